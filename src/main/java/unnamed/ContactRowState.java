package unnamed;

/**
 * The positions of the three switches of one contact row (AabImportScreens.contactRow), in the
 * order of the row's switch callbacks: the first, the archive and the third switch. The screen
 * keeps one per contact id; a contact without one uses AabImportScreens.defaultRowState (all
 * off). Its only user is ComposeScreenLambda kind 4.
 */
public final class ContactRowState {
    public final boolean first;
    public final boolean archived;
    public final boolean third;

    public ContactRowState(boolean first, boolean archived, boolean third) {
        this.first = first;
        this.archived = archived;
        this.third = third;
    }
}
