/*
 * Implements a no-argument Kotlin function whose body is chosen by a byte code, so one class does
 * three jobs: hashing a channel identity's keys, draining a mesh client's command queue, and
 * building a public identity from a local one. invoke casts the constructor's target to the type
 * each case needs. Every throwable leaves invoke unchanged through rethrowUnchecked.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Result;

/**
 * A single Task that picks its behaviour by classId. target must be of the type that case casts it
 * to, otherwise invoke throws ClassCastException.
 */
public final class CameraQuirksSupplier implements Function0 {
   /**
    * Set once in the constructor. Only codes 8, 11 and 22 have bodies; any other code makes invoke
    * throw IllegalArgumentException.
    */
   public final byte $$classId;
   public final Object target;

   public CameraQuirksSupplier(Object target, byte classId) {
      this.$$classId = classId;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      try {
         switch (this.$$classId) {
            case 8: {
               ChannelIdentity keys = (ChannelIdentity) this.target;
               // The hash input is ID_INFO followed by the Ed25519 key and then the ML-DSA key, so
               // changing the concat order changes the hash.
               return AppUtilsKt.sha256(ByteArrays.concat(CanalProtocol.ID_INFO, ByteArrays.concat(keys.ed25519Key, keys.mlDsaKey)));
            }
            case 11: {
               // Sends queued commands one by one, waiting up to 5 s for each reply
               LogLevel level = LogLevel.AVISO;
               MeshCoreClient client = (MeshCoreClient) this.target;
               Unit unit = Unit.INSTANCE;
               try {
                  // Each pass handles one command from start to finish. The loop ends only when
                  // the queue is empty or an exception escapes, and the finally below runs in both
                  // cases.
                  while (true) {
                     MutexLock lock = client.lock;
                     lock.lock();
                     OutgoingPacket command;
                     try {
                        // The lock is held only for the removal, so other threads can enqueue
                        // while a command is in flight.
                        command = (OutgoingPacket) client.taskQueue.removeFirstOrNull();
                     } finally {
                        lock.unlock();
                     }
                     if (command == null) {
                        return unit;
                     }
                     ResponseSignal signal = new ResponseSignal(1);
                     MutexLock lock1 = client.lock;
                     lock1.lock();
                     try {
                        // All three fields are set in one locked section and responseBytes is
                        // reset to null, so a null read after the wait means no reply was stored
                        // for this command.
                        client.pendingPacket = command;
                        client.responseBytes = null;
                        client.responseSignal = signal;
                     } finally {
                        lock1.unlock();
                     }
                     byte[] response;
                     // When sendFrame returns false, the wait is skipped and the command counts as
                     // unanswered.
                     if (client.gatt.sendFrame(command.payload)) {
                        // The await result is ignored. After a timeout the code still reads
                        // whatever responseBytes holds, normally the null set above.
                        signal.latch.await(5000L, TimeUnit.MILLISECONDS);
                        MutexLock lock2 = client.lock;
                        lock2.lock();
                        try {
                           response = client.responseBytes;
                        } finally {
                           lock2.unlock();
                        }
                     } else {
                        response = null;
                     }
                     // Clears the in-flight state before the callback runs, so the next command
                     // starts from null fields.
                     MutexLock lock2 = client.lock;
                     lock2.lock();
                     try {
                        client.pendingPacket = null;
                        client.responseSignal = null;
                        client.responseBytes = null;
                     } finally {
                        lock2.unlock();
                     }
                     if (response == null) {
                        String message = "El nodo no contest\u00f3 a la orden " + (command.payload[0] & 0xff);
                        Logger2.INSTANCE.log(level, "ClienteMeshCore", message, null);
                     }
                     Object outcome;
                     // The callback is called for every command, with null on timeout or send
                     // failure. Its exceptions are logged and do not stop the loop.
                     try {
                        command.callback.invoke(response);
                        outcome = unit;
                     } catch (Throwable e) {
                        outcome = new Result.Failure(e);
                     }
                     Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
                     if (failure != null) {
                        Logger2.INSTANCE.log(level, "ClienteMeshCore", "Respuesta del nodo mal atendida", failure);
                     }
                  }
               } finally {
                  // draining is reset on every exit from the loop, whether normal or exceptional.
                  MutexLock lock = client.lock;
                  lock.lock();
                  try {
                     client.draining = false;
                  } finally {
                     lock.unlock();
                  }
                  MutexLock lock1 = client.lock;
                  lock1.lock();
                  boolean empty;
                  try {
                     empty = client.taskQueue.isEmpty();
                  } finally {
                     lock1.unlock();
                  }
                  // Processing is scheduled again when commands remain and the link is connected.
                  // For example, an interrupted await can exit with commands still queued.
                  if (!empty && client.gatt.connected) {
                     client.scheduleProcessing();
                  }
               }
            }
            case 22: {
               LocalIdentity builder = (LocalIdentity) this.target;
               // Takes only the public parts: the two signing public keys and the X25519 public
               // key.
               return new PublicIdentity(builder.ed25519Public, builder.mlDsaPublic, builder.x25519.publicKey);
            }
         }
         // The other classIds are library lambdas; their bodies are in librarycopy/CameraQuirksSupplier.java.
         throw new IllegalArgumentException("classId " + this.$$classId);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * T is inferred as RuntimeException at the call, so the compiler accepts checked throwables,
    * which are still thrown unchanged. The declared return type only lets callers write throw.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
