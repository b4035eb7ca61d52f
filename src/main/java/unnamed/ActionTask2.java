/*
 * Function reference that gathers, from a FenceTransport receiver's announcements, one derived key
 * for each pending entry that is still live and has a payload at the current time. Every kind byte
 * takes the same path, because the switch has only a default branch. A single timestamp is read at
 * the start and used for the expiry filter, the payload lookup and the time period, so all three
 * agree. Any Throwable is rethrown unchanged.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActionTask2 extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public ActionTask2(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj;
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        Object obj2 = this.receiver;
        try {
            switch (b) {
                default:
                    FenceTransport peerStore = (FenceTransport) obj2;
                    peerStore.getClass();
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    Iterable iterable = (Iterable) peerStore.announcements.values();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj3 : iterable) {
                        PendingEntry pendingEntry = (PendingEntry) obj3;
                        // Keeps an entry unless it has been both sent and acknowledged, and only
                        // while it expires strictly after now. An entry that is sent but not
                        // acknowledged, with expiresAt one second ahead, is kept.
                        if ((!pendingEntry.sent || !pendingEntry.acknowledged) && pendingEntry.expiresAt > jCurrentTimeMillis) {
                            arrayList.add(obj3);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList();
                    int size = arrayList.size();
                    int i9 = 0;
                    // Walks the filtered snapshot by index; that list is built in full before any
                    // key work starts.
                    while (i9 < size) {
                        Object obj4 = arrayList.get(i9);
                        i9++;
                        EncodedPayload payload = ((PendingEntry) obj4).payloadAt(jCurrentTimeMillis);
                        if (payload != null) {
                            byte[] bArr = PrivChatKeys.LABEL_CERCA_V1;
                            // The first argument counts whole ten-minute periods since the epoch:
                            // 1,200,000 ms gives 2, and 1,799,999 ms still gives 2.
                            obj = PrivChatKeys.deriveCounterKey(jCurrentTimeMillis / 600000, payload.bytes);
                        } else {
                            obj = null;
                        }
                        // Entries without a payload or a key add nothing, so the result can be
                        // shorter than the filtered list, or empty.
                        if (obj != null) {
                            arrayList2.add(obj);
                        }
                    }
                    return arrayList2;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Passes checked exceptions on without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
