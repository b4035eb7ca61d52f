/*
 * Builds either a zeroed byte grid or, for kind 3, a systematic Reed–Solomon encoding matrix over
 * GF(256) whose first rows copy the data symbols and whose remaining rows give parity. Kind 3
 * fills a Vandermonde matrix, inverts its top square with invertMatrix, and multiplies the two.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind selects how data, columns and rows are used. Kind 0 is a weak TextHelper with a style. Kind
 * 2 is an offset NodeApplier. Kind 3 is an encoding matrix. Kind 4 is a Function0 and kind 5 is a text
 * mapping. Other values are a byte grid.
 * Here stay the encoding matrix (kind 3, mesh FEC) and the byte grid the constructor builds; the
 * library kinds and the grid's accessors are in librarycopy/ReedSolomonMatrix.
 */
public final class ReedSolomonMatrix {
    public final byte kind;
    /**
     * Not final because kind 3 replaces the passed row count with columns plus rows.
     */
    public int rows;
    public final int columns;
    public final Object data;

    public ReedSolomonMatrix(int columns, int rows, byte kind) {
        this.kind = kind;
        if(kind != 3) {
            // Other kinds allocate byte[rows][columns]; columns 4 and rows 2 give two rows of four
            // zero bytes.
            int[] dimensions = new int[2];
            dimensions[1] = columns;
            dimensions[0] = rows;
            this.data = (byte[][])Array.newInstance(Byte.TYPE, dimensions);
            this.columns = columns;
            this.rows = rows;
            return;
        }
        this.columns = columns;
        int total = columns + rows;
        this.rows = total;
        // Each count must lie in 1..254 and their sum must be at most 255, the number of nonzero
        // field elements, so every row gets a distinct nonzero point 1..total. Columns 4 and rows
        // 2 pass and give a 6x4 matrix; otherwise AssertionHelper.fail runs.
        if(1 <= columns && columns < 0xFF && 1 <= rows && rows < 0xFF && total <= 0xFF) {
            // Systematic encoding matrix: a Vandermonde matrix over GF(256) times the inverse of its top square
            int[][] vandermonde = new int[total][];
            for(int row = 0; row < this.rows; ++row) {
                int[] values = new int[this.columns];
                for(int column = 0; column < this.columns; ++column) {
                    int[] exp = GaloisField.EXP;
                    // The entry is (row+1) raised to the column power, computed as EXP of the log
                    // times the exponent modulo 255, because nonzero elements repeat with period
                    // 255.
                    values[column] = row + 1 != 0 ? exp[GaloisField.LOG[row + 1] * column % 0xFF] : (column == 0 ? 1 : 0);
                }
                vandermonde[row] = values;
            }
            // Only the top columns-by-columns block is inverted; distinct points make it an
            // invertible Vandermonde square.
            int size = this.columns;
            int[][] top = new int[size][];
            for(int row = 0; row < size; ++row) {
                int[] source = vandermonde[row];
                top[row] = Arrays.copyOf(source, source.length);
            }
            int[][] inverse = ReedSolomonMatrix.invertMatrix(top);
            int rowCount = this.rows;
            int[][] result = new int[rowCount][];
            for(int row = 0; row < rowCount; ++row) {
                int width = this.columns;
                int[] product = new int[width];
                for(int column = 0; column < width; ++column) {
                    // Field addition is XOR. Multiplying by the inverse of the top block turns
                    // that block into the identity, so the first columns rows pass the data
                    // through and the rest give parity.
                    int[] source = vandermonde[row];
                    int length = source.length;
                    int sum = 0;
                    for(int k = 0; k < length; ++k) {
                        sum ^= GaloisField.multiply(source[k], inverse[k][column]);
                    }
                    product[column] = sum;
                }
                result[row] = product;
            }
            this.data = result;
            return;
        }
        AssertionHelper.fail("Failed requirement.");
        throw null;
    }

    // Inverts a square matrix over GF(256) by Gauss-Jordan elimination
    public static int[][] invertMatrix(int[][] matrix) {
        int size = matrix.length;
        int[][] augmented = new int[size][];
        int row = 0;
        for(int i = 0; i < size; ++i) {
            int[] extended = new int[size * 2];
            ArrayUtils.copyInto(matrix[i], extended, 0, 0, 14);
            // The right half starts as the identity and ends as the inverse.
            extended[size + i] = 1;
            augmented[i] = extended;
        }
        int column = 0;
        while(column < size) {
            int pivot;
            // The pivot is the first row at or below column with a nonzero entry there; if there
            // is none, the matrix is singular.
            for(pivot = column; pivot < size && augmented[pivot][column] == 0; ++pivot) {
            }
            if(pivot < size) {
                if(pivot != column) {
                    int[] swap = augmented[pivot];
                    augmented[pivot] = augmented[column];
                    augmented[column] = swap;
                }
                int value = augmented[column][column];
                if(value != 0) {
                    // The reciprocal is the generator raised to 255 minus the log, because any
                    // nonzero element raised to the 255th power is 1. For example, a 1x1 matrix
                    // [v] becomes [1, 1/v], so its inverse is [[1/v]].
                    int reciprocal = GaloisField.EXP[255 - GaloisField.LOG[value]];
                    int width = size * 2;
                    for(int k = 0; k < width; ++k) {
                        int[] pivotRow = augmented[column];
                        pivotRow[k] = GaloisField.multiply(pivotRow[k], reciprocal);
                    }
                    for(int other = 0; other < size; ++other) {
                        if(other != column) {
                            int factor = augmented[other][column];
                            if(factor != 0) {
                                for(int k = 0; k < width; ++k) {
                                    // Subtraction is also XOR, so this step clears column in every
                                    // other row using the scaled pivot row.
                                    augmented[other][k] ^= GaloisField.multiply(factor, augmented[column][k]);
                                }
                            }
                        }
                    }
                    ++column;
                    continue;
                }
                AssertionHelper.fail("inverso de cero");
                return null;
            }
            AssertionHelper.fail("matriz singular");
            return null;
        }
        int[][] inverse = new int[size][];
        for(; row < size; ++row) {
            int[] full = augmented[row];
            int end = size * 2;
            RangeChecks.checkEndIndex(end, full.length);
            inverse[row] = Arrays.copyOfRange(full, size, end);
        }
        return inverse;
    }
}
