/*
 * Mutable width and height pair; the no-argument constructor leaves both at zero.
 */
package unnamed;

public final class Dimensions2 {
    public int width;
    public int height;

    public Dimensions2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Dimensions2() {}
}
