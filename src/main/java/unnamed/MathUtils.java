package unnamed;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.math.MathKt;

/**
 * Small shared helpers: the agenda's conversions between epoch seconds and a local date plus
 * minute of day (DateLimit), and inlined Kotlin stdlib map and math functions (mapCapacity,
 * getValue, plus, toMap, roundToLong).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MathUtils {

    private MathUtils() {
    }

    // ---- Agenda date-times ----

    /**
     * The device-local date and minute of day of an instant. Minutes are whole minutes since local
     * midnight (seconds dropped), 0..1439. Example: 0 seconds in UTC+1 gives 1970-01-01 at 60.
     */
    public static DateLimit fromEpochSeconds(long epochSeconds) {
        LocalDateTime local = LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSeconds), ZoneId.systemDefault());
        CalendarDate date = new CalendarDate(local.getYear(), local.getMonthValue(), local.getDayOfMonth());
        return new DateLimit(date, local.getHour() * 60 + local.getMinute());
    }

    /**
     * The instant of a local date and minute of day, taken in the zone named by zoneId, or in the
     * device zone when zoneId is null or unknown. {@code zone} is the caller's zone handle
     * (ChatClock.LOCAL_ZONE at every call site): a java.time.ZoneId is used as the zone when no
     * zoneId is given; anything else means the device zone. A local time that falls in a
     * daylight-saving gap moves forward by the gap's length, as java.time does.
     */
    public static long toEpochSeconds(Object zone, DateLimit dateTime, String zoneId) {
        ZoneId resolved = null;
        if (zoneId != null) {
            try {
                resolved = ZoneId.of(zoneId);
            } catch (DateTimeException unknownZone) {
                resolved = null;
            }
        } else if (zone instanceof ZoneId) {
            resolved = (ZoneId) zone;
        }
        if (resolved == null) {
            resolved = ZoneId.systemDefault();
        }
        CalendarDate date = dateTime.date;
        int minutes = dateTime.minutes;
        LocalDateTime local = LocalDateTime.of(LocalDate.of(date.year, date.month, date.day), LocalTime.MIDNIGHT)
                .plusMinutes(minutes);
        return local.atZone(resolved).toEpochSecond();
    }

    // ---- Kotlin stdlib ----

    /** mapCapacity(expectedSize): the HashMap capacity that holds that many entries unresized. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /**
     * Map.getValue(key), with the arguments in the order the code passes them: the key's value,
     * or NoSuchElementException when the map has no such key.
     */
    public static Object getOrThrow(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** Map.plus(Map): a LinkedHashMap of the first map's entries, then the second's (which win). */
    public static LinkedHashMap plus(Map first, Map second) {
        LinkedHashMap result = new LinkedHashMap(first);
        result.putAll(second);
        return result;
    }

    /**
     * Iterable&lt;Pair&gt;.toMap() for the decoded group roles: each (peerId, role) pair becomes an
     * entry; a later pair for the same peer replaces an earlier one.
     */
    public static Map toRoleMap(List entries) {
        return MapsKt.toMap((Iterable<Pair<Object, Object>>) (Iterable) entries);
    }

    /** Double.roundToLong(): rounds half up; NaN throws IllegalArgumentException. */
    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }
}
