package unnamed;

import java.util.List;

/**
 * What a list dialog shows (Dialogs.listDialog): its title and its lines, in order. Its only
 * user is ComposeContentLambda kind 21, the dialog's restart block.
 */
public final class ListModel {
    public final String title;
    public final List<String> items;

    public ListModel(String title, List<String> items) {
        this.title = title;
        this.items = items;
    }
}
