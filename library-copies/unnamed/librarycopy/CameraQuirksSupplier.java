package unnamed.librarycopy;

import unnamed.*;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk;
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk;
import androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.compat.quirk.CloseCaptureSessionOnVideoQuirk;
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.FinalizeSessionOnCloseQuirk;
import androidx.camera.camera2.compat.quirk.FlashTooSlowQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFlashNotFireQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWashedOutImageQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.JpegCaptureDownsizingQuirk;
import androidx.camera.camera2.compat.quirk.JpegHalCorruptImageQuirk;
import androidx.camera.camera2.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk;
import androidx.camera.camera2.compat.quirk.TemporalNoiseQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.YuvImageOnePixelShiftQuirk;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Result;
import kotlin.collections.EmptyList;

/**
 * Library code that the compiler merged into CameraQuirksSupplier (CameraX camera2-pipe device quirks, AE fps range, output sizes and DI providers; androidx.sqlite framework open helper and Room in-memory connection; Compose focus, text field, text style, IME and input connection helpers, coroutine scope and motion scale; Kotlin iterator and small value lambdas).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class CameraQuirksSupplier implements Function0 {

   private final int $$classId;
   private final Object target;

   /**
    * The quirk argument is not stored; this always builds case 0 for the given metadata.
    */
   public CameraQuirksSupplier(CameraInfoImpl metadata, AeFpsRangeLegacyQuirk quirk) {
      this.$$classId = 0;
      this.target = metadata;
   }

   /**
    * classId 28 makes invoke call the owner's listener.
    */
   public static CameraQuirksSupplier create(ListenerOwner owner) {
      return new CameraQuirksSupplier(owner, (byte) 28);
   }

   private CameraQuirksSupplier(Object target, byte classId) {
      this.$$classId = classId;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      return invokeLibrary();
   }

   public final Object invokeLibrary() {
         switch (this.$$classId) {
            case 0: {
               CameraInfoImpl info = (CameraInfoImpl) this.target;
               CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
               Range<Integer>[] ranges = (Range<Integer>[]) ((CameraCharacteristicsReader) info).get(key);
               Range<Integer> best = null;
               if (ranges != null && ranges.length != 0) {
                  for (Range<Integer> range : ranges) {
                     Integer upper = range.getUpper();
                     Integer lower = range.getLower();
                     // Bounds of 1000 and more are reported in thousandths
                     if (range.getUpper().intValue() >= 1000) {
                        // Example: [15000, 30000] becomes [15, 30]. A mixed range [15, 30000]
                        // becomes [15, 30], because each bound is checked on its own.
                        upper = range.getUpper().intValue() / 1000;
                     }
                     if (range.getLower().intValue() >= 1000) {
                        lower = range.getLower().intValue() / 1000;
                     }
                     Range<Integer> corrected = new Range<>(lower, upper);
                     Integer correctedUpper = corrected.getUpper();
                     // Keep the 30 fps range with the lowest lower bound
                     if (correctedUpper != null && correctedUpper.intValue() == 30
                           && (best == null || corrected.getLower().intValue() < best.getLower().intValue())) {
                        best = corrected;
                     }
                  }
               }
               return best;
            }
            case 1:
               BlendModes.applyFocus((FocusTarget) this.target);
               return Unit.INSTANCE;
            case 2:
               return ((LazyValue) this.target).compute();
            case 3:
               return (CachedResult) this.target;
            case 4:
               return (BoundingBox) this.target;
            case 5: {
               Size[] sizes = ((CamcorderProfileResolutionQuirk) this.target).a.getOutputSizes(34);
               List list;
               // A missing size array becomes an empty list, so callers never get null.
               if (sizes != null) {
                  list = Arrays.asList(sizes);
               } else {
                  list = EmptyList.INSTANCE;
               }
               if (ComposeUtils2.isLoggable(3, "CXCP")) {
                  list.toString();
               }
               return list;
            }
            case 6:
               return (ResolvedComponent) ((ComponentProvider) this.target).delegate.get();
            case 7: {
               QuirkInputs inputs = (QuirkInputs) this.target;
               QuirkSettingsHolder holder = QuirkSettingsHolder.INSTANCE;
               QuirkSettings settings;
               try {
                  // Blocks until the settings are available. A failed or interrupted fetch becomes
                  // an AssertionError instead of an empty quirk list.
                  settings = (QuirkSettings) holder.observable.fetchData().get();
               } catch (ExecutionException | InterruptedException e) {
                  throw new AssertionError("Unexpected error in QuirkSettings StateObservable", e);
               }
               ArrayList quirks = new ArrayList();
               CameraInfoImpl metadata = inputs.metadata;
               // When metadata is null, no device checks run and an empty Quirks is returned after
               // logging.
               if (metadata != null) {
                  // LENS_FACING: 0 is front, 1 is back
                  if (settings.shouldEnableQuirk(AeFpsRangeLegacyQuirk.class, CameraInfoCompanion.isLegacyHardware(metadata))) {
                     quirks.add(new AeFpsRangeLegacyQuirk(metadata));
                  }

                  String manufacturer = Build.MANUFACTURER;
                  boolean afRegionFlip = false;
                  // Matches when either the manufacturer or the brand is Samsung, below API 33,
                  // and only for a front-facing camera. A missing LENS_FACING value counts as no
                  // match.
                  if ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                        && Build.VERSION.SDK_INT < 33) {
                     Integer facing = (Integer) ((CameraCharacteristicsReader) metadata).get(CameraCharacteristics.LENS_FACING);
                     afRegionFlip = facing != null && facing.intValue() == 0;
                  }
                  if (settings.shouldEnableQuirk(AfRegionFlipHorizontallyQuirk.class, afRegionFlip)) {
                     quirks.add(new AfRegionFlipHorizontallyQuirk());
                  }

                  CameraInfoCompanion.isLegacyHardware(metadata);
                  if (settings.shouldEnableQuirk(AspectRatioLegacyApi21Quirk.class, false)) {
                     quirks.add(new AspectRatioLegacyApi21Quirk());
                  }

                  if (settings.shouldEnableQuirk(CamcorderProfileResolutionQuirk.class, CameraInfoCompanion.isLegacyHardware(metadata))) {
                     quirks.add(new CamcorderProfileResolutionQuirk(inputs.streamConfigMap));
                  }

                  boolean noResponseWithFlash = false;
                  // The model is upper-cased with Locale.ROOT so the lookup does not depend on the
                  // device locale, where for example Turkish case rules would change the letter i.
                  if (CameraNoResponseWhenEnablingFlashQuirk.a.contains(Build.MODEL.toUpperCase(Locale.ROOT))) {
                     Integer facing = (Integer) ((CameraCharacteristicsReader) metadata).get(CameraCharacteristics.LENS_FACING);
                     noResponseWithFlash = facing != null && facing.intValue() == 1;
                  }
                  if (settings.shouldEnableQuirk(CameraNoResponseWhenEnablingFlashQuirk.class, noResponseWithFlash)) {
                     quirks.add(new CameraNoResponseWhenEnablingFlashQuirk());
                  }

                  if (settings.shouldEnableQuirk(CaptureSessionStuckQuirk.class, false)) {
                     quirks.add(new CaptureSessionStuckQuirk());
                  }

                  // Enabled by default on every device, with no model or lens check.
                  if (settings.shouldEnableQuirk(CloseCaptureSessionOnVideoQuirk.class, true)) {
                     quirks.add(new CloseCaptureSessionOnVideoQuirk());
                  }

                  if (settings.shouldEnableQuirk(ConfigureSurfaceToSecondarySessionFailQuirk.class, CameraInfoCompanion.isLegacyHardware(metadata))) {
                     quirks.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
                  }

                  if (settings.shouldEnableQuirk(FinalizeSessionOnCloseQuirk.class, true)) {
                     quirks.add(new FinalizeSessionOnCloseQuirk());
                  }

                  // Only the first matching model decides
                  boolean flashTooSlow = false;
                  for (Object prefix : FlashTooSlowQuirk.a) {
                     // The prefix test is case-sensitive against the upper-cased model, so entries
                     // only match in upper case.
                     if (StringsExt.startsWith(Build.MODEL.toUpperCase(Locale.ROOT), (String) prefix, false)) {
                        Integer facing = (Integer) ((CameraCharacteristicsReader) metadata).get(CameraCharacteristics.LENS_FACING);
                        flashTooSlow = facing != null && facing.intValue() == 1;
                        break;
                     }
                  }
                  if (settings.shouldEnableQuirk(FlashTooSlowQuirk.class, flashTooSlow)) {
                     quirks.add(new FlashTooSlowQuirk());
                  }

                  String model = Build.MODEL;
                  Locale locale = Locale.ROOT;
                  boolean autoFlashFails = false;
                  if (ImageCaptureFailWithAutoFlashQuirk.a.contains(model.toLowerCase(locale))) {
                     Integer facing = (Integer) ((CameraCharacteristicsReader) metadata).get(CameraCharacteristics.LENS_FACING);
                     autoFlashFails = facing != null && facing.intValue() == 0;
                  }
                  if (settings.shouldEnableQuirk(ImageCaptureFailWithAutoFlashQuirk.class, autoFlashFails)) {
                     quirks.add(new ImageCaptureFailWithAutoFlashQuirk());
                  }

                  boolean frontFlashNotFire = false;
                  if (ImageCaptureFlashNotFireQuirk.b.contains(model.toLowerCase(locale))) {
                     Integer facing = (Integer) ((CameraCharacteristicsReader) metadata).get(CameraCharacteristics.LENS_FACING);
                     frontFlashNotFire = facing != null && facing.intValue() == 0;
                  }
                  boolean listedFlashNotFire = ImageCaptureFlashNotFireQuirk.a.contains(model.toLowerCase(locale));
                  if (settings.shouldEnableQuirk(ImageCaptureFlashNotFireQuirk.class, frontFlashNotFire || listedFlashNotFire)) {
                     quirks.add(new ImageCaptureFlashNotFireQuirk());
                  }

                  boolean washedOut = false;
                  if (ImageCaptureWashedOutImageQuirk.a.contains(model.toUpperCase(locale))) {
                     Integer facing = (Integer) ((CameraCharacteristicsReader) metadata).get(CameraCharacteristics.LENS_FACING);
                     washedOut = facing != null && facing.intValue() == 1;
                  }
                  if (settings.shouldEnableQuirk(ImageCaptureWashedOutImageQuirk.class, washedOut)) {
                     quirks.add(new ImageCaptureWashedOutImageQuirk());
                  }

                  boolean flashUnderexposure = false;
                  if (ImageCaptureWithFlashUnderexposureQuirk.a.contains(model.toLowerCase(locale))) {
                     Integer facing = (Integer) ((CameraCharacteristicsReader) metadata).get(CameraCharacteristics.LENS_FACING);
                     flashUnderexposure = facing != null && facing.intValue() == 1;
                  }
                  if (settings.shouldEnableQuirk(ImageCaptureWithFlashUnderexposureQuirk.class, flashUnderexposure)) {
                     quirks.add(new ImageCaptureWithFlashUnderexposureQuirk());
                  }

                  if (settings.shouldEnableQuirk(JpegHalCorruptImageQuirk.class, JpegHalCorruptImageQuirk.a.contains(Build.DEVICE.toLowerCase(locale)))) {
                     quirks.add(new JpegHalCorruptImageQuirk());
                  }

                  // A shared instance is added instead of a new one.
                  JpegCaptureDownsizingQuirk downsizingQuirk = JpegCaptureDownsizingQuirk.a;
                  boolean jpegDownsizing = false;
                  if (JpegCaptureDownsizingQuirk.b.contains(model.toLowerCase(locale))) {
                     Integer facing = (Integer) ((CameraCharacteristicsReader) metadata).get(CameraCharacteristics.LENS_FACING);
                     jpegDownsizing = facing != null && facing.intValue() == 0;
                  }
                  if (settings.shouldEnableQuirk(JpegCaptureDownsizingQuirk.class, jpegDownsizing)) {
                     quirks.add(downsizingQuirk);
                  }

                  if (settings.shouldEnableQuirk(PreviewOrientationIncorrectQuirk.class, CameraInfoCompanion.isLegacyHardware(metadata))) {
                     quirks.add(new PreviewOrientationIncorrectQuirk());
                  }

                  if (settings.shouldEnableQuirk(TextureViewIsClosedQuirk.class, false)) {
                     quirks.add(new TextureViewIsClosedQuirk());
                  }

                  boolean torchRequired = false;
                  for (Object listedModel : TorchFlashRequiredFor3aUpdateQuirk.a) {
                     // The upper-cased model must equal an entry exactly, not just start with it.
                     // The lens facing of the first equal entry decides.
                     if (Build.MODEL.toUpperCase(Locale.ROOT).equals(listedModel)) {
                        Integer facing = (Integer) ((CameraCharacteristicsReader) metadata).get(CameraCharacteristics.LENS_FACING);
                        torchRequired = facing != null && facing.intValue() == 0;
                        break;
                     }
                  }
                  if (settings.shouldEnableQuirk(TorchFlashRequiredFor3aUpdateQuirk.class, torchRequired)) {
                     quirks.add(new TorchFlashRequiredFor3aUpdateQuirk());
                  }

                  // The manufacturer or brand and the model must both match, ignoring case. The
                  // model strings may therefore be written in any case.
                  boolean yuvPixelShift =
                        ((manufacturer.equalsIgnoreCase("Motorola") || Build.BRAND.equalsIgnoreCase("Motorola"))
                              && "MotoG3".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                              && "SM-G532F".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                              && "SM-J700F".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                              && "SM-A920F".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                              && "SM-J415F".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Xiaomi") || Build.BRAND.equalsIgnoreCase("Xiaomi"))
                              && "Mi A1".equalsIgnoreCase(Build.MODEL));
                  if (settings.shouldEnableQuirk(YuvImageOnePixelShiftQuirk.class, yuvPixelShift)) {
                     quirks.add(new YuvImageOnePixelShiftQuirk());
                  }

                  boolean previewStretch =
                        ((manufacturer.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei"))
                              && "HUAWEI ALE-L04".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                              && "sm-j320f".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                              && "sm-j700f".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                              && "sm-j111f".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Oppo") || Build.BRAND.equalsIgnoreCase("Oppo"))
                              && "A37F".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                              && "sm-j510fn".equalsIgnoreCase(Build.MODEL));
                  if (settings.shouldEnableQuirk(PreviewStretchWhenVideoCaptureIsBoundQuirk.class, previewStretch)) {
                     quirks.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
                  }

                  // Every device whose manufacturer or brand is Huawei gets this, whatever the
                  // model or lens.
                  boolean previewDelay = manufacturer.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei");
                  if (settings.shouldEnableQuirk(PreviewDelayWhenVideoCaptureIsBoundQuirk.class, previewDelay)) {
                     quirks.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
                  }

                  boolean quickCaptureFails = false;
                  // Only Samsung devices qualify, and then only with legacy hardware.
                  if (manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) {
                     quickCaptureFails = CameraInfoCompanion.isLegacyHardware(metadata);
                  }
                  if (settings.shouldEnableQuirk(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk.class, quickCaptureFails)) {
                     quirks.add(new QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk());
                  }

                  boolean failsWithVideoBound;
                  // Any one of the device, model, brand, vendor, hardware, board or product
                  // checks, or the video snapshot check, is enough to enable this.
                  if (!BlendModes.isVideoBoundCaptureDevice() && !BlendModes.isVideoBoundCaptureModel()
                        && !BlendModes.isVideoBoundCaptureBrand() && !BlendModes.isVideoBoundCaptureVendor()) {
                     "pixel 4 xl".equalsIgnoreCase(Build.MODEL);
                     failsWithVideoBound = BlendModes.isVideoBoundCaptureHardware() || BlendModes.isVideoBoundCaptureBoard()
                           || BlendModes.isVideoBoundCaptureProduct() || LayoutNodeUtils.isVideoSnapshotAffectedDevice();
                  } else {
                     failsWithVideoBound = true;
                  }
                  if (settings.shouldEnableQuirk(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class, failsWithVideoBound)) {
                     quirks.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
                  }

                  String currentModel = Build.MODEL;
                  boolean temporalNoise = false;
                  if ("Pixel 8".equalsIgnoreCase(currentModel)) {
                     Integer facing = (Integer) ((CameraCharacteristicsReader) metadata).get(CameraCharacteristics.LENS_FACING);
                     temporalNoise = facing != null && facing.intValue() == 0;
                  }
                  if (settings.shouldEnableQuirk(TemporalNoiseQuirk.class, temporalNoise)) {
                     quirks.add(new TemporalNoiseQuirk());
                  }

                  boolean snapshotFails;
                  // Enabled for a listed model, for an affected device, or for the Huawei FIG-LX1.
                  if (ImageCaptureFailedForVideoSnapshotQuirk.a.contains(currentModel.toLowerCase(Locale.ROOT))
                        || LayoutNodeUtils.isVideoSnapshotAffectedDevice()) {
                     snapshotFails = true;
                  } else {
                     snapshotFails = (manufacturer.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei"))
                           && "FIG-LX1".equalsIgnoreCase(currentModel);
                  }
                  if (settings.shouldEnableQuirk(ImageCaptureFailedForVideoSnapshotQuirk.class, snapshotFails)) {
                     quirks.add(new ImageCaptureFailedForVideoSnapshotQuirk());
                  }

                  if (settings.shouldEnableQuirk(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.class, ComposeUtils.isSamsungDevice())) {
                     quirks.add(new AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk());
                  }

                  boolean ultraWideUnderexposure = false;
                  List ultraWideModels = UltraWideFlashCaptureUnderexposureQuirk.a;
                  if (ultraWideModels == null || !ultraWideModels.isEmpty()) {
                     for (Object prefix : ultraWideModels) {
                        // The model is lower-cased and the prefixes are compared case-sensitively,
                        // so entries only match in lower case. The first matching prefix decides,
                        // and only a back camera qualifies.
                        if (StringsExt.startsWith(Build.MODEL.toLowerCase(Locale.ROOT), (String) prefix, false)) {
                           Integer facing = (Integer) ((CameraCharacteristicsReader) metadata).get(CameraCharacteristics.LENS_FACING);
                           ultraWideUnderexposure = facing != null && facing.intValue() == 1;
                           break;
                        }
                     }
                  }
                  if (settings.shouldEnableQuirk(UltraWideFlashCaptureUnderexposureQuirk.class, ultraWideUnderexposure)) {
                     quirks.add(new UltraWideFlashCaptureUnderexposureQuirk());
                  }

                  Quirks result = new Quirks(quirks);
                  Quirks.describe(result);
                  ComposeUtils2.isLoggable(3, "CameraQuirks");
                  return result;
               }
               if (ComposeUtils2.isLoggable(6, "CXCP")) {
                  Log.e("CXCP", "Failed to enable quirks: camera metadata injection failed");
               }
               return new Quirks(quirks);
            }
            case 9:
               return (ProfileService) ((AppGraph) this.target).profileServiceProvider.get();
            case 10:
               return (AppGraph) ((AppGraphHolder) this.target).graphProvider.get();
            case 12:
               return ((Iterable) this.target).iterator();
            case 13: {
               // The pending task runs only for its side effects; its result is dropped. The case
               // always reports TRUE, even when there is no task.
               Task task = ((TaskOwner) this.target).pendingTask;
               if (task != null) {
                  task.get2();
               }
               return Boolean.TRUE;
            }
            case 14:
               // ":memory:" is the SQLite name for an in-memory database, so nothing here outlives
               // the connection.
               return ((TaggedHolder2) this.target).openDatabase(":memory:");
            case 15:
               return ((TextFieldState2) this.target).resolve();
            case 16:
               return new TextStyleState((TextStyle2) this.target, 0.0F);
            case 17:
               return ((OutputSizeSource) this.target).streamConfig.getOutputSizes(34);
            case 18:
               ((CloseableHandle) this.target).close();
               return Unit.INSTANCE;
            case 19:
               return (byte[]) this.target;
            case 20: {
               LazyDatabaseHelper helperConfig = (LazyDatabaseHelper) this.target;
               Context context = helperConfig.context;
               String name = helperConfig.databaseName;
               SQLiteOpenHelper helper;
               // With a name and readOnly set, the database file goes under the no-backup files
               // directory. Otherwise the name is passed as given, and a null name gives
               // SQLiteOpenHelper an in-memory database.
               if (name != null && helperConfig.readOnly) {
                  File file = new File(context.getNoBackupFilesDir(), name);
                  helper = new FrameworkOpenHelper(context, file.getAbsolutePath(), new TaggedWrapper((byte) 11), helperConfig.callback, helperConfig.useNoBackup);
               } else {
                  helper = new FrameworkOpenHelper(context, helperConfig.databaseName, new TaggedWrapper((byte) 11), helperConfig.callback, helperConfig.useNoBackup);
               }
               // Set on the helper before it is returned, so the setting is in place before the
               // database is first opened.
               helper.setWriteAheadLoggingEnabled(helperConfig.writeAheadLogging);
               return helper;
            }
            case 21: {
               // Ordinals 0 to 4 map to the same index. Any other ordinal goes to
               // Errors.noWhenBranchMatched, and null is returned if that call returns.
               int ordinal = ((ModeProvider) this.target).getMode().ordinal();
               int index;
               if (ordinal == 0) {
                  index = 0;
               } else if (ordinal == 1) {
                  index = 1;
               } else if (ordinal == 2) {
                  index = 2;
               } else if (ordinal == 3) {
                  index = 3;
               } else if (ordinal == 4) {
                  index = 4;
               } else {
                  Errors.noWhenBranchMatched();
                  return null;
               }
               return index;
            }
            case 23:
               return TypeIndex.of(((TypeSource) this.target).resolveType());
            case 24: {
               // The result is cast without a null check, so a missing service comes back as null.
               Object systemService = ((View) ((TaggedHolder2) this.target).primary).getContext().getSystemService("input_method");
               return (InputMethodManager) systemService;
            }
            case 25: {
               ProgressState state = ((ProgressHolder) this.target).progress;
               // True when the progress is not running, or when it is already done.
               return !state.isRunning() || state.isDone();
            }
            case 26:
               return ((ActionHolder) this.target).getFlags().value;
            case 27: {
               InputViewHolder holder = (InputViewHolder) this.target;
               // false creates a plain input connection, not a full editor.
               return new BaseInputConnection(holder.view, false);
            }
            case 28:
               ((ListenerOwner) this.target).listener.invoke();
               return Unit.INSTANCE;
            // Any classId outside 0 to 28 lands here and adds one to the callback's count.
            default: {
               ImageLoadCallback callback = (ImageLoadCallback) this.target;
               callback.setCount(callback.getCount() + 1);
               return Unit.INSTANCE;
            }
         }
   }
}
