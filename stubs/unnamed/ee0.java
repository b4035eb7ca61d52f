package unnamed;

import androidx.compose.material3.ColorScheme;

/**
 * Adapter: the colours of the current material3 ColorScheme under the short name ee0 and its short field
 * names, as PageContent reads them from ge0.a. The letters follow the order in which ColorScheme declares
 * its colour fields (a primary ... z onErrorContainer, A outline ... J surfaceContainerLowest); each is
 * the packed Color value (ColorValue).
 */
public final class ee0 {
    /** primary */
    public final long a;
    /** onPrimary */
    public final long b;
    /** primaryContainer */
    public final long c;
    /** onPrimaryContainer */
    public final long d;
    /** inversePrimary */
    public final long e;
    /** secondary */
    public final long f;
    /** onSecondary */
    public final long g;
    /** secondaryContainer */
    public final long h;
    /** onSecondaryContainer */
    public final long i;
    /** tertiary */
    public final long j;
    /** onTertiary */
    public final long k;
    /** tertiaryContainer */
    public final long l;
    /** onTertiaryContainer */
    public final long m;
    /** background */
    public final long n;
    /** onBackground */
    public final long o;
    /** surface */
    public final long p;
    /** onSurface */
    public final long q;
    /** surfaceVariant */
    public final long r;
    /** onSurfaceVariant */
    public final long s;
    /** surfaceTint */
    public final long t;
    /** inverseSurface */
    public final long u;
    /** inverseOnSurface */
    public final long v;
    /** error */
    public final long w;
    /** onError */
    public final long x;
    /** errorContainer */
    public final long y;
    /** onErrorContainer */
    public final long z;
    /** outline */
    public final long A;
    /** outlineVariant */
    public final long B;
    /** scrim */
    public final long C;
    /** surfaceBright */
    public final long D;
    /** surfaceDim */
    public final long E;
    /** surfaceContainer */
    public final long F;
    /** surfaceContainerHigh */
    public final long G;
    /** surfaceContainerHighest */
    public final long H;
    /** surfaceContainerLow */
    public final long I;
    /** surfaceContainerLowest */
    public final long J;

    public ee0(ColorScheme scheme) {
        this.a = ColorValue.primary(scheme);
        this.b = ColorValue.onPrimary(scheme);
        this.c = ColorValue.primaryContainer(scheme);
        this.d = ColorValue.onPrimaryContainer(scheme);
        this.e = ColorValue.inversePrimary(scheme);
        this.f = ColorValue.secondary(scheme);
        this.g = ColorValue.onSecondary(scheme);
        this.h = ColorValue.secondaryContainer(scheme);
        this.i = ColorValue.onSecondaryContainer(scheme);
        this.j = ColorValue.tertiary(scheme);
        this.k = ColorValue.onTertiary(scheme);
        this.l = ColorValue.tertiaryContainer(scheme);
        this.m = ColorValue.onTertiaryContainer(scheme);
        this.n = ColorValue.background(scheme);
        this.o = ColorValue.onBackground(scheme);
        this.p = ColorValue.surface(scheme);
        this.q = ColorValue.onSurface(scheme);
        this.r = ColorValue.surfaceVariant(scheme);
        this.s = ColorValue.onSurfaceVariant(scheme);
        this.t = ColorValue.surfaceTint(scheme);
        this.u = ColorValue.inverseSurface(scheme);
        this.v = ColorValue.inverseOnSurface(scheme);
        this.w = ColorValue.error(scheme);
        this.x = ColorValue.onError(scheme);
        this.y = ColorValue.errorContainer(scheme);
        this.z = ColorValue.onErrorContainer(scheme);
        this.A = ColorValue.outline(scheme);
        this.B = ColorValue.outlineVariant(scheme);
        this.C = ColorValue.scrim(scheme);
        this.D = ColorValue.surfaceBright(scheme);
        this.E = ColorValue.surfaceDim(scheme);
        this.F = ColorValue.surfaceContainer(scheme);
        this.G = ColorValue.surfaceContainerHigh(scheme);
        this.H = ColorValue.surfaceContainerHighest(scheme);
        this.I = ColorValue.surfaceContainerLow(scheme);
        this.J = ColorValue.surfaceContainerLowest(scheme);
    }
}
