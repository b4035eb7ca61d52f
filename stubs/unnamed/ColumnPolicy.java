package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** Adapter: the measure policy of a Column (ColumnKt.columnMeasurePolicy) under the name ColumnPolicy that UiUtils declares. */
public final class ColumnPolicy implements MeasurePolicyHolder {
    private final MeasurePolicy policy;

    public ColumnPolicy(MeasurePolicy policy) {
        this.policy = policy;
    }

    @Override
    public MeasurePolicy measurePolicy() {
        return policy;
    }
}
