package unnamed;

import java.util.Map;

public abstract class OpacityTable {
    /**
     * Every key maps to 1.0 except one at 0.01 and two at 0.4.
     */
    public static final Map alphas = Maps.mapOf(new Pair2[]{new Pair2(AvisoAgendaHelper.converterPairE, Float.valueOf(1.0f)), new Pair2(AvisoAgendaHelper.converterPairK, Float.valueOf(1.0f)), new Pair2(AvisoAgendaHelper.converterPairJ, Float.valueOf(1.0f)), new Pair2(AvisoAgendaHelper.converterPairD, Float.valueOf(0.01f)), new Pair2(AvisoAgendaHelper.converterPairL, Float.valueOf(1.0f)), new Pair2(AvisoAgendaHelper.converterPairH, Float.valueOf(1.0f)), new Pair2(AvisoAgendaHelper.converterPairI, Float.valueOf(1.0f)), new Pair2(AvisoAgendaHelper.converterPairF, Float.valueOf(0.4f)), new Pair2(AvisoAgendaHelper.converterPairG, Float.valueOf(0.4f))});
}
