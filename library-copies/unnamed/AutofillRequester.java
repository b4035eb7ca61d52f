/*
 * Turns four integer coordinates into an autofill request. invoke writes them into the
 * controller's shared Rect, then asks the platform AutofillManager to autofill this node's id
 * within that rectangle on the controller's view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

public final class AutofillRequester extends Lambda implements QuadFunction {

    public final AutofillController controller;

    public final AutofillNode node;

    public AutofillRequester(AutofillController controller, AutofillNode node) {
        super(4);
        this.controller = controller;
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        int intValue3 = ((Number) obj3).intValue();
        int intValue4 = ((Number) obj4).intValue();
        AutofillController controller = this.controller;
        // The controller's Rect is reused rather than allocated, so after each call it holds the
        // bounds of the last request.
        controller.bounds.set(intValue, intValue2, intValue3, intValue4);
        Rect bounds = controller.bounds;
        ((AutofillManager) controller.managerHolder.manager).requestAutofill(controller.view, this.node.id, bounds);
        return Unit.INSTANCE;
    }
}
