/*
 * Click action that opens a connection page: it reads a string resource, builds a
 * ConnectionScreenLambda from the captured manager, scope, snackbar host, context, router and
 * stateA, then puts the text in stateB, clears stateC and puts the page in stateD.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.SnackbarHostState;

public final class ChatInitAction implements Function0 {
    public final Context context;
    public final ChatManager manager;
    public final CoroutineScope scope;
    public final SnackbarHostState repository;
    public final ChatEngine router;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;

    public ChatInitAction(Context context, ChatManager manager, CoroutineScope scope, SnackbarHostState repository, ChatEngine router, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD) {
        this.context = context;
        this.manager = manager;
        this.scope = scope;
        this.repository = repository;
        this.router = router;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    /**
     * Static factory that calls the constructor with the same nine arguments.
     */
    public static ChatInitAction create(Context context, ChatManager manager, CoroutineScope scope, SnackbarHostState repository, ChatEngine router, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD) {
        return new ChatInitAction(context, manager, scope, repository, router, stateA, stateB, stateC, stateD);
    }

    @Override // unnamed.Task
    public final Object invoke() {
        Context context = this.context;
        String string = context.getString(2131689880);
        // Throws NullPointerException if getString returned null, before any state is written.
        string.getClass();
        ConnectionScreenLambda page = new ConnectionScreenLambda(this.manager, this.scope, this.repository, context, this.router, this.stateA);
        this.stateB.setValue(string);
        this.stateC.setValue(null);
        // The three writes run in this order on every call, and each call builds a new page
        // object.
        this.stateD.setValue(page);
        return Unit.INSTANCE;
    }
}
