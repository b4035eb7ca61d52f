/*
 * A single-argument callback whose kind byte chooses between opening a URL and reporting a boolean
 * result. Kinds 0 and 1 wrap the string argument in a VIEW intent and try to start it. When the
 * start fails, they launch a coroutine in the given scope that shows an error through the snackbar
 * host. The two kinds differ only in the variant byte passed to that task. Every other kind shows
 * a fixed string resource in the snackbar when the argument is false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LinkOpenAction implements Function1 {

    public final byte kind;

    public final Context context;

    public final CoroutineScope scope;

    public final SnackbarHostState snackbarHostState;

    public LinkOpenAction(Context context, CoroutineScope scope, SnackbarHostState snackbarHostState, byte kind) {
        this.kind = kind;
        this.context = context;
        this.scope = scope;
        this.snackbarHostState = snackbarHostState;
    }

    /**
     * The factory builds kind 1, the URL-opening variant whose error task receives variant byte 0.
     */
    public static LinkOpenAction create(Context context, CoroutineScope scope, SnackbarHostState snackbarHostState) {
        return new LinkOpenAction(context, scope, snackbarHostState, (byte) 1);
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SnackbarHostState snackbarHostState = this.snackbarHostState;
        CoroutineScope scope = this.scope;
        Context context = this.context;
        switch (kind) {
            case 0: {
                String url = (String) obj;
                // Uri.parse does not validate its input, so a malformed url still reaches the
                // intent and only the start attempt can fail.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                if (!ActionRunner2.tryStartActivity(context, intent)) {
                    // The error coroutine uses the default start mode and an empty added context,
                    // so it runs on the scope's own dispatcher.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LinkErrorMessageTask(snackbarHostState, context, null, (byte) 1));
                }
                return unit;
            }
            case 1: {
                String url2 = (String) obj;
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(url2));
                if (!ActionRunner2.tryStartActivity(context, intent2)) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LinkErrorMessageTask(snackbarHostState, context, null, (byte) 0));
                }
                return unit;
            }
            case 2:
                // A true argument does nothing; only false shows the message.
                if (!((Boolean) obj).booleanValue()) {
                    String string = context.getString(2131690409);
                    SnackbarMessages.show(scope, snackbarHostState, string);
                }
                return unit;
            case 3:
                if (!((Boolean) obj).booleanValue()) {
                    String string2 = context.getString(2131690409);
                    SnackbarMessages.show(scope, snackbarHostState, string2);
                }
                return unit;
            default:
                if (!((Boolean) obj).booleanValue()) {
                    String string3 = context.getString(2131690409);
                    SnackbarMessages.show(scope, snackbarHostState, string3);
                }
                return unit;
        }
    }
}
