package unnamed;

import java.io.File;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * The sortedBy comparators of the app, picked by kind: 19 orders the channel files of a device
 * archive by name (DeviceMigration), 20 orders reminder notices by due time (TaskFunction kind 13),
 * 21 orders the mailbox envelopes by when they were written (MailboxBridgeUtil.deliverMailbox).
 */
public final class FileOrderComparator implements Comparator {
    public final byte kind;

    public FileOrderComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (kind) {
            case 19:
                return ComparisonsKt.compareValues(((File) left).getName(), ((File) right).getName());
            case 20:
                return ComparisonsKt.compareValues(((ExpiredNotice) left).value, ((ExpiredNotice) right).value);
            default:
                return ComparisonsKt.compareValues(((File) left).lastModified(), ((File) right).lastModified());
        }
    }
}
