/*
 * Converts chat data between in-memory values and compact byte records. It handles message bodies
 * with an optional reply id, flags and a mention table, profile records with a counter, photo and
 * display name, and semicolon-separated mention strings. The encoders reject out-of-range input
 * through AssertionHelper.invalidArgument, while the decoders fall back to plain text or return
 * null on malformed input. Instances carry only a byte tag. As a LogHandler, an instance forwards
 * warnings and errors to Android's Log, and playSoundIfEnabled plays a short sound through one
 * SoundPool held in static volatile fields shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class MessageParser implements LogHandler {
    /**
     * Preset instances that differ only in their tag; toString gives a readable name for tags 0,
     * 16, 21 and 23 only, and policyTag10a to policyTag10f all share tag 10, so the tag alone does
     * not tell them apart.
     */
    public static final MessageParser neverEqualPolicy = new MessageParser((byte) 0);
    public static final MessageParser policyTag1 = new MessageParser((byte) 1);
    public static final MessageParser policyTag2 = new MessageParser((byte) 2);
    public static final MessageParser policyTag3 = new MessageParser((byte) 3);
    public static final MessageParser policyTag4 = new MessageParser((byte) 4);
    public static final MessageParser policyTag5 = new MessageParser((byte) 5);
    public static final MessageParser policyTag6 = new MessageParser((byte) 6);
    public static final MessageParser policyTag7 = new MessageParser((byte) 7);
    public static final MessageParser policyTag9 = new MessageParser((byte) 9);
    public static final MessageParser policyTag10a = new MessageParser((byte) 10);
    public static final MessageParser policyTag10b = new MessageParser((byte) 10);
    public static final MessageParser policyTag10c = new MessageParser((byte) 10);
    public static final MessageParser policyTag10d = new MessageParser((byte) 10);
    public static final MessageParser policyTag10e = new MessageParser((byte) 10);
    public static final MessageParser policyTag10f = new MessageParser((byte) 10);
    public static final MessageParser policyTag11 = new MessageParser((byte) 11);
    public static final MessageParser policyTag12 = new MessageParser((byte) 12);
    public static final MessageParser policyTag14 = new MessageParser((byte) 14);
    public static final MessageParser policyTag15 = new MessageParser((byte) 15);
    public static final MessageParser referentialEqualityPolicy = new MessageParser((byte) 16);
    public static final MessageParser policyTag17 = new MessageParser((byte) 17);
    public static final MessageParser policyTag18 = new MessageParser((byte) 18);
    public static final MessageParser policyTag19 = new MessageParser((byte) 19);
    public static final MessageParser startPolicy = new MessageParser((byte) 21);
    public static final MessageParser policyTag22 = new MessageParser((byte) 22);
    public static final MessageParser structuralEqualityPolicy = new MessageParser((byte) 23);
    public static final MessageParser policyTag24 = new MessageParser((byte) 24);
    public static final MessageParser policyTag25 = new MessageParser((byte) 25);
    public static final MessageParser policyTag26 = new MessageParser((byte) 26);
    public static final MessageParser policyTag27 = new MessageParser((byte) 27);
    /**
     * Sound state shared by every instance and thread: soundPool is created once by
     * playSoundIfEnabled, soundId is the sample loaded into it, and soundPending records a play
     * request made while soundLoaded is still false.
     */
    public static volatile SoundPool soundPool;
    public static volatile int soundId;
    public static volatile boolean soundLoaded;
    public static volatile boolean soundPending;
    /** The in-app message sound player (ActionInvoker): {@link #show} plays the sound. Tag 8 is otherwise unused. */
    public static final MessageParser fallback = new MessageParser((byte) 8);

    /**
     * The only per-instance state; it selects the name toString returns.
     */
    public final byte tag;

    public MessageParser(byte b) {
        this.tag = b;
    }

    public static byte[] parseHexId(String str) {
        // Each output byte comes from two characters, so 32 characters give 16 bytes; for example
        // a string starting "0aff" yields 10 and then (byte) 255, which is -1.
        if (str.length() == 32) {
            byte[] bytes = new byte[16];
            for (int i = 0; i < 16; i++) {
                int offset = i * 2;
                String substring = str.substring(offset, offset + 2);
                ButtonContent.validateRadix(16);
                // Integer.parseInt throws NumberFormatException on a pair that is not hexadecimal.
                bytes[i] = (byte) Integer.parseInt(substring, 16);
            }
            return bytes;
        }
        // Any other length is rejected, and null is returned only if invalidArgument returns
        // normally.
        AssertionHelper.invalidArgument("El id de la cita debe tener 32 caracteres hex");
        return null;
    }

    public static String serializeMentions(List list) {
        // An empty list gives null rather than an empty string; otherwise entries are joined with
        // ';' and each is rendered by ByteTransform tag 19.
        if (list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            return CollectionUtils.joinToString(list, ";", null, null, new ByteTransform((byte) 19), 30);
        }
        return null;
    }

    public static List parseMentionList(String str) {
        // Null or blank input gives the shared empty list; otherwise entries are split on ';' and
        // their parts on ','.
        if (str == null || StringUtils.isBlank(str)) {
            return EmptyList.INSTANCE;
        }
        Iterable entries = StringUtils.split(str, new char[]{';'});
        ArrayList arrayList = new ArrayList<>();
        for (String entry : (Iterable<String>) entries) {
            List parts = StringUtils.split(entry, new char[]{','});
            // Entries with the wrong number of parts, an id that is not 32 characters, or a start
            // or length that is not a base-10 integer are dropped without error, so "<32
            // chars>,4,6;x" yields one Mention. Only the id length is checked here, not its hex
            // digits or the ranges the encoder enforces.
            int size = parts.size();
            Mention mention = null;
            // each entry is "<32 hex id>", start, length
            if (size == 3 && ((String) parts.get(0)).length() == 32) {
                Integer start = TextCodec.parseIntOrNull(10, (String) parts.get(1));
                if (start != null) {
                    int startValue = start;
                    Integer length = TextCodec.parseIntOrNull(10, (String) parts.get(2));
                    if (length != null) {
                        int lengthValue = length;
                        mention = new Mention((String) parts.get(0), startValue, lengthValue);
                    }
                }
            }
            if (mention != null) {
                arrayList.add(mention);
            }
        }
        return arrayList;
    }

    @Override
    public void log(LogLevel severity, String tag, String message, Throwable error) {
        // Ordinals 0 and 1 are dropped, so only the two highest handled levels reach Log.
        if (severity.ordinal() < 2) {
            return;
        }
        int level = severity.ordinal();
        if (level != 0 && level != 1) {
            // Ordinal 2 goes to Log.w and ordinal 3 to Log.e, with the throwable passed when
            // present; any higher ordinal is reported through AssertionHelper.unexpectedBranch.
            if (level != 2) {
                if (level == 3) {
                    if (error != null) {
                        Log.e(tag, message, error);
                        return;
                    } else {
                        Log.e(tag, message);
                        return;
                    }
                }
                AssertionHelper.unexpectedBranch();
                return;
            }
            if (error != null) {
                Log.w(tag, message, error);
                return;
            }
            Log.w(tag, message);
        }
    }

    // Names the engine and its tasks use for the message body codec below.
    public static byte[] encode(String text, String replyId, boolean reaction, boolean edit, boolean delete, List mentions, boolean animatedReel, boolean media, int defaultsMask) {
        return encodeMessageWithMentions(text, replyId, reaction, edit, delete, mentions, animatedReel, media, defaultsMask);
    }

    public static byte[] buildMessage(String text, String replyId, boolean reaction, boolean edit, boolean delete, List mentions, boolean animatedReel, boolean media, int defaultsMask) {
        return encodeMessageWithMentions(text, replyId, reaction, edit, delete, mentions, animatedReel, media, defaultsMask);
    }

    public static byte[] buildPayload(String text, String replyId, boolean reaction, boolean edit, boolean delete, List mentions, boolean animatedReel, boolean media, int defaultsMask) {
        return encodeMessageWithMentions(text, replyId, reaction, edit, delete, mentions, animatedReel, media, defaultsMask);
    }

    public static byte[] parseMessage(String text, String replyId, boolean reaction, boolean edit, boolean delete, List mentions, boolean animatedReel, boolean media, int defaultsMask) {
        return encodeMessageWithMentions(text, replyId, reaction, edit, delete, mentions, animatedReel, media, defaultsMask);
    }

    /**
     * Builds a profile record through encodeProfileUpdate, with the same limits.
     */
    public static byte[] buildProfile(long counter, String displayName, byte[] photo) {
        return encodeProfileUpdate(counter, displayName, photo);
    }

    /**
     * Same result as parseMentionList.
     */
    public static List decodeList(String mentions) {
        return parseMentionList(mentions);
    }

    /**
     * Encodes a version 3 message body: version byte, 16-bit flags, optional 16-byte reply id,
     * optional mention table (count, then id, start and length per mention) and the UTF-8 text.
     */
    public static byte[] encodeMessageWithMentions(String text, String replyId, boolean reaction, boolean edit, boolean delete, List mentions, boolean animatedReel, boolean media, int defaultsMask) {
        // Each set bit of defaultsMask overrides its parameter: 4, 8 and 0x10 clear reaction, edit
        // and delete, 0x20 drops the mentions, and 0x40 and 0x80 force animatedReel and media on.
        // For example, a mask of 0x24 sends no reaction and no mentions whatever was passed.
        boolean reactionFlag = (defaultsMask & 4) != 0 ? false : reaction;
        boolean editFlag = (defaultsMask & 8) != 0 ? false : edit;
        boolean deleteFlag = (defaultsMask & 0x10) != 0 ? false : delete;
        List mentionList;
        if ((defaultsMask & 0x20) != 0) {
            mentionList = EmptyList.INSTANCE;
        } else {
            mentionList = mentions;
        }
        boolean animatedReelFlag = (defaultsMask & 0x40) != 0 ? true : animatedReel;
        boolean mediaFlag = (defaultsMask & 0x80) != 0 ? true : media;
        byte[] textBytes = TextCodec.encodeUtf8(text);
        byte[] replyBytes;
        if (replyId != null) {
            // A reply id that is not 32 hex characters is rejected by parseHexId.
            replyBytes = parseHexId(replyId);
        } else {
            replyBytes = null;
        }
        boolean empty = mentionList.isEmpty();
        // The mention count is written in one byte and the decoder refuses more than 16, so larger
        // lists are rejected below.
        if (mentionList.size() <= 16) {
            // Exact size: 1 version byte and 2 flag bytes, 16 for a reply, then 1 count byte plus
            // 19 per mention (16 id, 2 start, 1 length), then the text. A reply, two mentions and
            // 5 text bytes give 16 + 3 + 39 + 5 = 63.
            ByteWriter byteWriter = new ByteWriter((replyBytes != null ? replyBytes.length : 0) + 3 + (!empty ? mentionList.size() * 19 + 1 : 0) + textBytes.length);
            byteWriter.writeByte((byte) 3);
            int flags;
            // Bit 0 marks the reply, and the reaction, edit and delete bits are set only when a
            // reply is present, as the decoder also requires. A reply marked as a reaction and
            // carrying mentions gives flags 0x13.
            if (replyBytes != null) {
                flags = 1;
            } else {
                flags = 0;
            }
            if (reactionFlag && replyBytes != null) {
                flags |= 2;
            }
            if (editFlag && replyBytes != null) {
                flags |= 4;
            }
            if (deleteFlag && replyBytes != null) {
                flags |= 8;
            }
            if (!empty) {
                flags |= 0x10;
            }
            // Bits 0x100 and 0x200 do not depend on the reply.
            if (animatedReelFlag) {
                flags |= 0x100;
            }
            byteWriter.writeInt16((short) (mediaFlag ? flags | 0x200 : flags));
            if (replyBytes != null) {
                byteWriter.writeRawBytes(replyBytes.length, replyBytes);
            }
            if (!empty) {
                byteWriter.writeByte((byte) mentionList.size());
                for (Mention mention : (List<Mention>) mentionList) {
                    int start = mention.start;
                    int length = mention.length;
                    // The start must fit an unsigned 16-bit field and the length one byte, and the
                    // span must end inside text, counted in UTF-16 chars rather than encoded
                    // bytes. A mention at start 3 with length 4 needs a text of at least 7 chars.
                    if (start >= 0 && start < 65536 && 1 <= length && length < 256 && start + length <= text.length()) {
                        byteWriter.writeRawBytes(16, parseHexId(mention.peerId));
                        byteWriter.writeInt16((short) mention.start);
                        byteWriter.writeByte((byte) length);
                        continue;
                    }
                    // One bad mention rejects the whole message instead of being skipped.
                    AssertionHelper.invalidArgument("Mencion fuera del texto");
                    return null;
                }
            }
            byteWriter.writeRawBytes(textBytes.length, textBytes);
            return byteWriter.buffer;
        }
        AssertionHelper.invalidArgument("Como mucho 16 menciones");
        return null;
    }

    /**
     * Encodes a profile record: version byte, flags (bit 0: no photo, bit 1: display name present),
     * 64-bit counter, 16-bit photo length, photo bytes and the length-prefixed display name.
     */
    public static byte[] encodeProfileUpdate(long counter, String displayName, byte[] photo) {
        int nameLength;
        // The counter must be positive, the photo 1 to 12000 bytes when given, and the UTF-8 name
        // at most 48 bytes, which keeps its length inside the single length byte.
        if (counter <= 0) {
            AssertionHelper.invalidArgument("contador de perfil invalido");
            return null;
        }
        if (photo != null && (1 > photo.length || photo.length >= 12001)) {
            AssertionHelper.invalidArgument("foto de perfil fuera de limites");
            return null;
        }
        byte[] nameBytes = displayName != null ? TextCodec.encodeUtf8(displayName) : null;
        if (nameBytes != null && nameBytes.length > 48) {
            AssertionHelper.invalidArgument("nombre visible demasiado largo");
            return null;
        }
        // The 12 header bytes are the version, flags, an 8-byte counter and a 2-byte photo length.
        // A 100-byte photo and the name "Ana" give 12 + 100 + 1 + 3 = 116 bytes.
        int length = (photo != null ? photo.length : 0) + 12;
        if (nameBytes != null) {
            nameLength = nameBytes.length + 1;
        } else {
            nameLength = 0;
        }
        ByteWriter byteWriter = new ByteWriter(nameLength + length);
        byteWriter.writeByte((byte) 1);
        // The flag byte is 2 when a name is present, plus 1 when there is no photo, so name and
        // photo give 2, name only 3, photo only 0 and neither 1. An empty name still sets bit 1
        // and writes a zero length byte.
        byteWriter.writeByte((byte) (nameBytes != null ? 2 | (photo != null ? 0 : 1) : photo != null ? 0 : 1));
        byteWriter.writeInt64(counter);
        // Without a photo the length field is zero, which the decoder requires whenever bit 0 is
        // set.
        byteWriter.writeInt16((short) (photo != null ? photo.length : 0));
        if (photo != null) {
            byteWriter.writeRawBytes(photo.length, photo);
        }
        if (nameBytes != null) {
            byteWriter.writeByte((byte) nameBytes.length);
            byteWriter.writeRawBytes(nameBytes.length, nameBytes);
        }
        return byteWriter.buffer;
    }

    /** ActionInvoker's name for {@link #playSoundIfEnabled}: the in-app sound for a message that arrives while the app is open. */
    public void show(Context context) {
        playSoundIfEnabled(context);
    }

    public void playSoundIfEnabled(Context context) {
        // Nothing plays when the in-app sound preference is off (it defaults to on) or no
        // AudioManager is available.
        if (!context.getApplicationContext().getSharedPreferences("privchat_ui", 0).getBoolean("sonido_dentro_enabled", true)) return;

        Object systemService = context.getSystemService("audio");
        AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
        if (audioManager == null) return;

        // only when the ringer is in normal mode and the notification stream is audible
        if (audioManager.getRingerMode() == 2 && audioManager.getStreamVolume(5) != 0) {
            // The pool is created lazily with double-checked locking on the volatile soundPool.
            // soundId is stored before the pool is published, so a thread that sees the pool also
            // sees its id.
            Context applicationContext = context.getApplicationContext();
            SoundPool pool = MessageParser.soundPool;
            if (pool == null) {
                synchronized (this) {
                    pool = MessageParser.soundPool;
                    if (pool == null) {
                        SoundPool.Builder builder = new SoundPool.Builder();
                        // Limits playback to one stream at a time.
                        builder.setMaxStreams(1);
                        builder.setAudioAttributes(
                                new AudioAttributes.Builder()
                                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                        .build());
                        pool = builder.build();
                        // SoundPool loads asynchronously, so the listener is registered before
                        // load is called to avoid missing the completion.
                        pool.setOnLoadCompleteListener(new SoundLoadListener());
                        MessageParser.soundId = pool.load(applicationContext, 2131623936, 1);
                        MessageParser.soundPool = pool;
                    }
                }
            }

            // Until loading has finished, the request is only recorded in soundPending instead of
            // played; playback uses volume 0.6 on both channels, no loop and normal rate.
            if (MessageParser.soundLoaded) {
                pool.play(MessageParser.soundId, 0.6f, 0.6f, 1, 0, 1.0f);
            } else {
                MessageParser.soundPending = true;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.tag) {
            case 0:
                return "NeverEqualPolicy";
            case 16:
                return "ReferentialEqualityPolicy";
            case 21:
                return "Start";
            case 23:
                return "StructuralEqualityPolicy";
            default:
                return super.toString();
        }
    }

    /**
     * Decodes what encodeMessageWithMentions writes and never fails on malformed input. Empty
     * input gives empty text, while a wrong version, a mention count above 16, or a
     * TruncatedDataException from the reader all fall back to reading the whole array as UTF-8
     * text.
     */
    public static MessageContent decodeMessageBody(byte[] bytes) {
        if (bytes.length == 0) {
            return new MessageContent("");
        }

        try {
            ByteReader reader = new ByteReader(bytes, 0, bytes.length);
            // anything that is not a version 3 body is taken as plain text
            if (reader.readByte() != 3) {
                return new MessageContent(TextCodec.decodeUtf8(bytes));
            }

            // Flag bits mirror the encoder: 1 reply, 2 reaction, 4 edit, 8 delete, 0x10 mention
            // table, 0x100 animatedReel and 0x200 media.
            short flagsShort = reader.readShort();
            String replyId;
            if ((flagsShort & 1) != 0) {
                byte[] replyBytes = new byte[16];
                reader.readFully(replyBytes);
                replyId = ObjectEquality.toHex(replyBytes);
            } else {
                replyId = null;
            }

            Iterable mentionList;
            if ((flagsShort & 0x10) != 0) {
                // Count, start and length are masked so they read unsigned: starts up to 65535 and
                // lengths up to 255 come back as non-negative ints.
                int count = reader.readByte() & 0xFF;
                if (count > 16) {
                    return new MessageContent(TextCodec.decodeUtf8(bytes));
                }

                // The range only sets the number of loop passes; its values are not used.
                IntProgression range = new IntRange(1, count);
                ArrayList mentions = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(range, 10));
                mentionList = mentions;
                Iterator rangeIterator = range.iterator();
                while (((IntProgressionIterator) rangeIterator).hasNext()) {
                    ((IntProgressionIterator) rangeIterator).nextInt();
                    byte[] peerBytes = new byte[16];
                    reader.readFully(peerBytes);
                    String peerId = ObjectEquality.toHex(peerBytes);
                    int start = reader.readShort() & 0xFFFF;
                    int length = reader.readByte() & 0xFF;
                    mentions.add(new Mention(peerId, start, length));
                }
            } else {
                mentionList = EmptyList.INSTANCE;
            }

            // Everything after the header and the mention table is the text.
            byte[] contentBytes = new byte[reader.remaining()];
            reader.readFully(contentBytes);
            String text = TextCodec.decodeUtf8(contentBytes);
            ArrayList validMentions = new ArrayList<>();
            // Mentions with zero length or ending past the decoded text are dropped rather than
            // failing the message; after the unsigned read, a start is never negative.
            for (Object element : mentionList) {
                Mention m = (Mention) element;
                int len = m.length;
                if (len >= 1 && m.start + len <= text.length()) {
                    validMentions.add(element);
                }
            }

            // Reaction, edit and delete are kept only together with a reply id, matching the
            // encoder.
            boolean reaction = (flagsShort & 2) != 0 && replyId != null;
            boolean edit = (flagsShort & 4) != 0 && replyId != null;
            boolean delete = (flagsShort & 8) != 0 && replyId != null;
            return new MessageContent(text, replyId, reaction, edit, delete, validMentions, (flagsShort & 0x100) != 0, (flagsShort & 0x200) != 0);
        } catch (TruncatedDataException e) {
            return new MessageContent(TextCodec.decodeUtf8(bytes));
        }
    }

    /**
     * Decodes what encodeProfileUpdate writes, returning null for any record that breaks its
     * layout instead of throwing.
     */
    public static ProfilePhotoPayload decodeBinaryRecord(byte[] bytes) {
        // Requiring at least 12 bytes lets the fixed header reads below succeed, and the version
        // byte must be 1.
        if (bytes.length < 12 || bytes.length > 16061 || bytes[0] != 1) {
            return null;
        }

        ByteReader reader = new ByteReader(bytes, 0, bytes.length);
        // version byte, already checked above
        reader.readByte();
        byte flags = reader.readByte();
        long counter = reader.readLong();
        int photoLength = reader.readShort() & 0xFFFF;

        // A non-positive counter, or a photo length larger than the bytes left, rejects the
        // record.
        if (counter <= 0 || photoLength > reader.remaining()) {
            return null;
        }

        // bit 0 marks a record without photo, whose photo length must then be zero
        boolean noPhoto = (flags & 1) != 0;
        // Flags 1 with photo length 0 is a record without a photo; flags 0 with length 0, or flags
        // 1 with length 50, are rejected.
        if ((noPhoto && photoLength != 0) || (!noPhoto && photoLength == 0)) {
            return null;
        } else {
            byte[] photo = null;
            if (!noPhoto) {
                photo = new byte[photoLength];
                reader.readFully(photo);
            }

            String displayName = null;
            if ((flags & 2) != 0) {
                if (!reader.hasRemaining()) {
                    return null;
                }

                // The name length byte must be at most 48 and match the remaining byte count
                // exactly, so no trailing data can follow the name.
                int nameLen = reader.readByte() & 0xFF;
                if (nameLen > 48 || nameLen != reader.remaining()) {
                    return null;
                }

                byte[] nameBytes = new byte[nameLen];
                reader.readFully(nameBytes);
                displayName = TextCodec.decodeUtf8(nameBytes);
            } else if (reader.hasRemaining()) {
                return null;
            }

            return new ProfilePhotoPayload(counter, displayName, photo);
        }
    }
}
