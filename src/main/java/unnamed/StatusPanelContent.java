/*
 * A three-argument composable body, taking a BoxScope, a Composer and change flags, that draws a
 * field column through ColumnLayouts.column and then a set of dropdown menu items. The first four
 * items always appear and call onEdit, onSave, onCancel and onDelete; a fifth calls onActivate or
 * onDeactivate, depending on the GroupUi. Each item's click is a ResetFlagAction that pairs its
 * task with the shared MutableState, is remembered in the composer, and is rebuilt only when that
 * task instance changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.AndroidMenu_androidKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxScope;

public final class StatusPanelContent implements TriFunction {
    public final ChatState layoutScope;
    public final Function1 titleModifier;
    public final Function1 labelModifier;
    public final Function1 valueModifier;
    public final Function0 onEdit;
    public final Function0 onSave;
    public final Function0 onCancel;
    public final Function0 onDelete;
    public final Function0 onActivate;
    public final Function0 onDeactivate;
    public final MutableState state;
    public final GroupUi model;

    /**
     * The GroupUi is the ninth argument, between the fourth and fifth tasks, and the state comes
     * last; nothing is null-checked here.
     */
    public StatusPanelContent(ChatState textFieldState, Function1 function1, Function1 function12, Function1 function13, Function0 task, Function0 task2, Function0 task3, Function0 task4, GroupUi groupUi, Function0 task5, Function0 task6, MutableState mutableState) {
        this.layoutScope = textFieldState;
        this.titleModifier = function1;
        this.labelModifier = function12;
        this.valueModifier = function13;
        this.onEdit = task;
        this.onSave = task2;
        this.onCancel = task3;
        this.onDelete = task4;
        this.model = groupUi;
        this.onActivate = task5;
        this.onDeactivate = task6;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        GroupUi groupUi = this.model;
        // isAdmin and state are read from the model on each call, so the choice of item follows
        // the GroupUi this instance was built with.
        boolean z = groupUi.isAdmin;
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // getClass throws NullPointerException for a null BoxScope.
        boxScope.getClass();
        // (flags & 0x11) equals 16 only when bit 4 is set and bit 0 is clear. For example, flags
        // 16 gives false and lets the composer skip, while 0 or 17 gives true; bit 0 goes on as
        // the flags.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            Object rememberedValue = composer.rememberedValue();
            MutableState mutableState = this.state;
            // This callback depends only on the state, so unlike the menu callbacks it is built
            // once and not rebuilt.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CallbackLambda(mutableState, (byte) 24);
                composer.updateRememberedValue(rememberedValue);
            }
            ColumnLayouts.column(this.layoutScope, this.titleModifier, this.labelModifier, this.valueModifier, (Function0) rememberedValue, composer, 24576);
            Function2 sink3 = BlendModes.firstTag;
            Function0 task = this.onEdit;
            // composer.changed records the task, so a new task instance on a later recomposition
            // builds a new ResetFlagAction instead of keeping one that calls the old task.
            boolean changed = composer.changed(task);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                // Kinds 22 to 27 go to the six items in the order they appear: edit, save, cancel,
                // delete, activate, deactivate.
                rememberedValue2 = new ResetFlagAction(task, mutableState, (byte) 22);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Mask 500 sets default bits 2 and 4 through 8, so only the first, second and fourth
            // arguments (the tag, the click and the content) are used; the values at the other
            // positions are not.
            AndroidMenu_androidKt.DropdownMenuItem(sink3, (Function0) rememberedValue2, null, BlendModes.firstContent, null, false, null, null, null, composer, 3078, 500);
            Function2 sink32 = BlendModes.secondTag;
            Function0 task2 = this.onSave;
            boolean changed2 = composer.changed(task2);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new ResetFlagAction(task2, mutableState, (byte) 23);
                composer.updateRememberedValue(rememberedValue3);
            }
            AndroidMenu_androidKt.DropdownMenuItem(sink32, (Function0) rememberedValue3, null, BlendModes.secondContent, null, false, null, null, null, composer, 3078, 500);
            Function2 sink33 = BlendModes.thirdTag;
            Function0 task3 = this.onCancel;
            boolean changed3 = composer.changed(task3);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new ResetFlagAction(task3, mutableState, (byte) 24);
                composer.updateRememberedValue(rememberedValue4);
            }
            AndroidMenu_androidKt.DropdownMenuItem(sink33, (Function0) rememberedValue4, null, BlendModes.thirdContent, null, false, null, null, null, composer, 3078, 500);
            Function2 sink34 = BlendModes.fourthTag;
            Function0 task4 = this.onDelete;
            boolean changed4 = composer.changed(task4);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed4 || rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = new ResetFlagAction(task4, mutableState, (byte) 25);
                composer.updateRememberedValue(rememberedValue5);
            }
            AndroidMenu_androidKt.DropdownMenuItem(sink34, (Function0) rememberedValue5, null, BlendModes.fourthContent, null, false, null, null, null, composer, 3078, 500);
            String str = groupUi.state;
            // The onActivate item shows only when isAdmin is false and state equals activo; when
            // isAdmin is true, the state string is not read here.
            if (!z && str.equals("activo")) {
                composer.startReplaceableGroup(1330894526);
                Function2 sink36 = BlendModes.fifthTag;
                Function0 task6 = this.onActivate;
                boolean changed6 = composer.changed(task6);
                Object rememberedValue7 = composer.rememberedValue();
                if (changed6 || rememberedValue7 == Composer.Companion.getEmpty()) {
                    rememberedValue7 = new ResetFlagAction(task6, mutableState, (byte) 26);
                    composer.updateRememberedValue(rememberedValue7);
                }
                AndroidMenu_androidKt.DropdownMenuItem(sink36, (Function0) rememberedValue7, null, BlendModes.fifthContent, null, false, null, null, null, composer, 3078, 500);
            } else {
                // The empty branch still opens a group, so each path pairs one start with the
                // endReplaceableGroup below; the different keys let the composer replace the group
                // when the condition flips.
                composer.startReplaceableGroup(1270979028);
            }
            composer.endReplaceableGroup();
            // The same test, inverted: for any model, exactly one of the onActivate and
            // onDeactivate items is drawn.
            if (!z && str.equals("activo")) {
                composer.startReplaceableGroup(1270979028);
            } else {
                composer.startReplaceableGroup(1331353915);
                Function2 sink35 = BlendModes.sixthTag;
                Function0 task5 = this.onDeactivate;
                boolean changed5 = composer.changed(task5);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed5 || rememberedValue6 == Composer.Companion.getEmpty()) {
                    rememberedValue6 = new ResetFlagAction(task5, mutableState, (byte) 27);
                    composer.updateRememberedValue(rememberedValue6);
                }
                AndroidMenu_androidKt.DropdownMenuItem(sink35, (Function0) rememberedValue6, null, BlendModes.sixthContent, null, false, null, null, null, composer, 3078, 500);
            }
            composer.endReplaceableGroup();
        } else {
            // When skipped, the previous menu content stays as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
