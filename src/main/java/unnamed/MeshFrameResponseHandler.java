/*
 * Handles a node's reply bytes to a sent frame. A reply of 1 followed by 3 waits 500 ms and then
 * sends the order held in the shared reference again. Any other reply starting with 1 is logged as
 * a warning with its error code, reported to the frame listener if one is set, and counted as
 * processed. Every other reply, including null, is only counted. Throwables leave invoke without
 * any wrapping.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MeshFrameResponseHandler implements Function1 {
	public final MeshCoreClient cache;
	/**
	 * Read only when a resend happens, so the order assigned into the reference after this handler
	 * was built is the one that gets sent; null there throws as an uninitialised property named
	 * orden.
	 */
	public final Ref.ObjectRef order;
	public final long frameId;

	public MeshFrameResponseHandler(MeshCoreClient meshCoreClient, Ref.ObjectRef order, long frameId) {
		this.cache = meshCoreClient;
		this.order = order;
		this.frameId = frameId;
	}

	@Override
	public final Object invoke(Object obj) {
		try {
			MeshCoreClient meshCoreClient = this.cache;
			Ref.ObjectRef orderRef = this.order;
			long frameId = this.frameId;
			byte[] data = (byte[]) obj;
			// Null is checked first, so a null reply never reaches the byte reads and falls
			// through to the final branch.
			if (data != null && data[0] == 1 && data.length > 1 && data[1] == 3) {
				// Reply 1/3: wait briefly, then send the same order again
				new CountDownLatch(1).await(500L, TimeUnit.MILLISECONDS);
				Object pending = orderRef.element;
				if (pending == null) {
					Intrinsics.throwUninitializedPropertyAccessException("orden");
					throw null;
				}
				// The resend path does not increment processedFrames; only the two other branches
				// count the frame.
				meshCoreClient.sendOrder((MeshOrder) pending, true);
			} else if (data != null && data[0] == 1) {
				// Any other reply starting with 1 is a rejection; the second byte carries the error code
				String str = "El nodo rechazó la trama " + frameId + ": error " + (data.length > 1 ? (int) data[1] : -1);
				// Examples: {1, 7} is logged as error 7 and reported as onRejected(7, frameId),
				// while {1} alone uses -1 as the code.
				LogManager logManager = LogManager.INSTANCE;
				LogLevel logLevel = LogLevel.AVISO;
				logManager.log(logLevel, "ClienteMeshCore", str, null);
				// A null listener is skipped without error; the warning has already been logged
				// and the count below still rises.
				FrameListener frameListener = meshCoreClient.frameListener;
				if (frameListener != null) {
					frameListener.onRejected(data.length > 1 ? (int) data[1] : -1, frameId);
				}
				// processedFrames is a plain long incremented without synchronisation by this
				// handler.
				meshCoreClient.processedFrames += 1L;
			} else {
				meshCoreClient.processedFrames += 1L;
			}
			return Unit.INSTANCE;
		} catch (Throwable thrown) {
			// Rethrows the original Throwable, so a checked exception such as InterruptedException
			// reaches the caller unchanged rather than wrapped.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * T is inferred as an unchecked type at the call site, which lets a checked Throwable be
	 * thrown from a method that declares none; it never returns normally, and the return type
	 * exists only so callers can write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
