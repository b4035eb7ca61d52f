package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The options of one chat (ColumnLayouts.W; ComposableLambda kind 2 is its restart block): a
 * dialog with the three flags of the chat's row in chats_estado (ChatState: muted, pinned,
 * archived), each as a switch that hands its new value to its callback, in that order, then one
 * switch per own chat-list tab (the chat in it or not), and a close button. Dismissing the dialog or the button runs onDone.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatOptionsDialog {
    private ChatOptionsDialog() {
    }

    public static void show(ChatState state, Function1 onMutedChange, Function1 onPinnedChange, Function1 onArchivedChange, Function0 onDone,
            Composer composer, int changed) {
        show(state, onMutedChange, onPinnedChange, onArchivedChange, java.util.Collections.emptyList(), null, null, onDone, composer, changed);
    }

    /**
     * The same dialog with a switch for each of the user's own tabs (TabEntry) under the flags,
     * on while the tab holds chatId; its new value goes to onTabChange(tab id, value).
     */
    public static void show(ChatState state, Function1 onMutedChange, Function1 onPinnedChange, Function1 onArchivedChange, java.util.List tabs, String chatId,
            Function2 onTabChange, Function0 onDone, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1207349912);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(state) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onMutedChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onPinnedChange) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onArchivedChange) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onDone) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            String close = StringResources_androidKt.stringResource(R.string.common_button_close, composer, 0);
            String muted = StringResources_androidKt.stringResource(R.string.chat_options_muted, composer, 0);
            String pinned = StringResources_androidKt.stringResource(R.string.chat_options_pinned, composer, 0);
            String archived = StringResources_androidKt.stringResource(R.string.chat_options_archived, composer, 0);
            Function2 confirm = (c, ch) -> {
                Composer slot = (Composer) c;
                if (slot.shouldExecute(((Integer) ch & 3) != 2, (Integer) ch & 1)) {
                    ComposableLambdaUi.textButton(onDone, close, slot);
                } else {
                    slot.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            };
            Function2 content = (c, ch) -> {
                Composer slot = (Composer) c;
                if (slot.shouldExecute(((Integer) ch & 3) != 2, (Integer) ch & 1)) {
                    ComposableLambdaUi.column(slot, Modifier.Companion, () -> {
                        ComposableLambdaUi.switchRow(muted, state.muted, onMutedChange, slot);
                        ComposableLambdaUi.switchRow(pinned, state.pinned, onPinnedChange, slot);
                        ComposableLambdaUi.switchRow(archived, state.archived, onArchivedChange, slot);
                        for (Object item : tabs) {
                            TabEntry tab = (TabEntry) item;
                            ComposableLambdaUi.switchRow(tab.name, tab.chatIds.contains(chatId), (Function1) on -> onTabChange.invoke(tab.id, on), slot);
                        }
                    });
                } else {
                    slot.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            };
            Function2 title = ComposableLambdaUi.textSlot(StringResources_androidKt.stringResource(R.string.chat_options_title, composer, 0));
            // modifier, dismiss button, icon, shape and the four colours take their defaults.
            Widgets.alertDialog(onDone, confirm, null, null, null, title, content, null, 0L, 0L, 0L, 0L, null, composer, 0, 0, 3996);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ComposableLambda kind 2 runs this again (with the state in its first slot and the
            // callbacks in fourth, second, third and fifth).
            if (tabs.isEmpty()) {
                scope.updateScope(new ComposableLambda(state, onMutedChange, onPinnedChange, onArchivedChange, onDone, (byte) 2));
            } else {
                scope.updateScope((Function2) (again, ignored) -> {
                    show(state, onMutedChange, onPinnedChange, onArchivedChange, tabs, chatId, onTabChange, onDone, (Composer) again,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                });
            }
        }
    }
}
