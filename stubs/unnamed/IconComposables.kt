// Adapter under the name the code uses: IconComposables - material3 Icon of a drawable resource for Java callers
// (Icon-ww6aTOc is mangled by its Color parameter, and the app's icon composables took a size in dp and a tint).
// The app's share action called under this name is src/main/java/unnamed/ShareText.kt, the other part of the class.
@file:JvmName("IconComposables")
@file:JvmMultifileClass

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
