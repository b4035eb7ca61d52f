package unnamed;

import es.cynovex.privchat.R;

/**
 * The steps of a contact's trust as the contact profile's status card lists them (ComposeScreenLambda
 * kind 1), in order: added from an invitation, introduced by a common contact, verified (security
 * code compared). The card marks the contact's current step; titleRes and subtitleRes are the row's
 * two lines.
 */
public enum InvitationStatus {
    INVITACION(R.string.contact_profile_invite_header, R.string.invitation_status_invited_hint),
    PRESENTADO(R.string.contact_status_introduced, R.string.invitation_status_introduced_hint),
    VERIFICADO(R.string.contact_status_verified, R.string.invitation_status_verified_hint);

    public final int titleRes;
    public final int subtitleRes;

    /** The constants in declaration order, as Kotlin's `entries`. */
    public static final EnumEntryList entries = new EnumEntryList(values());

    InvitationStatus(int titleRes, int subtitleRes) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
    }
}
