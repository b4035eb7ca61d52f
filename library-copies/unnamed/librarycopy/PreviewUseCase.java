/*
 * Builds and rebuilds the preview output: configurePipeline tears down the previous pipeline,
 * creates an nt3 from the merged config, crop rect and rotation, hands the resulting surface to
 * the provider and publishes a new session config. setSurfaceProvider and A trigger it, D pushes
 * crop and rotation into a live pipeline, and B frees resources. pipeline, outputSurface,
 * frameSource and releaseHandle are set by configurePipeline and cleared by releaseResources,
 * while request stays for z.
 */
package unnamed.librarycopy;

import unnamed.*;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Library code that the compiler merged into PreviewUseCase (CameraX androidx.camera.core.Preview: surface provider,
 * SurfaceEdge pipeline, session config). The build uses the real libraries; this copy stays out of it.
 */
public final class PreviewUseCase extends q74 {
    public static final d03 OPTIONS_HOLDER = new d03();
    /**
     * One executor from va2.A is shared by every instance; setSurfaceProvider installs it as
     * executor.
     */
    public static final ScheduledExecutorService scheduler = va2.A();
    public au3 outputSurface;
    public lk3 releaseHandle;
    public gq1 frameSource;
    public e03 surfaceProvider;
    public kk3 request;
    public nt3 pipeline;
    public Executor executor;

    @Override
    public final vl A(vl self, vl old) {
        Objects.toString(self);
        Objects.toString(old);
        yk2.M(3, "Preview");
        configurePipeline((g03) i, self);
        return self;
    }

    @Override
    public final p84 n(xj0 general) {
        return new nu(rj2.q(general), (byte) 5);
    }

    @Override
    public final Set m() {
        HashSet set = new HashSet();
        set.add(1);
        return set;
    }

    @Override
    public final String toString() {
        return "Preview:".concat(i());
    }

    @Override
    public final q84 h(boolean currentCameraOnly, t84 config) {
        OPTIONS_HOLDER.getClass();
        q84 defaultOptions = d03.a;
        // Options are read through the default config's j() key, and with currentCameraOnly they
        // are merged with the defaults via xj0.y; a null merge yields null instead of a config.
        xj0 mergedOptions = config.a(defaultOptions.j(), 1);
        if (currentCameraOnly) {
            mergedOptions = xj0.y(mergedOptions, defaultOptions);
        }
        if (mergedOptions == null) {
            return null;
        }
        nu params = (nu) n(mergedOptions);
        return new g03(eq2.o(params.b));
    }

    @Override
    public final q84 w(fx cameraConfig, p84 configBuilder) {
        configBuilder.b().z(ip1.V, 34);
        return configBuilder.d();
    }

    @Override
    public final void D(Rect rect) {
        // The crop rect is stored first so the next configurePipeline uses it; a live pipeline
        // also gets rotation and mirroring recomputed and posted through nc2.w, and nothing more
        // happens without a camera or pipeline.
        this.l = rect;
        hx cameraConfig = e();
        nt3 pipeline = this.pipeline;
        if (cameraConfig != null && pipeline != null) {
            int rotationDegrees = j(cameraConfig, p(cameraConfig));
            int mirroring = c();
            nc2.w(new kt3(pipeline, rotationDegrees, mirroring));
        }
    }

    @Override
    public final vl z(xj0 sessionConfig) {
        // The new options go into the kept session builder before its rebuilt config is published,
        // then the stream spec is copied with them attached.
        this.request.a(sessionConfig);
        F(List.of(this.request.c()));
        lk specBuilder = this.j.b();
        specBuilder.g = sessionConfig;
        return specBuilder.b();
    }

    @Override
    public final void B() {
        releaseResources();
    }

    public final void releaseResources() {
        if (this.releaseHandle != null) {
            this.releaseHandle.b();
            this.releaseHandle = null;
        }
        if (this.frameSource != null) {
            this.frameSource.a();
            this.frameSource = null;
        }
        if (this.pipeline != null) {
            this.pipeline.c();
            this.pipeline = null;
        }
        if (this.outputSurface != null) {
            synchronized (this.outputSurface.a) {
                this.outputSurface.o = null;
                this.outputSurface.p = null;
            }
        }
        this.outputSurface = null;
    }

    public final void setSurfaceProvider(e03 provider) {
        nc2.b();
        // A null provider clears it, sets e to 2 and calls t(); a non-null one sets executor
        // before configurePipeline, which hands the surface to the provider through it, and
        // rebuilds only when d() is non-null.
        if (provider == null) {
            this.surfaceProvider = null;
            e = 2;
            t();
        } else {
            this.surfaceProvider = provider;
            this.executor = scheduler;
            if (this.d() != null) {
                configurePipeline((g03) i, j);
                s();
            }
            r();
        }
    }

    public final void configurePipeline(g03 currentConfig, vl mergedConfig) {
        nc2.b();
        hx cameraConfig = e();
        Objects.requireNonNull(cameraConfig);
        // Releasing first guarantees pipeline is null for the ke2.h check below.
        releaseResources();
        ke2.h(null, this.pipeline == null);
        Matrix sensorToBuffer = this.m;
        boolean hasCameraTransform = cameraConfig.l();
        Size resolution = mergedConfig.a;
        Rect cropRect = this.l;
        // Without a stored crop rect the whole resolution is used, e.g. 1920x1080 gives Rect(0, 0,
        // 1920, 1080); with neither, requireNonNull throws.
        if (cropRect == null) {
            cropRect = resolution != null ? new Rect(0, 0, resolution.getWidth(), resolution.getHeight()) : null;
        }
        Objects.requireNonNull(cropRect);
        int rotationDegrees = j(cameraConfig, p(cameraConfig));
        int mirroring = c();
        boolean useHalDownscale = cameraConfig.l() && p(cameraConfig);
        this.pipeline = new nt3(1, 34, mergedConfig, sensorToBuffer, hasCameraTransform, cropRect, rotationDegrees, mirroring, useHalDownscale);
        this.pipeline.a(new a9(this, (byte) 24));
        // The returned surface's m field becomes the frame source that is later added to the
        // session.
        au3 pipelineResult = this.pipeline.d(cameraConfig, true);
        this.outputSurface = pipelineResult;
        this.frameSource = pipelineResult.m;
        // With a provider set, rotation is pushed to the new pipeline and the surface is handed to
        // the provider asynchronously on executor, before the session config is built.
        if (this.surfaceProvider != null) {
            hx cameraConfig2 = e();
            nt3 pipeline = this.pipeline;
            if (cameraConfig2 != null && pipeline != null) {
                int rotationDegrees2 = j(cameraConfig2, p(cameraConfig2));
                int mirroring2 = c();
                nc2.w(new kt3(pipeline, rotationDegrees2, mirroring2));
            }
            e03 provider = this.surfaceProvider;
            provider.getClass();
            au3 output = this.outputSurface;
            output.getClass();
            executor.execute(new a31(provider, output, (byte) 12));
        }
        kk3 sessionConfigBuilder = kk3.d(currentConfig, mergedConfig.a);
        t30 camera2Builder = sessionConfigBuilder.b;
        sessionConfigBuilder.h = mergedConfig.d;
        a(sessionConfigBuilder, mergedConfig);
        int captureType = currentConfig.u();
        if (captureType != 0 && captureType != 0) {
            Integer boxedCaptureType = captureType;
            ((rj2) camera2Builder.e).z(q84.D0, boxedCaptureType);
        }
        xj0 sessionOptions = mergedConfig.f;
        if (sessionOptions != null) {
            camera2Builder.d(sessionOptions);
        }
        if (this.surfaceProvider != null) {
            // The frame source joins the session only when a provider exists; kp1.e0 is read with
            // -1 as its default.
            sessionConfigBuilder.b(this.frameSource, mergedConfig.c, (Integer) ((kp1) i).c(kp1.e0, -1));
        }
        if (this.releaseHandle != null) {
            this.releaseHandle.b();
        }
        ap1 onError = new ap1(this, (byte) 1);
        // The new release handle wrapping the ap1 callback is kept both on the builder and in
        // releaseHandle, so releaseResources can release it.
        sessionConfigBuilder.f = this.releaseHandle = new lk3(onError);
        // The builder is kept in request so z can later add options to it.
        this.request = sessionConfigBuilder;
        F(List.of(sessionConfigBuilder.c()));
    }

    public PreviewUseCase(q84 config) {
        super(config);
    }
}
