package unnamed;

/**
 * A decoded profile record (MessageParser.encodeProfileUpdate/decodeBinaryRecord): a positive
 * version counter, the display name if sent and the photo (JPEG, up to 12000 bytes) if sent. A
 * contact's PERFIL envelope and a group's FOTO control carry it; ChatEngine applies the newer one.
 */
public final class ProfilePhotoPayload {
    public final long version;
    public final String name;
    public final byte[] bytes;

    public ProfilePhotoPayload(long version, String name, byte[] bytes) {
        this.version = version;
        this.name = name;
        this.bytes = bytes;
    }
}
