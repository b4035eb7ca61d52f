/*
 * Holds two byte arrays in final fields, keeping the exact references handed to the constructor
 * without copying them.
 */
package unnamed;

public final class ByteArrayPair {
    public final byte[] leftBytes;
    public final byte[] rightBytes;

    public ByteArrayPair(byte[] leftBytes, byte[] rightBytes) {
        this.leftBytes = leftBytes;
        this.rightBytes = rightBytes;
    }
}
