/*
 * Holds one shared default Config, built once when the class loads.
 */
package unnamed;

public abstract class ConfigHolder2 {
    public static final Config defaultConfig = new Config(15, Defaults.standard);
}
