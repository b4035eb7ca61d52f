// Adapter under the name the code uses: SizeModifiers - Java-callable wrappers of the Compose modifier, shape and
// arrangement functions whose JVM names are mangled by Dp/Color/Role parameters (width-3ABfNKs, padding-qDBjuR0,
// background-bw27NRU, RoundedCornerShape-0680j_4, Arrangement.spacedBy-0680j_4, clickable-XHw0xAI ...).
// Dp values are plain floats, colours Compose's packed longs; each function calls the real library.
@file:JvmName("SizeModifiers")
@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private fun color(v: Long): Color = Color(v.toULong())

/** Modifier.width(dp) */
fun width(m: Modifier, dp: Float): Modifier = m.width(dp.dp)

/** Modifier.height(dp) */
fun height(m: Modifier, dp: Float): Modifier = m.height(dp.dp)

/** Modifier.size(dp) */
fun size(m: Modifier, dp: Float): Modifier = m.size(dp.dp)

/** Modifier.size(width, height) */
fun size(m: Modifier, w: Float, h: Float): Modifier = m.size(w.dp, h.dp)

/** Modifier.widthIn(min, max); NaN = Dp.Unspecified (no bound). */
fun widthIn(m: Modifier, min: Float, max: Float): Modifier = m.widthIn(min.dp, max.dp)

/** Modifier.heightIn(min, max) with the call sites' `$default` mask: bit0 min, bit1 max -> Dp.Unspecified. */
fun heightIn(m: Modifier, min: Float, max: Float, mask: Int): Modifier =
    m.heightIn(
        if (mask and 1 != 0) Dp.Unspecified else min.dp,
        if (mask and 2 != 0) Dp.Unspecified else max.dp,
    )

/** Modifier.padding(all) */
fun padding(m: Modifier, all: Float): Modifier = m.padding(all.dp)

/** Modifier.padding(horizontal, vertical) */
fun padding(m: Modifier, h: Float, v: Float): Modifier = m.padding(h.dp, v.dp)

/** Modifier.padding(horizontal, vertical) with `$default` mask: bit0 horizontal, bit1 vertical -> 0.dp. */
fun padding(m: Modifier, h: Float, v: Float, mask: Int): Modifier =
    m.padding(if (mask and 1 != 0) 0.dp else h.dp, if (mask and 2 != 0) 0.dp else v.dp)

/** Modifier.padding(start, top, end, bottom) */
fun padding(m: Modifier, s: Float, t: Float, e: Float, b: Float): Modifier = m.padding(s.dp, t.dp, e.dp, b.dp)

/** Modifier.padding(start, top, end, bottom) with `$default` mask: bits 0..3 -> 0.dp. */
fun padding(m: Modifier, s: Float, t: Float, e: Float, b: Float, mask: Int): Modifier =
    m.padding(
        if (mask and 1 != 0) 0.dp else s.dp,
        if (mask and 2 != 0) 0.dp else t.dp,
        if (mask and 4 != 0) 0.dp else e.dp,
        if (mask and 8 != 0) 0.dp else b.dp,
    )

/** Modifier.background(color, shape); shape null -> RectangleShape (the library default). */
fun background(m: Modifier, color: Long, shape: Shape?): Modifier = m.background(color(color), shape ?: RectangleShape)

/** Modifier.border(width, color, shape); shape null -> RectangleShape. */
fun border(m: Modifier, width: Float, color: Long, shape: Shape?): Modifier =
    m.border(width.dp, color(color), shape ?: RectangleShape)

/** BorderStroke(width, color) */
fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, color(color))

/** RoundedCornerShape(dp) */
fun rounded(dp: Float): RoundedCornerShape = RoundedCornerShape(dp.dp)

/** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) */
fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
    RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

/** PaddingValues(start, top, end, bottom) */
fun paddingValues(s: Float, t: Float, e: Float, b: Float): PaddingValues = PaddingValues(s.dp, t.dp, e.dp, b.dp)

/** Arrangement.spacedBy(dp): fits both Row (Horizontal) and Column (Vertical). */
fun spacedBy(dp: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dp.dp)

/** Arrangement.spacedBy(dp, alignment) for rows. */
fun spacedBy(dp: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(dp.dp, alignment)

/**
 * Modifier.clickable(enabled, onClickLabel, role = null, onClick) with the call sites' `$default` mask
 * (bit0 -> enabled = true, bit1 -> onClickLabel = null).
 */
fun clickable(m: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
    m.clickable(
        enabled = if (mask and 1 != 0) true else enabled,
        onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        role = null,
        onClick = onClick,
    )

/** Modifier.combinedClickable(onLongClick = ..., onClick = ...) */
fun combinedClickable(m: Modifier, onClick: () -> Unit, onLongClick: (() -> Unit)?): Modifier =
    m.combinedClickable(onLongClick = onLongClick, onClick = onClick)

/** Modifier.graphicsLayer(scaleX, scaleY, alpha, rotationZ, shape, clip) (CloseUtil's scale/rotation helpers). */
fun graphicsLayer(m: Modifier, scaleX: Float, scaleY: Float, alpha: Float, rotationZ: Float, shape: Shape?, clip: Boolean): Modifier =
    m.graphicsLayer(
        scaleX = scaleX, scaleY = scaleY, alpha = alpha, rotationZ = rotationZ,
        shape = shape ?: RectangleShape, clip = clip,
    )

// ---- Short names AudioMessageContent uses (NAMES.md 567, 568, 574, 578) ----

/** SizeModifiers.c: Modifier.fillMaxSize(). */
@JvmField
val c: Modifier = Modifier.fillMaxSize()

/** SizeModifiers.d(m, fraction): m.fillMaxWidth(fraction), as a ModifierChain so the caller can chain `.c(...)`. */
fun d(m: Modifier, fraction: Float): ModifierChain = ModifierChain.of(m.fillMaxWidth(fraction))

/** SizeModifiers.f(m, dp): m.height(dp.dp). */
fun f(m: Modifier, dp: Float): Modifier = m.height(dp.dp)

/** SizeModifiers.k(m, dp): m.size(dp.dp). */
fun k(m: Modifier, dp: Float): Modifier = m.size(dp.dp)
