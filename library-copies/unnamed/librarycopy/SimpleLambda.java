package unnamed.librarycopy;

import unnamed.*;

import android.content.Context;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.Locale;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextLayoutInput;

/**
 * Library code that the compiler merged into SimpleLambda (Compose semantics, graphics-layer, draw and layout no-op callbacks, the TV/mobile profile choice). The build uses the real libraries; this copy stays out of it.
 */
public final class SimpleLambda implements Function {
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                ViewEvent viewEvent = (ViewEvent) obj;
                return unit;
            }
            case 1: {
                ViewEvent viewEvent = (ViewEvent) obj;
                return unit;
            }
            case 7: {
                PropertyScope propertyScope = (PropertyScope) obj;
                // Uses the upper 32 bits of the packed size as an int.
                propertyScope.put(AvisoAgendaHelper.flagOn, (int) (propertyScope.getLayout().packedSize() >> 32));
                propertyScope.put(AvisoAgendaHelper.flagOff, 0.0f);
                return unit;
            }
            case 11:
                ((ContentDrawScope) obj).a();
                return unit;
            case 12: {
                LayoutWriter layoutWriter = (LayoutWriter) obj;
                return unit;
            }
            case 13: {
                LayoutWriter layoutWriter = (LayoutWriter) obj;
                return unit;
            }
            case 14: {
                KeyValue keyValue = (KeyValue) obj;
                CompositionLocal compositionLocal = AndroidLocals.localContext;
                keyValue.getClass();
                Object profile;
                // Devices with the leanback feature get the TV profile, and all others get the
                // mobile one.
                if (!((Context) LocalReader.read(keyValue, compositionLocal)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    DeviceProfile.Companion.getClass();
                    profile = MobileProfile.DEFAULT;
                } else {
                    profile = TvProfile.DEFAULT;
                }
                return profile;
            }
            case 15:
                // Kind 15 sets kind 0 on the event, and the default case sets kind 1.
                ViewEventUtils.setKind((ViewEvent) obj, 0);
                return unit;
            case 26: {
                ViewEvent viewEvent = (ViewEvent) obj;
                return unit;
            }
            default:
                ViewEventUtils.setKind((ViewEvent) obj, 1);
                return unit;
        }
    }
}
