package es.cynovex.privchat;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Shadows;

/** Test helpers: let Compose settle, read the texts on screen, save a PNG of a view. */
final class ComposeScreens {
    private ComposeScreens() {
    }

    static void idle() {
        for (int i = 0; i < 10; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static RootForTest findRoot(View v) {
        if (v instanceof RootForTest) return (RootForTest) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RootForTest r = findRoot(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * The Compose roots of every window open in the process, the newest (a dialog or a menu popup
     * over the activity) first, the activity's own (decor) last.
     */
    static List<RootForTest> roots(View decor) {
        List<RootForTest> out = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<?> all = new ArrayList<>((List<?>) views.get(global.getMethod("getInstance").invoke(null)));
            for (int i = all.size() - 1; i >= 0; i--) {
                RootForTest root = all.get(i) == decor ? null : findRoot((View) all.get(i));
                if (root != null) out.add(root);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        out.add(findRoot(decor));
        return out;
    }

    private static void collect(SemanticsNode n, List<SemanticsNode> out) {
        out.add(n);
        for (SemanticsNode c : n.getChildren()) collect(c, out);
    }

    static List<String> texts(View decor) {
        List<SemanticsNode> all = new ArrayList<>();
        collect(findRoot(decor).getSemanticsOwner().getUnmergedRootSemanticsNode(), all);
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : all) {
            SemanticsConfiguration cfg = n.getConfig();
            if (cfg.contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString s : cfg.get(SemanticsProperties.INSTANCE.getText())) out.add(s.getText());
            }
        }
        return out;
    }

    static void screenshot(View v, File file) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bmp));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
