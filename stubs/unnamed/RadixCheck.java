package unnamed;

import kotlin.text.CharsKt;

/** Inlined Kotlin stdlib under the name AvisoAgendaHelper.sealHeader and MeshSender use: check is CharsKt.checkRadix. */
public final class RadixCheck {
    private RadixCheck() {
    }

    public static int check(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
