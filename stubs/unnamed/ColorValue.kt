// Adapter under the name the code uses: ColorValue - the app read material3 ColorScheme colours as fields of an
// obfuscated palette (ColorValue/ee0); ColorScheme's getters return Color and are mangled for Java
// (getPrimary-0d7_KjU), so these functions return each colour as Compose's packed long (Color.value).
// Also Color.copy(alpha =) (mangled) and `LocalContentColor provides color` for Java callers.
@file:JvmName("ColorValue")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

private fun packed(c: Color): Long = c.value.toLong()

fun primary(s: ColorScheme): Long = packed(s.primary)
fun onPrimary(s: ColorScheme): Long = packed(s.onPrimary)
fun primaryContainer(s: ColorScheme): Long = packed(s.primaryContainer)
fun onPrimaryContainer(s: ColorScheme): Long = packed(s.onPrimaryContainer)
fun inversePrimary(s: ColorScheme): Long = packed(s.inversePrimary)
fun secondary(s: ColorScheme): Long = packed(s.secondary)
fun onSecondary(s: ColorScheme): Long = packed(s.onSecondary)
fun secondaryContainer(s: ColorScheme): Long = packed(s.secondaryContainer)
fun onSecondaryContainer(s: ColorScheme): Long = packed(s.onSecondaryContainer)
fun tertiary(s: ColorScheme): Long = packed(s.tertiary)
fun onTertiary(s: ColorScheme): Long = packed(s.onTertiary)
fun tertiaryContainer(s: ColorScheme): Long = packed(s.tertiaryContainer)
fun onTertiaryContainer(s: ColorScheme): Long = packed(s.onTertiaryContainer)
fun background(s: ColorScheme): Long = packed(s.background)
fun onBackground(s: ColorScheme): Long = packed(s.onBackground)
fun surface(s: ColorScheme): Long = packed(s.surface)
fun onSurface(s: ColorScheme): Long = packed(s.onSurface)
fun surfaceVariant(s: ColorScheme): Long = packed(s.surfaceVariant)
fun onSurfaceVariant(s: ColorScheme): Long = packed(s.onSurfaceVariant)
fun surfaceTint(s: ColorScheme): Long = packed(s.surfaceTint)
fun inverseSurface(s: ColorScheme): Long = packed(s.inverseSurface)
fun inverseOnSurface(s: ColorScheme): Long = packed(s.inverseOnSurface)
fun error(s: ColorScheme): Long = packed(s.error)
fun onError(s: ColorScheme): Long = packed(s.onError)
fun errorContainer(s: ColorScheme): Long = packed(s.errorContainer)
fun onErrorContainer(s: ColorScheme): Long = packed(s.onErrorContainer)
fun outline(s: ColorScheme): Long = packed(s.outline)
fun outlineVariant(s: ColorScheme): Long = packed(s.outlineVariant)
fun scrim(s: ColorScheme): Long = packed(s.scrim)
fun surfaceBright(s: ColorScheme): Long = packed(s.surfaceBright)
fun surfaceDim(s: ColorScheme): Long = packed(s.surfaceDim)
fun surfaceContainer(s: ColorScheme): Long = packed(s.surfaceContainer)
fun surfaceContainerHigh(s: ColorScheme): Long = packed(s.surfaceContainerHigh)
fun surfaceContainerHighest(s: ColorScheme): Long = packed(s.surfaceContainerHighest)
fun surfaceContainerLow(s: ColorScheme): Long = packed(s.surfaceContainerLow)
fun surfaceContainerLowest(s: ColorScheme): Long = packed(s.surfaceContainerLowest)

/** Color(color).copy(alpha = alpha), packed. Argument order as at the call sites: (alpha, color). */
fun withAlpha(alpha: Float, color: Long): Long = packed(Color(color.toULong()).copy(alpha = alpha))

/** `LocalContentColor provides Color(color)` (for CompositionLocalProvider from Java). */
fun provideContentColor(color: Long): ProvidedValue<Color> = LocalContentColor provides Color(color.toULong())
