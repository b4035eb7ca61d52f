package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * The crop view of the document scanner (CropOverlayContent): the page fitted and centred, the
 * crop quadrilateral over it (lightly filled, outlined in the accent colour) and a round handle on
 * each corner. Dragging a handle moves that corner, kept inside the page; every move is reported
 * as a new PointQuad to the current onQuadChange. The handle being dragged is drawn larger.
 */
public final class CropQuadView extends View {
    /** Handle radius and touch reach, in dp. */
    public static final float HANDLE_DP = 10.0F;
    public static final float REACH_DP = 32.0F;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handle = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF imageRect = new RectF();
    private Bitmap bitmap;
    private PointQuad quad;
    private State latestQuad;
    private State latestOnQuadChange;
    private int dragged = -1;

    public CropQuadView(Context context) {
        super(context);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(2.0F * getResources().getDisplayMetrics().density);
        fill.setStyle(Paint.Style.FILL);
        handle.setStyle(Paint.Style.FILL);
    }

    /** Called on every recomposition with the current page, corners, accent colour and callbacks. */
    public void bind(Bitmap bitmap, PointQuad quad, int argb, State latestQuad, State latestOnQuadChange) {
        this.bitmap = bitmap;
        this.quad = quad;
        this.latestQuad = latestQuad;
        this.latestOnQuadChange = latestOnQuadChange;
        stroke.setColor(argb);
        handle.setColor(argb);
        // The fill is the accent colour at a fifth of its opacity.
        fill.setColor((argb & 0x00ffffff) | (((argb >>> 24) / 5) << 24));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        imageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);
        if (quad == null) {
            return;
        }
        NormalizedPoint[] corners = corners(quad);
        Path path = new Path();
        for (int i = 0; i < 4; i++) {
            float x = toX(corners[i]);
            float y = toY(corners[i]);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        canvas.drawPath(path, fill);
        canvas.drawPath(path, stroke);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < 4; i++) {
            float radius = HANDLE_DP * density * (i == dragged ? 1.5F : 1.0F);
            canvas.drawCircle(toX(corners[i]), toY(corners[i]), radius, handle);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PointQuad current = latestQuad != null ? (PointQuad) latestQuad.getValue() : quad;
        if (current == null || imageRect.isEmpty()) {
            return false;
        }
        NormalizedPoint[] corners = corners(current);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float reach = REACH_DP * getResources().getDisplayMetrics().density;
                dragged = -1;
                float nearest = reach * reach;
                for (int i = 0; i < 4; i++) {
                    float dx = toX(corners[i]) - event.getX();
                    float dy = toY(corners[i]) - event.getY();
                    if (dx * dx + dy * dy <= nearest) {
                        nearest = dx * dx + dy * dy;
                        dragged = i;
                    }
                }
                invalidate();
                return dragged >= 0;
            }
            case MotionEvent.ACTION_MOVE: {
                if (dragged < 0) {
                    return false;
                }
                double x = clamp((event.getX() - imageRect.left) / imageRect.width());
                double y = clamp((event.getY() - imageRect.top) / imageRect.height());
                corners[dragged] = new NormalizedPoint(x, y);
                PointQuad moved = new PointQuad(corners[0], corners[1], corners[2], corners[3]);
                ((Function1) latestOnQuadChange.getValue()).invoke(moved);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = -1;
                invalidate();
                return true;
            default:
                return dragged >= 0;
        }
    }

    private static NormalizedPoint[] corners(PointQuad quad) {
        return new NormalizedPoint[]{quad.topLeft, quad.topRight, quad.bottomRight, quad.bottomLeft};
    }

    private float toX(NormalizedPoint point) {
        return imageRect.left + (float) point.x * imageRect.width();
    }

    private float toY(NormalizedPoint point) {
        return imageRect.top + (float) point.y * imageRect.height();
    }

    private static double clamp(double value) {
        return Math.max(0.0, Math.min(1.0, value));
    }
}
