/*
 * Choreographer frame callback with two modes set by the constructor. With a Runnable, the next
 * frame simply runs it. With the profile-installer constructor, only the context is kept. The
 * frame then posts a DeferredInstall to a main-looper handler after a randomized delay.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameDispatcher implements Choreographer.FrameCallback {
    public final byte kind;
    public final Object target;

    public FrameDispatcher(Runnable runnable) {
        this.kind = (byte) 1;
        this.target = runnable;
    }

    public FrameDispatcher(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.kind = (byte) 0;
        this.target = context;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.target;
                Handler handler = Handler.createAsync(Looper.getMainLooper());
                // max(1000, 1) is 1000, so the jitter is 0 to 999 and the total delay is 5000 to
                // 5999 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new DeferredInstall(context, (byte) 0), nextInt + 5000);
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
