/*
 * Composable body for the chat screen, run as a Function2 with a Composer and change flags. When
 * the composer says to execute, it reads nine visibility flags from the shared MutableStates,
 * obtains twelve remembered handlers, each rebuilt only when its keys change or its slot is still
 * empty, and passes flags, handlers, manager, scope, title and onDismiss to
 * ActionRunner2.chatScreen. Otherwise it skips the group. Several handlers capture the same
 * MutableStates the flags are read from.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.activity.compose.ManagedActivityResultLauncher;

public final class PrivChatScreenContent implements Function2 {
    public final ChatHost host;
    public final CoroutineScope scope;
    public final Context context;
    public final ManagedActivityResultLauncher settings;
    public final Function1 onSelect;
    public final String title;
    public final Function1 onDismiss;
    public final MutableState showDialog;
    public final MutableState showMenu;
    public final MutableState showHelp;
    public final MutableState showSettings;
    public final MutableState showCamera;
    public final MutableState showAbout;
    public final MutableState showPrivacy;
    public final MutableState showLock;
    public final MutableState showTutorial;
    public final MutableState pendingAction;
    public final MutableIntState viewModelState;

    public PrivChatScreenContent(ChatHost host, CoroutineScope scope, Context context, ManagedActivityResultLauncher settings, Function1 onSelect, String title, Function1 onDismiss, MutableState showDialog, MutableState showMenu, MutableState showHelp, MutableState showSettings, MutableState showCamera, MutableState showAbout, MutableState showPrivacy, MutableState showLock, MutableState showTutorial, MutableState pendingAction, MutableIntState viewModelState) {
        this.host = host;
        this.scope = scope;
        this.context = context;
        this.settings = settings;
        this.onSelect = onSelect;
        this.title = title;
        this.onDismiss = onDismiss;
        this.showDialog = showDialog;
        this.showMenu = showMenu;
        this.showHelp = showHelp;
        this.showSettings = showSettings;
        this.showCamera = showCamera;
        this.showAbout = showAbout;
        this.showPrivacy = showPrivacy;
        this.showLock = showLock;
        this.showTutorial = showTutorial;
        this.pendingAction = pendingAction;
        this.viewModelState = viewModelState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Integer) obj2).intValue();
        // Example: i = 2 gives (i & 3) == 2, so the first argument is false and the second is 0,
        // and if shouldExecute then returns false the group is skipped; any other value of the low
        // two bits makes the first argument true.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            ChatManager manager = this.host.manager;
            // Each of these states must hold a non-null Boolean; a null fails on unboxing with a
            // NullPointerException, and any other type fails the cast.
            boolean dialogVisible = ((Boolean) this.showDialog.getValue()).booleanValue();
            boolean menuVisible = ((Boolean) this.showMenu.getValue()).booleanValue();
            boolean helpVisible = ((Boolean) this.showHelp.getValue()).booleanValue();
            boolean settingsVisible = ((Boolean) this.showSettings.getValue()).booleanValue();
            boolean cameraVisible = ((Boolean) this.showCamera.getValue()).booleanValue();
            boolean aboutVisible = ((Boolean) this.showAbout.getValue()).booleanValue();
            boolean privacyVisible = ((Boolean) this.showPrivacy.getValue()).booleanValue();
            boolean lockVisible = ((Boolean) this.showLock.getValue()).booleanValue();
            boolean tutorialVisible = ((Boolean) this.showTutorial.getValue()).booleanValue();
            Context context = this.context;
            // The checks are joined with | rather than ||, so each changed call runs every time
            // and the composer reads the same number of slots on every pass; the same holds for
            // every combined key below.
            boolean changed = composer.changedInstance(context) | composer.changedInstance(this.settings);
            ManagedActivityResultLauncher settings = this.settings;
            // rememberedValue returns the next slot in call order, so these twelve blocks must
            // keep their order; inserting or removing one would give later blocks another block's
            // cached object. The empty sentinel marks a slot that has never been written.
            Object empty = Composer.Companion.getEmpty();
            Object cached = composer.rememberedValue();
            if (changed || cached == empty) {
                // Keyed on context and settings only; showMenu and showDialog are captured as they
                // are when the handler is built.
                cached = new LaunchToggleHandler(context, settings, this.showMenu, this.showDialog);
                composer.updateRememberedValue(cached);
            }
            Function1 function = (Function1) cached;
            Context context2 = this.context;
            // onSelect is compared with changed, which uses equality, while the other keys use
            // changedInstance, which uses identity.
            boolean changed2 = composer.changedInstance(context2) | composer.changed(this.onSelect);
            Function1 function2 = this.onSelect;
            Object cached2 = composer.rememberedValue();
            if (changed2 || cached2 == empty) {
                cached2 = new CallbackToggleHandler(context2, function2, this.showHelp);
                composer.updateRememberedValue(cached2);
            }
            Function1 function3 = (Function1) cached2;
            boolean changed3 = composer.changedInstance(this.context);
            Object cached3 = composer.rememberedValue();
            if (changed3 || cached3 == empty) {
                // This block and the five other ContextToggleHandler blocks differ only in the
                // captured state and mode byte (tutorial 0, settings 1, camera 2, about 3, privacy
                // 4, lock 5), and each is rebuilt only when context changes.
                cached3 = new ContextToggleHandler(this.context, this.showSettings, (byte) 1);
                composer.updateRememberedValue(cached3);
            }
            Function1 function4 = (Function1) cached3;
            boolean changed4 = composer.changedInstance(this.context);
            Object cached4 = composer.rememberedValue();
            if (changed4 || cached4 == empty) {
                cached4 = new ContextToggleHandler(this.context, this.showCamera, (byte) 2);
                composer.updateRememberedValue(cached4);
            }
            Function1 function5 = (Function1) cached4;
            boolean changed5 = composer.changedInstance(this.context);
            Object cached5 = composer.rememberedValue();
            if (changed5 || cached5 == empty) {
                cached5 = new ContextToggleHandler(this.context, this.showAbout, (byte) 3);
                composer.updateRememberedValue(cached5);
            }
            Function1 function6 = (Function1) cached5;
            boolean changed6 = composer.changedInstance(this.context);
            Object cached6 = composer.rememberedValue();
            if (changed6 || cached6 == empty) {
                cached6 = new ContextToggleHandler(this.context, this.showPrivacy, (byte) 4);
                composer.updateRememberedValue(cached6);
            }
            Function1 function7 = (Function1) cached6;
            boolean changed7 = composer.changedInstance(this.context);
            Object cached7 = composer.rememberedValue();
            if (changed7 || cached7 == empty) {
                cached7 = new ContextToggleHandler(this.context, this.showLock, (byte) 5);
                composer.updateRememberedValue(cached7);
            }
            Function1 function8 = (Function1) cached7;
            boolean changed8 = composer.changedInstance(this.context);
            Object cached8 = composer.rememberedValue();
            if (changed8 || cached8 == empty) {
                // Modes 1 and 2 select the share action and the store-listing action of
                // AppActionFunction.
                cached8 = new AppActionFunction(this.context, (byte) 1);
                composer.updateRememberedValue(cached8);
            }
            Function0 task = (Function0) cached8;
            boolean changed9 = composer.changedInstance(this.context);
            Object cached9 = composer.rememberedValue();
            if (changed9 || cached9 == empty) {
                cached9 = new AppActionFunction(this.context, (byte) 2);
                composer.updateRememberedValue(cached9);
            }
            Function0 task2 = (Function0) cached9;
            boolean changed10 = composer.changedInstance(this.context);
            Object cached10 = composer.rememberedValue();
            if (changed10 || cached10 == empty) {
                cached10 = new ContextToggleHandler(this.context, this.showTutorial, (byte) 0);
                composer.updateRememberedValue(cached10);
            }
            Function1 function9 = (Function1) cached10;
            boolean changed11 = composer.changedInstance(this.scope) | composer.changedInstance(this.context);
            CoroutineScope coroutineScope = this.scope;
            Context context3 = this.context;
            MutableState mutableState = this.pendingAction;
            MutableIntState imageLoadCallback = this.viewModelState;
            Object cached11 = composer.rememberedValue();
            if (changed11 || cached11 == empty) {
                // This handler and the MediaUriHandler below are keyed on scope and context only;
                // pendingAction and viewModelState are captured as they are when the handler is
                // built.
                cached11 = new StagedFileDiscard(coroutineScope, context3, mutableState, imageLoadCallback, (byte) 13);
                composer.updateRememberedValue(cached11);
            }
            Function0 task3 = (Function0) cached11;
            boolean changed12 = composer.changedInstance(this.scope) | composer.changedInstance(this.context);
            CoroutineScope coroutineScope2 = this.scope;
            Context context4 = this.context;
            MutableState mutableState2 = this.pendingAction;
            MutableIntState imageLoadCallback2 = this.viewModelState;
            Object cached12 = composer.rememberedValue();
            if (changed12 || cached12 == empty) {
                cached12 = new MediaUriHandler(coroutineScope2, context4, mutableState2, imageLoadCallback2);
                composer.updateRememberedValue(cached12);
            }
            // Each visibility flag comes just before the handler built from the same state, except
            // that the privacy and lock flags both come before their two handlers; the last
            // argument passes 0.
            ActionRunner2.chatScreen(manager, this.scope, dialogVisible, menuVisible, function, helpVisible, function3, this.title, this.onDismiss, settingsVisible, function4, cameraVisible, function5, aboutVisible, function6, privacyVisible, lockVisible, function7, function8, task, task2, tutorialVisible, function9, task3, (Function4) cached12, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
