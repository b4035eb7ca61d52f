// Adapter under the name the code uses: Widgets - material3 containers for Java callers whose real functions are
// mangled by Color/Dp/FabPosition/StrokeCap parameters (AlertDialog-Oix01E0, Surface-T9BRK9s, Scaffold-TvnljyQ,
// DropdownMenu-IlH_yew, TopAppBar-GHTll3U, HorizontalDivider-9IZ8Weo, CircularProgressIndicator-LxG7B9w,
// LinearProgressIndicator-GJbTh5U). Parameter lists follow the app's call sites (material3 1.4 positions, with the
// parameters R8 trimmed from the app left out only where no `$default` bit of a later parameter depends on them);
// unspecified colours / null placeholders are replaced by the library defaults, then the real function is called.
// The app's own composables called under this name (the chat list's chips, empty state, text dialog and search
// field) are in src/main/java/unnamed/ChatListWidgets.kt, the other part of the same class Widgets.
@file:JvmName("Widgets")
@file:JvmMultifileClass
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.PopupProperties

/**
 * material3 AlertDialog (1.4 list minus tonalElevation, which R8 trimmed; properties has no default: null -> DialogProperties()).
 * JVM: alertDialog(Function0, Function2, Modifier, Function2, Function2, Function2, Function2, Shape, long, long, long, long,
 *                  DialogProperties, Composer, int, int, int)
 */
@Composable
@JvmName("alertDialog")
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier? = null,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape? = null,
    containerColor: Color = Color.Unspecified,
    iconContentColor: Color = Color.Unspecified,
    titleContentColor: Color = Color.Unspecified,
    textContentColor: Color = Color.Unspecified,
    properties: DialogProperties?,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier ?: Modifier,
        dismissButton = dismissButton,
        icon = icon,
        title = title,
        text = text,
        shape = shape ?: AlertDialogDefaults.shape,
        containerColor = if (containerColor.isSpecified) containerColor else AlertDialogDefaults.containerColor,
        iconContentColor = if (iconContentColor.isSpecified) iconContentColor else AlertDialogDefaults.iconContentColor,
        titleContentColor = if (titleContentColor.isSpecified) titleContentColor else AlertDialogDefaults.titleContentColor,
        textContentColor = if (textContentColor.isSpecified) textContentColor else AlertDialogDefaults.textContentColor,
        tonalElevation = AlertDialogDefaults.TonalElevation,
        properties = properties ?: DialogProperties(),
    )
}

/**
 * material3 Surface (one elevation, used as shadowElevation; elevation and border have no default: 0f / null).
 * JVM: surface(Modifier, Shape, long, long, float, BorderStroke, Function2, Composer, int, int)
 */
@Composable
@JvmName("surface")
fun surface(
    modifier: Modifier? = null,
    shape: Shape? = null,
    color: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    elevation: Dp,
    border: BorderStroke?,
    content: @Composable () -> Unit,
) {
    val c = if (color.isSpecified) color else MaterialTheme.colorScheme.surface
    Surface(
        modifier = modifier ?: Modifier,
        shape = shape ?: RectangleShape,
        color = c,
        contentColor = if (contentColor.isSpecified) contentColor else contentColorFor(c),
        tonalElevation = 0.dp,
        shadowElevation = elevation,
        border = border,
        content = content,
    )
}

/**
 * material3 Scaffold (same list as 1.3.2; fabPosition is FabPosition's int).
 * JVM: scaffold(Modifier, Function2, Function2, Function2, Function2, int, long, long, WindowInsets, Function3, Composer, int, int)
 */
@Composable
@JvmName("scaffold")
fun scaffold(
    modifier: Modifier? = null,
    topBar: (@Composable () -> Unit)? = null,
    bottomBar: (@Composable () -> Unit)? = null,
    snackbarHost: (@Composable () -> Unit)? = null,
    floatingActionButton: (@Composable () -> Unit)? = null,
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    contentWindowInsets: WindowInsets? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    val bg = if (containerColor.isSpecified) containerColor else MaterialTheme.colorScheme.background
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = topBar ?: {},
        bottomBar = bottomBar ?: {},
        snackbarHost = snackbarHost ?: {},
        floatingActionButton = floatingActionButton ?: {},
        floatingActionButtonPosition = floatingActionButtonPosition,
        containerColor = bg,
        contentColor = if (contentColor.isSpecified) contentColor else contentColorFor(bg),
        contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
        content = content,
    )
}

/**
 * material3 DropdownMenu. No defaults (R8 removed the constant `$default`): placeholders mean "default":
 * offset 0L -> DpOffset(0, 0) (a packed DpOffset otherwise), scrollState/properties/shape null, containerColor 0L,
 * tonalElevation 0f.
 * JVM: dropdownMenu(boolean, Function0, Modifier, long, ScrollState, PopupProperties, Shape, long, float, Function3, Composer, int)
 */
@Composable
fun dropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier?,
    offset: Long,
    scrollState: ScrollState?,
    properties: PopupProperties?,
    shape: Shape?,
    containerColor: Long,
    tonalElevation: Float,
    content: @Composable ColumnScope.() -> Unit,
) {
    val x = java.lang.Float.intBitsToFloat((offset ushr 32).toInt())
    val y = java.lang.Float.intBitsToFloat((offset and 0xFFFFFFFFL).toInt())
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier ?: Modifier,
        offset = DpOffset(x.dp, y.dp),
        scrollState = scrollState ?: rememberScrollState(),
        properties = properties ?: PopupProperties(focusable = true),
        shape = shape ?: MenuDefaults.shape,
        containerColor = if (containerColor == 0L) MenuDefaults.containerColor else Color(containerColor.toULong()),
        tonalElevation = if (tonalElevation == 0f) MenuDefaults.TonalElevation else tonalElevation.dp,
        shadowElevation = MenuDefaults.ShadowElevation,
        border = null,
        content = content,
    )
}

/**
 * material3 TopAppBar (1.4 list minus scrollBehavior; expandedHeight unspecified -> TopAppBarDefaults.TopAppBarExpandedHeight).
 * JVM: topAppBar(Function2, Modifier, Function2, Function3, float, WindowInsets, TopAppBarColors, Composer, int, int)
 */
@Composable
@JvmName("topAppBar")
fun topAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier? = null,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    expandedHeight: Dp = Dp.Unspecified,
    windowInsets: WindowInsets? = null,
    colors: TopAppBarColors? = null,
) {
    TopAppBar(
        title = title,
        modifier = modifier ?: Modifier,
        navigationIcon = navigationIcon ?: {},
        actions = actions ?: {},
        expandedHeight = if (expandedHeight.isSpecified) expandedHeight else TopAppBarDefaults.TopAppBarExpandedHeight,
        windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
        colors = colors ?: TopAppBarDefaults.topAppBarColors(),
        scrollBehavior = null,
    )
}

/**
 * material3 HorizontalDivider.
 * JVM: divider(Modifier, float, long, Composer, int, int)
 */
@Composable
@JvmName("divider")
fun divider(modifier: Modifier? = null, thickness: Dp = DividerDefaults.Thickness, color: Color = Color.Unspecified) {
    HorizontalDivider(
        modifier = modifier ?: Modifier,
        thickness = thickness,
        color = if (color.isSpecified) color else DividerDefaults.color,
    )
}

/**
 * material3 indeterminate CircularProgressIndicator (gapSize is accepted and ignored: 1.3.2's indeterminate one has none).
 * JVM: circularProgress(Modifier, long, float, long, int, float, Composer, int, int)
 */
@Composable
@JvmName("circularProgress")
fun circularProgress(
    modifier: Modifier? = null,
    color: Color = Color.Unspecified,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = Color.Unspecified,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
    gapSize: Dp = Dp.Unspecified,
) {
    CircularProgressIndicator(
        modifier = modifier ?: Modifier,
        color = if (color.isSpecified) color else ProgressIndicatorDefaults.circularColor,
        strokeWidth = strokeWidth,
        trackColor = if (trackColor.isSpecified) trackColor else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
        strokeCap = strokeCap,
    )
}

/**
 * material3 determinate LinearProgressIndicator (drawStopIndicator null -> the library's default stop indicator).
 * JVM: linearProgress(Function0, Modifier, long, long, int, float, Function1, Composer, int, int)
 */
@Composable
@JvmName("linearProgress")
fun linearProgress(
    progress: () -> Float,
    modifier: Modifier? = null,
    color: Color = Color.Unspecified,
    trackColor: Color = Color.Unspecified,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
    gapSize: Dp = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize,
    drawStopIndicator: (DrawScope.() -> Unit)? = null,
) {
    val c = if (color.isSpecified) color else ProgressIndicatorDefaults.linearColor
    val t = if (trackColor.isSpecified) trackColor else ProgressIndicatorDefaults.linearTrackColor
    if (drawStopIndicator == null) {
        LinearProgressIndicator(
            progress = progress, modifier = modifier ?: Modifier, color = c, trackColor = t,
            strokeCap = strokeCap, gapSize = gapSize,
        )
    } else {
        LinearProgressIndicator(
            progress = progress, modifier = modifier ?: Modifier, color = c, trackColor = t,
            strokeCap = strokeCap, gapSize = gapSize, drawStopIndicator = drawStopIndicator,
        )
    }
}
