/*
 * Presents a line layout as pages. Lines count as pages, and the first child's index gives the
 * current page.
 */
package unnamed;

public final class PagerStateAdapter implements PagerSource {

  public final ActionHolder holder;

  public PagerStateAdapter(ActionHolder holder) {
    this.holder = holder;
  }

  @Override
  public final int getPageCount() {
    return this.holder.getLayout().lineCount;
  }

  @Override
  public final int getCurrentPage() {
    // The first child's index is capped at the last page, so with 5 lines and index 7 it returns
    // 4.
    return Math.min(getPageCount() - 1, ((LineInfo) CollectionUtils.first(this.holder.getLayout().children)).index);
  }

  @Override
  public final boolean hasItems() {
    return !this.holder.getLayout().children.isEmpty();
  }

  @Override
  public final int getPageSize() {
    ActionHolder state = this.holder;
    if (state.getLayout().children.isEmpty()) {
      return 0;
    }

    LineBox layout = state.getLayout();
    // The packed size holds two 32-bit halves. Vertical layouts use the low half and all others
    // use the high half.
    int totalWidth = (int) (layout.style == TextStyle2.Vertical
        ? (layout.getPackedSize() & 0xFFFFFFFFL)
        : (layout.getPackedSize() >> 32));
    int itemsPerPage = CoroutineLauncher.averageItemSize(state.getLayout());

    if (itemsPerPage == 0) {
      return 1;
    }

    // For an extent of 250 and an average of 100, a page holds 2 items. A result below 1, such as
    // 50 / 100, is raised to 1.
    int availableSpace = totalWidth / itemsPerPage;

    return availableSpace >= 1 ? availableSpace : 1;
  }

  @Override
  public final int getScrollOffset() {
    // A negative pending page reads as offset 0.
    return Math.max(0, this.holder.getPendingPage());
  }
}
