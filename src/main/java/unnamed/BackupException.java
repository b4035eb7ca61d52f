package unnamed;

/**
 * A device move (backup export, import or restore) that cannot go on, with a message for the
 * user and the cause when one exists. Checked: DeviceMigration declares it.
 */
public final class BackupException extends Exception {
    public BackupException(String message, Throwable cause) {
        super(message, cause);
    }
}
