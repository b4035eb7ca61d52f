/*
 * Wraps an android.graphics.Path and feeds it shapes from the program's own box types, turning
 * their float fields or packed longs into a RectF, a radius array and a translation Matrix. The
 * RectF, radius array and Matrix are each created on first use and then reused as scratch by every
 * later call. After addRect, addRoundRect or getBounds, the bounds field holds only the last
 * rectangle written. Static helpers take the target wrapper as their first argument, and instance
 * methods act on this wrapper's path.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class AndroidPath {
    /**
     * Scratch rectangle shared by addRect, addRoundRect and getBounds; it is null until one of
     * them first runs.
     */
    public RectF bounds;
    public Matrix matrix;
    public final Path internalPath;
    /**
     * Eight floats, x then y for each corner, allocated by the first addRoundRect and overwritten
     * by each later one.
     */
    public float[] roundRectRadii;

    public AndroidPath(Path path) {
        this.internalPath = path;
    }

    public static void addPath(AndroidPath androidPath, AndroidPath path) {
        android.graphics.Path path2 = androidPath.internalPath;
        // A null path fails this instanceof test and goes to Checks.fail; otherwise the other path
        // is appended at offset zero, since intBitsToFloat(0) is 0.0f.
        if (path instanceof AndroidPath) {
            path2.addPath(path.internalPath, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
        } else {
            Checks.fail("Unable to obtain android.graphics.Path");
        }
    }

    public static void addRect(AndroidPath androidPath, BoundingBox boundingBox) {
        android.graphics.Path path = androidPath.internalPath;
        float f = boundingBox.left;
        float f2 = boundingBox.bottom;
        float f3 = boundingBox.right;
        float f4 = boundingBox.top;
        // The NaN check runs before the scratch rectangle is touched; RectF.set takes left, top,
        // right, bottom, hence the order f, f4, f3, f2.
        if (Float.isNaN(f) || Float.isNaN(f4) || Float.isNaN(f3) || Float.isNaN(f2)) {
            ArgumentChecks.fail("Invalid rectangle, make sure no value is NaN");
        }
        RectF rectF = androidPath.bounds;
        if (rectF == null) {
            rectF = new RectF();
            androidPath.bounds = rectF;
        }
        rectF.set(f, f4, f3, f2);
        Path.Direction direction = Path.Direction.CCW;
        rectF.getClass();
        path.addRect(rectF, direction);
    }

    public static void addRoundRect(AndroidPath androidPath, RoundedBox roundedBox) {
        RectF rectF = androidPath.bounds;
        if (rectF == null) {
            rectF = new RectF();
            androidPath.bounds = rectF;
        }
        float f = roundedBox.left;
        long j = roundedBox.bottomLeft;
        long j2 = roundedBox.bottomRight;
        long j3 = roundedBox.topRight;
        long j4 = roundedBox.topLeft;
        rectF.set(f, roundedBox.top, roundedBox.right, roundedBox.bottom);
        // The radius slots follow Android's corner order of top-left, top-right, bottom-right,
        // bottom-left, each as an x, y pair.
        float[] fArr = androidPath.roundRectRadii;
        if (fArr == null) {
            fArr = new float[8];
            androidPath.roundRectRadii = fArr;
        }
        // Each corner radius packs x in the high 32 bits and y in the low 32 bits.
        fArr[0] = Float.intBitsToFloat((int) (j4 >> 32));
        fArr[1] = Float.intBitsToFloat((int) (j4 & 4294967295L));
        fArr[2] = Float.intBitsToFloat((int) (j3 >> 32));
        fArr[3] = Float.intBitsToFloat((int) (j3 & 4294967295L));
        fArr[4] = Float.intBitsToFloat((int) (j2 >> 32));
        fArr[5] = Float.intBitsToFloat((int) (j2 & 4294967295L));
        fArr[6] = Float.intBitsToFloat((int) (j >> 32));
        fArr[7] = Float.intBitsToFloat((int) (j & 4294967295L));
        android.graphics.Path path = androidPath.internalPath;
        Path.Direction direction = Path.Direction.CCW;
        rectF.getClass();
        fArr.getClass();
        path.addRoundRect(rectF, fArr, direction);
    }

    public final BoundingBox getBounds() {
        RectF rectF = this.bounds;
        if (rectF == null) {
            rectF = new RectF();
            this.bounds = rectF;
        }
        // computeBounds overwrites the shared scratch rectangle, so any rectangle left there by
        // addRect or addRoundRect is lost; the returned BoundingBox is a new object.
        this.internalPath.computeBounds(rectF, true);
        return new BoundingBox(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public final void lineTo(float f, float f2) {
        this.internalPath.lineTo(f, f2);
    }

    public final boolean opPaths(AndroidPath androidPath, AndroidPath androidPath2, int i) {
        Path.Op op;
        // The mapping is 0 to difference, 1 to intersect, 2 to union and 4 to reverse difference;
        // 3 and any other value fall through to XOR, so i = 7 gives XOR.
        if (i == 0) {
            op = Path.Op.DIFFERENCE;
        } else if (i == 1) {
            op = Path.Op.INTERSECT;
        } else if (i == 4) {
            op = Path.Op.REVERSE_DIFFERENCE;
        } else if (i == 2) {
            op = Path.Op.UNION;
        } else {
            op = Path.Op.XOR;
        }
        if (androidPath instanceof AndroidPath) {
            android.graphics.Path path = androidPath.internalPath;
            if (androidPath2 instanceof AndroidPath) {
                // Path.op writes the combined result into this wrapper's path, replacing what it
                // held, and its boolean is returned.
                return this.internalPath.op(path, androidPath2.internalPath, op);
            }
            Checks.fail("Unable to obtain android.graphics.Path");
            return false;
        }
        Checks.fail("Unable to obtain android.graphics.Path");
        return false;
    }

    public final void reset() {
        this.internalPath.reset();
    }

    /**
     * The method only translates: the high 32 bits of j hold the x offset and the low 32 bits the
     * y offset, each as float bits. For x = 1.0f (0x3F800000) and y = 2.0f (0x40000000), j =
     * 0x3F80000040000000 moves the path by (1, 2).
     */
    public final void transform(long j) {
        Matrix matrix = this.matrix;
        if (matrix == null) {
            // The matrix is created once and reused; setTranslate below replaces any earlier
            // values.
            this.matrix = new Matrix();
        } else {
            matrix.reset();
        }
        Matrix matrix2 = this.matrix;
        matrix2.getClass();
        matrix2.setTranslate(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
        Matrix matrix3 = this.matrix;
        matrix3.getClass();
        this.internalPath.transform(matrix3);
    }
}
