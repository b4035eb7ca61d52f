package unnamed

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Adapter: Compose's drawscope Stroke under the name StrokeStyle that PathDrawOp builds from Java
 * (`new StrokeStyle(width, miter, cap, join, mask)`; Stroke's constructor takes StrokeCap/StrokeJoin,
 * inline classes, so Java cannot call it). The mask is the Kotlin default-argument mask of the original
 * call: bit 1 keeps the default miter (4), bit 2 the default cap (butt), bit 3 the default join (miter).
 * cap: 0 butt, 1 round, 2 square; join: 0 miter, 1 round, 2 bevel. GraphicsLayerHelper draws with [toStroke].
 */
class StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, mask: Int) {
    @JvmField val width: Float = width
    @JvmField val miter: Float = if (mask and 2 != 0) Stroke.DefaultMiter else miter
    @JvmField val cap: Int = if (mask and 4 != 0) 0 else cap
    @JvmField val join: Int = if (mask and 8 != 0) 0 else join

    fun toStroke(): Stroke = Stroke(
        width = width,
        miter = miter,
        cap = when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        join = when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
    )
}
