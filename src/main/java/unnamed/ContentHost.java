package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * What ComposableLambda's default kind (its only user; nothing in the tree builds that kind) draws
 * after its content inside the hover box: a text button with this host's label that runs the click
 * it is handed. A plain reading from the one call the kind makes (b(onClick, composer, changed)).
 */
public final class ContentHost {
    public final String label;

    public ContentHost(String label) {
        this.label = label;
    }

    public void b(Function0 onClick, Composer composer, int changed) {
        composer.startReplaceGroup(-1798114271);
        ComposableLambdaUi.textButton(onClick, this.label, composer);
        composer.endReplaceGroup();
    }
}
