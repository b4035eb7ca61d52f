package unnamed;

import android.database.Cursor;
import kotlin.jvm.functions.Function0;

/**
 * Transfer-fragment reads run in a store transaction. Kind 2 (ChatEngine.receiveAttachmentFragment):
 * whether the fragment is already marked in the transfer's received mask.
 */
public final class AttachmentQuery implements Function0 {
    public final ChatDatabase store;
    public final String transferId;
    public final int fragmentIndex;
    public final byte kind;

    public AttachmentQuery(ChatDatabase store, String transferId, int fragmentIndex, byte kind) {
        this.store = store;
        this.transferId = transferId;
        this.fragmentIndex = fragmentIndex;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int index = this.fragmentIndex;
        if (index < 0) return Boolean.FALSE;
        byte[] mask = null;
        try (QueryResult result = this.store.db.query("SELECT recibidos FROM transferencias WHERE id = ?", new Object[]{this.transferId})) {
            Cursor cursor = result.cursor;
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                mask = cursor.getBlob(0);
            }
        }
        return mask != null && index / 8 < mask.length && (mask[index / 8] & 1 << index % 8) != 0;
    }
}
