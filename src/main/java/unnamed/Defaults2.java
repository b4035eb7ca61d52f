/*
 * Exposes the shared Tokens.instance as the interface constant defaults.
 */
package unnamed;

public interface Defaults2 {

    Tokens defaults = Tokens.instance;
}
