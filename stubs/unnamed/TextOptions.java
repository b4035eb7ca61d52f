package unnamed;

/**
 * Adapter: a boxed TextAlign value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End) under the
 * name TextOptions that UiUtils passes as Text's textAlign; UiUtils' TextComposable adapter unboxes it.
 */
public final class TextOptions {
    public final int value;

    public TextOptions(int value) {
        this.value = value;
    }
}
