/*
 * Adjusts insets for the owning view group: variant 0 treats the owner as a ContainerHost and any
 * other variant treats it as a ScrollContainer. For a ScrollContainer that is not fixed, both
 * callbacks measure the gaps between its first child and its own edges, clamp each gap at zero,
 * and shrink the incoming insets by them. For a ContainerHost, window insets go to its
 * applyInsets. Bounds are shrunk by the outer layout node's left and top offset and by its right
 * and bottom gaps to the root size. When every gap is zero, the insets come back unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ViewInsetsHandler extends InsetsAnimationCallback {
    public final byte variant;
    public final ViewGroup owner;

    public ViewInsetsHandler(ViewGroup viewGroup, byte b) {
        super(1);
        this.variant = b;
        this.owner = viewGroup;
    }

    @Override
    public final WindowInsetsHolder onApplyWindowInsets(WindowInsetsHolder insets, List list) {
        switch (this.variant) {
            case 0:
                ContainerHost containerHost = (ContainerHost) this.owner;
                return containerHost.applyInsets(insets);
            default:
                ScrollContainer scrollContainer = (ScrollContainer) this.owner;
                if (!scrollContainer.fixed) {
                    // Expects at least one child; only the first one is measured.
                    View childAt = scrollContainer.getChildAt(0);
                    // Example: a 100x200 container whose child spans left 10 to right 90 and top 0
                    // to bottom 200 yields gaps 10, 0, 10, 0.
                    int max = Math.max(0, childAt.getLeft());
                    int max2 = Math.max(0, childAt.getTop());
                    int max3 = Math.max(0, scrollContainer.getWidth() - childAt.getRight());
                    int max4 = Math.max(0, scrollContainer.getHeight() - childAt.getBottom());
                    if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                        insets = insets.impl.inset(max, max2, max3, max4);
                    }
                }
                return insets;
        }
    }

    @Override
    public final InsetsPair onApplyInsetsBounds(InsetsBounds bounds, InsetsPair insets) {
        Insets2 topRight;
        Insets2 bottomLeft;
        switch (this.variant) {
            case 0:
                LayoutNode layoutNode = (LayoutNode) ((ContainerHost) this.owner).rootNode.nodeChain.outer;
                ModifierNode tail = layoutNode.tail;
                // Only an enabled tail node changes the bounds; otherwise they pass through as
                // given.
                if (tail.enabled) {
                    long offset = layoutNode.toLocal(0L);
                    long longOffset = ButtonDefaults.toLongOffset(offset);
                    // The high 32 bits hold x and the low 32 bits hold y; a negative value clamps
                    // to 0.
                    int i = (int) (longOffset >> 32);
                    if (i < 0) {
                        i = 0;
                    }
                    int i2 = (int) (longOffset & 4294967295L);
                    if (i2 < 0) {
                        i2 = 0;
                    }
                    long size = ButtonContent.layoutRoot(layoutNode).size();
                    int i3 = (int) (size & 4294967295L);
                    long j5 = layoutNode.offset;
                    // Packs the node's integer offset halves as float bits, maps that point with
                    // toLocal, and converts it back to integer halves, giving the point whose x
                    // and y are subtracted from the root size.
                    long computedBounds = ButtonDefaults.toLongOffset(layoutNode.toLocal((long) Float.floatToRawIntBits((int) (j5 >> 32)) << 32 | ((long) Float.floatToRawIntBits((int) (j5 & 4294967295L))) & 4294967295L));
                    // Example: a root size of 1080x1920 with that point at 1000, 1800 gives right
                    // 80 and bottom 120.
                    int i4 = ((int) (size >> 32)) - ((int) (computedBounds >> 32));
                    if (i4 < 0) {
                        i4 = 0;
                    }
                    int i5 = i3 - ((int) (computedBounds & 4294967295L));
                    if (i5 < 0) {
                        i5 = 0;
                    }
                    if (i != 0 || i2 != 0 || i4 != 0 || i5 != 0) {
                        // Both insets in the pair get the same four gaps, and the new pair uses
                        // variant 10.
                        insets = new InsetsPair((byte) 10, InsetsMath.offset((Insets2) insets.first, i, i2, i4, i5), InsetsMath.offset((Insets2) insets.second, i, i2, i4, i5), false);
                    }
                }
                return insets;
            default:
                ScrollContainer scrollContainer = (ScrollContainer) this.owner;
                if (!scrollContainer.fixed) {
                    View childAt = scrollContainer.getChildAt(0);
                    int max = Math.max(0, childAt.getLeft());
                    int max2 = Math.max(0, childAt.getTop());
                    int max3 = Math.max(0, scrollContainer.getWidth() - childAt.getRight());
                    int max4 = Math.max(0, scrollContainer.getHeight() - childAt.getBottom());
                    if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                        Insets2 rs = Insets2.of(max, max2, max3, max4);
                        bottomLeft = (Insets2) insets.first;
                        topRight = (Insets2) insets.second;
                        insets = new InsetsPair((byte) 10, WindowInsetsHolder.inset(bottomLeft, rs.left, rs.top, rs.right, rs.bottom), WindowInsetsHolder.inset(topRight, rs.left, rs.top, rs.right, rs.bottom), false);
                    }
                }
                return insets;
        }
    }
}
