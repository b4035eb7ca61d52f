package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * Drawn over the scanner's camera preview (CameraScreenContent): the page corners the analyzer last
 * found, as an outlined quadrilateral. The preview fills the view and is cropped at the centre
 * (PreviewView's default FILL_CENTER), so the corners, given across the frame as displayed, are
 * mapped through the same fill using the frame's aspect ratio. The outline takes the accent colour
 * once the page has held still (SyncCheckJob), white before.
 */
public final class QuadOverlayView extends View {
    private final Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PointQuad quad;
    private float aspect = 0.75F;

    public QuadOverlayView(Context context) {
        super(context);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(3.0F * getResources().getDisplayMetrics().density);
    }

    public void bind(PointQuad quad, float aspect, boolean steady, int accentArgb) {
        this.quad = quad;
        this.aspect = aspect > 0 ? aspect : 0.75F;
        stroke.setColor(steady ? accentArgb : 0xFFFFFFFF);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (quad == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float width = getWidth();
        float height = getHeight();
        float contentWidth;
        float contentHeight;
        if (width / height > aspect) {
            contentWidth = width;
            contentHeight = width / aspect;
        } else {
            contentHeight = height;
            contentWidth = height * aspect;
        }
        float left = (width - contentWidth) / 2;
        float top = (height - contentHeight) / 2;
        NormalizedPoint[] corners = {quad.topLeft, quad.topRight, quad.bottomRight, quad.bottomLeft};
        Path path = new Path();
        for (int i = 0; i < 4; i++) {
            float x = left + (float) corners[i].x * contentWidth;
            float y = top + (float) corners[i].y * contentHeight;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        canvas.drawPath(path, stroke);
    }
}
