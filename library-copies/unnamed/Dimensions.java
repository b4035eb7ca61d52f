/*
 * Builds eight shared ShapeHolder constants through ShapeFactory.create, sized 4, 8, 12, 16, 20,
 * 28, 32 and 48, and one DpValue of zero.
 */
package unnamed;

public abstract class Dimensions {
    public static final ShapeHolder dimen48 = ShapeFactory.create(48.0f);
    public static final ShapeHolder dimen28 = ShapeFactory.create(28.0f);
    public static final ShapeHolder dimen32 = ShapeFactory.create(32.0f);
    public static final ShapeHolder dimen4 = ShapeFactory.create(4.0f);
    public static final ShapeHolder dimen16 = ShapeFactory.create(16.0f);
    public static final ShapeHolder dimen20 = ShapeFactory.create(20.0f);
    public static final ShapeHolder dimen12 = ShapeFactory.create(12.0f);
    public static final ShapeHolder dimen8 = ShapeFactory.create(8.0f);
    /**
     * Set in the static block below; it is the only DpValue this class keeps in a field.
     */
    public static final DpValue zeroDp;

    static {
        new DpValue(48.0f);
        new DpValue(28.0f);
        new DpValue(32.0f);
        new DpValue(4.0f);
        new DpValue(16.0f);
        new DpValue(20.0f);
        new DpValue(12.0f);
        zeroDp = new DpValue(0.0f);
        new DpValue(8.0f);
    }
}
