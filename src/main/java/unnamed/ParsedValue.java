package unnamed;

/**
 * The parsed form of an address typed for a contact (TextNetHelpers.m), which ComposableLambda
 * kind 11 stores next to the contact: the host and, when the address names one, the port (-1
 * otherwise). Its only user is that kind, which nothing in the tree builds.
 */
public final class ParsedValue {
    public final String host;
    public final int port;

    public ParsedValue(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParsedValue)) {
            return false;
        }
        ParsedValue v = (ParsedValue) o;
        return this.port == v.port && this.host.equals(v.host);
    }

    @Override
    public int hashCode() {
        return this.host.hashCode() * 31 + this.port;
    }

    @Override
    public String toString() {
        return this.port < 0 ? this.host : this.host + ":" + this.port;
    }
}
