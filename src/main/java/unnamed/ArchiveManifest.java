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
    public final ArrayList entries;

    public ArchiveManifest(String name, long size, String label, boolean flagged, ArrayList entries) {
        this.name = name;
        this.size = size;
        this.label = label;
        this.flagged = flagged;
        this.entries = entries;
    }
}
