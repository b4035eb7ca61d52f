/*
 * Callback that receives a view and its insets holder and returns the holder to use.
 */
package unnamed;

import android.view.View;

public interface InsetsListener {
    WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder windowInsetsHolder);
}
