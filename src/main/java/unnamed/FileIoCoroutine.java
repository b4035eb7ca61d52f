/*
 * Packs ten coroutine bodies into one class, chosen by caseId, each holding up to three captured
 * values. invoke makes a fresh copy through create, with the same captures and the scope as
 * receiver, then runs invokeSuspend with Unit. Each invokeSuspend branch casts its captures,
 * performs blocking file, stream, image or encryption work, and catches any Throwable as a
 * Result.Failure that it turns into null, false, 0, or a value boxed by ResultKt2.box.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import es.cynovex.privchat.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.io.CloseableKt;

public final class FileIoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The scope this copy was created for; create sets it, and each branch casts it to
     * CoroutineScope.
     */
    public Object receiver;
    /**
     * Selects the body; create keeps 0 to 8 and maps every other value to 9, which invokeSuspend
     * handles in its default branch, the same branch case 0 uses.
     */
    public final byte caseId;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public FileIoCoroutine(Object captured1, Object captured2, Object captured3, Continuation completion, byte caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        switch (caseId) {
            case 0: {
                Object self = create((CoroutineScope) scopeArg, (Continuation) completionArg);
                FileIoCoroutine selfAsCoroutine = (FileIoCoroutine) self;
                Unit unit = Unit.INSTANCE;
                selfAsCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                Object self = create((CoroutineScope) scopeArg, (Continuation) completionArg);
                FileIoCoroutine selfAsCoroutine = (FileIoCoroutine) self;
                return selfAsCoroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                Object self = create((CoroutineScope) scopeArg, (Continuation) completionArg);
                FileIoCoroutine selfAsCoroutine = (FileIoCoroutine) self;
                return selfAsCoroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                Object self = create((CoroutineScope) scopeArg, (Continuation) completionArg);
                FileIoCoroutine selfAsCoroutine = (FileIoCoroutine) self;
                return selfAsCoroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                Object self = create((CoroutineScope) scopeArg, (Continuation) completionArg);
                FileIoCoroutine selfAsCoroutine = (FileIoCoroutine) self;
                Unit unit = Unit.INSTANCE;
                selfAsCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                Object self = create((CoroutineScope) scopeArg, (Continuation) completionArg);
                FileIoCoroutine selfAsCoroutine = (FileIoCoroutine) self;
                return selfAsCoroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                Object self = create((CoroutineScope) scopeArg, (Continuation) completionArg);
                FileIoCoroutine selfAsCoroutine = (FileIoCoroutine) self;
                return selfAsCoroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                Object self = create((CoroutineScope) scopeArg, (Continuation) completionArg);
                FileIoCoroutine selfAsCoroutine = (FileIoCoroutine) self;
                return selfAsCoroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 8: {
                Object self = create((CoroutineScope) scopeArg, (Continuation) completionArg);
                FileIoCoroutine selfAsCoroutine = (FileIoCoroutine) self;
                return selfAsCoroutine.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                Object self = create((CoroutineScope) scopeArg, (Continuation) completionArg);
                FileIoCoroutine selfAsCoroutine = (FileIoCoroutine) self;
                return selfAsCoroutine.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Object receiverValue, Continuation completion) {
        switch (caseId) {
            case 0: {
                FileIoCoroutine copy = new FileIoCoroutine(captured1, captured2, captured3, completion, (byte) 0);
                copy.receiver = receiverValue;
                return copy;
            }
            case 1: {
                FileIoCoroutine copy = new FileIoCoroutine(captured1, captured2, captured3, completion, (byte) 1);
                copy.receiver = receiverValue;
                return copy;
            }
            case 2: {
                FileIoCoroutine copy = new FileIoCoroutine(captured1, captured2, captured3, completion, (byte) 2);
                copy.receiver = receiverValue;
                return copy;
            }
            case 3: {
                FileIoCoroutine copy = new FileIoCoroutine(captured1, captured2, captured3, completion, (byte) 3);
                copy.receiver = receiverValue;
                return copy;
            }
            case 4: {
                FileIoCoroutine copy = new FileIoCoroutine(captured1, captured2, captured3, completion, (byte) 4);
                copy.receiver = receiverValue;
                return copy;
            }
            case 5: {
                FileIoCoroutine copy = new FileIoCoroutine(captured1, captured2, captured3, completion, (byte) 5);
                copy.receiver = receiverValue;
                return copy;
            }
            case 6: {
                FileIoCoroutine copy = new FileIoCoroutine(captured1, captured2, captured3, completion, (byte) 6);
                copy.receiver = receiverValue;
                return copy;
            }
            case 7: {
                FileIoCoroutine copy = new FileIoCoroutine(captured1, captured2, captured3, completion, (byte) 7);
                copy.receiver = receiverValue;
                return copy;
            }
            case 8: {
                FileIoCoroutine copy = new FileIoCoroutine(captured1, captured2, captured3, completion, (byte) 8);
                copy.receiver = receiverValue;
                return copy;
            }
            default: {
                FileIoCoroutine copy = new FileIoCoroutine(captured1, captured2, captured3, completion, (byte) 9);
                copy.receiver = receiverValue;
                return copy;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The captures are read into locals up front; each branch casts them to the types its task
        // needs.
        Object captured1 = this.captured1;
        Object captured2 = this.captured2;
        Object captured3 = this.captured3;

        switch (caseId) {
            // Case 1 renders the frame through the transform, JPEG-encodes it at quality 95, and
            // stores it encrypted as "p-" plus a random id in the builder's directory. The result
            // is a PageSource for that id and file, or null if any step throws.
            case 1: {
                CoroutineScope scope = (CoroutineScope) receiver;
                // Rethrows if the coroutine is resumed with a failure, before any work starts;
                // failures inside the work are caught below instead.
                ResultKt.throwOnFailure(result);
                FrameSource frameSource = (FrameSource) captured1;
                Transform transform = (Transform) captured2;
                EncryptedPdfBuilder builder = (EncryptedPdfBuilder) captured3;
                Object captured;
                try {
                    PixelBuffer pixels = ImageTransforms.render(frameSource.frame, transform);
                    Bitmap bitmap = Bitmap.createBitmap(pixels.density, pixels.width, pixels.height, Bitmap.Config.ARGB_8888);
                    byte[] jpeg;
                    try {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);
                        jpeg = stream.toByteArray();
                    } finally {
                        // Recycled in finally so the pixel memory is released even when
                        // compression throws.
                        bitmap.recycle();
                    }
                    // The file id comes from 8 random bytes joined into a string, giving a new
                    // random name per call.
                    String id = ByteArrays.joinToString(RandomBytes.next(8), new TransformLambda((byte) 27), 30);
                    File file = new File(builder.directory, "p-".concat(id));
                    captured = new PageSource(id, file);
                    // The PageSource is built before the write, but a failed write replaces it
                    // with a failure, so callers never get a page whose file was not written.
                    builder.writeEncryptedFile(file, jpeg);
                } catch (Throwable error) {
                    captured = new Result.Failure(error);
                }
                // Any caught failure collapses to null here, so callers cannot tell a rendering
                // error from an encryption one.
                return captured instanceof Result.Failure ? null : captured;
            }
            // Case 2 decrypts a stored page, decodes it scaled, rotates it by the request's angle
            // under the colour mode and wraps a new bitmap in BitmapHolder; it yields null when
            // decoding gives null or any step throws.
            case 2: {
                CoroutineScope scope = (CoroutineScope) receiver;
                Object rendered;
                ResultKt.throwOnFailure(result);
                EncryptedPdfBuilder pdfBuilder = (EncryptedPdfBuilder) captured1;
                StoredPage request = (StoredPage) captured2;
                ScanColorMode colorMode = (ScanColorMode) captured3;
                try {
                    PageSource page = request.page;
                    int angle = request.angle;
                    byte[] aeadContext = EncryptedPdfBuilder.AEAD_ASSOCIATED_DATA;
                    pdfBuilder.getClass();
                    colorMode.getClass();
                    // decryptFile returns the whole page in memory as plaintext before decoding.
                    byte[] plaintext = pdfBuilder.decryptFile(page.file);
                    PixelBuffer decodedImage = ImageProcessor.decodeScaled(360, 0, plaintext);

                    PixelBuffer modifiedImage = null;
                    // Rotation runs only on a decoded image; a null decode leads straight to a
                    // null result.
                    if (decodedImage != null) {
                        SceneElement rotator = ColumnLayouts.createRotator(decodedImage, colorMode);
                        modifiedImage = rotator.rotate(angle);
                    }

                    if (modifiedImage != null) {
                        Bitmap.Config config = Bitmap.Config.ARGB_8888;
                        Bitmap bitmap = Bitmap.createBitmap(modifiedImage.density, modifiedImage.width, modifiedImage.height, config);
                        bitmap.getClass();
                        rendered = new BitmapHolder(bitmap);
                    } else {
                        rendered = null;
                    }
                } catch (Throwable error) {
                    rendered = new Result.Failure(error);
                }
                return rendered instanceof Result.Failure ? null : rendered;
            }
            // Case 3 saves the video bytes and metadata through ChatEngine.saveVideo under a
            // timestamped file name.
            case 3: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(result);
                ChatEngine chatEngine = (ChatEngine) this.captured1;
                byte[] videoBytes = (byte[]) this.captured2;
                String videoMeta = (String) this.captured3;

                try {
                    // Locale.US keeps the digits ASCII whatever the device locale; the name is
                    // "reel-", then 15 characters of 8 date digits, a hyphen and 6 time digits,
                    // then ".mp4".
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US);
                    String timestamp = formatter.format(new Date());
                    String filename = "reel-" + timestamp + ".mp4";
                    Object saved = ChatEngine.saveVideo(chatEngine, filename, videoBytes, videoMeta);
                    result = saved;
                } catch (Throwable t) {
                    result = new Result.Failure(t);
                }
                // Unlike the cases that return null, this case hands the failure to ResultKt2.box
                // instead of dropping it here.
                return ResultKt2.box(result);
            }
            // Case 4 fills two pieces of UI state. The stored tor_bridges value is parsed and
            // shown only if parsing succeeds, leaving the text untouched otherwise.
            case 4: {
                CoroutineScope scope = (CoroutineScope) receiver;
                ResultKt.throwOnFailure(result);
                ChatManager manager = (ChatManager) captured1;
                MutableState bridgeText = (MutableState) captured2;
                MutableIntState onBridgesInUse = (MutableIntState) captured3;
                Object loaded;
                try {
                    ChatStore prefs = manager.prefs;
                    Set bridgeSet = TorBridges.bridgeSet;
                    String stored = prefs.getString("tor_bridges");
                    // parseBridges gets the stored string or an empty one, so a missing preference
                    // is parsed as empty input rather than skipped.
                    loaded = TorBridges.parseBridges(stored == null ? "" : stored);
                } catch (Throwable error) {
                    loaded = new Result.Failure(error);
                }
                String loadedText = (String) (loaded instanceof Result.Failure ? null : loaded);
                if (loadedText != null) {
                    bridgeText.setValue(loadedText);
                }
                Object inUse;
                // Kept in its own try so a failed bridge load still updates the in-use count; a
                // failed count query shows 0.
                try {
                    int count = manager.torTransport.bridgesInUse();
                    inUse = new Integer(count);
                } catch (Throwable error) {
                    inUse = new Result.Failure(error);
                }
                // A failure is replaced by 0 before unboxing, so the cast to Number never sees a
                // Result.Failure.
                int inUseValue = ((Number) (inUse instanceof Result.Failure ? 0 : inUse)).intValue();
                onBridgesInUse.setIntValue(inUseValue);
                return Unit.INSTANCE;
            }
            // Case 5 opens the picked document, parses it as a backup with the passphrase and
            // returns the parsed manifest boxed by ResultKt2.box; a null stream becomes a
            // BackupException, which the outer catch turns into a failure.
            case 5: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(result);
                Context appContext = (Context) this.captured1;
                Uri pickedUri = (Uri) this.captured2;
                String passphraseStr = (String) this.captured3;

                Object manifest;
                try {
                    List migrationFiles = DeviceMigration.migrationFiles;
                    char[] passphrase = passphraseStr.toCharArray();
                    passphrase.getClass();

                    Context context = appContext;
                    context.getClass();
                    ContentResolver resolver = context.getContentResolver();

                    Uri uri = pickedUri;
                    InputStream stream = resolver.openInputStream(uri);
                    if (stream == null) {
                        throw new BackupException("No se pudo leer el fichero elegido", null);
                    }
                    try {
                        InputStream input = stream;
                        char[] pass = passphrase;
                        // BackupParser is built from the stream and passphrase, and the manifest
                        // is taken from its parsed field.
                        BackupParser parser = new BackupParser(input, pass);
                        manifest = parser.parsed;
                    } catch (Throwable t) {
                        try {
                            throw t;
                        } catch (Throwable t2) {
                            // closeFinally closes the stream while keeping the original error as
                            // the one rethrown, with any close error attached as suppressed.
                            CloseableKt.closeFinally(stream, t);
                            throw t2;
                        }
                    }
                    // Reached only on success; the error path closes the stream through
                    // closeFinally instead.
                    stream.close();
                } catch (Throwable t3) {
                    manifest = new Result.Failure(t3);
                }
                return ResultKt2.box(manifest);
            }
            // Case 6 hands the document at the request's URI to processAttachment with a task
            // bound to the engine and attachment; the box holds Unit on success or the failure.
            case 6: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(result);
                Context context = (Context) this.captured1;
                DocumentSaveRequest att = (DocumentSaveRequest) this.captured2;
                ChatEngine engine = (ChatEngine) this.captured3;

                Object outcome = Unit.INSTANCE;
                try {
                    Uri uri = att.uri;
                    TaskFunction taskFunction = new TaskFunction(engine, att.attachment, (byte) 2);
                    AppUtilsKt2.processAttachment(context, uri, taskFunction);
                } catch (Throwable error) {
                    outcome = new Result.Failure(error);
                }
                return ResultKt2.box(outcome);
            }
            // Case 7 writes the payload into a file named by a string resource and returns a
            // FileProvider content URI for it, or null on failure; mkdirs runs first so the
            // directory exists.
            case 7: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(result);
                File dir = (File) this.captured1;
                Context context = (Context) this.captured2;
                PayloadHolder payload = (PayloadHolder) this.captured3;
                Object shared;
                try {
                    dir.mkdirs();
                    File file = new File(dir, context.getString(R.string.voice_dispute_filename));
                    byte[] data = payload.bytes;
                    FileUtils.writeBytes(file, data);
                    // The authority is the package name with ".attachments" appended, and must
                    // match a FileProvider declared with that authority or getUriForFile throws.
                    String authority = context.getPackageName() + ".attachments";
                    shared = FileProvider.getUriForFile(context, authority, file);
                } catch (Throwable t) {
                    shared = new Result.Failure(t);
                }
                // Null on failure, so the caller receives either a shareable URI or nothing.
                return shared instanceof Result.Failure ? null : shared;
            }
            // Case 8 writes the payload to the URI: true once written and closed, false when the
            // resolver gives no stream or any step throws.
            case 8: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(result);
                Context context = (Context) this.captured1;
                Uri uri = (Uri) this.captured2;
                PayloadHolder payload = (PayloadHolder) this.captured3;
                Object written;
                try {
                    ContentResolver resolver = context.getContentResolver();
                    OutputStream stream = resolver.openOutputStream(uri);
                    if (stream != null) {
                        try {
                            byte[] data = payload.bytes;
                            stream.write(data);
                        } catch (Throwable t) {
                            try {
                                throw t;
                            } catch (Throwable t2) {
                                CloseableKt.closeFinally(stream, t);
                                throw t2;
                            }
                        }
                        // Closed only after a successful write; on error the stream is closed by
                        // closeFinally above before rethrowing.
                        stream.close();
                        written = true;
                    } else {
                        written = false;
                    }
                } catch (Throwable t) {
                    written = new Result.Failure(t);
                }
                // Failures become Boolean.FALSE, so the result is always a Boolean.
                return written instanceof Result.Failure ? Boolean.FALSE : written;
            }
            // The default branch, used for cases 0 and 9, reads the whole URI into memory and
            // passes the bytes to unsealPendingEnvelopes; it yields null when no stream is
            // available or any step throws.
            default: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(result);
                Context context = (Context) this.captured1;
                Uri uri = (Uri) this.captured2;
                ChatEngine engine = (ChatEngine) this.captured3;
                Object imported;
                try {
                    ContentResolver resolver = context.getContentResolver();
                    InputStream stream = resolver.openInputStream(uri);
                    if (stream != null) {
                        byte[] data;
                        try {
                            // readAllBytes loads the whole content into one array, so memory use
                            // grows with the file size.
                            data = CardModifierFactory.readAllBytes(stream);
                        } catch (Throwable t) {
                            try {
                                throw t;
                            } catch (Throwable closeError) {
                                CloseableKt.closeFinally(stream, t);
                                throw closeError;
                            }
                        }
                        // The stream is closed before unsealing, so it is not held open while the
                        // envelopes are processed.
                        stream.close();
                        imported = engine.unsealPendingEnvelopes(data);
                    } else {
                        imported = null;
                    }
                } catch (Throwable t) {
                    imported = new Result.Failure(t);
                }
                // Null covers both a missing stream and a failure, so callers cannot tell them
                // apart.
                return imported instanceof Result.Failure ? null : imported;
            }
        }
    }
}
