package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Sort-key selectors (a "kind" class: one lambda per kind) handed to compareBy. ChatEngine orders
 * one author's stories with compareBy(kind 20, kind 21), the second key breaking the ties of the
 * first:
 * 20 whether the story was viewed (false sorts before true, so unseen stories come first, as the
 *    author list itself puts authors with unseen stories first),
 * 21 the story's creation time (oldest first within each group).
 */
public final class Selector implements Function1 {
    private final byte kind;

    public Selector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        StoryRecord story = (StoryRecord) value;
        switch (kind) {
            case 20:
                return story.viewed;
            case 21:
                return story.createdAt;
            default:
                throw new IllegalStateException("Selector: no selector of kind " + kind);
        }
    }
}
