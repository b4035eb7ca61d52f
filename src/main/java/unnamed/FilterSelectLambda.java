package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click of a kind filter chip of AgendaScreens.agendaScreen (kind 1): selects that filter.
 */
public final class FilterSelectLambda implements Function0 {
    public final AgendaFilter filter;
    public final MutableState filterState;
    public final byte kind;

    public FilterSelectLambda(AgendaFilter filter, MutableState filterState, byte kind) {
        this.filter = filter;
        this.filterState = filterState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        filterState.setValue(filter);
        return Unit.INSTANCE;
    }
}
