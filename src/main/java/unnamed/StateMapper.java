package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The header item of the member list of ActionDispatcher kind 0 (its only user; nothing in the tree
 * builds that kind): the title "Miembros" in the title style. The map and the two states are kept
 * as the kind hands them over.
 */
public final class StateMapper implements Function3 {
    public final Map expandedMap;
    public final androidx.compose.runtime.MutableState expandedState;
    public final androidx.compose.runtime.MutableState disabledState;
    public final byte kind;

    public StateMapper(Map expandedMap, androidx.compose.runtime.MutableState expandedState, androidx.compose.runtime.MutableState disabledState, byte kind) {
        this.expandedMap = expandedMap;
        this.expandedState = expandedState;
        this.disabledState = disabledState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        String title = StringResources_androidKt.stringResource(es.cynovex.privchat.R.string.chatlist_filter_members, composer, 0);
        DialogParts.text(title, null, 0L, DialogParts.typography(composer).getTitleMedium(), composer);
        return Unit.INSTANCE;
    }
}
