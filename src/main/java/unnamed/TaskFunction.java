/*
 * Bundles several small callbacks behind one Function1: the constructor captures two values and a
 * kind, and invoke casts first, second and its argument to the types that kind expects before
 * running that body. The bodies build an invitation string, save a contact, copy a document, post
 * mesh listener events, open a named stream and post reminder notifications. Every body runs
 * inside one try whose catch rethrows the same Throwable, so checked exceptions pass through
 * unchanged; a kind with no case throws IllegalArgumentException.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

// One class for several small lambdas; kind selects the body and first/second are the captured values.
public final class TaskFunction implements Function1 {
    /**
     * Selects the body in invoke; ofFirstSecond uses 0 and ofMessengerContact uses 1.
     */
    public final byte kind;
    public final Object first;

    public final Object second;

    public TaskFunction(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (kind) {
                case 0:
                    ChatEngine chatEngine = (ChatEngine) first;
                    NearbyShareManager nearbyShareManager = (NearbyShareManager) second;
                    String token = (String) arg;
                    // Fails with NullPointerException on a null token before any other work is
                    // done.
                    token.getClass();
                    // A failure to create the invitation is swallowed, so the encoded string is
                    // still built and returned.
                    try {
                        nearbyShareManager.createInvitation(token);
                    } catch (Throwable ignored) {
                    }
                    byte[] inviteMagic = InvitationCodec.INVITE_MAGIC;
                    PublicIdentity publicIdentity = chatEngine.identity.getPublicIdentity();
                    String address = chatEngine.transport.getAddress();
                    publicIdentity.getClass();
                    byte[] addressBytes = AddressCodec.encode(address);
                    String encoded = null;
                    // The address length is written as a single byte, so at most 255 bytes fit; a
                    // longer address goes to AssertionHelper.fail and encoded stays null.
                    if (addressBytes.length <= 255) {
                        int i = 16;
                        // The size reserves the magic, 16 token bytes, 32 fingerprint bytes, a
                        // version byte and a length byte before the address; with a magic of m
                        // bytes and a 20-byte address, the buffer holds m + 70 bytes.
                        ByteWriter byteWriter = new ByteWriter(InvitationCodec.COMPACT_MAGIC.length + 16 + 32 + 1 + 1 + addressBytes.length);
                        byteWriter.writeRawBytes(InvitationCodec.COMPACT_MAGIC.length, InvitationCodec.COMPACT_MAGIC);
                        // Field order is magic, version byte 1, token, fingerprint, address
                        // length, then the address bytes.
                        byteWriter.writeByte((byte) 1);
                        byteWriter.writeRawBytes(i, ComposeHelpers2.toBytes(token));
                        byteWriter.writeWholeArray(publicIdentity.getFingerprint());
                        byteWriter.writeByte((byte) addressBytes.length);
                        byteWriter.writeRawBytes(addressBytes.length, addressBytes);
                        encoded = InvitationCodec.encode(byteWriter.buffer);
                    } else {
                        AssertionHelper.fail("Dirección demasiado larga para una invitación");
                    }
                    return encoded;
                case 1:
                    ((Messenger) first).store.save((Contact) second, (String) arg);
                    return Unit.INSTANCE;
                case 2:
                    ((ChatEngine) first).copyDocumentTo(((Attachment) second).id, (OutputStream) arg);
                    return Unit.INSTANCE;
                // Kinds 3 and 4 wrap the same listener and flag in a ListenerPost whose kind byte
                // differs, 3 or 2, and post it to mainHandler so the listener runs on that
                // handler's thread rather than the caller's.
                case 3:
                    ((BluetoothMeshManager) first).mainHandler.post(new ListenerPost((Function1) second, ((Boolean) arg).booleanValue(), (byte) 3));
                    return Unit.INSTANCE;
                case 4:
                    ((BluetoothMeshManager) first).mainHandler.post(new ListenerPost((Function1) second, ((Boolean) arg).booleanValue(), (byte) 2));
                    return Unit.INSTANCE;
                case 5:
                    ((BluetoothMeshManager) first).setNodeConnected((String) second, (Boolean) arg);
                    return Unit.INSTANCE;
                case 6:
                    LinkedHashMap inMemory = (LinkedHashMap) first;
                    LinkedHashMap onDisk = (LinkedHashMap) second;
                    String name = (String) arg;
                    name.getClass();
                    // Bytes held in inMemory take precedence; only a name missing there is opened
                    // as a file looked up in onDisk. Each call returns a fresh stream that the
                    // caller has to close.
                    byte[] bytes = (byte[]) inMemory.get(name);
                    return bytes != null ? new ByteArrayInputStream(bytes) : new FileInputStream((File) MapLookup.fileFor(name, onDisk));
                case 18:
                    // The QR analyzer's callback (TaggedHolder tag 18): first is the preview's view,
                    // second the handler of the decoded text.
                    View view = (View) first;
                    Function1 actionHandler = (Function1) second;
                    String message = (String) arg;
                    message.getClass();
                    // Handing the text to view.post runs the handler on the view's thread, not on
                    // the analyzer's.
                    view.post(new DispatchTask(actionHandler, message, (byte) 22));
                    return Unit.INSTANCE;
                case 13:
                    ChatEngine chatEngine2 = (ChatEngine) first;
                    Context context = (Context) second;
                    List list = (List) arg;
                    list.getClass();
                    // One snapshot of the engine state is read up front and used for every name
                    // lookup in this call.
                    ChatSnapshot state = (ChatSnapshot) chatEngine2.state.getValue();
                    // An empty list posts nothing but still reaches the registration check at the
                    // end.
                    if (!list.isEmpty()) {
                        ContextUtils.createNotificationChannels(context);
                        NotificationManager systemService = context.getSystemService(NotificationManager.class);
                        // More than three notices collapse into one summary whose text is a
                        // quantity string of the count, posted under a fixed tag and id 4, so each
                        // later summary replaces the earlier one; three or fewer notices get one
                        // notification each.
                        if (list.size() > 3) {
                            NotificationBuilder notificationBuilder = new NotificationBuilder(context, "privchat_recordatorios");
                            ((Notification) notificationBuilder.notification).icon = android.R.drawable.ic_dialog_info;
                            notificationBuilder.title = NotificationBuilder.styled(context.getString(2131690524));
                            notificationBuilder.content = NotificationBuilder.styled(context.getResources().getQuantityString(2131558411, list.size(), Integer.valueOf(list.size())));
                            notificationBuilder.contentIntent = ContextUtils.mainActivityPendingIntent(context);
                            notificationBuilder.setFlag(16, true);
                            notificationBuilder.category = "reminder";
                            Notification build = notificationBuilder.build();
                            build.getClass();
                            systemService.notify("recordatorio", 4, build);
                        } else {
                            // Notices are posted in the order given by the comparator of kind 20,
                            // not in the list's own order.
                            for (ExpiredNotice notice : (List<ExpiredNotice>) SortHelpers.sortedBy(list, new FileOrderComparator((byte) 20))) {
                                String chatId = notice.chatId;
                                String text = notice.text;
                                boolean fromAgenda = notice.fromAgenda;
                                Iterator it = state.contacts.iterator();
                                Object match;
                                // A linear search for the first contact whose id equals chatId;
                                // areEqual also matches when both are null. If nothing matches,
                                // match is left null.
                                while (true) {
                                    if (it.hasNext()) {
                                        match = it.next();
                                        if (!Intrinsics.areEqual(((Contact) match).id, chatId)) {
                                        } else {
                                            break;
                                        }
                                    } else {
                                        match = null;
                                        break;
                                    }
                                }
                                Contact contact = (Contact) match;
                                String senderName = contact != null ? contact.displayName : null;
                                // Without a matching contact, the name falls back to the group
                                // found for chatId, and it may still be null.
                                if (senderName == null) {
                                    GroupUi findGroup = state.findGroup(chatId);
                                    senderName = findGroup != null ? findGroup.name : null;
                                }
                                // The text depends on the two FileDeleter checks. If both are true
                                // and the notice is not from the agenda, the sender is prefixed,
                                // so sender "Team" with text "hi" gives "Team: hi". If the first
                                // is false, the second true and the notice not from the agenda,
                                // only the sender is shown. If the first is false in any other
                                // case, the text is dropped. If the first is true otherwise, the
                                // text is kept as it is. A missing sender is replaced by a fixed
                                // string resource.
                                if (FileDeleter.isEnabled(context) && FileDeleter.isLocked(context) && !fromAgenda) {
                                    if (senderName == null) {
                                        senderName = context.getString(2131690526);
                                        senderName.getClass();
                                    }
                                    text = Strings.join(senderName, ": ", text);
                                } else if (!FileDeleter.isEnabled(context)) {
                                    if (FileDeleter.isLocked(context) && !fromAgenda) {
                                        if (senderName == null) {
                                            text = context.getString(2131690526);
                                            text.getClass();
                                        } else {
                                            text = senderName;
                                        }
                                    } else {
                                        text = null;
                                    }
                                }
                                NotificationBuilder notificationBuilder2 = new NotificationBuilder(context, "privchat_recordatorios");
                                ((Notification) notificationBuilder2.notification).icon = android.R.drawable.ic_dialog_info;
                                notificationBuilder2.title = NotificationBuilder.styled(context.getString(2131690524));
                                notificationBuilder2.contentIntent = ContextUtils.mainActivityPendingIntent(context);
                                notificationBuilder2.setFlag(16, true);
                                notificationBuilder2.category = "reminder";
                                // Content is set only when text survived, so a dropped text yields
                                // a notification with only the title.
                                if (text != null) {
                                    notificationBuilder2.content = NotificationBuilder.styled(text);
                                }
                                // Agenda notices get one extra action besides the two postpone
                                // actions, which differ only in passing 10 or 60 to the pending
                                // intent.
                                if (fromAgenda) {
                                    String string = context.getString(2131689605);
                                    PendingIntent intent = ContextUtils.alarmPendingIntent(context, notice, "es.cynovex.privchat.AVISO_HECHO", 0);
                                    ((ArrayList) notificationBuilder2.actions).add(new NotificationAction(string, intent));
                                }
                                String string = context.getString(2131689606);
                                PendingIntent intent = ContextUtils.alarmPendingIntent(context, notice, "es.cynovex.privchat.AVISO_POSPONER", 10);
                                ((ArrayList) notificationBuilder2.actions).add(new NotificationAction(string, intent));
                                String string1 = context.getString(2131689607);
                                PendingIntent intent1 = ContextUtils.alarmPendingIntent(context, notice, "es.cynovex.privchat.AVISO_POSPONER", 60);
                                ((ArrayList) notificationBuilder2.actions).add(new NotificationAction(string1, intent1));
                                Notification build2 = notificationBuilder2.build();
                                build2.getClass();
                                // The id is the message id's hash, so a repeat notice for the same
                                // message replaces its notification; distinct ids whose hashes
                                // collide also replace each other.
                                systemService.notify("recordatorio", notice.msgId.hashCode(), build2);
                            }
                        }
                    }
                    // Registers with AppServices.DEFAULT only while CardComposables.enabled is set
                    // and reviewed is not, on every call of this kind.
                    if (CardComposables.enabled && !CardComposables.reviewed) {
                        AppServices.DEFAULT.register(context);
                    }
                    return Unit.INSTANCE;
            }
            // The other kinds are library lambdas; their bodies are in librarycopy/TaskFunction.java.
            throw new IllegalArgumentException("kind " + kind);
        } catch (Throwable thrown) {
            // rethrow itself throws, so this throw is never reached; it only lets the compiler
            // treat the catch as ending the method. The IllegalArgumentException for unknown kinds
            // also passes through this catch unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Ignores its first argument; otherwise it is identical to the three-argument constructor.
     */
    public TaskFunction(Object ignored, Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    // Rethrows checked exceptions (such as from FileInputStream) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds the invitation callback, kind 0.
     */
    public static TaskFunction ofFirstSecond(ChatEngine chatEngine, NearbyShareManager nearbyShareManager) {
        return new TaskFunction(chatEngine, nearbyShareManager, (byte) 0);
    }

    /**
     * Builds the contact-saving callback, kind 1, which saves the contact with the string it is
     * invoked with.
     */
    public static TaskFunction ofMessengerContact(Messenger messenger, Contact contact) {
        return new TaskFunction(messenger, contact, (byte) 1);
    }

    // invoke under the names its callers use (a list of notices, a decoded text).
    public final Object deliver(Object value) {
        return invoke(value);
    }

    public final Object accept(Object value) {
        return invoke(value);
    }
}
