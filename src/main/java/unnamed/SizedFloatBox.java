/*
 * Point with an added radius; the first two values go to the FloatPoint base.
 */
package unnamed;

public final class SizedFloatBox extends FloatPoint {

    public final float radius;
    public SizedFloatBox(float f, float f2, float f3) {
        super(f, f2);
        this.radius = f3;
    }
}
