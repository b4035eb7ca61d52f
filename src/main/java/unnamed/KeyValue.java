/*
 * Holds an immutable string pair; the constructor throws NullPointerException on a null value and
 * does not check the key.
 */
package unnamed;

public final class KeyValue
{
    public final String key;
    public final String value;
    public KeyValue(String key, String value)
    {
        value.getClass(); 
        this.key = key;
        this.value = value;
    }
}
