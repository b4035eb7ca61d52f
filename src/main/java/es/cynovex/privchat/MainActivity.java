package es.cynovex.privchat;

import android.os.Bundle;
import android.view.WindowManager;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import unnamed.ComposeContentLambda;
import unnamed.HostActivity;

/**
 * The launcher activity: its content is the app's root screen (ComposeContentLambda kind 26 ->
 * UiSupport.appScreen), given this activity for the screen-security callback and the text state
 * the root screen reads and sets.
 */
public final class MainActivity extends HostActivity {
    /** Compose stability flags of this class, read by the main-screen lambda (8: unstable). */
    public static final int initMarker = 8;

    private final MutableState text = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(-1370406006, true, new ComposeContentLambda(this, text, (byte) 26)));
    }

    /** Sets FLAG_SECURE (no screenshots, blank in recents) when on, clears it when off. */
    public final void aplicarSeguridadDePantalla(boolean secure) {
        if (secure) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
