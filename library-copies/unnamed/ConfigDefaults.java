/*
 * Holds one shared ConfigEntry, built once at class load with the DEFAULT property key.
 */
package unnamed;

public abstract class ConfigDefaults {
    public static final ConfigEntry defaultConfig;

    static {
        PropertyKey propertyKey = PropertyKey.DEFAULT;
        defaultConfig = new ConfigEntry(210148896, false, propertyKey);
    }
}
