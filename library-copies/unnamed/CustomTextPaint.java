/*
 * Extends Android's TextPaint with setters that turn brush, color, stroke style, shadow, text
 * decoration and blend-mode values into Paint calls. Each setter keeps the last value it applied
 * in a public field and returns early when the new value equals it. A plain color and a shader
 * brush exclude each other: setting a color drops the cached shader, and applying a shader brush
 * clears the stored color. Blend mode, shader and stroke settings go through a PaintWrapper that
 * is created lazily for this paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class CustomTextPaint extends TextPaint {
    public byte blendMode;
    public PaintBrush brush;
    public ColorHolder colorValue;
    public PaintStyle drawStyle;
    public LazyValue shaderState;
    public SizeHolder shaderSize;
    public TextShadow shadow;
    public StringDecoration textDecoration;
    public PaintWrapper paintHolder;

    public CustomTextPaint(int flags) {
        super(flags);
    }

    /**
     * Lazy accessor: inicializa nuestro paint personalizado.
     */
    public final PaintWrapper getPaint() {
        // The wrapper is created at most once and then cached in paintHolder.
        PaintWrapper p = paintHolder;
        if (p != null) return p;
        p = new PaintWrapper(this);
        paintHolder = p;
        return p;
    }

    public final void setBlendMode(int blendMode) {
        if (blendMode == this.blendMode) return;
        getPaint().applyBlendMode(blendMode);
        this.blendMode = (byte) blendMode;
    }

    public final void setBrush(PaintBrush brush, long size, float alpha) {
        // A null brush clears the shader and forgets the cached brush, size and lazy shader.
        if (brush == null) {
            shaderState = null;
            this.brush = null;
            shaderSize = null;
            setShader(null);
            return;
        }
        if (brush instanceof SolidBrush) {
            // Alpha is folded into the solid color, and setColorValue then also drops any shader.
            setColorValue(ColorMath.withAlpha(alpha, ((SolidBrush) brush).color));
            return;
        }
        if (brush instanceof ShaderPaintBrush) {
            // 9205357640488583168L marks an unspecified size
            if (!(ObjectEquality.areEqual(this.brush, brush) && (shaderSize != null ? SizeHolder.equalSize(shaderSize.packed, size) : false)) && size != 9205357640488583168L) {
                this.brush = brush;
                shaderSize = new SizeHolder(size);
                shaderState = LazyFactory.create(new ShaderLambda(brush, size, (byte) 0));
            }
            getPaint().applyShader(shaderState != null ? (Shader) shaderState.getValue() : null);
            // Clearing colorValue means a later setColorValue with the previous color is not
            // skipped as unchanged.
            colorValue = null;
            ButtonContent.applyAlpha(this, alpha);
            return;
        }

        ErrorLog.noWhenBranch();
    }

    public final void setColorValue(long colorValue) {
        ColorHolder current = this.colorValue;
        if (current != null ? !LongEquality.equalLongs(current.value, colorValue) : true) {
            // A value of 16 leaves both the color and the shader untouched.
            if (colorValue != 16) {
                this.colorValue = new ColorHolder(colorValue);
                setColor(StringKeys.toArgb(colorValue));
                shaderState = null;
                brush = null;
                shaderSize = null;
                setShader(null);
            }
        }
    }

    public final void setDrawStyle(PaintStyle drawStyle) {
        if (drawStyle == null || ObjectEquality.areEqual(this.drawStyle, drawStyle)) return;
        this.drawStyle = drawStyle;
        if (drawStyle.equals(DefaultInstanceHolder.INSTANCE)) {
            setStyle(Paint.Style.FILL);
        } else if (drawStyle instanceof StrokeStyle) {
            getPaint().applyStyle(1);
            getPaint().applyStrokeWidth(((StrokeStyle) drawStyle).width);
            ((Paint) getPaint().paint).setStrokeMiter(((StrokeStyle) drawStyle).miter);
            getPaint().applyStrokeJoin(((StrokeStyle) drawStyle).join);
            getPaint().applyStrokeCap(((StrokeStyle) drawStyle).cap);
            ((Paint) getPaint().paint).setPathEffect(null);
        } else {
            ErrorLog.noWhenBranch();
        }
    }

    public final void setShadow(TextShadow shadow) {
        if (shadow == null || ObjectEquality.areEqual(this.shadow, shadow)) return;
        this.shadow = shadow;
        if (shadow.equals(TextShadow.NONE)) {
            clearShadowLayer();
        } else {
            // Paint.setShadowLayer removes the shadow when the radius is 0, so a radius of 0
            // becomes Float.MIN_VALUE. The packed offset holds the float bits of x in its high 32
            // bits and of y in its low 32 bits.
            setShadowLayer(
                    this.shadow.blurRadius == 0f ? Float.MIN_VALUE : this.shadow.blurRadius,
                    Float.intBitsToFloat((int) (this.shadow.offset >> 32)),
                    Float.intBitsToFloat((int) (this.shadow.offset & 4294967295L)),
                    StringKeys.toArgb(this.shadow.color)
            );
        }
    }

    public final void setTextDecoration(StringDecoration decoration) {
        if (decoration == null || ObjectEquality.areEqual(this.textDecoration, decoration)) return;
        this.textDecoration = decoration;
        // Mask bit 1 enables underline and bit 2 enables strike-through; a mask of 3 sets both,
        // and a mask of 2 sets only strike-through.
        setUnderlineText((decoration.mask | 1) == decoration.mask);
        setStrikeThruText((decoration.mask | 2) == decoration.mask);
    }
}
