package unnamed;

/**
 * The branch number of ChatEngine.handleGroupEnvelope's `when` for each MessageKind. Branch 2 and
 * 16 apply a signed member list (handleGroupList), 3 and 19 an invitation (receiveGroupInvite), so
 * LISTA/LISTA3 and INVITACION/INVITACION3 are not ordinal + 1; every other kind is.
 */
public final class ChatEngineWhenMappings {
    public static final int[] messageKindMapping;

    static {
        MessageKind[] kinds = MessageKind.values();
        messageKindMapping = new int[kinds.length];
        for (int i = 0; i < kinds.length; i++) {
            messageKindMapping[i] = i + 1;
        }
        messageKindMapping[MessageKind.LISTA.ordinal()] = 2;
        messageKindMapping[MessageKind.INVITACION.ordinal()] = 3;
        messageKindMapping[MessageKind.LISTA3.ordinal()] = 16;
        messageKindMapping[MessageKind.INVITACION3.ordinal()] = 19;
    }

    private ChatEngineWhenMappings() {
    }
}
