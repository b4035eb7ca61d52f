/*
 * Stores the arguments of one ControlComposables.DirectionalBox call so the composable can be run
 * again later as a two-argument function that receives the Composer and an Integer. Each invoke
 * replays the same stored values.
 */
package unnamed;

public final class ComposableContentLambda implements ContentFunction {
    public final ToggleColors colors;
    public final int changed;
    public final boolean enabled;
    public final ModifierChain modifier;
    public final EventSource source;
    public final float alpha;
    public final boolean checked;
    public final long timeMillis;

    public ComposableContentLambda(ToggleColors colors, boolean enabled, EventSource source, boolean checked, long timeMillis, float alpha, ModifierChain modifier, int changed) {
        this.colors = colors;
        this.enabled = enabled;
        this.source = source;
        this.checked = checked;
        this.timeMillis = timeMillis;
        this.alpha = alpha;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed bits are ORed with 1 and passed through
        // DatabaseBuilder.updateChangedFlags, and the result becomes the flags argument of
        // DirectionalBox.
        int flags = DatabaseBuilder.updateChangedFlags(this.changed | 1);
        ControlComposables.DirectionalBox(this.colors, this.enabled, this.source, this.checked, this.timeMillis, this.alpha, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
