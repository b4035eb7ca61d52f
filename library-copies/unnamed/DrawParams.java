/*
 * Mutable holder of density, layout direction, canvas and packed size, compared and hashed field
 * by field.
 */
package unnamed;

public final class DrawParams {
    public bv0 density;
    public sx1 layoutDirection;
    public e30 canvas;
    public long size;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DrawParams) {
                DrawParams drawParams = (DrawParams) obj;
                // Layout direction is compared by reference, while the other three fields go
                // through the ku1.h and nm3.a helpers.
                return ku1.h(this.density, drawParams.density) &&
                        this.layoutDirection == drawParams.layoutDirection &&
                        ku1.h(this.canvas, drawParams.canvas) &&
                        nm3.a(this.size, drawParams.size);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses each field's own hashCode, so a null density, direction or canvas throws here, and
        // changing a field after the object is stored in a hash set changes its hash.
        int h = (this.layoutDirection.hashCode() + (this.density.hashCode() * 31)) * 31;
        return Long.hashCode(this.size) + (this.canvas.hashCode() + h) * 31;
    }

    @Override
    public final String toString() {
        return "DrawParams(density=" + this.density + ", layoutDirection=" + this.layoutDirection +
                ", canvas=" + this.canvas + ", size=" + nm3.d(this.size) + ")";
    }
}
