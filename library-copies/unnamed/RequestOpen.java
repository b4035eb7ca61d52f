/*
 * Holds a request to open a camera session: the session, a list of shared camera ids, a graph
 * listener and a foreground observer. equals compares the session, listener and observer by
 * identity and the id list by content. hashCode mixes the same four fields.
 */
package unnamed;

import java.util.List;

public final class RequestOpen extends CameraRequest {

    public final CameraSession virtualCamera;

    public final List sharedCameraIds;

    public final GraphListener graphListener;

    public final ForegroundObserver foregroundObserver;

    public RequestOpen(CameraSession virtualCamera, List sharedCameraIds, GraphListener graphListener, ForegroundObserver foregroundObserver) {
        this.virtualCamera = virtualCamera;
        this.sharedCameraIds = sharedCameraIds;
        this.graphListener = graphListener;
        this.foregroundObserver = foregroundObserver;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RequestOpen) {
            RequestOpen requestOpen = (RequestOpen) obj;
            // Because three fields are compared by identity, two requests built from equal but
            // distinct sessions, listeners or observers are not equal.
            return this.virtualCamera == requestOpen.virtualCamera && this.sharedCameraIds.equals(requestOpen.sharedCameraIds) && this.graphListener == requestOpen.graphListener && this.foregroundObserver == requestOpen.foregroundObserver;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = ObjectHashes.hashObject(this.virtualCamera.hashCode() * 31, 31, this.sharedCameraIds);
        int hash2 = BuilderHelper.hashBoolean((this.graphListener.hashCode() + hash) * 31, 31, false);
        return this.foregroundObserver.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        // toString always reports isPrewarm as false; no such field is stored.
        return "RequestOpen(virtualCamera=" + this.virtualCamera + ", sharedCameraIds=" + this.sharedCameraIds + ", graphListener=" + this.graphListener + ", isPrewarm=false, isForegroundObserver=" + this.foregroundObserver + ")";
    }
}
