// Adapter under the name the code uses: IconComposables - material3 Icon of a drawable resource for Java callers
// (Icon-ww6aTOc is mangled by its Color parameter, and the app's icon composables took a size in dp and a tint).
@file:JvmName("IconComposables")

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified

/**
 * Icon(painterResource(res), null, Modifier.size(size) or Modifier, tint).
 * JVM: icon(int, float, long, Composer, int changed, int default); default bit1 size -> unspecified
 * (Icon's own 24dp default size), bit2 tint -> LocalContentColor.current.
 */
@Composable
@JvmName("icon")
fun icon(res: Int, size: Dp = Dp.Unspecified, tint: Color = LocalContentColor.current) {
    Icon(
        painter = painterResource(res),
        contentDescription = null,
        modifier = if (size.isSpecified) Modifier.size(size) else Modifier,
        tint = tint,
    )
}

/**
 * Icon with a content description.
 * JVM: labeledIcon(int, String, float, long, Composer, int changed, int default); default bit2 size, bit3 tint.
 */
@Composable
@JvmName("labeledIcon")
fun labeledIcon(res: Int, contentDescription: String?, size: Dp = Dp.Unspecified, tint: Color = LocalContentColor.current) {
    Icon(
        painter = painterResource(res),
        contentDescription = contentDescription,
        modifier = if (size.isSpecified) Modifier.size(size) else Modifier,
        tint = tint,
    )
}

/**
 * Not an icon: the app's "share text" action (ResetStateTask, a message's share menu item), kept under
 * the class name its Java callers use. Opens the system chooser for an ACTION_SEND of plain text;
 * does nothing when no app can take it.
 */
@JvmName("shareText")
fun shareText(context: android.content.Context, text: String?) {
    val send = android.content.Intent(android.content.Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(android.content.Intent.EXTRA_TEXT, text ?: "")
    val chooser = android.content.Intent.createChooser(send, null)
    if (context !is android.app.Activity) chooser.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(chooser)
    } catch (e: android.content.ActivityNotFoundException) {
    }
}
