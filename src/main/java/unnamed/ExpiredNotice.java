/*
 * Value record for one expired notice, holding a message id, chat id, text, an agenda flag, a
 * double and an optional CalendarDate. All six fields take part in comparing, hashing and
 * printing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExpiredNotice {
    public final String msgId;
    public final String chatId;
    public final String text;
    public final boolean fromAgenda;
    public final double value;
    public final CalendarDate occurrence;

    public ExpiredNotice(String msgId, String chatId, String text, boolean fromAgenda, double value, CalendarDate occurrence) {
        super();
        this.msgId = msgId;
        this.chatId = chatId;
        this.text = text;
        this.fromAgenda = fromAgenda;
        this.value = value;
        this.occurrence = occurrence;
        // These checks run after the fields are set and throw NullPointerException for a null
        // msgId or text; equals calls chatId.equals directly, so chatId is expected to be non-null
        // as well.
        msgId.getClass();
        text.getClass();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ExpiredNotice) {
            ExpiredNotice notice = (ExpiredNotice) other;
            if (Intrinsics.areEqual(msgId, notice.msgId) && chatId.equals(notice.chatId) && Intrinsics.areEqual(text, notice.text)) {
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==.
                return fromAgenda == notice.fromAgenda && Double.compare(value, notice.value) == 0 && Intrinsics.areEqual(occurrence, notice.occurrence);
            }
        }
        return false;
    }

    public final int hashCode() {
        int result = BuilderHelper.combineBoolean(BuilderHelper.combineString(BuilderHelper.combineString(msgId.hashCode() * 31, 31, chatId), 31, text), 31, fromAgenda);
        result = BuilderHelper.combineDouble(value, result, 31);
        CalendarDate occurrence = this.occurrence;
        // A null occurrence adds 0, which matches equals, where two null occurrences count as
        // equal.
        return result + (occurrence == null ? 0 : occurrence.hashCode());
    }

    public final String toString() {
        return "AvisoVencido(msgId=" + msgId + ", chatId=" + chatId + ", texto=" + text + ", deAgenda=" + fromAgenda + ", tocaba=" + value + ", ocurrencia=" + occurrence + ")";
    }
}
