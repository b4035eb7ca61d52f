package unnamed;

import java.util.Map;
import kotlin.Pair;

public abstract class OpacityTable {
    /**
     * Every key maps to 1.0 except one at 0.01 and two at 0.4.
     */
    public static final Map alphas = Maps.mapOf(new Pair[]{new Pair(AvisoAgendaHelper.converterPairE, Float.valueOf(1.0f)), new Pair(AvisoAgendaHelper.converterPairK, Float.valueOf(1.0f)), new Pair(AvisoAgendaHelper.converterPairJ, Float.valueOf(1.0f)), new Pair(AvisoAgendaHelper.converterPairD, Float.valueOf(0.01f)), new Pair(AvisoAgendaHelper.converterPairL, Float.valueOf(1.0f)), new Pair(AvisoAgendaHelper.converterPairH, Float.valueOf(1.0f)), new Pair(AvisoAgendaHelper.converterPairI, Float.valueOf(1.0f)), new Pair(AvisoAgendaHelper.converterPairF, Float.valueOf(0.4f)), new Pair(AvisoAgendaHelper.converterPairG, Float.valueOf(0.4f))});
}
