/*
 * Draw lambda that paints an image, then a four-corner outline and a handle circle on each point,
 * all in one color. Each point is multiplied by the scale and shifted by the offset, so the
 * outline follows the drawn image. The handle whose index equals the selected state's value is
 * drawn larger.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Path;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class PathDrawOp implements Function1 {
    public final float offsetX;
    public final float offsetY;
    public final float scaleX;
    public final float scaleY;
    public final PointSource points;
    public final long color;
    public final State selected;
    public final ImageWrapper image;

    public PathDrawOp(ImageWrapper imageWrapper, float f, float f2, float f3, float f4, PointSource pointSource, long j, State stateValue) {
        this.image = imageWrapper;
        this.offsetX = f;
        this.offsetY = f2;
        this.scaleX = f3;
        this.scaleY = f4;
        this.points = pointSource;
        this.color = j;
        this.selected = stateValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        ImageWrapper image = this.image;
        Bitmap bitmap = image.bitmap;
        // Packs the bitmap width into the high 32 bits and the height into the low 32; for
        // example, 640 by 480 gives 640L << 32 | 480.
        long imageSize = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
        float offsetX = this.offsetX;
        float offsetY = this.offsetY;
        float scaleX = this.scaleX;
        float scaleY = this.scaleY;
        // Offset and scale are cut to ints and packed x high, y low, so fractions are dropped for
        // the image but kept for the points below.
        GraphicsLayerHelper.drawImage(drawScope, image, imageSize, (long) (int) offsetX << 32 | (int) offsetY & 0xffffffffL,
                (int) scaleY & 0xffffffffL | (long) (int) scaleX << 32, 0.0F, null, 0, 992);
        Iterable iterable = this.points.getPoints();
        ArrayList arrayList = new ArrayList<>(CollectionUtils2.createList(iterable, 10));
        for (NormalizedPoint point : (Iterable<NormalizedPoint>) iterable) {
            // Example: x = 0.5, scaleX = 400 and offsetX = 20 give 220.
            float x = (float) point.x * scaleX + offsetX;
            float y = (float) point.y * scaleY + offsetY;
            // Packs the raw float bits, x high and y low. The path and circle code unpacks them
            // with intBitsToFloat, so the order must match.
            long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            arrayList.add(new PackedOffset(packed));
        }
        PathBuilder poligono = PathFactory.create();
        Path path = poligono.path;
        int index = 0;
        // Needs at least four points. Points beyond the fourth get a handle circle but are not
        // part of the outline.
        path.moveTo(Float.intBitsToFloat((int) (((PackedOffset) arrayList.get(0)).packed >> 32)),
                Float.intBitsToFloat((int) (((PackedOffset) arrayList.get(0)).packed & 0xffffffffL)));
        for (int i4 = 1; i4 < 4; i4++) {
            poligono.lineTo(Float.intBitsToFloat((int) (((PackedOffset) arrayList.get(i4)).packed >> 32)),
                    Float.intBitsToFloat((int) (((PackedOffset) arrayList.get(i4)).packed & 0xffffffffL)));
        }
        path.close();
        long color = this.color;
        // Fills the outline at 0.18 alpha of the color, then strokes it in the full color at a
        // width of 2.5 converted by toPx.
        GraphicsLayerHelper.drawPath(drawScope, poligono, Colors.withAlpha(0.18F, color), null, 60);
        GraphicsLayerHelper.drawPath(drawScope, poligono, color, new StrokeStyle(GraphicsLayerHelper.toPx(drawScope, 2.5F), 0.0F, 0, 0, 30), 52);
        int size = arrayList.size();
        int position = 0;
        while (position < size) {
            Object item = arrayList.get(position);
            position++;
            int nextIndex = index + 1;
            // index counts up from 0, so this check only trips after int overflow.
            if (index < 0) {
                AppUtilsKt2.throwIndexOverflow();
                throw null;
            }
            long center = ((PackedOffset) item).packed;
            // The selected handle gets radius 16 and the others 13, both converted by toPx. Each
            // is filled with the foreground color, then ringed in the path color.
            float radius = GraphicsLayerHelper.toPx(drawScope, index == ((Number) this.selected.getValue()).intValue() ? 16 : 13);
            GraphicsLayerHelper.drawCircle(drawScope, Colors.FOREGROUND, radius, center, null, 120);
            GraphicsLayerHelper.drawCircle(drawScope, color, radius, center, new StrokeStyle(GraphicsLayerHelper.toPx(drawScope, 3.0F), 0.0F, 0, 0, 30), 104);
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
