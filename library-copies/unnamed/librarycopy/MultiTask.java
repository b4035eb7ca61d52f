package unnamed.librarycopy;

import unnamed.*;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.CameraCharacteristics;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;
import es.cynovex.p2pmsg.transport.TorTransport;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.compose.runtime.MutableState;

/**
 * Library code that the compiler merged into MultiTask (media3 muxer track, ScatterSet scan, regex find, Compose text selection handles and link opener, connectivity callback registry, CameraX stream use cases and executor, TextClassification intent, image load ratio, data source release).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class MultiTask implements Task {

  private final int kind;
  private final Object payload;
  private final Object extra;

  /**
   * Always builds a kind 18 task; the host argument is not kept.
   */
  public MultiTask(LinkHost host, ItemRange range, ExternalLinkOpener linkOpener) {
    kind = 18;
    this.payload = range;
    this.extra = linkOpener;
  }

  public final Object invokeLibrary() {
        switch (kind) {

        case 0 -> {
          MuxerWrapper wrapper = (MuxerWrapper) payload;
          MediaFormat mediaFormat = (MediaFormat) extra;

          MuxerSession delegate = (MuxerSession) wrapper.handle;
          TrackTable table = (TrackTable) delegate.tracks;

          // Adding a track requires the muxer session not to be stopped.
          SharedUtils.assertTrue(!delegate.stopped);
          try {
            if (false) {
              throw (MuxerException) null;
            }
            float captureFrameRate;
            // -Float.MAX_VALUE marks a missing capture rate; a present rate may be stored as float
            // or as integer, so the key's type is checked before reading.
            if (!mediaFormat.containsKey("capture-rate")) {
              captureFrameRate = -3.4028235E38F;
            } else if (mediaFormat.getValueTypeForKey("capture-rate") == MediaFormat.TYPE_FLOAT) {
              captureFrameRate = mediaFormat.getFloat("capture-rate");
            } else {
              captureFrameRate = mediaFormat.getInteger("capture-rate");
            }

            if (captureFrameRate != -3.4028235E38F) {
              // The rate is stored as its four IEEE float bytes, high byte first; 30.0f is
              // 0x41F00000, giving 41 F0 00 00.
              int bits = Float.floatToIntBits(captureFrameRate);
              table.add(new ExtraEntry(
                    "com.android.capture.fps",
                    new byte[] {(byte) (bits >> 24), (byte) (bits >> 16), (byte) (bits >> 8), (byte) bits},
                    23));
            }
            UserProvidedKeys from = AppLog.fromFormat(mediaFormat);
            TrackEntry trackEntry;

            TrackList trackList = table.trackList;
            // Track ids come from a counter that only grows, so the first track gets the counter's
            // starting value and each later one the next number.
            int trackId = table.bufferPosition;
            table.bufferPosition = trackId + 1;
            trackEntry = new TrackEntry(trackId, from);
            ArrayList list = trackList.tracks;
            list.add(trackEntry);
            // The list is sorted again after every add so it stays in comparator order.
            Collections.sort(list, new EntryComparator((byte) 6));
            table.entries.add(trackEntry);
            return trackId;

          } catch (MuxerException exception) {
            // A MuxerException surfaces as an unchecked RuntimeException that wraps it.
            throw new RuntimeException(exception);
          }
        }

        case 1 -> {
          // A size ratio limited to 0..1; sizes 30 and 120 give 0.25, and 150 over 100 is capped
          // at 1.0.
          return SharedUtils.clampFloat(((ImageLoadCallback) payload).getSize() / (float) ((ImageLoadCallback) extra).getSize(), 0.0F, 1.0F);
        }

        case 3 -> {
          // Release runs only once the reference count has dropped to zero.
          if (((AtomicCounter) ((DataSource) payload).refCount).get() == 0) {
            ((ReleaseCallback) extra).release();
          }
          return Unit.INSTANCE;
        }

        case 7 -> {
          ScatterSet scatterSet = (ScatterSet) payload;
          Listener listener = (Listener) extra;

          Object[] array = scatterSet.keys;
          long[] bitmask = scatterSet.metadata;
          int n = bitmask.length - 2;
          if (n >= 0) {
            int i = 0;
            while (true) {
              long n2 = bitmask[i];
              // 0x8080808080808080 is this constant; the test skips a metadata word whose eight
              // control bytes are all 0x80, which means no slot in it is full.
              if ((~n2 << 7 & n2 & 0x8080808080808080L) != -9187201950435737472L) {
                // Words before index n cover 8 slots each; the word at index n covers only 7 and
                // ends the scan. The last metadata word is never read, and fewer than two words
                // means nothing is visited.
                int n3 = 8 - (~(i - n) >>> 31);
                for (int j = 0; j < n3; ++j) {
                  if ((255L & n2) < 128L) {
                    // A control byte below 0x80 marks a full slot, whose key sits at index word*8
                    // + byte.
                    listener.onEntry(array[(i << 3) + j]);
                  }
                  n2 >>= 8;
                }
                if (n3 != 8) break;
              }
              if (i == n) break;
              ++i;
            }
          }
          return Unit.INSTANCE;
        }

        case 8 -> {
          CharSequence input = (CharSequence) extra;
          Matcher matcher = ((RegexHolder) payload).nativePattern.matcher(input);
          // The search starts at index 0; no match gives null.
          if (matcher.find(0)) {
            return new MatchResultImpl(matcher, input);
          } else {
            return null;
          }
        }

        case 11 -> {
          SelectionState selectionState = (SelectionState) payload;
          long dragPosition = ((PackedLong) ((MutableState) extra).getValue()).packedValue;

          // two packed float NaNs: no position
          long offset = 9205357640488583168L;
          SelectionLocation location = selectionState.getLocation();

          if (location != null) {
            HandleKind handle = selectionState.getHandle();
            int index;
            if (handle == null) {
              index = -1;
            } else {
              index = SelectionMaps.resolvedHandleIndex[handle.ordinal()];
            }
            // Handle index 1 positions from the selection start, 2 from its end, and 3 (cursor) is
            // rejected; no handle leaves the NaN position.
            if (index != -1) {
              if (index != 1) {
                if (index != 2) {
                  if (index != 3) {
                    AssertionHelper.fail();
                    return null;
                  }
                  Checks.fail("SelectionContainer does not support cursor");
                  return null;
                }
                offset = KeyEventUtils.computeOffset(selectionState, dragPosition, location.end);
              } else {
                offset = KeyEventUtils.computeOffset(selectionState, dragPosition, location.start);
              }
            }
          }
          return new Offset(offset);
        }

        case 12 -> {
          TaskFunction aCallback = (TaskFunction) payload;
          ConnectivityManager connectivityManager = (ConnectivityManager) extra;

          // Registry changes run under the shared lock. Removing the last callback unregisters the
          // system callback and clears the cached network state, so the next registration starts
          // fresh.
          synchronized (NetworkRegistry.LOCK) {
            Map callbacks = NetworkRegistry.callbacks;
            callbacks.remove(aCallback);

            if (callbacks.isEmpty()) {
              LogcatLogger.getInstance();
              connectivityManager.unregisterNetworkCallback(NetworkRegistry.networkCallback);
              NetworkRegistry.cachedNetwork = null;
              NetworkRegistry.cachedCapabilities = null;
              NetworkRegistry.monitoring = false;
            }
          }
          return Unit.INSTANCE;
        }

        case 13 -> {
          KeyHolder touchSource = (KeyHolder) payload;
          Registration callContext = (Registration) extra;

          // Nothing happens when the key already matches. Otherwise the switch is posted to the
          // main thread and any bound listener gets a null event.
          if (!ObjectEquality.areEqual(touchSource, callContext.key)) {
            MainThread.runOnMain(callContext.target, new SwitchingLambda(touchSource, (byte) 14));
            Binding binding = callContext.binding;
            if (binding != null) {
              Listener listener = binding.listener;
              if (listener != null) {
                listener.onEvent(binding, null);
              }
            }
          }
          return Unit.INSTANCE;
        }

        case 14 -> {
          Holder holder = (Holder) payload;
          List<StreamEntry> streamEntry = (List<StreamEntry>) extra;
          CameraLock cameraCompat = CameraStatics.DEFAULT_LOCK;

          CameraInfoImpl impl = holder.info;

          // Stream use cases can only be queried from API 33; below that, or when the device lists
          // none, the result is false.
          if (Build.VERSION.SDK_INT >= 33) {
            CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
            long[] useCases = (long[]) ((CameraCharacteristicsReader) impl).read(key);

            if (useCases != null && useCases.length != 0) {
              HashSet<Long> set = new HashSet<>();
              for (long l : useCases) {
                set.add(l);
              }
              // every requested stream use case must be supported
              for (StreamEntry entry : streamEntry) {
                if (!set.contains(entry.config.streamUseCase)) {
                  return false;
                }
              }
              // Also true when no streams were requested, as long as the device lists some use
              // cases.
              return true;
            }
          }
          return false;
        }

        case 15 -> {
          Context contextForIntent = (Context) payload;
          TextClassification classification = (TextClassification) extra;
          String text = classification.getText();

          int n2 = 0;
          if (text != null) {
            n2 = text.hashCode();
          }
          // The request code comes from the text hash, so different texts usually get separate
          // PendingIntents; null text uses 0. The flags are FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE.
          PendingIntent pendingIntent = PendingIntent.getActivity(contextForIntent, n2, classification.getIntent(), 201326592);

          if (Build.VERSION.SDK_INT >= 34) {
            try {
              pendingIntent.send(ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle());
            } catch (PendingIntent.CanceledException ex) {
              Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + ex);
            }
          } else {
            // Only the API 34+ branch logs CanceledException; here it goes out through execute,
            // wrapped in a RuntimeException.
            try {
              pendingIntent.send();
            } catch (PendingIntent.CanceledException ex) {
              throw new RuntimeException(ex);
            }
          }
          return Unit.INSTANCE;
        }

        case 16 -> {
          CoroutineScope coroutineScope = (CoroutineScope) payload;
          ActionHandler dispatchState = (ActionHandler) extra;
          // UNDISPATCHED runs the block at once on the calling thread until its first suspension.
          LaunchUtils.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new ActionLambda((byte) 0, null, dispatchState), 1);
          return Unit.INSTANCE;
        }

        case 17 -> {
          TextFieldSelectionController textFieldSelectionController = (TextFieldSelectionController) payload;
          long lineMetrics = ((PackedLong) ((MutableState) extra).getValue()).packedValue;
          // two packed float NaNs: no position
          long offset = 9205357640488583168L;

          Offset cursorPosition = textFieldSelectionController.getDragPosition();
          if (cursorPosition != null) {
            long offsetEnd = cursorPosition.packedValue;

            AnnotatedText text = textFieldSelectionController.getAnnotatedText();
            if (text != null && text.text.length() != 0) {
              HandleKind handle = (HandleKind) textFieldSelectionController.selectionHandle.getValue();
              int b;
              if (handle == null) {
                b = -1;
              } else {
                b = CursorMaps.resolvedHandleIndex[handle.ordinal()];
              }

              if (b != -1) {
                long rawOffset;
                if (b != 1 && b != 2) {
                  if (b != 3) {
                    AssertionHelper.fail();
                    return null;
                  }
                  // The range packs start in the high 32 bits and end in the low 32; handles 1 and
                  // 2 read the start, handle 3 the end.
                  rawOffset = textFieldSelectionController.getSelectionRange().range & 4294967295L;
                } else {
                  rawOffset = textFieldSelectionController.getSelectionRange().range >> 32;
                }
                int i = (int) rawOffset;

                TextFieldState2 state = textFieldSelectionController.textFieldState;
                if (state != null) {
                  TextLayout layout = state.getLayout();
                  if (layout != null) {
                    TextFieldState2 state2 = textFieldSelectionController.textFieldState;
                    if (state2 != null) {
                      AnnotatedText annotatedText = state2.layoutInput.text;
                      if (annotatedText != null) {
                        // The mapped offset is clamped into 0..text length before any line lookup.
                        int textOffset = SharedUtils.clampInt(textFieldSelectionController.offsetMapper.mapOffset(i), 0, annotatedText.text.length());

                        // x position of the drag event
                        float x = Float.intBitsToFloat((int) (layout.getPackedPosition(offsetEnd) >> 32));
                        TextLayoutInput textLayoutInput = layout.input;
                        ParagraphLayout paragraph = textLayoutInput.paragraph;
                        int line = paragraph.getLineForOffset(textOffset);
                        float lineLeft = textLayoutInput.getLineLeft(line);
                        float lineRight = textLayoutInput.getLineRight(line);

                        // lineLeft and lineRight may come in either order, so min and max bound
                        // the x value.
                        float clampedX = SharedUtils.clampFloat(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                        // keep no position when the drag is too far from the line
                        if (PackedLong.equalsPacked(lineMetrics, 0L) || !(Math.abs(x - clampedX) > (int) (lineMetrics >> 32) / 2)) {
                          // y position in the center of the text line
                          float lineTop = paragraph.getLineTop(line);
                          // Line top 100 and bottom 140 give a center y of 120.
                          float centerY = (paragraph.getLineBottom(line) - lineTop) / 2.0F + lineTop;
                          long packedX = Float.floatToRawIntBits(clampedX);
                          // x goes in the high 32 bits and y in the low 32, as raw float bits.
                          offset = Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL | packedX << 32;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          return new Offset(offset);
        }

        case 18 -> {
          ItemRange t2 = (ItemRange) payload;
          ExternalLinkOpener orCreateInstance = (ExternalLinkOpener) extra;

          SessionSnapshot consentDecision = (SessionSnapshot) t2.item;
          NeverObserver iVarDecision;
          // A callback takes priority over opening the uri; an IllegalArgumentException from
          // opening is swallowed. Other session types do nothing.
          if (consentDecision instanceof ActiveSession) {
            ActiveSession state2 = (ActiveSession) consentDecision;
            iVarDecision = state2.callback;
            if (iVarDecision != null) {
              ((ActionHandler) iVarDecision.action).handle((String) iVarDecision.value);
            } else {
              try {
                orCreateInstance.openUri(state2.uri);
              } catch (IllegalArgumentException e) {
                // ignored
              }
            }
          } else if (consentDecision instanceof IdleSession) {
            iVarDecision = ((IdleSession) consentDecision).callback;
            if (iVarDecision != null) {
              ((ActionHandler) iVarDecision.action).handle((String) iVarDecision.value);
            }
          }
          return Unit.INSTANCE;
        }

        case 19 -> {
          HasContextHolder hasExecutor = (HasContextHolder) payload;
          ThreadPolicy threadPolicy = (ThreadPolicy) extra;

          Executor executor;
          executor = ((ExecutorHolder) hasExecutor.executorHolder).executor;

          // When the holder has no executor, a new one-thread pool is created on each such call
          // and returned.
          if (executor == null) {
            ThreadName threadName = ThreadNames.create(ThreadNames.base, "CXCP-Camera-E");
            executor = Executors.newFixedThreadPool(1, new PriorityThreadFactory(-3, threadName));
            threadPolicy.execute(ThreadTarget.THREAD, new FlushRunnable(executor, (byte) 7));
          }
          return executor;
        }
        }
        return null;
    }
}
