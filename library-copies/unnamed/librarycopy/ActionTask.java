package unnamed.librarycopy;

import unnamed.*;

import android.util.Log;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import kotlin.jvm.functions.Function0;

/**
 * Library code that the compiler merged into ActionTask (Compose runtime composition stack trace of a failed
 * change-list operation, opcode 17; CameraX camera-pipe session config, opcode 22; WorkManager's progress updater, the default).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class ActionTask implements Function0 {
    public final byte opcode;
    public final Object receiver, firstArg, secondArg;

    public ActionTask(final Object receiver, final Object firstArg, final Object secondArg, final byte opcode) {
        this.opcode = opcode;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object run() {
        try {
            switch (this.opcode) {
                case 17: {
                    final Anchor anchor = (Anchor) this.receiver;
                    final Scroller scroller = (Scroller) this.firstArg;
                    final Query query = (Query) this.secondArg;
                    if (anchor != null) {
                        // Scrolls to the anchor first, so the visible slots below are taken from
                        // the new position.
                        final float pixelAnchor = scroller.measure(anchor);
                        scroller.scrollBy(pixelAnchor - scroller.scrollOffset);
                    }
                    final List<Slot> visible = CardComposables.visibleSlots(scroller, null, scroller.scrollOffset, null);
                    final Slot lastVisible = (Slot) AppUtilsKt2.lastOrNull(visible);
                    final Integer anchor2 = lastVisible != null ? lastVisible.key : null;
                    final List mid = query.fetch(anchor2);
                    // With no visible slot or no fetched rows the page is used as is. Otherwise
                    // its first entry is rebuilt from its own index and the last visible key.
                    final List<Slot> paginationSlots = (anchor2 == null || mid.isEmpty()) ? mid : AppUtilsKt2.plus(
                            ListFactory.listOf(new Slot(((Slot) AppUtilsKt2.first(mid)).index, null, anchor2)),
                            AppUtilsKt2.drop(mid, 1));
                    return new ListResult(AppUtilsKt2.plus(visible, paginationSlots));
                }
                case 22: {
                    final CameraConfigState configState = (CameraConfigState) this.receiver;
                    final SessionConfigFactory factory = (SessionConfigFactory) this.firstArg;
                    final StreamLayout layout = (StreamLayout) this.secondArg;
                    final SessionSettings settings;
                    // Settings are used only once the camera reports ready. Otherwise mode 0 and
                    // null settings are passed.
                    if (((CameraStatus) configState.status.getValue()).isReady()) {
                        settings = (SessionSettings) configState.settings.getValue();
                    } else {
                        settings = null;
                    }
                    int mode;
                    if (settings != null) {
                        mode = settings.operatingMode;
                        if (mode == 1) {
                            mode = 1;
                        } else if (mode != 0) {
                            if (mode == 0 || mode == 1) {
                                Log.e("CXCP", "Custom operating mode " + mode + " conflicts with standard modes");
                                AssertionHelper.fail("kotlin.Unit");
                                return null;
                            }
                        } else {
                            mode = 0;
                        }
                    } else {
                        mode = 0;
                    }
                    return factory.create(mode, settings, false, layout, null, (Map) configState.parameters.getValue(), (Map) configState.extras.getValue());
                }
                default: {
                    final ProgressUpdater updater = (ProgressUpdater) this.receiver;
                    final UUID id2 = (UUID) this.firstArg;
                    final TaskData outputData = (TaskData) this.secondArg;
                    updater.getClass();
                    final String TAG = ProgressUpdater.TAG;
                    String id3 = id2.toString();
                    final WorkLogger logger = WorkLogger.get();
                    id2.toString();
                    Objects.toString(outputData);
                    logger.getClass();
                    final WorkDatabase workDatabase = updater.workDatabase;
                    // Reading the work spec and writing progress share one transaction, so its
                    // state cannot change in between.
                    workDatabase.beginTransaction();
                    try {
                        final WorkRecord workSpec = workDatabase.workSpecDao().getWorkSpec(id3);
                        // A missing spec means the work already finished and was pruned. This
                        // throws, and the transaction is rolled back.
                        if (workSpec == null) {
                            throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        // Progress is stored only while the work is RUNNING. In any other state it
                        // is dropped with a warning, but the transaction still commits.
                        if (workSpec.state == WorkState.RUNNING) {
                            final ProgressRecord j = new ProgressRecord(id3, outputData);
                            final ProgressDao v = workDatabase.workProgressDao();
                            v.getClass();
                            final boolean twice = true;
                            final DispatchLambda insert = new DispatchLambda(v, j, (byte) 14);
                            ButtonContent.perform(v.database, false, twice, insert);
                        } else {
                            String message2 = "Ignoring setProgressAsync(...). WorkSpec (" + id3 + ") is not in a RUNNING state.";
                            WorkLogger.get().warning(TAG, message2);
                        }
                        workDatabase.setTransactionSuccessful();
                    } catch (Throwable t2) {
                        final String TAG2 = "Error updating Worker progress";
                        final WorkLogger logger2 = WorkLogger.get();
                        // Logs and rethrows. The finally block ends the transaction without
                        // marking it successful, so nothing is committed.
                        logger2.error(TAG, TAG2, t2);
                        throw t2;
                    } finally {
                        workDatabase.endTransaction();
                    }
                    return null;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
