package unnamed;

/**
 * Adapter: a real androidx.compose.ui.layout.MeasurePolicy (Java cannot implement its mangled measure)
 * held under the name MeasureHelper that the inlined Layout blocks declare (MemberStatusScreen's
 * box policies, the dialog slot wrappers). ComposerSnapshot2.updateNode and PropertyKey hand the
 * policy itself to the node. The first-commit MeasurePolicy copy is in librarycopy/MeasureHelper.java.
 */
public interface MeasureHelper extends MeasurePolicyHolder {
}
