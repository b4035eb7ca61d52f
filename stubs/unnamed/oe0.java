package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** Adapter: a Column's real MeasurePolicy held under the short name oe0 that PageContent's Layout blocks declare; ze hands the policy itself to the node. */
public final class oe0 implements MeasurePolicyHolder {
    private final MeasurePolicy policy;

    public oe0(MeasurePolicy policy) {
        this.policy = policy;
    }

    @Override
    public MeasurePolicy measurePolicy() {
        return policy;
    }

    /** Equal when the held policies are, so an unchanged policy is not written to the node again. */
    @Override
    public boolean equals(Object other) {
        return other instanceof oe0 && policy.equals(((oe0) other).policy);
    }

    @Override
    public int hashCode() {
        return policy.hashCode();
    }
}
