package unnamed;

import java.util.Objects;

// Callback del SurfaceHolder de la vista previa: entrega la surface a la sesión cuando su tamaño
// coincide con el que necesita, y al destruirse la surface retiene la sesión actual para
// cancelarla cuando se cree la siguiente.
public final class SurfaceViewCallback implements android.view.SurfaceHolder.Callback
{
    /**
     * Session retained by surfaceDestroyed; surfaceCreated cancels it and completes its completer
     * with null.
     */
    public CaptureSession        pendingSession;
    public CaptureSession        session;
    public SessionCallback       sessionCallback;
    public final PreviewView     view;
    public boolean               attached;
    public boolean               surfaceDestroyed;
    public android.util.Size     surfaceSize; // tamaño actual del Surface (lo notifica surfaceChanged; nulo hasta el primero).
    public android.util.Size     previewSize; // tamaño que debe tener el Surface para entregarlo a la sesión.
    public SurfaceViewCallback(PreviewView view)
    {
        this.view = view;
        this.attached = false;
        this.surfaceDestroyed = false;
    }

    // Cancela la sesión actual y, si se cancela, avisa al callback.
    public final void stopPendingSession()
    {
        if (this.session != null)
        {
            Objects.toString(this.session);
            Logger.log(3, "SurfaceViewImpl");
            // The callback hears of the release only when cancel reports true.
            if (this.session.cancel())
            {
                SessionCallback sessionCallback = this.sessionCallback;
                if (sessionCallback != null) sessionCallback.onSurfaceReleased();
            }
        }
    }

    // Entrega la surface a la sesión si aún no se ha hecho y el tamaño ya coincide.
    public final boolean attachSurface()
    {
        final PreviewView viewFinder = this.view;
        android.view.Surface previewSurface = viewFinder.surfaceView.getHolder().getSurface();
        boolean   ok = false;
        // Hands over the surface at most once per session. Objects.equals also matches when both
        // sizes are still null.
        if (!this.attached && this.session != null && Objects.equals(previewSize, surfaceSize))
        {
            Logger.log(3, "SurfaceViewImpl");
            SessionCallback sessionCallback = this.sessionCallback;
            CaptureSession  session = this.session;
            Objects.requireNonNull(session); 
            // The session reports back on the view context's main executor, through the callback
            // captured at this point.
            session.provideSurface(previewSurface, viewFinder.surfaceView.getContext().getMainExecutor(), new GetLengthLambda(sessionCallback, (byte) 2));
            // Set only after provideSurface, so surfaceDestroyed closes this session's surface
            // instead of cancelling it.
            this.attached = true;
            viewFinder.surfaceProvided = true;
            viewFinder.onSurfaceProvided();
            ok = true;
        }
        return ok;
    }

    @Override
    public final void surfaceChanged(android.view.SurfaceHolder holder, int format, int width, int height)
    {
        Logger.log(3, "SurfaceViewImpl");
        // The new size may now match previewSize, so the handover is retried on every size change.
        this.surfaceSize = new android.util.Size(width, height);
        this.attachSurface();
    }

    @Override
    public final void surfaceCreated(android.view.SurfaceHolder holder)
    {
        Logger.log(3, "SurfaceViewImpl");
        // Con la nueva surface se cancela la sesión retenida en surfaceDestroyed.
        if (this.surfaceDestroyed)
        {
            CaptureSession s = this.pendingSession;
            if (s != null)
            {
                s.cancel();
                s.completer.complete(null);
                this.pendingSession = null;
                // Cleared here only, so the flag stays set until a retained session exists.
                this.surfaceDestroyed = false;
            }
        }
    }

    @Override
    public final void surfaceDestroyed(android.view.SurfaceHolder holder)
    {
        Logger.log(3, "SurfaceViewImpl");
        // A surface already handed over is closed. A session that never received one is cancelled
        // instead.
        if (this.attached)
        {
            CaptureSession sharedSurfaceSessionCompleter = this.session;
            if (sharedSurfaceSessionCompleter != null)
            {
                Objects.toString(sharedSurfaceSessionCompleter);
                Logger.log(3, "SurfaceViewImpl");
                this.session.surface.close();
            }
        } else
        {
            this.stopPendingSession();
        }
        // La sesión actual queda retenida hasta que se cree la siguiente surface.
        this.surfaceDestroyed = true; 
        if (this.session != null)
        {
            this.pendingSession = this.session;
        }
        // Reset so the next session starts unattached and with no known sizes.
        this.attached = false;
        this.session = null;
        this.sessionCallback = null;
        this.surfaceSize = null;
        this.previewSize = null;
    }
}
