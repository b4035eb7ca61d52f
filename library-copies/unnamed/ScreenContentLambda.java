/*
 * Captures every argument of a MessageBubbleUi.drawBubbleLayout call so it can be replayed later
 * with a fresh Composer. invoke uses its first argument as that Composer, ignores the second and
 * returns Unit.
 */
package unnamed;

public final class ScreenContentLambda implements Function2 {
    public final boolean enabled;
    public final ModifierChain modifierChain;
    public final Task task;
    public final boolean highlighted;
    public final Function2 content;
    public final Density density;
    public final Function2 trailingContent;
    public final TextStyle textStyle;
    public final ColorScheme colorScheme;
    public final Typography typography;
    public final Padding padding;
    public final float weight;
    public final ModifierScope modifierScope;
    /**
     * Change flags from the original call, passed through updateChangedFlags on every replay.
     */
    public final int changed;
    public final int changed1;

    public ScreenContentLambda(boolean enabled, ModifierChain modifierChain, Task task, boolean highlighted, Function2 content, Density density, Function2 trailingContent, TextStyle textStyle, ColorScheme colorScheme, Typography typography, Padding padding, float weight, ModifierScope modifierScope,
            int changed, int changed1) {
        this.enabled = enabled;
        this.modifierChain = modifierChain;
        this.task = task;
        this.highlighted = highlighted;
        this.content = content;
        this.density = density;
        this.trailingContent = trailingContent;
        this.textStyle = textStyle;
        this.colorScheme = colorScheme;
        this.typography = typography;
        this.padding = padding;
        this.weight = weight;
        this.modifierScope = modifierScope;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // The first flag word gets its lowest bit set before updateChangedFlags, while changed1
        // goes in unchanged; drawBubbleLayout receives both results as its last two arguments.
        int updatedChanged = ActionRunner2.updateChangedFlags(changed | 1);
        int updatedChanged1 = ActionRunner2.updateChangedFlags(changed1);
        MessageBubbleUi.drawBubbleLayout(enabled, modifierChain, task, highlighted, content, density, trailingContent, textStyle, colorScheme, typography, padding, weight, modifierScope, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
