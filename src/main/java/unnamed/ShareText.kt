// The app's "share text" action that Java code calls as IconComposables.shareText (ResetStateTask): one part of
// the class IconComposables, whose other part is the material3 Icon adapter stubs/unnamed/IconComposables.kt.
@file:JvmName("IconComposables")
@file:JvmMultifileClass

package unnamed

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
