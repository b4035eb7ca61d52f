package unnamed;

/**
 * Something shown by its name with a field to edit it (ComposeContentLambda kind 6: "Editar
 * %1$s" over an OutlinedTextField on the name state).
 */
public final class NamedItem {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
