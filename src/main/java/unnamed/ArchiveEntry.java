package unnamed;

/**
 * One file listed in a migration archive (mudanza) manifest: its name inside the archive and its
 * size in bytes. DeviceMigration builds them on export, PrivChatExporter writes them and
 * PaintWrapper reads them back from the manifest.
 */
public final class ArchiveEntry {
    public final long size;
    public final String name;

    public ArchiveEntry(long size, String name) {
        this.size = size;
        this.name = name;
    }

    public long getSizeBytes() {
        return size;
    }

    @Override
    public String toString() {
        return "ArchiveEntry(name=" + name + ", size=" + size + ")";
    }
}
