package unnamed;

import android.content.Context;

/**
 * A further app in the test process, started as the app's start starts one (UiSupport.unlock on
 * a first run without PIN, then StoreOpener.build): the key file of its files directory, its
 * privchat.db and the object graph over them. Unlike StoreOpener.start it is not published as
 * ChatManager.current and starts no service: the process's own app keeps that place.
 */
public final class PeerApps {
    private PeerApps() {
    }

    public static ChatManager start(Context context) {
        DerivedKeys keys = EncryptedDatabases.filesDirectory(context).loadKeys(null);
        return StoreOpener.build(context.getApplicationContext(), keys, EncryptedDatabases.openDatabase(context, keys.password));
    }
}
