package unnamed;

import androidx.compose.material3.Typography;

/**
 * Adapter: the styles of the current material3 Typography under the short name p64, as PageContent
 * reads them from r64.a. The letters follow Typography's declaration order (a displayLarge ... i
 * titleSmall ... l bodySmall ... o labelSmall).
 */
public final class p64 {
    public final e14 a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    public p64(Typography t) {
        a = new e14(t.getDisplayLarge());
        b = new e14(t.getDisplayMedium());
        c = new e14(t.getDisplaySmall());
        d = new e14(t.getHeadlineLarge());
        e = new e14(t.getHeadlineMedium());
        f = new e14(t.getHeadlineSmall());
        g = new e14(t.getTitleLarge());
        h = new e14(t.getTitleMedium());
        i = new e14(t.getTitleSmall());
        j = new e14(t.getBodyLarge());
        k = new e14(t.getBodyMedium());
        l = new e14(t.getBodySmall());
        m = new e14(t.getLabelLarge());
        n = new e14(t.getLabelMedium());
        o = new e14(t.getLabelSmall());
    }
}
