package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** Adapter: a Box's real MeasurePolicy held under the short name ad2 that PageContent's Layout blocks declare; ze hands the policy itself to the node. */
public final class ad2 implements MeasurePolicyHolder {
    private final MeasurePolicy policy;

    public ad2(MeasurePolicy policy) {
        this.policy = policy;
    }

    @Override
    public MeasurePolicy measurePolicy() {
        return policy;
    }

    /** Equal when the held policies are, so an unchanged policy is not written to the node again. */
    @Override
    public boolean equals(Object other) {
        return other instanceof ad2 && policy.equals(((ad2) other).policy);
    }

    @Override
    public int hashCode() {
        return policy.hashCode();
    }
}
