@file:JvmName("ImageAdapter")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale

/**
 * foundation Image(ImageBitmap) for Java callers (its JVM name is mangled): the bitmap drawn with
 * the given scale, centred, no tint, default filter quality. UiPrimitives.image hands on to it.
 * JVM: image(ImageBitmap, String, Modifier, ContentScale, Composer, int)
 */
@Composable
@JvmName("image")
fun image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    Image(bitmap = bitmap, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
}
