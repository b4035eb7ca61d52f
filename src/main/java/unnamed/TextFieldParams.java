/*
 * Captures the arguments of one ComposeUtils.ShowSettingsScreen call so that it can be replayed.
 * The constructor stores all sixty-four values in fields. invoke receives a Composer and an
 * Integer, runs six flag ints through RecomposeScopeImplKt.updateChangedFlags, and passes the
 * fifty-eight other fields, the Composer and those six results on to ShowSettingsScreen. No field
 * changes after construction, so every invoke passes the same values apart from the Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldParams implements Function2 {
    /**
     * Everything from here down to pressedBrush is stored verbatim and passed to
     * ShowSettingsScreen in this same order, so adding, removing or reordering one of these fields
     * means editing the field list, the constructor signature, the assignments and the call
     * together.
     */
    public final boolean enabled$delegate;
    public final Function0 leadingIcon$delegate;
    public final Function0 trailingIcon$delegate;
    public final boolean isError$delegate;
    public final Function1 label$delegate;
    public final boolean readOnly$delegate;
    public final Function1 placeholder$delegate;
    public final boolean singleLine$delegate;
    public final Function1 prefix$delegate;
    public final boolean suffix;
    public final Function1 supportingText$delegate;
    public final boolean size;
    public final Function1 keyboardActions$delegate;
    public final boolean focusable$delegate;
    public final Function1 colorsBlock$delegate;
    public final Function0 shape;
    public final String text;
    public final Function1 textStyleBlock$delegate;
    public final boolean interactive$delegate;
    public final Function1 containerBlock$delegate;
    public final boolean hovered$delegate;
    public final Function1 pressedBlock$delegate;
    public final boolean active$delegate;
    public final Function0 cursorBrush;
    public final Function0 selectionBrush;
    public final boolean hasCounter;
    public final Function1 counterBlock$delegate;
    public final boolean hasHelper;
    public final Function1 helperBlock$delegate;
    public final boolean hasPlaceholder;
    public final Function1 placeholderBlock$delegate;
    /**
     * TorStatus is the only parameter of its type, so it is the one value here whose position a
     * mix-up would be caught by the compiler.
     */
    public final TorStatus insets$delegate;
    public final boolean imeAction;
    public final String imeLabel;
    /**
     * A boxed Boolean, unlike the primitive flags around it, so it may be null; it is passed on as
     * is.
     */
    public final Boolean keyboardOptions$delegate;
    public final Function0 inputTag$delegate;
    public final String multiline;
    public final int minLines$delegate;
    public final String hintText$delegate;
    public final String autoCorrect$delegate;
    public final boolean expanded$delegate;
    public final boolean contentDescription$delegate;
    public final String leadingBlock$delegate;
    public final Function1 trailingBlock$delegate;
    public final Function1 indicatorBrush;
    public final Function0 minWidth$delegate;
    /**
     * minHeight and placeholderBlock are plain ints passed through unchanged, unlike the six ints
     * after pressedBrush.
     */
    public final int minHeight;
    public final int placeholderBlock;
    public final boolean decorationBlock$delegate;
    public final Function1 hasDivider;
    public final boolean borderBrush;
    public final Function0 disabledBrush;
    public final Function0 focusedBrush;
    public final Function0 unfocusedBrush;
    public final Function0 errorBrush;
    public final Function0 successBrush;
    public final Function0 warningBrush;
    public final Function0 pressedBrush;
    /**
     * This byte and the five ints after it are never passed raw: invoke hands ShowSettingsScreen
     * their updateChangedFlags results, placed after the Composer.
     */
    public final byte changedFlags;
    public final int paddingStart;
    public final int maxLines$delegate;
    public final int paddingTop;
    public final int paddingEnd;
    public final int paddingBottom;

    /**
     * Callers must supply the values in field order; only changedFlags is converted, every other
     * argument is assigned to the field of the same name without checks.
     */
    public TextFieldParams(final boolean enabled$delegate, final Function0 leadingIcon$delegate, final Function0 trailingIcon$delegate, final boolean isError$delegate, final Function1 label$delegate, final boolean readOnly$delegate, final Function1 placeholder$delegate, final boolean singleLine$delegate, final Function1 prefix$delegate, final boolean suffix, final Function1 supportingText$delegate, final boolean size, final Function1 keyboardActions$delegate, final boolean focusable$delegate, final Function1 colorsBlock$delegate, final Function0 shape, final String text, final Function1 textStyleBlock$delegate, final boolean interactive$delegate, final Function1 containerBlock$delegate, final boolean hovered$delegate, final Function1 pressedBlock$delegate, final boolean active$delegate, final Function0 cursorBrush, final Function0 selectionBrush, final boolean hasCounter, final Function1 counterBlock$delegate, final boolean hasHelper, final Function1 helperBlock$delegate, final boolean hasPlaceholder, final Function1 placeholderBlock$delegate, final TorStatus insets$delegate, final boolean imeAction, final String imeLabel, final Boolean keyboardOptions$delegate, final Function0 inputTag$delegate, final String multiline, final int minLines$delegate, final String hintText$delegate, final String autoCorrect$delegate, final boolean expanded$delegate, final boolean contentDescription$delegate, final String leadingBlock$delegate, final Function1 trailingBlock$delegate, final Function1 indicatorBrush, final Function0 minWidth$delegate, final int minHeight, final int placeholderBlock, final boolean decorationBlock$delegate, final Function1 hasDivider, final boolean borderBrush, final Function0 disabledBrush, final Function0 focusedBrush, final Function0 unfocusedBrush, final Function0 errorBrush, final Function0 successBrush, final Function0 warningBrush, final Function0 pressedBrush, final int changedFlags, final int paddingStart, final int maxLines$delegate, final int paddingTop, final int paddingEnd, final int paddingBottom) {
        this.enabled$delegate = enabled$delegate;
        this.leadingIcon$delegate = leadingIcon$delegate;
        this.trailingIcon$delegate = trailingIcon$delegate;
        this.isError$delegate = isError$delegate;
        this.label$delegate = label$delegate;
        this.readOnly$delegate = readOnly$delegate;
        this.placeholder$delegate = placeholder$delegate;
        this.singleLine$delegate = singleLine$delegate;
        this.prefix$delegate = prefix$delegate;
        this.suffix = suffix;
        this.supportingText$delegate = supportingText$delegate;
        this.size = size;
        this.keyboardActions$delegate = keyboardActions$delegate;
        this.focusable$delegate = focusable$delegate;
        this.colorsBlock$delegate = colorsBlock$delegate;
        this.shape = shape;
        this.text = text;
        this.textStyleBlock$delegate = textStyleBlock$delegate;
        this.interactive$delegate = interactive$delegate;
        this.containerBlock$delegate = containerBlock$delegate;
        this.hovered$delegate = hovered$delegate;
        this.pressedBlock$delegate = pressedBlock$delegate;
        this.active$delegate = active$delegate;
        this.cursorBrush = cursorBrush;
        this.selectionBrush = selectionBrush;
        this.hasCounter = hasCounter;
        this.counterBlock$delegate = counterBlock$delegate;
        this.hasHelper = hasHelper;
        this.helperBlock$delegate = helperBlock$delegate;
        this.hasPlaceholder = hasPlaceholder;
        this.placeholderBlock$delegate = placeholderBlock$delegate;
        this.insets$delegate = insets$delegate;
        this.imeAction = imeAction;
        this.imeLabel = imeLabel;
        this.keyboardOptions$delegate = keyboardOptions$delegate;
        this.inputTag$delegate = inputTag$delegate;
        this.multiline = multiline;
        this.minLines$delegate = minLines$delegate;
        this.hintText$delegate = hintText$delegate;
        this.autoCorrect$delegate = autoCorrect$delegate;
        this.expanded$delegate = expanded$delegate;
        this.contentDescription$delegate = contentDescription$delegate;
        this.leadingBlock$delegate = leadingBlock$delegate;
        this.trailingBlock$delegate = trailingBlock$delegate;
        this.indicatorBrush = indicatorBrush;
        this.minWidth$delegate = minWidth$delegate;
        this.minHeight = minHeight;
        this.placeholderBlock = placeholderBlock;
        this.decorationBlock$delegate = decorationBlock$delegate;
        this.hasDivider = hasDivider;
        this.borderBrush = borderBrush;
        this.disabledBrush = disabledBrush;
        this.focusedBrush = focusedBrush;
        this.unfocusedBrush = unfocusedBrush;
        this.errorBrush = errorBrush;
        this.successBrush = successBrush;
        this.warningBrush = warningBrush;
        this.pressedBrush = pressedBrush;
        // Narrowed to a byte: 52 (0x34) is kept as is, while 200 would be stored as -56 and come
        // back as -56 when invoke widens it.
        this.changedFlags = (byte) changedFlags;
        this.paddingStart = paddingStart;
        this.maxLines$delegate = maxLines$delegate;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The Integer argument is unboxed but its value is never used, so only its type matters;
        // anything else fails the cast with ClassCastException.
        final Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Only the first flag word gets bit 0 ORed in before the update; e.g. a stored 52 is
        // passed to updateChangedFlags as 53.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags((int) changedFlags | 0x1);
        // The remaining five words go to updateChangedFlags with no extra bits.
        final int updatedPaddingStart = RecomposeScopeImplKt.updateChangedFlags(paddingStart);
        final int updatedMaxLines = RecomposeScopeImplKt.updateChangedFlags(maxLines$delegate);
        final int updatedPaddingTop = RecomposeScopeImplKt.updateChangedFlags(paddingTop);
        final int updatedPaddingEnd = RecomposeScopeImplKt.updateChangedFlags(paddingEnd);
        final int updatedPaddingBottom = RecomposeScopeImplKt.updateChangedFlags(paddingBottom);
        // The argument order must match ShowSettingsScreen's parameter list exactly. Many
        // neighbouring fields share a type (boolean, Function1, Function0, String), so swapping two of
        // them still compiles and silently passes the wrong value. The Composer and the six
        // updated ints come after all the stored fields.
        ComposeUtils.ShowSettingsScreen(enabled$delegate, leadingIcon$delegate, trailingIcon$delegate, isError$delegate, label$delegate, readOnly$delegate, placeholder$delegate, singleLine$delegate, prefix$delegate, suffix, supportingText$delegate, size, keyboardActions$delegate, focusable$delegate, colorsBlock$delegate, shape, text, textStyleBlock$delegate, interactive$delegate, containerBlock$delegate, hovered$delegate, pressedBlock$delegate, active$delegate, cursorBrush, selectionBrush, hasCounter, counterBlock$delegate, hasHelper, helperBlock$delegate, hasPlaceholder, placeholderBlock$delegate, insets$delegate, imeAction, imeLabel, keyboardOptions$delegate, inputTag$delegate, multiline, minLines$delegate, hintText$delegate, autoCorrect$delegate, expanded$delegate, contentDescription$delegate, leadingBlock$delegate, trailingBlock$delegate, indicatorBrush, minWidth$delegate, minHeight, placeholderBlock, decorationBlock$delegate, hasDivider, borderBrush, disabledBrush, focusedBrush, unfocusedBrush, errorBrush, successBrush, warningBrush, pressedBrush, composer, updatedFlags, updatedPaddingStart, updatedMaxLines, updatedPaddingTop, updatedPaddingEnd, updatedPaddingBottom);
        // Returns Unit.INSTANCE once ShowSettingsScreen has run.
        return Unit.INSTANCE;
    }
}
