package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** Adapter: ColumnScopeInstance (the receiver a Column hands its content) under the name ShapeHolder.INSTANCE that UiUtils uses. */
public final class ShapeHolder {
    private ShapeHolder() {
    }

    public static final ColumnScope INSTANCE = ColumnScopeInstance.INSTANCE;
}
