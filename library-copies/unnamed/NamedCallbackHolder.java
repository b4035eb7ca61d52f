/*
 * Immutable holder that pairs a config, a string tag and a callback object on top of AppUtilsKt2.
 */
package unnamed;

public final class NamedCallbackHolder extends AppUtilsKt2 {

  public final ConfigHolder config;
  public final String tag;
  public final ByteArrayUtils callback;

  public NamedCallbackHolder(ConfigHolder config, String tag, ByteArrayUtils callback) {
    super();
    this.config = config;
    this.tag = tag;
    this.callback = callback;
  }
}
