/*
 * A render op with no int or object slots whose draw only advances the layout position from offset
 * 0 and then finishes it.
 */
package unnamed;

public final class PassThroughOp extends RenderOp {
    public static final PassThroughOp DEFAULT = new PassThroughOp(0, 0, 3);

    @Override
    public final void draw(RenderCursor cursor, SpanSource spans, LayoutPosition pos, RenderSink sink, ErrorSink errorSink) {
        RatchetUtils.advanceToPosition(pos, spans, 0);
        pos.finish();
    }

    public PassThroughOp(int intCount, int objCount, int kind) {
        super(intCount, objCount, kind);
    }
}
