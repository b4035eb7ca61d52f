/*
 * Singleton with no fields, shared through INSTANCE; its text form is fixed.
 */
package unnamed;

public final class IdleState extends ActionRunner2 {
    public static final IdleState INSTANCE = new IdleState();

    public final String toString() {
        return "Idle()";
    }
}
