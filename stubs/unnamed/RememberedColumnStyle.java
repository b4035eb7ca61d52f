package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Adapter: a Column's real MeasurePolicy held under the name RememberedColumnStyle that
 * AudioMessageContent's Column blocks declare (RememberedStyle.a); PropertyKey hands the policy itself
 * to the node.
 */
public final class RememberedColumnStyle implements MeasurePolicyHolder {
    private final MeasurePolicy policy;

    public RememberedColumnStyle(MeasurePolicy policy) {
        this.policy = policy;
    }

    @Override
    public MeasurePolicy measurePolicy() {
        return policy;
    }
}
