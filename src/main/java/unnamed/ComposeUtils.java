package unnamed;

import android.graphics.Rect;
import android.os.Bundle;

import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.internal.utils.ImageUtil;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.Owner;
import androidx.core.os.BundleKt;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * R8 outline bag under the name the code uses. App members: envelope sizing and single
 * fragments (handed on to IconPainter, which owns them), the chat-list "reminder pending"
 * test (isExpiring), the timestamp label, the settings section header; the rest are inlined
 * library calls (Compose runtime effects and ui node helpers, lazy-layout key lookup, Kotlin
 * collections and closeFinally, androidx.core bundleOf, CameraX JPEG encoding and a camera quirk
 * check).
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    // ---------------------------------------------------------------------------------------
    // App

    /**
     * Whether message carries a reminder (the "recordatorio" time, seconds since the epoch) that
     * is still ahead of now. Due reminders are cleared by ChatEngine.processReminders, so a
     * stored reminder is a pending one; loadConversations flags a chat whose messages hold one.
     */
    public static boolean isExpiring(MessageUi message, double now) {
        Double reminder = message.reminder;
        return reminder != null && reminder.doubleValue() > now;
    }

    /**
     * The size class an envelope with a payloadLength-byte payload is padded to: the smallest
     * class of SizeLimits.byClass with room for it (IconPainter.envelopeType, the same sizing the
     * other outgoing paths use).
     */
    public static String bucketSizeFor(int payloadLength) {
        return IconPainter.envelopeType(payloadLength);
    }

    /**
     * A payload that fits one attachment fragment, as fragment 0 of 1 under attachmentId (a fresh
     * random 16-byte id when null): IconPainter.buildFragment.
     */
    public static OutgoingEnvelope buildFragment(byte[] payload, byte[] attachmentId) {
        return IconPainter.buildFragment(payload, attachmentId);
    }

    /** Seconds since the epoch as the chat screens show them: the time today, else day, month and time. */
    public static String formatTimestamp(double seconds) {
        return TimeFormats.formatTimestamp(seconds);
    }

    /**
     * The settings screen's section header with an icon: UiUtils.sectionHeader with the icon
     * given (no default parameters in use).
     */
    public static void sectionHeader(String title, int iconRes, Composer composer, int changed) {
        UiUtils.sectionHeader(title, Integer.valueOf(iconRes), composer, changed, 0);
    }

    /**
     * The settings screen: a top bar with "back" and the cards of
     * ServiceStatusPanel over the values given, in this order: the password card (set, turn on,
     * turn off), the app lock switch, the card under the password card (shown and its change,
     * checked and its turn-on/turn-off), the identity and privacy switches, the reels card (three
     * switches and "Abrir"), the account label and its "Editar", the notifications card (the text
     * shown: notificationsOn and onSoundChange; the sender shown: soundOn and onSoundText; the in-app
     * sound: thirdOn and onThirdChange), the cover traffic card, the Tor and service card, the
     * bridges card (own and built-in bridge lines, the bridges left), the online visibility card,
     * the "Mi protección" and hotspot "Abrir" buttons, the data card's three buttons and its
     * dismiss. The name dialog (opened by the caller, starting from nameDraft, saved by onNameSave)
     * and the PIN dialog (saved by onPinSave) close through onDialogDismiss. pinNote is kept as
     * given (no dialog of this screen shows it). Replayed by TextFieldParams on recomposition.
     */
    public static void ShowSettingsScreen(boolean passwordSet, Function0 onPasswordOn, Function0 onPasswordOff, boolean appLockOn, Function1 onAppLockChange,
            boolean shown, Function1 onShownChange, boolean checked, Function1 onIdentityChange, boolean identityOn, Function1 onPrivacyChange, boolean privacyOn,
            Function1 onReelsRowChange, boolean reelsRow, Function1 onReelsWifiChange, Function0 onReelsOpen, String accountLabel, Function1 onAccountEdit,
            boolean reelsWifi, Function1 onReelsVerifiedChange, boolean reelsVerified, Function1 onSoundChange, boolean notificationsOn, Function0 onCheck,
            Function0 onUncheck, boolean soundOn, Function1 onSoundText, boolean thirdOn, Function1 onThirdChange, boolean refreshOn, Function1 onRefreshChange,
            TorStatus torStatus, boolean serviceRunning, String serviceName, Boolean optIn, Function0 onServiceToggle, String ownBridges, int remaining,
            String builtInBridges, String nameDraft, boolean onlineAvailable, boolean onlineVisible, String pinNote, Function1 onOnlineChange,
            Function1 onNameSave, Function0 onProtection, int updateCount, int intervalIndex, boolean nameDialogVisible, Function1 onPinSave,
            boolean pinDialogVisible, Function0 onHotspotStats, Function0 onChangePin, Function0 onEdit, Function0 onDelete, Function0 onDismiss,
            Function0 onBack, Function0 onDialogDismiss, Composer composer, int changed, int changed1, int changed2, int changed3, int changed4, int changed5) {
        Composer c = composer.startRestartGroup(-1391208716);
        Object empty = Composer.Companion.getEmpty();
        // The state that the bridges card's button sets.
        Object value = c.rememberedValue();
        if (value == empty) {
            value = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            c.updateRememberedValue(value);
        }
        androidx.compose.runtime.MutableState protection = (androidx.compose.runtime.MutableState) value;
        ServiceStatusPanel panel = new ServiceStatusPanel(passwordSet, optIn, accountLabel, onAccountEdit, onPasswordOn, onPasswordOff, appLockOn, onAppLockChange,
                shown, onShownChange, checked, onCheck, onUncheck, identityOn, onIdentityChange, privacyOn, onPrivacyChange, onReelsOpen, reelsRow,
                onReelsRowChange, reelsWifi, onReelsWifiChange, reelsVerified, onReelsVerifiedChange, notificationsOn, soundOn, onSoundChange, onSoundText,
                thirdOn, onThirdChange, onProtection, onHotspotStats, torStatus, serviceRunning, onServiceToggle, serviceName, ownBridges, builtInBridges,
                remaining, protection, updateCount, intervalIndex, refreshOn, onRefreshChange, onlineAvailable, onlineVisible, onOnlineChange, onChangePin,
                onEdit, onDelete, onDismiss);
        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(es.cynovex.privchat.R.string.shell_menu_settings, c, 0);
        String backLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(es.cynovex.privchat.R.string.uiutils_back, c, 0);
        long iconColor = ColorValue.onSurface((androidx.compose.material3.ColorScheme) c.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
        Function2 topBar = (tb, tbc) -> {
            Function2 back = (nc, nch) -> {
                Function2 backIcon = (ic, ich) -> {
                    ScannerIcon.draw(androidx.compose.material.icons.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.Filled.INSTANCE), backLabel, iconColor, (Composer) ic);
                    return kotlin.Unit.INSTANCE;
                };
                androidx.compose.material3.IconButtonKt.IconButton(onBack, null, false, null, null, backIcon, (Composer) nc, 0, 30);
                return kotlin.Unit.INSTANCE;
            };
            Widgets.topAppBar(ComposableLambdaUi.textSlot(title), null, back, null, 0.0F, null, null, (Composer) tb, 0, 122);
            return kotlin.Unit.INSTANCE;
        };
        Widgets.scaffold(null, topBar, null, null, null, 0, 0L, 0L, null,
                (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1391208718, true, panel, c, 54), c, 0, 509);
        // Each dialog's text lives in its group, so it starts again (from nameDraft, or empty for
        // the PIN) each time the dialog opens.
        settingsDialog(nameDialogVisible, -1391208719, nameDraft, es.cynovex.privchat.R.string.contactedit_name_label, onNameSave, onDialogDismiss, c);
        settingsDialog(pinDialogVisible, -1391208722, "", es.cynovex.privchat.R.string.pin_label, onPinSave, onDialogDismiss, c);
        androidx.compose.runtime.ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextFieldParams(passwordSet, onPasswordOn, onPasswordOff, appLockOn, onAppLockChange, shown, onShownChange, checked,
                    onIdentityChange, identityOn, onPrivacyChange, privacyOn, onReelsRowChange, reelsRow, onReelsWifiChange, onReelsOpen, accountLabel,
                    onAccountEdit, reelsWifi, onReelsVerifiedChange, reelsVerified, onSoundChange, notificationsOn, onCheck, onUncheck, soundOn, onSoundText,
                    thirdOn, onThirdChange, refreshOn, onRefreshChange, torStatus, serviceRunning, serviceName, optIn, onServiceToggle, ownBridges, remaining,
                    builtInBridges, nameDraft, onlineAvailable, onlineVisible, pinNote, onOnlineChange, onNameSave, onProtection, updateCount, intervalIndex,
                    nameDialogVisible, onPinSave, pinDialogVisible, onHotspotStats, onChangePin, onEdit, onDelete, onDismiss, onBack, onDialogDismiss,
                    changed, changed1, changed2, changed3, changed4, changed5));
        }
    }

    /** One text dialog of the settings screen: a field, "Guardar" hands its text to onSave. */
    static void settingsDialog(boolean visible, int key, String initial, int titleRes, Function1 onSave, Function0 onDismiss, Composer c) {
        c.startReplaceGroup(visible ? key : key - 1);
        if (visible) {
            Object text = c.rememberedValue();
            if (text == Composer.Companion.getEmpty()) {
                text = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial == null ? "" : initial, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                c.updateRememberedValue(text);
            }
            androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) text;
            Function2 field = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key - 2, true, new DialogTextContent(state, (byte) 22), c, 54);
            ChatShell.panel(titleRes, 0, es.cynovex.privchat.R.string.common_button_save, () -> onSave.invoke(state.getValue()),
                    es.cynovex.privchat.R.string.common_button_cancel, onDismiss::invoke, field, c);
        }
        c.endReplaceGroup();
    }

    /** sectionHeader (a title with its icon), under the name ContentLambda kind 3 calls it. */
    public static void ShowIconLabel(String title, int iconRes, Composer composer, int changed) {
        sectionHeader(title, iconRes, composer, changed);
    }

    // ---------------------------------------------------------------------------------------
    // Kotlin stdlib, androidx.core

    /** The closing step of use {}: close, adding a close failure to cause as suppressed. */
    public static void closeQuietly(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    /** listOf(vararg elements): a fixed-size list view of the array. */
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** androidx.core.os.bundleOf(vararg pairs). */
    public static Bundle bundleOf(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    // ---------------------------------------------------------------------------------------
    // CameraX

    /** ImageUtil.yuvImageToJpegByteArray: YUV_420_888 image to JPEG bytes, cropped and with EXIF rotation. */
    public static byte[] encodeYuvToJpeg(ImageProxy image, Rect cropRect, int jpegQuality, int rotationDegrees)
            throws ImageUtil.CodecFailedException {
        return ImageUtil.yuvImageToJpegByteArray(image, cropRect, jpegQuality, rotationDegrees);
    }

    /** Whether AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk applies (Samsung M55). */
    public static boolean isSamsungDevice() {
        return AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.Companion.isEnabled();
    }

    // ---------------------------------------------------------------------------------------
    // Compose runtime

    /** currentCompositeKeyHash. */
    public static int composerHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** SideEffect(effect). */
    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    // ---------------------------------------------------------------------------------------
    // Compose foundation

    /** LazyLayoutItemProvider.findIndexByKey(key, lastKnownIndex). */
    public static int findIndexByKey(int lastKnownIndex, LazyLayoutItemProvider provider, Object key) {
        return LazyLayoutItemProviderKt.findIndexByKey(provider, key, lastKnownIndex);
    }

    // ---------------------------------------------------------------------------------------
    // Compose ui node helpers (DelegatableNode.kt)

    /** DelegatableNode.requireOwner(). */
    public static Owner requireOwner(DelegatableNode node) {
        return DelegatableNodeKt.requireOwner(node);
    }

    /** DelegatableNode.requireLayoutCoordinates(). */
    public static LayoutCoordinates requireCoordinates(DelegatableNode node) {
        return DelegatableNodeKt.requireLayoutCoordinates(node);
    }

    /** DelegatableNode.requireLayoutNode(): the layout node the modifier node is attached to. */
    public static LayoutNode nodeCoordinator(DelegatableNode node) {
        return DelegatableNodeKt.requireLayoutNode(node);
    }

    /** DelegatableNode.requireCoordinator(kind): the coordinator for the NodeKind mask kind (2 Layout, 8 ..., 256 GlobalPositionAware). */
    public static NodeCoordinator requireCoordinator(DelegatableNode node, int kind) {
        try {
            return (NodeCoordinator) requireCoordinatorMethod().invoke(null, node, kind);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The same lookup under the outline name used for the Layout kind (2). */
    public static NodeCoordinator findCoordinator(DelegatableNode node, int kind) {
        return requireCoordinator(node, kind);
    }

    private static Method requireCoordinatorMethod;

    /**
     * requireCoordinator takes the inline class NodeKind, so its JVM name is mangled
     * ("requireCoordinator-64DMado") and cannot be written in Java: it is looked up once.
     */
    private static Method requireCoordinatorMethod() {
        Method method = requireCoordinatorMethod;
        if (method == null) {
            for (Method candidate : DelegatableNodeKt.class.getMethods()) {
                Class<?>[] types = candidate.getParameterTypes();
                if (candidate.getName().startsWith("requireCoordinator-") && types.length == 2
                        && types[0] == DelegatableNode.class && types[1] == int.class) {
                    method = candidate;
                    break;
                }
            }
            if (method == null) {
                throw new IllegalStateException("DelegatableNodeKt.requireCoordinator not found");
            }
            requireCoordinatorMethod = method;
        }
        return method;
    }

    /** The private MutableVector<Modifier.Node>?.pop() of the node-tree walks: last node, or null. */
    public static Modifier.Node pop(MutableVector<Modifier.Node> stack) {
        if (stack == null || stack.getSize() == 0) {
            return null;
        }
        return stack.removeAt(stack.getSize() - 1);
    }

    /**
     * Label of the button that closes UiUtils' message dialog (ComposeContentFunction kind 2, which
     * that dialog builds as ComposeBlockLambda4 kind 2): "Aceptar".
     */
    public static final kotlin.jvm.functions.Function3 errorTokenStyle = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_accept);

    /**
     * StoreOpener.open under the name ServiceShutdownJob variant 3 calls: the running app, or the
     * store opened with the given PIN (null without PIN); null while the app was never set up.
     */
    public static ChatManager createDatabaseHandle(android.content.Context context, String pin) throws DatabaseLockedException {
        return StoreOpener.open(context, pin);
    }
}
