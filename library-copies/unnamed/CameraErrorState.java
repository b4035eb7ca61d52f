/*
 * Immutable camera state that carries the last camera error and compares by value. equals matches
 * two errors through ByteArrayUtils.areEqual, and toString prints the error inside an Error(...)
 * form.
 */
package unnamed;

public final class CameraErrorState implements CameraState {

   public final CameraError lastCameraError;

   public CameraErrorState(CameraError lastCameraError) {
      this.lastCameraError = lastCameraError;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (!(other instanceof CameraErrorState)) {
            return false;
         } else {
            CameraErrorState otherState = (CameraErrorState)other;
            if (!ByteArrayUtils.areEqual(this.lastCameraError, otherState.lastCameraError)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      CameraError error = lastCameraError;
      // A null error hashes to 0. Otherwise the hash comes from the error's code alone, so errors
      // that share a code share a hash.
      if (error == null) {
         return 0;
      } else {
         return Integer.hashCode(error.code);
      }
   }

   @Override
   public final String toString() {
      return "Error(lastCameraError=" + this.lastCameraError + ")";
   }
}
