package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** Adapter: the measure policy of a Row (RowKt.rowMeasurePolicy) under the name RowPolicy that UiUtils declares. */
public final class RowPolicy implements MeasurePolicyHolder {
    private final MeasurePolicy policy;

    public RowPolicy(MeasurePolicy policy) {
        this.policy = policy;
    }

    @Override
    public MeasurePolicy measurePolicy() {
        return policy;
    }
}
