/*
 * Exposes DefaultConfig.DEFAULT as one shared static constant.
 */
package unnamed;

public abstract class DefaultSettings {

	public static final DefaultConfig defaultConfig = DefaultConfig.DEFAULT;
}
