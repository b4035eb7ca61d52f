package unnamed;

/**
 * The app code read under the name ButtonContent: a button label chosen by kind (ContentLambda4),
 * the camera preview of the recorder panel (g) and the picture of the empty-chat greeting (f).
 * ButtonContent, the library adapter of that name in stubs/, extends this class, so
 * new ButtonContent(kind, flag), ButtonContent.g and ButtonContent.f resolve here.
 */
public abstract class ButtonContentAppPart implements kotlin.jvm.functions.Function3 {
    /** The kind-class part: which button label this instance draws, and the flag it was given. */
    public final byte kind;
    public final boolean flag;

    /**
     * A button label under this name (ContentLambda4): kind 4 is the terms panel's accept button,
     * LeaveGroupContent.acceptLabel(flag) with flag = already accepted.
     */
    ButtonContentAppPart(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (this.kind == 4) {
            return LeaveGroupContent.acceptLabel(this.flag).invoke(scope, composer, changed);
        }
        throw new IllegalStateException("ButtonContent kind " + this.kind);
    }

    /** The camera preview of AudioMessageContent's recorder panel under the name it calls: CameraPanel.preview. */
    public static void g(boolean frontCamera, AudioSource source, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        CameraPanel.preview(frontCamera, source, modifier, composer, changed);
    }

    /**
     * App composable: the picture above the greeting of an empty chat (ComposableLambda kind 8, its
     * only user; nothing in the tree builds that kind), a plain reading since its body is nowhere in
     * the tree. The string is read as a local image file (a path, or a file: URI); the picture is
     * decoded once per string and shown 96 units wide, square and cropped. Nothing is shown when it
     * is null or does not decode. A null modifier means none.
     */
    public static void f(String imageUrl, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-1432433300);
        boolean urlChanged = composer.changed(imageUrl);
        Object remembered = composer.rememberedValue();
        if (urlChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            android.graphics.Bitmap bitmap = null;
            if (imageUrl != null && !imageUrl.isEmpty()) {
                String path = imageUrl.startsWith("file://") ? android.net.Uri.parse(imageUrl).getPath() : imageUrl;
                bitmap = path != null ? android.graphics.BitmapFactory.decodeFile(path) : null;
            }
            remembered = bitmap != null ? androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap) : null;
            composer.updateRememberedValue(remembered);
        }
        if (remembered != null) {
            composer.startReplaceGroup(-1432433301);
            androidx.compose.ui.Modifier base = modifier != null ? modifier : androidx.compose.ui.Modifier.Companion;
            Images.image((androidx.compose.ui.graphics.ImageBitmap) remembered, null, SizeModifiers.size(base, 96.0F),
                    androidx.compose.ui.layout.ContentScale.Companion.getCrop(), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1432433302);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }
}
