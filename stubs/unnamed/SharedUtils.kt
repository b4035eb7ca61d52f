// Helper under the name the code uses for small inlined library code (R8 outlines): Kotlin's
// coerceIn for Int/Long/Float/Double, Guava's Preconditions.checkState / checkPositionIndex (as
// used by its AbstractIterator and by CameraX's muxer), Compose runtime's unsupported() of the
// transparent observer snapshot, and material3's TopAppBarDefaults.topAppBarColors(containerColor =)
// for Java callers (Color is mangled for Java, so the colour comes in as a packed long).
@file:JvmName("SharedUtils")

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** `value.coerceIn(min, max)`. */
fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

/** `value.coerceIn(min, max)`. */
fun clamp(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

/** `value.coerceIn(min, max)`. */
fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

/** `value.coerceIn(min, max)`. */
fun clampDouble(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)

/** Guava `checkState(expression)`: IllegalStateException when false. */
fun assertTrue(expression: Boolean) {
    if (!expression) throw IllegalStateException()
}

/** Guava `checkPositionIndex(index, size)`: index must lie in 0..size. */
fun checkPositionIndex(index: Int, size: Int): Int {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(
            if (index < 0) "index ($index) must not be negative"
            else "index ($index) must not be greater than size ($size)"
        )
    }
    return index
}

/** Compose runtime's `unsupported()`: every such snapshot operation fails. */
fun unsupported(): Nothing = throw UnsupportedOperationException()

/**
 * `TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor))` (material3 1.3.2),
 * called with the caller's composer: the Java call site passes no `changed` int, so the composable
 * call runs through a composable lambda invoked as `(Composer, Int) -> TopAppBarColors`.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
fun mergeStyle(containerColor: Long, composer: Composer): TopAppBarColors {
    val colors: @Composable () -> TopAppBarColors = {
        TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong()))
    }
    return (colors as Any as Function2<Composer, Int, TopAppBarColors>).invoke(composer, 0)
}
