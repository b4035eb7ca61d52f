package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** Adapter: a Row's real MeasurePolicy held under the short name ma3 that PageContent's Layout blocks declare; ze hands the policy itself to the node. */
public final class ma3 implements MeasurePolicyHolder {
    private final MeasurePolicy policy;

    public ma3(MeasurePolicy policy) {
        this.policy = policy;
    }

    @Override
    public MeasurePolicy measurePolicy() {
        return policy;
    }

    /** Equal when the held policies are, so an unchanged policy is not written to the node again. */
    @Override
    public boolean equals(Object other) {
        return other instanceof ma3 && policy.equals(((ma3) other).policy);
    }

    @Override
    public int hashCode() {
        return policy.hashCode();
    }
}
