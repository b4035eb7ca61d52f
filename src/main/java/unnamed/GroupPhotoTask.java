package unnamed;

/**
 * Posted by ChatEngine.setGroupPhoto once the photo went out: runs the engine's maintenance pass so
 * sends still pending go out. A failure is ignored.
 */
public final class GroupPhotoTask implements Runnable {
    public final ChatEngine engine;
    public final byte kind;

    public GroupPhotoTask(ChatEngine engine, byte kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            engine.runMaintenance(null);
        } catch (Throwable ignored) {
        }
    }
}
