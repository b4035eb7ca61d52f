/*
 * One coroutine lambda class serving nine variants, 0 to 7 plus a default branch, all capturing
 * only a Context. create copies the variant and context into a new instance, and invoke builds
 * such an instance and runs its body straight away. Variants 0, 2, 4, 6 and 7 stop the service and
 * then shut down and clear ChatManager.current under AppUtilsKt2.lock. Variant 1 also cancels
 * retries before taking the lock, and variant 5 takes the lock without stopping the service.
 * Variant 3 only creates a database handle, and the default branch stops the service and cancels
 * retries without touching ChatManager.
 */
package unnamed;

import android.content.Context;

import es.cynovex.privchat.service.PrivChatService;
import es.cynovex.privchat.service.RetryWorker;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ServiceShutdownJob extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Values above 7 all run the default body, and create maps them to 8, so a copy made from
	 * variant 9 behaves the same as the original.
	 */
	public final byte variant;
	public final Context context;

	/**
	 * Arity 2 matches invoke's two arguments, the coroutine scope and the continuation.
	 */
	public ServiceShutdownJob(Context context, Continuation continuation, byte variant) {
		super(2, continuation);
		this.variant = variant;
		this.context = context;
	}

	/**
	 * Each call returns a fresh instance bound to the given continuation, so resuming one run
	 * never disturbs another.
	 */
	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		byte b = this.variant;
		Context context = this.context;
		switch (b) {
			case 0:
				return new ServiceShutdownJob(context, continuation, (byte) 0);
			case 1:
				return new ServiceShutdownJob(context, continuation, (byte) 1);
			case 2:
				return new ServiceShutdownJob(context, continuation, (byte) 2);
			case 3:
				return new ServiceShutdownJob(context, continuation, (byte) 3);
			case 4:
				return new ServiceShutdownJob(context, continuation, (byte) 4);
			case 5:
				return new ServiceShutdownJob(context, continuation, (byte) 5);
			case 6:
				return new ServiceShutdownJob(context, continuation, (byte) 6);
			case 7:
				return new ServiceShutdownJob(context, continuation, (byte) 7);
			default:
				return new ServiceShutdownJob(context, continuation, (byte) 8);
		}
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		byte b = this.variant;
		// obj must be a CoroutineScope or the cast throws ClassCastException; the body always runs
		// on the new copy, never on this instance.
		ServiceShutdownJob serviceShutdownJob = (ServiceShutdownJob) create((CoroutineScope) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		switch (b) {
			case 0:
				serviceShutdownJob.invokeSuspend(unit);
				return unit;
			case 1:
				serviceShutdownJob.invokeSuspend(unit);
				return unit;
			case 2:
				serviceShutdownJob.invokeSuspend(unit);
				return unit;
			case 3:
				// Only variant 3 returns the body's result, the database handle; every other
				// variant discards it and returns Unit.
				return serviceShutdownJob.invokeSuspend(unit);
			case 4:
				serviceShutdownJob.invokeSuspend(unit);
				return unit;
			case 5:
				serviceShutdownJob.invokeSuspend(unit);
				return unit;
			case 6:
				serviceShutdownJob.invokeSuspend(unit);
				return unit;
			case 7:
				serviceShutdownJob.invokeSuspend(unit);
				return unit;
			default:
				serviceShutdownJob.invokeSuspend(unit);
				return unit;
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Most variants stop the chat service and release the shared ChatManager under its lock
		switch (this.variant) {
			case 0:
				// Rethrows if obj holds a failed Result; invoke passes Unit, so this matters only
				// when the body is resumed with a failure.
				ResultKt.throwOnFailure(obj);
				PrivChatService.Companion privChatCompanion = PrivChatService.Companion;
				Context context = this.context;
				privChatCompanion.getClass();
				// The service is stopped before the lock is taken, so the manager is shut down
				// after the service stop has been requested.
				PrivChatCompanion.stop(context);
				Context context2 = this.context;
				// The shutdown, the clearing of ChatManager.current and cleanUp all happen under one
				// lock, so other code holding the same lock never sees the stopped manager still
				// published.
				synchronized (AppUtilsKt2.lock) {
					ChatManager chatManager = ChatManager.current;
					if (chatManager != null) {
						chatManager.shutdown();
					}
					// The slot is cleared after shutdown, so the stopped manager is no longer
					// reachable through ChatManager.current.
					ChatManager.current = null;
					List list = ChatManager.sensitiveFiles;
					// cleanUp runs while the lock is still held and after the slot has been
					// cleared.
					ActionRunner2.cleanUp(context2);
				}
				return Unit.INSTANCE;
			case 1:
				ResultKt.throwOnFailure(obj);
				PrivChatService.Companion privChatCompanion2 = PrivChatService.Companion;
				Context context3 = this.context;
				privChatCompanion2.getClass();
				PrivChatCompanion.stop(context3);
				RetryScheduler retryScheduler = RetryWorker.Companion;
				Context context4 = this.context;
				retryScheduler.getClass();
				// In variant 1, retries are cancelled after the service stop and before the lock,
				// so both happen even if ChatManager.current is already null.
				RetryScheduler.cancel(context4);
				Context context5 = this.context;
				// A null context fails here before the lock is taken; variants 1, 2, 4 and 5 make
				// this check, while 0, 6 and 7 pass the context on directly.
				context5.getClass();
				synchronized (AppUtilsKt2.lock) {
					ChatManager chatManager2 = ChatManager.current;
					if (chatManager2 != null) {
						chatManager2.shutdown();
					}
					ChatManager.current = null;
					List list2 = ChatManager.sensitiveFiles;
					ActionRunner2.cleanUp(context5);
				}
				return Unit.INSTANCE;
			case 2:
				ResultKt.throwOnFailure(obj);
				PrivChatService.Companion privChatCompanion3 = PrivChatService.Companion;
				Context context6 = this.context;
				privChatCompanion3.getClass();
				PrivChatCompanion.stop(context6);
				Context context7 = this.context;
				context7.getClass();
				synchronized (AppUtilsKt2.lock) {
					ChatManager chatManager3 = ChatManager.current;
					if (chatManager3 != null) {
						chatManager3.shutdown();
					}
					ChatManager.current = null;
					List list3 = ChatManager.sensitiveFiles;
					ActionRunner2.cleanUp(context7);
				}
				return Unit.INSTANCE;
			case 3:
				ResultKt.throwOnFailure(obj);
				// Neither stops the service nor takes the lock; the handle is created with a null
				// second argument and returned as the coroutine's result.
				return ComposeUtils.createDatabaseHandle(this.context, null);
			case 4:
				ResultKt.throwOnFailure(obj);
				PrivChatService.Companion privChatCompanion4 = PrivChatService.Companion;
				Context context8 = this.context;
				privChatCompanion4.getClass();
				PrivChatCompanion.stop(context8);
				Context context9 = this.context;
				context9.getClass();
				synchronized (AppUtilsKt2.lock) {
					ChatManager chatManager4 = ChatManager.current;
					if (chatManager4 != null) {
						chatManager4.shutdown();
					}
					ChatManager.current = null;
					List list4 = ChatManager.sensitiveFiles;
					ActionRunner2.cleanUp(context9);
				}
				return Unit.INSTANCE;
			case 5:
				ResultKt.throwOnFailure(obj);
				// Variant 5 leaves the service running and only shuts down, clears and cleans up
				// under the lock.
				Context context10 = this.context;
				context10.getClass();
				synchronized (AppUtilsKt2.lock) {
					ChatManager chatManager5 = ChatManager.current;
					if (chatManager5 != null) {
						chatManager5.shutdown();
					}
					ChatManager.current = null;
					List list5 = ChatManager.sensitiveFiles;
					ActionRunner2.cleanUp(context10);
				}
				return Unit.INSTANCE;
			case 6:
				ResultKt.throwOnFailure(obj);
				PrivChatService.Companion privChatCompanion5 = PrivChatService.Companion;
				Context context11 = this.context;
				privChatCompanion5.getClass();
				// Variants 6 and 7 follow the same steps as variant 0.
				PrivChatCompanion.stop(context11);
				Context context12 = this.context;
				synchronized (AppUtilsKt2.lock) {
					ChatManager chatManager6 = ChatManager.current;
					if (chatManager6 != null) {
						chatManager6.shutdown();
					}
					ChatManager.current = null;
					List list6 = ChatManager.sensitiveFiles;
					ActionRunner2.cleanUp(context12);
				}
				return Unit.INSTANCE;
			case 7:
				ResultKt.throwOnFailure(obj);
				PrivChatService.Companion privChatCompanion6 = PrivChatService.Companion;
				Context context13 = this.context;
				privChatCompanion6.getClass();
				PrivChatCompanion.stop(context13);
				Context context14 = this.context;
				synchronized (AppUtilsKt2.lock) {
					ChatManager chatManager7 = ChatManager.current;
					if (chatManager7 != null) {
						chatManager7.shutdown();
					}
					ChatManager.current = null;
					List list7 = ChatManager.sensitiveFiles;
					ActionRunner2.cleanUp(context14);
				}
				return Unit.INSTANCE;
			default:
				// The default branch never takes the lock, so ChatManager.current is left as it
				// was.
				ResultKt.throwOnFailure(obj);
				PrivChatService.Companion privChatCompanion7 = PrivChatService.Companion;
				Context context15 = this.context;
				privChatCompanion7.getClass();
				PrivChatCompanion.stop(context15);
				RetryWorker.Companion.getClass();
				// The same context is used for both the service stop and the retry cancellation.
				RetryScheduler.cancel(context15);
				return Unit.INSTANCE;
		}
	}
}
