/*
 * accepts tells whether a ChannelLookup applies; resolve returns its Continuation array.
 */
package unnamed;

public abstract class ChannelResolver {
    public abstract boolean accepts(ChannelLookup lookup);

    public abstract Continuation[] resolve(ChannelLookup lookup);
}
