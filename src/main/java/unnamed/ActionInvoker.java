/*
 * Handles an incoming message for a name and text by alerting the user in one of two ways. When
 * the app is not in the foreground and the name is not muted in the ChatManager held by state, a
 * message notification is posted. When the app is in the foreground, not locked and the name is
 * not muted, MessageParser.fallback is shown instead. Tag 0 titles the notification with the
 * matching contact's display name or else the group name and uses the raw text. Every other tag
 * uses the group name and wraps the text in a string resource.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final byte tag;
    public final ValueBox state;
    public final ChatEngine store;
    public final Context context;

    public ActionInvoker(
            ValueBox state, ChatEngine store,
            Context context, byte tag
    ) {
        this.tag = tag;
        this.state = state;
        this.store = store;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte tag = this.tag;
        // s stays null when no contact or group is found, so the title passed on is null.
        String s = null;
        switch (tag) {
            case 0: {
                ValueBox state = this.state;
                ChatEngine store = this.store;
                Context context = this.context;
                String name = (String) obj;
                String text = (String) obj2;
                name.getClass();
                text.getClass();
                if (!CardComposables.inForeground) {
                    List reservedNames = ChatManager.sensitiveFiles;
                    if (!ChatManager.isMuted((ChatManager) state.value, name)) {
                        ChatSnapshot value = (ChatSnapshot) store.state.getValue();
                        Iterator iterator = value.items.iterator();
                        Object found;
                        // A linear scan of the snapshot's items for the first Contact whose id
                        // equals name; found is null when the items run out.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!Intrinsics.areEqual(((Contact) found).id, name));
                        Contact contact = (Contact) found;
                        String displayName;
                        // A contact with no display name falls back to the group lookup, as does a
                        // missing contact.
                        if (contact != null && (displayName = contact.displayName) != null) {
                            s = displayName;
                        } else {
                            GroupUi summary = value.findGroup(name);
                            if (summary != null) {
                                s = summary.name;
                            }
                        }
                        ContextUtils.showMessageNotification(context, s, text);
                        return Unit.INSTANCE;
                    }
                }
                // This is also reached when the notification branch was skipped; in the foreground
                // but locked, or when muted, nothing is shown.
                if (CardComposables.inForeground && !CardComposables.locked) {
                    List reservedNames = ChatManager.sensitiveFiles;
                    if (!ChatManager.isMuted((ChatManager) state.value, name)) {
                        MessageParser.fallback.show(context);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ValueBox state = this.state;
                ChatEngine store = this.store;
                Context context = this.context;
                String name = (String) obj;
                String text = (String) obj2;
                name.getClass();
                text.getClass();
                if (!CardComposables.inForeground) {
                    List reservedNames = ChatManager.sensitiveFiles;
                    if (!ChatManager.isMuted((ChatManager) state.value, name)) {
                        GroupUi summary = ((ChatSnapshot) store.state.getValue()).findGroup(name);
                        // Only groups are looked up here, not contacts.
                        String title = summary != null ? summary.name : s;
                        // The body is a formatted string resource with text as its argument, not
                        // text alone.
                        String message = context.getString(2131690522, text);
                        message.getClass();
                        ContextUtils.showMessageNotification(context, title, message);
                        return Unit.INSTANCE;
                    }
                }
                if (CardComposables.inForeground && !CardComposables.locked) {
                    List reservedNames = ChatManager.sensitiveFiles;
                    if (!ChatManager.isMuted((ChatManager) state.value, name)) {
                        MessageParser.fallback.show(context);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
