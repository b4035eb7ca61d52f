/*
 * Consumer whose kind byte chooses the action: kind 0 casts target to CaptureState and stores each
 * accepted Uri in its imageUri, replacing the previous one. Any other kind throws
 * IllegalStateException naming the kind.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CallbackConsumer implements androidx.core.util.Consumer {
    public final byte kind;
    public final Object target;

    public CallbackConsumer(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((CaptureState) this.target).imageUri = (Uri) obj;
                return;
            default:
                throw new IllegalStateException("CallbackConsumer: no callback of kind " + this.kind);
        }
    }
}
