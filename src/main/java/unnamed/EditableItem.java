package unnamed;

/**
 * One editable field as ComposeLambda's field editor (kind 15) shows it: its label (in "Editar
 * %1$s") and its current text, which seeds the edit box.
 */
public final class EditableItem {
    public final String label;
    public final String text;

    public EditableItem(String label, String text) {
        this.label = label;
        this.text = text;
    }
}
