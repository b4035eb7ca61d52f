// Adapter under the name the code uses: PaintScope - Compose's DrawScope as the app's Java draw lambdas
// call it (SwitchingLambda kind 2, the QR code of an invite/identity). DrawScope.size, Size.minDimension
// and drawRect take or return Size, Offset and Color (inline classes), so their names are mangled for
// Java; here colour, top-left and size come in as Compose's packed longs (Color.value; x or width in the
// high 32 bits and y or height in the low 32 bits, as float bit patterns).
@file:JvmName("PaintScope")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** `scope.size.minDimension`: the smaller of the drawing area's width and height, in pixels. */
fun minDimension(scope: DrawScope): Float = scope.size.minDimension

/** `scope.drawRect(color, topLeft, size)`, filled, with full alpha and the default blend mode. */
fun fillRect(scope: DrawScope, color: Long, topLeft: Long, size: Long) {
    scope.drawRect(
        color = Color(color.toULong()),
        topLeft = Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt())),
        size = Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())),
    )
}
