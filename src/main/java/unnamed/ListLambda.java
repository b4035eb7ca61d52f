package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;

/**
 * Content of the dropdown menu of ComposableLambda kind 4: the items, the menu's open state and
 * four screen states. Its body is not in the recovered tree; only the constructor is called.
 */
public final class ListLambda {
    public final List items;
    public final MutableState menuOpen;
    public final MutableState fifthState;
    public final MutableState firstState;
    public final MutableState fourthState;
    public final MutableState thirdState;

    public ListLambda(List items, MutableState menuOpen, MutableState fifthState, MutableState firstState, MutableState fourthState, MutableState thirdState) {
        this.items = items;
        this.menuOpen = menuOpen;
        this.fifthState = fifthState;
        this.firstState = firstState;
        this.fourthState = fourthState;
        this.thirdState = thirdState;
    }
}
