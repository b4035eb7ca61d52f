/*
 * Keeps a history of text field values as a singly linked list of TextNode entries, newest at
 * head. append ignores a value equal to the head's value. When only non-text parts differ, it
 * overwrites the head's value in place; otherwise it pushes a new node, clears tail and adds the
 * new text's length to totalLength. Once that total passes 100000, it cuts the last node off the
 * list.
 */
package unnamed;

public final class MergingTextBuffer {

    public Long pendingStamp;
    public boolean dirty;
    public TextNode tail;
    public TextNode head;
    public int totalLength;

    public final void append(TextFieldValue value) {
        // dirty is cleared on every call, including when the value matches the head.
        this.dirty = false;
        TextNode nowNode = this.head;
        TextFieldValue nowValue = nowNode != null ? (TextFieldValue) nowNode.value : null;
        // For example, the same text with a moved selection passes this check, then takes the
        // text-equal branch and replaces the head's value without adding a node.
        if (!ObjectEquality.equal(value, nowValue)) {
            String nowText = value.annotated.text;
            TextNode headNode = this.head;
            TextFieldValue headValue = headNode != null ? (TextFieldValue) headNode.value : null;
            String headText = headValue != null ? headValue.annotated.text : null;
            boolean textEqual = ObjectEquality.equal(nowText, headText);
            TextNode headNode2 = this.head;
            if (textEqual) {
                if (headNode2 != null) {
                    headNode2.value = value;
                    return;
                }
                return;
            }
            // The new node links to the old head, so the list runs from newest to oldest; tail is
            // reset to null each time a node is pushed.
            this.head = new TextNode((byte) 8, headNode2, value, false);
            this.tail = null;
            // The total only grows here; a 60000-character text followed by a 50000-character one
            // brings it to 110000 and starts the trim.
            int i = this.totalLength + value.annotated.text.length();
            this.totalLength = i;
            // past the size limit, drop the oldest node of the history
            if (i > 100000) {
                TextNode p1 = null;
                TextNode nowNode2 = this.head;
                TextNode uNode = nowNode2 != null ? (TextNode) nowNode2.next : null;
                // A list with a single node is never trimmed.
                if (uNode != null) {
                    TextNode p = this.head;
                    while (true) {
                        TextNode n1 = null;
                        TextNode q1 = p != null ? (TextNode) p.next : null;
                        if (q1 != null) {
                            n1 = (TextNode) q1.next;
                        }
                        // Advances until p is the second-to-last node, then cuts its link so the
                        // last node is dropped; for A→B→C, p stops at B and the list becomes A→B.
                        if (n1 != null) {
                            p1 = (TextNode) p.next;
                            p = p1;
                        } else {
                            if (p != null) {
                                p.next = null;
                                return;
                            }
                            return;
                        }
                    }
                } else {
                    return;
                }
            }
            return;
        }
    }
}
