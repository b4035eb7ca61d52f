// Adapter: androidx.compose.ui.graphics.Brush.linearGradient (a LinearGradient) under the name
// GradientBrush that PaletteCatalog.paletteFor builds for the icon/avatar palettes (CloseUtil draws
// it as a Brush). Java cannot build LinearGradient (internal constructor, mangled Offset/Color), so
// this ShaderBrush takes the colours as ArgbColor and the start and end as packed Offsets (x bits
// high, y bits low; an infinite coordinate means the far edge, as in Brush.linearGradient).
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

class GradientBrush(colors: List<ArgbColor>, start: Long, end: Long) : ShaderBrush() {
    private val gradient: ShaderBrush =
        Brush.linearGradient(colors.map { Color(it.value.toULong()) }, unpack(start), unpack(end)) as ShaderBrush

    override val intrinsicSize: Size
        get() = gradient.intrinsicSize

    override fun createShader(size: Size): Shader = gradient.createShader(size)

    override fun equals(other: Any?): Boolean = other is GradientBrush && other.gradient == gradient

    override fun hashCode(): Int = gradient.hashCode()

    override fun toString(): String = gradient.toString()

    private companion object {
        fun unpack(packed: Long): Offset =
            Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
