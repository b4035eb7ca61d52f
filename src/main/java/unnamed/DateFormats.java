package unnamed;

import java.text.SimpleDateFormat;

/**
 * The app's shared time format (TimeFormats.timeFormat) under the names MeshSender and
 * ChannelRegistry2 read; they read it only so that the formats are set up first.
 */
public final class DateFormats {
    public static final SimpleDateFormat FORMAT = TimeFormats.timeFormat;
    public static final SimpleDateFormat defaultFormat = TimeFormats.timeFormat;

    private DateFormats() {
    }
}
