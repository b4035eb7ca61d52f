/*
 * Parcelable base that holds a parent view state. The parent-state constructor rejects null and
 * turns EMPTY_STATE into a null field. The Parcel constructor turns a null read into EMPTY_STATE,
 * so the marker stands for "no parent state" at each boundary.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ViewSavedState implements Parcelable {
   public static final Parcelable.Creator<ViewSavedState> CREATOR = new ViewSavedStateCreator((byte) 1);
   public static final EmptyState EMPTY_STATE = new EmptyState();
   public final Parcelable superState;

   public ViewSavedState(Parcelable superState) {
      if (superState == null) {
         Failures.fail("superState must not be null");
         // Reached only if fail returns; throw null then raises a NullPointerException.
         throw null;
      }
      this.superState = superState == EMPTY_STATE ? null : superState;
   }

   public ViewSavedState(Parcel parcel, ClassLoader loader) {
      Parcelable read = parcel.readParcelable(loader);
      Parcelable state = read;
      if (read == null) {
         state = EMPTY_STATE;
      }

      this.superState = state;
   }

   /**
    * Leaves superState null, the same field value that passing EMPTY_STATE gives.
    */
   public ViewSavedState() {
      this.superState = null;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeParcelable(this.superState, flags);
   }
}
