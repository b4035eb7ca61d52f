package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;

/**
 * The mention suggestions above the group chat body's input (MemberStatusScreen): the group's active
 * members as mention candidates for RatchetUtils.MentionSuggestions, which shows the names matching the
 * word after the last '@' and hands the text with the picked mention to onTextChange.
 */
public final class MentionBar {
    private MentionBar() {
    }

    /**
     * text is the current draft, members the group's GroupMember list, leadingUser the name listed
     * first; the members with status "activo" become Contact candidates under their alias (their peer id
     * when they have none).
     */
    public static void show(String text, List members, String leadingUser, kotlin.jvm.functions.Function1 onTextChange, Composer composer, int changed) {
        ArrayList candidates = new ArrayList();
        for (Object item : members) {
            GroupMember member = (GroupMember) item;
            if ("activo".equals(member.status)) {
                candidates.add(new Contact(member.alias != null ? member.alias : member.peerId));
            }
        }
        RatchetUtils.MentionSuggestions(text, candidates, leadingUser, onTextChange, composer, changed);
    }
}
