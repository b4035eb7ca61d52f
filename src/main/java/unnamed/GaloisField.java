package unnamed;

/**
 * Arithmetic in GF(256) for the mesh's Reed-Solomon erasure code: the encoding matrix and its
 * inverse (ReedSolomonMatrix) and the parity and recovery loops (MeshSender,
 * ErasureBlockAssembler). Field polynomial x^8 + x^4 + x^3 + x^2 + 1 (0x11D), generator 2.
 * Addition is XOR; multiplication goes through the log and exponent tables.
 */
public final class GaloisField {

    /**
     * EXP[i] = 2^i. Twice the 255-long cycle, so EXP[255] is 1 again and
     * EXP[LOG[a] + LOG[b]] needs no reduction.
     */
    public static final int[] EXP = new int[510];

    /** LOG[v] = i with 2^i = v, for v from 1 to 255; LOG[0] is not used. */
    public static final int[] LOG = new int[256];

    static {
        int value = 1;
        for (int i = 0; i < 255; i++) {
            EXP[i] = value;
            LOG[value] = i;
            value <<= 1;
            if ((value & 0x100) != 0) {
                value ^= 0x11D;
            }
        }
        for (int i = 255; i < EXP.length; i++) {
            EXP[i] = EXP[i - 255];
        }
    }

    private GaloisField() {
    }

    /** a times b in the field; a and b are 0..255. */
    public static int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return EXP[LOG[a] + LOG[b]];
    }
}
