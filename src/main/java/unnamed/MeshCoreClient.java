/*
 * Client for a mesh node reached over a notification GATT link. Commands are built as
 * OutgoingPacket objects and queued on one deque. scheduleDrain submits a drain task to a
 * dedicated dispatcher only when none is marked running. One mutex guards the queue, pending
 * reply, sequence, discovery flags, warning time and both key maps. write takes frames from the
 * node: datagrams on the app's port go to the configured handler, and other codes below 128 can
 * complete the pending command. Channels 0 to 7 map to node slots baseSlot−8 through baseSlot−1,
 * and channel keys are SHA-256 digests cut to 16 bytes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;

public final class MeshCoreClient implements PacketChannel {
   /**
    * Channel 0's key is the first 16 bytes of the SHA-256 of a fixed label.
    */
   public static final byte[] CHANNEL_SEED_KEY = Arrays.copyOf(AppUtilsKt.sha256(StringBytes.utf8Bytes("privchat-meshcore:malla-de-todos:1")), 16);
   /**
    * Empty reply-code set: write accepts only a reply of code 1 for a packet carrying it.
    */
   public static final Set EMPTY_SLOTS = ByteArrays.setOf(new Integer[]{});
   public volatile double frequencyMhz;
   public volatile String deviceName;
   public volatile String groupName;
   public volatile int sessionLimit;
   public volatile int sessionCount;
   /**
    * Channel c lives in node slot baseSlot − 8 + c; e.g. baseSlot 20 gives slots 12 to 19.
    */
   public volatile int baseSlot;
   public volatile double txPower;
   public volatile String statusText;
   public volatile boolean ready;
   public MeshTransportHandler config;
   public PacketListener listener;
   public Function0 callback;
   public PacketOptions options;
   /**
    * Last id handed out by sendData, bumped under the lock; ids start at 1, so 0 is free to mean a
    * refused send.
    */
   public long sequence;
   public volatile long timestamp;
   public volatile int retryCount;
   /**
    * Time of the last warning logThrottled let through.
    */
   public long lastWarningMillis;
   public final NotificationGatt gatt;
   public final MutexLock lock;
   public final TaskDeque taskQueue;
   public final Dispatcher dispatcher;
   public boolean draining;
   /**
    * Maps node slot to the key bytes held for it; channelKeysByIndex maps our channel index to its
    * key. write and pruneStaleChannels read both only under the lock.
    */
   public final HashMap slotChannelKeys;
   public final HashMap channelKeysByIndex;
   /**
    * The command awaiting a reply, the reply once seen, and the signal fired when it arrives or on
    * reset.
    */
   public OutgoingPacket pendingPacket;
   public byte[] responseBytes;
   public Signal responseSignal;
   public boolean discoveryStarted;
   public long discoveryStartMillis;
   /** Frames the node accepted or rejected (MeshFrameResponseHandler counts them; resends are not counted). */
   public long processedFrames;

   public MeshCoreClient(NotificationGatt gatt) {
      this.gatt = gatt;
      this.deviceName = "";
      this.groupName = "";
      this.statusText = "";
      this.lock = new MutexLock();
      this.taskQueue = new TaskDeque();
      this.dispatcher = new Dispatcher("meshcore-ordenes");
      this.slotChannelKeys = new HashMap<>();
      this.channelKeysByIndex = new HashMap<>();
   }

   /**
    * Builds a slot-setting command: byte 32, the node slot, the padded name, then the key. Replies
    * 0 or 1 complete it, and PacketCallback gets the channel, key and slot. With a 16-byte key the
    * frame is 50 bytes.
    */
   public final OutgoingPacket buildPacket(int channel, String name, byte[] key, Function1 callback) {
      byte[] nameBytes = StringBytes.utf8Bytes(name);
      // Name cut to 31 bytes and zero-padded to 32
      byte[] paddedName = Arrays.copyOf(nameBytes.length > 31 ? Arrays.copyOf(nameBytes, 31) : nameBytes, 32);
      // For example, baseSlot 20 and channel 3 give slot 15.
      int nodeSlot = this.baseSlot - 8 + channel;
      return new OutgoingPacket(ByteArrays.concat(ByteArrays.concat(new byte[]{32, (byte)nodeSlot}, paddedName), key), ByteArrays.setOf(new Integer[]{0, 1}),
         new PacketCallback(this, callback, channel, key, nodeSlot));
   }

   /**
    * The check and set happen under the lock, so when callers race only one enqueues the command.
    * Once discoveryStarted is set, later calls here do nothing.
    */
   public final void startDiscovery() {
      MutexLock lock = this.lock;
      lock.lock();

      boolean eligible;
      try {
         if (this.discoveryStarted) {
            eligible = false;
         } else {
            this.discoveryStarted = true;
            this.discoveryStartMillis = System.currentTimeMillis();
            eligible = true;
         }
      } finally {
         lock.unlock();
      }

      if (eligible) {
         // Single-byte command with the empty reply set, so only a code-1 reply completes it.
         byte[] command = new byte[]{10};
         ProtocolCallback handler = new ProtocolCallback(this, (byte)1);
         Set slots = EMPTY_SLOTS;
         this.enqueue(new OutgoingPacket(command, slots, handler), false);
      }
   }

   /**
    * Returns 100 inside 869.4–869.65 MHz or 433.05–434.79 MHz, 10 elsewhere in 863–870 MHz, and
    * 1000 for any other frequency. For example, 868.0 gives 10, 433.5 gives 100 and 915.0 gives
    * 1000.
    */
   @Override
   public final int getState() {
      double frequency = this.frequencyMhz;
      if (!(869.4 <= frequency) || !(frequency <= 869.65)) {
         if (863.0 <= frequency && frequency <= 870.0) {
            return 10;
         }
         if (!(433.05 <= frequency) || !(frequency <= 434.79)) {
            return 1000;
         }
      }
      return 100;
   }

   /**
    * Handles one incoming frame by its first byte. A code-27 frame of at least 9 bytes carries a
    * signal (byte 1), a node slot (byte 4), a little-endian port (bytes 6 and 7) and a payload
    * length (byte 8); only port 65360 is treated as an app datagram. After that, code 131 starts
    * discovery and codes below 128 are checked against the pending command.
    */
   @Override
   public final void write(byte[] frame) {
      MutexLock lock = this.lock;
      if (frame.length != 0) {
         int code = frame[0] & 255;
         if (code == 27 && frame.length >= 9) {
            // Byte 1 is signed, so e.g. −40 gives −10.0.
            float signal = frame[1] / 4.0F;
            int nodeSlot = frame[4] & 255;
            // For example, bytes 0x50 and 0xFF give 0xFF50 = 65360.
            int port = frame[6] & 255 | (frame[7] & 255) << 8;
            int payloadLength = frame[8] & 255;
            if (port == 65360) {
               int end = payloadLength + 9;
               // A payload claiming more bytes than arrived is dropped, with a throttled warning.
               if (end > frame.length) {
                  this.logThrottled("Datagrama de PrivChat cortado: " + (frame.length - 9) + "" + payloadLength
                     + " B (\u00bfBluetooth con poca MTU?)");
               } else {
                  int offset = nodeSlot - (this.baseSlot - 8);
                  Object result = null;
                  Integer channel;
                  // Our own slots map straight to a channel; e.g. baseSlot 20 and slot 14 give
                  // offset 2, so channel 2.
                  if (offset >= 0 && offset < 8) {
                     channel = offset;
                  } else {
                     // Slots outside our range are matched by their channel key
                     lock.lock();
                     try {
                        byte[] slotKey = (byte[])this.slotChannelKeys.get(nodeSlot);
                        if (slotKey != null) {
                           Iterator iterator = this.channelKeysByIndex.entrySet().iterator();
                           Object match;
                           search:
                           while (true) {
                              if (!iterator.hasNext()) {
                                 match = null;
                                 break;
                              }
                              match = iterator.next();
                              // A key counts as a match only if it has at least one nonzero byte;
                              // otherwise the search moves on to the next entry.
                              if (Arrays.equals((byte[])((Map.Entry)match).getValue(), slotKey)) {
                                 for (byte value : slotKey) {
                                    if (value != 0) {
                                       break search;
                                    }
                                 }
                              }
                           }
                           Map.Entry entry = (Map.Entry)match;
                           if (entry != null) {
                              channel = (Integer)entry.getKey();
                           } else {
                              channel = null;
                           }
                        } else {
                           channel = null;
                        }
                     } finally {
                        lock.unlock();
                     }
                  }

                  if (channel == null) {
                     this.logThrottled("Datagrama de PrivChat por la ranura " + nodeSlot
                        + " del nodo, que no es de ning\u00fan canal nuestro");
                  } else {
                     // Handler failures are caught and logged as a warning, so one bad datagram
                     // does not escape write; with no handler set, the payload is dropped without
                     // a log.
                     try {
                        MeshTransportHandler config = this.config;
                        if (config != null) {
                           // Bytes 9 up to 9 + length go to the handler with the signal and
                           // channel, plus zero for the second and fourth arguments.
                           config.apply(ByteArrays.copyRange(frame, 9, end), 0L, signal, 0, channel);
                           result = Unit.INSTANCE;
                        }
                     } catch (Throwable e) {
                        result = new Result.Failure(e);
                     }
                     Throwable error = ResultKt2.exceptionOrNull(result);
                     if (error != null) {
                        Logger2.INSTANCE.log(LogLevel.AVISO, "ClienteMeshCore", "Trama de la malla mal atendida", error);
                     }
                  }
               }
            }
         }

         // A code-27 frame also reaches these checks; since 27 is below 128, it can fill the
         // pending response if that packet's reply set contains 27.
         if (code == 131) {
            this.startDiscovery();
         } else if (code < 128) {
            lock.lock();
            try {
               OutgoingPacket pending = this.pendingPacket;
               // Only the first matching reply is kept, because responseBytes must still be null;
               // code 1 is accepted for any pending command.
               if (pending != null && this.responseBytes == null && (pending.slots.contains(code) || code == 1)) {
                  this.responseBytes = frame;
                  Signal responseSignal = this.responseSignal;
                  if (responseSignal != null) {
                     // Firing the signal lets whatever waits on it see the stored reply.
                     responseSignal.fire();
                  }
               }
            } finally {
               lock.unlock();
            }
         }
      }
   }

   @Override
   public final Function0 getCallback() {
      return this.callback;
   }

   @Override
   public final long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public final boolean isReady() {
      return this.ready;
   }

   @Override
   public final boolean isClosed() {
      return this.gatt.connected;
   }

   @Override
   public final int getSize() {
      return -1;
   }

   @Override
   public final void setConfig(MeshTransportHandler config) {
      this.config = config;
   }

   /**
    * Channel 0 gets the fixed name and seed key; other channels get an empty name and a 16-byte
    * zero key. Outside 0 to 7, or before ready, the callback gets false at once and nothing is
    * queued.
    */
   @Override
   public final void setSurface(int channel, Function1 callback) {
      if (channel >= 0 && channel < 8 && this.ready) {
         if (channel == 0) {
            this.enqueue(this.buildPacket(0, "PrivChat", CHANNEL_SEED_KEY, callback), false);
            return;
         }
         this.enqueue(this.buildPacket(channel, "", new byte[16], callback), false);
         return;
      }
      callback.invoke(Boolean.FALSE);
   }

   /**
    * The key is the first 16 bytes of the SHA-256 of a fixed prefix followed by the secret, so the
    * same secret yields the same key on every call. Outside 0 to 7, or before ready, the callback
    * gets false.
    */
   @Override
   public final void putBlob(int channel, String name, byte[] secret, Function1 callback) {
      if (channel >= 0 && channel < 8 && this.ready) {
         this.enqueue(this.buildPacket(channel, name,
            Arrays.copyOf(AppUtilsKt.sha256(ByteArrays.concat(StringBytes.utf8Bytes("privchat-meshcore:canal:1:"), secret)), 16), callback), false);
         return;
      }
      callback.invoke(Boolean.FALSE);
   }

   /**
    * Calls startDiscovery when more than 30 s have passed since the recorded start; e.g. a start
    * at 1,000 and now at 32,000 gives 31,000 > 30,000.
    */
   @Override
   public final void setTimeout(long now) {
      if (this.ready) {
         MutexLock lock = this.lock;
         lock.lock();

         long startMillis;
         try {
            startMillis = this.discoveryStartMillis;
         } finally {
            lock.unlock();
         }

         if (now - startMillis > 30000L) {
            this.startDiscovery();
         }
      }
   }

   @Override
   public final void setCallback(Function0 callback) {
      this.callback = callback;
   }

   @Override
   public final void setListener(PacketListener listener) {
      this.listener = listener;
   }

   /**
    * With no sessions this returns the default params. Otherwise the limit is sessionLimit − 4,
    * but at least 1; e.g. 3 gives 1 and 10 gives 6.
    */
   @Override
   public final AnimationParams getSession() {
      if (this.sessionCount == 0) {
         return AnimationParamsKt.createParams(0);
      }
      int sessionCount = this.sessionCount;
      double txPower = this.txPower;
      int limit = Math.max(1, this.sessionLimit - 4);
      return new AnimationParams(txPower, sessionCount, limit);
   }

   @Override
   public final void setHandler(DispatchLambda handler) {
   }

   /**
    * Marks the client not ready and queues two setup commands in order: a named query answered by
    * code 5, then an empty command answered by code 13 with SlotCallback given 3. It returns true
    * without waiting for either.
    */
   @Override
   public final boolean isActive() {
      this.ready = false;
      this.enqueue(new OutgoingPacket(ByteArrays.concat(new byte[]{}, StringBytes.utf8Bytes("privchat")), TypeIndex.singletonSet(5), new ProtocolCallback(this, (byte)0)),
         false);
      this.enqueue(new OutgoingPacket(new byte[]{}, TypeIndex.singletonSet(13), new SlotCallback(this, 3, (byte)0)), false);
      return true;
   }

   /**
    * Clears ready first so isRunning reports false, drops the queued commands, and fires the
    * response signal so a waiter on the pending reply wakes. Only then does it close the link and
    * shut the dispatcher down.
    */
   @Override
   public final void reset() {
      this.ready = false;
      MutexLock lock = this.lock;
      lock.lock();

      try {
         this.taskQueue.clear();
         Signal responseSignal = this.responseSignal;
         if (responseSignal != null) {
            responseSignal.fire();
         }
      } finally {
         lock.unlock();
      }

      this.gatt.close();
      this.dispatcher.executor.shutdown();
   }

   /**
    * Returns 0 when the client is not running, the payload exceeds 163 bytes, or the channel is
    * outside 0 to 7. Otherwise it returns the new id, starting at 1.
    */
   @Override
   public final long sendData(int channel, byte[] payload) {
      if (this.isRunning() && payload.length <= 163 && channel >= 0 && channel < 8) {
         MutexLock lock = this.lock;
         lock.lock();

         long id;
         try {
            id = this.sequence + 1L;
            this.sequence = id;
         } finally {
            lock.unlock();
         }

         byte[] command = ByteArrays.concat(new byte[]{}, payload);
         // The packet and its handler refer to each other, so MeshFrameResponseHandler reads the
         // packet through this ref, which is filled right after the packet is built.
         Ref.ObjectRef packetRef = new Ref.ObjectRef();
         OutgoingPacket packet = new OutgoingPacket(command, ByteArrays.setOf(new Integer[]{0, 1}), new MeshFrameResponseHandler(this, packetRef, id));
         packetRef.element = packet;
         this.enqueue(packet, false);
         return id;
      }
      return 0L;
   }

   @Override
   public final boolean isRunning() {
      return this.ready && this.gatt.connected;
   }

   @Override
   public final TransportType getInfo() {
      return TransportType.MESHCORE;
   }

   /**
    * Same 163-byte limit that sendData enforces.
    */
   @Override
   public final int getCount() {
      return 163;
   }

   @Override
   public final void setOptions(PacketOptions options) {
      this.options = options;
   }

   // The members PacketChannel declares, under its parameter types.

   @Override
   public final void bindSurface(int channel, SurfaceBinding binding) {
      this.setSurface(channel, binding);
   }

   @Override
   public final void putBlob(int channel, String name, byte[] secret, ValueFunction callback) {
      this.putBlob(channel, name, secret, (Function1)callback);
   }

   @Override
   public final long readChunk(int channel, byte[] payload) {
      return this.sendData(channel, payload);
   }

   /**
    * A StreamListener that is not already a PacketListener is wrapped so that its onError receives
    * the errors.
    */
   @Override
   public final void setListener(StreamListener listener) {
      this.listener = listener == null || listener instanceof PacketListener ? (PacketListener)listener : listener::onError;
   }

   /**
    * ChannelOptions that are not already PacketOptions are wrapped around their run method.
    */
   @Override
   public final void setOptions(ChannelOptions options) {
      this.options = options == null || options instanceof PacketOptions ? (PacketOptions)options : options::run;
   }

   /**
    * The send-failure listener as MeshFrameResponseHandler reads it: tells whatever listener is set
    * at the time (setListener), nothing when none is.
    */
   public final FrameListener frameListener = (reason, packetId) -> {
      PacketListener current = this.listener;
      if (current != null) {
         current.onError(reason, packetId);
      }
   };

   /** enqueue under the name MeshFrameResponseHandler resends a command by. */
   public final void sendOrder(MeshOrder order, boolean urgent) {
      this.enqueue((OutgoingPacket)order, urgent);
   }

   /**
    * Lets at most one warning through per 60 s. The check and the timestamp update share the lock,
    * so racing callers cannot both log, and messages inside the window are dropped rather than
    * queued.
    */
   public final void logThrottled(String message) {
      long now = System.currentTimeMillis();
      MutexLock lock = this.lock;
      lock.lock();

      boolean eligible;
      try {
         if (now - this.lastWarningMillis >= 60000L) {
            this.lastWarningMillis = now;
            eligible = true;
         } else {
            eligible = false;
         }
      } finally {
         lock.unlock();
      }

      if (eligible) {
         Logger2.INSTANCE.log(LogLevel.AVISO, "ClienteMeshCore", message, null);
      }
   }

   /** The name the command loop (CameraQuirksSupplier kind 11) calls scheduleDrain by. */
   public final void scheduleProcessing() {
      this.scheduleDrain();
   }

   /**
    * draining is set under the lock before submitting, so no second drain task is submitted while
    * the flag stays set; an empty queue submits nothing.
    */
   public final void scheduleDrain() {
      MutexLock lock = this.lock;
      lock.lock();

      boolean start;
      try {
         if (!this.draining && !this.taskQueue.isEmpty()) {
            start = true;
            this.draining = true;
         } else {
            start = false;
         }
      } finally {
         lock.unlock();
      }

      if (!start) {
         return;
      }
      CameraQuirksSupplier drain = new CameraQuirksSupplier(this, (byte)11);
      this.dispatcher.submit(drain);
   }

   /**
    * Urgent packets go to the front of the queue. scheduleDrain runs after the lock is released,
    * because it takes the same lock.
    */
   public final void enqueue(OutgoingPacket packet, boolean urgent) {
      MutexLock lock = this.lock;
      lock.lock();
      TaskDeque taskQueue = this.taskQueue;

      try {
         if (urgent) {
            taskQueue.addFirst(packet);
         } else {
            taskQueue.addLast(packet);
         }
      } finally {
         lock.unlock();
      }

      this.scheduleDrain();
   }

   /**
    * Finds node slots outside our eight that hold a copy of one of our nonzero channel keys, and
    * queues a command for each that writes a zero name and zero key there. The map scan runs under
    * the lock; logging and enqueueing happen after it.
    */
   public final void pruneStaleChannels() {
      // Offsets 0 to 7 inclusive; e.g. baseSlot 20 gives own slots 12 to 19.
      IntProgression offsets = new IntProgression(0, 7, 1);
      ArrayList ownSlotList = new ArrayList<>(IterableSizes.collectionSizeOrDefault(offsets, 10));
      Iterator iterator = offsets.iterator();

      while (true) {
         IntProgressionIterator rangeIterator = (IntProgressionIterator)iterator;
         if (!rangeIterator.hasNext()) {
            break;
         }
         int offset = rangeIterator.nextInt();
         ownSlotList.add(Integer.valueOf(this.baseSlot - 8 + offset));
      }

      Set ownSlots = IterableConversions.toSet(ownSlotList);
      MutexLock lock = this.lock;
      lock.lock();

      List staleSlots;
      try {
         Collection keys = this.channelKeysByIndex.values();
         ArrayList activeKeys = new ArrayList<>();
         for (Object key : keys) {
            byte[] keyBytes = (byte[])key;
            for (byte value : keyBytes) {
               if (value != 0) {
                  activeKeys.add(key);
                  break;
               }
            }
         }

         LinkedHashMap stale = new LinkedHashMap<>();
         for (Map.Entry entry : (Set<Map.Entry>)this.slotChannelKeys.entrySet()) {
            int slot = ((Number)entry.getKey()).intValue();
            byte[] slotKey = (byte[])entry.getValue();
            // Slots we own are never cleared here, even when their key matches.
            if (!ownSlots.contains(slot) && !activeKeys.isEmpty()) {
               int size = activeKeys.size();
               int index = 0;
               while (index < size) {
                  Object key = activeKeys.get(index);
                  index++;
                  if (Arrays.equals((byte[])key, slotKey)) {
                     stale.put(entry.getKey(), entry.getValue());
                     break;
                  }
               }
            }
         }

         staleSlots = IterableConversions.toList(stale.keySet());
      } finally {
         lock.unlock();
      }

      for (Number number : (List<Number>)staleSlots) {
         int slot = number.intValue();
         String message = StringConcat.concat("Copia de un canal de PrivChat en la ranura ", slot, " del nodo: se quita");
         Logger2.INSTANCE.log(LogLevel.AVISO, "ClienteMeshCore", message, null);
         // Same layout as buildPacket: byte 32, the slot, a 32-byte name and a 16-byte key, here
         // all zero.
         this.enqueue(new OutgoingPacket(ByteArrays.concat(ByteArrays.concat(new byte[]{32, (byte)slot}, new byte[32]), new byte[16]),
            ByteArrays.setOf(new Integer[]{0, 1}), new SlotCallback(this, slot, (byte)1)), false);
      }
   }
}
