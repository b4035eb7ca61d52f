package unnamed;

import java.io.File;

/**
 * Deletes the vault file of a message that a cleanup pass of ChatEngine.purgeOldEnvelopes removes
 * (kind 1: expired ephemeral messages, MultiTask kind 10; kind 2: messages pruned by age). The
 * file is overwritten before it is deleted; a failed overwrite still deletes it.
 */
public final class CleanupTask {
    public final ChatEngine engine;
    public final byte kind;

    public CleanupTask(ChatEngine engine, byte kind) {
        this.engine = engine;
        this.kind = kind;
    }

    public final void delete(String attachmentId) {
        File file = new File(this.engine.storageDir, attachmentId);
        if (!file.exists()) return;
        try {
            SecureWipe.overwrite(file);
        } catch (Exception e) {
            // deleted below even if overwriting failed
        }
        file.delete();
    }
}
