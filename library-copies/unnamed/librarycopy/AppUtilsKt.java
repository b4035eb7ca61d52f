package unnamed.librarycopy;

import unnamed.*;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.camera2.CaptureRequest;
import android.net.NetworkRequest;
import android.net.Uri;
import android.util.Log;
import android.view.InputEvent;
import android.view.inputmethod.ExtractedText;

import androidx.camera.camera2.compat.quirk.StillCaptureFlashStopRepeatingQuirk;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.draw.ClipKt;

/**
 * Library code that the compiler merged into AppUtilsKt (Material3 Snackbar/OutlinedTextField/TextFieldDecorator, Compose text and pointer helpers, WorkManager type converters and NetworkRequest/URI-set serialization, CameraX flash quirk check).
 * The build uses the real libraries; this copy stays out of it.
 */
public abstract class AppUtilsKt {
    /**
     * Reports the whole text as one full snapshot. Start offset 0 and partial end at the length
     * cover all of it.
     */
    public static final ExtractedText toExtractedText(EditorValue value) {
        ExtractedText extractedText = new ExtractedText();
        String text = value.annotatedText.text;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        // -1 marks this as the full text rather than a partial change.
        extractedText.partialStartOffset = -1;
        long selection = value.selection;
        // min and max order the selection ends, so a selection from 7 back to 3 gives start 3 and
        // end 7.
        extractedText.selectionStart = TextRangeUtils.min(selection);
        extractedText.selectionEnd = TextRangeUtils.max(selection);
        // Flags get 1 only when the text has no newline, and 0 otherwise.
        extractedText.flags = !StringUtils.containsChar(value.annotatedText.text, '\n') ? 1 : 0;
        return extractedText;
    }

    /**
     * Reads a request written as: transport count, the transports, capability count, the
     * capabilities. All of these are ints in an ObjectOutputStream stream. Empty input gives a
     * spec with a null request instead of failing.
     */
    public static final NetworkSpec deserializeNetworkRequest(byte[] bytes) throws IOException {
        if (bytes.length == 0) {
            return new NetworkSpec(null);
        }
        ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
        NetworkSpec spec;
        try {
            ObjectInputStream objectStream = new ObjectInputStream(byteStream);
            try {
                // A negative count throws NegativeArraySizeException, and short input throws
                // EOFException. Both close the streams and propagate.
                int transportCount = objectStream.readInt();
                int[] transports = new int[transportCount];
                for (int i = 0; i < transportCount; i++) {
                    transports[i] = objectStream.readInt();
                }
                int capabilityCount = objectStream.readInt();
                int[] capabilities = new int[capabilityCount];
                for (int i = 0; i < capabilityCount; i++) {
                    capabilities[i] = objectStream.readInt();
                }
                // Transports come first in the stream, but buildNetworkRequest takes capabilities
                // first. Swapping either order mixes the two lists.
                spec = buildNetworkRequest(capabilities, transports);
            } catch (Throwable e) {
                // Closes the stream with the original failure attached, then rethrows it
                // unchanged.
                UiUtils.closeFinally(objectStream, e);
                throw e;
            }
            objectStream.close();
        } catch (Throwable e) {
            UiUtils.closeFinally(byteStream, e);
            throw e;
        }
        byteStream.close();
        return spec;
    }

    /**
     * Lays out the text, an optional action and an optional dismiss action in one row.
     */
    public static final void SnackbarContent(ComposableBlock text, ComposableSlot action, ComposableSlot dismissAction,
            TextStyle2 actionTextStyle, long actionContentColor, long dismissActionContentColor, UiComposer composer,
            int changed) {
        composer.startRestartGroup(-931325388);
        // Each parameter adds 4 when it changed and 2 when not, in its own 3-bit slot. text uses
        // bits 1 to 3, action bits 4 to 6, and so on.
        int dirty = changed | (composer.changedInstance(text) ? 4 : 2) | (composer.changedInstance(action) ? 32 : 16)
                | (composer.changedInstance(dismissAction) ? 256 : 128) | (composer.changed(actionTextStyle) ? 2048 : 1024)
                | (composer.changedLong(actionContentColor) ? 16384 : 8192)
                | (composer.changedLong(dismissActionContentColor) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the "unchanged" bit of all six slots. It equals 74898 (2 + 16 +
        // 128 + 1024 + 8192 + 65536) only when nothing changed and bit 0 is clear, and only then
        // can the body be skipped.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Without a dismiss action the row gets 8 of end padding. With one, the dismiss slot
            // has none.
            float endPadding = dismissAction == null ? 8.0F : 0.0F;
            ModifierFactory modifier = ModifierFactory.INSTANCE;
            UiModifier rowModifier = AvisoAgendaHelper.padding(modifier, 16.0F, 0.0F, endPadding, 0.0F, 10);
            // The row's measure policy is created once and reused on every later pass.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new MeasurePolicySelector((byte) 9);
                composer.updateRememberedValue(remembered);
            }
            LayoutPolicy rowPolicy = (LayoutPolicy) remembered;
            int rowKeyHash = IconPainter.currentKeyHash(composer);
            KeyValue rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = LayoutNodeUtils.materialize(composer, rowModifier);
            ShapeSpec constructor = Tokens.constructor;
            composer.startReusableNode();
            // A new node is created only while inserting. Otherwise the existing node at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            PropertyKey setMeasurePolicy = Tokens.setMeasurePolicy;
            NodeWriter.set(composer, setMeasurePolicy, rowPolicy);
            PropertyKey setLocals = Tokens.setLocals;
            NodeWriter.set(composer, setLocals, rowLocals);
            PropertyKey setKeyHash = Tokens.setKeyHash;
            // The key hash is written only on insert or when it differs from the stored one.
            if (composer.inserting || !ObjectEquality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                LongHashes.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            PropertyKey setModifier = Tokens.setModifier;
            NodeWriter.set(composer, setModifier, rowMaterialized);
            UiModifier textModifier = AvisoAgendaHelper.paddingSymmetric(UiUtils.layoutId(modifier, "text"), 0.0F, 6.0F, 1);
            BoxAlignment topStart = AppTheme.TOP_START;
            LayoutPolicy textPolicy = BoxLayouts.boxPolicy(topStart, false);
            int textKeyHash = IconPainter.currentKeyHash(composer);
            KeyValue textLocals = composer.currentLocals();
            UiModifier textMaterialized = LayoutNodeUtils.materialize(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, setMeasurePolicy, textPolicy);
            NodeWriter.set(composer, setLocals, textLocals);
            if (composer.inserting || !ObjectEquality.areEqual(composer.rememberedValue(), textKeyHash)) {
                LongHashes.updateKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            NodeWriter.set(composer, setModifier, textMaterialized);
            text.invoke(composer, dirty & 0xe);
            composer.endGroup(true);
            // Each branch opens its own replace group with a distinct key, and the absent case
            // opens an empty one. This keeps the group structure in step between passes whether or
            // not the slot is present.
            if (action != null) {
                composer.startReplaceGroup(-1014168049);
                UiModifier actionModifier = UiUtils.layoutId(modifier, "action");
                LayoutPolicy actionPolicy = BoxLayouts.boxPolicy(topStart, false);
                int actionKeyHash = IconPainter.currentKeyHash(composer);
                KeyValue actionLocals = composer.currentLocals();
                UiModifier actionMaterialized = LayoutNodeUtils.materialize(composer, actionModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeWriter.set(composer, setMeasurePolicy, actionPolicy);
                NodeWriter.set(composer, setLocals, actionLocals);
                if (composer.inserting || !ObjectEquality.areEqual(composer.rememberedValue(), actionKeyHash)) {
                    LongHashes.updateKeyHash(actionKeyHash, composer, actionKeyHash, setKeyHash);
                }
                NodeWriter.set(composer, setModifier, actionMaterialized);
                // The action sees the action content color and the action text style. The dismiss
                // action below only gets its color.
                ObjectEquality.provideLocals(new ProvidedLocal[]{ContentColorLocal.LOCAL.provides(new ColorBox(actionContentColor)),
                        TextComposables.LOCAL_TEXT_STYLE.provides(actionTextStyle)}, action, composer, 8 | dirty & 0x70);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1013852841);
                composer.endGroup(false);
            }
            if (dismissAction != null) {
                composer.startReplaceGroup(-1013804481);
                UiModifier dismissModifier = UiUtils.layoutId(modifier, "dismissAction");
                LayoutPolicy dismissPolicy = BoxLayouts.boxPolicy(topStart, false);
                int dismissKeyHash = IconPainter.currentKeyHash(composer);
                KeyValue dismissLocals = composer.currentLocals();
                UiModifier dismissMaterialized = LayoutNodeUtils.materialize(composer, dismissModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeWriter.set(composer, setMeasurePolicy, dismissPolicy);
                NodeWriter.set(composer, setLocals, dismissLocals);
                if (composer.inserting || !ObjectEquality.areEqual(composer.rememberedValue(), dismissKeyHash)) {
                    LongHashes.updateKeyHash(dismissKeyHash, composer, dismissKeyHash, setKeyHash);
                }
                NodeWriter.set(composer, setModifier, dismissMaterialized);
                // Shifting by 3 moves the dismiss-action slot (bits 7 to 9) into bits 4 to 6,
                // which the callee reads as its content slot.
                ObjectEquality.provideLocal(ContentColorLocal.LOCAL.provides(new ColorBox(dismissActionContentColor)), dismissAction,
                        composer, 8 | dirty >> 3 & 0x70);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1013535401);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps the caller's original changed value, so a rerun starts from the
        // same flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SnackbarContentRestart(text, action, dismissAction, actionTextStyle, actionContentColor,
                    dismissActionContentColor, changed);
        }
    }

    /**
     * Text field over an editor value. Parameters not compared individually take their slots from
     * the constant below and from changed.
     */
    public static final void AnnotatedTextContent(EditorValue value, Callback1 onValueChange, UiModifier modifier,
            boolean enabled, TextStyle2 textStyle, ComposableSlot label, TextTransformation transformation,
            KeyboardOptionsSpec keyboardOptions, KeyboardActionsSpec keyboardActions, int maxLines, int minLines,
            CornerShape shape, FieldColors colors, UiComposer composer, int changed) {
        composer.startRestartGroup(2057288437);
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | 0x36196c00;
        // Only the shape is compared in the second word. 0x86 fills the remaining slot bits.
        int dirty1 = (composer.changed(shape) ? 32 : 16) | 0x86;
        FieldColors resolvedColors;
        KeyboardActionsSpec resolvedActions;
        TextStyle2 resolvedStyle;
        KeyboardOptionsSpec resolvedOptions;
        TextTransformation resolvedTransformation;
        // The body runs when either word shows a change or bit 0 is set.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x93) != 146)) {
            composer.startDefaults();
            // With bit 0 set and valid defaults, the caller's resolved values are reused.
            // Otherwise the defaults are recomputed.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedStyle = textStyle;
                resolvedTransformation = transformation;
                resolvedOptions = keyboardOptions;
                resolvedActions = keyboardActions;
                resolvedColors = colors;
            } else {
                // The style comes from LOCAL_TEXT_STYLE. In this branch enabled and minLines are
                // set to true and 1 whatever was passed.
                resolvedStyle = (TextStyle2) composer.consume(TextComposables.LOCAL_TEXT_STYLE);
                IdentityTransformation noTransformation = SentinelObject.NO_TRANSFORMATION;
                resolvedOptions = KeyboardOptionsSpec.DEFAULT;
                resolvedColors = FieldDefaults.colors(composer);
                resolvedActions = KeyboardActionsSpec.DEFAULT;
                resolvedTransformation = noTransformation;
                enabled = true;
                minLines = 1;
            }
            composer.endDefaults();
            // The interaction tracker is remembered once, so focus state survives recomposition.
            composer.startReplaceGroup(-502250010);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new InteractionTracker();
                composer.updateRememberedValue(remembered);
            }
            InteractionTracker interactions = (InteractionTracker) remembered;
            composer.endGroup(false);
            composer.startReplaceGroup(1369277167);
            long styleColor = resolvedStyle.color();
            // 16 marks an unspecified color: fall back to the field colors
            long color = styleColor == 16L
                    ? resolvedColors.textColor(enabled, false,
                            ((Boolean) ObjectEquality2.collectIsFocused(interactions, composer, 0).getValue()).booleanValue())
                    : styleColor;
            composer.endGroup(false);
            // Merging a style that only sets the resolved color keeps every other field of the
            // base style.
            TextStyle2 mergedStyle = resolvedStyle.merge(new TextStyle2(color, 0L, null, 0L, 0, 0L, 16777214));
            ObjectEquality.provideLocal(SelectionColorsLocal.LOCAL.provides(resolvedColors.selectionColors),
                    LambdaFactory.remember(-2094276683,
                            new AnnotatedFieldContent(modifier, resolvedColors, value, onValueChange, enabled, mergedStyle,
                                    resolvedOptions, resolvedActions, maxLines, minLines, resolvedTransformation,
                                    interactions, label, shape),
                            composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
            resolvedStyle = textStyle;
            resolvedTransformation = transformation;
            resolvedOptions = keyboardOptions;
            resolvedActions = keyboardActions;
            resolvedColors = colors;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved values are stored so that a rerun with bit 0 of changed set reuses
            // them.
            scope.updateBlock = new AnnotatedFieldRestart(value, onValueChange, modifier, enabled, resolvedStyle, label,
                    resolvedTransformation, resolvedOptions, resolvedActions, maxLines, minLines, shape, resolvedColors,
                    changed);
        }
    }

    /**
     * defaults holds one bit per parameter the caller omitted: 4 modifier, 8 enabled, 0x40 label,
     * 0x80 leading icon, 0x200 trailing icon, 0x2000 isError, 0x4000 transformation, 0x8000
     * options, 0x20000 singleLine, 0x40000 maxLines, 0x80000 minLines, 0x200000 shape.
     */
    public static final void OutlinedTextField(String value, Callback1 onValueChange, UiModifier modifier, boolean enabled,
            TextStyle2 textStyle, ComposableSlot label, ComposableSlot leadingIcon, ComposableSlot trailingIcon,
            boolean isError, TextTransformation transformation, KeyboardOptionsSpec keyboardOptions,
            KeyboardActionsSpec keyboardActions, boolean singleLine, int maxLines, int minLines, CornerShape shape,
            FieldColors colors, UiComposer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(1901501544);
        int dirty;
        // The composer is asked only when the caller left the slot empty. A caller that already
        // knows the state fills both bits.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        UiModifier resolvedModifier = modifier;
        if (modifierDefault != 0) {
            // A defaulted parameter sets both bits of its slot. That includes the "unchanged" bit,
            // so it never forces a rerun.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        int dirtyWithStyle = dirty | 0x6000;
        if ((changed & 0x30000) == 0) {
            dirtyWithStyle = 0x16000 | dirty;
        }
        int labelDefault = defaults & 0x40;
        ComposableSlot resolvedLabel = label;
        if (labelDefault != 0) {
            dirtyWithStyle |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirtyWithStyle |= composer.changedInstance(label) ? 1048576 : 524288;
        }
        int leadingDefault = defaults & 0x80;
        ComposableSlot resolvedLeading = leadingIcon;
        if (leadingDefault != 0) {
            dirtyWithStyle |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirtyWithStyle |= composer.changedInstance(leadingIcon) ? 8388608 : 4194304;
        }
        int dirtyFirst = dirtyWithStyle | 0x6000000;
        int trailingDefault = defaults & 0x200;
        ComposableSlot resolvedTrailing = trailingIcon;
        if (trailingDefault != 0) {
            dirtyFirst = dirtyWithStyle | 0x36000000;
        } else if ((changed & 0x30000000) == 0) {
            dirtyFirst |= composer.changedInstance(trailingIcon) ? 536870912 : 268435456;
        }
        int isErrorDefault = defaults & 0x2000;
        int dirtySecond;
        if (isErrorDefault != 0) {
            dirtySecond = changed1 | 0xdb6;
        } else {
            dirtySecond = changed1 | 0x1b6 | (composer.changedBoolean(isError) ? 2048 : 1024);
        }
        int transformationDefault = defaults & 0x4000;
        if (transformationDefault != 0) {
            dirtySecond |= 0x6000;
        } else {
            dirtySecond |= composer.changed(transformation) ? 16384 : 8192;
        }
        int optionsDefault = defaults & 0x8000;
        if (optionsDefault != 0) {
            dirtySecond |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirtySecond |= composer.changed(keyboardOptions) ? 131072 : 65536;
        }
        int dirtyRest = dirtySecond | 0x180000;
        int singleLineDefault = defaults & 0x20000;
        if (singleLineDefault != 0) {
            dirtyRest = dirtySecond | 0xd80000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirtyRest |= !composer.changedBoolean(singleLine) ? 4194304 : 8388608;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirtyRest |= (defaults & 0x40000) == 0 && composer.changedInt(maxLines) ? 67108864 : 33554432;
        }
        int minLinesDefault = defaults & 0x80000;
        if (minLinesDefault != 0) {
            dirtyRest |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirtyRest |= composer.changedInt(minLines) ? 536870912 : 268435456;
        }
        int dirtyShape = ((defaults & 0x200000) == 0 && composer.changed(shape) ? 32 : 16) | 0x86;
        TextStyle2 resolvedStyle;
        KeyboardOptionsSpec resolvedOptions;
        KeyboardActionsSpec resolvedActions;
        TextTransformation resolvedTransformation;
        CornerShape resolvedShape;
        FieldColors resolvedColors;
        // The body runs when either parameter word shows a change, the shape changed, or bit 0 is
        // set.
        if (composer.shouldExecute(dirtyFirst & 1, (dirtyFirst & 0x12492493) != 306783378
                || (dirtyRest & 0x12492493) != 306783378 || (dirtyShape & 0x93) != 146)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedStyle = textStyle;
                resolvedTransformation = transformation;
                resolvedShape = shape;
                resolvedColors = colors;
                resolvedOptions = keyboardOptions;
                resolvedActions = keyboardActions;
            } else {
                // Defaults are resolved in parameter order, and that order matters. singleLine
                // must be settled before maxLines reads it.
                resolvedModifier = modifierDefault != 0 ? ModifierFactory.INSTANCE : resolvedModifier;
                if (enabledDefault != 0) {
                    enabled = true;
                }
                resolvedStyle = (TextStyle2) composer.consume(TextComposables.LOCAL_TEXT_STYLE);
                if (labelDefault != 0) {
                    resolvedLabel = null;
                }
                if (leadingDefault != 0) {
                    resolvedLeading = null;
                }
                if (trailingDefault != 0) {
                    resolvedTrailing = null;
                }
                isError = isErrorDefault != 0 ? false : isError;
                resolvedTransformation = transformationDefault != 0 ? SentinelObject.NO_TRANSFORMATION : transformation;
                resolvedOptions = optionsDefault != 0 ? KeyboardOptionsSpec.DEFAULT : keyboardOptions;
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                // A defaulted maxLines is 1 for a single-line field and Integer.MAX_VALUE
                // otherwise.
                maxLines = (defaults & 0x40000) != 0 ? singleLine ? 1 : Integer.MAX_VALUE : maxLines;
                minLines = minLinesDefault == 0 ? minLines : 1;
                resolvedShape = (defaults & 0x200000) != 0 ? ShapeTokens.resolve(ChatRefresher.FIELD_SHAPE, composer) : shape;
                // Colors and keyboard actions are always replaced in this branch, even when the
                // caller passed them.
                resolvedColors = FieldDefaults.colors(composer);
                resolvedActions = KeyboardActionsSpec.DEFAULT;
            }
            composer.endDefaults();
            composer.startReplaceGroup(1310051731);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new InteractionTracker();
                composer.updateRememberedValue(remembered);
            }
            InteractionTracker interactions = (InteractionTracker) remembered;
            composer.endGroup(false);
            composer.startReplaceGroup(1981927842);
            long styleColor = resolvedStyle.color();
            // 16 marks an unspecified color: fall back to the field colors
            long color = styleColor == 16L
                    ? resolvedColors.textColor(enabled, isError,
                            ((Boolean) ObjectEquality2.collectIsFocused(interactions, composer, 0).getValue()).booleanValue())
                    : styleColor;
            composer.endGroup(false);
            TextStyle2 mergedStyle = resolvedStyle.merge(new TextStyle2(color, 0L, null, 0L, 0, 0L, 16777214));
            ObjectEquality.provideLocal(SelectionColorsLocal.LOCAL.provides(resolvedColors.selectionColors),
                    LambdaFactory.remember(1874034984,
                            new OutlinedFieldContent(resolvedModifier, resolvedLabel, isError, resolvedColors, value,
                                    onValueChange, enabled, mergedStyle, resolvedOptions, resolvedActions, singleLine,
                                    maxLines, minLines, resolvedTransformation, interactions, resolvedLeading,
                                    resolvedTrailing, resolvedShape),
                            composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
            resolvedStyle = textStyle;
            resolvedTransformation = transformation;
            resolvedOptions = keyboardOptions;
            resolvedShape = shape;
            resolvedColors = colors;
            resolvedActions = keyboardActions;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OutlinedFieldRestart(value, onValueChange, resolvedModifier, enabled, resolvedStyle,
                    resolvedLabel, resolvedLeading, resolvedTrailing, isError, resolvedTransformation, resolvedOptions,
                    resolvedActions, singleLine, maxLines, minLines, resolvedShape, resolvedColors, changed, changed1,
                    defaults);
        }
    }

    /**
     * Places the field parts as children tagged Leading, Trailing, Prefix, Suffix, Hint,
     * TextField, Label and Supporting. The container is emitted first, ahead of all of them.
     */
    public static final void TextFieldDecorator(ComposableSlot textField, ModifierSlot placeholder, ComposableSlot label,
            Function2 leading, Function2 trailing, Function2 prefix, Function2 suffix,
            boolean singleLine, TextFieldValue2 labelPosition, TextFieldValue3 labelProgress, Callback1 onLabelMeasured,
            ComposableBlock container, ComposableSlot supporting, ModifierScope paddingValues, UiComposer composer,
            int changed, int changed1) {
        BoxAlignment center = AppTheme.CENTER;
        BoxAlignment topStart = AppTheme.TOP_START;
        composer.startRestartGroup(753699262);
        ModifierFactory modifier = ModifierFactory.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(textField) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(placeholder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(label) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(leading) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(trailing) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(prefix) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(suffix) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedBoolean(singleLine) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(labelPosition) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            // Bit 3 of changed1 selects an identity comparison for labelProgress instead of
            // equality.
            dirty1 = changed1 | (((changed1 & 8) == 0 ? composer.changed(labelProgress) : composer.changedInstance(labelProgress)) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onLabelMeasured) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(container) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(supporting) ? 2048 : 1024;
        }
        int dirty2 = (changed1 & 0x6000) == 0 ? dirty1 | (composer.changed(paddingValues) ? 16384 : 8192) : dirty1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362)) {
            float iconPadding = MinSizes.iconPadding(composer);
            int progressBits = dirty2 & 0xe;
            // Using | rather than || makes changedFloat run on every pass, so it always compares
            // with the previous pass. The policy is rebuilt when padding, the label callback,
            // singleLine, the label position, the progress or the icon padding changes.
            boolean policyInvalid = (dirty2 & 0xe000) == 16384 | ((dirty2 & 0x70) == 32 | (dirty & 0xe000000) == 67108864
                    | (dirty & 0x70000000) == 536870912 | (progressBits == 4 || (dirty2 & 8) != 0 && composer.changed(labelProgress)))
                    | composer.changedFloat(iconPadding);
            Object remembered = composer.rememberedValue();
            SentinelObject empty = ComposerConstants.EMPTY;
            if (policyInvalid || remembered == empty) {
                FieldMeasurePolicy policy = new FieldMeasurePolicy(onLabelMeasured, singleLine, labelPosition, labelProgress,
                        paddingValues, iconPadding);
                composer.updateRememberedValue(policy);
                remembered = policy;
            }
            FieldMeasurePolicy measurePolicy = (FieldMeasurePolicy) remembered;
            LayoutDir layoutDirection = (LayoutDir) composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            int rootKeyHash = IconPainter.currentKeyHash(composer);
            KeyValue rootLocals = composer.currentLocals();
            UiModifier rootMaterialized = LayoutNodeUtils.materialize(composer, modifier);
            ShapeSpec constructor = Tokens.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            PropertyKey setMeasurePolicy = Tokens.setMeasurePolicy;
            NodeWriter.set(composer, setMeasurePolicy, measurePolicy);
            PropertyKey setLocals = Tokens.setLocals;
            NodeWriter.set(composer, setLocals, rootLocals);
            PropertyKey setKeyHash = Tokens.setKeyHash;
            if (composer.inserting || !ObjectEquality.areEqual(composer.rememberedValue(), rootKeyHash)) {
                LongHashes.updateKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            PropertyKey setModifier = Tokens.setModifier;
            NodeWriter.set(composer, setModifier, rootMaterialized);
            container.invoke(composer, dirty2 >> 6 & 0xe);
            MinSizeModifier minSize = MinSizeModifier.INSTANCE;
            if (leading != null) {
                composer.startReplaceGroup(2145628269);
                UiModifier leadingModifier = UiUtils.layoutId(modifier, "Leading").then(minSize);
                LayoutPolicy leadingPolicy = BoxLayouts.boxPolicy(center, false);
                int leadingKeyHash = IconPainter.currentKeyHash(composer);
                KeyValue leadingLocals = composer.currentLocals();
                UiModifier leadingMaterialized = LayoutNodeUtils.materialize(composer, leadingModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeWriter.set(composer, setMeasurePolicy, leadingPolicy);
                NodeWriter.set(composer, setLocals, leadingLocals);
                if (composer.inserting || !ObjectEquality.areEqual(composer.rememberedValue(), leadingKeyHash)) {
                    LongHashes.updateKeyHash(leadingKeyHash, composer, leadingKeyHash, setKeyHash);
                }
                NodeWriter.set(composer, setModifier, leadingMaterialized);
                leading.invoke(composer, dirty >> 12 & 0xe);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2145874285);
                composer.endGroup(false);
            }
            if (trailing != null) {
                composer.startReplaceGroup(2145917003);
                UiModifier trailingModifier = UiUtils.layoutId(modifier, "Trailing").then(minSize);
                LayoutPolicy trailingPolicy = BoxLayouts.boxPolicy(center, false);
                int trailingKeyHash = IconPainter.currentKeyHash(composer);
                KeyValue trailingLocals = composer.currentLocals();
                UiModifier trailingMaterialized = LayoutNodeUtils.materialize(composer, trailingModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeWriter.set(composer, setMeasurePolicy, trailingPolicy);
                NodeWriter.set(composer, setLocals, trailingLocals);
                if (composer.inserting || !ObjectEquality.areEqual(composer.rememberedValue(), trailingKeyHash)) {
                    LongHashes.updateKeyHash(trailingKeyHash, composer, trailingKeyHash, setKeyHash);
                }
                NodeWriter.set(composer, setModifier, trailingMaterialized);
                trailing.invoke(composer, dirty >> 15 & 0xe);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2146164941);
                composer.endGroup(false);
            }
            // Start and end follow the layout direction, so the two sides swap in right-to-left
            // layouts.
            float startPadding = AvisoAgendaHelper.startPadding(paddingValues, layoutDirection);
            float endPadding = AvisoAgendaHelper.endPadding(paddingValues, layoutDirection);
            // icons already reserve their own padding
            if (leading != null) {
                // With 16 of padding and 12 of icon padding, 4 remains. The clamp keeps a larger
                // icon padding from going negative.
                startPadding -= iconPadding;
                if (startPadding < 0.0F) {
                    startPadding = 0.0F;
                }
            }
            if (trailing != null) {
                endPadding -= iconPadding;
                if (endPadding < 0.0F) {
                    endPadding = 0.0F;
                }
            }
            // The prefix carries the start padding, so the field and hint below get 0 on that
            // side. This keeps the padding from being applied twice.
            if (prefix != null) {
                composer.startReplaceGroup(2146868920);
                UiModifier prefixModifier = AvisoAgendaHelper.padding(SizeModifiers.wrapHeight(
                        SizeModifiers.heightIn(UiUtils.layoutId(modifier, "Prefix"), 24.0F, 0.0F, 2)), startPadding, 0.0F,
                        2.0F, 0.0F, 10);
                LayoutPolicy prefixPolicy = BoxLayouts.boxPolicy(topStart, false);
                int prefixKeyHash = IconPainter.currentKeyHash(composer);
                KeyValue prefixLocals = composer.currentLocals();
                UiModifier prefixMaterialized = LayoutNodeUtils.materialize(composer, prefixModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeWriter.set(composer, setMeasurePolicy, prefixPolicy);
                NodeWriter.set(composer, setLocals, prefixLocals);
                if (composer.inserting || !ObjectEquality.areEqual(composer.rememberedValue(), prefixKeyHash)) {
                    LongHashes.updateKeyHash(prefixKeyHash, composer, prefixKeyHash, setKeyHash);
                }
                NodeWriter.set(composer, setModifier, prefixMaterialized);
                prefix.invoke(composer, dirty >> 18 & 0xe);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2147196621);
                composer.endGroup(false);
            }
            if (suffix != null) {
                composer.startReplaceGroup(2147239866);
                UiModifier suffixModifier = AvisoAgendaHelper.padding(SizeModifiers.wrapHeight(
                        SizeModifiers.heightIn(UiUtils.layoutId(modifier, "Suffix"), 24.0F, 0.0F, 2)), 2.0F, 0.0F,
                        endPadding, 0.0F, 10);
                LayoutPolicy suffixPolicy = BoxLayouts.boxPolicy(topStart, false);
                int suffixKeyHash = IconPainter.currentKeyHash(composer);
                KeyValue suffixLocals = composer.currentLocals();
                UiModifier suffixMaterialized = LayoutNodeUtils.materialize(composer, suffixModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeWriter.set(composer, setMeasurePolicy, suffixPolicy);
                NodeWriter.set(composer, setLocals, suffixLocals);
                if (composer.inserting || !ObjectEquality.areEqual(composer.rememberedValue(), suffixKeyHash)) {
                    LongHashes.updateKeyHash(suffixKeyHash, composer, suffixKeyHash, setKeyHash);
                }
                NodeWriter.set(composer, setModifier, suffixMaterialized);
                suffix.invoke(composer, dirty >> 21 & 0xe);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2147401651);
                composer.endGroup(false);
            }
            // Hint and text field share this modifier. Each side gets its padding only when there
            // is no prefix or suffix to carry it.
            UiModifier fieldModifier = AvisoAgendaHelper.padding(SizeModifiers.wrapHeight(SizeModifiers.heightIn(modifier, 24.0F,
                    0.0F, 2)), prefix == null ? startPadding : 0.0F, 0.0F, suffix == null ? endPadding : 0.0F, 0.0F, 10);
            if (placeholder != null) {
                composer.startReplaceGroup(-2147031666);
                placeholder.invoke(UiUtils.layoutId(modifier, "Hint").then(fieldModifier), composer, dirty >> 3 & 0x70);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2146940371);
                composer.endGroup(false);
            }
            UiModifier textFieldModifier = UiUtils.layoutId(modifier, "TextField").then(fieldModifier);
            // Only the text field's box passes true to the box policy; every other child passes
            // false.
            LayoutPolicy textFieldPolicy = BoxLayouts.boxPolicy(topStart, true);
            int textFieldKeyHash = IconPainter.currentKeyHash(composer);
            KeyValue textFieldLocals = composer.currentLocals();
            UiModifier textFieldMaterialized = LayoutNodeUtils.materialize(composer, textFieldModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, setMeasurePolicy, textFieldPolicy);
            NodeWriter.set(composer, setLocals, textFieldLocals);
            if (composer.inserting || !ObjectEquality.areEqual(composer.rememberedValue(), textFieldKeyHash)) {
                LongHashes.updateKeyHash(textFieldKeyHash, composer, textFieldKeyHash, setKeyHash);
            }
            NodeWriter.set(composer, setModifier, textFieldMaterialized);
            textField.invoke(composer, dirty >> 3 & 0xe);
            composer.endGroup(true);
            if (label != null) {
                composer.startReplaceGroup(-2146287790);
                // The label callback is rebuilt only when labelProgress changes, mirroring the
                // check used for the measure policy.
                boolean progressChanged = !(progressBits != 4 && ((dirty2 & 8) == 0 || !composer.changedInstance(labelProgress)));
                Object rememberedCallback = composer.rememberedValue();
                if (progressChanged || rememberedCallback == empty) {
                    rememberedCallback = new LabelPositionCallback(labelProgress, (byte) 0);
                    composer.updateRememberedValue(rememberedCallback);
                }
                Callback0 labelCallback = (Callback0) rememberedCallback;
                UiModifier labelModifier = UiUtils.layoutId(SizeModifiers.wrapHeight(ObjectEquality.onPlaced(modifier,
                        new LayoutCallbackModifier(labelCallback, (byte) 4))), "Label").then(modifier);
                LayoutPolicy labelPolicy = BoxLayouts.boxPolicy(topStart, false);
                int labelKeyHash = IconPainter.currentKeyHash(composer);
                KeyValue labelLocals = composer.currentLocals();
                UiModifier labelMaterialized = LayoutNodeUtils.materialize(composer, labelModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeWriter.set(composer, setMeasurePolicy, labelPolicy);
                NodeWriter.set(composer, setLocals, labelLocals);
                if (composer.inserting || !ObjectEquality.areEqual(composer.rememberedValue(), labelKeyHash)) {
                    LongHashes.updateKeyHash(labelKeyHash, composer, labelKeyHash, setKeyHash);
                }
                NodeWriter.set(composer, setModifier, labelMaterialized);
                label.invoke(composer, dirty >> 9 & 0xe);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2145892819);
                composer.endGroup(false);
            }
            if (supporting != null) {
                composer.startReplaceGroup(-2145844304);
                // Supporting text has a minimum height of 16 and insets of 16 at the start, 4 at
                // the top and 16 at the end.
                UiModifier supportingModifier = AvisoAgendaHelper.paddingValues(SizeModifiers.wrapHeight(SizeModifiers.heightIn(
                        UiUtils.layoutId(modifier, "Supporting"), 16.0F, 0.0F, 2)), new PaddingInsets(16.0F, 4.0F, 16.0F, 0.0F));
                LayoutPolicy supportingPolicy = BoxLayouts.boxPolicy(topStart, false);
                int supportingKeyHash = IconPainter.currentKeyHash(composer);
                KeyValue supportingLocals = composer.currentLocals();
                UiModifier supportingMaterialized = LayoutNodeUtils.materialize(composer, supportingModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeWriter.set(composer, setMeasurePolicy, supportingPolicy);
                NodeWriter.set(composer, setLocals, supportingLocals);
                if (composer.inserting || !ObjectEquality.areEqual(composer.rememberedValue(), supportingKeyHash)) {
                    LongHashes.updateKeyHash(supportingKeyHash, composer, supportingKeyHash, setKeyHash);
                }
                NodeWriter.set(composer, setModifier, supportingMaterialized);
                supporting.invoke(composer, dirty2 >> 9 & 0xe);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2145508915);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DecoratorRestart(textField, placeholder, label, leading, trailing, prefix, suffix,
                    singleLine, labelPosition, labelProgress, onLabelMeasured, container, supporting, paddingValues, changed,
                    changed1);
        }
    }

    /**
     * Draws a surface whose content is the section body plus optional actions.
     */
    public static final void LinearProgressSection(UiModifier modifier, ComposableSlot action, ComposableSlot dismissAction,
            CornerShape shape, long containerColor, long contentColor, long actionColor, long actionContentColor,
            ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1218779924);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(action) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(dismissAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(shape) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedLong(containerColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedLong(contentColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedLong(actionColor) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedLong(actionContentColor) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            float elevation = ChatRefresher.ELEVATION;
            ComposableBlock surfaceContent = LambdaFactory.remember(-1343524879,
                    new SectionContent(action, content, dismissAction, actionColor, actionContentColor), composer);
            // Shifting by 9 moves the shape and color slots into the positions the surface call
            // expects. The other bits set fixed slots.
            int shifted = dirty >> 9;
            SurfaceLayout.surface(modifier, shape, containerColor, contentColor, elevation, null, surfaceContent, composer,
                    shifted & 0x1c00 | (dirty & 0xe | 0xc30000 | shifted & 0x70 | shifted & 0x380), 80);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProgressSectionRestart(modifier, action, dismissAction, shape, containerColor,
                    contentColor, actionColor, actionContentColor, content, changed);
        }
    }

    /**
     * Uses theme token defaults for the shape and the colors unless bit 0 of changed keeps the
     * caller's values.
     */
    public static final void TrackedSection(ChatItem item, UiModifier modifier, CornerShape shape, long containerColor,
            long contentColor, long actionColor, long actionContentColor, long iconColor, UiComposer composer,
            int changed) {
        composer.startRestartGroup(274621471);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier and shape slots are always marked unchanged. The color slots set only their
        // "unchanged" bit when the caller left them empty.
        int dirtyAll = dirty | 0x1b0;
        if ((changed & 0xc00) == 0) {
            dirtyAll = dirty | 0x5b0;
        }
        if ((changed & 0x6000) == 0) {
            dirtyAll |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirtyAll |= 0x10000;
        }
        if ((0x180000 & changed) == 0) {
            dirtyAll |= 0x80000;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyAll |= 0x400000;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyAll |= 0x2000000;
        }
        UiModifier resolvedModifier;
        CornerShape resolvedShape;
        if (composer.shouldExecute(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            composer.startDefaults();
            int passedFlags;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedShape = shape;
                passedFlags = dirtyAll & 0xf00003ff;
                resolvedModifier = modifier;
            } else {
                resolvedShape = ShapeTokens.resolve(ChatRefresher.SHAPE, composer);
                containerColor = ColorTokens.resolve(ChatRefresher.CONTAINER_COLOR, composer);
                contentColor = ColorTokens.resolve(ChatRefresher.CONTENT_COLOR, composer);
                ColorToken actionToken = ChatRefresher.ACTION_COLOR;
                actionColor = ColorTokens.resolve(actionToken, composer);
                actionContentColor = ColorTokens.resolve(actionToken, composer);
                iconColor = ColorTokens.resolve(ChatRefresher.ICON_COLOR, composer);
                resolvedModifier = ModifierFactory.INSTANCE;
                passedFlags = dirtyAll & 0xf00003ff;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-663517017);
            composer.endGroup(false);
            composer.startReplaceGroup(-662974393);
            composer.endGroup(false);
            // The section gets 12 of padding on every side and no actions. 0x30000000 sets both
            // bits of the content slot.
            LinearProgressSection(AvisoAgendaHelper.paddingAll(resolvedModifier, 12.0F), null, null, resolvedShape,
                    containerColor, contentColor, actionContentColor, iconColor,
                    LambdaFactory.remember(-1266389126, new ItemTextContent(item, (byte) 1), composer), composer,
                    passedFlags << 3 & 0x1c00 | 0x30000000);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedShape = shape;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TrackedSectionRestart(item, resolvedModifier, resolvedShape, containerColor,
                    contentColor, actionColor, actionContentColor, iconColor, changed);
        }
    }

    /**
     * Adds one menu item per text-processing activity. It adds nothing for a collapsed selection,
     * empty text or no activities.
     */
    public static final void populateResolveList(HintContext hintContext, Context context, boolean editable,
            CharSequence text, long selection) {
        if (!TextRangeUtils.isCollapsed(selection) && text.length() != 0) {
            PackageManager packageManager = context.getPackageManager();
            List activities = (List) ObjectEquality.TEXT_PROCESSORS.load(context);
            // Separators enclose the items only when at least one activity exists.
            if (!activities.isEmpty()) {
                hintContext.separator();
                int size = activities.size();
                for (int i = 0; i < size; i++) {
                    ResolveInfo resolveInfo = (ResolveInfo) activities.get(i);
                    // The item key is the activity's position in the loaded list, so keys depend
                    // on that order.
                    MenuItemKey key = new MenuItemKey(i);
                    String label = resolveInfo.loadLabel(packageManager).toString();
                    ProcessTextAction action = new ProcessTextAction(context, resolveInfo, editable, text, selection);
                    ContextMenuItem item = new ContextMenuItem(key, label, 0, action);
                    hintContext.items.add(item);
                }
                hintContext.separator();
            }
        }
    }

    /**
     * Reads a count, then for each entry a UTF string parsed as a Uri and a boolean flag. The
     * result keeps stream order.
     */
    public static final LinkedHashSet deserializeUriSet(byte[] bytes) throws IOException {
        LinkedHashSet triggers = new LinkedHashSet<>();
        if (bytes.length == 0) {
            return triggers;
        }
        ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
        try {
            try {
                ObjectInputStream objectStream = new ObjectInputStream(byteStream);
                try {
                    // An IOException in here, including a bad stream header or a truncated entry,
                    // is printed by the outer catch. The entries read so far are returned rather
                    // than an error.
                    int count = objectStream.readInt();
                    for (int i = 0; i < count; i++) {
                        Uri uri = Uri.parse(objectStream.readUTF());
                        boolean descendants = objectStream.readBoolean();
                        triggers.add(new UriTrigger(descendants, uri));
                    }
                } catch (Throwable e) {
                    // Other throwables close both streams and propagate.
                    UiUtils.closeFinally(objectStream, e);
                    throw e;
                }
                objectStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            UiUtils.closeFinally(byteStream, e);
            throw e;
        }
        byteStream.close();
        return triggers;
    }

    /**
     * Builds a request whose capabilities are exactly the given ones, as far as the builder
     * accepts them. A capability the builder rejects is logged and skipped, not thrown.
     */
    public static NetworkSpec buildNetworkRequest(int[] capabilities, int[] transports) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int capability : capabilities) {
            try {
                builder.addCapability(capability);
            } catch (IllegalArgumentException e) {
                LogcatLogger logger = LogcatLogger.get();
                String tag = NetworkSpec.TAG;
                String message = CharJoin.join("Ignoring adding capability '", capability, '\'');
                // The warning is written only when the logger's minimum level is 5 or lower, which
                // is Log.WARN on Android.
                if (logger.minLevel <= 5) {
                    Log.w(tag, message, e);
                }
            }
        }
        int[] defaultCapabilities = ObjectEquality.DEFAULT_CAPABILITIES;
        // Only the first three entries of DEFAULT_CAPABILITIES are checked. Each one that is not
        // in the stored list is removed, so a stored request without them does not gain them back.
        for (int i = 0; i < 3; i++) {
            int capability = defaultCapabilities[i];
            if (!ByteArrays.contains(capabilities, capability)) {
                try {
                    builder.removeCapability(capability);
                } catch (IllegalArgumentException e) {
                    LogcatLogger logger = LogcatLogger.get();
                    String tag = NetworkSpec.TAG;
                    String message = CharJoin.join("Ignoring removing default capability '", capability, '\'');
                    if (logger.minLevel <= 5) {
                        Log.w(tag, message, e);
                    }
                }
            }
        }
        // Transports are not guarded. An invalid transport makes the builder's exception propagate
        // out of this method.
        for (int transport : transports) {
            builder.addTransportType(transport);
        }
        NetworkRequest request = builder.build();
        return new NetworkSpec(request);
    }

    /**
     * True when any LinkTag span intersects the range from 0 to the text length. A null span list
     * gives false.
     */
    public static final boolean hasUrlSpan(AnnotatedText text) {
        int length = text.text.length();
        List spans = text.spans;
        if (spans != null) {
            int size = spans.size();
            for (int i = 0; i < size; i++) {
                ItemRange range = (ItemRange) spans.get(i);
                if (range.item instanceof LinkTag && RangeUtils.intersects(0, length, range.start, range.end)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 0 maps to EXPONENTIAL and 1 to LINEAR. Stored values depend on these numbers, so they must
     * not be renumbered.
     */
    public static final BackoffMode toBackoffPolicy(int value) {
        if (value != 0) {
            if (value == 1) {
                return BackoffMode.LINEAR;
            }
            // Any other value is reported, and null is returned if the report call returns.
            ErrorLog.illegalArgument(TextJoin.join("Could not convert ", value, " to BackoffPolicy"));
            return null;
        }
        return BackoffMode.EXPONENTIAL;
    }

    /**
     * Maps stored ints 0 to 5 to network kinds. The numbers are persisted, so each must keep its
     * kind. Unknown values are reported, and null is returned if the report call returns.
     */
    public static final NetworkKind toNetworkType(int value) {
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        if (value != 4) {
                            if (value == 5) {
                                return NetworkKind.TEMPORARILY_UNMETERED;
                            }
                            ErrorLog.illegalArgument(TextJoin.join("Could not convert ", value, " to NetworkType"));
                            return null;
                        }
                        return NetworkKind.METERED;
                    }
                    return NetworkKind.NOT_ROAMING;
                }
                return NetworkKind.UNMETERED;
            }
            return NetworkKind.CONNECTED;
        }
        return NetworkKind.NOT_REQUIRED;
    }

    /**
     * 0 maps to RUN_AS_NON_EXPEDITED_WORK_REQUEST and 1 to DROP_WORK_REQUEST. Anything else is
     * reported, and null is returned if the report call returns.
     */
    public static final QuotaPolicy toOutOfQuotaPolicy(int value) {
        if (value != 0) {
            if (value == 1) {
                return QuotaPolicy.DROP_WORK_REQUEST;
            }
            ErrorLog.illegalArgument(TextJoin.join("Could not convert ", value, " to OutOfQuotaPolicy"));
            return null;
        }
        return QuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
    }

    /**
     * The inverse of stateToInt. The two round-trip only while WorkState keeps the order ENQUEUED,
     * RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED, because stateToInt uses ordinals.
     */
    public static final WorkState toWorkState(int value) {
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        if (value != 4) {
                            if (value == 5) {
                                return WorkState.CANCELLED;
                            }
                            ErrorLog.illegalArgument(TextJoin.join("Could not convert ", value, " to State"));
                            return null;
                        }
                        return WorkState.BLOCKED;
                    }
                    return WorkState.FAILED;
                }
                return WorkState.SUCCEEDED;
            }
            return WorkState.RUNNING;
        }
        return WorkState.ENQUEUED;
    }

    /**
     * An empty batch, or one whose changes are all of type 2, gives true.
     */
    public static final boolean isPointerInput(PointerBatch batch) {
        List changes = batch.changes;
        int size = changes.size();
        for (int i = 0; i < size; i++) {
            // The first change of another type decides the result. It is true only if the batch's
            // motion event comes from source 8194 or 1048584, and false when there is no event.
            if (((PointerChange) changes.get(i)).type != 2) {
                InputEvent event = batch.motionEvent();
                if (event == null || !event.isFromSource(8194)) {
                    InputEvent otherEvent = batch.motionEvent();
                    if (otherEvent == null || !otherEvent.isFromSource(1048584)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return true;
    }

    /**
     * Replaces every unspecified field with a concrete default, so the result has no unspecified
     * values. It returns null when the layout direction matches neither ordinal 0 nor 1.
     */
    public static final TextStyle2 mergeTextStyle(TextStyle2 style, LayoutDir layoutDirection) {
        SpanStyleSpec span = style.spanStyle;
        ForegroundStyle foreground = span.foreground;
        // An unspecified foreground becomes DEFAULT_COLOR; any other foreground is kept.
        ForegroundStyle resolvedForeground = foreground.equals(UnspecifiedForeground.INSTANCE) ? SpanDefaults.DEFAULT_COLOR : foreground;
        long fontSize = span.fontSize;
        // a zero unit type means the size is unspecified
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? SpanDefaults.DEFAULT_FONT_SIZE : fontSize;
        WeightSpec weight = span.fontWeight;
        WeightSpec resolvedWeight = weight == null ? WeightSpec.NORMAL : weight;
        FontStyleSpec fontStyle = span.fontStyle;
        FontStyleSpec resolvedFontStyle = new FontStyleSpec(fontStyle != null ? fontStyle.value : 0);
        SynthesisSpec synthesis = span.fontSynthesis;
        // A missing synthesis becomes 65535 and a missing font style becomes 0.
        SynthesisSpec resolvedSynthesis = new SynthesisSpec(synthesis != null ? synthesis.value : 65535);
        FontFamilySpec family = span.fontFamily;
        FontFamilySpec resolvedFamily = family == null ? FontFamilySpec.DEFAULT : family;
        String features = span.featureSettings;
        String resolvedFeatures = features == null ? "" : features;
        long letterSpacing = span.letterSpacing;
        // Uses the same unit-type test as the font size: zero in bits 32 to 39 means unspecified.
        long resolvedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? SpanDefaults.DEFAULT_LETTER_SPACING : letterSpacing;
        BaselineShiftSpec shift = span.baselineShift;
        float shiftValue;
        if (shift != null) {
            shiftValue = shift.multiplier;
        } else {
            shiftValue = 0.0F;
        }
        // A NaN multiplier becomes 0, as does a missing shift.
        BaselineShiftSpec resolvedShift = new BaselineShiftSpec(!Float.isNaN(shiftValue) ? shiftValue : 0.0F);
        GeometricTransform transform = span.geometricTransform;
        GeometricTransform resolvedTransform = transform == null ? GeometricTransform.NONE : transform;
        LocaleListSpec locales = span.localeList;
        if (locales == null) {
            locales = PlatformLocales.INSTANCE.current();
        }
        long background = span.background;
        // 16 marks an unspecified background, as with the text color.
        long resolvedBackground = background == 16L ? SpanDefaults.DEFAULT_BACKGROUND : background;
        DecorationSpec decoration = span.decoration;
        DecorationSpec resolvedDecoration = decoration == null ? DecorationSpec.NONE : decoration;
        ShadowSpec shadow = span.shadow;
        ShadowSpec resolvedShadow = shadow == null ? ShadowSpec.NONE : shadow;
        PlatformSpanSpec platformSpan = span.platformStyle;
        DrawStyleSpec drawStyle = span.drawStyle;
        DrawStyleSpec resolvedDrawStyle = drawStyle == null ? FillStyle.INSTANCE : drawStyle;
        SpanStyleSpec resolvedSpan = new SpanStyleSpec(resolvedForeground, resolvedFontSize, resolvedWeight,
                resolvedFontStyle, resolvedSynthesis, resolvedFamily, resolvedFeatures, resolvedLetterSpacing,
                resolvedShift, resolvedTransform, locales, resolvedBackground, resolvedDecoration, resolvedShadow,
                platformSpan, resolvedDrawStyle);
        ParagraphStyleSpec paragraph = style.paragraphStyle;
        int textAlign = paragraph.textAlign;
        // An unset alignment of 0 becomes 5.
        if (textAlign == 0) {
            textAlign = 5;
        }
        int textDirection = paragraph.textDirection;
        // Directions 3 and 0 depend on layout direction. Ordinal 0 turns them into 4 and 1, and
        // ordinal 1 turns them into 5 and 2.
        if (textDirection == 3) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal == 0) {
                textDirection = 4;
            } else if (ordinal == 1) {
                textDirection = 5;
            } else {
                ErrorLog.noMatch();
                return null;
            }
        } else if (textDirection == 0) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal == 0) {
                textDirection = 1;
            } else if (ordinal == 1) {
                textDirection = 2;
            } else {
                ErrorLog.noMatch();
                return null;
            }
        }
        long lineHeight = paragraph.lineHeight;
        // A line height whose unit-type byte is zero is unspecified and takes the default.
        long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? ParagraphDefaults.DEFAULT_LINE_HEIGHT : lineHeight;
        TextIndentSpec indent = paragraph.textIndent;
        TextIndentSpec resolvedIndent = indent == null ? TextIndentSpec.NONE : indent;
        PlatformParagraphSpec platformParagraph = paragraph.platformStyle;
        LineHeightStyleSpec lineHeightStyle = paragraph.lineHeightStyle;
        int lineBreak = paragraph.lineBreak;
        int resolvedLineBreak = lineBreak == 0 ? LineBreakSpec.SIMPLE : lineBreak;
        int hyphens = paragraph.hyphens;
        // Unset hyphens (0) become 1, and an unset line break becomes SIMPLE.
        int resolvedHyphens = hyphens == 0 ? 1 : hyphens;
        TextMotionSpec motion = paragraph.textMotion;
        TextMotionSpec resolvedMotion = motion == null ? TextMotionSpec.STATIC : motion;
        ParagraphStyleSpec resolvedParagraph = new ParagraphStyleSpec(textAlign, textDirection, resolvedLineHeight,
                resolvedIndent, platformParagraph, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
        PlatformTextSpec platformText = style.platformStyle;
        return new TextStyle2(resolvedSpan, resolvedParagraph, platformText);
    }

    /**
     * Only devices with StillCaptureFlashStopRepeatingQuirk can return true.
     */
    public static final boolean shouldSkipFlashRequests(ArrayList captures) {
        if ((StillCaptureFlashStopRepeatingQuirk) CameraSupport.quirks().get(StillCaptureFlashStopRepeatingQuirk.class) != null) {
            int size = captures.size();
            boolean hasStillCapture = false;
            boolean hasFlashAeMode = false;
            int index = 0;
            while (index < size) {
                Object capture = captures.get(index);
                index++;
                CaptureSettings settings = (CaptureSettings) capture;
                CaptureTemplate template = settings.template;
                // The still-capture template and the AE mode can come from different requests in
                // the list. Both only have to appear somewhere in it.
                if (template != null && template.type == 2) {
                    hasStillCapture = true;
                }
                CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_MODE;
                Integer aeMode = (Integer) settings.options.get(key);
                // Only AE modes 2 and 3 count. A missing AE mode never counts.
                if ((aeMode == null || aeMode.intValue() != 2) && (aeMode == null || aeMode.intValue() != 3)) {
                    continue;
                }
                hasFlashAeMode = true;
            }
            if (hasStillCapture && hasFlashAeMode) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the ordinal as the stored value, so reordering the WorkState constants changes what
     * gets stored.
     */
    public static final int stateToInt(WorkState state) {
        int ordinal = state.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                return 5;
                            }
                            ErrorLog.noMatch();
                            return 0;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }
}
