package unnamed.librarycopy;

import unnamed.*;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAKeyGenerationParameters;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAKeyPairGenerator;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAParameters;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAPublicKeyParameters;

import sun.misc.Unsafe;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImageProxy.PlaneProxy;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.BrushKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.IconButtonKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Shape;

/**
 * Library code that the compiler merged into CloseUtil (kotlinx thread-context and segment list, WorkManager Data and content-URI limit, Compose colour spaces, pinnable items, modifiers and alignment lines, CameraX target spec) with no caller in the app. The build uses the real libraries; this copy stays out of it.
 */
public abstract class CloseUtil {
   // No reader or writer anywhere in the tree: a static the compiler kept for a library, not the app.
   public static SettingsHolder sharedState;
   /**
    * findOrCreateNode compares next links against this sentinel and returns it instead of a
    * segment.
    */
   public static final Sentinel CLOSED = new Sentinel("CLOSED", (byte)3);
   /**
    * Returned by provideThreadLocalValue when the context has no thread-local elements.
    * restoreThreadLocals then does nothing.
    */
   public static final Sentinel NO_THREAD_ELEMENTS = new Sentinel("NO_THREAD_ELEMENTS", (byte)3);
   public static final ThreadLocalKey COUNT_REDUCER = new ThreadLocalKey((byte)4);
   public static final ThreadLocalKey FIND_ELEMENT_REDUCER = new ThreadLocalKey((byte)5);
   public static final ThreadLocalKey UPDATE_STATE_REDUCER = new ThreadLocalKey((byte)6);

   /**
    * Walks a lock-free chain of LinkedSegment nodes from currentNode and returns the first one
    * whose id is at least the requested id and which is not removed. Missing segments are appended
    * at the tail along the way. It returns CLOSED instead of a segment once a next link holds that
    * sentinel, so callers must test for it before casting. Example: from segments 4 and 5 with id
    * 7, segments 6 and 7 are appended and 7 is returned.
    */
   public static final Object findOrCreateNode(LinkedSegment currentNode, long id, Function2 createNode) {
      while(true) {
         LinkedSegment cur = currentNode;

         while(true) {
            // A removed segment is skipped even when its id is high enough, so the result can have
            // a larger id than requested.
            if (cur.id >= id && !cur.isRemoved()) {
               return cur;
            }

            // The next link is read with a volatile read so a tail appended by another thread
            // through the CAS below is visible here.
            Object next = UnsafeHolder.unsafe.getObjectVolatile(cur, LinkedNode.NEXT_OFFSET);
            Sentinel closed = CLOSED;
            if (next == closed) {
               return closed;
            }

            // A successor already exists, so the outer loop restarts from it.
            currentNode = (LinkedSegment)(LinkedNode)next;
            if (currentNode != null) {
               break;
            }

            // New segments always get cur.id + 1, which keeps ids consecutive along the chain. If
            // another thread wins the race below, this candidate is dropped unused.
            LinkedSegment newTail = (LinkedSegment)createNode.invoke(cur.id + 1L, cur);
            Unsafe unsafe;
            long offset;
            do {
               unsafe = UnsafeHolder.unsafe;
               offset = LinkedNode.NEXT_OFFSET;
               // Only a null next link is replaced, so at most one thread extends a given tail.
               if (unsafe.compareAndSwapObject(cur, offset, null, newTail)) {
                  // cur may have been marked removed while it was still the tail, so remove() is
                  // repeated now that it has a successor.
                  if (cur.isRemoved()) {
                     cur.remove();
                  }

                  cur = newTail;
                  break;
               }
            } while(unsafe.getObjectVolatile(cur, offset) == null);
         }
      }
   }

   /**
    * The target's id always comes first and the linked device id, if any, second. target.details
    * must be a TargetDetails.
    */
   public static final TargetSpec buildTargetSpec(TargetRef target, TargetRef linkedDevice) {
      String deviceId = linkedDevice != null ? linkedDevice.id.asString() : null;
      TargetFormat format = ((TargetDetails)target.details).format;
      String targetId = target.id.asString();
      return buildTagList(targetId, deviceId, format);
   }

   /**
    * Reads the byte form written by serializeData, or a form written with ObjectOutputStream.
    * Input over 10240 bytes throws, and an empty array gives TrData.EMPTY. An IOException or
    * ClassNotFoundException is logged, and the entries read before it are still returned, so
    * truncated input yields a partial map rather than an error.
    */
   public static TrData deserializeData(byte[] bytes) {
      if (bytes.length <= 10240) {
         if (bytes.length == 0) {
            return TrData.EMPTY;
         }

         LinkedHashMap map = new LinkedHashMap<>();

         try {
            ByteArrayInputStream input = new ByteArrayInputStream(bytes);
            byte[] header = new byte[2];
            // Two bytes are read only to choose the reader. With a one-byte input the second
            // header byte stays zero, which selects the DataInputStream path.
            input.read(header);
            // 0xACED marks a stream written by java.io.ObjectOutputStream
            boolean isJavaSerialized = header[0] == -84 && header[1] == -19;
            // ByteArrayInputStream.reset() returns to the start because no mark was set, so the
            // chosen reader sees the header bytes again. ObjectInputStream needs them to read its
            // own stream header.
            input.reset();
            if (isJavaSerialized) {
               ObjectInputStream stream = new ObjectInputStream(input);

               try {
                  int count = stream.readInt();

                  for(int i = 0; i < count; ++i) {
                     // In the ObjectOutputStream form each entry is the key first, then the value.
                     map.put(stream.readUTF(), stream.readObject());
                  }
               } catch (Throwable e) {
                  CommonUtils.closeFinally(stream, e);
                  throw e;
               }

               stream.close();
            } else {
               DataInputStream stream = new DataInputStream(input);

               try {
                  short magic = stream.readShort();
                  // Must equal the magic written by serializeData. Any other value throws, and 1
                  // is the only accepted version.
                  if (magic == -21521) {
                     short version = stream.readShort();
                     if (version != 1) {
                        ErrorLog.throwIllegalState(StringUtils.prefixed(version, "Unsupported version number: "));
                     }
                  } else {
                     ErrorLog.throwIllegalState(StringUtils.prefixed(magic, "Magic number doesn't match: "));
                  }

                  // A negative count reads no entries. A count larger than the entries present
                  // ends in an EOFException, which is logged.
                  int count = stream.readInt();

                  for(int i = 0; i < count; ++i) {
                     // In this form each entry is the value first and the key second, matching
                     // writeSerializedValue, so the value must be read before the key.
                     Serializable value = readSerializedValue(stream, stream.readByte());
                     map.put(stream.readUTF(), value);
                  }
               } catch (Throwable e) {
                  CommonUtils.closeFinally(stream, e);
                  throw e;
               }

               stream.close();
            }
         } catch (IOException e) {
            LogcatLogger.get().error(WorkDataTags.TAG, "Error in Data#fromByteArray: ", e);
         } catch (ClassNotFoundException e) {
            LogcatLogger.get().error(WorkDataTags.TAG, "Error in Data#fromByteArray: ", e);
         }

         return new TrData(map);
      }

      Checks.throwIllegalState("Data cannot occupy more than 10240 bytes when serialized");
      return null;
   }

   public static final Modifier applyClickable(Modifier modifier, Function1 onClick) {
      return modifier.then(new ModifierChainLink(onClick));
   }

   /**
    * Set bits in defaults replace arguments: 1, 2 and 4 set scale x, y and z to 1; 32 sets
    * transformOriginX to 0; 2048 uses the rectangle shape. Rotation is always 0, clipping always
    * off, and the origin is the center.
    */
   public static Modifier createScaleTransform(float scaleX, float scaleY, float scaleZ, float transformOriginX, Shape shape, int defaults) {
      float resolvedScaleX = (defaults & 1) != 0 ? 1.0F : scaleX;
      float resolvedScaleY = (defaults & 2) != 0 ? 1.0F : scaleY;
      float resolvedScaleZ = (defaults & 4) != 0 ? 1.0F : scaleZ;
      float resolvedOriginX = (defaults & 32) != 0 ? 0.0F : transformOriginX;
      long origin = TransformOrigins.CENTER;
      Shape resolvedShape = (defaults & 2048) != 0 ? UiKit.RECTANGLE_SHAPE : shape;
      long spotShadow;
      long ambientShadow = spotShadow = ShadowColors.DEFAULT;
      return new GraphicsLayerModifier(resolvedScaleX, resolvedScaleY, resolvedScaleZ, resolvedOriginX, 0.0F, origin, resolvedShape, false, ambientShadow, spotShadow);
   }

   /**
    * Both ends of each range are inclusive.
    */
   public static final boolean isInBounds(long constraints, int width, int height) {
      int minWidth = ConstraintBits.getMinWidth(constraints);
      if (width <= ConstraintBits.getMaxWidth(constraints) && minWidth <= width) {
         int minHeight = ConstraintBits.getMinHeight(constraints);
         if (height <= ConstraintBits.getMaxHeight(constraints) && minHeight <= height) {
            return true;
         }
      }

      return false;
   }

   /**
    * Starts block on the current thread without dispatching. If it finishes without suspending,
    * completion is resumed with Unit through its interceptor; otherwise no resume is issued here.
    */
   public static final void launchCoroutine(CoroutineBlock block, ContinuationImpl completion) {
      if (UiKit.startUndispatched(LaunchReceivers.DEFAULT, block, completion) != CoroutineState.COROUTINE_SUSPENDED) {
         UiKit.intercepted(completion).resumeWith(UnitValue.INSTANCE);
      }
   }

   /**
    * Undoes provideThreadLocalValue using the value it returned. Because these are ThreadLocals,
    * it has to run on the same thread as that call.
    */
   public static final void restoreThreadLocals(ExecutionContext context, Object oldState) {
      if (oldState != NO_THREAD_ELEMENTS) {
         if (!(oldState instanceof ThreadLocalEntries)) {
            Object threadLocalSlot = context.fold(FIND_ELEMENT_REDUCER, null);
            ((ThreadLocalSlot)threadLocalSlot).threadLocal.set(oldState);
            return;
         }

         ThreadLocalEntries state = (ThreadLocalEntries)oldState;
         ThreadLocalSlot[] slots = state.elements;
         // Values are restored from last to first, the reverse of the order they were set. If two
         // slots share one ThreadLocal, the value from before both changes wins.
         int i = slots.length - 1;
         if (i >= 0) {
            while(true) {
               int next = i - 1;
               ThreadLocalSlot key = slots[i];
               Object value = state.values[i];
               key.threadLocal.set(value);
               if (next < 0) {
                  return;
               }

               i = next;
            }
         }
      }
   }

   /**
    * Counts the context's thread-local elements by folding COUNT_REDUCER from 0.
    */
   public static final Object captureIntValue(ExecutionContext context) {
      Integer initial = 0;
      return context.fold(COUNT_REDUCER, initial);
   }

   /**
    * Writes the magic, version 1 and the entry count, then each entry through
    * writeSerializedValue. The result must stay at or under 10240 bytes, the same limit
    * deserializeData enforces. A larger result throws IllegalStateException, while an IOException
    * is logged and gives an empty array.
    */
   public static byte[] serializeData(TrData data) {
      HashMap map = data.values;
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      DataOutputStream stream = new DataOutputStream(outputStream);
      byte[] byteArray;

      try {
         // The same magic and version that deserializeData checks, so both sides must change
         // together.
         stream.writeShort(-21521);
         stream.writeShort(1);
         stream.writeInt(map.size());

         for(Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
            writeSerializedValue(stream, (String)entry.getKey(), entry.getValue());
         }

         // Flushed before the array is taken so the underlying stream holds every written byte.
         stream.flush();
         if (stream.size() > 10240) {
            throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
         }

         byteArray = outputStream.toByteArray();
      } catch (Throwable e) {
         // The stream is closed with the failure attached and the failure is rethrown. Only an
         // IOException becomes an empty array here, so the size-limit IllegalStateException
         // reaches the caller.
         try {
            CommonUtils.closeFinally(stream, e);
            throw e;
         } catch (IOException ioException) {
            LogcatLogger.get().error(WorkDataTags.TAG, "Error in Data#toByteArray: ", ioException);
            return new byte[0];
         }
      }

      try {
         stream.close();
         return byteArray;
      } catch (IOException e) {
         LogcatLogger.get().error(WorkDataTags.TAG, "Error in Data#toByteArray: ", e);
         return new byte[0];
      }
   }

   /**
    * Installs the context's thread-local values on the current thread and returns what
    * restoreThreadLocals needs to undo that. It returns NO_THREAD_ELEMENTS when there are none,
    * the previous value for a single element, or the state built for several. A null state means
    * the element count is taken from the context first.
    */
   public static final Object provideThreadLocalValue(ExecutionContext context, Object state) {
      if (state == null) {
         state = captureIntValue(context);
      }

      // This is an identity comparison. Integer.valueOf and autoboxing return one cached instance
      // for 0, so a boxed count of 0 matches.
      if (state == Integer.valueOf(0)) {
         return NO_THREAD_ELEMENTS;
      }

      if (state instanceof Integer) {
         // With several elements, UPDATE_STATE_REDUCER sets each value and records the old ones in
         // entries.
         ThreadLocalEntries entries = new ThreadLocalEntries(((Number)state).intValue(), context);
         return context.fold(UPDATE_STATE_REDUCER, entries);
      }

      ThreadLocalSlot slot = (ThreadLocalSlot)state;
      ThreadLocal threadLocal = slot.threadLocal;
      Object oldValue = threadLocal.get();
      threadLocal.set(slot.value);
      return oldValue;
   }

   public static final void DrawCameraPreview(Modifier modifier, Alignment alignment, TagKey content, Composer composer, int changed) {
      composer.startRestartGroup(380139498);
      int dirty = (composer.changed(modifier) ? 4 : 2) | changed | 432;
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         CornerAlignment topStart = ImageProcessor.TOP_START;
         alignment = topStart;
         LayoutPolicy policy = BoxLayouts.measurePolicy(topStart, false);
         boolean policyChanged = composer.changed(policy);
         Object remembered = composer.rememberedValue();
         if (policyChanged || remembered == ComposerConstants.EMPTY) {
            remembered = new ComposableLambda(policy, content, (byte)5);
            composer.updateRememberedValue(remembered);
         }

         SubcomposeLayouts.layout(modifier, (Callback2)remembered, composer, dirty & 14, 0);
      } else {
         composer.skipToGroupEnd();
      }

      Alignment usedAlignment = alignment;
      ScopeState scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new ComposeFrameLambda(modifier, usedAlignment, content, changed, (byte)4);
      }
   }

   /**
    * Gives content a PinnableItemState keyed by key and pinnedList, provided as LOCAL_PINNABLE.
    * index is written on every composition, so the state always holds the current position.
    */
   public static final void PinnableItem(Object key, int index, PinnedItemList pinnedList, TagKey content, Composer composer, int changed) {
      composer.startRestartGroup(872548579);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(key) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(index) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changedInstance(pinnedList) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.changedInstance(content) ? 2048 : 1024;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         boolean keysChanged = composer.changed(key) | composer.changed(pinnedList);
         Object remembered = composer.rememberedValue();
         EmptyValue empty = ComposerConstants.EMPTY;
         if (keysChanged || remembered == empty) {
            remembered = new PinnableItemState(key, pinnedList);
            composer.updateRememberedValue(remembered);
         }

         PinnableItemState itemState = (PinnableItemState)remembered;
         itemState.index = index;
         ObservableValue parentState = itemState.parentState;
         LocalKey localPinnable = PinnableLocals.LOCAL_PINNABLE;
         PinnableItemState parent = (PinnableItemState)composer.consume(localPinnable);
         SnapshotHandle snapshot = SnapshotSupport.current();
         Callback1 readObserver;
         if (snapshot != null) {
            readObserver = snapshot.readObserver();
         } else {
            readObserver = null;
         }

         // The parent check and update run in a non-observable snapshot, so these reads do not
         // subscribe this composition to parentState.
         SnapshotHandle previous = SnapshotSupport.makeCurrentNonObservable(snapshot);

         try {
            if (parent != (PinnableItemState)parentState.getValue()) {
               parentState.setValue(parent);
               // A pinned item moves its pin when the parent changes: it releases the old parent
               // and pins the new one.
               if (itemState.pinsCount > 0) {
                  PinnableItemState parentHandle = itemState.parentHandle;
                  if (parentHandle != null) {
                     parentHandle.release();
                  }

                  if (parent != null) {
                     parent.pin();
                  } else {
                     parent = null;
                  }

                  itemState.parentHandle = parent;
               }
            }
         } finally {
            SnapshotSupport.restoreNonObservable(snapshot, previous, readObserver);
         }

         boolean stateChanged = composer.changed(itemState);
         Object disposeValue = composer.rememberedValue();
         if (stateChanged || disposeValue == empty) {
            // Disposal is tied to itemState, so a new state from a new key or list disposes the
            // old one.
            disposeValue = new DisposableCallback(itemState, (byte)17);
            composer.updateRememberedValue(disposeValue);
         }

         SharedHelpers.disposableEffect(itemState, (Callback1)disposeValue, composer);
         ObjectEquality.provideLocal(localPinnable.provides(itemState), content, composer, dirty >> 6 & 112 | 8);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeState scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new PinnableItemRestart(key, index, pinnedList, content, changed);
      }
   }

   /**
    * Only spaces whose model matches the value also tested in connectorFor are cast to RgbSpace.
    * Those whose white point differs from D50 by 0.001 or more in x or y get a new space with a
    * Bradford-adapted transform. Everything else, including an RGB space already at D50, is
    * returned as is.
    */
   public static ColorSpaceModel adaptToD50(ColorSpaceModel colorSpace) {
      WhitePoint d50 = RuntimeDefaults.WHITE_POINT_D50;
      if (MiscHelpers.modelEquals(colorSpace.model, 12884901888L)) {
         RgbSpace rgb = (RgbSpace)colorSpace;
         WhitePoint whitePoint = rgb.whitePoint;
         if (!whitePointsEqual(whitePoint, d50)) {
            float[] targetXyz = d50.toXyz();
            // The adaptation is multiplied on the left, so it is applied after the space's own
            // transform.
            float[] transform = multiplyMatrices3x3(chromaticAdaptation(ChromaticAdaptation.BRADFORD.matrix, whitePoint.toXyz(), targetXyz), rgb.transform);
            return new RgbSpace(rgb.name, rgb.primaries, d50, transform, rgb.oetf, rgb.eotf, rgb.min, rgb.max, rgb.transferParameters, -1);
         }
      }

      return colorSpace;
   }

   public static Modifier aspectRatio(Modifier modifier, float ratio) {
      return modifier.then(new AspectRatioElement(ratio));
   }

   /**
    * Returns the line from the node's own measure result if present; otherwise it asks the child
    * and adds the child's position. Integer.MIN_VALUE means the line is absent. A null child
    * triggers illegalState.
    */
   public static final int calculateAlignmentLine(MeasureNode node, AlignmentLine line) {
      MeasureNode child = node.getChild();
      if (child == null) {
         Errors.illegalState("Child of " + node + " cannot be null when calculating alignment line");
      }

      if (node.getMeasureResult().getAlignmentLines().containsKey(line)) {
         // A key that is present with a null value falls through to MIN_VALUE without asking the
         // child.
         Integer value = (Integer)node.getMeasureResult().getAlignmentLines().get(line);
         if (value != null) {
            return value;
         }
      } else {
         int position = child.get(line);
         if (position != Integer.MIN_VALUE) {
            // Both flags are set only for the duration of replace() and cleared right after, in
            // this order.
            child.isShallowPlacing = true;
            node.isPlacingForAlignment = true;
            node.replace();
            child.isShallowPlacing = false;
            node.isPlacingForAlignment = false;
            // Horizontal lines are offset by the child's y (low 32 bits), all others by x (high 32
            // bits). Example: a line at 12 in a child placed at y 30 gives 42.
            return position + (int)(line instanceof HorizontalLine ? child.getPosition() & 0xffffffffL : child.getPosition() >> 32);
         }
      }

      return Integer.MIN_VALUE;
   }

   /**
    * Throws IllegalArgumentException when the requests with content URI triggers of this continuation and its parents,
    * added to those already enqueued, exceed 8. Example: 6 enqueued plus 3 new fails, while 6 plus
    * 2 passes. The database is queried only when the new count is non-zero.
    */
   public static final void checkContentUriTriggerWorkersLimit(WorkDatabase database, WorkConfiguration configuration, WorkContinuation continuation) {
      ArrayList continuations = SharedHelpers.mutableListOf(new WorkContinuation[]{continuation});
      int newCount = 0;
      while(!continuations.isEmpty()) {
         WorkContinuation current = (WorkContinuation)ListOps.removeLast(continuations);
         List requests = current.requests;
         int withTriggers;
         if (requests.isEmpty()) {
            withTriggers = 0;
         } else {
            Iterator iterator = requests.iterator();
            withTriggers = 0;
            while(iterator.hasNext()) {
               // ++withTriggers < 0 catches int overflow of the count.
               if (!((Collection)((WorkRequestInfo)iterator.next()).spec.constraints.contentUriTriggers).isEmpty() && ++withTriggers < 0) {
                  SharedHelpers.throwCountOverflow();
                  throw null;
               }
            }
         }

         newCount += withTriggers;
         // Parents are counted too: they are enqueued with this continuation.
         if (current.parents != null) {
            continuations.addAll(current.parents);
         }
      }

      if (newCount != 0) {
         int enqueued = ((Number)MiscHelpers.runQuery(database.workSpecDao().a, true, false, new ContentUriTriggerCountQuery((byte)0))).intValue();
         // Exactly 8 in total is still allowed.
         if (enqueued + newCount > 8) {
            throw new IllegalArgumentException("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: 8;\nalready enqueued count: "
                  + enqueued + ";\ncurrent enqueue operation count: " + newCount
                  + ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed.");
         }
      }
   }

   /**
    * True for the same instance, or when x and y each differ by less than 0.001. Nearly equal
    * white points therefore skip adaptation.
    */
   public static final boolean whitePointsEqual(WhitePoint first, WhitePoint second) {
      if (first == second) {
         return true;
      }

      return Math.abs(first.x - second.x) < 0.001F && Math.abs(first.y - second.y) < 0.001F;
   }

   /**
    * True when position (float bits, x high and y low) lies inside the node's bounds in root
    * coordinates, with edges included. node.size is packed as ints rather than float bits.
    * Example: origin (10, 20) with size 100×50 accepts x from 10 to 110 and y from 20 to 70. A
    * detached node or coordinator always gives false.
    */
   public static final boolean containsPosition(HitTestNode node, long position) {
      if (node.element.isAttached) {
         Coordinator coordinator = (Coordinator)NodeLookup.requireLayoutNode(node).nodes.outerCoordinator;
         if (coordinator.tail.isAttached) {
            long origin = coordinator.localToRoot(0L);
            float left = Float.intBitsToFloat((int)(origin >> 32));
            float top = Float.intBitsToFloat((int)(origin & 0xffffffffL));
            long size = node.size;
            float bottom = (int)(size & 0xffffffffL) + top;
            float x = Float.intBitsToFloat((int)(position >> 32));
            if (left <= x && x <= (int)(size >> 32) + left) {
               float y = Float.intBitsToFloat((int)(position & 0xffffffffL));
               if (top <= y && y <= bottom) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   /**
    * Produces one id, or two when deviceId is non-null.
    */
   public static final TargetSpec buildTagList(String targetId, String deviceId, TargetFormat format) {
      ArrayList ids = SharedHelpers.mutableListOf(new String[]{targetId});
      if (deviceId != null) {
         ids.add(deviceId);
      }

      return new TargetSpec(ids, format);
   }

   /**
    * The identity connector is used only for the very same instance, so two equal but distinct
    * spaces still go through a conversion.
    */
   public static final ColorConnector connectorFor(ColorSpaceModel source, ColorSpaceModel destination) {
      if (source == destination) {
         return new IdentityConnector(source, source, 1);
      }

      if (MiscHelpers.modelEquals(source.model, 12884901888L) && MiscHelpers.modelEquals(destination.model, 12884901888L)) {
         return new RgbConnector((RgbSpace)source, (RgbSpace)destination);
      }

      return new ColorConnector(source, destination, 0);
   }

}
