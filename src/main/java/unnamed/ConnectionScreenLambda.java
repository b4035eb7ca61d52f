/*
 * Builds the UI and event handlers for a nearby-connection screen as one Function2 whose kind byte
 * picks the behaviour. Kind 0 composes a column that shows a heading, a value and action buttons,
 * or only a fallback heading. Kind 1 forwards its stored strings and callbacks to
 * UiUtils.renderPeerCard. Kinds 2, 3 and the default branch are event handlers: each reads or
 * resets a MutableState and hands a task to MessageQueue.runInScope together with its stored
 * scope, snackbar host, Context and ChatEngine. The six generic fields hold different objects per
 * kind, so each constructor fills them in the slot order that its branch of invoke casts them back
 * from.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SnackbarHostState;

/**
 * The slot meaning depends on kind. For kind 0, source and label are the two strings, callback is
 * the click callback, context is the peer list, and stateHolder and owner are dialog states. For
 * kind 3, source is the ChatManager and owner is the ChatEngine. For kind 2 and the default
 * branch, source is the ChatEngine and label is the NearbyShareManager or Contact.
 */
public final class ConnectionScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke. Any value other than 0 to 3, such as the 4 passed by
     * forContact, runs the default branch.
     */
    public final byte kind;
    public final Object stateHolder;
    public final Object source;
    public final Object label;
    public final Object callback;
    public final Object context;
    public final Object owner;

    /**
     * Kind 0 constructor. The list and the two MutableState objects end up in context, stateHolder
     * and owner, which is where case 0 reads them.
     */
    public ConnectionScreenLambda(String str, String str2, Function2 function2, List list, MutableState mutableState, MutableState mutableState2) {
        this.kind = 0;
        this.source = str;
        this.label = str2;
        this.callback = function2;
        this.context = list;
        this.stateHolder = mutableState;
        this.owner = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the fields back to the types its constructor stored, so a field filled
        // for one kind and read by another throws ClassCastException.
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                String content = (String) this.source;
                String title = (String) this.label;
                Function2 modifiers = (Function2) this.callback;
                Collection peerList = (List) this.context;
                MutableState invitationDialogState2 = (MutableState) this.stateHolder;
                MutableState peerContent = (MutableState) this.owner;
                Composer $composer = (Composer) obj;
                int $changed = ((Integer) obj2).intValue();
                // The composer can skip the body when the low two changed bits equal 2. In that
                // case the else branch calls skipToGroupEnd so the slot table stays aligned.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    MeasurePolicy it = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                    int hashCode = $composer.getCompoundKeyHash();
                    CompositionLocalMap localValues = $composer.getCurrentCompositionLocalMap();
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier($composer, modifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Both paths end at endNode. A layout node is created on first insertion and
                    // reused on recomposition, and then its measure policy, locals, key hash and
                    // modifier are written in.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    NodeWriter.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), it);
                    NodeWriter.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
                    NodeWriter.setInt($composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeWriter.set($composer, ComposeUiNode.Companion.getSetModifier(), nodeModifier);
                    // The full content needs both strings. If either is null, only the fallback
                    // heading is shown.
                    if (content != null && title != null) {
                        $composer.startReplaceGroup(1166633026);
                        String heading = StringResources_androidKt.stringResource(2131689714, $composer, 0);
                        TextStyle style = ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        TextComposable.text(heading, null, ColorValue.onSurfaceVariant((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, style, $composer, 0, 0, 131066);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 10.0F), $composer, 0);
                        ValueDisplay.render(title, null, $composer, 0);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 10.0F), $composer, 0);
                        // The click action is rebuilt when the callback or the content string
                        // changes, or on first composition when no value is remembered yet. This
                        // keeps the button from holding a stale pair.
                        boolean changed = $composer.changed(modifiers) | $composer.changed(content);
                        Object action = $composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (changed || action == empty) {
                            action = new CallbackAction(modifiers, content, (byte) 13);
                            $composer.updateRememberedValue(action);
                        }
                        ButtonKt.TextButton((Function0) action, null, false, null, null, null, null, null, null, ConnectionContent.primaryButtonLabel, $composer, 805306368, 510);
                        // The second button appears only when the peer list has entries. The else
                        // branch still opens a replace group so the two endReplaceGroup calls
                        // below always balance.
                        if (!peerList.isEmpty()) {
                            $composer.startReplaceGroup(1167433818);
                            // Remembered only once, with no change keys, because it captures the
                            // MutableState objects themselves rather than their values.
                            Object dismissAction = $composer.rememberedValue();
                            if (dismissAction == empty) {
                                dismissAction = new InviteDialogAction(invitationDialogState2, peerContent, (byte) 16);
                                $composer.updateRememberedValue(dismissAction);
                            }
                            ButtonKt.TextButton((Function0) dismissAction, null, false, null, null, null, null, null, null, ConnectionContent.secondaryButtonLabel, $composer, 805306374, 510);
                        } else {
                            $composer.startReplaceGroup(1127994130);
                        }
                        // The first call closes the inner peer-list group and the second closes
                        // the outer group opened for the full content.
                        $composer.endReplaceGroup();
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(1166302597);
                        String heading = StringResources_androidKt.stringResource(2131689735, $composer, 0);
                        TextStyle style = ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        TextComposable.text(heading, null, ColorValue.onSurfaceVariant((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, style, $composer, 0, 0, 131066);
                        $composer.endReplaceGroup();
                    }
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
                // Delegates all rendering. The six slots are passed in the order the kind 1
                // constructor filled them.
                UiUtils.renderPeerCard((String) this.source, (String) this.label, (String) this.context, (String) this.stateHolder, (Function2) this.callback, (Function0) this.owner, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(3457));
                return unit;
            case 2: {
                MutableState peerContentState = (MutableState) this.stateHolder;
                ChatEngine engine = (ChatEngine) this.source;
                NearbyShareManager manager = (NearbyShareManager) this.label;
                CoroutineScope scope = (CoroutineScope) this.callback;
                SnackbarHostState imageOptions = (SnackbarHostState) this.context;
                Context appContext = (Context) this.owner;
                // Invoked with (channelId, deviceId). A null deviceId throws NullPointerException
                // at the getClass check, before the state is cleared.
                String channelId = (String) obj;
                String deviceId = (String) obj2;
                deviceId.getClass();
                // The peer content state is cleared before the task is queued, so the UI drops it
                // whatever the task's outcome.
                peerContentState.setValue(null);
                MessageQueue.runInScope(scope, imageOptions, appContext, engine, new ScrollerFooterState8(engine, channelId, deviceId, manager, (byte) 18));
                return unit;
            }
            case 3: {
                ChatManager chatManager = (ChatManager) this.source;
                CoroutineScope scope = (CoroutineScope) this.label;
                SnackbarHostState imageOptions = (SnackbarHostState) this.callback;
                Context context = (Context) this.context;
                ChatEngine engine = (ChatEngine) this.owner;
                MutableState peerContentState = (MutableState) this.stateHolder;
                // Invoked with (channelName, enabled). The switch task is handed to runInScope
                // first, and the state then records the new channel and flag.
                String channelName = (String) obj;
                boolean enabled = ((Boolean) obj2).booleanValue();
                MessageQueue.runInScope(scope, imageOptions, context, engine, new SwitchedTask(chatManager, channelName, (byte) 1));
                peerContentState.setValue(new ChannelSwitch(channelName, enabled));
                return unit;
            }
            default: {
                MutableState stagedState = (MutableState) this.stateHolder;
                ChatEngine engine = (ChatEngine) this.source;
                Contact contact = (Contact) this.label;
                CoroutineScope scope = (CoroutineScope) this.callback;
                SnackbarHostState imageOptions = (SnackbarHostState) this.context;
                Context appContext = (Context) this.owner;
                boolean bool = ((Boolean) obj2).booleanValue();
                PayloadHolder payloadHolder;
                // The staged pair's second element is the payload. A null state means nothing was
                // staged.
                Pair stagedImage = (Pair) stagedState.getValue();
                if (stagedImage != null) {
                    payloadHolder = (PayloadHolder) stagedImage.getSecond();
                } else {
                    payloadHolder = null;
                }
                // The staged state is cleared even when no payload was found, and the poll action
                // is queued only if a payload existed. obj must be a String or the cast throws.
                stagedState.setValue(null);
                if (payloadHolder != null) {
                    MessageQueue.runInScope(scope, imageOptions, appContext, engine, new PollAction(engine, contact, payloadHolder, (String) obj, bool));
                }
                return unit;
            }
        }
    }

    /**
     * Kind 1 constructor. The trailing int is not stored.
     */
    public ConnectionScreenLambda(String str, String str2, String str3, String str4, Function2 function2, Function0 task, int i) {
        this.kind = 1;
        this.source = str;
        this.label = str2;
        this.context = str3;
        this.stateHolder = str4;
        this.callback = function2;
        this.owner = task;
    }

    public static ConnectionScreenLambda forChatManager(ChatEngine engine, ChatManager chatManager, MutableState peerContentState, CoroutineScope scope, SnackbarHostState imageOptions, Context context) {
        // Builds a kind 3 handler through the six-argument constructor that takes the ChatManager
        // first.
        return new ConnectionScreenLambda(chatManager, scope, imageOptions, context, engine, peerContentState);
    }

    public static ConnectionScreenLambda forContact(MutableState peerContentState, ChatEngine engine, Contact contact, CoroutineScope scope, SnackbarHostState imageOptions, Context context) {
        // Builds a handler with kind 4, which invoke routes to the default staged-payload branch.
        return new ConnectionScreenLambda(peerContentState, engine, contact, scope, imageOptions, context, (byte) 4);
    }

    /**
     * Used for kind 2 and the default branch. obj2 lands in label and is read as
     * NearbyShareManager by kind 2 and as Contact by the default branch.
     */
    public ConnectionScreenLambda(MutableState peerContentState, ChatEngine engine, Object obj2, CoroutineScope scope, SnackbarHostState imageOptions, Context context, byte b) {
        this.kind = b;
        this.stateHolder = peerContentState;
        this.source = engine;
        this.label = obj2;
        this.callback = scope;
        this.context = imageOptions;
        this.owner = context;
    }

    /**
     * Kind 3 constructor. The ChatEngine goes in owner here, not in source as in the other handler
     * constructors.
     */
    public ConnectionScreenLambda(ChatManager chatManager, CoroutineScope scope, SnackbarHostState imageOptions, Context context, ChatEngine engine, MutableState peerContentState) {
        this.kind = 3;
        this.source = chatManager;
        this.label = scope;
        this.callback = imageOptions;
        this.context = context;
        this.owner = engine;
        this.stateHolder = peerContentState;
    }
}
