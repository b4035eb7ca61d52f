package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;

/**
 * The mention suggestions above the group chat body's input (MemberStatusScreen): the group's active
 * members as mention candidates for RatchetUtils.MentionSuggestions, which shows the names matching the
 * word after the last '@' and hands the text with the picked mention to onTextChange; mentions
 * finds the members a text mentions, for the send.
 */
public final class MentionBar {
    private MentionBar() {
    }

    /**
     * text is the current draft, members the group's GroupMember list, leadingUser the name listed
     * first; the members with status "activo" become Contact candidates with their peer id under their
     * alias (their peer id when they have none).
     */
    public static void show(String text, List members, String leadingUser, kotlin.jvm.functions.Function1 onTextChange, Composer composer, int changed) {
        ArrayList candidates = new ArrayList();
        for (Object item : members) {
            GroupMember member = (GroupMember) item;
            if ("activo".equals(member.status)) {
                candidates.add(new Contact(member.peerId, alias(member)));
            }
        }
        RatchetUtils.MentionSuggestions(text, candidates, leadingUser, onTextChange, composer, changed);
    }

    /** The name a member is mentioned by: the alias, the peer id when it has none. */
    static String alias(GroupMember member) {
        return member.alias != null && !member.alias.isEmpty() ? member.alias : member.peerId;
    }

    /**
     * The mentions a group text holds: each "@alias " (or "@alias" at the end, or before a
     * character that is neither a letter nor a digit) of an active member, as a Mention of the
     * member over that span.
     */
    public static List mentions(String text, List members) {
        ArrayList found = new ArrayList();
        for (Object item : members) {
            GroupMember member = (GroupMember) item;
            if (!"activo".equals(member.status)) continue;
            String handle = "@" + alias(member);
            for (int at = text.indexOf(handle); at >= 0; at = text.indexOf(handle, at + 1)) {
                int end = at + handle.length();
                if (end == text.length() || !Character.isLetterOrDigit(text.charAt(end))) {
                    found.add(new Mention(member.peerId, at, handle.length()));
                }
            }
        }
        return found;
    }
}
