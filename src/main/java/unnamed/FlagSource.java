package unnamed;

/** A setting read on demand (ChatEngine.wifiOnlyFlag: whether large sends wait for Wi-Fi); read gives a Boolean. */
public interface FlagSource {
    Object read();
}
