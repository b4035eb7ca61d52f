package unnamed;

/**
 * What the user chose for a move-to-another-phone export before picking the file to write: the
 * PIN that opens the identity files, the passphrase the archive is encrypted with, whether the
 * passphrase is stretched with the KDF, and the archive's label (the arguments of
 * DeviceMigration.exportBackup besides the context and the file). ImageLoadTask kind 3 (its only
 * user) keeps it pending in its state until the file is picked and hands it to
 * DataMigrationCoroutine.
 */
public final class BackupExportRequest {
    public final String pin;
    public final char[] passphrase;
    public final boolean kdf;
    public final String label;

    public BackupExportRequest(String pin, char[] passphrase, boolean kdf, String label) {
        this.pin = pin;
        this.passphrase = passphrase;
        this.kdf = kdf;
        this.label = label;
    }
}
