// Adapter under the name the code uses: TextComposable - material3 Text for Java callers. The real Text functions
// are mangled (Text--4IGK_g) because of their Color/TextUnit/TextOverflow parameters, and the app's call sites were
// compiled against material3 1.4's parameter list (autoSize at index 3, onTextLayout before style), so these
// composables take that list: each `$changed`/`$default` bit the call sites pass lands on its own parameter.
// autoSize is accepted and ignored (not in 1.3.2); everything else goes to the real Text.
@file:JvmName("TextComposable")

package unnamed

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** fontStyle slot: null, an Integer (0 Normal, 1 Italic) or a FontStyle. */
private fun fontStyleOf(v: Any?): FontStyle? = when (v) {
    null -> null
    is FontStyle -> v
    is Int -> FontStyle(v)
    else -> throw IllegalArgumentException("fontStyle: $v")
}

/** textAlign slot: null, an Integer (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), a TextOptions boxing one, or a TextAlign. */
private fun textAlignOf(v: Any?): TextAlign? = when (v) {
    null -> null
    is TextAlign -> v
    is TextOptions -> textAlignOf(v.value)
    is Int -> when (v) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
    else -> throw IllegalArgumentException("textAlign: $v")
}

/**
 * material3 Text(String) with material3 1.4's parameter list.
 * JVM: text(String, Modifier, long, Object, long, Object, FontWeight, FontFamily, long, TextDecoration, Object, long,
 *           int, boolean, int, int, Function1, TextStyle, Composer, int, int, int)
 */
@Composable
@JvmName("text")
fun text(
    text: String,
    modifier: Modifier? = null,
    color: Color = Color.Unspecified,
    autoSize: Any? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = null,
) {
    Text(
        text = text,
        modifier = modifier ?: Modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyleOf(fontStyle),
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlignOf(textAlign),
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style ?: LocalTextStyle.current,
    )
}

/**
 * material3 Text(AnnotatedString) with material3 1.4's parameter list.
 * JVM: annotatedText(AnnotatedString, Modifier, long, Object, long, Object, FontWeight, FontFamily, long, TextDecoration,
 *                    Object, long, int, boolean, int, int, Map, Function1, TextStyle, Composer, int, int, int)
 */
@Composable
@JvmName("annotatedText")
fun annotatedText(
    text: AnnotatedString,
    modifier: Modifier? = null,
    color: Color = Color.Unspecified,
    autoSize: Any? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent>? = null,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = null,
) {
    Text(
        text = text,
        modifier = modifier ?: Modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyleOf(fontStyle),
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlignOf(textAlign),
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = inlineContent ?: emptyMap(),
        onTextLayout = onTextLayout ?: {},
        style = style ?: LocalTextStyle.current,
    )
}

/** value.copy(text = text) (TextFieldValue.copy-3r_uNRQ is mangled); selection and composition are kept. */
fun copyText(value: TextFieldValue, text: String): TextFieldValue = value.copy(text = text)

/** TextStyle(color = Color(color)). */
fun textStyle(color: Long): TextStyle = TextStyle(color = Color(color.toULong()))

/** SpanStyle(color = Color(color), fontWeight = fontWeight) (the SpanStyle constructors taking a Color are mangled). */
fun spanStyle(color: Long, fontWeight: FontWeight?): SpanStyle = SpanStyle(color = Color(color.toULong()), fontWeight = fontWeight)
