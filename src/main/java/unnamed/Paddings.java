package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The close button content of ComposeLambda's full-screen viewer (kind 1): the same white close
 * cross as the image preview's (UiBits.closeIcon).
 */
@SuppressWarnings("rawtypes")
public final class Paddings {
    private Paddings() {
    }

    public static final Function2 dismissIcon = UiBits.closeIcon;
}
