/*
 * Yields the root in field a, then its direct children one per call to a(), then null; the listing
 * is taken on the first child request and cached with a running index.
 */
package unnamed;

import java.io.File;

public final class FileChildrenIterator extends s81 {
    public boolean rootConsumed;
    public File[] children;
    public int childIndex;

    public FileChildrenIterator(File file) {
        super(file);
    }

    // Returns the root first, then each of its children, and null once they are exhausted.
    @Override
    public final File a() {
        if (!this.rootConsumed) {
            this.rootConsumed = true;
            return this.a;
        }
        File[] files = this.children;
        if (files != null && this.childIndex >= files.length) {
            return null;
        }
        // A null listing stays uncached and is retried on the next call; an empty one is cached
        // and stops at the length check above.
        if (files == null) {
            files = this.a.listFiles();
            this.children = files;
            if (files == null || files.length == 0) {
                return null;
            }
        }
        int i = this.childIndex;
        this.childIndex = i + 1;
        return files[i];
    }
}
