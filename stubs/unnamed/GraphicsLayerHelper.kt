// Adapter under the name the code uses: GraphicsLayerHelper - Compose DrawScope's drawImage, drawPath,
// drawCircle and Dp.toPx as PathDrawOp (the document-scanner crop drawing) calls them from Java. Those
// DrawScope members take Color, Offset, IntOffset, IntSize and Dp (inline classes), so their JVM names are
// mangled; here they come in as Compose's packed longs (Color.value; x or width in the high 32 bits and y or
// height in the low 32 bits) and the trailing int is the Kotlin default-argument mask of the original call.
@file:JvmName("GraphicsLayerHelper")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/** `scope.run { dp.dp.toPx() }`: a length in dp as pixels of the drawing's density. */
fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

/**
 * `scope.drawImage(image, srcSize = srcSize, dstOffset = dstOffset, dstSize = dstSize, ...)`: the whole
 * image (from its top-left corner) drawn into the destination rectangle. Mask bit 5 set: alpha 1; bit 6
 * set: filled; the colour filter is none and blend mode and filter quality are the defaults.
 */
fun drawImage(scope: DrawScope, image: ImageBitmap, srcSize: Long, dstOffset: Long, dstSize: Long,
              alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int) {
    scope.drawImage(
        image = image,
        srcOffset = IntOffset.Zero,
        srcSize = IntSize((srcSize ushr 32).toInt(), srcSize.toInt()),
        dstOffset = IntOffset((dstOffset ushr 32).toInt(), dstOffset.toInt()),
        dstSize = IntSize((dstSize ushr 32).toInt(), dstSize.toInt()),
        alpha = if (mask and 32 != 0) 1.0f else alpha,
        style = if (mask and 64 != 0) Fill else style ?: Fill,
    )
}

/** `scope.drawPath(path, color, style = ...)`: mask bit 3 set draws it filled, else with [style]. */
fun drawPath(scope: DrawScope, path: PathBuilder, color: Long, style: StrokeStyle?, mask: Int) {
    val composePath: Path = path.path.asComposePath()
    scope.drawPath(composePath, Color(color.toULong()), style = if (mask and 8 != 0 || style == null) Fill else style.toStroke())
}

/** `scope.drawCircle(color, radius, center, style = ...)`: mask bit 4 set draws it filled, else with [style]. */
fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: StrokeStyle?, mask: Int) {
    scope.drawCircle(
        color = Color(color.toULong()),
        radius = radius,
        center = Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())),
        style = if (mask and 16 != 0 || style == null) Fill else style.toStroke(),
    )
}
