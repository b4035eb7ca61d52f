/*
 * Acts on a layout change only when the view's width or height changed: it refreshes the owner
 * ImageView, checks for the main thread, then reads its viewport.
 */
package unnamed;

import android.view.View;

public final class ViewportLayoutListener implements View.OnLayoutChangeListener {
    public final ImageView owner;

    public ViewportLayoutListener(ImageView owner) {
        this.owner = owner;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A pure move is ignored; for example, left going 0→10 and right 100→110 keeps the width
        // at 100.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            ImageView target = this.owner;
            target.refreshLayout();
            SecurityUtils.checkMainThread();
            target.getViewPort();
        }
    }
}
