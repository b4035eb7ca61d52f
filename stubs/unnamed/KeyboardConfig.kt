// Adapter: foundation KeyboardOptions(capitalization, autoCorrectEnabled, keyboardType, imeAction, ...) under the
// name KeyboardConfig that ComposeLambda uses (KeyboardConfig.of(value, defaults)). Java cannot call its
// constructors (KeyboardCapitalization, KeyboardType and ImeAction are inline classes). `defaults` is the
// constructor's default mask: every parameter whose bit is clear takes `value` (bit 0 capitalization,
// 1 autoCorrectEnabled, 2 keyboardType, 3 imeAction); the others keep their defaults.
@file:JvmName("KeyboardConfig")

package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

fun of(value: Int, defaults: Int): KeyboardOptions {
    var options = KeyboardOptions.Default
    if (defaults and 1 == 0) options = options.copy(capitalization = capitalizationOf(value))
    if (defaults and 2 == 0) options = options.copy(autoCorrectEnabled = value != 0)
    if (defaults and 4 == 0) options = options.copy(keyboardType = keyboardTypeOf(value))
    if (defaults and 8 == 0) options = options.copy(imeAction = imeActionOf(value))
    return options
}

private fun capitalizationOf(v: Int): KeyboardCapitalization = when (v) {
    0 -> KeyboardCapitalization.None
    1 -> KeyboardCapitalization.Characters
    2 -> KeyboardCapitalization.Words
    3 -> KeyboardCapitalization.Sentences
    else -> KeyboardCapitalization.Unspecified
}

private fun keyboardTypeOf(v: Int): KeyboardType = when (v) {
    1 -> KeyboardType.Text
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Unspecified
}

private fun imeActionOf(v: Int): ImeAction = when (v) {
    0 -> ImeAction.None
    1 -> ImeAction.Default
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    else -> ImeAction.Unspecified
}
