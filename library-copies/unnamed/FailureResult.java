/*
 * A failure result whose output data is always OutputData.EMPTY, and whose equality, hash and text
 * derive from that data alone.
 */
package unnamed;

public final class FailureResult extends BaseResult {

    public final OutputData outputData;

    public FailureResult() {
        super();
        this.outputData = OutputData.EMPTY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact class match rather than instanceof means no subclass or sibling result type can
        // ever compare equal to a FailureResult.
        if (other != null && FailureResult.class == other.getClass()) {
            return this.outputData.equals(((FailureResult) other).outputData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String className = FailureResult.class.getName();
        // The class-name hash times 31 is added to the data hash.
        return this.outputData.hashCode() + (className.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + this.outputData + "}";
    }
}
