package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Starting values of the group chat's selection states (ChatComponents.showGroupChat's selected
 * message ids, showListDialog's picked items, BulkDeleteLambda's reset): the empty set.
 */
@SuppressWarnings("rawtypes")
public final class InitialValues {
    public static final Set empty = Collections.emptySet();

    private InitialValues() {
    }
}
