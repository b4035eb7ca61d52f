/*
 * Composable content for a scrollable settings screen, called with the scaffold's PaddingValues
 * and a Composer. It emits one column node and fills it with section headers and settings cards.
 * Each card is a remembered composable lambda built from values captured by the constructor.
 * Besides those values, it keeps remembered state of its own: a battery-optimization flag,
 * refreshed through a DisposableEffect tied to the lifecycle owner, and a service downtime read
 * once from shared preferences. Conditional cards sit in replace groups, so the slot table keeps
 * stable keys when they appear or vanish.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.PowerManager;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class ServiceStatusPanel implements Function3 {
    /**
     * Decides whether the options card is shown, and also feeds the first two toggle cards.
     */
    public final boolean showHeader;
    /**
     * Nullable. The battery card appears only when this is exactly FALSE, so null never shows it.
     * The same value also goes to the status card.
     */
    public final Boolean cachedOptIn;
    public final String accountLabel;
    public final Function1 headerBuilder;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    /**
     * Goes with dividerBuilder and showHeader to the second card.
     */
    public final boolean showDivider;
    public final Function1 dividerBuilder;
    /**
     * This flag, switchBuilder, switchChecked and the two switch callbacks reach the screen only
     * through the options card, which is emitted only when showHeader is true.
     */
    public final boolean showSwitch;
    public final Function1 switchBuilder;
    public final boolean switchChecked;
    public final Function0 onSwitchChange;
    public final Function0 onSwitchToggle;
    public final boolean showSlider;
    public final Function1 sliderBuilder;
    public final boolean sliderEnabled;
    public final Function1 sliderLabelBuilder;
    public final Function0 onSliderChange;
    public final boolean showNotice;
    public final Function1 noticeBuilder;
    public final boolean noticeVisible;
    public final Function1 noticeActionBuilder;
    public final boolean showBadge;
    public final Function1 badgeBuilder;
    public final boolean badgeVisible;
    public final boolean badgeDismissible;
    public final Function1 badgeDismissBuilder;
    public final Function1 badgeTextBuilder;
    public final boolean showFooter;
    public final Function1 footerBuilder;
    public final Function0 onFooterTap;
    public final Function0 onFooterLongTap;
    /**
     * Passed with serviceRunning, cachedOptIn, onServiceToggle and serviceName to the status card.
     */
    public final TorStatus settingsState;
    public final boolean serviceRunning;
    public final Function0 onServiceToggle;
    public final String serviceName;
    public final String serviceReason;
    public final String serviceNote;
    public final int serviceCode;
    /**
     * Goes only to the service info card. It is a different object from the battery-optimization
     * state remembered inside invoke.
     */
    public final MutableState batteryState;
    public final int lastUpdateCount;
    public final int refreshIntervalIndex;
    public final boolean showRefresh;
    public final Function1 refreshBuilder;
    public final boolean alertEnabled;
    public final boolean alertVisible;
    public final Function1 alertBuilder;
    public final Function0 onAlertPrimary;
    public final Function0 onAlertSecondary;
    public final Function0 onAlertTertiary;
    public final Function0 defaultOnDismiss;

    /**
     * Only stores the values; all work happens in invoke on each composition.
     */
    public ServiceStatusPanel(boolean showHeader, Boolean cachedOptIn, String accountLabel, Function1 headerBuilder,
                              Function0 primaryAction, Function0 secondaryAction, boolean showDivider, Function1 dividerBuilder,
                              boolean showSwitch, Function1 switchBuilder, boolean switchChecked, Function0 onSwitchChange,
                              Function0 onSwitchToggle, boolean showSlider, Function1 sliderBuilder, boolean sliderEnabled,
                              Function1 sliderLabelBuilder, Function0 onSliderChange, boolean showNotice, Function1 noticeBuilder,
                              boolean noticeVisible, Function1 noticeActionBuilder, boolean showBadge, Function1 badgeBuilder,
                              boolean badgeVisible, boolean badgeDismissible, Function1 badgeDismissBuilder, Function1 badgeTextBuilder,
                              boolean showFooter, Function1 footerBuilder, Function0 onFooterTap, Function0 onFooterLongTap,
                              TorStatus settingsState, boolean serviceRunning, Function0 onServiceToggle, String serviceName,
                              String serviceReason, String serviceNote, int serviceCode, MutableState batteryState,
                              int lastUpdateCount, int refreshIntervalIndex, boolean showRefresh, Function1 refreshBuilder,
                              boolean alertEnabled, boolean alertVisible, Function1 alertBuilder, Function0 onAlertPrimary,
                              Function0 onAlertSecondary, Function0 onAlertTertiary, Function0 defaultOnDismiss) {
        this.showHeader = showHeader;
        this.cachedOptIn = cachedOptIn;
        this.accountLabel = accountLabel;
        this.headerBuilder = headerBuilder;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.showDivider = showDivider;
        this.dividerBuilder = dividerBuilder;
        this.showSwitch = showSwitch;
        this.switchBuilder = switchBuilder;
        this.switchChecked = switchChecked;
        this.onSwitchChange = onSwitchChange;
        this.onSwitchToggle = onSwitchToggle;
        this.showSlider = showSlider;
        this.sliderBuilder = sliderBuilder;
        this.sliderEnabled = sliderEnabled;
        this.sliderLabelBuilder = sliderLabelBuilder;
        this.onSliderChange = onSliderChange;
        this.showNotice = showNotice;
        this.noticeBuilder = noticeBuilder;
        this.noticeVisible = noticeVisible;
        this.noticeActionBuilder = noticeActionBuilder;
        this.showBadge = showBadge;
        this.badgeBuilder = badgeBuilder;
        this.badgeVisible = badgeVisible;
        this.badgeDismissible = badgeDismissible;
        this.badgeDismissBuilder = badgeDismissBuilder;
        this.badgeTextBuilder = badgeTextBuilder;
        this.showFooter = showFooter;
        this.footerBuilder = footerBuilder;
        this.onFooterTap = onFooterTap;
        this.onFooterLongTap = onFooterLongTap;
        this.settingsState = settingsState;
        this.serviceRunning = serviceRunning;
        this.onServiceToggle = onServiceToggle;
        this.serviceName = serviceName;
        this.serviceReason = serviceReason;
        this.serviceNote = serviceNote;
        this.serviceCode = serviceCode;
        this.batteryState = batteryState;
        this.lastUpdateCount = lastUpdateCount;
        this.refreshIntervalIndex = refreshIntervalIndex;
        this.showRefresh = showRefresh;
        this.refreshBuilder = refreshBuilder;
        this.alertEnabled = alertEnabled;
        this.alertVisible = alertVisible;
        this.alertBuilder = alertBuilder;
        this.onAlertPrimary = onAlertPrimary;
        this.onAlertSecondary = onAlertSecondary;
        this.onAlertTertiary = onAlertTertiary;
        this.defaultOnDismiss = defaultOnDismiss;
    }

    /**
     * Arguments arrive boxed: the padding values, the Composer and the changed-bit mask from the
     * caller.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        PaddingValues columnScope = (PaddingValues) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;

        columnScope.getClass();
        // When the caller left the two low bits of changed unset, the padding is compared with its
        // last value: 4 marks it changed, 2 marks it unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(columnScope) ? 4 : 2;
        }
        // The first argument is false only when changed & 0x13 equals 18. Example: 18 and 22 both
        // give 18, while 19 (bit 0 set) gives 19 and 20 gives 16. When shouldExecute returns
        // false, the else branch skips the whole group.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Modifier baseModifier = Modifier.Companion;
            // Scaffold padding is applied first, then full width, then vertical scroll over a
            // remembered state starting at 0, and last an inner padding of 16.
            Modifier columnModifier = SizeModifiers.padding(ScrollKt.verticalScroll(
                    PaddingKt.padding(baseModifier, columnScope).then(SizeKt.fillMaxWidth(Modifier.Companion, 1f)),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 16.0F);
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // An existing layout node is reused on recomposition, and a new one is created only
            // while inserting. The four setters then push the measure policy, composition locals,
            // key hash and modifier into it. Every child call until endNode belongs to this
            // column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            NodeWriter.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // Resource ids are passed as plain numbers. This first header gets its text straight
            // from stringResource, with no spacer before it.
            ComposeUtils.sectionHeader(StringResources_androidKt.stringResource(2131690228, composer, 0), 2131165334, composer, 0);
            // Each card body is remembered by rememberComposableLambda under its own fixed key
            // with tracking on. The content object passed in carries the values that card reads.
            UiUtils.settingsCard(ComposableLambdaKt.rememberComposableLambda(93164496, true,
                    new LabeledContentLambda(this.accountLabel, headerBuilder, (byte) 2), composer, 54), composer, 6);
            // Later headers get their text through spacerThenString, which is given a spacing of
            // 20 along with the string id.
            ComposeUtils.sectionHeader(ComposeOutlines.spacerThenString(20.0F, 2131689578, composer, composer, baseModifier),
                    2131165307, composer, 0);
            // Read once into a local, then used by the next two cards and by the conditional
            // options card.
            boolean showHeader = this.showHeader;
            UiUtils.settingsCard(ComposableLambdaKt.rememberComposableLambda(-1728639879, true,
                    new ToggleContentLambda(showHeader, primaryAction, secondaryAction, (byte) 0), composer, 54), composer, 6);
            SpacerKt.Spacer(SizeModifiers.height(baseModifier, 12.0F), composer, 0);
            UiUtils.settingsCard(ComposableLambdaKt.rememberComposableLambda(-1554251112, true,
                    new SwitchContentLambda(showHeader, showDivider, dividerBuilder, (byte) 1), composer, 54), composer, 6);
            // Both branches open a replace group, with different keys, so the slot table stays
            // consistent when showHeader flips. The empty branch uses key 158790213, the same key
            // used by the later empty branches.
            if (showHeader) {
                composer.startReplaceGroup(171475692);
                SpacerKt.Spacer(SizeModifiers.height(baseModifier, 12.0F), composer, 0);
                UiUtils.settingsCard(ComposableLambdaKt.rememberComposableLambda(1040812757, true,
                        new OptionsContentLambda(showSwitch, switchBuilder, this.switchChecked, this.onSwitchChange,
                                onSwitchToggle), composer, 54), composer, 6);
            } else {
                composer.startReplaceGroup(158790213);
            }
            composer.endReplaceGroup();
            SpacerKt.Spacer(SizeModifiers.height(baseModifier, 12.0F), composer, 0);
            // The two slider cards both use SliderContentLambda and differ only in the leading
            // byte and the builder and flag they carry.
            UiUtils.settingsCard(ComposableLambdaKt.rememberComposableLambda(-1379862345, true,
                    new SliderContentLambda((byte) 0, sliderBuilder, showSlider), composer, 54), composer, 6);
            SpacerKt.Spacer(SizeModifiers.height(baseModifier, 12.0F), composer, 0);
            UiUtils.settingsCard(ComposableLambdaKt.rememberComposableLambda(-1205473578, true,
                    new SliderContentLambda((byte) 1, sliderLabelBuilder, sliderEnabled), composer, 54), composer, 6);
            SpacerKt.Spacer(SizeModifiers.height(baseModifier, 12.0F), composer, 0);
            // The notice card also receives onSliderChange, showBadge and badgeBuilder.
            UiUtils.settingsCard(ComposableLambdaKt.rememberComposableLambda(-1031084811, true,
                    new NoticeContentLambda(onSliderChange, showNotice, noticeBuilder, noticeVisible, noticeActionBuilder,
                            this.showBadge, badgeBuilder), composer, 54), composer, 6);
            ComposeUtils.sectionHeader(ComposeOutlines.spacerThenString(20.0F, 2131690187, composer, composer, baseModifier),
                    2131165305, composer, 0);
            // badgeVisible, badgeDismissible, the two badge builders, showFooter and footerBuilder
            // all reach the screen only through this card.
            UiUtils.settingsCard(ComposableLambdaKt.rememberComposableLambda(-856696044, true,
                    new BadgeContentLambda(badgeVisible, badgeDismissible, badgeDismissBuilder, badgeTextBuilder, showFooter,
                            footerBuilder), composer, 54), composer, 6);
            ComposeUtils.sectionHeader(ComposeOutlines.spacerThenString(20.0F, 2131689579, composer, composer, baseModifier),
                    2131165339, composer, 0);
            ComposeEffects.staticContent(0, composer);
            SpacerKt.Spacer(SizeModifiers.height(baseModifier, 12.0F), composer, 0);
            UiUtils.settingsCard(ComposableLambdaKt.rememberComposableLambda(-682307277, true,
                    new ActionContentLambda(onFooterTap, (byte) 0), composer, 54), composer, 6);
            SpacerKt.Spacer(SizeModifiers.height(baseModifier, 12.0F), composer, 0);
            UiUtils.settingsCard(ComposableLambdaKt.rememberComposableLambda(-507918510, true,
                    new ActionContentLambda(onFooterLongTap, (byte) 1), composer, 54), composer, 6);
            SpacerKt.Spacer(SizeModifiers.height(baseModifier, 12.0F), composer, 0);
            // The Context comes from the composition local. It is used by the battery check, the
            // preference reads and two of the cards below.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The flag is computed once, on the first composition, and kept in remembered state.
            // Without a PowerManager it starts as false, so no battery card appears until
            // something updates it.
            Object batteryValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (batteryValue == empty) {
                context.getClass();
                PowerManager powerManager = context.getSystemService(PowerManager.class);
                // True when the app is still subject to battery optimizations
                batteryValue = SnapshotStateKt.mutableStateOf(powerManager == null ? false
                        : !powerManager.isIgnoringBatteryOptimizations(context.getPackageName()), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(batteryValue);
            }
            MutableState batteryRestricted = (MutableState) batteryValue;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            // The effect lambda is rebuilt when either the context or lifecycle owner instance
            // changes, or on the first pass. It is given the remembered flag state.
            boolean dependenciesChanged = composer.changedInstance(context) | composer.changedInstance(lifecycleOwner);
            Object batteryCheck = composer.rememberedValue();
            if (dependenciesChanged || batteryCheck == empty) {
                batteryCheck = new BatteryCheckLambda(lifecycleOwner, context, batteryRestricted, (byte) 0);
                composer.updateRememberedValue(batteryCheck);
            }
            // Keyed on the lifecycle owner, so a new owner disposes the old effect and runs the
            // stored lambda again.
            EffectsKt.DisposableEffect(lifecycleOwner, (Function1) batteryCheck, composer, 0);
            // Downtime is computed once and then remembered, so later writes to the preferences do
            // not change it while this composition lives.
            Object downtimeValue = composer.rememberedValue();
            if (downtimeValue == empty) {
                context.getClass();
                SharedPreferences sharedPreferences = context.getApplicationContext()
                        .getSharedPreferences("privchat_ui", 0);
                long downtime = 0L;
                // Missing keys read as 0 or null, and both leave downtime at 0.
                long stoppedAt = sharedPreferences.getLong("servicio_parada", 0L);
                Pair stopInfo = null;
                String reason = sharedPreferences.getString("servicio_parada_motivo", null);
                // Stops requested by the user are not reported
                if (stoppedAt > 0L && reason != null && !reason.equals("usuario")) {
                    Long stoppedAtBoxed = stoppedAt;
                    stopInfo = new Pair(stoppedAtBoxed, reason);
                }
                if (stopInfo != null) {
                    long stopTime = ((Number) stopInfo.getFirst()).longValue();
                    // The same preferences file is opened again by name to read the restart time.
                    long restartedAt = context.getApplicationContext().getSharedPreferences("privchat_ui", 0)
                            .getLong("servicio_arranque", 0L);
                    // Downtime counts only when the restart is later than the stop. Example: a
                    // stop at 1000 and a restart at 1900 give 900, while a restart at or before
                    // 1000 leaves 0.
                    if (restartedAt > stopTime) {
                        downtime = restartedAt - stopTime;
                    }
                }
                downtimeValue = SnapshotStateKt.mutableStateOf(downtime, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(downtimeValue);
            }
            MutableState downtimeState = (MutableState) downtimeValue;
            // The stop-reason card appears only when downtime exceeds 600. With the example above,
            // 900 shows it, and exactly 600 does not.
            if (((Number) downtimeState.getValue()).longValue() > 600L) {
                composer.startReplaceGroup(187002476);
                UiUtils.settingsCard(ComposableLambdaKt.rememberComposableLambda(-1571727810, true,
                        new StopReasonContentLambda(context, downtimeState, (byte) 0), composer, 54), composer, 6);
                SpacerKt.Spacer(SizeModifiers.height(baseModifier, 12.0F), composer, 0);
            } else {
                composer.startReplaceGroup(158790213);
            }
            composer.endReplaceGroup();
            // The flag is read from state here, so a change written by the effect recomposes this
            // test.
            boolean restricted = (Boolean) batteryRestricted.getValue();
            Boolean optIn = this.cachedOptIn;
            // Intrinsics.areEqual compares without unboxing, so a null cachedOptIn does not throw.
            // The card therefore needs both a restricted flag and an explicit FALSE.
            if (restricted && Intrinsics.areEqual(optIn, Boolean.FALSE)) {
                composer.startReplaceGroup(188079509);
                UiUtils.settingsCard(ComposableLambdaKt.rememberComposableLambda(-1397339043, true,
                        new BatteryOptimizationContentLambda(context, (byte) 0), composer, 54), composer, 6);
                SpacerKt.Spacer(SizeModifiers.height(baseModifier, 12.0F), composer, 0);
            } else {
                composer.startReplaceGroup(158790213);
            }
            composer.endReplaceGroup();
            // optIn is the same cachedOptIn value that was used in the battery test above.
            UiUtils.settingsCard(ComposableLambdaKt.rememberComposableLambda(-333529743, true,
                    new StatusContentLambda(settingsState, serviceRunning, optIn, onServiceToggle, serviceName), composer, 54),
                    composer, 6);
            SpacerKt.Spacer(SizeModifiers.height(baseModifier, 12.0F), composer, 0);
            UiUtils.settingsCard(ComposableLambdaKt.rememberComposableLambda(-152484849, true,
                    new ServiceInfoContentLambda(serviceReason, serviceNote, serviceCode, batteryState), composer, 54),
                    composer, 6);
            SpacerKt.Spacer(SizeModifiers.height(baseModifier, 12.0F), composer, 0);
            // lastUpdateCount and refreshIntervalIndex reach the screen only through this card,
            // together with refreshBuilder and showRefresh.
            UiUtils.settingsCard(ComposableLambdaKt.rememberComposableLambda(21903918, true,
                    new RefreshContentLambda(lastUpdateCount, refreshIntervalIndex, refreshBuilder, showRefresh), composer, 54),
                    composer, 6);
            SpacerKt.Spacer(SizeModifiers.height(baseModifier, 12.0F), composer, 0);
            // Reuses the switch-style card with the alert flags and builder, this time with tag
            // byte 0.
            UiUtils.settingsCard(ComposableLambdaKt.rememberComposableLambda(196292685, true,
                    new SwitchContentLambda(alertEnabled, alertVisible, alertBuilder, (byte) 0), composer, 54), composer, 6);
            ComposeUtils.sectionHeader(ComposeOutlines.spacerThenString(20.0F, 2131689580, composer, composer, baseModifier),
                    2131165291, composer, 0);
            // This card takes a prebuilt shared content and no captured values.
            UiUtils.settingsCard(SettingsSingletons.infoContent, composer, 6);
            ComposeUtils.sectionHeader(ComposeOutlines.spacerThenString(20.0F, 2131690210, composer, composer, baseModifier),
                    2131165309, composer, 0);
            // The three alert actions and defaultOnDismiss reach the last card together, with tag
            // byte 3.
            UiUtils.settingsCard(ComposableLambdaKt.rememberComposableLambda(545070219, true,
                    new ActionsContentLambda(onAlertPrimary, onAlertSecondary, onAlertTertiary, defaultOnDismiss, (byte) 3),
                    composer, 54), composer, 6);
            // A final spacer of 24 pads the scroll end. endNode then closes the column opened by
            // startReusableNode.
            SpacerKt.Spacer(SizeModifiers.height(baseModifier, 24.0F), composer, 0);
            composer.endNode();
        } else {
            // When skipping, the composer jumps over this group and keeps what it emitted last
            // time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
