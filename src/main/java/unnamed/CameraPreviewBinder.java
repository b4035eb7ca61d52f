/*
 * Runs after a provider future is available. It builds a preview use case bound to the preview
 * view's surface, and an ImageProvider whose capture reports to a CameraCallback on the given
 * executor. It then finds the hosting activity by unwrapping the context, and calls resolve with
 * that activity, the preview, the lifecycle owner and the provider. The outcome goes to
 * resultState: a failed resolve stores null, and if no activity is found the state is left
 * untouched.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.concurrent.ExecutorService;
import kotlin.Result.Failure;
import androidx.compose.runtime.MutableState;

public final class CameraPreviewBinder implements Runnable {
    public final MutableState cache;
    public final Context context;
    public final MutableState settings;
    public final ExecutorHolder imageSource;
    public final MutableState resultState;
    public final ImageView previewView;
    public final MutableState store;
    public final ExecutorService executor;
    public final NavigationState lifecycleOwner;
    public final ImageRequestBuilder providerFuture;

    public CameraPreviewBinder(
            ImageRequestBuilder providerFuture,
            ExecutorService executor,
            Context context,
            ExecutorHolder imageSource,
            ImageView previewView,
            MutableState settings,
            MutableState cache,
            MutableState store,
            NavigationState lifecycleOwner,
            MutableState resultState) {
        this.providerFuture = providerFuture;
        this.executor = executor;
        this.context = context;
        this.imageSource = imageSource;
        this.previewView = previewView;
        this.settings = settings;
        this.cache = cache;
        this.store = store;
        this.lifecycleOwner = lifecycleOwner;
        this.resultState = resultState;
    }

    @Override
    public final void run() {
        NavigationState navigationState = this.lifecycleOwner;
        ImageSize imageSize = (ImageSize) this.providerFuture.get();
        AppTheme defaultTheme = AppTheme.defaultTheme;
        // The same ThemeConfig instance goes under cameraKey in both builders, so preview and
        // provider get one shared setting.
        ThemeConfig themeConfig = new ThemeConfig(defaultTheme, null);
        ConfigBuilder previewBuilder = new ConfigBuilder((byte) 5);
        ConfigKey cameraKey = ConfigKeys.cameraKey;
        previewBuilder.options.put(cameraKey, themeConfig);
        PreviewUseCase preview = previewBuilder.build();
        preview.setSurfaceProvider(this.previewView.getSurfaceProvider());
        ConfigBuilder selectorBuilder = new ConfigBuilder((byte) 3);
        MutableOptions mutableOptions = selectorBuilder.options;
        mutableOptions.put(cameraKey, themeConfig);
        // Mode 0 is put into the selector options before they are frozen into SelectorSettings.
        mutableOptions.put(SelectorSettings.modeKey, 0);
        SelectorSettings selector = new SelectorSettings(OptionsHelper.freeze(mutableOptions));
        ConfigKeys.apply(selector);
        ImageProvider imageProvider = new ImageProvider(selector);
        ByteCounter byteCounter = new ByteCounter();
        CameraCallback callback = new CameraCallback(
                byteCounter, this.imageSource, this.context, this.settings, this.cache, this.store);
        // Capture is started before the activity lookup, so it starts even when no activity is
        // found.
        imageProvider.startCapture(this.executor, callback);
        Context ctx = this.context;
        HostActivity host = null;
        // walk the wrapper chain until the hosting activity is found
        while (ctx != null) {
            if (ctx instanceof HostActivity) {
                host = (HostActivity) ctx;
                break;
            }
            // A context that is neither the activity nor a wrapper ends the walk with host still
            // null.
            ContextWrapper cw = ctx instanceof ContextWrapper ? (ContextWrapper) ctx : null;
            ctx = cw != null ? cw.getBaseContext() : null;
        }
        // reset is called whether or not an activity was found.
        imageSize.reset();
        if (host != null) {
            Object obj;
            try {
                ResultMode mode = ResultMode.DEFAULT;
                obj = imageSize.resolve(host, mode, preview, navigationState, imageProvider);
            } catch (Throwable t) {
                obj = new Failure(t);
            }
            // A Failure becomes null, so observers see null after a failed resolve rather than an
            // exception.
            Result result = (Result) (!(obj instanceof Failure) ? obj : null);
            MutableState mutableState = this.resultState;
            mutableState.setValue(result);
        }
    }
}
