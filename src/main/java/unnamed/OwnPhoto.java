package unnamed;

import android.content.Context;
import android.net.Uri;
import java.util.List;

/**
 * The own profile photo ("perfil.mi_foto", which ChatEngine.myPhoto reads, Base64, with its version
 * "perfil.mi_foto_version"): set from a picked image, cut to the profile thumbnail as the group
 * photo is (AppTheme.cropThumbnail, the whole image), and sent with the profile to every contact
 * that may see it, as a change of the own name does (ActionTask kind 3).
 */
public final class OwnPhoto {
    private OwnPhoto() {
    }

    /** The picked image (a content uri) as the own photo. */
    public static void pick(Context context, ChatEngine engine, Uri uri) {
        byte[] thumbnail;
        try {
            thumbnail = AppTheme.cropThumbnail(AppUtilsKt2.readAttachment(context, uri).second, 0.0F, 0.0F, 1.0F, 1.0F);
        } catch (CompressionException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        set(engine, thumbnail);
    }

    /** Stores photo as the own photo under a newer version and sends the profile to the contacts that may see it. */
    public static void set(ChatEngine engine, byte[] photo) {
        ChatDatabase store = engine.store;
        // The version only grows, as the own name's does.
        long version = Math.max(System.currentTimeMillis(), engine.getProfilePhotoVersion() + 1L);
        store.saveSetting("perfil.mi_foto", Base64Codec.STANDARD.encode(photo));
        store.saveSetting("perfil.mi_foto_version", String.valueOf(version));
        for (StoredContact contact : (List<StoredContact>) store.listTransfers("caducado = 0")) {
            if (contact.enabled && engine.isProfileVisible(contact)) {
                engine.sendProfile(contact, version, photo);
            }
        }
        engine.loadConversations();
    }
}
