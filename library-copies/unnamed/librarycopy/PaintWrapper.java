package unnamed.librarycopy;

import unnamed.*;

import android.graphics.Paint;
import android.graphics.Shader;
import android.util.Rational;

/**
 * Library code that the compiler merged into PaintWrapper (Compose ui AndroidPaint wrapper: alpha, blend mode, colour, shader, stroke cap/join/width, style; CameraX audio encoder config resolver; a CameraX config holder constructor).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class PaintWrapper implements ValueSource {
    public final Object paint;
    public int blendMode;
    public Object shader;
    public Object colorFilter;

    public int getStrokeCapIndex() {
        Paint.Cap cap = ((Paint) paint).getStrokeCap();
        // Index mapping: BUTT 0, ROUND 1, SQUARE 2. setStrokeCap2 uses the same mapping.
        return cap == Paint.Cap.ROUND ? 1 : cap == Paint.Cap.SQUARE ? 2 : 0;
    }

    public int getStrokeJoinIndex() {
        Paint.Join join = ((Paint) paint).getStrokeJoin();
        // Index mapping: MITER 0, ROUND 1, BEVEL 2, as in setStrokeJoin2.
        return join == Paint.Join.BEVEL ? 2 : join == Paint.Join.ROUND ? 1 : 0;
    }

    public void setAlpha2(float alpha) {
        ((Paint) paint).setAlpha((int) (float) Math.rint(alpha * 255.0f));
    }

    public void setBlendMode2(int blendMode) {
        // Skips the Paint call when the mode is unchanged.
        if (this.blendMode != blendMode) {
            this.blendMode = blendMode;
            ((Paint) paint).setBlendMode(BlendModes.toBlendMode(blendMode));
        }
    }

    public void setColor2(long color) {
        ((Paint) paint).setColor(ColorConversions.toColor(color));
    }

    @Override // ValueSource
    public Object get() {
        ComposeUtils2.isLoggable(3, "AudioEncAdPrflRslvr");
        VideoFormat videoFormat = (VideoFormat) colorFilter;
        int scale = videoFormat.scale;
        AudioInputConfig audioFormat = (AudioInputConfig) shader;
        int sampleRate = audioFormat.sampleRate;
        int numerator = videoFormat.numerator;
        int channelCount = audioFormat.channelCount;
        int denominator = videoFormat.denominator;
        Rational sampleRateRatio = new Rational(sampleRate, numerator);
        Rational channelRatio = new Rational(channelCount, denominator);
        double scaled = sampleRateRatio.doubleValue() * scale;
        int bitrate = (int) (channelRatio.doubleValue() * scaled);
        ComposeUtils2.isLoggable(3, "AudioConfigUtil");
        ComposeUtils2.isLoggable(3, "AudioConfigUtil");
        AudioEncoderConfigBuilder builder = new AudioEncoderConfigBuilder((byte) 0);
        builder.profile = -1;
        builder.mimeType = (String) paint;
        builder.profile = blendMode;
        builder.timeSource = ClockBase.UPTIME;
        builder.sampleRate = sampleRate;
        builder.bitDepth = audioFormat.bitDepth;
        builder.channelCount = channelCount;
        builder.bitrate = bitrate;
        return builder.build();
    }

    public void setColorFilter2(ColorFilterHolder colorFilter) {
        this.colorFilter = colorFilter;
        ((Paint) paint).setColorFilter(colorFilter != null ? colorFilter.filter : null);
    }

    public void setFilterBitmap2(int filterBitmap) {
        ((Paint) paint).setFilterBitmap(!(filterBitmap == 0));
    }

    public void setShader2(Shader shader) {
        this.shader = shader;
        ((Paint) paint).setShader(shader);
    }

    public void setStrokeCap2(int strokeCap) {
        ((Paint) paint).setStrokeCap(strokeCap == 2 ? Paint.Cap.SQUARE : strokeCap == 1 ? Paint.Cap.ROUND : strokeCap == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT);
    }

    public void setStrokeJoin2(int strokeJoin) {
        ((Paint) paint).setStrokeJoin(strokeJoin == 0 ? Paint.Join.MITER : strokeJoin == 2 ? Paint.Join.BEVEL : strokeJoin == 1 ? Paint.Join.ROUND : Paint.Join.MITER);
    }

    public void setStrokeWidth2(float strokeWidth) {
        ((Paint) paint).setStrokeWidth(strokeWidth);
    }

    public void setStyle2(int style) {
        ((Paint) paint).setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public PaintWrapper(Paint delegate) {
        paint = delegate;
        // Initial blend mode id.
        blendMode = 3;
    }

    public PaintWrapper(int n, Context2 strokeWidthScale, Params scaleFactor, Target spec) {
        paint = spec;
        blendMode = n;
        shader = strokeWidthScale;
        colorFilter = scaleFactor;
    }

    public PaintWrapper(String str, int n, Config config, AudioInputConfig audioFormat, VideoFormat videoFormat) {
        videoFormat.getClass();
        paint = str;
        blendMode = n;
        shader = audioFormat;
        colorFilter = videoFormat;
    }

}
