/*
 * Immutable holder of a name, a separator char, a precedence byte and an index, which the
 * three-argument constructor sets to -1.
 */
package unnamed;

public final class Keyword {
    public final int index;
    public final String name;
    public final char separator;

    public Keyword(String name, int separator, int precedence) {
        this.name = name;
        // Narrowing keeps the low 16 bits of separator and the low 8 of precedence, so a
        // precedence of 200 is stored as -56.
        this.separator = (char) separator;
        this.precedence = (byte) precedence;
        this.index = -1;
    }

    public final byte precedence;

    public Keyword(String name, int separator, int precedence, int index) {
        this.name = name;
        this.separator = (char) separator;
        this.precedence = (byte) precedence;
        this.index = index;
    }
}
