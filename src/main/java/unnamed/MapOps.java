package unnamed;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import kotlin.collections.MapsKt;

/**
 * Helpers of ChatEngine's agenda and peer maps: the LinkedHashMap capacity for an expected size
 * (Kotlin's mapCapacity), and an instant as a local date plus minute of day in an agenda item's
 * zone (the inverse of MathUtils.toEpochSeconds).
 */
public final class MapOps {

    private MapOps() {
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /**
     * The date and minute of day of epochSeconds in the zone named zoneId; a null or unknown id is
     * the device zone, as AgendaItem reads it. The clock is the caller's zone source; zone rules are
     * java.time's.
     */
    public static DateLimit zonedTime(TimeSource clock, long epochSeconds, String zoneId) {
        ZoneId zone = ZoneId.systemDefault();
        if (zoneId != null) {
            try {
                zone = ZoneId.of(zoneId);
            } catch (DateTimeException unknownZone) {
                // the device zone
            }
        }
        LocalDateTime local = LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSeconds), zone);
        CalendarDate date = new CalendarDate(local.getYear(), local.getMonthValue(), local.getDayOfMonth());
        return new DateLimit(date, local.getHour() * 60 + local.getMinute());
    }
}
