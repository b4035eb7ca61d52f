/*
 * Holds a one-byte tag and two untyped fields, and each constructor and method gives them a
 * meaning by casting them. Built from a TaskFunction (tag 18), it acts as a CameraX analyzer: it
 * copies the first image plane, decodes it with the Codec2 in second and hands any text to first.
 * The slot methods instead treat first as a ChatDatabase. listSlots reads up to eight stored
 * entries under indexes 0 to 7, and findEntryAt, storeSlot, readChannelIndex, findSlotByKey and
 * markSlotInUse all build on that list. requestStreamSetup reads a channel through the
 * MeshCallback in second.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaFormat;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.ArrayMap;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.Snapshot;

public final class TaggedHolder implements ImageAnalysis.Analyzer {

    public final byte tag;
    public Object first;
    public Object second;

    /**
     * Tags with no case here get a lock object in first and an empty list in second, the layout
     * that register, dispatch and releaseAll use. Tag 12 leaves both fields null.
     * That default and the other library tags are now in librarycopy/TaggedHolder: here only tag 12
     * (ContextUtils' notification text style) and tag 23 (CarouselLayout's two maps) are built, and
     * any other tag leaves both fields null.
     */
    public TaggedHolder(byte b) {
        tag = b;
        switch (b) {
            case 12:
                break;
            case 23:
                // Insertion-ordered maps, so iteration follows the order in which keys were added.
                first = new LinkedHashMap<>();
                second = new LinkedHashMap<>();
                break;
        }
    }

    @Override
    public void analyze(ImageProxy image) {
        try {
            // Only plane 0 is read, which for YUV_420_888 frames is the luminance channel.
            ImageProxy.PlaneProxy plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            buffer.getClass();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            Codec2 decoder = (Codec2) second;
            int width = image.getWidth();
            int height = image.getHeight();
            int rowStride = plane.getRowStride();
            // Drops the row padding so the rows lie tightly packed.
            if (rowStride != width) {
                // Copies width bytes from the start of each padded row. With width 640 and
                // rowStride 704, row 2 is read from offset 1408 and written to offset 1280. This
                // assumes rowStride is at least width.
                byte[] packed = new byte[width * height];
                for (int row = 0; row < height; row++) {
                    System.arraycopy(bytes, row * rowStride, packed, row * width, width);
                }
                bytes = packed;
            }
            String text = decoder.decode(bytes, width, height, false);
            if (text == null) {
                // The decode is tried a second time with the flag set, but only when the first
                // attempt found nothing.
                text = decoder.decode(bytes, width, height, true);
            }
            if (text != null) {
                ((TaskFunction) first).accept(text);
            }
        } finally {
            // Runs even if decoding throws. CameraX delivers no further frames until each
            // ImageProxy is closed.
            image.close();
        }
    }

    public void markSlotInUse(int i, String str) {
        ChatDatabase prefs = (ChatDatabase) first;
        SlotEntry slot = findSlotByKey(str);
        if (slot != null && slot.index == i) {
            // The stored marker is the first 16 hex characters of the digest of the slot entry's
            // key.
            String str2 = TextHelpers.take(16, ObjectEquality.toHex(AppUtilsKt.digest(slot.entry.key)));
            // Writes only when the value differs, so repeated calls for an unchanged slot cause no
            // writes.
            if (!Intrinsics.areEqual(prefs.getString("malla_usa_".concat(str)), str2)) {
                prefs.putString("malla_usa_".concat(str), str2);
            }
            // A pending flag is cleared only when it holds exactly "1".
            if (Intrinsics.areEqual(prefs.getString("malla_pendiente_".concat(str)), "1")) {
                prefs.putString("malla_pendiente_".concat(str), "");
            }
        }
    }

    public void assignChannel(int i, String str) {
        str.getClass();
        ChatDatabase prefs = (ChatDatabase) first;
        prefs.putString("malla_canal_".concat(str), String.valueOf(i));
        // Assigning a channel always clears the pending flag, whatever its earlier value.
        prefs.putString("malla_pendiente_".concat(str), "");
    }

    public TaggedHolder(Object obj, byte b) {
        tag = b;
        first = obj;
    }

    public TaggedHolder(Object obj, Object obj2, byte b) {
        tag = b;
        first = obj;
        second = obj2;
    }

    public TaggedHolder(TaskFunction b) {
        tag = 18;
        first = b;
        // The tag 18 layout that analyze expects: the result consumer in first and the decoder in
        // second.
        second = new Codec2((byte) 8);
    }

    public SlotEntry findSlotByKey(String str) {
        str.getClass();
        // readChannelIndex falls back to 0, so a key with no stored channel resolves to slot 0 and
        // yields null if that slot is empty.
        int index = readChannelIndex(str);
        ThreadState entry = findEntryAt(index);
        if (entry != null) {
            return new SlotEntry(index, entry);
        }
        return null;
    }

    // Returns the slot that already holds the entry, otherwise stores it in the first free slot.
    public Integer storeSlot(ThreadState state) {
        ArrayList slots = listSlots();
        int size = slots.size();
        int index = 0;
        int position = 0;
        Object found;
        // Linear search for a slot whose entry equals the given state. Reusing an existing slot
        // keeps duplicate entries from taking two indexes.
        do {
            if (position >= size) {
                found = null;
                break;
            }
            found = slots.get(position);
            position++;
        } while (!((SlotEntry) found).entry.equals(state));
        SlotEntry existing = (SlotEntry) found;
        if (existing != null) {
            return existing.index;
        }
        // A primary entry always goes to index 0 and replaces whatever is there. Other entries
        // take the lowest free index from 1 to 7.
        if (!state.isPrimary) {
            Iterator iterator = new IntProgression(1, 7, 1).iterator();
            Object candidate;
            do {
                IntProgressionIterator stepIterator = (IntProgressionIterator) iterator;
                if (!stepIterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = stepIterator.next();
            } while (findEntryAt(((Number) candidate).intValue()) != null);
            Integer free = (Integer) candidate;
            // All of slots 1 to 7 are occupied, so nothing is stored and the caller gets null.
            if (free == null) {
                return null;
            }
            index = free;
        }
        ((ChatDatabase) first).putString(TextJoin.concat(index, "malla_propia_"), state.serialize());
        return index;
    }

    /**
     * Rebuilds the full slot list from storage on every call, so each lookup costs up to eight
     * reads and parses.
     */
    public ThreadState findEntryAt(int i) {
        Object found;
        Iterator it = listSlots().iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (((SlotEntry) found).index == i) {
                break;
            }
        }
        SlotEntry slot = (SlotEntry) found;
        if (slot != null) {
            return slot.entry;
        }
        return null;
    }

    public void requestStreamSetup(int i, ThreadState state, Function1 callback) {
        PacketChannel channel = (PacketChannel) ((MeshCallback) this.second).get();
        // When no channel is available or it is not ready, the callback receives false at once
        // instead of the request being sent.
        if (channel != null && channel.isReady()) {
            channel.putBlob(i, state.name, state.key, callback);
            return;
        }
        callback.invoke(Boolean.FALSE);
    }

    public int readChannelIndex(String str) {
        str.getClass();
        String stored = ((ChatDatabase) first).getString("malla_canal_".concat(str));
        if (stored != null) {
            Integer parsed = NumberParsing.toIntOrNull(10, stored);
            if (parsed != null) {
                int intValue = parsed.intValue();
                // The stored index is accepted only if it lies in 0 to 7 and is either 0 or an
                // occupied slot. For example, "3" with slot 3 empty and "9" both fall back to 0,
                // and so does text that does not parse as an integer.
                Integer num = (!(intValue >= 0 && 8 > intValue) || (intValue != 0 && findEntryAt(intValue) == null)) ? null : intValue;
                if (num != null) {
                    return num;
                }
            }
        }
        return 0;
    }

    public ArrayList listSlots() {
        // Kotlin progressions include their last value, so indexes 0 through 7 are checked in
        // ascending order.
        IntProgression range = new IntProgression(0, 7, 1);
        ArrayList slots = new ArrayList();
        Iterator it = range.iterator();
        while (((IntProgressionIterator) it).hasNext()) {
            int i = ((IntProgressionIterator) it).nextInt();
            ChatDatabase prefs = (ChatDatabase) first;
            SlotEntry slot = null;
            String stored = prefs.getString("malla_propia_" + i);
            if (stored != null) {
                // Blank or unparsable stored values count as empty slots and are left out of the
                // result.
                if (TextHelpers.isBlank(stored)) {
                    stored = null;
                }
                if (stored != null) {
                    ThreadState parsed = AppUtilsKt.parseState(stored);
                    if (parsed != null) {
                        slot = new SlotEntry(i, parsed);
                    }
                }
            }
            if (slot != null) {
                slots.add(slot);
            }
        }
        return slots;
    }

}
