/*
 * A single Function1 whose kind byte picks one small mapping. The mappings are: agenda entries to
 * dash-joined key strings, a day number to its short weekday name, field reads from saved reels,
 * messages and value boxes, a test that an item is not a MarkerItem, and extraction of the channel
 * identity from a publication header. Several kinds only null-check or pass their input through,
 * returning Unit, a fixed Boolean or the value itself. Kinds 27 and 28 throw ClassCastException,
 * and unlisted kinds throw IllegalStateException.
 */
package unnamed;

import android.content.Context;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.Locale;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextLayoutInput;

public final class SimpleLambda implements Function1 {
    public final byte kind;

    public SimpleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        String dateText = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 2: {
                AgendaEntry entry = (AgendaEntry) obj;
                // getClass() here serves only to throw NullPointerException on a null input; the
                // other kinds use it the same way.
                entry.getClass();
                String label = entry.label;
                CalendarDate calendarDate = entry.date;
                if (calendarDate != null) {
                    dateText = calendarDate.asText();
                    result = dateText;
                }
                // Label, date text and slot are joined by dashes. A missing date prints as null;
                // for example, label Gym with no date gives Gym-null- followed by the slot.
                return label + "-" + dateText + "-" + entry.slot;
            }
            case 3: {
                AgendaEntry entry = (AgendaEntry) obj;
                entry.getClass();
                // Same as kind 2, but prefixed with the due category and ending with the status
                // instead of the slot; null parts print as null.
                DueStatus category = entry.due;
                String label = entry.label;
                CalendarDate calendarDate = entry.date;
                if (calendarDate != null) {
                    dateText = calendarDate.asText();
                    result = dateText;
                }
                EntryStatus slot = entry.status;
                return category + "-" + label + "-" + dateText + "-" + slot;
            }
            case 4: {
                // The integers 1 to 7 map Monday to Sunday, and DayOfWeek.of throws
                // DateTimeException outside that range. The name uses the default FORMAT locale,
                // so 1 gives Mon in English.
                DayOfWeek of = DayOfWeek.of((Integer) obj);
                TextStyle textStyle = TextStyle.SHORT_STANDALONE;
                Locale locale = Locale.getDefault(Locale.Category.FORMAT);
                locale.getClass();
                String displayName = of.getDisplayName(textStyle, locale);
                displayName.getClass();
                return displayName;
            }
            case 5:
                ((Long) obj).getClass();
                return unit;
            case 6:
                // Any non-MarkerItem gives true, and so does null, since instanceof is false for
                // null.
                return !((BaseItem) obj instanceof MarkerItem);
            case 8: {
                TextLayoutInput textLayoutInput = (TextLayoutInput) obj;
                // Kinds 8 and 9 ignore their layout input and return Unit.
                return unit;
            }
            case 9: {
                TextLayoutInput textLayoutInput = (TextLayoutInput) obj;
                return unit;
            }
            case 10: {
                Long value = (Long) obj;
                // Unboxing throws NullPointerException on null; otherwise the same Long object is
                // returned.
                value.longValue();
                return value;
            }
            case 16: {
                ValueBox valueBox = (ValueBox) obj;
                valueBox.getClass();
                return valueBox.value;
            }
            case 17: {
                Pair pair = (Pair) obj;
                pair.getClass();
                byte[] prefix = CanalProtocol.MAGIC_PCC;
                // The body comes from the Publication in the pair's first slot. Only a body that
                // isHeader accepts is decoded, first as media and then that media's data as a
                // header.
                byte[] data = ((Publication) pair.getFirst()).body;
                data.getClass();
                CanalHeader payload;
                if (CanalProtocol.isHeader(data)) {
                    try {
                        MediaBody frame = CanalProtocol.decodeMedia(data);
                        if (frame != null) {
                            payload = CanalProtocol.decodeHeader((byte[]) frame.data);
                        } else {
                            payload = null;
                        }
                    } catch (CanalException e) {
                        payload = null;
                    }
                } else {
                    payload = null;
                }
                // With no header this returns result, which is still null in this case, so the
                // caller gets null rather than an exception.
                return payload != null ? payload.identity : result;
            }
            case 18:
                ((FilterTarget) obj).getClass();
                // Every non-null FilterTarget is accepted.
                return Boolean.TRUE;
            case 19:
                ((String) obj).getClass();
                // Every non-null string is rejected.
                return Boolean.FALSE;
            case 20: {
                SavedReel savedReel = (SavedReel) obj;
                savedReel.getClass();
                // Kinds 20 and 21 return the reel's outgoing and seen flags respectively.
                return savedReel.outgoing;
            }
            case 21: {
                SavedReel savedReel2 = (SavedReel) obj;
                savedReel2.getClass();
                return savedReel2.seen;
            }
            case 22: {
                MessageUi messageUi = (MessageUi) obj;
                messageUi.getClass();
                // Kinds 22 to 25 all return the wrapped message of a MessageUi.
                return messageUi.message;
            }
            case 23: {
                MessageUi messageUi = (MessageUi) obj;
                messageUi.getClass();
                return messageUi.message;
            }
            case 24: {
                MessageUi messageUi = (MessageUi) obj;
                messageUi.getClass();
                return messageUi.message;
            }
            case 25: {
                MessageUi messageUi = (MessageUi) obj;
                messageUi.getClass();
                return messageUi.message;
            }
            case 27:
                ((ValueProvider) obj).getClass();
                // Kinds 27 and 28 null-check the provider, then always throw ClassCastException.
                throw new ClassCastException();
            case 28:
                ((ValueProvider) obj).getClass();
                throw new ClassCastException();
            default:
                throw new IllegalStateException("SimpleLambda: no function of kind " + b);
        }
    }
}
