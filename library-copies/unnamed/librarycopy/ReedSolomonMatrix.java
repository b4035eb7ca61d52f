package unnamed.librarycopy;

import unnamed.*;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Library code that the compiler merged into ReedSolomonMatrix (Compose runtime OffsetApplier, Compose text validating OffsetMapping, ZXing ByteMatrix get/set/toString, AppCompat TextHelper typeface callback, a main-thread font callback post).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class ReedSolomonMatrix implements NodeApplier, TextLayout2 {

    int kind;
    int columns;
    int rows;
    Object data;

    public ReedSolomonMatrix(int columns, int rows, Task task) {
        this.kind = 4;
        this.columns = columns;
        this.rows = rows;
        this.data = task;
    }

    public ReedSolomonMatrix(TextLayout2 mapping, int columns, int rows) {
        this.kind = 5;
        this.data = mapping;
        this.columns = columns;
        this.rows = rows;
    }

    public ReedSolomonMatrix(TextHelper helper, int style, int flags) {
        this.kind = 0;
        this.data = new WeakReference(helper);
        this.columns = style;
        this.rows = flags;
    }

    /**
     * rows starts at 0 and tracks how deep down() has gone. columns is the index offset applied at
     * depth 0.
     */
    public ReedSolomonMatrix(NodeApplier applier, int offset) {
        this.kind = 2;
        this.data = applier;
        this.columns = offset;
    }

    @Override
    public void insertTopDown(int index, Object instance) {
        ((NodeApplier)this.data).insertTopDown((this.rows == 0 ? this.columns : 0) + index, instance);
    }

    @Override
    public void down(Object node) {
        // Must be balanced by up(), which fails if no down() is open.
        ++this.rows;
        ((NodeApplier)this.data).down(node);
    }

    @Override
    public void clear() {
        ((NodeApplier)this.data).clear();
    }

    @Override
    public void insertBottomUp(int index, Object instance) {
        ((NodeApplier)this.data).insertBottomUp((this.rows == 0 ? this.columns : 0) + index, instance);
    }

    @Override
    public void move(int from, int to, int count) {
        int toOffset = 0;
        int fromOffset = this.rows == 0 ? this.columns : 0;
        if(this.rows == 0) {
            toOffset = this.columns;
        }
        ((NodeApplier)this.data).move(from + fromOffset, to + toOffset, count);
    }

    @Override
    public Object getCurrent() {
        return ((NodeApplier)this.data).getCurrent();
    }

    @Override
    public void remove(int index, int count) {
        ((NodeApplier)this.data).remove((this.rows == 0 ? this.columns : 0) + index, count);
    }

    @Override
    public void apply(ng1 block, Object value) {
        ((NodeApplier)this.data).apply(block, value);
    }

    @Override
    public int originalToTransformed(int offset) {
        int transformed = ((TextLayout2)this.data).originalToTransformed(offset);
        // Only offsets from 0 to rows are checked, against columns as the transformed bound.
        if(0 <= offset && offset <= this.rows) {
            OffsetValidation.validateOriginalToTransformed(transformed, this.columns, offset);
        }
        return transformed;
    }

    @Override
    public int transformedToOriginal(int offset) {
        int original = ((TextLayout2)this.data).transformedToOriginal(offset);
        // Only offsets from 0 to columns are checked, against rows as the original bound.
        if(0 <= offset && offset <= this.columns) {
            OffsetValidation.validateTransformedToOriginal(original, this.rows, offset);
        }
        return original;
    }

    @Override
    public void up() {
        if(this.rows <= 0) {
            RuntimeChecks.fail("OffsetApplier up called with no corresponding down");
        }
        --this.rows;
        ((NodeApplier)this.data).up();
    }

    public void postOnMainThread(int value) {
        // Always queued on the main looper, never run inline, even when called from the main
        // thread.
        new Handler(Looper.getMainLooper()).post(new LifecycleTask(this, value, ((byte)4)));
    }

    public byte getByte(int x, int y) {
        // x is the column and y the row.
        return ((byte[][])this.data)[y][x];
    }

    public void applyTypeface(Typeface typeface) {
        // The helper is held weakly. Once it is collected, the call does nothing.
        TextHelper helper = (TextHelper)((WeakReference)this.data).get();
        if(helper == null) {
            return;
        }
        // A columns value of -1 keeps the typeface unchanged. Otherwise columns is the weight and
        // bit 2 of rows requests italic.
        Typeface styled = this.columns != -1 ? Typeface.create(typeface, this.columns, (this.rows & 2) != 0) : typeface;
        helper.view.post(new ApplyTypefaceTask(((WeakReference)this.data), styled, ((byte)1)));
    }

    public void setByte(int x, int y, int value) {
        ((byte[][])this.data)[y][x] = (byte)value;
    }

    @Override
    public String toString() {
        switch(this.kind) {
            case 0: {
                return super.toString();
            }
            case 1: {
                // Each cell prints as two characters: " 0" for 0, " 1" for 1, and two spaces for
                // any other value. Example row [0, 1] gives " 0 1" plus a newline.
                StringBuilder builder = new StringBuilder(this.columns * 2 * this.rows + 2);
                for(int y = 0; y < this.rows; ++y) {
                    byte[] line = ((byte[][])this.data)[y];
                    for(int x = 0; x < this.columns; ++x) {
                        byte cell = line[x];
                        if(cell != 0) {
                            if(cell != 1) {
                                builder.append("  ");
                            }
                            else {
                                builder.append(" 1");
                            }
                        }
                        else {
                            builder.append(" 0");
                        }
                    }
                    builder.append('\n');
                }
                return builder.toString();
            }
            default: {
                return super.toString();
            }
        }
    }
}
