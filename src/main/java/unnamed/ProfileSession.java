package unnamed;

import android.net.Uri;

/**
 * A move-to-this-phone import waiting for its passphrase (ActionDispatcher kind 4, its only user;
 * nothing in the tree builds that kind): the picked archive and the PIN it was exported with, the
 * two things DeviceMigration.importBackup takes besides the passphrase.
 */
public final class ProfileSession {
    /** The archive picked to import. */
    public final Uri uri;
    /** The PIN the archive was exported with, null when it has none. */
    public final String pin;

    public ProfileSession(Uri uri, String pin) {
        this.uri = uri;
        this.pin = pin;
    }
}
