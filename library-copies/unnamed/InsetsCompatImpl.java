/*
 * Computes per-type window insets, and the rectangles they cover, from a platform WindowInsets
 * using bit-flag type masks from 1 to 512. Setters and copyInto fill stored state: stable insets,
 * root holder, UI flags, screen shape and rect caches. getInsetsForType turns one type bit into
 * edge insets from that state, and combineInsets merges a mask by taking the per-edge maximum.
 * initRectCaches turns each type's insets into edge strips sized by the width and height recorded
 * in onViewAttached. Until initRectCaches or a rect setter runs, every cache slot is null, so
 * getBoundingRects and getOverlayRects return empty lists.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import platform.PlatformSupport;

public class InsetsCompatImpl extends BaseInsets {

    /**
     * Source of the system window insets and roundness; inset also passes it unchanged into the
     * holder it builds.
     */
    public final WindowInsets windowInsets;
    /**
     * Built lazily on the first getSystemWindowInsets call and returned by every later call.
     */
    public Insets2 systemInsetsCache = null;
    /**
     * Ten slots, one per type bit from 1 to 512 as mapped by InsetsTypes.indexOf; a null slot
     * means that type has no rects.
     */
    public Rect[][] boundingRects = new Rect[10][];
    /**
     * Same layout as boundingRects but built from insets that ignore visibility; initRectCaches
     * never writes the slot for type 8.
     */
    public Rect[][] overlayRects = new Rect[10][];
    /**
     * Optional per-type overrides indexed like the rect arrays; getInsetsForType reads only the
     * type-8 entry.
     */
    public Insets2[] typeInsets;
    public Insets2 stableInsets;
    public WindowInsetsHolder rootInsets;
    /**
     * Legacy View system UI flags; getInsetsForType checks the hide-navigation and fullscreen
     * bits, and equals compares only the bits in mask 6.
     */
    public int systemUiFlags;
    /**
     * View size captured in onViewAttached; createRectsFromInsets sizes its edge strips from it,
     * and both values stay 0 until then.
     */
    public int width;
    public int height;
    public ScreenShape screenShape;

    public InsetsCompatImpl(WindowInsetsHolder rootInsets, WindowInsets windowInsets) {
        super(rootInsets);
        this.windowInsets = windowInsets;
    }

    /**
     * Wraps a fresh copy of the other instance's WindowInsets; none of the other's stored fields
     * are carried over.
     */
    public InsetsCompatImpl(WindowInsetsHolder rootInsets, InsetsCompatImpl other) {
        this(rootInsets, new WindowInsets(other.windowInsets));
    }

    @Override
    public void setBoundingRects(Rect[][] rects) {
        // Rejects null; clone copies only the outer array, so the per-type Rect arrays stay shared
        // with the caller.
        Objects.requireNonNull(rects);
        boundingRects = rects.clone();
    }

    @Override
    public void setOverlayRects(Rect[][] rects) {
        Objects.requireNonNull(rects);
        overlayRects = rects.clone();
    }

    /**
     * Walks the type bits 1 to 512 in ascending order and concatenates the non-null per-type
     * arrays selected by typeMask. For example, mask 3 with [a] in the slot for 1 and [b, c] in
     * the slot for 2 gives [a, b, c]. If only one type contributes, its stored array is wrapped
     * rather than copied; if none does, an empty list is returned.
     */
    private static List<Rect> getRects(Rect[][] rects, int typeMask) {
        Rect[] list = null;
        int i = 1;
        while (i <= 512) {
            if ((typeMask & i) != 0) {
                Rect[] type = rects[InsetsTypes.indexOf(i)];
                if (type != null) {
                    if (list == null) {
                        list = type;
                    } else {
                        Rect[] combined = new Rect[list.length + type.length];
                        System.arraycopy(list, 0, combined, 0, list.length);
                        System.arraycopy(type, 0, combined, list.length, type.length);
                        list = combined;
                    }
                }
            }
            i <<= 1;
        }
        if (list == null) {
            return Collections.emptyList();
        }
        return Arrays.asList(list);
    }

    @Override
    public void setTypeInsets(Insets2[] typeInsets) {
        this.typeInsets = typeInsets;
    }

    @Override
    public void setStableInsets(Insets2 stableInsets) {
        this.stableInsets = stableInsets;
    }

    @Override
    public void setRootInsets(WindowInsetsHolder rootInsets) {
        this.rootInsets = rootInsets;
    }

    @Override
    public void setSystemUiFlags(int systemUiFlags) {
        this.systemUiFlags = systemUiFlags;
    }

    @Override
    public void setScreenShape(ScreenShape screenShape) {
        this.screenShape = screenShape;
    }

    @Override
    public void onViewAttached(View view) {
        // Records the size that createRectsFromInsets later uses, so this has to run before
        // initRectCaches.
        width = view.getWidth();
        height = view.getHeight();
        Insets2 visibleInsets = getVisibleInsets2(view);
        setStableInsets(visibleInsets == null ? Insets2.EMPTY : visibleInsets);
    }

    private Insets2 getVisibleInsets2(View v) {
        throw new UnsupportedOperationException(
                "getVisibleInsets() should not be called on API >= 30. Use"
                        + " WindowInsets.isVisible() instead.");
    }

    @Override
    public void onAttachedToView(View view) {
        // Only the screen shape is refreshed here; a missing view or display stores null.
        screenShape = computeScreenShape(view);
    }

    @Override
    public void copyInto(WindowInsetsHolder dst) {
        // Copies shared state into the destination; typeInsets, width, height and the lazy
        // system-insets cache are not copied.
        dst.impl.setRootInsets(rootInsets);
        dst.impl.setStableInsets(stableInsets);
        dst.impl.setSystemUiFlags(systemUiFlags);
        dst.impl.setScreenShape(screenShape);
        dst.impl.setBoundingRects(boundingRects);
        dst.impl.setOverlayRects(overlayRects);
    }

    /**
     * Describes the real size of the view's display and its four corners, or returns
     * {@code null} when the view or its display is missing.
     */
    private ScreenShape computeScreenShape(View v) {
        if (v == null) {
            return null;
        }
        Display display = v.getDisplay();
        if (display == null) {
            return null;
        }
        Point displaySize = new Point();
        display.getRealSize(displaySize);

        // Without rounded-corner support, every radius is reported as 0 and the first flag is
        // true.
        if (PlatformSupport.lacksRoundedCorners()) {
            return ScreenShape.of(
                    true, displaySize.x, displaySize.y, 0, 0, 0, 0);
        }

        // Each corner lookup may yield null, which becomes a radius of 0 below.
        DisplayCorner left = ByteArrayUtils.getCorner(display, 0);
        DisplayCorner top = ByteArrayUtils.getCorner(display, 1);
        DisplayCorner right = ByteArrayUtils.getCorner(display, 2);
        DisplayCorner bottom = ByteArrayUtils.getCorner(display, 3);

        return ScreenShape.of(
                false,
                displaySize.x,
                displaySize.y,
                left != null ? left.radius : 0,
                top != null ? top.radius : 0,
                right != null ? right.radius : 0,
                bottom != null ? bottom.radius : 0);
    }

    @Override
    public List<Rect> getBoundingRects(int typeMask) {
        return getRects(boundingRects, typeMask);
    }

    @Override
    public List<Rect> getOverlayRects(int typeMask) {
        return getRects(overlayRects, typeMask);
    }

    @Override
    public Insets2 getInsets(int typeMask) {
        return combineInsets(typeMask, /* ignoreVisibility= */ false);
    }

    @Override
    public Insets2 getInsetsIgnoringVisibility(int typeMask) {
        return combineInsets(typeMask, /* ignoreVisibility= */ true);
    }

    @Override
    public void initRectCaches() {
        // Fills both caches for all ten type bits. Because strip sizes come from width and height,
        // running this before onViewAttached gives degenerate strips, such as Rect(0, 0, left, 0)
        // for a left edge.
        for (int i = 1; i <= 512; i <<= 1) {
            int type = i;
            int typeIndex = InsetsTypes.indexOf(i);
            boundingRects[typeIndex] = createRectsFromInsets(getInsets(type));
            // Type 8 gets no overlay rects, so its overlay slot keeps whatever it held before.
            if (type != 8) {
                overlayRects[typeIndex] = createRectsFromInsets(getInsetsIgnoringVisibility(type));
            }
        }
    }

    @Override
    public final Insets2 getSystemWindowInsets() {
        if (systemInsetsCache == null) {
            systemInsetsCache = Insets2.of(windowInsets.getSystemWindowInsetLeft(),
                    windowInsets.getSystemWindowInsetTop(),
                    windowInsets.getSystemWindowInsetRight(),
                    windowInsets.getSystemWindowInsetBottom());
        }
        return systemInsetsCache;
    }

    @Override
    public WindowInsetsHolder inset(int left, int top, int right, int bottom) {
        // The result starts from the same WindowInsets with no root holder; the builder then
        // replaces only the system window and stable insets.
        final WindowInsetsHolder result = WindowInsetsHolder.create(null, windowInsets);

        InsetsBuilder builder;
        // Picks the builder for the running SDK level, newest first, and falls back to the legacy
        // builder below S.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BAKLAVA) {
            // Android 16+
            builder = new InsetsBuilder36(result);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Android 15
            builder = new InsetsBuilder35(result);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            builder = new InsetsBuilder34(result);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new InsetsBuilder31(result);
        } else {
            builder = new LegacyInsetsBuilder(result);
        }
        // Both inset sets are shrunk by the same four amounts through
        // WindowInsetsHolder.insetInsets.
        builder.setSystemWindowInsets(WindowInsetsHolder.insetInsets(getSystemWindowInsets(), left, top, right, bottom));
        builder.setStableInsets(WindowInsetsHolder.insetInsets(getStableInsets(), left, top, right, bottom));
        return builder.build();
    }

    @Override
    public boolean isRound() {
        return windowInsets.isRound();
    }

    public boolean isTypeVisible(int type) {
        // Type 4 is never visible. Types 1, 2, 8 and 128 are visible only when their current
        // insets are non-empty, and every other bit counts as visible.
        switch (type) {
            case 4:
                return false;
            case 1:
            case 2:
            case 8:
            case 128:
                return !getInsetsForType(type, false).equals(Insets2.EMPTY);
            default:
                return true;
        }
    }

    @Override
    public boolean isVisibleAll(int typeMask) {
        // Every selected bit must be visible; a mask of 0 selects nothing and returns true.
        int i = 1;
        while (i <= 512) {
            if ((typeMask & i) != 0 && !isTypeVisible(i)) {
                return false;
            }
            i <<= 1;
        }
        return true;
    }

    /**
     * Bits 16, 32 and 64 delegate to the gesture and tappable-element getters, and 128 reads the
     * display cutout's safe insets. Bits 1, 2 and 8 derive top, sides-and-bottom, or bottom-only
     * insets from the system window, stable and root stable insets. Every other value returns
     * empty insets.
     */
    public Insets2 getInsetsForType(int type, boolean ignoreVisibility) {
        Insets2 result = Insets2.EMPTY;
        switch (type) {
            case 16:
                return getSystemGestureInsets();
            case 32:
                return getMandatorySystemGestureInsets();
            case 64:
                return getTappableElementInsets();
            case 128: {
                WindowInsetsHolder root = rootInsets;
                // The root holder's cutout is used when a root is set, otherwise this instance's
                // own; with no cutout the insets are empty.
                CutoutInfo cutout = root != null ? root.impl.getDisplayCutout() : getDisplayCutout();
                if (cutout != null) {
                    DisplayCutout displayCutout = cutout.displayCutout;
                    return Insets2.of(displayCutout.getSafeInsetLeft(), displayCutout.getSafeInsetTop(),
                            displayCutout.getSafeInsetRight(), displayCutout.getSafeInsetBottom());
                }
                return result;
            }
            case 8:
                Insets2[] typeInsets = this.typeInsets;
                Insets2 fromType = typeInsets != null ? typeInsets[InsetsTypes.indexOf(8)] : null;
                if (fromType != null) {
                    return fromType;
                }

                Insets2 visible = getSystemWindowInsets();
                Insets2 stable = getRootStableInsets();
                // The bottom comes from the system window when it exceeds the root stable bottom,
                // else from the stored stable insets when those exceed it. For example, a system
                // bottom of 300 over a root stable bottom of 48 gives (0, 0, 0, 300).
                if (visible.bottom > stable.bottom) {
                    return Insets2.of(0, 0, 0, visible.bottom);
                } else if (stableInsets != null
                        && !stableInsets.equals(Insets2.EMPTY)
                        && stableInsets.bottom > stable.bottom) {
                    return Insets2.of(0, 0, 0, stableInsets.bottom);
                }
                return result;
            case 2:
                // Ignoring visibility, left, right and bottom each take the larger of the root
                // stable and own stable values, and top is always 0.
                if (ignoreVisibility) {
                    final Insets2 rootStable = getRootStableInsets();
                    final Insets2 requested = getStableInsets();
                    return Insets2.of(Math.max(rootStable.left, requested.left), 0,
                            Math.max(rootStable.right, requested.right),
                            Math.max(rootStable.bottom, requested.bottom));
                }
                // With the hide-navigation flag clear, the bottom is capped by the root stable
                // bottom: a system bottom of 300 with a root stable bottom of 48 gives 48.
                if ((systemUiFlags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
                    final Insets2 systemInsets = getSystemWindowInsets();
                    final Insets2 rootStable = rootInsets != null ? rootInsets.impl.getStableInsets() : null;
                    int bottom = rootStable == null ? systemInsets.bottom :
                            Math.min(systemInsets.bottom, rootStable.bottom);
                    return Insets2.of(systemInsets.left, 0, systemInsets.right, bottom);
                }
                return result;
            case 1:
                if (ignoreVisibility) {
                    return Insets2.of(0, Math.max(getRootStableInsets().top, getSystemWindowInsets().top), 0,
                            0);
                }
                // With the fullscreen flag set, control leaves the switch and the result is empty.
                if ((systemUiFlags & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    final Insets2 systemInsets = getSystemWindowInsets();
                    return Insets2.of(0, systemInsets.top, 0, 0);
                }
        }
        return result;
    }

    /**
     * Starts empty and keeps the largest value seen on each edge; (0, 24, 0, 0) and (0, 0, 0, 48)
     * combine to (0, 24, 0, 48).
     */
    private Insets2 combineInsets(int typeMask, boolean ignoringVisibility) {
        Insets2 result = Insets2.EMPTY;
        for (int i = 1; i <= 512; i <<= 1) {
            if ((typeMask & i) == 0) {
                continue;
            }
            Insets2 forType = getInsetsForType(i, ignoringVisibility);
            result = Insets2.of(Math.max(result.left, forType.left), Math.max(result.top, forType.top),
                    Math.max(result.right, forType.right), Math.max(result.bottom, forType.bottom));
        }
        return result;
    }

    /**
     * Without a root holder, root stable insets count as empty, so comparisons against them reduce
     * to comparisons with 0.
     */
    private Insets2 getRootStableInsets() {
        if (rootInsets != null) {
            return rootInsets.impl.getStableInsets();
        }
        return Insets2.EMPTY;
    }

    /**
     * Each non-zero edge becomes a full-length strip, added in the order left, top, right, bottom.
     * With width 1080, height 2400 and bottom 48, the bottom strip is Rect(0, 2352, 1080, 2400);
     * all-zero insets give an empty array.
     */
    private Rect[] createRectsFromInsets(Insets2 insets) {
        ArrayList<Rect> result = new ArrayList<>();
        int left = insets.left;
        int bottom = insets.bottom;
        int right = insets.right;
        int top = insets.top;
        if (left != 0) {
            result.add(new Rect(0, 0, insets.left, height));
        }
        if (top != 0) {
            result.add(new Rect(0, 0, width, top));
        }
        if (right != 0) {
            result.add(new Rect(width - right, 0, width, height));
        }
        if (bottom != 0) {
            result.add(new Rect(0, height - bottom, width, height));
        }
        return result.toArray(new Rect[result.size()]);
    }

    @Override
    public boolean equals(Object obj) {
        // Beyond what super.equals checks, only stableInsets and the systemUiFlags bits in mask 6
        // take part; size, screen shape and rect caches do not.
        if (!super.equals(obj)) {
            return false;
        }
        InsetsCompatImpl other = (InsetsCompatImpl) obj;
        return Objects.equals(stableInsets, other.stableInsets)
                && hasSameNavigationFlags(systemUiFlags, other.systemUiFlags);
    }

    /**
     * Flags 2 and 3 match because both mask to 2, while 2 and 6 do not.
     */
    public static boolean hasSameNavigationFlags(int visibility, int previousVisibility) {
        // We only care about system navigation(bottom) and status bar drawn.
        return (visibility & 6) == (previousVisibility & 6);
    }

}
