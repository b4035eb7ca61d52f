/*
 * Computes one camera fact per instance, chosen by mode, from the characteristics and cached
 * values of a CameraCapabilities source. Mode 0 reports whether REQUEST_AVAILABLE_CAPABILITIES
 * contains the value 9. Mode 1 picks the largest-area size from outputSizes. Mode 2 wraps the
 * SCALER_STREAM_CONFIGURATION_MAP in a StreamConfigWrapper. Any other mode lists the high-speed
 * video sizes of the map held by source.streamConfig. The caller gets the value from produce() as
 * an Object and must cast it according to mode.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.Iterator;
import java.util.List;

public final class CameraSizeProvider implements Task {
    public final byte mode;
    public final CameraCapabilities source;

    public CameraSizeProvider(CameraCapabilities source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object produce() {
        Size[] sizes = null;
        Object result = null;
        switch (this.mode) {
            case 0: {
                CharacteristicsProvider characteristics = this.source.characteristics;
                CameraCharacteristics.Key key = CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES;
                int[] iArr = (int[]) ((CameraCharacteristicsReader) characteristics).get(key);
                boolean z = false;
                // A missing capability array counts as false, the same as an array without 9.
                if (iArr != null) {
                    int length = iArr.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            break;
                        } else if (iArr[i] == 9) {
                            z = true;
                            break;
                        } else {
                            i++;
                        }
                    }
                }
                return Boolean.valueOf(z);
            }
            case 1: {
                List list = (List) this.source.outputSizes.getValue();
                // An empty list is turned into null, so produce() returns null instead of a size.
                if (list.isEmpty()) {
                    list = null;
                }
                if (list != null) {
                    Iterator it = list.iterator();
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (it.hasNext()) {
                            int area = SizeUtils.area((Size) next);
                            do {
                                Object next2 = it.next();
                                int area2 = SizeUtils.area((Size) next2);
                                // The strict comparison keeps the earlier size on ties: for areas
                                // 100, 300, 300 the second element wins. A single-element list
                                // returns that element without computing any area.
                                if (area < area2) {
                                    next = next2;
                                    area = area2;
                                }
                            } while (it.hasNext());
                        }
                        result = (Size) next;
                    } else {
                        AssertionHelper.throwNoSuchElement();
                    }
                }
                return result;
            }
            case 2: {
                CharacteristicsProvider characteristics = this.source.characteristics;
                CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) ((CameraCharacteristicsReader) characteristics).get(key);
                if (streamConfigurationMap != null) {
                    result = new StreamConfigWrapper(streamConfigurationMap, new StreamConfigHelper(characteristics));
                } else {
                    // A null map goes to AssertionHelper.fail; if that returns, produce() returns
                    // null.
                    AssertionHelper.fail("Cannot retrieve SCALER_STREAM_CONFIGURATION_MAP");
                }
                return result;
            }
            default: {
                StreamConfigurationMap map = (StreamConfigurationMap) ((StreamConfigWrapper) this.source.streamConfig.getValue()).holder.map;
                if (map != null) {
                    sizes = map.getHighSpeedVideoSizes();
                    result = sizes;
                }
                // A null map and a null array from getHighSpeedVideoSizes both leave result null,
                // and both yield the empty list.
                return result != null ? ByteArrays.toList(sizes) : EmptyList.INSTANCE;
            }
        }
    }
}
