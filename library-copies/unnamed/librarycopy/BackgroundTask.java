package unnamed.librarycopy;

import unnamed.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library code that the compiler merged into BackgroundTask (Compose runtime-saveable: the
 * rememberSaveable holder update of kind 7, and the obfuscated bt3/at3 call of the default kind).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class BackgroundTask implements Function0 {
    public final Object invokeLibraryKinds() {
        int i = 0;
        int i2 = 1;
        switch (this.kind) {
            case 7:
                db3 currentMessageJob = (db3) this.second;
                xb3 lastUpdateTime = (xb3) this.first;
                hb3 chatDao4 = (hb3) this.third;
                String todoDao3 = (String) this.fifth;
                Object text = this.fourth;
                Object[] userProfileState2 = (Object[]) this.sixth;
                // i marks a changed b.
                if (currentMessageJob.b != chatDao4) {
                    currentMessageJob.b = chatDao4;
                    i = 1;
                }
                // i2 ends as 1 when either the key or b changed.
                if (ByteArrayUtils.areEqual(currentMessageJob.c, todoDao3)) {
                    i2 = i;
                } else {
                    currentMessageJob.c = todoDao3;
                }
                currentMessageJob.a = lastUpdateTime;
                currentMessageJob.d = text;
                currentMessageJob.e = userProfileState2;
                // Re-register the entry when the registry or the key changed.
                gb3 subscription = currentMessageJob.f;
                if (subscription != null && i2 != 0) {
                    ((lh) subscription).U();
                    currentMessageJob.f = null;
                    currentMessageJob.b();
                }
                return Unit.INSTANCE;
            default:
                // Any other kind delegates to bt3 with the five stored values.
                return ((bt3) this.second).a((at3) this.first, (ArrayList) this.third, (LinkedHashMap) this.fifth, (List) this.fourth, (ArrayList) this.sixth);
        }
    }
}
