/*
 * Holds a kind code and two untyped operands, and on invoke casts the operands according to the
 * kind and runs one unrelated job. The jobs are launching a mailbox sync coroutine, decrypting a
 * file, clearing stored transport state, rescheduling alarms, upserting an agenda row, purging
 * expired messages, passing an envelope to a transport, running a link read loop, or running a
 * hook before ensuring a drain loop. Every other kind code falls to the default branch, which
 * writes bytes to a BLE characteristic. Any throwable from a branch escapes invoke unwrapped, and
 * execute is an alias for invoke.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.CameraCharacteristics;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import es.cynovex.p2pmsg.transport.TorTransport;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.compose.runtime.MutableState;

public final class MultiTask implements Function0 {

  /**
   * Chooses the branch in invoke, and the expected types of payload and extra depend on it.
   */
  public final byte kind;

  public final Object payload;

  public final Object extra;

  @Override
  public final Object invoke() {
    try {
      switch (kind) {

        case 2 -> {
          MailboxSync mailboxSync = (MailboxSync) extra;
          CoroutineDispatcher context = Dispatchers.getDefault();
          // The sync is launched on the default dispatcher and not awaited, so Unit returns at
          // once.
          BuildersKt.launch((CoroutineScope) payload, context, CoroutineStart.DEFAULT, new MailboxSyncBlock(mailboxSync, null, (byte) 5));
          return Unit.INSTANCE;
        }

        case 4 -> {
          return ((EncryptedPdfBuilder) payload).decryptFile((File) extra);
        }

        case 5 -> {
          Context appContext = (Context) payload;
          ChatDatabase database = (ChatDatabase) extra;
          Unit UNIT = Unit.INSTANCE;

          List sensitiveFiles = ChatManager.sensitiveFiles;

          Object pendingCleanup;

          Throwable run;
          // The flag counts only if the stored value equals exactly "1". A throw is captured as a
          // Result.Failure, logged below and treated as false.
          try {
            pendingCleanup = Intrinsics.areEqual(database.getSetting("limpiar_estado_arti_v1"), "1");
          } catch (Throwable ex) {
            pendingCleanup = new Result.Failure(ex);
          }

          run = ResultKt2.exceptionOrNull(pendingCleanup);
          if (run != null) {
            Log.w("PrivChatServices", "No se pudo leer el apunte de limpieza", run);
            pendingCleanup = Boolean.FALSE;
          }

          if ((Boolean) pendingCleanup) {
            // Both directories sit under the app's private files and cache dirs.
            File torStateDir = new File(new File(appContext.getFilesDir(), "tor_state"), "state");
            File torCacheDir = new File(appContext.getCacheDir(), "tor_cache");

            ActionRunner2.deleteFile(new File(torStateDir, "guards.json"));
            // Each of the four suffixes is combined with "dir.sqlite3" through resolveName, so the
            // main file and its three companion files are deleted together.
            for (String suffix : (List<String>) AppUtilsKt2.listOfVararg(new String[] {"", "-wal", "-shm", "-journal"})) {
              String name = FileNameKt.resolveName("dir.sqlite3", suffix);
              ActionRunner2.deleteFile(new File(torCacheDir, name));
            }
            Object saveResult;
            try {
              // Resetting the flag to "0" makes the cleanup run once per request. If the save
              // fails it is only logged, and the cleanup will run again on the next pass.
              database.saveSetting("limpiar_estado_arti_v1", "0");
              saveResult = UNIT;
            } catch (Throwable ex) {
              saveResult = new Result.Failure(ex);
            }

            Throwable run2 = ResultKt2.exceptionOrNull(saveResult);
            if (run2 != null) {
              Log.w("PrivChatServices", "No se pudo consumir el apunte de limpieza", run2);
            }
          }
          return UNIT;
        }

        case 6 -> {
          AvisoAgendaHelper.rescheduleAlarms((Context) payload, (ChatEngine) extra);
          return Unit.INSTANCE;
        }

        case 9 -> {
          ChatDatabase database = (ChatDatabase) payload;
          AgendaRow row = (AgendaRow) extra;
          // INSERT OR REPLACE overwrites any row that conflicts on a unique key. The boolean
          // diaEntero is stored as 1 or 0.
          database.db.execute("INSERT OR REPLACE INTO agenda (msg_id, tipo, dia_entero, cuando_local, zona, duracion_min, regla, excepciones, avisos, proximo, avisado, pospuesto, hecha, hecha_hasta, etiqueta) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[] {
              row.msgId, row.tipo, row.diaEntero ? 1 : 0, row.cuandoLocal, row.zona, row.duracionMin, row.regla, row.excepciones, row.avisos, row.proximo, row.avisado, row.pospuesto, row.hecha, row.hechaHasta, row.etiqueta });
          return Unit.INSTANCE;
        }

        case 10 -> {
          ChatDatabase database = (ChatDatabase) payload;
          SqlDatabase db = database.db;
          CleanupTask attachmentDeleter = (CleanupTask) extra;
          String[] array4 = new String[1];

          // Time is in seconds as a double, matching the REAL comparison in the query.
          double now = System.currentTimeMillis() / 1000.0;
          ArrayList<String> list2 = new ArrayList<>();
          SqlDatabase db2 = db;

          array4[0] = String.valueOf(now);
          // Uses acked_at when present, else created_at. For example, acked_at 1000 and
          // ephemeral_ttl 60 make the row due once now is at least 1060.
          QueryResult handle = db.query("SELECT id, msg_type FROM messages WHERE state='acked' AND ephemeral_ttl IS NOT NULL AND (COALESCE(acked_at, created_at) + ephemeral_ttl) <= CAST(? AS REAL)", array4);
          Cursor cursor2 = handle.cursor;

          try {
            while (cursor2.moveToNext()) {
              String id = cursor2.getString(0);
              list2.add(id);

              // Attachment rows have their attachment removed by id before the message rows are
              // deleted.
              if (Intrinsics.areEqual(cursor2.getString(1), "attachment")) {
                String attachmentId = cursor2.getString(0);
                attachmentDeleter.delete(attachmentId);
              }
            }
          } catch (Throwable e) {
            // On failure the handle is closed with the throwable and the same throwable is
            // rethrown. A normal exit closes it with null below.
            try {
              throw e;
            } finally {
              ComposeUtils2.closeQuietly(handle, e);
            }
          }
          ComposeUtils2.closeQuietly(handle, null);

          // Deletes run only after the cursor is closed. Each expired id also removes rows whose
          // group_parent is that id.
          for (String expiredId : list2) {
            db2.execute("DELETE FROM messages WHERE id = ?", new String[] { expiredId });
            db2.execute("DELETE FROM messages WHERE group_parent = ?", new String[] { expiredId });
          }
          // 604800 seconds is seven days, so group_orphan rows older than a week go regardless of
          // any TTL.
          db2.execute(
                  "DELETE FROM messages WHERE msg_type='group_orphan' AND created_at < CAST(? AS REAL)",
                  new String[]{String.valueOf(now - 604800.0)}
          );
          // The count covers only the expired ids found by the query, not the child rows or
          // orphans removed.
          return list2.size();
        }

        case 20 -> {
          // The envelope goes to the transport's incoming handler (on its executor, failures logged).
          ((TorTransport) payload).onMessage((byte[]) extra);
          return Unit.INSTANCE;
        }

        case 21 -> {
          NearbyLinkHandler nearbyLink = (NearbyLinkHandler) payload;
          Dispatcher fences = nearbyLink.executor;
          FenceTransport registry = (FenceTransport) extra;

          // The finally block removes the link from the registry and shuts down its executor even
          // when readLoop throws. A shutdown failure is swallowed so it cannot replace the read
          // loop's exception.
          try {
            nearbyLink.readLoop();
          } finally {
            registry.removeLink(nearbyLink);
            try {
              fences.executor.shutdown();
            } catch (Throwable t) {
              // shutdown failures are ignored
            }
          }

          return Unit.INSTANCE;
        }

        case 22 -> {
          Function0 j = (Function0) payload;
          MeshSender sender = (MeshSender) extra;
          // The hook is optional and runs before the drain loop is ensured.
          if (j != null) j.invoke();

          sender.ensureDrainLoop();

          return Unit.INSTANCE;
        }

        default -> {
          NotificationGatt gattInterface = (NotificationGatt) payload;
          byte[] value = (byte[]) extra;

          BluetoothGatt bluetoothGatt = gattInterface.gatt;

          BluetoothGattCharacteristic gattCharacteristic = gattInterface.rxCharacteristic;

          boolean valueSent = false;
          // A missing gatt or characteristic yields false without attempting a write.
          if (bluetoothGatt != null && gattCharacteristic != null) {
            // On API 33 and up, the helper returns a status and 0 counts as sent. Older versions
            // set the value on the characteristic and use the boolean from writeCharacteristic.
            if (Build.VERSION.SDK_INT >= 33) {
              int status = BleWriteHelper.writeValue(bluetoothGatt, gattCharacteristic, value);
              valueSent = status == 0;
            } else {
              gattCharacteristic.setValue(value);
              gattCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
              valueSent = bluetoothGatt.writeCharacteristic(gattCharacteristic);
            }
          } else {
            valueSent = false;
          }

          // The result is returned boxed as a Boolean.
          return valueSent;
        }

      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Argument order is payload, extra, kind, which differs from the field order.
   */
  public MultiTask(Object payload, Object extra, byte kind) {
    this.kind = kind;
    this.payload = payload;
    this.extra = extra;
  }

  // lets checked exceptions pass through without being declared
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /** invoke under the name the dispatchers call. */
  public final Object execute() {
    return invoke();
  }
}
