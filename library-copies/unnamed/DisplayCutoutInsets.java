/*
 * Exposes the display cutout of a platform WindowInsets held in platformInsets and lets it be
 * consumed; both constructors hand their arguments straight to InsetsBase.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends InsetsBase {
    public DisplayCutoutInsets(WindowInsetsHolder windowInsetsHolder, WindowInsets windowInsets) {
        super(windowInsetsHolder, windowInsets);
    }

    @Override
    public WindowInsetsHolder consumeDisplayCutout() {
        // The consumed result is a new platform WindowInsets, so the returned holder is built from
        // it, with null as the first argument, rather than from this object.
        return WindowInsetsHolder.wrap(null, platformInsets.consumeDisplayCutout());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutInsets)) {
            return false;
        }
        DisplayCutoutInsets displayCutoutInsets = (DisplayCutoutInsets) obj;
        // Equality needs the same platform insets, the same rootInsets and navigation flags that
        // InsetsCompatImpl.hasSameNavigationFlags accepts.
        return Objects.equals(platformInsets, displayCutoutInsets.platformInsets) && Objects.equals(rootInsets, displayCutoutInsets.rootInsets) && InsetsCompatImpl.hasSameNavigationFlags(navigationFlags, displayCutoutInsets.navigationFlags);
    }

    @Override
    public CutoutHolder getDisplayCutout() {
        DisplayCutout displayCutout = platformInsets.getDisplayCutout();
        // A platform inset with no cutout gives null here instead of an empty CutoutHolder.
        if (displayCutout == null) {
            return null;
        }
        return new CutoutHolder(displayCutout);
    }

    @Override
    public int hashCode() {
        // Hashing only platformInsets stays consistent with equals, which requires equal
        // platformInsets for any two equal objects.
        return platformInsets.hashCode();
    }

    public DisplayCutoutInsets(WindowInsetsHolder windowInsetsHolder, DisplayCutoutInsets displayCutoutInsets) {
        super(windowInsetsHolder, displayCutoutInsets);
    }
}
