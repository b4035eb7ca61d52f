package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Body of RatchetUtils.FlagOptionsDialog: one checkbox row per (flag, label resource) option; a
 * click on a row flips that flag's bit in selection.
 */
public final class DialogOptionsLambda implements Function2 {
    public final List options;
    public final MutableIntState selection;
    public final byte kind;

    public DialogOptionsLambda(List options, MutableIntState selection, byte kind) {
        this.options = options;
        this.selection = selection;
        this.kind = kind;
    }

    /** Flips one flag of the selection. */
    public static final class Toggle implements Function0 {
        public final MutableIntState selection;
        public final int flag;

        public Toggle(MutableIntState selection, int flag) {
            this.selection = selection;
            this.flag = flag;
        }

        @Override
        public Object invoke() {
            this.selection.setIntValue(this.selection.getIntValue() ^ this.flag);
            return Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (((Integer) changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        openNode(c, ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), c, 0), Modifier.Companion);
        for (Object item : this.options) {
            Pair option = (Pair) item;
            int flag = (Integer) option.getFirst();
            int label = (Integer) option.getSecond();
            c.startReplaceGroup(flag);
            Modifier row = SizeModifiers.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, null, new Toggle(this.selection, flag), 15);
            openNode(c, RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), c, 48), row);
            CheckboxKt.Checkbox((this.selection.getIntValue() & flag) != 0, (Function1) null, null, false, null, null, c, 48, 60);
            TextComposable.text(StringResources_androidKt.stringResource(label, c, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 262142);
            c.endNode();
            c.endReplaceGroup();
        }
        c.endNode();
        return Unit.INSTANCE;
    }

    /** Opens a layout node with the given measure policy and modifier, as Column and Row do. */
    private static void openNode(Composer c, MeasurePolicy policy, Modifier modifier) {
        int hash = c.getCompoundKeyHash();
        CompositionLocalMap locals = c.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(c, modifier);
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        c.startReusableNode();
        if (c.getInserting()) {
            c.createNode(factory);
        } else {
            c.useNode();
        }
        NodeWriter.set(c, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
        NodeWriter.set(c, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        NodeWriter.setInt(c, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        NodeWriter.set(c, ComposeUiNode.Companion.getSetModifier(), materialized);
    }
}
