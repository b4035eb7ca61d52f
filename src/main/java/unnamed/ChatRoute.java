package unnamed;

import java.util.Objects;

/**
 * A chat to open or act on, named by its id and its type: "grupo" (a group id), "canal" (a channel
 * id) or "perfil" (a peer id, our own profile). ActionJob builds it when a group, a channel or the
 * own profile is tapped (kinds 7 to 11 and 15) and either hands it to the screen's handler or puts
 * it in the screen's state; kinds 12 and 13 put an existing one back. A value class.
 */
public final class ChatRoute {
    /** Group id, channel id or peer id, as {@link #type} says. */
    public final String id;
    /** "grupo", "canal" or "perfil". */
    public final String type;

    public ChatRoute(String id, String type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatRoute)) {
            return false;
        }
        ChatRoute that = (ChatRoute) other;
        return Objects.equals(id, that.id) && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id) * 31 + Objects.hashCode(type);
    }

    @Override
    public String toString() {
        return "ChatRoute(id=" + id + ", type=" + type + ")";
    }
}
