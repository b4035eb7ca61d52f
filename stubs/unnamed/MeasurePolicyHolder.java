package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Adapter: a real Compose MeasurePolicy held under the declared types UiUtils' Layout blocks use
 * (ColumnPolicy, RowPolicy, MeasureHelper). ComposerSnapshot2.updateNode hands the policy itself to
 * the node. (Java cannot implement MeasurePolicy: its measure method has a mangled name.)
 */
public interface MeasurePolicyHolder {
    MeasurePolicy measurePolicy();
}
