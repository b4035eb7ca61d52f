package unnamed.librarycopy;

import unnamed.*;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Library code that the compiler merged into FileIoCoroutine (Compose foundation text selection:
 * the pointer loops started for a text field's selection handles, case 0).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class FileIoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object invokeSuspend(Object result) {
        switch (caseId) {
            case 0: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) receiver;
                PointerEvent tapped = (PointerEvent) captured1;
                SelectionHandleListener anchorState = (SelectionHandleListener) captured2;
                TextFieldSelectionController controller = (TextFieldSelectionController) captured3;

                // Both loops start UNDISPATCHED, so each runs inline up to its first suspension
                // before this case returns. The menu loop is started first.
                PointerEventCoroutine menuLoop = new PointerEventCoroutine(tapped, anchorState, null, (byte) 0);
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                LaunchUtils.launch(scope, null, start, menuLoop, 1);
                LaunchUtils.launch(scope, null, start, new DummyTrafficLoop(tapped, controller, null, (byte) 18), 1);
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
