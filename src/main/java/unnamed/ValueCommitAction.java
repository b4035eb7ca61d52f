/*
 * Commits a numeric value together with the current text field and the selected message. The sink
 * receives the text, the message id (or null when no message is selected) and the number. Both
 * fields are then reset to an empty string and null. The two modes run identical steps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

public final class ValueCommitAction implements Function1 {
   public final byte mode;
   public final Function3 sink;
   public final MutableState keyField;
   public final MutableState valueField;

   public ValueCommitAction(Function3 trio, MutableState relay, MutableState chat, byte mode) {
      this.mode = mode;
      this.sink = trio;
      this.keyField = relay;
      this.valueField = chat;
   }

   @Override
   public final Object invoke(Object input) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      MutableState snapshot = this.valueField;
      MutableState chatEngine = this.keyField;
      Function3 plugin = this.sink;
      // A non-Double input throws ClassCastException, and null throws at getClass before any state
      // is read.
      Double number = (Double)input;
      number.getClass();
      switch (mode) {
         case 0: {
            String from = (String)chatEngine.getValue();
            MessageUi chat = (MessageUi)snapshot.getValue();
            // The sink is called before the reset, so it sees the current values. If it throws,
            // neither field is cleared.
            plugin.invoke(from, chat != null ? chat.messageId : null, number);
            // Resetting after the commit means the next commit starts from empty text with no
            // message selected.
            chatEngine.setValue("");
            snapshot.setValue(null);
            break;
         }
         default: {
            String from = (String)chatEngine.getValue();
            MessageUi chat = (MessageUi)snapshot.getValue();
            plugin.invoke(from, chat != null ? chat.messageId : null, number);
            chatEngine.setValue("");
            snapshot.setValue(null);
         }
      }

      return unit;
   }
}
