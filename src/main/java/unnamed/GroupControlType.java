package unnamed;

/** Group control kinds under the name ChatEngine.presentToGroupMembers uses; MessageKind values. */
public final class GroupControlType {
    public static final MessageKind PRESENTACION = MessageKind.PRESENTACION;

    private GroupControlType() {
    }
}
