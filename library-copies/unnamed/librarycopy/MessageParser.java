package unnamed.librarycopy;

import unnamed.*;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

/**
 * Library code that the compiler merged into MessageParser (Compose runtime SnapshotMutationPolicy singletons, material3 text-field decoration: border, toggle, icons, divider, colours). The build uses the real libraries; this copy stays out of it.
 */
public final class MessageParser implements PairMatcher, EntrySource, Releasable, NodeObserver, StateClearer, FeatureFlag, Resolver, LogHandler {
    public static final SelectionAdjuster stateKeyZero = new SelectionAdjuster((byte) 0);
    public static final SelectionAdjuster stateKeyOne = new SelectionAdjuster((byte) 1);
    public static final SelectionAdjuster stateKeyTwo = new SelectionAdjuster((byte) 2);
    public static final SelectionAdjuster stateKeyThree = new SelectionAdjuster((byte) 3);
    public static final AltPolicy altPolicyOne = new AltPolicy((byte) 1);
    public static final AltPolicy altPolicyZero = new AltPolicy((byte) 0);
    public static final Checks checks24 = new Checks((byte) 24);
    public static final Checks checks25 = new Checks((byte) 25);
    private int tag;

    @Override
    public void clearState(ClearableStore store) {
        store.clear();
    }

    public boolean areEquivalent(Object obj, Object obj2) {
        switch (this.tag) {
            case 0:
                return false;
            case 16:
                return obj == obj2;
            default:
                return ObjectEquality.areEqual(obj, obj2);
        }
    }

    @Override
    public void onAttach(NodeHandle node) {
    }

    public void RenderChatItem(String text, Function2 onValueChange, boolean enabled, boolean isError, TextTransform transform, InteractionSourceRef interactionSource, boolean singleLine, Function2 label, Function2 leading, Function2 trailing, ChatFieldColors colors, Padding padding, ComposableBlock container, ComposeContext composer, int changed) {
        composer.startRestartGroup(-1732281618);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        int flag2048 = 2048;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(isError) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(transform) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(interactionSource) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(singleLine) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(label) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(leading) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(null) ? 536870912 : 268435456;
        }
        int dirty1 = 0xd80000 | (composer.changedInstance(trailing) ? 4 : 2) | (composer.changedInstance(null) ? 32 : 16) | (composer.changedInstance(null) ? 256 : 128)
                | (!composer.changedInstance(null) ? 1024 : flag2048) | (composer.changed(colors) ? 16384 : flag8192) | 0x10000;
        int one = 1;
        Padding paddingValue;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490)) {
            composer.startDefaults();
            int dirty1Adjusted;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty1Adjusted = dirty1 & ~0x70000;
                paddingValue = padding;
            } else {
                paddingValue = new FixedPadding(16.0F, 16.0F, 16.0F, 16.0F);
                dirty1Adjusted = dirty1 & ~0x70000;
            }
            composer.endDefaults();
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) != 16384 ? 0 : one);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == SlotMarker.empty) {
                remembered = transform.apply(new StyledText(text));
                composer.updateRememberedValue(remembered);
            }
            String displayText = ((TransformResult) remembered).styledText.text;
            DecorationSlots slots = new DecorationSlots();
            ComposableBlock labelBlock;
            if (label == null) {
                composer.startReplaceGroup(1927058812);
                composer.endReplaceGroup(false);
                labelBlock = null;
            } else {
                composer.startReplaceGroup(1927058813);
                labelBlock = ComposableBlocks.remember(-1459717586, new LabelLambdas(label, (byte) 0), composer);
                composer.endReplaceGroup(false);
            }
            int dirtyShifted = dirty >> 9;
            int dirty1Shifted = dirty1Adjusted << 21;
            int flagsLow = dirty << 3 & 0x380 | 6 | dirtyShifted & 0x70000 | dirtyShifted & 0x380000 | dirty1Shifted & 0x1c00000 | dirty1Shifted & 0xe000000
                    | dirty1Shifted & 0x70000000;
            int flagsHigh = dirty & 0x380 | (dirty1Adjusted >> 9 & 0xe | dirty >> 6 & 0x70) | dirtyShifted & 0x1c00 | dirty >> 3 & 0xe000
                    | dirty1Adjusted << 6 & 0x380000 | 0xc00000;
            FieldDecorator.decorate(FieldStyle.Outlined, displayText, onValueChange, slots, labelBlock, leading, trailing, isError, enabled, singleLine, interactionSource, paddingValue, colors, container, composer, flagsLow, flagsHigh);
        } else {
            composer.skipToGroupEnd();
            paddingValue = padding;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OutlinedFieldRestarter(this, text, onValueChange, enabled, isError, transform, interactionSource, singleLine, label, leading, trailing, colors, paddingValue, container, changed);
        }
    }

    @Override
    public Map entries(EntryKey key) {
        return MapsKt.emptyMap();
    }

    @Override
    public void release() {
    }

    @Override
    public void onChildAt(int index, NodeHandle node, NodeCallback callback) {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public int level() {
        return 2;
    }

    @Override
    public Object resolve(ResolveTarget target, ContinuationRef continuation) {
        return Boolean.FALSE;
    }

    public void RenderChatBorder(boolean enabled, boolean isError, InteractionSourceRef interactionSource, UiModifier modifier, ChatFieldColors colors, ShapeSpec shape, float focusedWidth, float unfocusedWidth, ComposeContext composer, int changed, int defaults) {
        composer.startRestartGroup(1035477640);
        int dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed | (composer.changedBoolean(isError) ? 32 : 16) | (composer.changed(interactionSource) ? 256 : 128);
        int modifierDefault = defaults & 8;
        UiModifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifierValue = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            modifierValue = modifier;
        }
        int dirtyFull = dirty | (composer.changed(colors) ? 16384 : 8192) | (composer.changed(shape) ? 131072 : 65536);
        if ((0x180000 & changed) == 0) {
            int widthBits;
            if ((defaults & 0x40) == 0 && composer.changedFloat(focusedWidth)) {
                widthBits = 1048576;
            } else {
                widthBits = 524288;
            }
            dirtyFull |= widthBits;
        }
        if ((0xc00000 & changed) == 0) {
            int widthBits;
            if ((defaults & 0x80) == 0 && composer.changedFloat(unfocusedWidth)) {
                widthBits = 8388608;
            } else {
                widthBits = 4194304;
            }
            dirtyFull |= widthBits;
        }
        if (composer.shouldExecute(dirtyFull & 1, (0x2492493 & dirtyFull) != 38347922)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirtyFull &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    dirtyFull &= 0xfe3fffff;
                }
            } else {
                if (modifierDefault != 0) {
                    modifierValue = ModifierRoot.instance;
                }
                if ((defaults & 0x40) != 0) {
                    dirtyFull &= ~0x380000;
                    focusedWidth = 2.0F;
                }
                if ((defaults & 0x80) != 0) {
                    dirtyFull &= 0xfe3fffff;
                    unfocusedWidth = 1.0F;
                }
            }
            composer.endDefaults();
            boolean focused = (Boolean) BorderHelpers.collectFocusState(interactionSource, composer, dirtyFull >> 6 & 0xe).getValue();
            long indicatorColor = colors.colorFor(enabled, isError, focused);
            MotionSchemeKey effects = MotionSchemeKey.FastEffects;
            AnimSpec colorSpec = MotionHelpers.motionSpec(effects, composer);
            StateValue colorState;
            if (enabled) {
                composer.startReplaceGroup(-1674507999);
                colorState = ColorAnimations.animate(indicatorColor, colorSpec, composer);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1674427244);
                colorState = MotionHelpers.rememberUpdated(new PackedColor(indicatorColor), composer);
                composer.endReplaceGroup(false);
            }
            AnimSpec widthSpec = MotionHelpers.motionSpec(MotionSchemeKey.FastSpatial, composer);
            StateValue widthState;
            if (enabled) {
                composer.startReplaceGroup(-1674245832);
                widthState = DpAnimations.animate(focused ? focusedWidth : unfocusedWidth, widthSpec, composer);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1674063769);
                widthState = MotionHelpers.rememberUpdated(new DpValue(unfocusedWidth), composer);
                composer.endReplaceGroup(false);
            }
            StateValue strokeState = MotionHelpers.rememberUpdated(BorderHelpers.borderStroke(((DpValue) widthState.getValue()).value, ((PackedColor) colorState.getValue()).value), composer);
            StateValue fillState = ColorAnimations.animate(!enabled ? colors.disabledColor : isError ? colors.errorColor : focused ? colors.focusedColor : colors.unfocusedColor, MotionHelpers.motionSpec(effects, composer), composer);
            StrokeSpec stroke = (StrokeSpec) strokeState.getValue();
            float width = stroke.width;
            BrushSpec brush = stroke.brush;
            UiModifier bordered = modifierValue.then(new BorderElement(width, brush, shape));
            PropertyRef colorProperty = new PropertyRef(fillState, StateValue.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 4);
            ColorProducerAdapter colorProducer = new ColorProducerAdapter(colorProperty);
            BoxLayout.render(ModifierDraw.drawBehindWith(bordered, new DrawLambdas(shape, colorProducer, (byte) 27)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BorderRestarter(this, enabled, isError, interactionSource, modifierValue, colors, shape, focusedWidth, unfocusedWidth, changed, defaults);
        }
    }

    public void RenderChatToggle(boolean enabled, InteractionSourceRef interactionSource, ChatFieldColors colors, ShapeSpec shape, ComposeContext composer, int changed) {
        composer.startRestartGroup(-818661242);
        int dirty = changed | (composer.changedBoolean(enabled) ? 4 : 2) | (composer.changedBoolean(false) ? 32 : 16) | (composer.changed(interactionSource) ? 256 : 128) | (composer.changed(colors) ? 16384 : 8192)
                | (composer.changed(shape) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            boolean focused = (Boolean) BorderHelpers.collectFocusState(interactionSource, composer, dirty >> 6 & 0xe).getValue();
            StateValue animatedColor = ColorAnimations.animate(!enabled ? colors.disabledColor : focused ? colors.focusedColor : colors.unfocusedColor, MotionHelpers.motionSpec(MotionSchemeKey.FastEffects, composer), composer);
            PropertyRef colorProperty = new PropertyRef(animatedColor, StateValue.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 5);
            ColorProducerAdapter colorProducer = new ColorProducerAdapter(colorProperty);
            DrawLambdas drawBlock = new DrawLambdas(shape, colorProducer, (byte) 27);
            BoxLayout.render(ModifierDraw.drawBehindWith(ModifierRoot.instance, drawBlock).then(new FocusIndicatorElement(enabled, interactionSource, colors, shape)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ToggleRestarter(this, enabled, interactionSource, colors, shape, changed, (byte) 9);
        }
    }

    public void RenderDrawable(Drawable drawable, ComposeContext composer, int changed) {
        composer.startRestartGroup(257732500);
        int dirty = (composer.changedInstance(drawable) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            UiModifier sized = SizeModifiers.sized(ModifierRoot.instance, IconSizes.defaultSize);
            boolean drawableChanged = composer.changedInstance(drawable);
            Object remembered = composer.rememberedValue();
            if (drawableChanged || remembered == SlotMarker.empty) {
                remembered = new DrawableDrawLambdas(drawable, (byte) 17);
                composer.updateRememberedValue(remembered);
            }
            BoxLayout.render(ModifierDraw.drawWith(sized, (DrawBlock) remembered), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DrawableRestarter(this, drawable, changed, (byte) 10);
        }
    }

    public void RenderIcon(Icon icon, ComposeContext composer, int changed) {
        composer.startRestartGroup(2116504409);
        int dirty = (composer.changedInstance(icon) ? 4 : 2) | changed;
        RestartScope scope;
        IconRestarter restarter;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.current(AndroidLocals.context);
            boolean invalid = composer.changed(icon) | composer.changed(context);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == SlotMarker.empty) {
                remembered = icon.loadDrawable(context);
                composer.updateRememberedValue(remembered);
            }
            Drawable drawable = (Drawable) remembered;
            if (drawable == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restarter = new IconRestarter(this, icon, changed, (byte) 0);
                    scope.updateBlock = restarter;
                    return;
                }
                return;
            }
            RenderDrawable(drawable, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = new IconRestarter(this, icon, changed, (byte) 1);
        scope.updateBlock = restarter;
    }

    public void RenderDivider(UiModifier modifier, float thickness, long color, ComposeContext composer, int changed) {
        composer.startRestartGroup(-1498258020);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | 0xb0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                thickness = DividerStyle.thickness;
                color = ColorKeys.currentFromToken(DividerStyle.colorToken, composer);
            }
            composer.endDefaults();
            BoxLayout.render(OutlinedFieldTokens.background(SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0F), thickness), color, BasicShapes.rectangle), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DividerRestarter(this, modifier, thickness, color, changed);
        }
    }

    public void RenderChatItemFilled(String text, BiCallback onValueChange, boolean enabled, TextTransform transform, InteractionSourceRef interactionSource, ShapeSpec shape, ChatFieldColors colors, Padding padding, BiCallback container, ComposeContext composer, int changed) {
        composer.startRestartGroup(1806980801);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(transform) ? 16384 : 8192;
        }
        int flag131072 = 131072;
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(interactionSource) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(false) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(null) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(null) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(null) ? 536870912 : 268435456;
        }
        int dirty1 = 0x6000000 | (composer.changedInstance(null) ? 4 : 2) | (composer.changedInstance(null) ? 32 : 16) | (composer.changedInstance(null) ? 256 : flag128)
                | (composer.changedInstance(null) ? 2048 : flag1024) | (composer.changed(shape) ? 16384 : flag8192) | (!composer.changed(colors) ? 65536 : flag131072) | 0xc80000;
        Padding paddingValue;
        BiCallback containerValue;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (0x2492493 & dirty1) != 38347922)) {
            composer.startDefaults();
            int one;
            int dirty1Adjusted;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty1Adjusted = dirty1 & ~0x380000;
                paddingValue = padding;
                one = 1;
                containerValue = container;
            } else {
                FixedPadding defaultPadding = new FixedPadding(16.0F, 16.0F, 16.0F, 16.0F);
                dirty1Adjusted = dirty1 & ~0x380000;
                ComposableBlock defaultContainer = ComposableBlocks.remember(417908150, new IndicatorContainerLambdas(enabled, interactionSource, colors, shape, (byte) 1), composer);
                paddingValue = defaultPadding;
                one = 1;
                containerValue = defaultContainer;
            }
            composer.endDefaults();
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) != 16384 ? 0 : one);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == SlotMarker.empty) {
                remembered = transform.apply(new StyledText(text));
                composer.updateRememberedValue(remembered);
            }
            String displayText = ((TransformResult) remembered).styledText.text;
            DecorationSlots slots = new DecorationSlots();
            composer.startReplaceGroup(-1353131191);
            composer.endReplaceGroup(false);
            int dirtyShifted = dirty >> 9;
            int dirty1Shifted = dirty1Adjusted << 21;
            FieldDecorator.decorate(FieldStyle.Filled, displayText, onValueChange, slots, null, null, null, false, enabled, false, interactionSource, paddingValue, colors, containerValue, composer,
                    dirty << 3 & 0x380 | 6 | 0x70000 & dirtyShifted | dirtyShifted & 0x380000 | 0x1c00000 & dirty1Shifted | 0xe000000 & dirty1Shifted
                    | dirty1Shifted & 0x70000000,
                    dirty >> 3 & 0xe000 | (dirtyShifted & 0x1c00 | (dirty1Adjusted >> 9 & 0xe | dirty >> 6 & 0x70 | dirty & 0x380))
                    | dirty1Adjusted << 3 & 0x380000 | 0xc00000);
        } else {
            composer.skipToGroupEnd();
            paddingValue = padding;
            containerValue = container;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FilledFieldRestarter(this, text, onValueChange, enabled, transform, interactionSource, shape, colors, paddingValue, containerValue, changed);
        }
    }

    public static ChatFieldColors rememberChatColors(ComposeContext composer) {
        ColorValue colorValue = (ColorValue) composer.current(ColorKeys.localColorScheme);
        ChatFieldColors cached = colorValue.outlinedFieldColorsCache;
        if (cached == null) {
            composer.startReplaceGroup(390452338);
            composer.endReplaceGroup(false);
            cached = null;
        } else {
            composer.startReplaceGroup(390452339);
            SelectionColors selectionColors = (SelectionColors) composer.current(DefaultColors.localSelectionColors);
            if (!ObjectEquality.areEqual(cached.selectionColors, selectionColors)) {
                cached = ChatFieldColors.withSelectionColors(cached, selectionColors);
                colorValue.outlinedFieldColorsCache = cached;
            }
            composer.endReplaceGroup(false);
        }
        if (cached == null) {
            composer.startReplaceGroup(-1788321191);
            ColorToken disabledInput;
            long transparent;
            ColorToken placeholder;
            ColorToken prefix;
            ColorToken suffix;
            ChatFieldColors colors;
            colors = new ChatFieldColors(ColorKeys.fromToken(colorValue, OutlinedFieldTokens.focusedInputColor), ColorKeys.fromToken(colorValue, OutlinedFieldTokens.inputColor), PackedColor.withAlpha(0.38F, ColorKeys.fromToken(colorValue, disabledInput = OutlinedFieldTokens.disabledInputColor)), ColorKeys.fromToken(colorValue, OutlinedFieldTokens.errorInputColor),
                    transparent = PackedColor.transparent, transparent, transparent, transparent, ColorKeys.fromToken(colorValue, OutlinedFieldTokens.caretColor), ColorKeys.fromToken(colorValue, OutlinedFieldTokens.errorCaretColor), (SelectionColors) composer.current(DefaultColors.localSelectionColors), ColorKeys.fromToken(colorValue, OutlinedFieldTokens.focusedOutlineColor),
                    ColorKeys.fromToken(colorValue, OutlinedFieldTokens.outlineColor), PackedColor.withAlpha(0.12F, ColorKeys.fromToken(colorValue, OutlinedFieldTokens.disabledOutlineColor)), ColorKeys.fromToken(colorValue, OutlinedFieldTokens.errorOutlineColor), ColorKeys.fromToken(colorValue, OutlinedFieldTokens.focusedLeadingIconColor),
                    ColorKeys.fromToken(colorValue, OutlinedFieldTokens.leadingIconColor), PackedColor.withAlpha(0.38F, ColorKeys.fromToken(colorValue, OutlinedFieldTokens.disabledLeadingIconColor)), ColorKeys.fromToken(colorValue, OutlinedFieldTokens.errorLeadingIconColor), ColorKeys.fromToken(colorValue, OutlinedFieldTokens.focusedTrailingIconColor),
                    ColorKeys.fromToken(colorValue, OutlinedFieldTokens.trailingIconColor), PackedColor.withAlpha(0.38F, ColorKeys.fromToken(colorValue, OutlinedFieldTokens.disabledTrailingIconColor)), ColorKeys.fromToken(colorValue, OutlinedFieldTokens.errorTrailingIconColor), ColorKeys.fromToken(colorValue, OutlinedFieldTokens.focusedLabelColor),
                    ColorKeys.fromToken(colorValue, OutlinedFieldTokens.labelColor), PackedColor.withAlpha(0.38F, ColorKeys.fromToken(colorValue, OutlinedFieldTokens.disabledLabelColor)), ColorKeys.fromToken(colorValue, OutlinedFieldTokens.errorLabelColor), ColorKeys.fromToken(colorValue, placeholder = OutlinedFieldTokens.placeholderColor),
                    ColorKeys.fromToken(colorValue, placeholder), PackedColor.withAlpha(0.38F, ColorKeys.fromToken(colorValue, disabledInput)), ColorKeys.fromToken(colorValue, placeholder), ColorKeys.fromToken(colorValue, OutlinedFieldTokens.focusedSupportingColor), ColorKeys.fromToken(colorValue, OutlinedFieldTokens.supportingColor),
                    PackedColor.withAlpha(0.38F, ColorKeys.fromToken(colorValue, OutlinedFieldTokens.disabledSupportingColor)), ColorKeys.fromToken(colorValue, OutlinedFieldTokens.errorSupportingColor), ColorKeys.fromToken(colorValue, prefix = OutlinedFieldTokens.prefixColor), ColorKeys.fromToken(colorValue, prefix),
                    PackedColor.withAlpha(0.38F, ColorKeys.fromToken(colorValue, prefix)), ColorKeys.fromToken(colorValue, prefix), ColorKeys.fromToken(colorValue, suffix = OutlinedFieldTokens.suffixColor), ColorKeys.fromToken(colorValue, suffix),
                    PackedColor.withAlpha(0.38F, ColorKeys.fromToken(colorValue, suffix)), ColorKeys.fromToken(colorValue, suffix));
            colorValue.outlinedFieldColorsCache = colors;
            composer.endReplaceGroup(false);
            return colors;
        }
        composer.startReplaceGroup(-1788515437);
        composer.endReplaceGroup(false);
        return cached;
    }

    public static ChatFieldColors defaultChatColors(ComposeContext composer) {
        return buildChatColors((ColorValue) composer.current(ColorKeys.localColorScheme), (SelectionColors) composer.current(DefaultColors.localSelectionColors));
    }

    public static ChatFieldColors buildChatColors(ColorValue colorValue, SelectionColors selectionColors) {
        ChatFieldColors cached = colorValue.filledFieldColorsCache;
        if (cached != null) {
            if (ObjectEquality.areEqual(cached.selectionColors, selectionColors)) {
                return cached;
            }
            ChatFieldColors updated = ChatFieldColors.withSelectionColors(cached, selectionColors);
            colorValue.filledFieldColorsCache = updated;
            return updated;
        }
        long focusedText = ColorKeys.fromToken(colorValue, FilledFieldTokens.focusedInputColor);
        long unfocusedText = ColorKeys.fromToken(colorValue, FilledFieldTokens.inputColor);
        ColorToken disabledInput = FilledFieldTokens.disabledInputColor;
        long disabledTextBase = ColorKeys.fromToken(colorValue, disabledInput);
        float disabledOpacity = FilledFieldTokens.disabledInputOpacity;
        long disabledText = PackedColor.withAlpha(disabledOpacity, disabledTextBase);
        long errorText = ColorKeys.fromToken(colorValue, FilledFieldTokens.errorInputColor);
        ColorToken container = FilledFieldTokens.containerColor;
        long focusedContainer = ColorKeys.fromToken(colorValue, container);
        long unfocusedContainer = ColorKeys.fromToken(colorValue, container);
        long disabledContainer = ColorKeys.fromToken(colorValue, container);
        long errorContainer = ColorKeys.fromToken(colorValue, container);
        long cursor = ColorKeys.fromToken(colorValue, FilledFieldTokens.caretColor);
        long errorCursor = ColorKeys.fromToken(colorValue, FilledFieldTokens.errorCaretColor);
        long focusedIndicator = ColorKeys.fromToken(colorValue, FilledFieldTokens.focusedIndicatorColor);
        long unfocusedIndicator = ColorKeys.fromToken(colorValue, FilledFieldTokens.indicatorColor);
        long disabledIndicatorBase = ColorKeys.fromToken(colorValue, FilledFieldTokens.disabledIndicatorColor);
        long disabledIndicator = PackedColor.withAlpha(FilledFieldTokens.disabledIndicatorOpacity, disabledIndicatorBase);
        long errorIndicator = ColorKeys.fromToken(colorValue, FilledFieldTokens.errorIndicatorColor);
        long focusedLeadingIcon = ColorKeys.fromToken(colorValue, FilledFieldTokens.focusedLeadingIconColor);
        long unfocusedLeadingIcon = ColorKeys.fromToken(colorValue, FilledFieldTokens.leadingIconColor);
        long disabledLeadingIconBase = ColorKeys.fromToken(colorValue, FilledFieldTokens.disabledLeadingIconColor);
        long disabledLeadingIcon = PackedColor.withAlpha(FilledFieldTokens.disabledLeadingIconOpacity, disabledLeadingIconBase);
        long errorLeadingIcon = ColorKeys.fromToken(colorValue, FilledFieldTokens.errorLeadingIconColor);
        long focusedTrailingIcon = ColorKeys.fromToken(colorValue, FilledFieldTokens.focusedTrailingIconColor);
        long unfocusedTrailingIcon = ColorKeys.fromToken(colorValue, FilledFieldTokens.trailingIconColor);
        long disabledTrailingIconBase = ColorKeys.fromToken(colorValue, FilledFieldTokens.disabledTrailingIconColor);
        long disabledTrailingIcon = PackedColor.withAlpha(FilledFieldTokens.disabledTrailingIconOpacity, disabledTrailingIconBase);
        long errorTrailingIcon = ColorKeys.fromToken(colorValue, FilledFieldTokens.errorTrailingIconColor);
        long focusedLabel = ColorKeys.fromToken(colorValue, FilledFieldTokens.focusedLabelColor);
        long unfocusedLabel = ColorKeys.fromToken(colorValue, FilledFieldTokens.labelColor);
        long disabledLabelBase = ColorKeys.fromToken(colorValue, FilledFieldTokens.disabledLabelColor);
        long disabledLabel = PackedColor.withAlpha(FilledFieldTokens.disabledLabelOpacity, disabledLabelBase);
        long errorLabel = ColorKeys.fromToken(colorValue, FilledFieldTokens.errorLabelColor);
        ColorToken placeholder = FilledFieldTokens.placeholderColor;
        long focusedPlaceholder = ColorKeys.fromToken(colorValue, placeholder);
        long unfocusedPlaceholder = ColorKeys.fromToken(colorValue, placeholder);
        long disabledPlaceholder = PackedColor.withAlpha(disabledOpacity, ColorKeys.fromToken(colorValue, disabledInput));
        long errorPlaceholder = ColorKeys.fromToken(colorValue, placeholder);
        long focusedSupporting = ColorKeys.fromToken(colorValue, FilledFieldTokens.focusedSupportingColor);
        long unfocusedSupporting = ColorKeys.fromToken(colorValue, FilledFieldTokens.supportingColor);
        long disabledSupportingBase = ColorKeys.fromToken(colorValue, FilledFieldTokens.disabledSupportingColor);
        long disabledSupporting = PackedColor.withAlpha(FilledFieldTokens.disabledSupportingOpacity, disabledSupportingBase);
        long errorSupporting = ColorKeys.fromToken(colorValue, FilledFieldTokens.errorSupportingColor);
        ColorToken prefix = FilledFieldTokens.prefixColor;
        long focusedPrefix = ColorKeys.fromToken(colorValue, prefix);
        long unfocusedPrefix = ColorKeys.fromToken(colorValue, prefix);
        long disabledPrefix = PackedColor.withAlpha(disabledOpacity, ColorKeys.fromToken(colorValue, prefix));
        long errorPrefix = ColorKeys.fromToken(colorValue, prefix);
        ColorToken suffix = FilledFieldTokens.suffixColor;
        long focusedSuffix = ColorKeys.fromToken(colorValue, suffix);
        long unfocusedSuffix = ColorKeys.fromToken(colorValue, suffix);
        long disabledSuffix = PackedColor.withAlpha(disabledOpacity, ColorKeys.fromToken(colorValue, suffix));
        long errorSuffix = ColorKeys.fromToken(colorValue, suffix);
        ChatFieldColors colors = new ChatFieldColors(focusedText, unfocusedText, disabledText, errorText, focusedContainer, unfocusedContainer, disabledContainer, errorContainer, cursor, errorCursor, selectionColors,
                focusedIndicator, unfocusedIndicator, disabledIndicator, errorIndicator, focusedLeadingIcon, unfocusedLeadingIcon, disabledLeadingIcon, errorLeadingIcon,
                focusedTrailingIcon, unfocusedTrailingIcon, disabledTrailingIcon, errorTrailingIcon, focusedLabel, unfocusedLabel, disabledLabel, errorLabel,
                focusedPlaceholder, unfocusedPlaceholder, disabledPlaceholder, errorPlaceholder, focusedSupporting, unfocusedSupporting, disabledSupporting, errorSupporting,
                focusedPrefix, unfocusedPrefix, disabledPrefix, errorPrefix, focusedSuffix, unfocusedSuffix, disabledSuffix, errorSuffix);
        colorValue.filledFieldColorsCache = colors;
        return colors;
    }


    @Override
    public boolean matches(Object obj, Object obj2) {
        return false;
    }
}
