package unnamed;

/**
 * The mesh's Reed-Solomon encoding matrix (ReedSolomonMatrix kind 3) under the name MeshSender.send
 * uses: totalCount is data plus parity rows, coefficients[row][column] the GF(256) matrix whose
 * first dataCount rows are the identity.
 */
public final class ParityMatrix {
    public final int totalCount;
    public final int[][] coefficients;

    public ParityMatrix(int dataCount, int parityCount, byte kind) {
        ReedSolomonMatrix matrix = new ReedSolomonMatrix(dataCount, parityCount, kind);
        this.totalCount = matrix.rows;
        this.coefficients = (int[][]) matrix.data;
    }
}
