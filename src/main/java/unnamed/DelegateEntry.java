package unnamed;

/**
 * What a DelegatingHolder carries: the radio's LoRa settings (ConfigData), as ProtoFrames builds
 * them.
 */
public interface DelegateEntry {}
