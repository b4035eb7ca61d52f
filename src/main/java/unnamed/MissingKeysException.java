package unnamed;

import java.util.List;

/**
 * Thrown by group creation (DispatchTask3 kind 25) before anything is stored when a large group
 * (third invitation format) names members whose keys are not known (ChatEngine.membersWithoutKeys).
 */
public final class MissingKeysException extends IllegalStateException {
    public final String groupId;
    public final List missing;

    public MissingKeysException(String groupId, List missing) {
        super("Faltan claves de " + missing.size() + " miembros del grupo " + groupId);
        this.groupId = groupId;
        this.missing = missing;
    }
}
