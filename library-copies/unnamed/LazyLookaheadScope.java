/*
 * Measure scope for lazy layouts that answers every density, unit-conversion and layout call by
 * forwarding to the wrapped SlotMeasureScope. It adds getItemPlaceables, which turns an item index
 * into its subcomposed list. Items come from one ItemProvider taken at construction and their
 * content from the ItemContentFactory, and results are cached per index in placeableCache.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class LazyLookaheadScope implements MeasureScope {
    public final ItemContentFactory slotFactory;
    public final SlotMeasureScope density;
    public final ItemProvider itemProvider;
    public final ScatterMap placeableCache;

    public LazyLookaheadScope(ItemContentFactory slotFactory, SlotMeasureScope density) {
        this.slotFactory = slotFactory;
        this.density = density;
        // The provider source is invoked once here, so every later item lookup uses this provider
        // even if the source would now return another.
        this.itemProvider = (ItemProvider) slotFactory.itemProviderSource.invoke();
        MeasureHooks.onScopeCreated();
        this.placeableCache = new ScatterMap();
    }

    /**
     * This and every other override forward unchanged to density, so unit conversions match the
     * subcompose scope's.
     */
    @Override
    public final int roundSpToPx(long value) {
        return this.density.roundSpToPx(value);
    }

    @Override
    public final float spToPx(long value) {
        return this.density.spToPx(value);
    }

    @Override
    public final MeasureResult layoutWithRulers(int width, int height, Map alignmentLines, Function rulers, Function placementBlock) {
        return this.density.layoutWithRulers(width, height, alignmentLines, rulers, placementBlock);
    }

    @Override
    public final int roundToPx(float value) {
        return this.density.roundToPx(value);
    }

    /**
     * Returns the list for index and subcomposes only on a miss; a hit returns the same list
     * object as the first call.
     */
    public final List getItemPlaceables(int index) {
        ScatterMap scatterMap = this.placeableCache;
        List list = (List) scatterMap.get(index);
        if (list != null) {
            return list;
        }
        ItemProvider provider = this.itemProvider;
        // Key and content type are read from the provider for the same index, and the key is
        // passed on to both getContent and subcompose.
        Object key = provider.getKey(index);
        Object contentType = provider.getContentType(index);
        Function2 content = this.slotFactory.getContent(index, key, contentType);
        List placeables = this.density.subcompose(content, key);
        // Stored only after subcompose returns; nothing in this class removes entries, so a scope
        // keeps each index's list for its whole life.
        scatterMap.set(index, placeables);
        return placeables;
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final long dpSizeToSize(long value) {
        return this.density.dpSizeToSize(value);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override
    public final float spToDp(long value) {
        return this.density.spToDp(value);
    }

    @Override
    public final float isLookingAheadFontScale() {
        return this.density.isLookingAheadFontScale();
    }

    @Override
    public final MeasureResult layout(int width, int height, Map alignmentLines, Function placementBlock) {
        return this.density.layout(width, height, alignmentLines, placementBlock);
    }

    @Override
    public final long pxToSp(float value) {
        return this.density.pxToSp(value);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final long dpToSp(float value) {
        return this.density.dpToSp(value);
    }

    @Override
    public final long sizeToDpSize(long value) {
        return this.density.sizeToDpSize(value);
    }

    @Override
    public final float intPxToDp(int value) {
        return this.density.intPxToDp(value);
    }

    @Override
    public final float pxToDp(float value) {
        return this.density.pxToDp(value);
    }

    @Override
    public final float toPx(float value) {
        return this.density.toPx(value);
    }
}
