/*
 * Pairs the given Config with a new ColumnLayouts instance created per holder.
 */
package unnamed;

public final class ConfigHolder 
{
    public final Config config;
    public final ColumnLayouts defaults;
    public ConfigHolder(Config t)
    {
        this.config   = t;
        this.defaults = new ColumnLayouts((byte) 2);
    }
}
