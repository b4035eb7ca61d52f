package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Adapter: a Column's real MeasurePolicy held under the name RememberedValue that the inlined Column
 * blocks declare (RememberedStyle.measurePolicy; MemberStatusScreen). PropertyKey hands the policy itself to the node.
 */
public final class RememberedValue implements MeasurePolicyHolder {
    private final MeasurePolicy policy;

    public RememberedValue(MeasurePolicy policy) {
        this.policy = policy;
    }

    @Override
    public MeasurePolicy measurePolicy() {
        return policy;
    }
}
