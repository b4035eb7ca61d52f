/*
 * Holds a logging tag made once at class load from the text WorkerFactory.
 */
package unnamed;

public abstract class WorkerFactoryTag {
    public static final String TAG;

    static {
        TAG = LogcatLogger.createTag("WorkerFactory");
    }
}
