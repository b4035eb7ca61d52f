/*
 * Deferred chat-engine call on one contact's identifier, chosen by the opcode byte fixed at
 * construction. Opcodes 0 to 4 each run one engine method that changes state and return Unit. Any
 * other opcode, such as the 5 used by forExecute, fetches the pending-acknowledgement summary and
 * returns it as a Pair, or null when that fetch throws.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FetchAction implements Function0 {
    public final byte opcode;
    public final ChatEngine connection;
    public final Contact request;

    public FetchAction(ChatEngine chatEngine, Contact contact, byte mode) {
        this.opcode = mode;
        this.connection = chatEngine;
        this.request = contact;
    }

    /**
     * Opcode 5 matches none of cases 0 to 4, so invoke takes the summary-fetching path after the
     * switch.
     */
    public static FetchAction forExecute(ChatEngine chatEngine, Contact contact) {
        return new FetchAction(chatEngine, contact, (byte)5);
    }

    @Override
    public final Object invoke() {
        Object result;
        byte mode = this.opcode;
        Unit unit = Unit.INSTANCE;
        Contact contact = this.request;
        ChatEngine chatEngine = this.connection;
        // Every case reads contact.a, so the contact must be non-null whichever opcode is set.
        switch (mode) {
            default: {
                break;
            }
            case 4: {
                chatEngine.setContactVerified(contact.a, false);
                return unit;
            }
            case 3: {
                chatEngine.markRead(contact.a);
                return unit;
            }
            case 2: {
                chatEngine.sendPendingAcks(contact.a, true);
                return unit;
            }
            case 1: {
                chatEngine.setArchived(contact.a, false);
                return unit;
            }
            case 0: {
                chatEngine.clearHistory(contact.a);
                return unit;
            }
        }
        // Any Throwable from the fetch is caught and wrapped in a kotlin Result Failure marker
        // instead of propagating to the caller.
        try {
            result = chatEngine.getPendingAckSummary(contact.a);
        }
        catch (Throwable throwable) {
            result = new Failure(throwable);
        }
        // A Failure becomes null, so callers cannot tell a failed fetch from a null summary; a
        // successful value must be a Pair for the cast to succeed.
        return (Pair)(result instanceof Failure ? null : result);
    }
}
