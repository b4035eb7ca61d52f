package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Adapter: a Row's real MeasurePolicy held under the name RowLayout that the inlined Row blocks
 * declare (RowLayoutFactory.create; MemberStatusScreen's bars). PropertyKey hands the policy itself to the node.
 */
public final class RowLayout implements MeasurePolicyHolder {
    private final MeasurePolicy policy;

    public RowLayout(MeasurePolicy policy) {
        this.policy = policy;
    }

    @Override
    public MeasurePolicy measurePolicy() {
        return policy;
    }
}
