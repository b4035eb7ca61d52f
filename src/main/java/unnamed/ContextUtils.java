/*
 * Static helpers for the Android side of the app: PendingIntents that reopen MainActivity or fire
 * AlarmaAgendaReceiver, local notifications and their channels, emoji-aware character boundaries,
 * ML-DSA signing, device-model checks, memory-mapping a content Uri, and a run penalty over a
 * ReedSolomonMatrix. The notification methods post to three channel ids that
 * createNotificationChannels registers. Only showReminderNotification calls it itself, so the
 * other methods post to channels that must already exist. Each kind of notification reuses a fixed
 * id, so posting again replaces the earlier one of that kind.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Spanned;
import android.view.View;
import android.view.ViewParent;

import es.cynovex.privchat.MainActivity;
import es.cynovex.privchat.R;
import es.cynovex.privchat.service.AlarmaAgendaReceiver;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.SecureRandom;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAParameters;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.mldsa.MLDSASigner;
import androidx.compose.runtime.Composer;
import androidx.emoji2.text.EmojiCompat;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function2;

public abstract class ContextUtils {
    public static PendingIntent mainActivityPendingIntent(Context context) {
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class).addFlags(335544320), 201326592);
        pendingIntent.getClass();
        return pendingIntent;
    }

    public static PendingIntent alarmPendingIntent(Context context, ExpiredNotice item, String str, int i) {
        int i2;
        // The request code is msgId hash × 31 + action hash + minutes, so reminders for the same
        // message with different actions or minute offsets get separate PendingIntents unless the
        // sums collide. Overflow only wraps the code.
        int hashCode = item.msgId.hashCode() * 31;
        int hashCode2 = str.hashCode();
        i2 = hashCode + hashCode2 + i;
        Intent intent = new Intent(context, (Class<?>) AlarmaAgendaReceiver.class);
        intent.setAction(str);
        intent.putExtra("msg", item.msgId);
        intent.putExtra("agenda", item.fromAgenda);
        intent.putExtra("minutos", i);
        CalendarDate calendarDate = item.occurrence;
        // A reminder without an occurrence still sends the ocurrencia extra, with a null value.
        intent.putExtra("ocurrencia", calendarDate != null ? calendarDate.format() : null);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, i2, intent, 201326592);
        broadcast.getClass();
        return broadcast;
    }

    /**
     * Penalización por rachas de cinco o más celdas iguales seguidas, por filas o por columnas.
     */
    public static int calculateRunPenalty(ReedSolomonMatrix reedSolomonMatrix, boolean z) {
        // With z true, each row is walked across its columns (data[row][col]). With z false, the
        // two bounds swap and each column is walked down its rows.
        int i = reedSolomonMatrix.columns;
        int i2 = reedSolomonMatrix.rows;
        int i3 = z ? i2 : i;
        if (!z) {
            i = i2;
        }
        byte[][] iArr = (byte[][]) reedSolomonMatrix.data;
        int i4 = 0;
        for (int i5 = 0; i5 < i3; i5++) {
            // The previous value is reset to -1 on every line so that a run cannot carry over from
            // the end of one line into the next.
            int i6 = -1;
            int i7 = 0;
            int i8 = 0;
            for (int i9 = 0; i9 < i; i9++) {
                int i10 = z ? iArr[i5][i9] : iArr[i9][i5];
                if (i10 == i6) {
                    i7++;
                } else {
                    // A run of n ≥ 5 equal cells scores n - 2. For a row 1 1 1 1 1 1 0, the run of
                    // six adds 4 when the 0 ends it, and the single 0 adds nothing.
                    if (i7 >= 5) {
                        i4 += i7 - 2;
                    }
                    i6 = i10;
                    i7 = 1;
                }
            }
            // The last run of a line has no later change to close it, so it is scored here.
            // Without this, a run that reaches the edge would never be counted.
            if (i7 >= 5) {
                i8 = i7 - 2;
            }
            i4 += i8;
        }
        return i4;
    }


    /**
     * Muestra una notificación local de un mensaje nuevo. Según las preferencias, el texto
     * lleva el remitente, el contenido, ambos o nada.
     */
    public static void showMessageNotification(Context context, String str, String str2) {
        String string1 = context.getString(2131690523);
        string1.getClass();
        String string;
        // The text follows the two preview settings. Both on gives "sender: text", content only
        // gives the text, sender only gives the sender, and neither leaves only the title. A null
        // sender is replaced by a fixed resource string before use.
        if (FileDeleter.isContentPreviewEnabled(context) && FileDeleter.isSenderPreviewEnabled(context)) {
            if (str == null) {
                str = context.getString(2131690526);
                str.getClass();
            }
            string = Strings.join(str, ": ", str2);
        } else if (FileDeleter.isContentPreviewEnabled(context)) {
            string = str2;
        } else if (FileDeleter.isSenderPreviewEnabled(context)) {
            if (str == null) {
                str = context.getString(2131690526);
                str.getClass();
            }
            string = str;
        } else {
            string = null;
        }
        // The tap target is built inline with the same arguments that mainActivityPendingIntent
        // uses.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class).addFlags(335544320), 201326592);
        NotificationBuilder mr = new NotificationBuilder(context, "privchat_mensajes");
        ((Notification) mr.notification).icon = android.R.drawable.ic_dialog_email;
        mr.contentTitle = NotificationBuilder.limitText(string1);
        mr.contentIntent = pendingIntent;
        mr.setFlag(16, true);
        mr.category = "msg";
        // When both previews are off, contentText is left unset, so neither the sender nor the
        // message appears.
        if (string != null) {
            mr.contentText = NotificationBuilder.limitText(string);
        }
        Notification notification = mr.build();
        notification.getClass();
        context.getSystemService(NotificationManager.class).notify(2, notification);
    }

    /**
     * Muestra una notificación local de error. Lleva a MainActivity al pulsarla.
     */
    public static void showErrorNotification(Context context) {
        PendingIntent activity = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class).addFlags(335544320), 201326592);
        NotificationBuilder mr = new NotificationBuilder(context, "privchat_mensajes");
        ((Notification) mr.notification).icon = android.R.drawable.ic_dialog_info;
        mr.contentTitle = NotificationBuilder.limitText(context.getString(2131690511));
        String string = context.getString(2131690510);
        mr.contentText = NotificationBuilder.limitText(string);
        // The same error text goes both into contentText and into the style object passed to
        // setStyle.
        TaggedHolder holder = new TaggedHolder((byte) 12);
        holder.second = NotificationBuilder.limitText(context.getString(2131690510));
        mr.setStyle(holder);
        mr.contentIntent = activity;
        mr.setFlag(16, true);
        mr.setFlag(2, false);
        mr.category = "err";
        Notification notification = mr.build();
        notification.getClass();
        context.getSystemService(NotificationManager.class).notify(5, notification);
    }

    public static void showSocialNotification(Context context) {
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class).addFlags(335544320), 201326592);
        NotificationBuilder mr = new NotificationBuilder(context, "privchat_canales");
        ((Notification) mr.notification).icon = android.R.drawable.ic_dialog_email;
        mr.contentTitle = NotificationBuilder.limitText(context.getString(2131690514));
        mr.contentIntent = pendingIntent;
        mr.setFlag(16, true);
        mr.category = "social";
        Notification notification = mr.build();
        notification.getClass();
        context.getSystemService(NotificationManager.class).notify(3, notification);
    }

    /**
     * Notificación de recordatorio, en el canal de recordatorios.
     */
    public static void showReminderNotification(Context context) {
        // Channels are registered first so the reminder channel exists before posting. Creating a
        // channel that already exists does not add a duplicate.
        createNotificationChannels(context);
        NotificationBuilder mr = new NotificationBuilder(context, "privchat_recordatorios");
        ((Notification) mr.notification).icon = android.R.drawable.ic_dialog_info;
        mr.contentTitle = NotificationBuilder.limitText(context.getString(2131690524));
        String string = context.getString(2131690525);
        mr.contentText = NotificationBuilder.limitText(string);
        PendingIntent mainActivityPendingIntent = mainActivityPendingIntent(context);
        mr.contentIntent = mainActivityPendingIntent;
        mr.setFlag(16, true);
        mr.category = "reminder";
        Notification notification = mr.build();
        notification.getClass();
        // The tag plus id 6 identify this notification, so a later reminder replaces the earlier
        // one.
        context.getSystemService(NotificationManager.class).notify("recordatorio", 6, notification);
    }

    /**
     * Registers the three channel ids the show methods post to. The third argument is the
     * importance, and messages and reminders get a higher level than channels. Badges are off on
     * all three.
     */
    public static void createNotificationChannels(Context context) {
        NotificationChannel channel = new NotificationChannel("privchat_mensajes", context.getString(2131690517), 4);
        channel.setDescription(context.getString(2131690518));
        channel.setShowBadge(false);
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);

        NotificationChannel channel2 = new NotificationChannel("privchat_canales", context.getString(2131690515), 3);
        channel2.setDescription(context.getString(2131690516));
        channel2.setShowBadge(false);
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel2);

        NotificationChannel channel3 = new NotificationChannel("privchat_recordatorios", context.getString(2131690519), 4);
        channel3.setDescription(context.getString(2131690520));
        channel3.setShowBadge(false);
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel3);
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    public static Integer parseSmallInt(String str) {
        // Accepts one to four ASCII digits and nothing else, so results run from 0 to 9999 and
        // cannot overflow. Signs, spaces, empty input and longer strings return null. ':' is the
        // character right after '9'. Example: "0420" gives 420 and "42a" gives null.
        if (str.length() == 0 || str.length() > 4) {
            return null;
        }
        int length = str.length();
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            char charAt = str.charAt(i2);
            if ('0' > charAt || charAt >= ':') {
                return null;
            }
            i = (i * 10) + (charAt - '0');
        }
        return Integer.valueOf(i);
    }

    public static final int nextCharacterBoundary(int i, String str) {
        EmojiCompat emojiCompatOrNull = getEmojiCompatOrNull();
        if (emojiCompatOrNull != null) {
            // EmojiCompat is asked first for the end of an emoji at offset i, so a
            // multi-code-point emoji is skipped as a whole. -1 means there is none, and
            // BreakIterator's next break after i is used instead, which is DONE at the end of the
            // text.
            int end = emojiCompatOrNull.getEmojiEnd(str, i);
            if (end != -1) {
                return end;
            }
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        return characterInstance.following(i);
    }

    public static final int previousCharacterBoundary(int i, String str) {
        EmojiCompat emojiCompatOrNull = getEmojiCompatOrNull();
        if (emojiCompatOrNull != null) {
            // The lookup uses i - 1, clamped at 0, because the character before the cursor is the
            // one being stepped over. If no emoji covers it, BreakIterator.preceding gives the
            // previous break, or DONE at the start.
            Integer valueOf = emojiCompatOrNull.getEmojiStart(str, Math.max(0, i - 1));
            if (valueOf.intValue() != -1) {
                return valueOf.intValue();
            }
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        return characterInstance.preceding(i);
    }

    /**
     * Firma `message` con ML-DSA a partir de una semilla de 32 bytes.
     */
    public static byte[] signMldsa(byte[] seed, byte[] message) {
        seed.getClass();
        if (seed.length != 32) {
            // A seed of any other length is reported through Checks.fail, and null is returned
            // only if that call returns.
            Checks.fail(Strings.joinInt("semilla ML-DSA de ", seed.length, " bytes, se esperaban 32"));
            return null;
        }
        MLDSAParameters params = MlDsaDefaults.signatureParams;
        MLDSASigner signer = new MLDSASigner();
        // The private key is built from the seed with MlDsaDefaults.signatureParams, and the
        // signer takes its randomness from the SecureRandom held by MlDsaDefaults.signerEngine.
        signer.init(true, new ParametersWithRandom(new MLDSAPrivateKeyParameters(params, seed), (SecureRandom) MlDsaDefaults.signerEngine.getValue()));
        signer.update(message, 0, message.length);
        byte[] signature;
        try {
            signature = signer.generateSignature();
        } catch (org.bouncycastle.crypto.CryptoException e) {
            // Kotlin has no checked exceptions: a signing failure goes up unchecked.
            throw new IllegalStateException(e);
        }
        signature.getClass();
        return signature;
    }

    public static final EmojiCompat getEmojiCompatOrNull() {
        EmojiCompat emojiCompat = null;
        // The instance is returned only when EmojiCompat is configured and its load state equals
        // 1. Otherwise callers get null and fall back to BreakIterator.
        if (EmojiCompat.isConfigured()) {
            EmojiCompat instance = EmojiCompat.get();
            if (instance.getLoadState() == 1) {
                emojiCompat = instance;
            }
        }
        return emojiCompat;
    }

    public static final ViewParent findViewParent(View view) {
        view.getClass();
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        // A detached view has no parent, so a ViewParent stored as its tag under R.id.spacer is
        // used instead. Any other tag value gives null.
        Object tag = view.getTag(R.id.spacer);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    public static boolean isDeviceModelInList(List list) {
        for (String str : (List<String>) list) {
            String str2 = Build.MODEL;
            str2.getClass();
            String upperCase = str2.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            // Build.MODEL is upper-cased with Locale.ROOT so the result does not depend on the
            // device language. The method returns true at the first matching entry and false for
            // an empty list.
            if (Charsets.contains(upperCase, str, false)) {
                return true;
            }
        }
        return false;
    }

    public static MappedByteBuffer mapUriToBuffer(Context ctx, Uri uri) {
        try {
            ContentResolver resolver = ctx.getContentResolver();
            // If the resolver gives a null descriptor, the method returns null, the same as on an
            // I/O failure.
            ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, "r", null);
            if (pfd == null) return null;
            MappedByteBuffer buffer;
            try {
                FileInputStream fis = new FileInputStream(pfd.getFileDescriptor());
                try {
                    FileChannel channel = fis.getChannel();
                    // The whole file is mapped read-only, from offset 0 to its current size.
                    buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
                } catch (Throwable t) {
                    try { fis.close(); } catch (Throwable t2) { t.addSuppressed(t2); }
                    throw t;
                }
                fis.close(); // El mapeo sigue siendo válido tras cerrar el flujo
            } catch (Throwable t) {
                // On any failure the descriptor is closed as well, with any close error attached
                // as suppressed, before the failure is rethrown.
                try { pfd.close(); } catch (Throwable t2) { t.addSuppressed(t2); }
                throw t;
            }
            pfd.close();
            return buffer;
        } catch (IOException e) {
            return null;
        }
    }

    public void noOp() {
    }
}
