/*
 * Acts as a three-argument composable lambda whose behavior depends on variant. Variant 0 returns
 * the modifier with a remembered border shape built from the current shape value, the task and the
 * enabled flag. Any other variant draws value as a text label in the enabled or disabled color.
 * The value field must be a Task for variant 0 and a String otherwise, or the cast throws.
 */
package unnamed;

public final class ContentLambda3 implements TriFunction {
    public final Object value;
    public final boolean enabled;
    public final byte variant;

    public ContentLambda3(Object value, boolean z, byte b1) {
        this.variant = b1;
        this.value = value;
        this.enabled = z;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = variant;
        boolean z = enabled;
        Object obj4 = value;
        switch (b) {
            case 0:
                Task task = (Task) obj4;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                composer.startGroup(-196777734);
                long shapeValue = ((ShapeValue) composer.consume(DefaultColors.defaultShape)).value;
                // The non-short-circuit | makes all three changed calls run on every pass.
                boolean changed = composer.changed(shapeValue) | composer.changed(task) | composer.changed(z);
                Object nextSlot = composer.nextSlot();
                // Builds a new BorderShapeFunction on first use, when the slot is still EMPTY, or
                // when any key changed; otherwise the stored one is reused.
                if (changed || nextSlot == ComposerConstants.EMPTY) {
                    nextSlot = new BorderShapeFunction(shapeValue, task, z);
                    composer.updateSlot(nextSlot);
                }
                Modifier applyShape = KeyEventUtils.applyShape(modifier, (Function) nextSlot);
                composer.endGroup(false);
                return applyShape;
            default:
                String text = (String) obj4;
                ListScope listScope = (ListScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = (Integer) obj3;
                listScope.getClass();
                // Flags 16 give shouldSkip(0, false) and flags 17 give shouldSkip(1, true).
                if (composer2.shouldSkip(intValue & 1, (intValue & 17) != 16)) {
                    long color;
                    if (z) {
                        composer2.startGroup(-159484573);
                        color = ((ColorValue) composer2.consume(ColorKeys.COLOR)).enabledColor;
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(-159400191);
                        color = ((ColorValue) composer2.consume(ColorKeys.COLOR)).disabledColor;
                        composer2.endGroup(false);
                    }
                    TextEditScroll.TextLabel$default(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
