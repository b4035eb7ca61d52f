/*
 * Runs one of several two-state updates as a Kotlin no-argument callback that always returns Unit,
 * with the update chosen by a byte code fixed at construction. Codes 0–3 set the primary to false
 * and the secondary to true, and codes 5–10 and 13–21 clear the primary through
 * ChatComponents.setSelected and set the secondary to true. The remaining codes up to 27 write
 * null, false or empty strings, or toggle a player reached through a session. Any code outside
 * 0–27 pauses or starts a MediaPlayer held in the primary state.
 */
package unnamed;

import android.media.MediaPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class PlayerStateAction implements Function0 {
   /**
    * Branch selector; it is final, so one instance always runs the same branch.
    */
   public final byte action;
   public final MutableState primaryFlag;
   public final MutableState secondaryFlag;

   @Override
   public final Object invoke() {
      byte action = this.action;
      Unit unit = Unit.INSTANCE;
      MutableState secondary = this.secondaryFlag;
      MutableState primary = this.primaryFlag;
      // The values the states must hold depend on the code: code 4 needs a Boolean primary and a
      // PlaybackSession or null secondary, and the default branch needs a MediaPlayer or null
      // primary and a Boolean secondary.
      switch(action) {
      case 0:
         primary.setValue(false);
         secondary.setValue(true);
         break;
      case 1:
         primary.setValue(false);
         secondary.setValue(true);
         break;
      case 2:
         primary.setValue(false);
         secondary.setValue(true);
         break;
      case 3:
         primary.setValue(false);
         secondary.setValue(true);
         break;
      case 4: {
         // The primary Boolean is flipped first and then read back, so the player receives the new
         // value: a primary of true becomes false and the player is set to not playing. A null
         // session or player leaves only the flag flipped.
         primary.setValue(!(Boolean)primary.getValue());
         PlaybackSession session = (PlaybackSession)secondary.getValue();
         if (session != null) {
            PlaybackPlayer player = session.getPlayer();
            if (player != null) {
               player.setPlaying((Boolean)primary.getValue());
            }
         }
         break;
      }
      case 5:
         ChatComponents.setSelected(primary, false);
         secondary.setValue(true);
         break;
      case 6:
         ChatComponents.setSelected(primary, false);
         secondary.setValue(true);
         break;
      case 7:
         ChatComponents.setSelected(primary, false);
         secondary.setValue(true);
         break;
      case 8:
         ChatComponents.setSelected(primary, false);
         secondary.setValue(true);
         break;
      case 9:
         ChatComponents.setSelected(primary, false);
         secondary.setValue(true);
         break;
      case 10:
         ChatComponents.setSelected(primary, false);
         secondary.setValue(true);
         break;
      case 11:
         primary.setValue((Object)null);
         secondary.setValue("");
         break;
      case 12:
         primary.setValue(false);
         secondary.setValue("");
         break;
      case 13:
         ChatComponents.setSelected(primary, false);
         secondary.setValue(true);
         break;
      case 14:
         ChatComponents.setSelected(primary, false);
         secondary.setValue(true);
         break;
      case 15:
         ChatComponents.setSelected(primary, false);
         secondary.setValue(true);
         break;
      case 16:
         ChatComponents.setSelected(primary, false);
         secondary.setValue(true);
         break;
      case 17:
         ChatComponents.setSelected(primary, false);
         secondary.setValue(true);
         break;
      case 18:
         ChatComponents.setSelected(primary, false);
         secondary.setValue(true);
         break;
      case 19:
         ChatComponents.setSelected(primary, false);
         secondary.setValue(true);
         break;
      case 20:
         ChatComponents.setSelected(primary, false);
         secondary.setValue(true);
         break;
      case 21:
         ChatComponents.setSelected(primary, false);
         secondary.setValue(true);
         break;
      case 22: {
         Boolean off = Boolean.FALSE;
         primary.setValue(off);
         secondary.setValue(off);
         break;
      }
      case 23:
         primary.setValue((Object)null);
         secondary.setValue((Object)null);
         break;
      case 24:
         primary.setValue(false);
         secondary.setValue((Object)null);
         break;
      case 25:
         primary.setValue(false);
         secondary.setValue((Object)null);
         break;
      case 26:
         primary.setValue((Object)null);
         secondary.setValue(true);
         break;
      case 27:
         primary.setValue((Object)null);
         secondary.setValue((Object)null);
         break;
      default: {
         // Toggles media playback; the secondary flag holds the playing state.
         MediaPlayer mediaPlayer = (MediaPlayer)primary.getValue();
         // With no player the playing flag is left unchanged. Otherwise a true flag pauses and a
         // false flag starts, and the flag is inverted after the call, so true becomes false once
         // paused.
         if (mediaPlayer != null) {
            if ((Boolean)secondary.getValue()) {
               mediaPlayer.pause();
            } else {
               mediaPlayer.start();
            }

            secondary.setValue(!(Boolean)secondary.getValue());
         }
      }
      }

      return unit;
   }

   public PlayerStateAction(MutableState primaryFlag, MutableState secondaryFlag, byte action) {
      this.action = action;
      this.primaryFlag = primaryFlag;
      this.secondaryFlag = secondaryFlag;
   }

   public static PlayerStateAction create(MutableState primaryFlag, MutableState secondaryFlag) {
      // Uses code 27, which sets both states to null.
      return new PlayerStateAction(primaryFlag, secondaryFlag, (byte)27);
   }
}
