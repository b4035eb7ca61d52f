package unnamed.librarycopy;

import unnamed.*;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Library code that the compiler merged into TaggedWrapper (CameraX YUV-to-JPEG with Exif, JPEG rebuild for the incorrect-metadata quirk, codec input-buffer callbacks, CameraX shutdown, quirk lookups, future chains; Compose lazy grid prefetch, DepthSortedSet, ManagedValuesStore; EmojiCompat initializer; ZXing QR detector maths: line distance, finder pattern, symmetry score).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class TaggedWrapper implements DeferredValue, Mapper, FailureHandler, Initializable, ValueSupplier, ResultSetter {

   public final byte kind;

   public Object delegate;

   public static ImageData toJpegWithExif(ImageRequest request) throws ImageException {
      ImageData data = request.data;
      FrameImage image = (FrameImage) data.image;
      Rect crop = data.crop;

      byte[] jpeg;
      try {
         jpeg = ComposeUtils.encodeYuvToJpeg(image, crop, request.quality, data.rotation);
      } catch (EncodeException e) {
         throw new ImageException(1, "Failed to encode the image to JPEG.", e);
      }

      ExifInfo exif;
      try {
         // Keeps the IOException handler reachable for the compiler.
         if (false) {
            throw (IOException) null;
         }
         ByteArrayInputStream stream = new ByteArrayInputStream(jpeg);
         exif = new ExifInfo(new ExifStreamReader(stream));
      } catch (IOException e) {
         throw new ImageException(0, "Failed to extract Exif from YUV-generated JPEG", e);
      }

      Size size = new Size(crop.width(), crop.height());
      Rect cropRect = new Rect(0, 0, crop.width(), crop.height());
      int rotation = data.rotation;
      Matrix sourceMatrix = data.matrix;
      RectF defaultRect = RectUtils.DEFAULT_RECT;
      Matrix matrix = new Matrix(sourceMatrix);
      matrix.postTranslate(-crop.left, -crop.top);
      ExtraInfo extra = data.extra;
      return new ImageData(jpeg, exif, 256, size, cropRect, rotation, matrix, extra);
   }

   public static Startable requestFrame(TaggedWrapper wrapper, int index) {
      ActionHolder holder = (ActionHolder) wrapper.delegate;
      StateSnapshot snapshot = SnapshotScope.currentSnapshot();
      ReadObserver observer = snapshot != null ? snapshot.observer() : null;
      StateSnapshot previous = SnapshotScope.makeCurrent(snapshot);

      LineBox box;
      try {
         box = (LineBox) holder.valueHolder.getValue();
      } finally {
         SnapshotScope.restore(snapshot, previous, observer);
      }
      return holder.dispatcher.dispatch(index, box.size, holder.config, new PendingMeasure(index, box));
   }

   public static void setIfAbsent(TaggedWrapper wrapper, DeferredValue value) {
      if ((DeferredValue) wrapper.delegate == null) {
         wrapper.delegate = value;
         return;
      }
      AssertionHelper.fail();
   }

   @Override
   public ResultFuture apply(Object input) throws Exception {
      return FutureUtils.asFuture(((AsyncTransform) this.delegate).applyAsync(input));
   }

   @Override
   public String toString() {
      switch (kind) {
         case 1:
            return ((SortedNodeSet) delegate).toString();
         default:
            return super.toString();
      }
   }

   @Override
   public void startInitialization(LayoutNodeUtils callback) {
      NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer", (byte) 0);
      LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, queue, threadFactory);
      executor.allowCoreThreadTimeOut(true);
      executor.execute(new InitializerTask(this, callback, executor, (byte) 13));
   }

   @Override
   public void handleFailure(Throwable error) {
      try {
         switch (kind) {
            case 8:
               {
                  boolean isCodecError = error instanceof MediaCodec.CodecException;
                  CodecCallback callback = (CodecCallback) ((TaggedWrapper) delegate).delegate;
                  if (isCodecError) {
                     Throwable codecError = (MediaCodec.CodecException) error;
                     callback.onError(1, codecError.getMessage(), codecError);
                  } else {
                     callback.onError(0, error.getMessage(), error);
                  }
                  return;
               }
            case 9:
               ((CodecCallback) delegate).onError(0, "Unable to acquire InputBuffer.", error);
               return;
            case 14:
               ((ResultCompleter) delegate).onFailure(error);
               return;
            case 17:
               ((FrameImage) delegate).close();
               return;
            case 18:
               ((ResourceHolder) delegate).close();
               return;
            default:
               {
                  CameraSession session = (CameraSession) delegate;
                  ServiceStopTask stopTask = new ServiceStopTask(session, (byte) 22);
                  if (SecurityUtils.isMainThread()) {
                     stopTask.run();
                  } else {
                     CountDownLatch latch = new CountDownLatch(1);
                     RatchetUtils.checkRequirement("Unable to post to main thread",
                           new Handler(Looper.getMainLooper()).post(new DispatchTask(stopTask, latch, (byte) 29)));
                     try {
                        if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                           throw new IllegalStateException("Timeout to wait main thread execution");
                        }
                     } catch (InterruptedException e) {
                        throw new WrappedRuntimeException(e);
                     }
                  }

                  CameraInstance camera = (CameraInstance) session.camera;
                  ResultFuture shutdownFuture;
                  if (camera != null) {
                     CameraSettings settings = camera.config;
                     FutureSupport.addListener(settings.executor, new TransportListener(session, (byte) 6));
                     CameraInstance current = (CameraInstance) session.camera;
                     Object lock = current.lock;
                     synchronized (lock) {
                        current.handler.removeCallbacksAndMessages("retry_token");
                        int state = StateOrdinals.ordinal(current.state);
                        if (state != 0) {
                           if (state == 1) {
                              throw new IllegalStateException("CameraX could not be shutdown when it is initializing.");
                           }
                           if (state == 2 || state == 3) {
                              current.state = 5;
                              CameraInstance.cancelIfPending(current.pendingInit);
                              current.shutdownFuture = LayoutNodeUtils.toFuture(new ShutdownResolver(current, (byte) 2));
                           }
                           shutdownFuture = current.shutdownFuture;
                        } else {
                           current.state = 5;
                           shutdownFuture = ImmediateFutures.COMPLETED;
                        }
                     }
                  } else {
                     shutdownFuture = ImmediateFutures.COMPLETED;
                  }

                  shutdownFuture.getClass();

                  synchronized (session.lock) {
                     session.state = null;
                     session.pendingFuture = shutdownFuture;
                     ((HashMap) session.cache).clear();
                     ((HashSet) session.keys).clear();
                  }

                  session.publish(null, null);
                  return;
               }
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public void handleSuccess(Object result) {
      switch (kind) {
         case 8:
            {
               Void unused = (Void) result;
               return;
            }
         case 9:
            {
               CodecInputBuffer buffer = (CodecInputBuffer) result;
               CodecCallback callback = (CodecCallback) delegate;
               buffer.attach(callback.bufferPool.acquire());
               if (!buffer.submitted.get()) {
                  buffer.canceled = true;
                  buffer.release();
                  FutureUtils.addCallback(FutureUtils.asListenable(buffer.future), new TaggedWrapper(this, (byte) 8), callback.executor);
               } else {
                  Checks.fail("The buffer is submitted or canceled.");
               }
               return;
            }
         case 14:
            {
               ResultCompleter completer = (ResultCompleter) delegate;
               try {
                  completer.onResult(result);
               } catch (Throwable e) {
                  completer.onFailure(e);
               }
               return;
            }
         case 17:
            {
               Void unused = (Void) result;
               return;
            }
         case 18:
            {
               Void unused = (Void) result;
               return;
            }
         default:
            {
               Void unused = (Void) result;
               return;
            }
      }
   }

   @Override
   public Object setResult(ResultCompleter completer) {
      byte kind = this.kind;
      boolean alreadySet = false;
      switch (kind) {
         case 12:
            {
               ChainedFuture chain = (ChainedFuture) delegate;
               RatchetUtils.checkRequirement("The result can only set once!", chain.result == null ? true : alreadySet);
               chain.result = completer;
               return "FutureChain[" + chain + "]";
            }
         default:
            {
               CombinedFuture future = (CombinedFuture) delegate;
               RatchetUtils.checkRequirement("The result can only set once!", future.result == null ? true : alreadySet);
               future.result = completer;
               return "ListFuture[" + this + "]";
            }
      }
   }

   public void removeListener(Listener listener) {
      if (!listener.active) {
         ListenerRegistry registry = (ListenerRegistry) delegate;
         synchronized (registry.listeners) {
            registry.listeners.remove(listener);
         }
         return;
      }
   }

   @Override
   public Object get() {
      ValueProvider value = (DeferredValue) delegate;
      if (value != null) {
         return value.get();
      }
      AssertionHelper.fail();
      return null;
   }

   public ImageData rebuildJpeg(ImageRequest request, int format) {
      ImageData data = request.data;
      TaggedWrapper quirkHolder = (TaggedWrapper) delegate;
      FrameImage image = (FrameImage) data.image;
      IncorrectJpegMetadataQuirk quirk = (IncorrectJpegMetadataQuirk) quirkHolder.delegate;
      int start = 0;
      byte[] bytes;
      if (quirk != null) {
         ByteBuffer buffer = image.planes()[0].getBuffer();
         int capacity = buffer.capacity();
         bytes = new byte[capacity];
         ((Buffer) buffer).rewind();
         buffer.get(bytes);
         int searchIndex = 2;
         int markerIndex = 2;
         while (true) {
            byte marker;
            if (markerIndex + 4 <= capacity && (marker = bytes[markerIndex]) == -1) {
               if (marker != -1 || bytes[markerIndex + 1] != -38) {
                  // Skip over this segment using its big-endian length field.
                  markerIndex += ((bytes[markerIndex + 2] & 0xff) << 8 | bytes[markerIndex + 3] & 0xff) + 2;
                  continue;
               }
            } else {
               // Look for a start-of-image marker (FF D8).
               while (true) {
                  int next = searchIndex + 1;
                  if (next > capacity) {
                     start = -1;
                     break;
                  }
                  if (bytes[searchIndex] == -1 && bytes[next] == -40) {
                     start = searchIndex;
                     break;
                  }
                  searchIndex = next;
               }
               if (start == -1) {
                  break;
               }
            }
            bytes = Arrays.copyOfRange(bytes, start, buffer.limit());
            break;
         }
      } else {
         ByteBuffer buffer = image.planes()[0].getBuffer();
         bytes = new byte[buffer.capacity()];
         ((Buffer) buffer).rewind();
         buffer.get(bytes);
      }

      ExifInfo exif = data.exif;
      Objects.requireNonNull(exif);
      Size size = data.size;
      Rect crop = data.crop;
      int rotation = data.rotation;
      Matrix matrix = data.matrix;
      ExtraInfo extra = data.extra;
      return new ImageData(bytes, exif, format, size, crop, rotation, matrix, extra);
   }

   public ArrayList schedulePrefetch(int index) {
      ArrayList list = new ArrayList<>();
      LayoutState state = (LayoutState) this.delegate;
      StateSnapshot snapshot = SnapshotScope.currentSnapshot();
      ReadObserver observer;
      if (snapshot != null) {
         observer = snapshot.observer();
      } else {
         observer = null;
      }
      StateSnapshot previous = SnapshotScope.makeCurrent(snapshot);
      try {
         LayoutInfo info = state.useCachedInfo ? state.cachedInfo : (LayoutInfo) state.infoState.getValue();
         if (info != null) {
            IntHolder counter = new IntHolder();
            counter.value = 1;
            List spans = (List) info.spanLookup.get(index);
            int size = spans.size();
            for (int i = 0; i < size; i++) {
               ValuePair pair = (ValuePair) spans.get(i);
               PrefetchHandler handler = state.prefetchHandler;
               int itemIndex = ((Number) pair.first).intValue();
               long constraints = ((PackedConstraints) pair.second).value;
               LayoutConfig sharedConfig = LayoutState.SHARED_CONFIG;
               list.add(handler.schedule(itemIndex, constraints, false, new PrefetchCallback(null, counter, spans, index, info)));
            }
         }
      } finally {
         SnapshotScope.restore(snapshot, previous, observer);
      }
      return list;
   }

   public float measureLineDistance(int fromX, int fromY, int toX, int toY) {
      boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
      int startX;
      int startY;
      int endX;
      int endY;
      if (steep) {
         startX = fromY;
         startY = fromX;
         endX = toY;
         endY = toX;
      } else {
         startX = fromX;
         startY = fromY;
         endX = toX;
         endY = toY;
      }

      int dx = Math.abs(endX - startX);
      int deltaY = endY - startY;
      int dy = Math.abs(deltaY);
      int error = -dx / 2;
      int yStep = -1;
      int xStep;
      if (startX < endX) {
         xStep = 1;
      } else {
         xStep = -1;
      }
      if (startY < endY) {
         yStep = 1;
      }

      int xLimit = endX + xStep;
      int x = startX;
      int y = startY;
      int state = 0;
      double distance;
      while (true) {
         if (x != xLimit) {
            int realX = steep ? y : x;
            int realY = steep ? x : y;
            boolean expectBlack = state == 1;
            if (expectBlack == ((BitGrid) delegate).get(realX, realY)) {
               if (state == 2) {
                  double diffX = x - startX;
                  double diffY = y - startY;
                  distance = Math.sqrt(diffY * diffY + diffX * diffX);
                  break;
               }
               state++;
            }
            error += dy;
            if (error <= 0) {
               x += xStep;
               continue;
            }
            if (y != endY) {
               y += yStep;
               error -= dx;
               x += xStep;
               continue;
            }
         }
         if (state != 2) {
            return Float.NaN;
         }
         double diffX = xLimit - startX;
         double diffY = deltaY;
         distance = Math.sqrt(diffY * diffY + diffX * diffX);
         break;
      }
      return (float) distance;
   }

   public void addNode(TreeNode node) {
      if (!node.isAttached()) {
         Require.fail("DepthSortedSet.add called on an unattached node");
      }

      ((SortedNodeSet) delegate).add(node);
   }

   public boolean removeNode(TreeNode node) {
      if (!node.isAttached()) {
         Require.fail("DepthSortedSet.remove called on an unattached node");
      }

      return ((SortedNodeSet) delegate).remove(node);
   }

   public float measureLineScore(int fromX, int fromY, int toX, int toY) {
      BitGrid image = (BitGrid) this.delegate;
      float result = this.measureLineDistance(fromX, fromY, toX, toY);
      int otherToX = fromX - (toX - fromX);
      int otherToY = 0;
      float scale;
      if (otherToX < 0) {
         scale = (float) fromX / (fromX - otherToX);
         otherToX = 0;
      } else {
         int width = image.width;
         if (otherToX >= width) {
            scale = (float) (width - 1 - fromX) / (otherToX - fromX);
            width--;
            otherToX = width;
         } else {
            scale = 1.0F;
         }
      }

      float startY = fromY;
      int scaledY = (int) (startY - (toY - fromY) * scale);
      float scaleY;
      if (scaledY < 0) {
         scaleY = startY / (fromY - scaledY);
      } else {
         int height = image.height;
         if (scaledY >= height) {
            scaleY = (float) (height - 1 - fromY) / (scaledY - fromY);
            otherToY = height - 1;
         } else {
            otherToY = scaledY;
            scaleY = 1.0F;
         }
      }

      return this.measureLineDistance(fromX, fromY, (int) ((otherToX - fromX) * scaleY + fromX), otherToY) + result - 1.0F;
   }

   public SizedFloatBox locateFinderPattern(float moduleSize, int centerX, int centerY, float allowance) throws PatternNotFoundException {
      int range = (int) (allowance * moduleSize);
      int left = Math.max(0, centerX - range);
      BitGrid image = (BitGrid) this.delegate;
      int width = Math.min(image.width - 1, centerX + range) - left;
      float minSize = 3.0F * moduleSize;
      if (width < minSize) {
         throw PatternNotFoundException.create();
      }
      int top = Math.max(0, centerY - range);
      int height = Math.min(image.height - 1, centerY + range) - top;
      if (height < minSize) {
         throw PatternNotFoundException.create();
      }

      BitGrid scanImage = (BitGrid) this.delegate;
      FinderScanner scanner = new FinderScanner(scanImage, left, top, width, height, moduleSize);
      int scanWidth = scanner.width;
      int startX = scanner.left;
      int maxX = scanWidth + startX;
      int scanHeight = scanner.height;
      int middleY = scanHeight / 2 + scanner.top;
      int[] stateCount = new int[3];
      for (int row = 0; row < scanHeight; row++) {
         // Alternate rows below and above the middle row.
         int y = ((row & 1) == 0 ? (row + 1) / 2 : -((row + 1) / 2)) + middleY;
         stateCount[0] = 0;
         stateCount[1] = 0;
         stateCount[2] = 0;
         int x;
         for (x = startX; x < maxX && !scanImage.get(x, y); x++) {}
         int state = 0;
         for (; x < maxX; x++) {
            if (scanImage.get(x, y)) {
               if (state == 1) {
                  stateCount[1]++;
               } else if (state == 2) {
                  if (scanner.matchesRatio(stateCount)) {
                     SizedFloatBox found = scanner.crossCheck(y, x, stateCount);
                     if (found != null) {
                        return found;
                     }
                  }
                  stateCount[0] = stateCount[2];
                  stateCount[1] = 1;
                  stateCount[2] = 0;
                  state = 1;
               } else {
                  state++;
                  stateCount[state]++;
               }
            } else {
               if (state == 1) {
                  state++;
               }
               stateCount[state]++;
            }
         }
         if (scanner.matchesRatio(stateCount)) {
            SizedFloatBox found = scanner.crossCheck(y, maxX, stateCount);
            if (found != null) {
               return found;
            }
         }
      }

      ArrayList candidates = scanner.candidates;
      if (candidates.isEmpty()) {
         throw PatternNotFoundException.create();
      }
      return (SizedFloatBox) candidates.get(0);
   }

   public float computeSymmetryScore(FloatPoint from, FloatPoint to) {
      int fromX = (int) from.x;
      int fromY = (int) from.y;
      int toX = (int) to.x;
      int toY = (int) to.y;
      float forward = this.measureLineScore(fromX, fromY, toX, toY);
      float backward = this.measureLineScore((int) to.x, toY, (int) from.x, fromY);
      if (Float.isNaN(forward)) {
         return backward / 7.0F;
      }
      if (Float.isNaN(backward)) {
         return forward / 7.0F;
      }
      return (forward + backward) / 14.0F;
   }

   public void applyPendingValue() {
      ValueTracker tracker = (ValueTracker) this.delegate;
      synchronized (tracker.pendingValue) {
         Integer pending = (Integer) tracker.pendingValue.getAndSet(null);
         if (pending != null) {
            if (pending.intValue() != tracker.currentValue()) {
               tracker.refresh();
            }
            return;
         }
      }
   }

   public TaggedWrapper(byte kind) {
      this.kind = kind;
      switch (kind) {
         case 3:
            {
               QuirkLookup defaultLookup = QuirkRegistry.DEFAULT_LOOKUP;
               delegate = (SmallDisplaySizeQuirk) QuirkRegistry.lookup().find(SmallDisplaySizeQuirk.class);
               return;
            }
         case 11:
            delegate = null;
            return;
         case 27:
            {
               ManagedValuesStore store = new ManagedValuesStore();
               delegate = store;
               if (!store.hasPending) {
                  if (store.dirty) {
                     Diagnostics.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                  }
                  store.clearEntries();
                  store.dirty = true;
               }
               return;
            }
         default:
            delegate = new SortedNodeSet(NodeComparators.NODE_COMPARATOR);
            return;
      }
   }

   public TaggedWrapper(Object delegate, byte kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   public TaggedWrapper(byte kind, boolean unused) {
      this.kind = kind;
   }

   public TaggedWrapper(QuirkLookup quirks, byte kind) {
      this.kind = kind;
      switch (kind) {
         case 20:
            delegate = (IncorrectJpegMetadataQuirk) quirks.find(IncorrectJpegMetadataQuirk.class);
            return;
         default:
            delegate = new TaggedWrapper(quirks, (byte) 20);
            return;
      }
   }


   public TaggedWrapper(Context context) {
      this.kind = 7;
      delegate = context.getApplicationContext();
   }
}
