package unnamed;

import java.util.ArrayList;

/**
 * The first record of a migration archive (mudanza): the app version that wrote it, the export
 * time in seconds, the user's label, the flag chosen on export and the list of ArchiveEntry
 * files. DeviceMigration builds it, PrivChatExporter writes it and PaintWrapper reads it back.
 */
public final class ArchiveManifest {
    public final String name;
    public final long size;
    public final String label;
    public final boolean flagged;
    public final ArrayList<ArchiveEntry> entries;

    public ArchiveManifest(String name, long size, String label, boolean flagged, ArrayList entries) {
        this.name = name;
        this.size = size;
        this.label = label;
        this.flagged = flagged;
        this.entries = entries;
    }

    // The names the restore preview (TaskContinuation.importBackupResult) reads them by.
    public String getAppVersionName() {
        return name;
    }

    public String getCreatedAt() {
        return BackupArchiveKt.formatCreatedAt(size);
    }

    /** The flag chosen on export, which the preview shows as the secret sync. */
    public boolean getIncludesSecretSync() {
        return flagged;
    }

    /** The identity files (DeviceMigration.migrationFiles) that the archive lists. */
    public java.util.List<String> getIdentityKinds() {
        ArrayList<String> kinds = new ArrayList<>();
        for (Object file : DeviceMigration.migrationFiles) {
            String name = (String) ((kotlin.Pair) file).getFirst();
            for (ArchiveEntry entry : entries) {
                if (entry.name.equals(name)) {
                    kinds.add(name);
                }
            }
        }
        return kinds;
    }
}
