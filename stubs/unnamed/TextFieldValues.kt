// Adapter: androidx.compose.ui.text.input.TextFieldValue(text, TextRange(start, end)) under the name TextFieldValues
// that the group chat screen (ChatComponents.showGroupChat, TaskLambda) uses. Java cannot call the real constructor:
// its TextRange parameter is an inline class, so every public form of it is synthetic or private.
@file:JvmName("TextFieldValues")

package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** A text field value holding [text] with the selection from [start] to [end] (a cursor when equal). */
fun of(text: String, start: Int, end: Int): TextFieldValue = TextFieldValue(text, TextRange(start, end))
