package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import java.io.File;
import org.robolectric.RuntimeEnvironment;

/**
 * A second install of the app in this process, for the channel tests: its own files, cache and
 * database directory, the object graph StoreOpener.build makes (engine, ChatManager, its own Tor
 * lane over the Arti stand-in) and Tor started as the service starts it.
 */
public final class SecondApp {
    private SecondApp() {
    }

    public static ChatManager start(String name) {
        ChatManager manager = install(name);
        manager.torTransport.start();
        manager.canalStore.startChannels();
        return manager;
    }

    /** The install with its object graph built (PeerApps.start: the first run's key file, StoreOpener.build), no lane started. */
    public static ChatManager install(String name) {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        dir.mkdirs();
        return PeerApps.start(new Install(dir));
    }

    /** The application context with its own files, cache and databases directories, as a second install has (also the tests' peer engines). */
    public static final class Install extends ContextWrapper {
        private final File dir;

        public Install(File dir) {
            super(RuntimeEnvironment.getApplication());
            this.dir = dir;
        }

        @Override
        public Context getApplicationContext() {
            return this;
        }

        @Override
        public File getFilesDir() {
            return dir;
        }

        @Override
        public File getCacheDir() {
            File cache = new File(dir, "cache");
            cache.mkdirs();
            return cache;
        }

        @Override
        public File getDatabasePath(String name) {
            return new File(dir, name);
        }
    }
}
