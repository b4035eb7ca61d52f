package unnamed;

import es.cynovex.privchat.R;

/**
 * How a contact came to be trusted, as a contact row shows it under the name
 * (ComposeContentLambda kind 8): verified (security code compared), introduced by another contact,
 * or added from an invitation. labelRes is the text shown.
 */
public enum ContactStatus {
    VERIFICADO(R.string.contact_status_verified),
    PRESENTADO(R.string.contact_status_introduced),
    INVITACION(R.string.contact_profile_invite_header);

    public final int labelRes;

    ContactStatus(int labelRes) {
        this.labelRes = labelRes;
    }
}
