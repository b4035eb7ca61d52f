package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The app's root screen (MainActivity's content, through ComposeContentLambda kind 26). On the
 * first run it creates the database key file (db_key.bin, TaggedHolder2.loadKeys), PIN-protected
 * when the user types a password there (protectNewKeyFile); when the key
 * file is PIN-protected it asks for the PIN (TaggedHolder2.verifyPin, or the password check of
 * ChatStartupContinuation state 3 when the app is already running), counting failed attempts in
 * the "privchat_ui" preferences and locking entry out for a while after too many; then it opens
 * the encrypted database
 * (EncryptedDatabases.openDatabase), starts the app over it (StoreOpener.start: identity, engine,
 * transports, ChatManager.current, PrivChatService) and shows the main screen shell
 * (PrivChatScreenContent) over the running ChatManager. The screens before the shell keep the
 * window out of screenshots and recents as the secure-screen setting says (secureScreen; onSecureChange,
 * MainActivity.aplicarSeguridadDePantalla); inside the shell the privacy panel's switch changes it. The text state of the activity is passed on to
 * the shell. While the root is shown, the app lock (LifecycleEventHandler kind 2) watches the
 * activity's lifecycle: back from the background for longer than the lock delay, the shell gives
 * way to the PIN screen until the right PIN is entered (ChatStartupContinuation state 3).
 */
public final class UiSupport {
    /** No key file yet: first run. */
    static final int PHASE_SETUP = 0;
    /** The key file is PIN-protected (or the app runs and must be unlocked again): ask the PIN. */
    static final int PHASE_LOCKED = 1;
    /** Key derivation and database opening are running. */
    static final int PHASE_BUSY = 2;
    /** The database is open: the main screen shell is shown. */
    static final int PHASE_OPEN = 3;
    /** A key file without PIN: it is opened without asking, as soon as the screen is shown. */
    static final int PHASE_AUTO = 4;

    /** Failed PIN attempts allowed before entry is locked out. */
    static final int FREE_ATTEMPTS = 5;
    /** The first lockout; each further failure doubles it (up to 64 times). */
    static final long LOCKOUT_STEP_MS = 30_000L;

    /**
     * OutlinedTextField's mask of defaulted parameters for the PIN field: all but value,
     * onValueChange, modifier, label, visualTransformation and singleLine.
     */
    private static final int MASK_PIN_FIELD = 8241080;

    private static final String TAG = "PrivChat";

    private UiSupport() {
    }

    /** Label of the PIN field. */
    static final Function2 pinLabel = ComposableLambdaKt.composableLambdaInstance(-1604270921, false,
            (Function2<Object, Object, Object>) (composerArg, changedArg) -> label(R.string.pin_label, composerArg, changedArg, 3, 2));

    /** Label of the optional password field of the first run. */
    static final Function2 setupPasswordLabel = ComposableLambdaKt.composableLambdaInstance(-1604270922, false,
            (Function2<Object, Object, Object>) (composerArg, changedArg) -> label(R.string.root_setup_password_label, composerArg, changedArg, 3, 2));

    /** "Desbloquear". */
    static final Function3 unlockLabel = ComposableLambdaKt.composableLambdaInstance(1020577436, false,
            (Function3<Object, Object, Object, Object>) (rowScope, composerArg, changedArg) -> label(R.string.root_unlock_button, composerArg, changedArg, 17, 16));

    /** "Crear". */
    static final Function3 createLabel = ComposableLambdaKt.composableLambdaInstance(-730513317, false,
            (Function3<Object, Object, Object, Object>) (rowScope, composerArg, changedArg) -> label(R.string.common_button_create, composerArg, changedArg, 17, 16));

    private static Object label(int res, Object composerArg, Object changedArg, int mask, int skip) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & mask) != skip, changed & 1)) {
            TextComposable.text(StringResources_androidKt.stringResource(res, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The root composable. onSecureChange turns the window's FLAG_SECURE on or off; text and
     * onTextChange are the activity's text state, handed to the main screen shell.
     */
    public static final void appScreen(Function1 onSecureChange, String text, Function1 onTextChange, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1139307418);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(onSecureChange) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onTextChange) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object empty = Composer.Companion.getEmpty();
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            // The message shown under the PIN field (wrong PIN, lockout, open failure); null for none.
            Object messageValue = composer.rememberedValue();
            if (messageValue == empty) {
                messageValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(messageValue);
            }
            MutableState message = (MutableState) messageValue;
            // The phase is worked out once, from the key file and the running manager.
            Object phaseValue = composer.rememberedValue();
            if (phaseValue == empty) {
                phaseValue = SnapshotStateKt.mutableStateOf(initialPhase(context, message), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(phaseValue);
            }
            MutableState phase = (MutableState) phaseValue;
            Object pinValue = composer.rememberedValue();
            if (pinValue == empty) {
                pinValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pinValue);
            }
            MutableState pin = (MutableState) pinValue;
            Object hostValue = composer.rememberedValue();
            if (hostValue == empty) {
                hostValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(hostValue);
            }
            MutableState host = (MutableState) hostValue;
            // The app lock: set on ON_START by LifecycleEventHandler kind 2 (observing the
            // activity's lifecycle from this effect), cleared by a right PIN (succeeded).
            Object lockedValue = composer.rememberedValue();
            if (lockedValue == empty) {
                lockedValue = SnapshotStateKt.mutableStateOf(CardComposables.locked, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(lockedValue);
            }
            MutableState locked = (MutableState) lockedValue;
            LifecycleOwner owner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            boolean ownerChanged = composer.changedInstance(context) | composer.changedInstance(owner);
            Object lockEffect = composer.rememberedValue();
            if (ownerChanged || lockEffect == empty) {
                lockEffect = new RootAction(RootAction.APP_LOCK, context, null, phase, pin, message, host, locked, owner);
                composer.updateRememberedValue(lockEffect);
            }
            EffectsKt.DisposableEffect(owner, (Function1) lockEffect, composer, 0);
            int current = (Integer) phase.getValue();
            // A locked running app shows the PIN screen in place of the shell.
            if (current == PHASE_OPEN && (Boolean) locked.getValue()) {
                current = PHASE_LOCKED;
            }
            if (current == PHASE_OPEN) {
                composer.startReplaceGroup(-1591421043);
                mainShell(context, scope, (ChatHost) host.getValue(), onSecureChange, text, onTextChange, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1590874230);
                boolean secureChanged = composer.changedInstance(onSecureChange) | composer.changedInstance(context);
                Object secureEffect = composer.rememberedValue();
                if (secureChanged || secureEffect == empty) {
                    secureEffect = new RootAction(RootAction.SECURE, context, onSecureChange, phase, pin, message, host, locked, null);
                    composer.updateRememberedValue(secureEffect);
                }
                // Runs after every composition of these screens: keeps the window as the secure-screen
                // setting says and, for a key file without PIN, starts opening the database once.
                EffectsKt.SideEffect((Function0) secureEffect, composer, 0);
                boolean contextChanged = composer.changedInstance(context);
                Object submitValue = composer.rememberedValue();
                if (contextChanged || submitValue == empty) {
                    submitValue = new RootAction(RootAction.SUBMIT, context, null, phase, pin, message, host, locked, null);
                    composer.updateRememberedValue(submitValue);
                }
                Object pinChange = composer.rememberedValue();
                if (pinChange == empty) {
                    pinChange = new RootAction(RootAction.PIN_CHANGE, null, null, phase, pin, message, host, locked, null);
                    composer.updateRememberedValue(pinChange);
                }
                Function2 importer = (c, ch) -> {
                    importer(context, scope, phase, message, (Composer) c);
                    return Unit.INSTANCE;
                };
                gate(current, (String) pin.getValue(), (String) message.getValue(), (Function0) submitValue, (Function1) pinChange, importer, composer);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((Function2) (Function2<Object, Object, Object>) (composerArg, ignored) -> {
                appScreen(onSecureChange, text, onTextChange, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The screens before the shell, in one centred column: the app name, then the first-run note,
     * the optional password field and "Crear", the PIN field and "Desbloquear", or "Iniciando…"
     * while keys are derived; the message below. The first run ends with setupExtra (the import).
     */
    static void gate(int phase, String pin, String message, Function0 onSubmit, Function1 onPinChange, Function2 setupExtra, Composer composer) {
        Modifier.Companion modifier = Modifier.Companion;
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 0);
        int hash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, SizeModifiers.padding(SizeKt.fillMaxSize(modifier, 1.0F), 24.0F));
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
        NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        NodeWriter.setInt(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
        Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
        ColorScheme colors = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
        TextComposable.text(StringResources_androidKt.stringResource(R.string.app_name, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, typography.getHeadlineMedium(), composer, 0, 0, 131070);
        SpacerKt.Spacer(SizeModifiers.height(modifier, 24.0F), composer, 0);
        if (phase == PHASE_SETUP) {
            composer.startReplaceGroup(-1227306437);
            TextComposable.text(StringResources_androidKt.stringResource(R.string.root_setup_body, composer, 0), null, ColorValue.onSurfaceVariant(colors), null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, typography.getBodyMedium(), composer, 0, 0, 131066);
            SpacerKt.Spacer(SizeModifiers.height(modifier, 16.0F), composer, 0);
            // The optional password: empty creates the key file without PIN, otherwise it is
            // PIN-protected with what is typed here (protectNewKeyFile).
            OutlinedTextFieldKt.OutlinedTextField(pin, onPinChange, SizeKt.fillMaxWidth(modifier, 1.0F), false, false, null, setupPasswordLabel, null, null, null, null, null, null,
                    false, new PasswordVisualTransformation(), null, null, true, 0, 0, null, null, null, composer, 0, 0, 0, MASK_PIN_FIELD);
            SpacerKt.Spacer(SizeModifiers.height(modifier, 8.0F), composer, 0);
            TextComposable.text(StringResources_androidKt.stringResource(R.string.root_setup_password_note, composer, 0), null, ColorValue.onSurfaceVariant(colors), null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getBodySmall(), composer, 0, 0, 131066);
            SpacerKt.Spacer(SizeModifiers.height(modifier, 16.0F), composer, 0);
            ButtonKt.Button(onSubmit, null, false, null, null, null, null, null, null, createLabel, composer, 805306368, 510);
            setupExtra.invoke(composer, 0);
            composer.endReplaceGroup();
        } else if (phase == PHASE_LOCKED) {
            composer.startReplaceGroup(-1226650931);
            TextComposable.text(StringResources_androidKt.stringResource(R.string.root_unlock_title, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, typography.getTitleMedium(), composer, 0, 0, 131070);
            SpacerKt.Spacer(SizeModifiers.height(modifier, 16.0F), composer, 0);
            // value, onValueChange, modifier, label, visual transformation and single line are
            // given; every other parameter keeps its default.
            OutlinedTextFieldKt.OutlinedTextField(pin, onPinChange, SizeKt.fillMaxWidth(modifier, 1.0F), false, false, null, pinLabel, null, null, null, null, null, null, false,
                    new PasswordVisualTransformation(), null, null, true, 0, 0, null, null, null, composer, 0, 0, 0, MASK_PIN_FIELD);
            SpacerKt.Spacer(SizeModifiers.height(modifier, 16.0F), composer, 0);
            ButtonKt.Button(onSubmit, null, pin.length() > 0, null, null, null, null, null, null, unlockLabel, composer, 805306368, 506);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1225839613);
            TextComposable.text(StringResources_androidKt.stringResource(R.string.root_starting, composer, 0), null, ColorValue.onSurfaceVariant(colors), null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, typography.getBodyMedium(), composer, 0, 0, 131066);
            composer.endReplaceGroup();
        }
        if (message != null) {
            composer.startReplaceGroup(-1225471012);
            SpacerKt.Spacer(SizeModifiers.height(modifier, 12.0F), composer, 0);
            TextComposable.text(message, null, ColorValue.error(colors), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getBodyMedium(),
                    composer, 0, 0, 131066);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1225219538);
            composer.endReplaceGroup();
        }
        composer.endNode();
    }

    /**
     * The main screen shell over the unlocked app: PrivChatScreenContent with the running
     * ChatManager, its screen flags and pending action, and the permission launcher the chat
     * screen's settings use. Until a ChatManager runs (ChatManager.current), "Iniciando…".
     */
    static void mainShell(Context context, CoroutineScope scope, ChatHost unlocked, Function1 onSecureChange, String text, Function1 onTextChange, Composer composer) {
        Object empty = Composer.Companion.getEmpty();
        // showDialog, showMenu, showHelp, showSettings, showCamera, showAbout, showPrivacy,
        // showLock, showTutorial, pendingAction: each remembered in this order. showHelp is the
        // secure-screen switch's state, which starts as the setting says (secureScreen).
        MutableState[] flags = new MutableState[10];
        for (int i = 0; i < flags.length; i++) {
            Object value = composer.rememberedValue();
            if (value == empty) {
                value = SnapshotStateKt.mutableStateOf(i == 2 ? Boolean.valueOf(secureScreen(context)) : i < 9 ? Boolean.FALSE : null,
                        SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(value);
            }
            flags[i] = (MutableState) value;
        }
        Object progressValue = composer.rememberedValue();
        if (progressValue == empty) {
            progressValue = SnapshotIntStateKt.mutableIntStateOf(0);
            composer.updateRememberedValue(progressValue);
        }
        Object resultValue = composer.rememberedValue();
        if (resultValue == empty) {
            resultValue = new RootAction(RootAction.PERMISSIONS, context, null, null, null, null, null, null, null);
            composer.updateRememberedValue(resultValue);
        }
        ManagedActivityResultLauncher permissions = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), (Function1) resultValue,
                composer, 0);
        ChatManager manager = unlocked != null && unlocked.manager != null ? unlocked.manager : ChatManager.current;
        if (manager == null) {
            composer.startReplaceGroup(-1588254775);
            gate(PHASE_BUSY, "", null, null, null, null, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1587869922);
            ChatHost host = unlocked != null && unlocked.manager == manager ? unlocked
                    : new ChatHost(manager, unlocked != null ? unlocked.keys : manager.secret, unlocked != null ? unlocked.database : null);
            PrivChatScreenContent content = new PrivChatScreenContent(host, scope, context, permissions, onSecureChange, text, onTextChange, flags[0], flags[1], flags[2], flags[3],
                    flags[4], flags[5], flags[6], flags[7], flags[8], flags[9], (MutableIntState) progressValue);
            ((Function2) ComposableLambdaKt.rememberComposableLambda(-1355203412, true, content, composer, 54)).invoke(composer, 0);
            migrationNotice(context, manager, composer);
            composer.endReplaceGroup();
        }
    }

    /**
     * The notice of the store's move to the second version (StoreOpener.migrateOnce): what the
     * migracion2.* mark counts (ChatManager.readMigrationInfo), shown over the shell while it moved
     * something and is not confirmed yet; its "Entendido" is ActionJob kind 25 (migracion2_confirmada
     * in the "privchat_ui" preferences, and the counter this notice reads, so that it goes).
     */
    static void migrationNotice(Context context, ChatManager manager, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new Object[]{SnapshotIntStateKt.mutableIntStateOf(0), manager.readMigrationInfo()};
            composer.updateRememberedValue(value);
        }
        Object[] kept = (Object[]) value;
        MutableIntState confirmations = (MutableIntState) kept[0];
        ValueTriple info = (ValueTriple) kept[1];
        confirmations.getIntValue();
        boolean confirmed = context.getApplicationContext().getSharedPreferences("privchat_ui", 0).getBoolean("migracion2_confirmada", false);
        if (info != null && !confirmed && ((Integer) info.second > 0 || (Integer) info.third > 0)) {
            composer.startReplaceGroup(-1227306450);
            String text = context.getString(R.string.migration_notice_body, (Integer) info.second, (Integer) info.third);
            ActionJob confirm = new ActionJob(context, confirmations, (byte) 25);
            ChatShell.panel(R.string.migration_notice_title, 0, R.string.common_button_got_it, confirm::invoke, 0, null, (c, ch) -> {
                ComposableLambdaUi.text(text, null, (Composer) c);
                return Unit.INSTANCE;
            }, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1227306451);
            composer.endReplaceGroup();
        }
    }

    /**
     * The first run's "Traer de otro teléfono": the archive another phone exported (a file the
     * user picks), then the PIN it was exported with (empty for none) and its passphrase; the
     * archive's preview (TaskContinuation.importBackupResult: what its manifest holds) shows before
     * its "Continuar" lets ActionDispatcher kind 4 import it (BackupImportCoroutine,
     * DeviceMigration.importBackup). Once imported, the phase is worked out again from the
     * restored key file; a failure shows as the message.
     */
    static void importer(Context context, CoroutineScope scope, MutableState phase, MutableState message, Composer c) {
        Object value = c.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new Object[]{SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()),
                    SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()),
                    SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()), SnapshotIntStateKt.mutableIntStateOf(0),
                    new ActivityResultContracts.GetContent(), SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()), new String[2]};
            c.updateRememberedValue(value);
        }
        Object[] kept = (Object[]) value;
        MutableState picked = (MutableState) kept[0];
        MutableState busy = (MutableState) kept[1];
        MutableState done = (MutableState) kept[2];
        ManagedActivityResultLauncher picker = ActivityResultRegistryKt.rememberLauncherForActivityResult((ActivityResultContracts.GetContent) kept[4], uri -> {
            if (uri != null) {
                picked.setValue(uri);
            }
            return Unit.INSTANCE;
        }, c, 0);
        ComposableLambdaUi.textButton(() -> {
            picker.launch("*/*");
            return Unit.INSTANCE;
        }, StringResources_androidKt.stringResource(R.string.root_import, c, 0), c);
        if ((Boolean) done.getValue()) {
            c.startReplaceGroup(-1227306438);
            ComposeUtils.sideEffect(() -> {
                done.setValue(Boolean.FALSE);
                phase.setValue(initialPhase(context, message));
                return Unit.INSTANCE;
            }, c);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1227306439);
            c.endReplaceGroup();
        }
        android.net.Uri archive = (android.net.Uri) picked.getValue();
        // preview: the archive's preview text once its passphrase opened it; typed: its PIN and passphrase.
        MutableState preview = (MutableState) kept[5];
        String[] typed = (String[]) kept[6];
        if (archive != null && !(Boolean) busy.getValue() && preview.getValue() != null) {
            c.startReplaceGroup(-1227306444);
            String previewText = (String) preview.getValue();
            ChatShell.panel(R.string.root_import, 0, R.string.common_button_continue, () -> {
                preview.setValue(null);
                new ActionDispatcher(scope, busy, context, new ProfileSession(archive, typed[0]), message, done, picked, (MutableIntState) kept[3]).invoke(typed[1]);
            }, R.string.common_button_cancel, () -> {
                preview.setValue(null);
                picked.setValue(null);
            }, (pc, pch) -> {
                ComposableLambdaUi.text(previewText, null, (Composer) pc);
                return Unit.INSTANCE;
            }, c);
            c.endReplaceGroup();
        } else if (archive != null && !(Boolean) busy.getValue()) {
            c.startReplaceGroup(-1227306440);
            ChatShell.passphraseDialog(R.string.root_import, R.string.root_import_pin, true, (pin, passphrase) -> {
                typed[0] = (String) pin;
                typed[1] = (String) passphrase;
                busy.setValue(Boolean.TRUE);
                return kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (s, k) -> new TaskContinuation().importBackupResult(context, archive, typed[1], busy, message, preview, (kotlin.coroutines.Continuation) k));
            }, () -> picked.setValue(null), c);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1227306443);
            c.endReplaceGroup();
        }
    }

    /**
     * The phase the root starts in: the PIN screen when the key file is PIN-protected, the first
     * run without a key file, otherwise the database is opened without asking (also when the
     * app already runs and has no PIN). A key file that cannot be read leaves the PIN screen with
     * the open-failure message.
     */
    static int initialPhase(Context context, MutableState message) {
        try {
            TaggedHolder2 files = EncryptedDatabases.filesDirectory(context);
            if (!files.hasKeyFile()) {
                return ChatManager.current != null ? PHASE_AUTO : PHASE_SETUP;
            }
            return files.isPinProtected() ? PHASE_LOCKED : PHASE_AUTO;
        } catch (Exception e) {
            Log.w(TAG, "db_key.bin", e);
            message.setValue(context.getString(R.string.root_open_failed));
            return PHASE_LOCKED;
        }
    }

    /**
     * Derives the keys (creating db_key.bin on the first run, PIN-protected when a password was
     * typed: protectNewKeyFile), opens the database and starts the app over it
     * (StoreOpener.start), off the main thread; pin is null without PIN. With a running ChatManager
     * the PIN is checked against it instead (passwordMatches). The outcome goes to the phase,
     * message and host states; success also clears the app lock (locked).
     */
    static void unlock(Context context, String pin, boolean firstRun, MutableState phase, MutableState message, MutableState host, MutableState locked) {
        long now = System.currentTimeMillis();
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("privchat_ui", 0);
        long until = CardComposables.lockedOut ? CardComposables.lockoutUntil
                : prefs.getInt("failed_attempts", 0) >= FREE_ATTEMPTS ? prefs.getLong("lockout_until", 0L) : 0L;
        if (!firstRun && pin != null && now < until) {
            message.setValue(context.getString(R.string.root_lockout, (int) ((until - now + 999L) / 1000L)));
            return;
        }
        phase.setValue(PHASE_BUSY);
        message.setValue(null);
        new Thread(() -> {
            boolean pinMode = false;
            try {
                TaggedHolder2 files = EncryptedDatabases.filesDirectory(context);
                if (firstRun && pin != null && !files.hasKeyFile()) {
                    protectNewKeyFile(files, pin);
                }
                // A failure on the first run is no wrong PIN: it is reported as an open failure.
                pinMode = !firstRun && files.hasKeyFile() && files.isPinProtected();
                // The panic PIN (set in the settings, BridgeFetchCoroutine label 3) wipes this
                // installation (ServiceShutdownJob variant 0) and leaves the first run.
                if (pinMode && files.verifyPin(pin)) {
                    new ServiceShutdownJob(context, null, (byte) 0).invokeSuspend(Unit.INSTANCE);
                    phase.setValue(PHASE_SETUP);
                    return;
                }
                ChatManager running = ChatManager.current;
                if (running != null) {
                    if (pinMode && !passwordMatches(context, running, pin)) {
                        failed(context, phase, message);
                        return;
                    }
                    succeeded(locked);
                    host.setValue(new ChatHost(running, running.secret, null));
                    phase.setValue(PHASE_OPEN);
                    return;
                }
                // The key file stores no verifier of the PIN (its verifier fields hold the panic
                // PIN's, BridgeFetchCoroutine, which verifyPin checks): a wrong PIN derives other
                // keys, which the database refuses or, at the latest, identity.bin does not open
                // with (StoreOpener.build reads it first); both throw, caught below.
                DerivedKeys keys = files.loadKeys(pin);
                ChatDatabase database = EncryptedDatabases.openDatabase(context, keys.password);
                // Loads or (first run) creates the identity, builds the engine and its lanes,
                // publishes ChatManager.current and starts the service.
                ChatManager started = StoreOpener.start(context, keys, database);
                if (pinMode) {
                    // The PIN opened the database; checked against the app it started, it clears
                    // the lockout as every right PIN does.
                    passwordMatches(context, started, pin);
                }
                succeeded(locked);
                host.setValue(new ChatHost(started, keys, started.prefs));
                phase.setValue(PHASE_OPEN);
            } catch (DatabaseLockedException e) {
                failed(context, phase, message);
            } catch (Throwable e) {
                // Also what the key store, Argon2 or the database's native library throw (some of
                // it checked exceptions passed on undeclared, or a missing library's Error): the
                // screen must leave "Iniciando…" either way.
                Log.w(TAG, "unlock", e);
                if (pinMode) {
                    failed(context, phase, message);
                } else {
                    message.setValue(context.getString(R.string.root_open_failed));
                    phase.setValue(firstRun && !hasKeyFile(context) ? PHASE_SETUP : PHASE_LOCKED);
                }
            }
        }, "privchat-unlock").start();
    }

    /** Whether db_key.bin exists; false also when the files directory cannot be read. */
    static boolean hasKeyFile(Context context) {
        try {
            return EncryptedDatabases.filesDirectory(context).hasKeyFile();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * First run with a password: db_key.bin is created as every first run creates it
     * (TaggedHolder2.loadKeys: fresh master key and salt, no PIN) and then turned to PIN mode the
     * way the PIN setting turns it (ActionTask opcode 4): KeyMaterial.create with mode 1 and a
     * fresh 16-byte PIN salt, keeping version, master key, Argon2 costs and verifier (mask 389),
     * written with writeKeyFile. Nothing is sealed with the no-PIN keys yet (no identity, no
     * database), so unlike that path there is nothing to rekey; the keys are then derived with the
     * PIN (Argon2, TaggedHolder2.deriveKeys) by the caller's loadKeys(pin).
     */
    static void protectNewKeyFile(TaggedHolder2 files, String pin) {
        DerivedKeys unused = files.loadKeys(null);
        java.util.Arrays.fill(unused.password, '\0');
        java.util.Arrays.fill(unused.salt, (byte) 0);
        java.io.File keyFile = files.getKeyFile();
        KeyMaterial created = files.readKeyFile(keyFile);
        byte[] pinSalt = AeadCipher.randomBytes(16);
        files.writeKeyFile(keyFile, KeyMaterial.create(created, (byte) 1, pinSalt, null, null, 389));
    }

    /**
     * A wrong PIN: counts it in failed_attempts; from the FREE_ATTEMPTS-th on, entry is locked
     * out for LOCKOUT_STEP_MS, doubled for each further failure.
     */
    static void failed(Context context, MutableState phase, MutableState message) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("privchat_ui", 0);
        int failures = prefs.getInt("failed_attempts", 0) + 1;
        prefs.edit().putInt("failed_attempts", failures).apply();
        if (failures >= FREE_ATTEMPTS) {
            long wait = LOCKOUT_STEP_MS << Math.min(failures - FREE_ATTEMPTS, 6);
            CardComposables.lockoutUntil = System.currentTimeMillis() + wait;
            CardComposables.lockedOut = true;
            prefs.edit().putLong("lockout_until", CardComposables.lockoutUntil).commit();
            message.setValue(context.getString(R.string.root_lockout, (int) (wait / 1000L)));
        } else {
            message.setValue(context.getString(R.string.root_wrong_pin));
        }
        phase.setValue(PHASE_LOCKED);
    }

    /**
     * The password check for a running app (ChatStartupContinuation state 3): the content key the
     * PIN derives from db_key.bin against the app's own. A right PIN also clears the lockout and
     * failed_attempts.
     */
    static boolean passwordMatches(Context context, ChatManager running, String pin) {
        return (Boolean) new ChatStartupContinuation(context, new ManagerHolder(running), pin, null).invokeSuspend(Unit.INSTANCE);
    }

    /** An open that succeeded lifts the app lock (CardComposables.locked and the root's state). */
    static void succeeded(MutableState locked) {
        CardComposables.locked = false;
        locked.setValue(false);
    }

    /**
     * The secure-screen setting ("pantalla_segura", which the switch's CallbackToggleHandler
     * stores): on until the user turns it off.
     */
    static boolean secureScreen(Context context) {
        return context.getApplicationContext().getSharedPreferences(CallbackToggleHandler.PREFS, 0).getBoolean(CallbackToggleHandler.KEY, true);
    }

    /** The root's callbacks, by kind. */
    static final class RootAction implements Function0, Function1 {
        /** After composing the screens before the shell: the window secure as the setting says; auto-open once. */
        static final byte SECURE = 0;
        /** "Crear" / "Desbloquear". */
        static final byte SUBMIT = 1;
        /** The PIN field's (or the first run's password field's) change. */
        static final byte PIN_CHANGE = 2;
        /** The result of the permission request of the chat screen's settings. */
        static final byte PERMISSIONS = 3;
        /** The DisposableEffect that keeps the app lock observing the activity's lifecycle. */
        static final byte APP_LOCK = 4;

        final byte kind;
        final Context context;
        final Function1 onSecureChange;
        final MutableState phase;
        final MutableState pin;
        final MutableState message;
        final MutableState host;
        final MutableState locked;
        final LifecycleOwner owner;

        RootAction(byte kind, Context context, Function1 onSecureChange, MutableState phase, MutableState pin, MutableState message, MutableState host,
                MutableState locked, LifecycleOwner owner) {
            this.kind = kind;
            this.context = context;
            this.onSecureChange = onSecureChange;
            this.phase = phase;
            this.pin = pin;
            this.message = message;
            this.host = host;
            this.locked = locked;
            this.owner = owner;
        }

        @Override
        public Object invoke() {
            if (kind == SECURE) {
                onSecureChange.invoke(secureScreen(context));
                if ((Integer) phase.getValue() == PHASE_AUTO) {
                    unlock(context, null, false, phase, message, host, locked);
                }
            } else if (kind == SUBMIT) {
                int current = (Integer) phase.getValue();
                if (current == PHASE_SETUP) {
                    // An empty password field creates the key file without PIN.
                    String password = (String) pin.getValue();
                    pin.setValue("");
                    unlock(context, password.isEmpty() ? null : password, true, phase, message, host, locked);
                } else if (current == PHASE_LOCKED || current == PHASE_OPEN && (Boolean) locked.getValue()) {
                    // The PIN screen, also over a running app that locked again.
                    String entered = (String) pin.getValue();
                    pin.setValue("");
                    unlock(context, entered, false, phase, message, host, locked);
                }
            }
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object value) {
            if (kind == PIN_CHANGE) {
                pin.setValue((String) value);
                message.setValue(null);
            } else if (kind == APP_LOCK) {
                // value is the DisposableEffectScope: the lock observes the lifecycle until the
                // effect leaves (or the owner changes).
                LifecycleEventHandler observer = new LifecycleEventHandler(context, locked, (byte) 2);
                Lifecycle lifecycle = owner.getLifecycle();
                lifecycle.addObserver(observer);
                return (DisposableEffectResult) () -> lifecycle.removeObserver(observer);
            }
            // PERMISSIONS: the grants are read again where they are needed, so the result itself
            // is not kept.
            return Unit.INSTANCE;
        }
    }
}
