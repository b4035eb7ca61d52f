/*
 * Passes the flag straight to setStylusHandwritingEnabled on the given EditorInfo.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class StylusHandwritingCompat {
    public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean enabled) {
        editorInfo.setStylusHandwritingEnabled(enabled);
    }
}
