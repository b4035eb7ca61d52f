package unnamed;

/**
 * The send-failure listener under the name MeshFrameResponseHandler and MeshSender use: told when
 * the node rejects a frame, with the node's error code (-1 when it gave none) and the frame id.
 */
public interface FrameListener extends StreamListener {
    /** {@link #onError} under the name MeshFrameResponseHandler calls. */
    default void onRejected(int code, long frameId) {
        onError(code, frameId);
    }
}
