package unnamed;

import java.util.List;

/**
 * The signed member list a new group starts with, under the names group creation (DispatchTask3
 * kind 25) uses: the list signed by the creator (GroupCodec), in the compact format or, for groups
 * of more than 16, the wide one (LISTA3/INVITACION3), and its encoding as stored in lista_firmada
 * and sent in the invitations.
 */
public final class GroupCrypto {
    private GroupCrypto() {
    }

    public static SignedGroupList buildInvitation(Identity identity, String groupId, int version, String groupName, List members) {
        return GroupCodec.signGroupList(identity, groupId, version, groupName, members);
    }

    public static SignedGroupList buildInvitationV3(Identity identity, String groupId, int version, String groupName, List members) {
        return GroupCodec.signGroupListWide(identity, groupId, version, groupName, members);
    }

    public static byte[] encode(SignedGroupList list) {
        return GroupCodec.encodeSignedGroupList(list);
    }

    public static byte[] encodeV3(SignedGroupList list) {
        return GroupCodec.encodeSignedWideGroupList(list);
    }
}
