/*
 * Forwards handwriting-gesture perform and preview requests to the delegate field inherited from
 * HandwritingInputBase. When that field is null, a perform request is dropped and a preview
 * request reports false.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingInputWrapper extends HandwritingInputBase {
   public HandwritingInputWrapper(InputDelegate delegate, LambdaWrapper callback) {
      super(delegate, callback);
   }

   @Override
   public final void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
      // Reading the field once into a local makes the null check and the call use the same
      // reference.
      InputDelegate delegate = this.delegate;
      if (delegate != null) {
         delegate.performHandwritingGesture(gesture, executor, consumer);
      }
   }

   @Override
   public final boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal) {
      InputDelegate delegate = this.delegate;
      if (delegate != null) {
         return delegate.previewHandwritingGesture(gesture, cancellationSignal);
      }

      return false;
   }
}
