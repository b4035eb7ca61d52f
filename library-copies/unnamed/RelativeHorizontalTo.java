/*
 * Value type for a path command that holds one horizontal offset, with equality and hashing based
 * only on dx.
 */
package unnamed;

// Línea horizontal hasta el punto desplazado 'dx'.
public final class RelativeHorizontalTo extends PathCommand
{
    public final float dx;

    public RelativeHorizontalTo(float dx)
    {
        super(3);
        this.dx = dx;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof RelativeHorizontalTo)) 
        {
            return false; 
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // keeps equals consistent with Float.hashCode.
        return Float.compare(this.dx, ((RelativeHorizontalTo)other).dx) == 0;
    }

    @Override
    public final int hashCode()
    {
        return Float.hashCode(this.dx);
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder("RelativeHorizontalTo(dx=");
        return HashUtils.appendAndClose(builder, this.dx, ')');
    }
}
