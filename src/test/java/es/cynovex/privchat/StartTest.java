package es.cynovex.privchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.security.keystore.KeyGenParameterSpec;
import android.view.View;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import es.cynovex.privchat.service.PrivChatService;
import unnamed.CardComposables;
import unnamed.ChatManager;
import unnamed.EncryptedDatabases;

/**
 * The start of the app as a user sees it: MainActivity on a fresh data directory shows the first
 * run, a password is typed and "Crear" creates the PIN-protected key file, the identity and the
 * running app (the main screen shell); a second run (a new activity after the running app is shut
 * down, as a process restart leaves it) asks for the PIN, refuses a wrong one and unlocks with the
 * right one; then a stay in the background longer than the lock delay brings the PIN screen back
 * (the app lock) until the right password is typed; five wrong PINs lock entry out, also across a
 * process restart. Texts seen are printed and each screen is
 * saved under target/start/.
 *
 * <p>Robolectric has no Android Keystore, which seals db_key.bin (AppTheme.sealBlob/unsealBlob):
 * {@link TestKeyStore} puts an in-memory "AndroidKeyStore" provider (KeyStore and AES KeyGenerator)
 * in its place for the test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    private static final String PASSWORD = "correcto-caballo-42";
    private static final long TIMEOUT_MS = 60_000L;

    private final List<ActivityController<MainActivity>> started = new ArrayList<>();
    private int shot;

    @Before
    public void setUp() {
        TestKeyStore.install();
        // The app's warnings (the unlock's failures among them) go to the test's output.
        ShadowLog.stream = System.out;
        ChatManager.current = null;
        CardComposables.lockedOut = false;
        CardComposables.lockoutUntil = -1L;
        CardComposables.locked = false;
        CardComposables.backgroundedAt = -1L;
    }

    @After
    public void tearDown() {
        processRestart();
        for (ActivityController<MainActivity> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed
            }
        }
        TestKeyStore.uninstall();
    }

    @Test
    public void firstRunWithPasswordThenUnlock() throws Exception {
        Activity first = launch();
        File files = first.getFilesDir();
        List<String> texts = step(first, "first-run");
        assertTrue(texts.contains(first.getString(R.string.common_button_create)));
        assertTrue(texts.contains(first.getString(R.string.root_setup_password_label)));
        assertFalse(new File(files, "db_key.bin").exists());

        type(first, PASSWORD);
        step(first, "password-typed");
        click(first, first.getString(R.string.common_button_create));
        String starting = first.getString(R.string.root_starting);
        waitFor(first, () -> ChatManager.current != null && !texts(first).contains(starting)
                && !texts(first).contains(first.getString(R.string.common_button_create)));
        texts = step(first, "created");
        assertTrue("identity.bin", new File(files, "identity.bin").exists());
        assertTrue("db_key.bin", new File(files, "db_key.bin").exists());
        assertTrue("db_key.bin is PIN-protected", EncryptedDatabases.filesDirectory(first).isPinProtected());
        assertNotNull(ChatManager.current);
        assertFalse("the shell shows", texts.contains(first.getString(R.string.root_unlock_title)));
        Intent service = Shadows.shadowOf(first.getApplication()).getNextStartedService();
        System.out.println("[start] service started: " + (service == null ? null : service.getComponent()));
        assertNotNull(service);
        assertEquals(PrivChatService.class.getName(), service.getComponent().getClassName());

        // Second run: the process is gone (the running app shut down, its static state cleared),
        // the files stay.
        processRestart();
        assertNull(ChatManager.current);
        Activity second = launch();
        texts = step(second, "second-run");
        assertTrue(texts.contains(second.getString(R.string.root_unlock_title)));

        type(second, "equivocado");
        idle();
        click(second, second.getString(R.string.root_unlock_button));
        String wrong = second.getString(R.string.root_wrong_pin);
        waitFor(second, () -> texts(second).contains(wrong));
        texts = step(second, "wrong-password");
        assertTrue(texts.contains(wrong));
        assertNull("a wrong password starts nothing", ChatManager.current);

        type(second, PASSWORD);
        idle();
        step(second, "right-password-typed");
        click(second, second.getString(R.string.root_unlock_button));
        waitFor(second, () -> ChatManager.current != null && !texts(second).contains(starting)
                && !texts(second).contains(second.getString(R.string.root_unlock_title)));
        texts = step(second, "unlocked");
        assertNotNull(ChatManager.current);
        assertFalse(texts.contains(wrong));
        assertEquals(0, second.getSharedPreferences("privchat_ui", 0).getInt("failed_attempts", -1));

        // The app lock: a short stay in the background (under the 60 s default delay) keeps the
        // shell; a longer one brings the PIN screen back until the right password is typed.
        ActivityController<MainActivity> controller = started.get(1);
        String title = second.getString(R.string.root_unlock_title);
        controller.pause().stop().restart().resume();
        assertFalse(step(second, "back-soon").contains(title));
        controller.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        controller.restart().resume();
        assertTrue("the PIN screen shows", step(second, "locked-again").contains(title));
        type(second, PASSWORD);
        click(second, second.getString(R.string.root_unlock_button));
        waitFor(second, () -> !CardComposables.locked && !texts(second).contains(starting) && !texts(second).contains(title));
        assertFalse(step(second, "unlocked-again").contains(title));

        // Five wrong PINs lock entry out, and a process restart does not lift the lockout.
        processRestart();
        Activity third = launch();
        String lockout = third.getResources().getString(R.string.root_lockout).split("%")[0];
        for (int failures = 1; failures <= 5; failures++) {
            int counted = failures;
            type(third, "equivocado");
            click(third, third.getString(R.string.root_unlock_button));
            waitFor(third, () -> third.getSharedPreferences("privchat_ui", 0).getInt("failed_attempts", 0) == counted
                    && texts(third).stream().anyMatch(text -> text.equals(wrong) || text.startsWith(lockout)));
        }
        processRestart();
        Activity fourth = launch();
        type(fourth, PASSWORD);
        click(fourth, fourth.getString(R.string.root_unlock_button));
        waitFor(fourth, () -> texts(fourth).stream().anyMatch(text -> text.startsWith(lockout)));
        assertNull("the lockout outlives the process", ChatManager.current);
    }

    private Activity launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    /** What a process restart leaves: no running app, no lockout in memory. */
    static void processRestart() {
        ChatManager running = ChatManager.current;
        ChatManager.current = null;
        if (running != null) {
            try {
                running.shutdown();
            } catch (RuntimeException e) {
                System.out.println("shutdown: " + e);
            }
        }
        CardComposables.lockedOut = false;
        CardComposables.lockoutUntil = -1L;
        CardComposables.locked = false;
        CardComposables.backgroundedAt = -1L;
    }

    private List<String> step(Activity activity, String name) throws Exception {
        idle();
        List<String> texts = texts(activity);
        shot++;
        File png = new File("target/start/" + shot + "-" + name + ".png");
        ComposeScreens.screenshot(decor(activity), png);
        System.out.println("[start] " + name + ": " + texts + " -> " + png);
        return texts;
    }

    static void idle() {
        ComposeScreens.idle();
    }

    static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The texts of the activity's windows (its own, its dialogs and menus). */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString s : config.get(SemanticsProperties.INSTANCE.getText())) {
                    out.add(s.getText());
                }
            }
        }
        return out;
    }

    /** Lets the main looper run until the condition holds (the unlock runs on its own thread). */
    static void waitFor(Activity activity, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                idle();
                return;
            }
            String failure = activity.getString(R.string.root_open_failed);
            if (texts(activity).contains(failure)) {
                throw new AssertionError("the start failed; on screen: " + texts(activity));
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; on screen: " + texts(activity));
            }
            Thread.sleep(50);
        }
    }

    static List<SemanticsNode> nodes(Activity activity) {
        List<SemanticsNode> out = new ArrayList<>();
        for (RootForTest root : ComposeScreens.roots(decor(activity))) {
            // A lazy list composes its rows as it measures, which Robolectric's frames do not
            // always bring about.
            root.measureAndLayoutForTest();
            collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        return out;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    static boolean hasText(SemanticsNode node, String text) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : config.get(SemanticsProperties.INSTANCE.getText())) {
                if (s.getText().equals(text)) {
                    return true;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            if (hasText(child, text)) {
                return true;
            }
        }
        return false;
    }

    /** Invokes the OnClick action of the clickable node that shows label. */
    @SuppressWarnings("unchecked")
    static void click(Activity activity, String label) {
        for (SemanticsNode node : nodes(activity)) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && hasText(node, label)) {
                AccessibilityAction<Function0<Boolean>> action = config.get(SemanticsActions.INSTANCE.getOnClick());
                System.out.println("[start] click \"" + label + "\": " + action.getAction().invoke());
                idle();
                return;
            }
        }
        throw new AssertionError("no clickable \"" + label + "\" on screen: " + texts(activity));
    }

    /** Replaces the text of the (only) text field through its SetText action. */
    @SuppressWarnings("unchecked")
    static void type(Activity activity, String text) {
        for (SemanticsNode node : nodes(activity)) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsActions.INSTANCE.getSetText())) {
                AccessibilityAction<Function1<AnnotatedString, Boolean>> action = config.get(SemanticsActions.INSTANCE.getSetText());
                System.out.println("[start] type " + text.length() + " chars: "
                        + action.getAction().invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList())));
                idle();
                return;
            }
        }
        throw new AssertionError("no text field on screen: " + texts(activity));
    }

    /**
     * An in-memory "AndroidKeyStore" JCA provider: a KeyStore of secret keys and an AES
     * KeyGenerator that takes a KeyGenParameterSpec and stores the key it makes under the spec's
     * alias, as the Android Keystore does. Ciphers come from the JDK's provider (AppTheme falls
     * back to it when "AndroidKeyStoreBCWorkaround" is missing).
     */
    static final class TestKeyStore extends Provider {
        static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

        TestKeyStore() {
            super("AndroidKeyStore", "1.0", "in-memory Android Keystore for tests");
            putService(new Service(this, "KeyStore", "AndroidKeyStore", Store.class.getName(), null, null) {
                @Override
                public Object newInstance(Object parameter) {
                    return new Store();
                }
            });
            putService(new Service(this, "KeyGenerator", "AES", Generator.class.getName(), null, null) {
                @Override
                public Object newInstance(Object parameter) {
                    return new Generator();
                }
            });
        }

        static void install() {
            KEYS.clear();
            Security.removeProvider("AndroidKeyStore");
            Security.addProvider(new TestKeyStore());
        }

        static void uninstall() {
            Security.removeProvider("AndroidKeyStore");
            KEYS.clear();
        }
    }

    static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return TestKeyStore.KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            TestKeyStore.KEYS.put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            TestKeyStore.KEYS.put(alias, new SecretKeySpec(key, "AES"));
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            TestKeyStore.KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(new ArrayList<>(TestKeyStore.KEYS.keySet()));
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return TestKeyStore.KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return TestKeyStore.KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return TestKeyStore.KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    static final class Generator extends KeyGeneratorSpi {
        private String alias;
        private int bits = 256;
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("the Android Keystore needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            if (spec.getKeySize() > 0) {
                bits = spec.getKeySize();
            }
            if (random != null) {
                this.random = random;
            }
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("the Android Keystore needs a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            byte[] raw = new byte[bits / 8];
            random.nextBytes(raw);
            SecretKey key = new SecretKeySpec(raw, "AES");
            TestKeyStore.KEYS.put(alias, key);
            return key;
        }
    }
}
