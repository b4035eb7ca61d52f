/*
 * Implements UseCaseFactory without producing anything: create returns null for every type and
 * index.
 */
package unnamed;

public final class NullFactory implements UseCaseFactory {
    @Override
    public final UseCaseHandle create(UseCaseType useCaseType, int i) {
        return null;
    }
}
