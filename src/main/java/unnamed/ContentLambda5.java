/*
 * Composable lambda that captures twelve arguments and, when invoked with a Composer, renders
 * CloseUtil.ResultsPanel with them in the order received.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * All fields are final and set once in the constructor, so each render uses the values captured at
 * creation.
 */
public final class ContentLambda5 implements Function2 {
    public final EncryptedPdfBuilder $navController;
    public final List $items;
    public final boolean $enabled;
    public final ScanColorMode $colors;
    public final Function1 $shape;
    public final String $label;
    public final Function1 $hoverShape;
    public final String $description;
    public final Function0 $leadingIcon;
    public final Function0 $trailingIcon;
    public final Function0 $startIcon;
    public final Function0 $endIcon;

    public ContentLambda5(EncryptedPdfBuilder encryptedPdfBuilder, List list, boolean enabled, ScanColorMode scanColorMode, Function1 shape, String label, Function1 hoverShape, String description, Function0 leadingIcon, Function0 trailingIcon, Function0 startIcon, Function0 endIcon, int flags) {
        this.$navController = encryptedPdfBuilder;
        this.$items = list;
        this.$enabled = enabled;
        this.$colors = scanColorMode;
        this.$shape = shape;
        this.$label = label;
        this.$hoverShape = hoverShape;
        this.$description = description;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$startIcon = startIcon;
        this.$endIcon = endIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Composer, and the second must unbox as an Integer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Change flags come from RecomposeScopeImplKt.updateChangedFlags applied to a fixed
        // constant, so every call passes the same flags.
        CloseUtil.ResultsPanel(this.$navController, this.$items, this.$enabled, this.$colors, this.$shape, this.$label, this.$hoverShape, this.$description, this.$leadingIcon, this.$trailingIcon, this.$startIcon, this.$endIcon, composer, RecomposeScopeImplKt.updateChangedFlags(102260785));
        return Unit.INSTANCE;
    }
}
