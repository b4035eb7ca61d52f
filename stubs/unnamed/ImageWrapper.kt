package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/**
 * Adapter: a Compose ImageBitmap (Bitmap.asImageBitmap()) under the name ImageWrapper that PathDrawOp
 * (the document-scanner crop drawing, its only user) takes: it reads the Android [bitmap] for the image
 * size and draws the wrapper itself as the ImageBitmap.
 */
class ImageWrapper(@JvmField val bitmap: Bitmap) : ImageBitmap by bitmap.asImageBitmap()
