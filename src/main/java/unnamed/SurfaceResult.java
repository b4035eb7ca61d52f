/*
 * Pairs a result code with a required Surface and compares, hashes and prints by both.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceResult {
   public final byte resultCode;
   public final Surface surface;

   public SurfaceResult(int resultCode, Surface surface) {
      // Stored as a byte, so codes outside -128 to 127 wrap: 300 is kept as 44.
      this.resultCode = (byte)resultCode;
      if (surface == null) {
         Checks.fail("Null surface");
         // The throw stops construction if Checks.fail returns, so no instance is left with a null
         // surface.
         throw null;
      } else {
         this.surface = surface;
      }
   }

   @Override
   public final String toString() {
      return "Result{resultCode=" + (int)this.resultCode + ", surface=" + this.surface + "}";
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof SurfaceResult) {
         SurfaceResult result = (SurfaceResult)other;
         return this.resultCode == result.resultCode && this.surface.equals(result.surface);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int mixed = (this.resultCode ^ 0xf4243) * 1000003;
      return this.surface.hashCode() ^ mixed;
   }
}
