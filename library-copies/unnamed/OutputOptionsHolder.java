/*
 * Wraps one InternalOutputOptions, stored in two fields that reference the same object; equals,
 * hashCode and toString delegate to it.
 */
package unnamed;

public final class OutputOptionsHolder {
    public final InternalOutputOptions options;
    public final InternalOutputOptions internalOptions;

    public OutputOptionsHolder(InternalOutputOptions internalOutputOptions) {
        this.options = internalOutputOptions;
        this.internalOptions = internalOutputOptions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutputOptionsHolder)) {
            return false;
        }
        return this.internalOptions.equals(((OutputOptionsHolder) obj).internalOptions);
    }

    @Override
    public final int hashCode() {
        return this.internalOptions.hashCode();
    }

    @Override
    public final String toString() {
        // Uses the wrapped text but replaces only the first occurrence of the internal class name
        // with the public one.
        return this.internalOptions.toString().replaceFirst("FileDescriptorOutputOptionsInternal", "FileDescriptorOutputOptions");
    }
}
