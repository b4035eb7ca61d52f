package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of RatchetUtils.MentionSuggestions; kind only tells which exit registered it, and
 * every kind recomposes the function with the same arguments.
 */
public final class MentionSuggestionsRestart implements Function2 {
    public final String text;
    public final List contacts;
    public final String leadingUser;
    public final Function1 onTextChange;
    public final int changed;
    public final byte kind;

    public MentionSuggestionsRestart(String text, List contacts, String leadingUser, Function1 onTextChange, int changed, byte kind) {
        this.text = text;
        this.contacts = contacts;
        this.leadingUser = leadingUser;
        this.onTextChange = onTextChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        RatchetUtils.MentionSuggestions(this.text, this.contacts, this.leadingUser, this.onTextChange, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
