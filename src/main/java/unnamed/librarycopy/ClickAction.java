package unnamed.librarycopy;

import unnamed.*;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Library code that the compiler merged into ClickAction (Compose foundation TextLinkScope: the text layout
 * result handed through its observers, kind 9). The build uses the real libraries; this copy stays out of it.
 */
public final class ClickAction implements Function0 {
    public final Object invokeLibraryKinds() {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 9:
                final ItemListHolder itemListHolder = (ItemListHolder) first;
                InputValue inputValue = (InputValue) second;
                // A null holder returns inputValue unchanged.
                if (itemListHolder != null) {
                    ObserverList observerList = itemListHolder.mutex;
                    InputValue updated = itemListHolder.itemSource;
                    if (!observerList.isEmpty()) {
                        ObserverChain chain = new ObserverChain(updated);
                        int size = observerList.size();
                        // Observers see the chain in list order, and the final chain.value becomes
                        // the stored source.
                        for (int i = 0; i < size; i++) {
                            ((zf1) observerList.get(i)).g(chain);
                        }
                        updated = chain.value;
                    }
                    itemListHolder.itemSource = updated;
                    // A null result is still stored, but the caller gets inputValue instead.
                    if (updated == null) {
                        updated = inputValue;
                    }
                    inputValue = updated;
                }
                return inputValue;
        }
        return null;
    }
}
