package unnamed;

/** Why an invitation was refused (InvitationException.reason). */
public enum InvitationErrorCode {
    NO_ES_PRIVCHAT,
    MAL_FORMADA,
    INCOMPLETA,
    VERSION_NO_SOPORTADA,
    DE_VERSION_ANTERIOR,
    MANIPULADA,
    CADUCADA,
    ES_LA_TUYA,
    YA_EXISTE
}
