/*
 * Adapts a Map to MapSource by keeping it in a public field.
 */
package unnamed;

import java.util.Map;

public final class MapWrapper implements MapSource {

    public final Map data;

    public MapWrapper(Map data) {
        this.data = data;
    }
}
