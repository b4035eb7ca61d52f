/*
 * Immutable author record holding a peer id, a name, optional photo bytes, a clip list and the
 * sinVer flag, with value-style toString, hashCode and equals. Both hashCode and equals visit the
 * fields in the same order.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StoryAuthorUi {
   public final String peerId;
   public final String name;
   public final byte[] photo;
   public final List clips;
   public final boolean sinVer;

   public StoryAuthorUi(String peerId, String name, byte[] photo, List clips, boolean sinVer) {
      this.peerId = peerId;
      this.name = name;
      this.photo = photo;
      this.clips = clips;
      this.sinVer = sinVer;
   }

   @Override
   public final String toString() {
      String peerId = this.peerId;
      String name = this.name;
      String photo = Arrays.toString(this.photo);
      List clips = this.clips;
      // The printed labels are the literal strings shown, not the field names, and the photo
      // prints its byte contents via Arrays.toString.
      return "HistoriasAutorUi(peerId=" + peerId + ", nombre=" + name + ", foto=" + photo + ", clips=" + clips + ", sinVer=" + this.sinVer + ")";
   }

   @Override
   public final int hashCode() {
      // Starts from peerId's hash times 31, so peerId must be non-null. CallInputItem.combine
      // folds in the name, and the photo's content hash is added (0 when null). The sum is
      // multiplied by 31, Crypt.combineList folds in the clips, and the sinVer hash is added last.
      int combined = CallInputItem.combine(this.peerId.hashCode() * 31, 31, this.name);
      byte[] photo = this.photo;
      int withClips = Crypt.combineList((combined + (photo == null ? 0 : Arrays.hashCode(photo))) * 31, 31, this.clips);
      return Boolean.hashCode(this.sinVer) + withClips;
   }

   @Override
   public final boolean equals(Object other) {
      // The first field that differs returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof StoryAuthorUi)) {
         return false;
      } else {
         StoryAuthorUi author = (StoryAuthorUi)other;
         if (!Intrinsics.areEqual(this.peerId, author.peerId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, author.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.photo, author.photo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.clips, author.clips)) {
            return false;
         } else {
            return this.sinVer == author.sinVer;
         }
      }
   }
}
