package unnamed;

/** One option of ComposeLambda's "Elige una opción" dialog (kind 6): what its button shows. */
public final class Choice {
    public final String label;

    public Choice(String label) {
        this.label = label;
    }
}
