package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The value of a chat message row's transfer bar (ItemRowContent, its only user, kind 0): the
 * fraction current / total, from 0 to 1 (0 while the total is not known).
 */
public final class ProgressCallback implements Function0 {
    public final int current;
    public final int total;
    public final byte kind;

    public ProgressCallback(int current, int total, byte kind) {
        this.current = current;
        this.total = total;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 0) {
            throw new IllegalStateException("ProgressCallback kind " + this.kind);
        }
        if (this.total <= 0) {
            return 0.0f;
        }
        return Math.min(1.0f, Math.max(0.0f, (float) this.current / (float) this.total));
    }
}
