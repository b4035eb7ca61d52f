package unnamed;

/**
 * A mesh channel invite read from a "privchat-malla:1:<a|p>:<hex name>:<hex key>" link
 * (AppUtilsKt.parseInviteLink): the channel name, whether the invite grants admin rights, and the
 * channel's 16-byte MeshCore secret.
 */
public final class InviteLink {
    public final String name;
    public final boolean admin;
    public final byte[] key;

    public InviteLink(String name, boolean admin, byte[] key) {
        if (key.length != 16) {
            throw new IllegalArgumentException("clave de canal de " + key.length + " bytes");
        }
        this.name = name;
        this.admin = admin;
        this.key = key;
    }
}
