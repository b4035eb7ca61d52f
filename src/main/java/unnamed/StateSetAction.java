/*
 * Writes a value derived from one ItemRef into a Compose state when invoked, then returns Unit.
 * Codes 0, 1, 5 and 6 store the ItemRef itself, and codes 3 and 8 store a Pair of its id with
 * false. Codes 2, 4, 7 and any other code store only its id.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StateSetAction implements Function0 {
   public final byte action;
   public final ItemRef value;
   public final MutableState target;

   @Override
   public final Object invoke() {
      byte action = this.action;
      Unit unit = Unit.INSTANCE;
      ItemRef value = this.value;
      MutableState target = this.target;
      switch(action) {
      case 0:
         target.setValue(value);
         break;
      case 1:
         target.setValue(value);
         break;
      case 2:
         // The id branches read value.id, so they need a non-null ItemRef, while the whole-object
         // branches would store a null as is.
         target.setValue(value.id);
         break;
      case 3:
         target.setValue(new Pair(value.id, Boolean.FALSE));
         break;
      case 4:
         target.setValue(value.id);
         break;
      case 5:
         target.setValue(value);
         break;
      case 6:
         target.setValue(value);
         break;
      case 7:
         target.setValue(value.id);
         break;
      case 8:
         target.setValue(new Pair(value.id, Boolean.FALSE));
         break;
      default:
         target.setValue(value.id);
      }

      return unit;
   }

   public StateSetAction(ItemRef value, MutableState target, byte action) {
      this.action = action;
      this.value = value;
      this.target = target;
   }
}
