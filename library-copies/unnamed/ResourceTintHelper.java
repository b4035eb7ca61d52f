/*
 * Keeps one lazily created ResourceTintHelper that forwards drawable lookups to
 * ResourceManager.get() and, on the first initialize, gives that manager a TintConfig listing
 * drawable resource ids by tint group.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class ResourceTintHelper {
    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public static ResourceTintHelper instance;
    /**
     * Null until initialize sets it on the shared instance, and getDrawable relies on that.
     */
    public ResourceManager resourceManager;

    public final synchronized Drawable getDrawable(Context context, int drawableResId) {
        return this.resourceManager.getDrawable(context, drawableResId);
    }

    public static synchronized void initialize() {
        // Repeated calls do nothing once instance exists, so the config is installed only once.
        if (instance == null) {
            (instance = new ResourceTintHelper()).resourceManager = ResourceManager.get();
            ResourceManager manager = instance.resourceManager;
            // Drawable resource ids grouped by how they are tinted
            TintConfig config = new TintConfig();
            config.controlNormalFilterIds = new int[]{2131165268, 2131165266, 2131165185};
            config.controlNormalTintIds = new int[]{2131165209, 2131165250, 2131165216, 2131165211, 2131165212, 2131165215,
                    2131165214};
            config.stateListTintIds = new int[]{2131165265, 2131165267, 2131165202, 2131165258, 2131165259, 2131165261,
                    2131165263, 2131165260, 2131165262, 2131165264};
            config.activatedFilterIds = new int[]{2131165240, 2131165200, 2131165239};
            config.backgroundMultiplyIds = new int[]{2131165256, 2131165269};
            config.checkableTintIds = new int[]{2131165188, 2131165194, 2131165189, 2131165195};
            // hooks is written while holding the manager's own monitor, not only the class lock
            // held by this method.
            synchronized (manager) {
                manager.hooks = config;
            }
        }
    }
}
