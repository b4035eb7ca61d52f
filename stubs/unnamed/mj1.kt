// Adapter under the name the code uses: mj1 - androidx.compose.foundation.lazy.grid.GridCells.Adaptive(minSize.dp), which
// Java cannot construct (its Dp parameter is mangled). TabbedListContent's photo and video grids use it (110 dp cells).
package unnamed

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

/** GridCells.Adaptive with cells at least minSize dp wide. */
class mj1(minSize: Float) : GridCells by GridCells.Adaptive(minSize.dp)
