package unnamed;

import java.io.InputStream;

/**
 * Reads the manifest of a migration archive (FileIoCoroutine case 5, before a backup is
 * restored): opens the archive with the passphrase as DeviceMigration.importBackup does (the
 * archive reader checks the header, derives the key and decrypts and parses the manifest) and
 * keeps the ArchiveManifest in parsed. Nothing is extracted.
 */
public final class BackupParser {
    public final PaintWrapper reader;
    public final ArchiveManifest parsed;

    public BackupParser(InputStream input, char[] passphrase) {
        this.reader = new PaintWrapper(input, passphrase);
        this.parsed = (ArchiveManifest) this.reader.colorFilter;
    }
}
