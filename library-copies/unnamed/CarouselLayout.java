/*
 * A ViewGroup whose constructor adds one CarouselItem as its only child, recorded in both lists,
 * and which then measures itself 0 by 0, lays out nothing and drops layout requests.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class CarouselLayout extends ViewGroup {
    public final TaggedHolder helper;
    public final byte slotCount;
    public int currentIndex;

    public CarouselLayout(Context context) {
        super(context);
        this.slotCount = 5;
        this.views = new ArrayList();
        this.viewList = new ArrayList();
        this.helper = new TaggedHolder((byte) 23);
        // Turning clipping off lets children draw outside this view's zero-size bounds.
        setClipChildren(false);
        CarouselItem pool = new CarouselItem(context);
        addView(pool);
        this.views.add(pool);
        this.viewList.add(pool);
        this.currentIndex = 1;
        setTag(2131230830, true);
    }

    public final ArrayList views;

    public final ArrayList viewList;

    @Override // android.view.ViewGroup, android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override // android.view.ViewGroup
    public final void onLayout(boolean changed, int l, int t2, int r, int b) {
    }

    @Override // android.view.ViewGroup, android.view.ViewParent
    public final void requestLayout() {
    }
}
