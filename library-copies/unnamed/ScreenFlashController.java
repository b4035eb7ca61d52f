/*
 * Runs a full-screen flash on a ScreenFlashView. onFlash remembers the current brightness, forces
 * it to 1.0, and fades the view's alpha from 0 to 1 over the view's ramp-up duration, and the
 * callback's task runs when the animation ends. clear stops any running animation, hides the view
 * and restores the remembered brightness. Both methods use the animator field, so either one can
 * cancel a fade that started earlier.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ScreenFlashController implements FlashListener {
    public final ScreenFlashView view;
    public ValueAnimator animator;
    public float savedAlpha;

    public ScreenFlashController(ScreenFlashView view) {
        this.view = view;
    }

    @Override
    public final void onFlash(long durationMs, ChatListener callback) {
        ComposeUtils2.isLoggable(3, "ScreenFlashView");
        ScreenFlashView screenFlashView = this.view;
        // Brightness is read before it is forced to full so that clear can restore it. Until
        // onFlash has run, savedAlpha is 0.
        this.savedAlpha = ScreenFlashView.getBrightness(screenFlashView);
        ScreenFlashView.setBrightness(screenFlashView, 1.0f);
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // The callback is wrapped in a task that is handed to the FlashEndListener attached to the
        // animator below.
        ServiceStopTask task = new ServiceStopTask(callback, (byte) 29);
        ComposeUtils2.isLoggable(3, "ScreenFlashView");
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimatorOfFloat.setDuration(screenFlashView.getVisibilityRampUpAnimationDurationMillis());
        valueAnimatorOfFloat.addUpdateListener(new FlashAlphaUpdater(screenFlashView));
        valueAnimatorOfFloat.addListener(new FlashEndListener(task));
        valueAnimatorOfFloat.start();
        // The animator is kept so that a later onFlash or clear can cancel this fade.
        this.animator = valueAnimatorOfFloat;
    }

    @Override
    public final void clear() {
        ComposeUtils2.isLoggable(3, "ScreenFlashView");
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            this.animator = null;
        }
        ScreenFlashView screenFlashView = this.view;
        screenFlashView.setAlpha(0.0f);
        ScreenFlashView.setBrightness(screenFlashView, this.savedAlpha);
    }
}
