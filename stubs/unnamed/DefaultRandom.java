package unnamed;

/**
 * Adapter: kotlin.random.Random.Default (the platform java.util.Random behind it) under the name
 * DefaultRandom that OggOpusWriter uses for the Ogg stream serial number.
 */
public final class DefaultRandom {
    public static final DefaultRandom instance = new DefaultRandom();

    private final java.util.Random impl = new java.util.Random();

    private DefaultRandom() {
    }

    public java.util.Random getImpl() {
        return impl;
    }
}
