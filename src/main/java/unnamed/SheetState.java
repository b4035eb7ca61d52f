package unnamed;

import java.util.List;

/**
 * What a bottom sheet shows (Sheets.sheet): a title and its lines. Its only user is the default
 * kind of ComposeContentLambda, the sheet's restart block. (Not material3's SheetState, which
 * holds a sheet's drag position.)
 */
public final class SheetState {
    public final String title;
    public final List<String> lines;

    public SheetState(String title, List<String> lines) {
        this.title = title;
        this.lines = lines;
    }
}
