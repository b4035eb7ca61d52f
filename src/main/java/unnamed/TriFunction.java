package unnamed;

/**
 * Three-argument callback with untyped arguments and result; implementations cast them themselves.
 */
public interface TriFunction extends FunctionBase {
    Object invoke(Object first, Object second, Object third);
}
