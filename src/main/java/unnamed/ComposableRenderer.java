package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable chosen by kind. Kind 0 shows an image decoded from bitmapData, and any other kind
 * shows the clip length of the same bytes. Both end with a text field bound to onPlaybackChange.
 */
public final class ComposableRenderer implements Function2 {
    public final byte kind;
    public final byte[] bitmapData;
    public final ek2 onPlaybackChange;

    public ComposableRenderer(byte[] data, ek2 state, byte b2) {
        this.kind = b2;
        this.bitmapData = data;
        this.onPlaybackChange = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                vi0 imageComposer = (vi0) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (imageComposer.T(flags & 1, (flags & 3) != 2)) {
                    RememberedValue rememberedStyle = RememberedStyle.rememberStyle(AlignmentPresets.top, AppTheme.themeKey, imageComposer, 0);
                    int keyHash = Long.hashCode(imageComposer.T);
                    ComposerSnapshot composerSnapshot = imageComposer.m();
                    EmptyPaddingValues modifier = EmptyPaddingValues.INSTANCE;
                    ModifierChain modifierChain = LayoutNodeUtils.materialize(imageComposer, modifier);
                    Defaults2.defaults.getClass();
                    ShapeSpec shapeSpec = Tokens.shapes;
                    imageComposer.f0();
                    if (imageComposer.S) {
                        imageComposer.l(shapeSpec);
                    } else {
                        imageComposer.p0();
                    }
                    NodeWriter.setProperty(imageComposer, Tokens.textStyleSmall, rememberedStyle);
                    NodeWriter.setProperty(imageComposer, Tokens.textStyleMedium, composerSnapshot);
                    NodeWriter.setCompositeHash(imageComposer, keyHash, Tokens.textStyleLabel);
                    NodeWriter.applyUpdate(imageComposer, Tokens.shadowStyle);
                    NodeWriter.setProperty(imageComposer, Tokens.textStyleLarge, modifierChain);
                    byte[] bytes = this.bitmapData;
                    // Decoding runs only when the byte array changed or nothing is cached yet. A
                    // null result is cached too.
                    boolean changed = imageComposer.g(bytes);
                    Object cached = imageComposer.Q();
                    if (changed || cached == ComposerConstants.EMPTY) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The first pass reads only the dimensions, without allocating pixels.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                        // Data that cannot be decoded gives non-positive sizes, so the value
                        // becomes null and no image is shown.
                        if (options.outWidth > 0 && options.outHeight > 0) {
                            // Smallest power-of-two sample size that keeps both sides under 1024 px
                            int sample = 1;
                            while (true) {
                                int next = sample * 2;
                                // For example, 3000x2000 stops at sample 4 and decodes to about
                                // 750x500, while 1000x800 stays at sample 1.
                                if (options.outWidth / next < 512 && options.outHeight / next < 512) {
                                    BitmapFactory.Options sampled = new BitmapFactory.Options();
                                    sampled.inSampleSize = sample;
                                    // RGB_565 uses 2 bytes per pixel and has no alpha, halving
                                    // memory against ARGB_8888.
                                    sampled.inPreferredConfig = Bitmap.Config.RGB_565;
                                    cached = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, sampled);
                                    break;
                                }
                                sample = next;
                            }
                        } else {
                            cached = null;
                        }
                        imageComposer.m0(cached);
                    }
                    Bitmap decoded = (Bitmap) cached;
                    if (decoded == null) {
                        // The null branch and the image branch use different group keys, so
                        // switching between them replaces the group.
                        imageComposer.c0(-1942545648);
                        imageComposer.q(false);
                    } else {
                        imageComposer.c0(-1942545647);
                        ib painter = new ib(decoded);
                        LaunchUtils.drawImage(painter, SecurityUtils.stringResource(2131689711, imageComposer), SizeModifiers.fillWidth(modifier, 1.0f), ContentScales.fit, imageComposer, 24960);
                        imageComposer.q(false);
                    }
                    String text = (String) LongHashes.readAfterSpacer(modifier, 8.0f, imageComposer, this.onPlaybackChange);
                    ModifierChain fullWidth = SizeModifiers.fillWidth(modifier, 1.0f);
                    boolean stateChanged = imageComposer.g(this.onPlaybackChange);
                    Object onChange = imageComposer.Q();
                    // The callback is rebuilt only when onPlaybackChange changes or nothing is
                    // cached yet.
                    if (stateChanged || onChange == ComposerConstants.EMPTY) {
                        onChange = new StateCallback(this.onPlaybackChange, (byte) 26);
                        imageComposer.m0(onChange);
                    }
                    AppUtilsKt.OutlinedTextField(text, (Function1) onChange, fullWidth, false, null, null, va2.j0, null, false, null, null, null, false, 3, 0, null, null, imageComposer, 12583296, 100663296, 8126328);
                    imageComposer.q(true);
                } else {
                    imageComposer.W();
                }
                return Unit.INSTANCE;
            default:
                vi0 audioComposer = (vi0) composerArg;
                int audioFlags = ((Integer) changedArg).intValue();
                if (audioComposer.T(audioFlags & 1, (audioFlags & 3) != 2)) {
                    RememberedValue audioStyle = RememberedStyle.rememberStyle(AlignmentPresets.top, AppTheme.themeKey, audioComposer, 0);
                    int audioKeyHash = Long.hashCode(audioComposer.T);
                    ComposerSnapshot audioSnapshot = audioComposer.m();
                    EmptyPaddingValues audioModifier = EmptyPaddingValues.INSTANCE;
                    ModifierChain audioChain = LayoutNodeUtils.materialize(audioComposer, audioModifier);
                    Defaults2.defaults.getClass();
                    ShapeSpec audioShape = Tokens.shapes;
                    audioComposer.f0();
                    if (audioComposer.S) {
                        audioComposer.l(audioShape);
                    } else {
                        audioComposer.p0();
                    }
                    NodeWriter.setProperty(audioComposer, Tokens.textStyleSmall, audioStyle);
                    NodeWriter.setProperty(audioComposer, Tokens.textStyleMedium, audioSnapshot);
                    NodeWriter.setCompositeHash(audioComposer, audioKeyHash, Tokens.textStyleLabel);
                    NodeWriter.applyUpdate(audioComposer, Tokens.shadowStyle);
                    NodeWriter.setProperty(audioComposer, Tokens.textStyleLarge, audioChain);
                    byte[] audio = this.bitmapData;
                    // Milliseconds are truncated to whole seconds and shown as m:ss. For example,
                    // 125400 ms gives "2:05". Minutes are not capped, so 3725 s gives "62:05".
                    int seconds = CardModifierFactory.durationMillis(audio) / 1000;
                    int minutes = seconds / 60;
                    int remainder = seconds % 60;
                    Object[] objArr = {Integer.valueOf(minutes), Integer.valueOf(remainder)};
                    String format = String.format("%d:%02d", Arrays.copyOf(objArr, objArr.length));
                    TextComposable.render(format, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypographyHolder) audioComposer.k(TypographyKey.key)).textStyle, audioComposer, 0, 0, 131070);
                    String audioText = (String) LongHashes.readAfterSpacer(audioModifier, 8.0f, audioComposer, this.onPlaybackChange);
                    ModifierChain audioFullWidth = SizeModifiers.fillWidth(audioModifier, 1.0f);
                    boolean audioStateChanged = audioComposer.g(this.onPlaybackChange);
                    Object audioOnChange = audioComposer.Q();
                    if (audioStateChanged || audioOnChange == ComposerConstants.EMPTY) {
                        audioOnChange = new StateCallback(this.onPlaybackChange, (byte) 23);
                        audioComposer.m0(audioOnChange);
                    }
                    AppUtilsKt.OutlinedTextField(audioText, (Function1) audioOnChange, audioFullWidth, false, null, null, va2.n0, null, false, null, null, null, false, 3, 0, null, null, audioComposer, 12583296, 100663296, 8126328);
                    audioComposer.q(true);
                } else {
                    audioComposer.W();
                }
                return Unit.INSTANCE;
        }
    }
}
