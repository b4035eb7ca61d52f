package unnamed;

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

public final class MessageParser implements PairMatcher, EntrySource, Releasable, NodeObserver, StateClearer, FeatureFlag, Resolver, LogHandler {
    public static final MessageParser neverEqualPolicy = new MessageParser((byte) 0);
    public static final MessageParser policyTag1 = new MessageParser((byte) 1);
    public static final MessageParser policyTag2 = new MessageParser((byte) 2);
    public static final MessageParser policyTag3 = new MessageParser((byte) 3);
    public static final MessageParser policyTag4 = new MessageParser((byte) 4);
    public static final MessageParser policyTag5 = new MessageParser((byte) 5);
    public static final MessageParser policyTag6 = new MessageParser((byte) 6);
    public static final MessageParser policyTag7 = new MessageParser((byte) 7);
    public static final AltPolicy altPolicyOne = new AltPolicy((byte) 1);
    public static final AltPolicy altPolicyZero = new AltPolicy((byte) 0);
    public static final MessageParser policyTag9 = new MessageParser((byte) 9);
    public static final MessageParser policyTag10a = new MessageParser((byte) 10);
    public static final MessageParser policyTag10b = new MessageParser((byte) 10);
    public static final MessageParser policyTag10c = new MessageParser((byte) 10);
    public static final MessageParser policyTag10d = new MessageParser((byte) 10);
    public static final MessageParser policyTag10e = new MessageParser((byte) 10);
    public static final MessageParser policyTag10f = new MessageParser((byte) 10);
    public static final MessageParser policyTag11 = new MessageParser((byte) 11);
    public static final MessageParser policyTag12 = new MessageParser((byte) 12);
    public static final MessageParser policyTag14 = new MessageParser((byte) 14);
    public static final MessageParser policyTag15 = new MessageParser((byte) 15);
    public static final MessageParser referentialEqualityPolicy = new MessageParser((byte) 16);
    public static final MessageParser policyTag17 = new MessageParser((byte) 17);
    public static final MessageParser policyTag18 = new MessageParser((byte) 18);
    public static final MessageParser policyTag19 = new MessageParser((byte) 19);
    public static final SelectionAdjuster stateKeyZero = new SelectionAdjuster((byte) 0);
    public static final SelectionAdjuster stateKeyOne = new SelectionAdjuster((byte) 1);
    public static final SelectionAdjuster stateKeyTwo = new SelectionAdjuster((byte) 2);
    public static final SelectionAdjuster stateKeyThree = new SelectionAdjuster((byte) 3);
    public static final MessageParser startPolicy = new MessageParser((byte) 21);
    public static final MessageParser policyTag22 = new MessageParser((byte) 22);
    public static final MessageParser structuralEqualityPolicy = new MessageParser((byte) 23);
    public static final MessageParser policyTag24 = new MessageParser((byte) 24);
    public static final MessageParser policyTag25 = new MessageParser((byte) 25);
    public static final MessageParser policyTag26 = new MessageParser((byte) 26);
    public static final MessageParser policyTag27 = new MessageParser((byte) 27);
    public static final Checks checks24 = new Checks((byte) 24);
    public static final Checks checks25 = new Checks((byte) 25);

    public static volatile SoundPool soundPool;
    public static volatile int soundId;
    public static volatile boolean soundLoaded;
    public static volatile boolean soundPending;

    public final byte tag;

    public MessageParser(byte b) {
        this.tag = b;
    }

    public static byte[] parseHexId(String str) {
        if (str.length() == 32) {
            byte[] bytes = new byte[16];
            for (int i = 0; i < 16; i++) {
                int offset = i * 2;
                String substring = str.substring(offset, offset + 2);
                ButtonContent.validateRadix(16);
                bytes[i] = (byte) Integer.parseInt(substring, 16);
            }
            return bytes;
        }
        AssertionHelper.invalidArgument("El id de la cita debe tener 32 caracteres hex");
        return null;
    }

    public static String serializeMentions(List list) {
        if (list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            return CollectionUtils.joinToString(list, ";", null, null, new FormatterLambdas((byte) 19), 30);
        }
        return null;
    }

    public static List parseMentionList(String str) {
        if (str == null || StringUtils.isBlank(str)) {
            return EmptyList.INSTANCE;
        }
        Iterable entries = StringUtils.split(str, new char[0]);
        ArrayList arrayList = new ArrayList<>();
        for (String entry : (Iterable<String>) entries) {
            List parts = StringUtils.split(entry, new char[0]);
            int size = parts.size();
            Mention mention = null;
            // each entry is "<32 hex id>", start, length
            if (size == 3 && ((String) parts.get(0)).length() == 32) {
                Integer start = TextCodec.parseIntOrNull(10, (String) parts.get(1));
                if (start != null) {
                    int startValue = start;
                    Integer length = TextCodec.parseIntOrNull(10, (String) parts.get(2));
                    if (length != null) {
                        int lengthValue = length;
                        mention = new Mention((String) parts.get(0), startValue, lengthValue);
                    }
                }
            }
            if (mention != null) {
                arrayList.add(mention);
            }
        }
        return arrayList;
    }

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
                return Intrinsics.areEqual(obj, obj2);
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
    public Object resolve(ResolveTarget target, Continuation continuation) {
        return Boolean.FALSE;
    }

    @Override
    public boolean matches(Object obj, Object obj2) {
        return false;
    }

    @Override
    public void log(LogSeverity severity, String tag, String message, Throwable error) {
        if (severity.ordinal() < 2) {
            return;
        }
        int level = severity.ordinal();
        if (level != 0 && level != 1) {
            if (level != 2) {
                if (level == 3) {
                    if (error != null) {
                        Log.e(tag, message, error);
                        return;
                    } else {
                        Log.e(tag, message);
                        return;
                    }
                }
                AssertionHelper.unexpectedBranch();
                return;
            }
            if (error != null) {
                Log.w(tag, message, error);
                return;
            }
            Log.w(tag, message);
        }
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

    public void RenderChatItemFilled(String text, Function2 onValueChange, boolean enabled, TextTransform transform, InteractionSourceRef interactionSource, ShapeSpec shape, ChatFieldColors colors, Padding padding, Function2 container, ComposeContext composer, int changed) {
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
        Function2 containerValue;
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
            if (!Intrinsics.areEqual(cached.selectionColors, selectionColors)) {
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

    /**
     * Encodes a version 3 message body: version byte, 16-bit flags, optional 16-byte reply id,
     * optional mention table (count, then id, start and length per mention) and the UTF-8 text.
     */
    public static byte[] encodeMessageWithMentions(String text, String replyId, boolean reaction, boolean edit, boolean delete, List mentions, boolean animatedReel, boolean media, int defaultsMask) {
        boolean reactionFlag = (defaultsMask & 4) != 0 ? false : reaction;
        boolean editFlag = (defaultsMask & 8) != 0 ? false : edit;
        boolean deleteFlag = (defaultsMask & 0x10) != 0 ? false : delete;
        List mentionList;
        if ((defaultsMask & 0x20) != 0) {
            mentionList = EmptyList.INSTANCE;
        } else {
            mentionList = mentions;
        }
        boolean animatedReelFlag = (defaultsMask & 0x40) != 0 ? true : animatedReel;
        boolean mediaFlag = (defaultsMask & 0x80) != 0 ? true : media;
        byte[] textBytes = TextCodec.encodeUtf8(text);
        byte[] replyBytes;
        if (replyId != null) {
            replyBytes = parseHexId(replyId);
        } else {
            replyBytes = null;
        }
        boolean empty = mentionList.isEmpty();
        if (mentionList.size() <= 16) {
            ByteWriter byteWriter = new ByteWriter((replyBytes != null ? replyBytes.length : 0) + 3 + (!empty ? mentionList.size() * 19 + 1 : 0) + textBytes.length);
            byteWriter.writeByte((byte) 3);
            int flags;
            if (replyBytes != null) {
                flags = 1;
            } else {
                flags = 0;
            }
            if (reactionFlag && replyBytes != null) {
                flags |= 2;
            }
            if (editFlag && replyBytes != null) {
                flags |= 4;
            }
            if (deleteFlag && replyBytes != null) {
                flags |= 8;
            }
            if (!empty) {
                flags |= 0x10;
            }
            if (animatedReelFlag) {
                flags |= 0x100;
            }
            byteWriter.writeInt16((short) (mediaFlag ? flags | 0x200 : flags));
            if (replyBytes != null) {
                byteWriter.writeRawBytes(replyBytes.length, replyBytes);
            }
            if (!empty) {
                byteWriter.writeByte((byte) mentionList.size());
                for (Mention mention : (List<Mention>) mentionList) {
                    int start = mention.start;
                    int length = mention.length;
                    if (start >= 0 && start < 65536 && 1 <= length && length < 256 && start + length <= text.length()) {
                        byteWriter.writeRawBytes(16, parseHexId(mention.peerId));
                        byteWriter.writeInt16((short) mention.start);
                        byteWriter.writeByte((byte) length);
                        continue;
                    }
                    AssertionHelper.invalidArgument("Mencion fuera del texto");
                    return null;
                }
            }
            byteWriter.writeRawBytes(textBytes.length, textBytes);
            return byteWriter.buffer;
        }
        AssertionHelper.invalidArgument("Como mucho 16 menciones");
        return null;
    }

    public static ChatFieldColors buildChatColors(ColorValue colorValue, SelectionColors selectionColors) {
        ChatFieldColors cached = colorValue.filledFieldColorsCache;
        if (cached != null) {
            if (Intrinsics.areEqual(cached.selectionColors, selectionColors)) {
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

    /**
     * Encodes a profile record: version byte, flags (bit 0: no photo, bit 1: display name present),
     * 64-bit counter, 16-bit photo length, photo bytes and the length-prefixed display name.
     */
    public static byte[] encodeProfileUpdate(long counter, String displayName, byte[] photo) {
        int nameLength;
        if (counter <= 0) {
            AssertionHelper.invalidArgument("contador de perfil invalido");
            return null;
        }
        if (photo != null && (1 > photo.length || photo.length >= 12001)) {
            AssertionHelper.invalidArgument("foto de perfil fuera de limites");
            return null;
        }
        byte[] nameBytes = displayName != null ? TextCodec.encodeUtf8(displayName) : null;
        if (nameBytes != null && nameBytes.length > 48) {
            AssertionHelper.invalidArgument("nombre visible demasiado largo");
            return null;
        }
        int length = (photo != null ? photo.length : 0) + 12;
        if (nameBytes != null) {
            nameLength = nameBytes.length + 1;
        } else {
            nameLength = 0;
        }
        ByteWriter byteWriter = new ByteWriter(nameLength + length);
        byteWriter.writeByte((byte) 1);
        byteWriter.writeByte((byte) (nameBytes != null ? 2 | (photo != null ? 0 : 1) : photo != null ? 0 : 1));
        byteWriter.writeInt64(counter);
        byteWriter.writeInt16((short) (photo != null ? photo.length : 0));
        if (photo != null) {
            byteWriter.writeRawBytes(photo.length, photo);
        }
        if (nameBytes != null) {
            byteWriter.writeByte((byte) nameBytes.length);
            byteWriter.writeRawBytes(nameBytes.length, nameBytes);
        }
        return byteWriter.buffer;
    }

    public void playSoundIfEnabled(Context context) {
        if (!context.getApplicationContext().getSharedPreferences("privchat_ui", 0).getBoolean("sonido_dentro_enabled", true)) return;

        Object systemService = context.getSystemService("audio");
        AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
        if (audioManager == null) return;

        // only when the ringer is in normal mode and the notification stream is audible
        if (audioManager.getRingerMode() == 2 && audioManager.getStreamVolume(5) != 0) {
            Context applicationContext = context.getApplicationContext();
            SoundPool pool = MessageParser.soundPool;
            if (pool == null) {
                synchronized (this) {
                    pool = MessageParser.soundPool;
                    if (pool == null) {
                        SoundPool.Builder builder = new SoundPool.Builder();
                        builder.setMaxStreams(1);
                        builder.setAudioAttributes(
                                new AudioAttributes.Builder()
                                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                        .build());
                        pool = builder.build();
                        pool.setOnLoadCompleteListener(new SoundLoadListener());
                        MessageParser.soundId = pool.load(applicationContext, 2131623936, 1);
                        MessageParser.soundPool = pool;
                    }
                }
            }

            if (MessageParser.soundLoaded) {
                pool.play(MessageParser.soundId, 0.6f, 0.6f, 1, 0, 1.0f);
            } else {
                MessageParser.soundPending = true;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.tag) {
            case 0:
                return "NeverEqualPolicy";
            case 16:
                return "ReferentialEqualityPolicy";
            case 21:
                return "Start";
            case 23:
                return "StructuralEqualityPolicy";
            default:
                return super.toString();
        }
    }

    public static MessageContent decodeMessageBody(byte[] bytes) {
        if (bytes.length == 0) {
            return new MessageContent("");
        }

        try {
            ByteReader reader = new ByteReader(bytes, 0, bytes.length);
            // anything that is not a version 3 body is taken as plain text
            if (reader.readByte() != 3) {
                return new MessageContent(TextCodec.decodeUtf8(bytes));
            }

            short flagsShort = reader.readShort();
            String replyId;
            if ((flagsShort & 1) != 0) {
                byte[] replyBytes = new byte[16];
                reader.readFully(replyBytes);
                replyId = ObjectEquality.toHex(replyBytes);
            } else {
                replyId = null;
            }

            Iterable mentionList;
            if ((flagsShort & 0x10) != 0) {
                int count = reader.readByte() & 0xFF;
                if (count > 16) {
                    return new MessageContent(TextCodec.decodeUtf8(bytes));
                }

                IntProgression range = new IntRange(1, count);
                ArrayList mentions = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(range, 10));
                mentionList = mentions;
                Iterator rangeIterator = range.iterator();
                while (((IntProgressionIterator) rangeIterator).hasNext()) {
                    ((IntProgressionIterator) rangeIterator).nextInt();
                    byte[] peerBytes = new byte[16];
                    reader.readFully(peerBytes);
                    String peerId = ObjectEquality.toHex(peerBytes);
                    int start = reader.readShort() & 0xFFFF;
                    int length = reader.readByte() & 0xFF;
                    mentions.add(new Mention(peerId, start, length));
                }
            } else {
                mentionList = EmptyList.INSTANCE;
            }

            byte[] contentBytes = new byte[reader.remaining()];
            reader.readFully(contentBytes);
            String text = TextCodec.decodeUtf8(contentBytes);
            ArrayList validMentions = new ArrayList<>();
            for (Object element : mentionList) {
                Mention m = (Mention) element;
                int len = m.length;
                if (len >= 1 && m.start + len <= text.length()) {
                    validMentions.add(element);
                }
            }

            boolean reaction = (flagsShort & 2) != 0 && replyId != null;
            boolean edit = (flagsShort & 4) != 0 && replyId != null;
            boolean delete = (flagsShort & 8) != 0 && replyId != null;
            return new MessageContent(text, replyId, reaction, edit, delete, validMentions, (flagsShort & 0x100) != 0, (flagsShort & 0x200) != 0);
        } catch (TruncatedDataException e) {
            return new MessageContent(TextCodec.decodeUtf8(bytes));
        }
    }

    public static ProfileRecord decodeBinaryRecord(byte[] bytes) {
        if (bytes.length < 12 || bytes.length > 16061 || bytes[0] != 1) {
            return null;
        }

        ByteReader reader = new ByteReader(bytes, 0, bytes.length);
        // version byte, already checked above
        reader.readByte();
        byte flags = reader.readByte();
        long counter = reader.readLong();
        int photoLength = reader.readShort() & 0xFFFF;

        if (counter <= 0 || photoLength > reader.remaining()) {
            return null;
        }

        // bit 0 marks a record without photo, whose photo length must then be zero
        boolean noPhoto = (flags & 1) != 0;
        if ((noPhoto && photoLength != 0) || (!noPhoto && photoLength == 0)) {
            return null;
        } else {
            byte[] photo = null;
            if (!noPhoto) {
                photo = new byte[photoLength];
                reader.readFully(photo);
            }

            String displayName = null;
            if ((flags & 2) != 0) {
                if (!reader.hasRemaining()) {
                    return null;
                }

                int nameLen = reader.readByte() & 0xFF;
                if (nameLen > 48 || nameLen != reader.remaining()) {
                    return null;
                }

                byte[] nameBytes = new byte[nameLen];
                reader.readFully(nameBytes);
                displayName = TextCodec.decodeUtf8(nameBytes);
            } else if (reader.hasRemaining()) {
                return null;
            }

            return new ProfileRecord(counter, displayName, photo);
        }
    }
}
