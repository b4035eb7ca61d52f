/*
 * Collects render ops in order and later replays them. add stores each op and reserves its
 * intCount and objCount slots in intData and objData, keeping running totals; execute walks the
 * ops with a RenderCursor whose int and object offsets advance by each op's counts, then clear
 * resets the buffer for reuse.
 */
package unnamed;

import java.util.Arrays;

public final class RenderOpBuffer extends MailboxBridgeUtil {
    public int totalWidth;
    public int size;
    public int totalObjects;
    public RenderOp[] ops;
    public int[] intData;
    public Object[] objData;

    public final void execute(SpanSource spans, LayoutPosition pos, RenderSink sink, ErrorSink errorSink) {
        if (isNotEmpty()) {
            RenderCursor cursor = new RenderCursor(this);

            SpanSource spanSource = spans;
            LayoutPosition layoutPos = pos;
            RenderSink renderSink = sink;
            ErrorSink errSink = errorSink;

            RenderOpBuffer buffer = (RenderOpBuffer) cursor.buffer;
            while (true) {
                int idx = cursor.index;
                RenderOp op = buffer.ops[idx];

                RenderOpState beginState = op.begin(cursor);

                SpanSource curSpans = spanSource;
                LayoutPosition curPos = layoutPos;
                RenderSink curSink = renderSink;
                ErrorSink curErr = errSink;

                try {
                    op.draw(cursor, curSpans, curPos, curSink, curErr);
                } catch (Throwable throwable) {
                    // The failure is reported only when an error sink is given, and it is rethrown
                    // either way, so the clear below is skipped and the ops stay queued.
                    if (curErr != null) {
                        CardModifierFactory.reportFailure(
                                throwable,
                                new ActionTask(beginState, curPos, curErr, (byte) 17)
                        );
                    }
                    throw throwable;
                }

                spanSource = curSpans;
                layoutPos = curPos;
                renderSink = curSink;
                errSink = curErr;

                // Moves past the op just drawn: adding its counts to the offsets points the cursor
                // at the next op's slots. With widths 2 and 3, the second op reads ints from
                // offset 2.
                int i = cursor.index;
                int length = buffer.size;
                if (i < length) {
                    RenderOp nextOp = buffer.ops[i];
                    int nextOffset = cursor.intOffset + nextOp.intCount;
                    cursor.intOffset = nextOffset;
                    int nextObjOffset = cursor.objOffset + nextOp.objCount;
                    cursor.objOffset = nextObjOffset;
                    int nextIndex = i + 1;
                    cursor.index = nextIndex;
                    if (nextIndex >= length) {
                        break;
                    }
                } else {
                    break;
                }
            }
        }

        clear();
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final boolean isNotEmpty() {
        return size != 0;
    }

    public final void add(RenderOp rep) {
        int size = this.size;
        RenderOp[] opsArr = this.ops;

        // Capacity grows by its own size, capped at 1024 per step: 16, 32, 64 and so on up to
        // 1024, then 2048, 3072. Only one op is added per call, so one step always suffices.
        if (size == opsArr.length) {
            int inc = size;
            if (inc > 1024) {
                inc = 1024;
            }
            RenderOp[] newOps = new RenderOp[size + inc];
            System.arraycopy(opsArr, 0, newOps, 0, size);
            this.ops = newOps;
        }

        int currentTotalWidth = this.totalWidth;
        int opWidth = rep.intCount;
        int opObjects = rep.objCount;

        int needed = currentTotalWidth + opWidth;
        int[] ints = this.intData;
        int len = ints.length;
        if (needed > len) {
            int inc = len;
            if (inc > 1024) {
                inc = 1024;
            }
            int newLen = len + inc;
            // Unlike ops, one op may need many slots, so growth is raised to exactly what is
            // needed: 16 ints holding 10, plus an op of 40, gives 50 rather than 32.
            if (newLen < needed) {
                newLen = needed;
            }

            int[] newInts = new int[newLen];
            ByteArrays.copyInts(ints, newInts, 0, 0, len);
            this.intData = newInts;
        }

        needed = this.totalObjects + opObjects;
        Object[] objs = this.objData;
        len = objs.length;
        if (needed > len) {
            int inc = len;
            if (inc > 1024) {
                inc = 1024;
            }
            int newLen = len + inc;
            if (newLen < needed) {
                newLen = needed;
            }

            Object[] newObjs = new Object[newLen];
            System.arraycopy(objs, 0, newObjs, 0, len);
            this.objData = newObjs;
        }

        int sz = this.size;
        this.ops[sz] = rep;
        this.size = sz + 1;

        // add only reserves the slots; the payload values themselves are not written here.
        this.totalWidth += rep.intCount;
        this.totalObjects += opObjects;
    }

    public final void clear() {
        this.size = 0;
        this.totalWidth = 0;
        // Only object slots are nulled, to drop their references; int data and op entries stay and
        // are overwritten by later adds.
        Arrays.fill(this.objData, 0, this.totalObjects, null);
        this.totalObjects = 0;
    }

    public RenderOpBuffer() {
        this.ops = new RenderOp[16];
        this.intData = new int[16];
        this.objData = new Object[16];
    }
}
