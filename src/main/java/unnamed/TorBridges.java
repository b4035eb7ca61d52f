package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * The Tor bridge text as the tor_bridges setting keeps it (BridgeFetchCoroutine): one bridge line
 * per line, each trimmed and without a leading "Bridge ", blank and '#' comment lines dropped.
 * parse (StoreQueryTask, MailboxBridgeUtil) and parseBridges (FileIoCoroutine) are the same
 * normalisation under those callers' names.
 */
public final class TorBridges {

    /** Built-in bridge lines: none ship with the app; the tor_bridges setting is the only source. */
    public static final Set defaultBridges = Collections.emptySet();

    /** The same built-in set, under the name HelpLabelContent reads. */
    public static final Set defaults = defaultBridges;

    /** The same built-in set, under the name FileIoCoroutine case 4 reads. */
    public static final Set bridgeSet = defaultBridges;

    private TorBridges() {
    }

    public static String normalize(String text) {
        List lines = new ArrayList();
        for (String raw : StringsKt.lines(text)) {
            String line = StringsKt.trim(StringsKt.removePrefix(StringsKt.removePrefix(StringsKt.trim((CharSequence) raw).toString(), "Bridge "), "bridge ")).toString();
            if (line.length() != 0 && !line.startsWith("#")) {
                lines.add(line);
            }
        }
        return CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
    }

    public static String parse(String text) {
        return normalize(text);
    }

    public static String parseBridges(String text) {
        return normalize(text);
    }
}
