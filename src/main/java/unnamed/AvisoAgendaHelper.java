/*
 * Static helpers centred on agenda reminders, plus packet sealing and small Compose, coroutine,
 * search and logging utilities. When a reminder is due, triggerDueReminders delivers it through
 * the chat engine if the store opens, and then rescheduleAlarms saves the upcoming times and sets
 * one alarm for the first of them. If the store cannot be opened, countExpiredReminders reads the
 * encrypted times file instead. That file is the state shared between runs. saveReminderTimes and
 * countExpiredReminders must derive the same HKDF key and use the same eight-byte-per-time layout.
 * sealPacket feeds sealHeader, whose plain header layout matches what parseSealedHeader reads
 * back.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;

import androidx.camera.camera2.compat.quirk.FlashAvailabilityBufferUnderflowQuirk;
import androidx.work.impl.WorkDatabase;
import androidx.room.RoomDatabase.JournalMode;
import androidx.work.impl.background.systemjob.SystemJobService;

import es.cynovex.privchat.service.AlarmaAgendaReceiver;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.time.LocalDate;
import kotlin.jvm.internal.ArrayIteratorKt;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class AvisoAgendaHelper {
    /** modifier.padding(paddingValues), as a ModifierChain (NAMES.md: AvisoAgendaHelper.Q; AudioMessageContent's screen column). */
    public static ModifierChain Q(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues padding) {
        return ModifierChain.of(androidx.compose.foundation.layout.PaddingKt.padding(modifier, padding));
    }

    /** modifier.padding(all.dp) (NAMES.md: AvisoAgendaHelper.R; AudioMessageContent). */
    public static androidx.compose.ui.Modifier R(androidx.compose.ui.Modifier modifier, float all) {
        return SizeModifiers.padding(modifier, all);
    }


    /**
     * Padding modifiers under the names the group chat body (MemberStatusScreen) calls, as
     * ModifierChain (the type its Layout blocks declare): applyScope is the Scaffold's content
     * padding (Modifier.padding(PaddingValues)), padding is (horizontal, vertical) dp, paddingAll all sides.
     */
    public static ModifierChain applyScope(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues padding) {
        return ModifierChain.of(androidx.compose.foundation.layout.PaddingKt.padding(modifier, padding));
    }

    public static ModifierChain padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return ModifierChain.of(SizeModifiers.padding(modifier, horizontal, vertical));
    }

    public static ModifierChain paddingAll(androidx.compose.ui.Modifier modifier, float all) {
        return ModifierChain.of(SizeModifiers.padding(modifier, all));
    }
    /**
     * AnnotatedString.fromHtml(html) (ui-text Html_androidKt, no link styles or listener), under the
     * name HelpLabelContent calls; the first-commit copy of its body is in librarycopy/AvisoAgendaHelper.
     */
    public static androidx.compose.ui.text.AnnotatedString parseHtmlSpans(String html) {
        return androidx.compose.ui.text.Html_androidKt.fromHtml(androidx.compose.ui.text.AnnotatedString.Companion, html, null, null);
    }

    public static final int[] emptyIntArray;
    public static final long[] emptyLongArray;
    public static final Object[] emptyObjectArray;

    static {
        // Shared zero-length arrays, so callers needing an empty result can reuse one instance
        // instead of allocating.
        emptyIntArray = new int[0];
        emptyLongArray = new long[0];
        emptyObjectArray = new Object[0];
    }

    public static final Object lockMonitor;
    public static final Object coroutineLock;
    static {
        Object obj;

        obj = new Object();

        // Serialises logWarning and the cause-chain walk in formatErrorMessage, so concurrent
        // warnings are not interleaved.
        lockMonitor = obj;

        Object object;

        object = new Object();

        coroutineLock = object;
    }

    /**
     * Decrypts a packet laid out as a 12-byte nonce followed by the ciphertext; returns null on any failure.
     */
    public static byte[] openAeadPacket(byte[] key, byte[] aad, byte[] packet) {
        try {
            // A packet of 12 bytes or fewer has no ciphertext after the nonce. The exception is
            // caught below, so such input yields null rather than an error.
            if (packet.length <= 12) {
                throw new IllegalArgumentException("Paquete AEAD demasiado corto: falta nonce o ciphertext");
            }
            // The first 12 bytes are the nonce and the rest is ciphertext. The same aad must be
            // supplied as at encryption time, or decryption fails and null is returned.
            return AeadCipher.decrypt(key, ByteArrays.copyOfRange(packet, 0, 12), aad, ByteArrays.copyOfRange(packet, 12, packet.length));
        } catch (Exception exc) {
            return null;
        }
    }

    public static Continuation resolveDelegate(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static SealedHeader parseSealedHeader(byte[] header, byte[] packet) {
        ByteReader reader = new ByteReader(header, 0, header.length);
        // Bit 0 of the flag byte tells whether a handshake block follows the 16-byte peer id.
        // sealHeader writes 1 or 0 here accordingly.
        byte flags = reader.readByte();
        byte[] peerId = new byte[16];
        reader.readFully(peerId);
        HandshakeBlock handshakeBlock = (flags & 1) != 0 ?
                Helpers.readKeyBundle(reader) : null;

        // The peer id goes back to hex text, the same 32-character form sealHeader takes as input.
        return new SealedHeader(Helpers.toHex(peerId), handshakeBlock, packet);
    }

    /**
     * Builds the packet: type, sender key, optional prefix, length-prefixed sealed header and body.
     * The sealed header carries the 16-byte peer id and the optional handshake block.
     */
    public static byte[] sealHeader(
            byte type,
            byte[] senderKey,
            byte[] prefix,
            byte[] headerKey,
            String peerIdHex,
            HandshakeBlock handshakeBlock,
            byte[] body) {
        // The hex id must be exactly 32 characters, i.e. 16 bytes, parsed two characters at a
        // time. For example "0a" at offset 0 becomes byte 10.
        if (peerIdHex.length() == 32) {
            byte[] peerId = new byte[16];
            int prefixLength = 0;
            for (int i = 0; i < 16; i++) {
                int offset = i * 2;
                String s = peerIdHex.substring(offset, offset + 2);
                RadixCheck.check(16);
                peerId[i] = (byte) Integer.parseInt(s, 16);
            }
            byte[] blockBytes;
            if (handshakeBlock != null) {
                blockBytes = handshakeBlock.encode();
            } else {
                blockBytes = new byte[0];
            }
            // Plain header is 1 flag byte + 16 id bytes + the optional encoded handshake block,
            // the layout parseSealedHeader reads back.
            ByteWriter w = new ByteWriter(17 + blockBytes.length);
            w.writeByte(handshakeBlock != null ? (byte) 1 : (byte) 0);
            w.writeRawBytes(16, peerId);
            w.writeRawBytes(blockBytes.length, blockBytes);
            byte[] plainHeader = w.buffer;
            // The body digest is the AEAD associated data, so the sealed header only decrypts
            // alongside the unchanged body.
            byte[] bodyDigest = Hashes.digest(body);
            byte[] nonce = AeadCipher.randomBytes(12);
            // The sealed header is the random 12-byte nonce followed by the ciphertext, the same
            // split openAeadPacket undoes.
            byte[] sealed = ByteArrays.concat(nonce, AeadCipher.encrypt(headerKey, nonce, bodyDigest, plainHeader));
            // The sealed length is written below as a 16-bit short, so anything over 65535 bytes
            // could not be encoded.
            if (sealed.length <= 65535) {
                // The size budgets 35 bytes for the type byte, the 2-byte length and a 32-byte
                // sender key, plus the optional prefix, sealed header and body.
                ByteWriter w2 = new ByteWriter((prefixLength = (prefixLength = prefix != null ? prefix.length : prefixLength) + 35) + sealed.length + body.length);
                w2.writeByte(type);
                w2.writeAll(senderKey);
                if (prefix != null) {
                    w2.writeRawBytes(prefix.length, prefix);
                }
                w2.writeShort((short) sealed.length);
                w2.writeRawBytes(sealed.length, sealed);
                w2.writeRawBytes(body.length, body);
                return w2.buffer;
            }
            AssertionHelper.fail("Cabecera sellada demasiado grande");
            return null;
        }
        AssertionHelper.fail("peer_id debe tener 32 caracteres hex");
        return null;
    }

    /**
     * Sets the agenda alarm to fire at the given epoch second, or cancels it when null.
     */
    public static void scheduleAgendaAlarm(Context context, Long targetSeconds) {
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        if (alarmManager == null) {
            return;
        }
        // The fixed request code and action give the same PendingIntent identity for both setting
        // and cancelling, so a new schedule replaces the previous one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 7401,
                new Intent(context, AlarmaAgendaReceiver.class).setAction("es.cynovex.privchat.AVISO_AGENDA"),
                201326592);
        // A null target cancels the pending alarm, which is how callers clear it when no reminder
        // remains.
        if (targetSeconds == null) {
            alarmManager.cancel(pendingIntent);
            return;
        }
        // The target is converted from seconds to milliseconds and never set earlier than one
        // second from now. For example, a past target of 100 s fires at now + 1000 ms rather than
        // at 100000 ms.
        alarmManager.setAndAllowWhileIdle(0, Math.max(targetSeconds.longValue() * 1000L, System.currentTimeMillis() + 1000L),
                pendingIntent);
    }

    /**
     * Reads lists of Base64-encoded certificates from an array resource.
     * The array either references several string arrays or is itself a single string array.
     */
    public static List readBase64StringArrays(Resources resources, int resourceId) {
        // Resource id 0 means no resource, so an empty list is returned without touching
        // Resources.
        if (resourceId == 0) {
            return Collections.EMPTY_LIST;
        }

        TypedArray array = resources.obtainTypedArray(resourceId);

        try {
            if (array.length() == 0) {
                return Collections.EMPTY_LIST;
            } else {
                List<List<byte[]>> result = new ArrayList<>();
                // If the first entry is a reference, every entry is treated as a pointer to a
                // string array. Each becomes its own inner list, and zero references are skipped.
                if (array.getType(0) == TypedValue.TYPE_REFERENCE) {

                    int i = 0;
                    while (i < array.length()) {
                        final int x = i++;

                        int resourceId6 = array.getResourceId(x, 0);
                        if (resourceId6 == 0) continue;

                        String[] stringArray = resources.getStringArray(resourceId6);

                        List<byte[]> list62 = new ArrayList<byte[]>();
                        for (String str : stringArray) {
                            list62.add(Base64.decode(str, 0));
                        }
                        result.add(list62);
                    }

                    return result;

                } else {
                    // Otherwise the resource itself is one string array, giving a single inner
                    // list.
                    String[] stringArray2 = resources.getStringArray(resourceId);

                    List<byte[]> list2 = new ArrayList();
                    for (String str2 : stringArray2) {
                        list2.add(Base64.decode(str2, 0));
                    }
                    result.add(list2);

                    return result;
                }
            }

        } finally {
            // Recycled in finally so the TypedArray is released on the early empty return and on
            // decode errors too.
            array.recycle();
        }
    }

    /**
     * Formats a duration in microseconds as HH:MM:SS.mmm.
     */
    public static String formatDuration(long unixTime) {
        // The input is divided by 1000, then whole hours, minutes and seconds are peeled off as
        // milliseconds. For example, 3,723,456,000 gives 3,723,456, which formats as 01:02:03.456.
        long unix_s = unixTime / 1000;

        long hours = unix_s / (1000 * 60 * 60);
        long minutes = (unix_s - TimeUnit.HOURS.toMillis(hours)) / (1000 * 60);
        long seconds = (unix_s - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes)) / 1000;
        long milliseconds = (unix_s - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes) - TimeUnit.SECONDS.toMillis(seconds));

        return String.format(Locale.US, "%02d:%02d:%02d.%03d", hours, minutes, seconds, milliseconds);
    }

    /**
     * Persists (or clears) the pending reminder times and sets the alarm for the earliest one.
     */
    public static void rescheduleAlarms(Context c, ChatEngine engine) {
        Context applicationContext = c.getApplicationContext();
        Object fu;
        try {
            // Times are epoch seconds after the current moment, taken from the agenda store.
            List e = engine.agendaStore().upcomingTimes(System.currentTimeMillis() / 1000.0);

            // The times file is written only when the key vault allows persistence. Otherwise any
            // existing file is deleted, so nothing is left on disk.
            if (KeyVault.getInstance(applicationContext).isPersistenceEnabled()) {
                AvisoAgendaHelper.saveReminderTimes(applicationContext, e);
            } else {
                AvisoAgendaHelper.clearReminderFiles(applicationContext);
            }
            // The first listed time sets the alarm. An empty list yields null, which cancels it.
            AvisoAgendaHelper.scheduleAgendaAlarm(applicationContext, (Long) CollectionHelpers.firstOrNull(e));
            fu = Unit.INSTANCE;
        } catch (Throwable fn) {
            fu = new Result.Failure(fn);
        }
        // Any failure above is captured as a Result failure and only logged, so callers never see
        // an exception from rescheduling.
        Throwable tr = ResultKt2.exceptionOrNull(fu);
        if (tr != null) {
            Log.w("AvisosAgenda", "No se pudo reprogramar el aviso", tr);
        }
    }

    /**
     * Used when the store cannot be opened: reads the encrypted reminder times file,
     * counts the times already due, keeps the future ones and reschedules the alarm.
     */
    public static int countExpiredReminders(Context c) {
        Context applicationContext = c.getApplicationContext();
        long now = System.currentTimeMillis() / 1000L;
        File file = new File(applicationContext.getFilesDir(), "avisos_hora.bin");
        boolean exists = file.exists();
        int expired = 0;
        List times = EmptyList.INSTANCE;
        Object current = times;
        if (exists) {
            Object fu;
            try {
                byte[] sealed = FileUtils.readBytes(file);
                byte[] magic = CryptoBox.magic;
                if (CryptoBox.isSealed(sealed)) {
                    KeyVault vault = KeyVault.getInstance(applicationContext);
                    // The payload is decrypted with the same HKDF-derived key as
                    // saveReminderTimes: current vault secret, empty salt, the fixed info label
                    // and 32 bytes.
                    ByteBuffer byteBuffer = ByteBuffer.wrap(CryptoBox.open(AppSupport.hkdf(vault.keyFor(vault.currentKeyId()).secret, new byte[0],
                            TextEncoding.utf8("privchat-aviso-hora-v1"), 32), sealed));
                    // A valid payload is a whole number of 8-byte longs and at most 64 bytes, the
                    // eight-time cap saveReminderTimes writes. Anything else is treated as no
                    // times.
                    if (byteBuffer.remaining() % 8 == 0 && byteBuffer.remaining() <= 64) {
                        ArrayList read = new ArrayList<>();
                        while (byteBuffer.remaining() >= 8) {
                            read.add(Long.valueOf(byteBuffer.getLong()));
                        }
                        ArrayList positive = new ArrayList<>();
                        int size = read.size();
                        int index = 0;
                        while (index < size) {
                            Object next = read.get(index);
                            index++;
                            // Non-positive values are dropped as not being real times.
                            if (((Number) next).longValue() > 0L) {
                                positive.add(next);
                            }
                        }
                        fu = CollectionHelpers.toList(positive);
                    } else {
                        fu = times;
                    }
                } else {
                    fu = times;
                }
            } catch (Throwable fnt) {
                fu = new Result.Failure(fnt);
            }
            // A read or decryption failure is logged and leaves the list empty, so the rest of the
            // method runs with no times.
            Throwable tr = ResultKt2.exceptionOrNull(fu);
            if (tr == null) {
                current = fu;
            } else {
                Log.w("AvisosAgenda", "El fichero de horas no se pudo leer", tr);
            }
            times = (List) current;
            current = times;
        }
        if (!times.isEmpty()) {
            Iterator iterator = times.iterator();
            while (iterator.hasNext()) {
                // Each time at or before now counts as expired. The overflow check guards the int
                // counter against wrapping negative.
                if (((Number) iterator.next()).longValue() <= now && ++expired < 0) {
                    AppSupport.throwCountOverflow();
                    throw null;
                }
            }
        }
        ArrayList future = new ArrayList<>();
        Iterator iterator = times.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // For example, with times [100, 200] and now 150, one time is counted as expired and
            // future becomes [200].
            if (((Number) next).longValue() > now) {
                future.add(next);
            }
        }
        Object fu3;
        try {
            // The file is rewritten only when some times were dropped, and the alarm is set for
            // the first remaining one.
            if (future.size() != times.size()) {
                saveReminderTimes(applicationContext, future);
            }
            scheduleAgendaAlarm(applicationContext, (Long) CollectionHelpers.firstOrNull(future));
            fu3 = Unit.INSTANCE;
        } catch (Throwable fnt) {
            fu3 = new Result.Failure(fnt);
        }
        Throwable tr = ResultKt2.exceptionOrNull(fu3);
        if (tr != null) {
            Log.w("AvisosAgenda", "No se pudo reprogramar desde el fichero", tr);
        }
        return expired;
    }

    /**
     * Seals a packet for a peer with a fresh ephemeral key pair; the header key is derived
     * from the shared secret with the recipient's public key.
     */
    public static byte[] sealPacket(
            byte[] recipientPublicKey,
            String peerW,
            HandshakeBlock e2,
            byte[] body,
            byte type) {
        // A fresh ephemeral X25519 pair per packet. Its public key is both the HKDF salt and the
        // sender key written into the packet, so the recipient can derive the same header key.
        X25519KeyPair ephemeral = AppSupport.generateKeyPair();
        byte[] a_3 = AppSupport.hkdf(
                AppSupport.sharedSecret(ephemeral.privateKey, recipientPublicKey),
                ephemeral.publicKey,
                SealedSenderLabels.headerInfo, 32
        );
        return AvisoAgendaHelper.sealHeader(type, ephemeral.publicKey, null, a_3, peerW, e2, body);
    }

    public static void skipSubtree(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        // Starts at depth 1, so the parser must be positioned on a start tag. It returns once the
        // matching end tag is consumed, counting nested start (2) and end (3) events.
        int depth = 1;
        while (depth > 0) {
            int type = xmlPullParser.next();
            if (type != 2) {
                if (type != 3) {
                    continue;
                }
                depth--;
                continue;
            }
            depth++;
        }
    }

    /**
     * Handles the "done" and "snooze" buttons of a reminder notification.
     */
    public static void handleReminderAction(Context c, Intent intent) {
        Context applicationContext = c.getApplicationContext();
        // The message id keys both the notification to dismiss and the engine entry to update.
        // Without it nothing happens.
        String id = intent.getStringExtra("msg");
        if (id != null) {
            try {
                // The notification is cancelled by its tag and the id's hash code. Failures are
                // ignored so the action still runs.
                applicationContext.getSystemService(NotificationManager.class)
                        .cancel("recordatorio", id.hashCode());
            } catch (Throwable th) {}
            ChatManager manager = ChatManager.current;
            // The action is applied only when a chat manager is already open. Otherwise only the
            // notification is dismissed.
            if (manager != null) {
                ChatEngine engine = manager.engine;
                double now = System.currentTimeMillis() / 1000.0;
                boolean agenda = intent.getBooleanExtra("agenda", true);
                Object fu;
                try {
                    String action = intent.getAction();
                    if (action != null) {
                        int hashCode = action.hashCode();
                        if (hashCode != 1575198387) {
                            if (hashCode == 1730685794 && action.equals("es.cynovex.privchat.AVISO_POSPONER")) {
                                // Snooze length defaults to 10 minutes and is clamped to 1..1440.
                                // For example, an extra of 0 becomes 1 minute, i.e. now + 60
                                // seconds.
                                double snoozeUntil = now + MathSupport.coerceIn(intent.getIntExtra("minutos", 10), 1, 1440) * 60;
                                // The agenda flag, which defaults to true, routes the snooze to
                                // agenda entries or to plain reminders.
                                if (agenda) {
                                    engine.snoozeAgenda(id, snoozeUntil);
                                } else {
                                    engine.snoozeReminder(id, snoozeUntil);
                                }
                            }
                        } else if (action.equals("es.cynovex.privchat.AVISO_HECHO") && agenda) {
                            String occurrence = intent.getStringExtra("ocurrencia");
                            engine.markAgendaDone(id, true, occurrence != null ? Long.valueOf(LocalDate.parse(occurrence).toEpochDay()) : null);
                        }
                    }
                    fu = Unit.INSTANCE;
                } catch (Throwable fnt) {
                    fu = new Result.Failure(fnt);
                }
                Throwable tr = ResultKt2.exceptionOrNull(fu);
                if (tr != null) {
                    Log.w("AvisosAgenda", "La accion del aviso fallo", tr);
                }
            }
        }
    }

    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(("index (" + index) + ") is out of bound of [0, " + size + ")");
        }
    }

    /**
     * Delivers due reminders through the store when it can be opened; otherwise falls back
     * to the encrypted reminder times file.
     */
    public static void triggerDueReminders(Context c) {
        Context applicationContext = c.getApplicationContext();
        ChatManager msg = null;
        try {
            ChatManager obj = ChatManager.current;
            if (obj != null) {
                msg = obj;
            } else {
                ChatManager opened;
                // Double-checked under the store lock, so concurrent callers open the store only
                // once and share the instance.
                synchronized (AppSupport.storeLock) {
                    opened = ChatManager.current;
                    if (opened == null) {
                        opened = StoreOpener.open(applicationContext, null);
                        ChatManager.current = opened;
                    }
                }
                msg = opened;
            }
        } catch (DatabaseLockedException ignored) {
        } catch (Exception exception) {
            Log.w("AvisosAgenda", "No se pudo abrir el almacen para avisar", exception);
        }

        if (msg != null) {
            Object fu3;
            try {
                msg.engine.deliverDueReminders(System.currentTimeMillis() / 1000.0);
                fu3 = Unit.INSTANCE;
            } catch (Throwable fnt) {
                fu3 = new Result.Failure(fnt);
            }
            Throwable tr = ResultKt2.exceptionOrNull(fu3);
            if (tr != null) {
                Log.w("AvisosAgenda", "Avisos fallidos", tr);
            }
            // The alarm is rescheduled even when delivery failed, so the next reminder is not
            // lost.
            rescheduleAlarms(applicationContext, msg.engine);
            return;
        }
        // A notification is shown only when at least one stored time has already passed.
        if (countExpiredReminders(applicationContext) > 0) {
            try {
                ContextUtils.showReminderNotification(applicationContext);
            } catch (Throwable fnt) {}
        }
    }

    public static void logWarning(String tag, String message) {
        synchronized (lockMonitor) {
            Log.w(tag, formatErrorMessage(message, null));
        }
    }

    /**
     * Chooses an offset from extent and step. If extent is at least step, the result is 0 when
     * vertical and step - extent otherwise. For example, horizontal with offset 50, extent 20 and
     * step 100 gives 30. Vertical with the same values gives 50, since step - extent (80) exceeds
     * the offset.
     */
    public static final int clampOffset(int offset, int extent, int step, boolean isVertical) {
        if (extent >= step) {
            if (isVertical) {
                return 0;
            }
            return step - extent;
        }
        if (!isVertical ? extent <= offset : step - extent > offset) {
            if (!isVertical) {
                return offset - extent;
            }
        } else {
            if (isVertical ? extent > offset : step - extent <= offset) {
                if (!isVertical) {
                    return 0;
                }
                return step - extent;
            }
            if (isVertical) {
                return offset - extent;
            }
        }
        return offset;
    }

    public static Object callWithCoroutine(Function2 receiver, Object param, Continuation continuation) {
        return IntrinsicsKt.wrapWithContinuationImpl(receiver, param, continuation);
    }

    /**
     * Walks the cause chain. If any cause is an UnknownHostException, a one-line note replaces the
     * full stack trace.
     */
    public static String formatErrorMessage(String message, Exception e) {
        String stackTraceText = null;
        if (e != null) {
            synchronized (lockMonitor) {
                Throwable t = e;
                while (true) {
                    if (t == null) {
                        stackTraceText = Log.getStackTraceString(e).trim().replace("\t", "    ");
                        break;
                    } else if (t instanceof UnknownHostException) {
                        stackTraceText = "UnknownHostException (no network)";
                        break;
                    } else {
                        t = t.getCause();
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(stackTraceText)) {
            // The trace is indented two spaces per line under the message, with tabs already
            // turned into four spaces.
            return new StringBuilder(message).append("\n  ").append(stackTraceText.replace("\n", "\n  ")).append('\n').toString();
        }
        return message;
    }

    /**
     * Binary search over the first size entries of a sorted array. It returns the index, or
     * ~insertion point when absent. For example, [1, 3, 5] searched for 4 returns ~2 = -3.
     */
    public static final int binarySearchInts(int size, int value, int[] array) {
        int h = 0;
        int h2 = size - 1;
        while (h <= h2) {
            int h3 = (h + h2) >>> 1;
            int i = array[h3];
            if (i >= value) {
                if (i <= value) {
                    return h3;
                }
                h2 = h3 - 1;
            } else {
                h = h3 + 1;
            }
        }
        return ~h;
    }

    /**
     * Same contract as binarySearchInts, but note the different parameter order: array first, then
     * size, then value.
     */
    public static final int binarySearchLongs(long[] array, int size, long value) {
        int current = 0;
        int last = size - 1;
        while (current <= last) {
            int i = (current + last) >>> 1;
            long j = array[i];
            if (j < value) {
                current = i + 1;
            } else {
                if (j <= value) {
                    return i;
                }
                last = i - 1;
            }
        }
        return ~current;
    }

    /**
     * Deletes the reminder times file and its temporary copy.
     */
    public static void clearReminderFiles(Context c) {
        try {
            File file = new File(c.getFilesDir(), "avisos_hora.bin");
            try {
                // Each file is wiped before deletion, and every failure is swallowed so cleanup
                // never throws.
                FileDeleter.wipe(file);
            } catch (Exception v) {
            }
            file.delete();
            File file2 = new File(c.getFilesDir(), "avisos_hora.bin.tmp");
            try {
                FileDeleter.wipe(file2);
            } catch (Exception v2) {
            }
            file2.delete();
        } catch (Throwable fnt) {

        }
    }

    /**
     * Cancels the alarm, deletes the stored times and removes every reminder notification.
     */
    public static void cancelAllReminders(Context c) {
        Context applicationContext = c.getApplicationContext();
        try {
            // Each step is guarded on its own, so a failure cancelling the alarm does not stop
            // file and notification cleanup.
            AvisoAgendaHelper.scheduleAgendaAlarm(applicationContext, null);
        } catch (Throwable fnt) {
        }
        AvisoAgendaHelper.clearReminderFiles(applicationContext);
        try {
            NotificationManager notificationManager = applicationContext.getSystemService(NotificationManager.class);
            Iterator it = ArrayIteratorKt.iterator(notificationManager.getActiveNotifications());
            while (it.hasNext()) {
                StatusBarNotification notification = (StatusBarNotification) it.next();
                // Only notifications tagged as reminders are removed. The untagged notification
                // with id 4 is cancelled separately after the loop.
                if (Intrinsics.areEqual(notification.getTag(), "recordatorio")) {
                    notificationManager.cancel(notification.getTag(), notification.getId());
                }
            }
            notificationManager.cancel(4);
        } catch (Throwable fnt) {
        }
    }

    public static String hexDump(ByteBuffer bb) {
        if (bb == null) {
            return "null";
        }
        // The position is saved and restored in finally, so the dump does not consume the caller's
        // buffer. Output is uppercase hex pairs separated by spaces.
        int l = bb.position();
        try {
            int r = bb.remaining();
            byte[] b = new byte[r];
            bb.get(b);
            StringBuilder sb = new StringBuilder();
            for (byte value : b) {
                sb.append(String.format("%02X ", value));
            }
            return sb.toString().trim();
        } finally {
            bb.position(l);
        }
    }

    /**
     * Null sorts before any value, and two nulls, or the same instance, compare equal.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    public static Continuation wrapContinuation(Continuation receiver, Continuation completion, Function2 lambdaWrapper) {
        return IntrinsicsKt.createCoroutineUnintercepted(lambdaWrapper, receiver, completion);
    }

    /**
     * Stores up to eight reminder times, rounded down to the minute, encrypted with a key
     * derived from the current session key; an empty list deletes the file.
     */
    public static void saveReminderTimes(Context c, List sendOperation) {
        File file = new File(c.getFilesDir(), "avisos_hora.bin");
        // An empty list removes the file, and is a no-op when no file exists.
        if (sendOperation.isEmpty()) {
            if (file.exists()) {
                try {
                    FileDeleter.wipe(file);
                } catch (Exception v) {
                }
                file.delete();
                return;
            }
        } else {
            // Capped at eight times of 8 bytes each, which is the 64-byte limit
            // countExpiredReminders accepts.
            ByteBuffer instance = ByteBuffer.allocate(Math.min(sendOperation.size(), 8) * 8);

            Iterator iterator = CollectionHelpers.take(sendOperation, 8).iterator();
            while (iterator.hasNext()) {
                long secondsTime0 = ((Number) iterator.next()).longValue();
                // Each time is rounded down to the whole minute. For example, 1000 s becomes 960
                // s.
                instance.putLong(secondsTime0 - secondsTime0 % 60L);
            }
            File tmpFile = new File(c.getFilesDir(), "avisos_hora.bin.tmp");
            byte[] magic = CryptoBox.magic;

            KeyVault vault = KeyVault.getInstance(c);

            // The key derivation must stay identical to countExpiredReminders, or the file becomes
            // unreadable there.
            byte[] key = AppSupport.hkdf(vault.keyFor(vault.currentKeyId()).secret, new byte[0], TextEncoding.utf8("privchat-aviso-hora-v1"), 32);

            byte[] array = instance.array();
            FileUtils.writeBytes(tmpFile, CryptoBox.seal(key, array));
            // The data goes to a temporary file first, then is renamed over the target. If the
            // rename fails, the bytes are copied across and the temporary file is removed.
            if (!tmpFile.renameTo(file)) {
                FileUtils.writeBytes(file, FileUtils.readBytes(tmpFile));
                tmpFile.delete();
            }
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable be rethrown without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
