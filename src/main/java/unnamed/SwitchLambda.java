/*
 * Packs many different one-argument callbacks into one class. Each constructor stores a tag and up
 * to four captured values in first to fourth, and invoke casts those slots according to the tag.
 * Tags 0 and 3 fill a lazy list with items and 1 parses a message. Tags 2, 4, 7 and 8 update UI
 * state or call back with a result, 5 sends a name change over the mesh transport, and 12 and 13
 * launch coroutines. A tag with no case makes invoke throw.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListScope;

// Shared holder for several single-argument lambdas; the tag selects which body runs.
public final class SwitchLambda implements Function1 {
    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SwitchLambda(
            CoroutineScope scope,
            MutableState third,
            MailboxSync second,
            Contact fourth
    ) {
        // Tag 13 constructor; argument order differs from slot order, so the MutableState goes to
        // third and the MailboxSync goes to second.
        this.tag = 13;
        this.first = scope;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        byte tag = this.tag;
        switch (tag) {
            case 0: {
                List items = (List) this.first;
                Job job = (Job) this.second;
                MutableState firstState = (MutableState) this.third;
                MutableState secondState = (MutableState) this.fourth;
                LazyListScope scope = (LazyListScope) obj;
                scope.getClass();
                // Items are declared with items.size() as the count, with key and content-type
                // functions over items, and with a content lambda that captures the job and both
                // states.
                SimpleLambda keyLambda = new SimpleLambda((byte) 16);
                int size = items.size();
                LambdaFunction keyFunction =
                        new LambdaFunction(keyLambda, items, (byte) 2);
                ItemKeyFunction contentType = new ItemKeyFunction(items, (byte) 0);
                ItemContentFunction content = new ItemContentFunction(
                        items, job, firstState, secondState, (byte) 0
                );
                scope.items(size, keyFunction, contentType, ComposableLambdaKt.composableLambdaInstance(802480018, true, content));
                return Unit.INSTANCE;
            }
            case 1: {
                ChatEngine engine = (ChatEngine) this.first;
                String s = (String) this.second;
                String s2 = (String) this.third;
                ArrayList arrayList = (ArrayList) this.fourth;
                String s3 = (String) obj;
                s3.getClass();
                engine.getClass();
                // The invoke argument is only null-checked; the message is parsed from the two
                // captured strings and the captured list.
                return MessageParser.parseMessage(s, s2, false, true, false, arrayList, false, false, 212);
            }
            case 2: {
                Context context = (Context) this.first;
                MutableState busy = (MutableState) this.third;
                MutableState target = (MutableState) this.fourth;
                MutableState message = (MutableState) this.second;
                // true loads the target unless busy is already set, and false stores an error
                // string in message; busy is cleared in both cases.
                if (((Boolean) obj).booleanValue()) {
                    if (!((Boolean) busy.getValue()).booleanValue()) {
                        ChatComposablesKt.loadValueOrShowError(target, context, message);
                    }
                } else {
                    message.setValue(context.getString(2131690753));
                }
                busy.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 3: {
                List items = (List) this.first;
                AudioPlayerController job = (AudioPlayerController) this.second;
                kotlin.jvm.functions.Function2 composable = (kotlin.jvm.functions.Function2) this.third;
                Object lc = this.fourth;
                LazyListScope scope = (LazyListScope) obj;
                scope.getClass();
                // Same list setup as case 0, but with different key, content-type and content
                // variants and the player controller as a capture.
                SimpleLambda keyLambda = new SimpleLambda((byte) 25);
                int size = items.size();
                LambdaFunction keyFunction = new LambdaFunction(keyLambda, items, (byte) 6);
                ItemKeyFunction contentType = new ItemKeyFunction(items, (byte) 2);
                ItemContentFunction content = new ItemContentFunction(
                        items, job, composable, lc, (byte) 1
                );
                scope.items(size, keyFunction, contentType, ComposableLambdaKt.composableLambdaInstance(802480018, true, content));
                return Unit.INSTANCE;
            }
            case 4: {
                TriFunction callback = (TriFunction) this.first;
                MessageUi message = (MessageUi) this.second;
                CalendarDate date = (CalendarDate) this.third;
                AgendaItem item = (AgendaItem) this.fourth;
                Boolean flag = (Boolean) obj;
                boolean booleanValue = flag.booleanValue();
                // Boolean.valueOf(!b).booleanValue() is just !b, so a true flag passes the
                // captured date and a false one passes the item's own date.
                callback.invoke(message.messageId, flag, Boolean.valueOf(!booleanValue).booleanValue() ? item.date : date);
                return Unit.INSTANCE;
            }
            case 5: {
                MeshClient client = (MeshClient) this.first;
                TaskFunction onResult = (TaskFunction) this.second;
                String longName = (String) this.third;
                String rawShortName = (String) this.fourth;
                ParsedEnvelope envelope = (ParsedEnvelope) obj;
                Unit result = Unit.INSTANCE;
                // Nothing is sent and onResult gets false when there is no envelope, the client is
                // disconnected or it has no node number yet.
                if (envelope != null && client.connected && client.myNodeNum != 0) {
                    NotificationGatt transport = client.transport;
                    List regions = ProtoFrames.REGIONS;
                    long nodeNum = client.myNodeNum;
                    // A fresh random request id is drawn for each send.
                    long requestId = MeshClient.randomLong();
                    byte[] payload = envelope.payload;
                    payload.getClass();
                    ByteWriter outer = new ByteWriter();
                    ByteWriter inner = new ByteWriter();
                    // The long name goes in field 2 and the short one (its first four characters)
                    // in field 3 of an inner message, as the node's own entries carry them
                    // (ProtoFrames.decodeMessage), nested as field 32 beside the payload in field 101.
                    inner.writeBytes(2, AddressCodec.encode(longName));
                    inner.writeBytes(3, AddressCodec.encode(Analytics.formatId(4, rawShortName)));
                    outer.writeByteArray(32, inner.toByteArray());
                    outer.writeBytes(101, payload);
                    boolean sent = transport.send(ProtoFrames.buildPacket(nodeNum, 0, requestId, outer.toByteArray(), 0, 192));
                    // The local names change only after the transport accepts the packet. The
                    // stored short name is the same four characters that were sent.
                    if (sent) {
                        client.longName = longName;
                        client.shortName = Analytics.formatId(4, rawShortName);
                        CompletionCallback callback = client.callback;
                        if (callback != null) {
                            callback.run();
                        }
                    }
                    // onResult always gets the transport's answer, after the local names and
                    // callback have been updated on success.
                    onResult.invoke(Boolean.valueOf(sent));
                } else {
                    onResult.invoke(Boolean.FALSE);
                }
                return result;
            }
            case 7: {
                Context context = (Context) this.first;
                List target = (List) this.second;
                List existing = (List) this.fourth;
                MutableState warning = (MutableState) this.third;
                List list = (List) obj;
                list.getClass();
                // room = max(0, 300 − existing − target); with 120 existing and 150 already in
                // target, room is 30, and with 300 or more, room is 0. takeFirst receives that
                // room, and whenever it returns fewer items than were picked, the warning naming
                // the 300 limit is set and only the returned items are added.
                List accepted = CollectionUtils.takeFirst(list, Math.max(0, 300 - existing.size() - target.size()));
                if (accepted.size() < list.size()) {
                    warning.setValue(context.getString(2131690048, Integer.valueOf(300)));
                }
                target.addAll(accepted);
                return Unit.INSTANCE;
            }
            case 8: {
                GroupUi group = (GroupUi) this.first;
                Function1 onAdmin = (Function1) this.second;
                MutableState busy = (MutableState) this.third;
                Function1 onMember = (Function1) this.fourth;
                List list = (List) obj;
                list.getClass();
                // busy is cleared first; admins then get onAdmin and other members get onMember,
                // both with the same list.
                busy.setValue(Boolean.FALSE);
                if (group.isAdmin) {
                    onAdmin.invoke(list);
                } else {
                    onMember.invoke(list);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Contact contact = (Contact) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                ChatEngine engine = (ChatEngine) this.fourth;
                MutableState state = (MutableState) this.third;
                String s = (String) obj;
                s.getClass();
                String contactId = contact.id;
                // Launches a ContactAction with the engine, the contact's id, the new text and the
                // state to update.
                BuildersKt.launch(
                        scope,
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new ContactAction(engine, contactId, s, state, null, (byte) 0)
                );
                return Unit.INSTANCE;
            }
            case 13: {
                CoroutineScope scope = (CoroutineScope) this.first;
                MutableState state = (MutableState) this.third;
                MailboxSync sync = (MailboxSync) this.second;
                Contact contact = (Contact) this.fourth;
                Boolean flag = (Boolean) obj;
                boolean booleanValue = flag.booleanValue();
                // The state takes the new flag immediately, before the background task for the
                // sync and contact is launched on the default dispatcher.
                state.setValue(flag);
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                BuildersKt.launch(
                        scope,
                        Dispatchers.getDefault(),
                        CoroutineStart.DEFAULT,
                        new SuspendTask(sync, contact, booleanValue, null)
                );
                return Unit.INSTANCE;
            }
            default:
                // Tags 6, 9, 10, 11 and any tag above 13 end here.
                throw new IllegalStateException("SwitchLambda: no lambda of tag " + tag);
        }
    }

    /**
     * Tag 2 constructor, where argument order again differs from slot order: the second argument
     * fills third, the third fills fourth and the fourth fills second, matching case 2's busy,
     * target and message.
     */
    public SwitchLambda(
            Context context,
            MutableState third,
            MutableState fourth,
            MutableState second
    ) {
        this.tag = 2;
        this.first = context;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Java picks the overload whose fourth parameter is MutableState because it is more specific,
     * so state is stored in third and engine in fourth, exactly where case 12 reads them.
     */
    public static SwitchLambda create(
            Contact contact,
            CoroutineScope scope,
            ChatEngine engine,
            MutableState state
    ) {
        return new SwitchLambda(contact, scope, engine, state, (byte) 12);
    }

    /**
     * Tag 1 constructor; the engine, the two strings and the list fill first to fourth in order.
     */
    public SwitchLambda(
            ChatEngine engine,
            String second,
            String third,
            ArrayList fourth, LinkedHashMap map
    ) {
        this.tag = 1;
        this.first = engine;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }


    /**
     * General constructor: the arguments fill first to fourth in order, with any tag.
     */
    public SwitchLambda(
            Object first,
            Object second,
            Object third,
            Object fourth,
            byte tag
    ) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Like the general constructor, except that the MutableState last argument is stored in third
     * and the third argument in fourth.
     */
    public SwitchLambda(
            Object first,
            Object second,
            Object fourth,
            MutableState third, byte tag
    ) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }
}
