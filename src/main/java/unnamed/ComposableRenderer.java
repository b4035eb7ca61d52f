/*
 * Composable content with two modes selected by kind, each laying out a column over a byte array
 * and a MutableState. Kind 0 decodes the bytes as an image, downsampled and cached in the
 * composition, and shows it full-width when decoding succeeds. Any other kind formats a duration
 * read from the bytes as minutes and seconds. Both modes then add a spacer and an outlined text
 * field whose text and change callback come from the same state. Both skip the whole body when the
 * composer reports that nothing changed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

public final class ComposableRenderer implements Function2 {
    public final byte kind;
    public final byte[] bitmapData;
    public final MutableState onPlaybackChange;

    public ComposableRenderer(byte[] data, MutableState state, byte b2) {
        this.kind = b2;
        this.bitmapData = data;
        this.onPlaybackChange = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer imageComposer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                // The low two bits of the changed mask equal 2 only when the caller saw no change;
                // then, if the composer allows it, the else branch skips the group and keeps the
                // previous output.
                if (imageComposer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MeasurePolicy rememberedStyle = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), imageComposer, 0);
                    int keyHash = imageComposer.getCompoundKeyHash();
                    CompositionLocalMap composerSnapshot = imageComposer.getCurrentCompositionLocalMap();
                    Modifier modifier = Modifier.Companion;
                    Modifier modifierChain = ComposedModifierKt.materializeModifier(imageComposer, modifier);
                    Function0 shapeSpec = ComposeUiNode.Companion.getConstructor();
                    // Opens the column's layout node, which is created on first insertion or
                    // reused on recomposition; the endNode call at the end of this branch must
                    // close it.
                    imageComposer.startReusableNode();
                    if (imageComposer.getInserting()) {
                        imageComposer.createNode(shapeSpec);
                    } else {
                        imageComposer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are written
                    // into the node on every run, so a reused node picks up current values.
                    NodeWriter.set(imageComposer, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberedStyle);
                    NodeWriter.set(imageComposer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerSnapshot);
                    NodeWriter.setInt(imageComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeWriter.set(imageComposer, ComposeUiNode.Companion.getSetModifier(), modifierChain);
                    byte[] bytes = this.bitmapData;
                    // changed compares with equals, which for arrays is identity, so only a new
                    // array instance or an empty slot causes a new decode.
                    boolean changed = imageComposer.changed(bytes);
                    Object cached = imageComposer.rememberedValue();
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // A bounds-only pass reads outWidth and outHeight without allocating
                        // pixels.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                        // Bytes that yield no positive size cache null, so the image is not
                        // retried until a different array arrives.
                        if (options.outWidth > 0 && options.outHeight > 0) {
                            // Smallest power-of-two sample size that keeps both sides under 1024 px
                            int sample = 1;
                            while (true) {
                                int next = sample * 2;
                                // Example: 3000 by 2000 fails at next 2 and at next 4, because 750
                                // is not under 512, and passes at next 8. Sample is then 4 and the
                                // bitmap decodes at about 750 by 500. An 800 by 600 image passes
                                // at once and keeps sample 1.
                                if (options.outWidth / next < 512 && options.outHeight / next < 512) {
                                    BitmapFactory.Options sampled = new BitmapFactory.Options();
                                    sampled.inSampleSize = sample;
                                    // RGB_565 stores two bytes per pixel with no alpha, half the
                                    // memory of ARGB_8888.
                                    sampled.inPreferredConfig = Bitmap.Config.RGB_565;
                                    // The full decode can still return null, and that null is
                                    // cached the same way.
                                    cached = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, sampled);
                                    break;
                                }
                                sample = next;
                            }
                        } else {
                            cached = null;
                        }
                        imageComposer.updateRememberedValue(cached);
                    }
                    Bitmap decoded = (Bitmap) cached;
                    if (decoded == null) {
                        // The two branches use different group keys, so switching between image
                        // and no image replaces the group instead of reusing the other branch's
                        // slots.
                        imageComposer.startReplaceGroup(-1942545648);
                        imageComposer.endReplaceGroup();
                    } else {
                        imageComposer.startReplaceGroup(-1942545647);
                        ImageBitmap painter = AndroidImageBitmap_androidKt.asImageBitmap(decoded);
                        // The image fills the width and is scaled to fit within it, with a content
                        // description from a string resource.
                        ImageAdapter.image(painter, StringResources_androidKt.stringResource(2131689711, imageComposer, 0), SizeKt.fillMaxWidth(modifier, 1.0f), ContentScale.Companion.getFit(), imageComposer, 0);
                        imageComposer.endReplaceGroup();
                    }
                    // Passes 8.0f and the state to spacerThenValue and uses the result as the
                    // field's current text.
                    String text = (String) ComposeOutlines.spacerThenValue(modifier, 8.0f, imageComposer, this.onPlaybackChange);
                    Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                    // The change callback is remembered and rebuilt only when the state object
                    // itself changes, so the field keeps one callback across recompositions.
                    boolean stateChanged = imageComposer.changed(this.onPlaybackChange);
                    Object onChange = imageComposer.rememberedValue();
                    if (stateChanged || onChange == Composer.Companion.getEmpty()) {
                        onChange = new StateCallback(this.onPlaybackChange, (byte) 26);
                        imageComposer.updateRememberedValue(onChange);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(text, (Function1) onChange, fullWidth, false, false, null, null, StringKeys.placeholderContent, null, null, null, null, null, false, null, null, null, false, 3, 0, null, null, null, imageComposer, 12583296, 100663296, 0, 8126328);
                    // Closes the node opened by startReusableNode, so every composable emitted
                    // above lands inside it.
                    imageComposer.endNode();
                } else {
                    imageComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer audioComposer = (Composer) composerArg;
                int audioFlags = ((Integer) changedArg).intValue();
                if (audioComposer.shouldExecute((audioFlags & 3) != 2, audioFlags & 1)) {
                    MeasurePolicy audioStyle = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), audioComposer, 0);
                    int audioKeyHash = audioComposer.getCompoundKeyHash();
                    CompositionLocalMap audioSnapshot = audioComposer.getCurrentCompositionLocalMap();
                    Modifier audioModifier = Modifier.Companion;
                    Modifier audioChain = ComposedModifierKt.materializeModifier(audioComposer, audioModifier);
                    Function0 audioShape = ComposeUiNode.Companion.getConstructor();
                    audioComposer.startReusableNode();
                    if (audioComposer.getInserting()) {
                        audioComposer.createNode(audioShape);
                    } else {
                        audioComposer.useNode();
                    }
                    NodeWriter.set(audioComposer, ComposeUiNode.Companion.getSetMeasurePolicy(), audioStyle);
                    NodeWriter.set(audioComposer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), audioSnapshot);
                    NodeWriter.setInt(audioComposer, audioKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeWriter.set(audioComposer, ComposeUiNode.Companion.getSetModifier(), audioChain);
                    byte[] audio = this.bitmapData;
                    // Integer division drops partial seconds: a durationMillis of 125400 gives 125
                    // s, which is 2 minutes and 5 seconds, shown as 2:05.
                    int seconds = CardModifierFactory.durationMillis(audio) / 1000;
                    int minutes = seconds / 60;
                    int remainder = seconds % 60;
                    Object[] objArr = {Integer.valueOf(minutes), Integer.valueOf(remainder)};
                    // Only the seconds are zero-padded, and minutes are not capped at 59, so 3725
                    // s shows as 62:05.
                    String format = String.format("%d:%02d", Arrays.copyOf(objArr, objArr.length));
                    // Styled with bodyMedium from the typography in the current composition.
                    TextComposable.text(format, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) audioComposer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), audioComposer, 0, 0, 131070);
                    String audioText = (String) ComposeOutlines.spacerThenValue(audioModifier, 8.0f, audioComposer, this.onPlaybackChange);
                    Modifier audioFullWidth = SizeKt.fillMaxWidth(audioModifier, 1.0f);
                    boolean audioStateChanged = audioComposer.changed(this.onPlaybackChange);
                    Object audioOnChange = audioComposer.rememberedValue();
                    if (audioStateChanged || audioOnChange == Composer.Companion.getEmpty()) {
                        // Same remember pattern as the image mode, but with StateCallback kind 23
                        // instead of 26.
                        audioOnChange = new StateCallback(this.onPlaybackChange, (byte) 23);
                        audioComposer.updateRememberedValue(audioOnChange);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(audioText, (Function1) audioOnChange, audioFullWidth, false, false, null, null, StringKeys.placeholderContent, null, null, null, null, null, false, null, null, null, false, 3, 0, null, null, null, audioComposer, 12583296, 100663296, 0, 8126328);
                    audioComposer.endNode();
                } else {
                    audioComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
