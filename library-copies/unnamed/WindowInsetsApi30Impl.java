/*
 * Answers insets type queries directly from the wrapped platform WindowInsets, converting this
 * library's type mask to the platform mask on each call.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsApi30Impl extends WindowInsetsApi29Impl {
    public static final WindowInsetsHolder CONSUMED;

    static {
        // Shared holder for the platform's consumed insets, built with no view.
        CONSUMED = WindowInsetsHolder.fromPlatform(null, WindowInsets.CONSUMED);
    }

    public WindowInsetsApi30Impl(WindowInsetsHolder holder, WindowInsetsApi30Impl other) {
        super(holder, other);
    }

    public WindowInsetsApi30Impl(WindowInsetsHolder holder, WindowInsets insets) {
        super(holder, insets);
    }

    /**
     * Empty, since none of these queries uses a root view.
     */
    @Override
    public final void setRootView(View view) {
    }

    @Override
    public Insets2 getInsets(int typeMask) {
        return Insets2.from(platformInsets.getInsets(InsetsTypes.toPlatformMask(typeMask)));
    }

    @Override
    public Insets2 getInsetsIgnoringVisibility(int typeMask) {
        return Insets2.from(platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformMask(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(InsetsTypes.toPlatformMask(typeMask));
    }
}
