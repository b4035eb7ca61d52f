package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The member list of ComposeLambda's group creation form (kind 12, kind 0 here): one row per
 * verified contact (StoredContact) with a checkbox and the contact's name. Checking adds the peer id
 * to the selected set, up to 16 (the form shows group_create_selection_limit once 16 are chosen);
 * unchecking removes it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListItemsLambda implements Function1 {
    static final int MAX_SELECTED = 16;

    public final List items;
    public final MutableState selected;
    public final byte kind;

    public ListItemsLambda(List items, MutableState selected, byte kind) {
        this.items = items;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        ((LazyListScope) scope).items(items.size(), new KeyOf(items), new KeyOf(null), (Function4) ComposableLambdaKt.composableLambdaInstance(-1817460255, true, new Row(items, selected)));
        return Unit.INSTANCE;
    }

    /** Item key (the peer id) with a list, content type (none) without. */
    private static final class KeyOf implements Function1 {
        private final List items;

        KeyOf(List items) {
            this.items = items;
        }

        @Override
        public Object invoke(Object index) {
            return items == null ? null : ((StoredContact) items.get((Integer) index)).peerId;
        }
    }

    private static final class Row implements Function4 {
        private final List items;
        private final MutableState selected;

        Row(List items, MutableState selected) {
            this.items = items;
            this.selected = selected;
        }

        @Override
        public Object invoke(Object itemScope, Object index, Object arg2, Object arg3) {
            Composer composer = (Composer) arg2;
            int changed = (Integer) arg3;
            if (composer.shouldExecute(true, changed & 1)) {
                StoredContact contact = (StoredContact) items.get((Integer) index);
                boolean checked = ((Set) selected.getValue()).contains(contact.peerId);
                MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier resolved = ComposedModifierKt.materializeModifier(composer, SizeModifiers.padding(Modifier.Companion, 0.0F, 2.0F));
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                NodeWriter.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), resolved);
                CheckboxKt.Checkbox(checked, new Toggle(selected, contact.peerId), null, false, null, null, composer, 0, 60);
                TextComposable.text(contact.displayName, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /** onCheckedChange of one row: a new set, so the state sees the change. */
    private static final class Toggle implements Function1 {
        private final MutableState selected;
        private final String peerId;

        Toggle(MutableState selected, String peerId) {
            this.selected = selected;
            this.peerId = peerId;
        }

        @Override
        public Object invoke(Object checked) {
            Set next = new LinkedHashSet((Set) selected.getValue());
            if ((Boolean) checked) {
                if (next.size() < MAX_SELECTED) {
                    next.add(peerId);
                }
            } else {
                next.remove(peerId);
            }
            selected.setValue(next);
            return Unit.INSTANCE;
        }
    }
}
