package unnamed;

import android.content.Context;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/**
 * Content lambda for the audio column, taking the scope, the composer and the changed flags. It
 * reads the MutableState fields on every call, so new state values show up on the next invocation.
 */
public final class AudioMessageContent implements Function3 {
    public final AudioSource $audioSource;
    public final int $titleResId;
    public final MutableState $isPlaying;
    public final MutableState $showControls;
    public final MutableState $showLoading;
    public final MutableState $currentTrack;
    public final char $progressMs;
    public final MutableIntState $this_with;
    public final int $durationMs;
    public final SeekHandler $onSeek;
    public final Context $context;
    public final Function1 $navigation;
    public final int $index;
    public final Function0 $onClick;
    public final MutableState $isBuffering;

    public AudioMessageContent(AudioSource audioSource, int titleResId, MutableState isPlaying, MutableState showControls, MutableState showLoading, MutableState currentTrack, long progressMs, MutableIntState imageLoadCallback, long durationMs, SeekHandler onSeek, Context context, Function1 navigation, int index, Function0 onClick, MutableState isBuffering) {
        this.$audioSource = audioSource;
        this.$titleResId = titleResId;
        this.$isPlaying = isPlaying;
        this.$showControls = showControls;
        this.$showLoading = showLoading;
        this.$currentTrack = currentTrack;
        this.$progressMs = (char) (int) progressMs;
        this.$this_with = imageLoadCallback;
        this.$durationMs = (int) durationMs;
        this.$onSeek = onSeek;
        this.$context = context;
        this.$navigation = navigation;
        this.$index = index;
        this.$onClick = onClick;
        this.$isBuffering = isBuffering;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Widened back to long because the formatting and the TrackLambda below take long values.
        long progressMs = this.$progressMs;
        long durationMs = this.$durationMs;
        PaddingValues columnScope = (PaddingValues) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // getClass() throws NullPointerException here if scope is null.
        columnScope.getClass();
        // When bits 1–2 of the flags say nothing about scope, composer.g(columnScope) decides
        // between 4 and 2, and the result is ORed in.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(columnScope) ? 4 : 2;
        }
        // Masked by 19, the flags equal 18 only when both tracked slots report 2 and bit 1 is
        // clear. Bit 1 is also passed on its own as the first argument.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            Modifier filledModifier = AvisoAgendaHelper.Q(EmptyPaddingValues.a, columnScope).c(SizeModifiers.c);
            Modifier paddedModifier = AvisoAgendaHelper.R(filledModifier, 16.0F);
            RememberedColumnStyle columnStyle = RememberedStyle.a(AlignmentPresets.c, AppTheme.q, composer, 48);
            int compoundKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = LayoutNodeUtils.t(composer, paddedModifier);
            ShapeSpec shapes = Tokens.shapes;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(shapes);
            } else {
                composer.useNode();
            }
            PropertyKey textStyleSmall = Tokens.textStyleSmall;
            NodeWriter.z(composer, textStyleSmall, columnStyle);
            PropertyKey textStyleMedium = Tokens.textStyleMedium;
            NodeWriter.z(composer, textStyleMedium, localMap);
            Integer hashBox = compoundKey;
            PropertyKey textStyleLabel = Tokens.textStyleLabel;
            NodeWriter.k(composer, hashBox, textStyleLabel);
            StateOperation shadowStyle = Tokens.shadowStyle;
            NodeWriter.u(composer, shadowStyle);
            PropertyKey textStyleLarge = Tokens.textStyleLarge;
            NodeWriter.z(composer, textStyleLarge, columnModifier);
            // The playing branch builds the controls column. The other branch shows a centered
            // message and a single button.
            if (((Boolean) this.$isPlaying.getValue()).booleanValue()) {
                composer.startReplaceGroup(-349661030);
                MutableState showControls = this.$showControls;
                Boolean showControlsValue = (Boolean) showControls.getValue();
                // Fails with NullPointerException if showControls holds null, before the value is
                // passed on.
                showControlsValue.getClass();
                composer.startMovableGroup(127265898, showControlsValue);
                Modifier buttonModifier = ColumnLayouts.m0(SizeModifiers.d(EmptyPaddingValues.a, 1.0F).c(new FractionalModifier(1.0F, true)), Colors.black, DpValue.a(16.0F));
                ButtonContent.g(((Boolean) showControls.getValue()).booleanValue(), this.$audioSource, buttonModifier, composer, 0);
                LongHashes.y(composer, false, EmptyPaddingValues.a, 12.0F, composer);
                MutableState showLoading = this.$showLoading;
                // The loading text and its 8-unit spacer appear only while showLoading is true.
                if (((Boolean) showLoading.getValue()).booleanValue()) {
                    composer.startReplaceGroup(-349258836);
                    String loadingText = SecurityUtils.x(2131690746, composer);
                    TextStyle textDrawer = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    TextComposable.text(loadingText, null, ColorValue.error((ColorScheme) composer.consume(ColorKeys.a)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textDrawer, composer, 0, 0, 131066);
                    FileDeleter.d(composer, SizeModifiers.f(EmptyPaddingValues.a, 8.0f));
                } else {
                    composer.startReplaceGroup(-360347195);
                }
                composer.endReplaceGroup();
                MutableState currentTrack = this.$currentTrack;
                MutableIntState imageLoadCallback = this.$this_with;
                // A non-null currentTrack replaces the title with a dot and an elapsed-time row.
                if (((MemfdVideoBuffer) currentTrack.getValue()) != null) {
                    composer.startReplaceGroup(-348902336);
                    RowLayout progressRow = RowLayoutFactory.a(AlignmentPresets.a, AppTheme.m, composer, 48);
                    int progressKey = composer.getCompoundKeyHash();
                    CompositionLocalMap progressLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier progressModifier = LayoutNodeUtils.t(composer, EmptyPaddingValues.a);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(shapes);
                    } else {
                        composer.useNode();
                    }
                    NodeWriter.z(composer, textStyleSmall, progressRow);
                    NodeWriter.z(composer, textStyleMedium, progressLocalMap);
                    FileNameKt.t(progressKey, composer, textStyleLabel, composer, shadowStyle);
                    NodeWriter.z(composer, textStyleLarge, progressModifier);
                    Modifier dotModifier = SizeModifiers.k(EmptyPaddingValues.a, 10.0f);
                    long dotColor = ColorValue.error((ColorScheme) composer.consume(ColorKeys.a));
                    BoxComposable.a(ColumnLayouts.m0(dotModifier, dotColor, DpValue.a), composer, 0);
                    FileDeleter.d(composer, SizeModifiers.k(EmptyPaddingValues.a, 8.0f));
                    // Integer division drops the fractional second, so 30999 ms gives 30.
                    int seconds = (int) (progressMs / 1000L);
                    // The first pair comes from imageLoadCallback.g(), the second from progressMs,
                    // with seconds padded to two digits. For example, g() = 75 and progressMs =
                    // 30000 give "1:15 / 0:30".
                    String str = String.format("%d:%02d / %d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(imageLoadCallback.getIntValue() / 60), Integer.valueOf(imageLoadCallback.getIntValue() % 60), Integer.valueOf(seconds / 60), Integer.valueOf(seconds % 60)}, 4));
                    TextStyle timeStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    TextComposable.text(str, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 0, 0, 131070);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-348328371);
                    // Without a track, the title from $titleResId is shown instead of the time
                    // row.
                    String title = SecurityUtils.x(this.$titleResId, composer);
                    TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    long titleColor = ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorKeys.a));
                    TextComposable.text(title, null, titleColor, null, 0L, null, null, null, 0L, null, new TextOptions(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130042);
                    composer.endReplaceGroup();
                }
                FileDeleter.d(composer, SizeModifiers.f(EmptyPaddingValues.a, 12.0f));
                Modifier controlsModifier = SizeModifiers.d(EmptyPaddingValues.a, 1.0F);
                RowLayout controlsRow = RowLayoutFactory.a(AlignmentPresets.e, AppTheme.m, composer, 54);
                int controlsKey = composer.getCompoundKeyHash();
                CompositionLocalMap controlsLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier controlsNodeModifier = LayoutNodeUtils.t(composer, controlsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(shapes);
                } else {
                    composer.useNode();
                }
                NodeWriter.z(composer, textStyleSmall, controlsRow);
                NodeWriter.z(composer, textStyleMedium, controlsLocalMap);
                FileNameKt.t(controlsKey, composer, textStyleLabel, composer, shadowStyle);
                NodeWriter.z(composer, textStyleLarge, controlsNodeModifier);
                // The action is created only when the slot read returns Empty2, then stored. Later
                // passes therefore reuse the same IconLambda instance.
                Object toggleAction = composer.rememberedValue();
                if (toggleAction == Composer.Companion.getEmpty()) {
                    toggleAction = new IconLambda(showControls, (byte) 26);
                    composer.updateRememberedValue(toggleAction);
                }
                // The third argument is true exactly when currentTrack is null.
                CardComposables.r((Function0) toggleAction, null, ((MemfdVideoBuffer) currentTrack.getValue()) == null, null, null, null, UiUtils.slideSpec, composer, 805306374, 506);
                if (((MemfdVideoBuffer) currentTrack.getValue()) == null) {
                    composer.startReplaceGroup(-1939427028);
                    // Only durationMs, progressMs, seekHandler, context and navigation are
                    // compared. currentTrack, imageLoadCallback and showLoading are captured
                    // without a check, so an instance built earlier keeps what it captured.
                    boolean timesChanged = composer.changed(durationMs) | composer.changed(progressMs);
                    SeekHandler seekHandler = this.$onSeek;
                    boolean seekChanged = timesChanged | composer.changedInstance(seekHandler);
                    Context context = this.$context;
                    boolean contextChanged = seekChanged | composer.changedInstance(context);
                    Function1 function = this.$navigation;
                    boolean navigationChanged = composer.changed(function) | contextChanged;
                    Object trackAction = composer.rememberedValue();
                    // A change in any compared input, or an empty slot, builds a new TrackLambda
                    // and stores it in place of the old one.
                    if (navigationChanged || trackAction == Composer.Companion.getEmpty()) {
                        trackAction = new TrackLambda(durationMs, progressMs, seekHandler, context, currentTrack, function, imageLoadCallback, showLoading);
                        composer.updateRememberedValue(trackAction);
                    }
                    CardComposables.c((Function0) trackAction, null, false, null, null, null, null, null, UiUtils.scaleSpec, composer, 805306368, 510);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1939205440);
                    Object clearAction = composer.rememberedValue();
                    if (clearAction == Composer.Companion.getEmpty()) {
                        clearAction = new IconLambda(currentTrack, (byte) 27);
                        composer.updateRememberedValue(clearAction);
                    }
                    CardComposables.c((Function0) clearAction, null, false, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1947190550, true, new HeaderLambda(this.$index, (byte) 3), composer, 54), composer, 805306374, 510);
                    composer.endReplaceGroup();
                }
                // Built once, like the toggle action, because it captures no state.
                Object closeAction = composer.rememberedValue();
                if (closeAction == Composer.Companion.getEmpty()) {
                    closeAction = new FactoryConfig((byte) 0);
                    composer.updateRememberedValue(closeAction);
                }
                CardComposables.r((Function0) closeAction, null, false, null, null, null, UiUtils.expandSpec, composer, 805306758, 506);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-346728089);
                RememberedColumnStyle centeredStyle = RememberedStyle.a(AlignmentPresets.d, AppTheme.q, composer, 54);
                int centeredKey = composer.getCompoundKeyHash();
                CompositionLocalMap centeredLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier centeredModifier = LayoutNodeUtils.t(composer, SizeModifiers.c);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(shapes);
                } else {
                    composer.useNode();
                }
                NodeWriter.z(composer, textStyleSmall, centeredStyle);
                NodeWriter.z(composer, textStyleMedium, centeredLocalMap);
                FileNameKt.t(centeredKey, composer, textStyleLabel, composer, shadowStyle);
                NodeWriter.z(composer, textStyleLarge, centeredModifier);
                int groupKey;
                int messageResId;
                // The group key and the message resource are chosen together. Keep each key paired
                // with its own text when adding a state.
                if (((Boolean) this.$isBuffering.getValue()).booleanValue()) {
                    groupKey = 677790491;
                    messageResId = 2131690748;
                } else {
                    groupKey = 677895612;
                    messageResId = 2131690685;
                }
                String message = LongHashes.j(composer, groupKey, messageResId, composer, false);
                TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                TextComposable.text(message, null, 0L, null, 0L, null, null, null, 0L, null, new TextOptions(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130046);
                FileDeleter.d(composer, SizeModifiers.f(EmptyPaddingValues.a, 16.0f));
                Function2 shrinkSpec = UiUtils.shrinkSpec;
                final Function0 task = this.$onClick;
                CardComposables.p(task, null, false, null, null, null, null, shrinkSpec, composer, 805306368, 510);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Pairs with the column node opened before the isPlaying check.
            composer.endNode();
        } else {
            // Reached when the flags report nothing changed, so no body is emitted on this pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
