/*
 * Builds fifteen named text styles once, when the class is first initialized. Each style copies
 * the default style from TypographyTokens and supplies its own font family, its own font weight
 * and three further values taken from TypeScaleTokens. Every style comes from the same TextStyle.a
 * call with a zero long, a null argument and the same integer constant, so the styles differ only
 * in the five token values passed.
 */
package unnamed;

public abstract class TypographyDefaults {

    /**
     * Each of the fifteen styles below is assigned once, in the static block, so the first read of
     * any of them runs that whole block.
     */
    public static final TextStyle displayLarge;

    public static final TextStyle displayMedium;

    public static final TextStyle displaySmall;

    public static final TextStyle headlineLarge;

    public static final TextStyle headlineMedium;

    public static final TextStyle headlineSmall;

    public static final TextStyle titleLarge;

    public static final TextStyle titleMedium;

    public static final TextStyle titleSmall;

    public static final TextStyle bodyLarge;

    public static final TextStyle bodyMedium;

    public static final TextStyle bodySmall;

    public static final TextStyle labelLarge;

    public static final TextStyle labelMedium;

    public static final TextStyle labelSmall;

    static {
        // Every call below starts from this one default style, so anything that TextStyle.a does
        // not replace is shared by all thirty results.
        TextStyle defaultStyle = TypographyTokens.a;
        FontFamilyHolder fontFamilyHolder = TypeScaleTokens.a;
        FontWeight fontWeight = TypeScaleTokens.e;
        // Each group consumes five consecutive token names from TypeScaleTokens in a fixed
        // argument order: the first as family, the fifth as weight, then the third, fourth and
        // second. Here that is a, e, c, d and b.
        displayLarge = TextStyle.a(defaultStyle, 0L, TypeScaleTokens.c, fontWeight, fontFamilyHolder, TypeScaleTokens.d, TypeScaleTokens.b, null, 16645977);

        FontFamilyHolder fontFamilyHolder2 = TypeScaleTokens.f;
        FontWeight fontWeight2 = TypeScaleTokens.j;
        // displayMedium takes tokens f to j in the same order: f, j, h, i, g.
        displayMedium = TextStyle.a(defaultStyle, 0L, TypeScaleTokens.h, fontWeight2, fontFamilyHolder2, TypeScaleTokens.i, TypeScaleTokens.g, null, 16645977);

        FontFamilyHolder fontFamilyHolder3 = TypeScaleTokens.k;
        FontWeight fontWeight3 = TypeScaleTokens.o;
        displaySmall = TextStyle.a(defaultStyle, 0L, TypeScaleTokens.m, fontWeight3, fontFamilyHolder3, TypeScaleTokens.n, TypeScaleTokens.l, null, 16645977);

        FontFamilyHolder fontFamilyHolder4 = TypeScaleTokens.p;
        FontWeight fontWeight4 = TypeScaleTokens.t;
        // headlineLarge takes p to t, continuing the five-name stride from the display group.
        headlineLarge = TextStyle.a(defaultStyle, 0L, TypeScaleTokens.r, fontWeight4, fontFamilyHolder4, TypeScaleTokens.s, TypeScaleTokens.q, null, 16645977);

        FontFamilyHolder fontFamilyHolder5 = TypeScaleTokens.u;
        FontWeight fontWeight5 = TypeScaleTokens.y;
        headlineMedium = TextStyle.a(defaultStyle, 0L, TypeScaleTokens.w, fontWeight5, fontFamilyHolder5, TypeScaleTokens.x, TypeScaleTokens.v, null, 16645977);

        FontFamilyHolder fontFamilyHolder6 = TypeScaleTokens.z;
        FontWeight fontWeight6 = TypeScaleTokens.D;
        // The stride crosses from lowercase to uppercase here: z is the family and D the weight,
        // followed by B, C and A.
        headlineSmall = TextStyle.a(defaultStyle, 0L, TypeScaleTokens.B, fontWeight6, fontFamilyHolder6, TypeScaleTokens.C, TypeScaleTokens.A, null, 16645977);

        FontFamilyHolder fontFamilyHolder7 = TypeScaleTokens.E;
        FontWeight fontWeight7 = TypeScaleTokens.I;
        // titleLarge moves on to E to I; the title and body groups keep to single uppercase
        // letters up to X.
        titleLarge = TextStyle.a(defaultStyle, 0L, TypeScaleTokens.G, fontWeight7, fontFamilyHolder7, TypeScaleTokens.H, TypeScaleTokens.F, null, 16645977);

        FontFamilyHolder fontFamilyHolder8 = TypeScaleTokens.J;
        FontWeight fontWeight8 = TypeScaleTokens.N;
        titleMedium = TextStyle.a(defaultStyle, 0L, TypeScaleTokens.L, fontWeight8, fontFamilyHolder8, TypeScaleTokens.M, TypeScaleTokens.K, null, 16645977);

        FontFamilyHolder fontFamilyHolder9 = TypeScaleTokens.O;
        FontWeight fontWeight9 = TypeScaleTokens.S;
        titleSmall = TextStyle.a(defaultStyle, 0L, TypeScaleTokens.Q, fontWeight9, fontFamilyHolder9, TypeScaleTokens.R, TypeScaleTokens.P, null, 16645977);

        FontFamilyHolder fontFamilyHolder10 = TypeScaleTokens.T;
        FontWeight fontWeight10 = TypeScaleTokens.X;
        bodyLarge = TextStyle.a(defaultStyle, 0L, TypeScaleTokens.V, fontWeight10, fontFamilyHolder10, TypeScaleTokens.W, TypeScaleTokens.U, null, 16645977);

        FontFamilyHolder fontFamilyHolder11 = TypeScaleTokens.Y;
        FontWeight fontWeight11 = TypeScaleTokens.c0;
        // In bodyMedium the names wrap from single letters to suffixed ones: Y is the family and
        // c0 the weight, followed by a0, b0 and Z.
        bodyMedium = TextStyle.a(defaultStyle, 0L, TypeScaleTokens.a0, fontWeight11, fontFamilyHolder11, TypeScaleTokens.b0, TypeScaleTokens.Z, null, 16645977);

        FontFamilyHolder fontFamilyHolder12 = TypeScaleTokens.d0;
        FontWeight fontWeight12 = TypeScaleTokens.h0;
        bodySmall = TextStyle.a(defaultStyle, 0L, TypeScaleTokens.f0, fontWeight12, fontFamilyHolder12, TypeScaleTokens.g0, TypeScaleTokens.e0, null, 16645977);

        FontFamilyHolder fontFamilyHolder13 = TypeScaleTokens.i0;
        FontWeight fontWeight13 = TypeScaleTokens.m0;
        // The label group runs from i0 to w0 in three blocks of five.
        labelLarge = TextStyle.a(defaultStyle, 0L, TypeScaleTokens.k0, fontWeight13, fontFamilyHolder13, TypeScaleTokens.l0, TypeScaleTokens.j0, null, 16645977);

        FontFamilyHolder fontFamilyHolder14 = TypeScaleTokens.n0;
        FontWeight fontWeight14 = TypeScaleTokens.r0;
        labelMedium = TextStyle.a(defaultStyle, 0L, TypeScaleTokens.p0, fontWeight14, fontFamilyHolder14, TypeScaleTokens.q0, TypeScaleTokens.o0, null, 16645977);

        FontFamilyHolder fontFamilyHolder15 = TypeScaleTokens.s0;
        FontWeight fontWeight15 = TypeScaleTokens.w0;
        // labelSmall's tokens s0 to w0 are the last ones read into a stored field.
        labelSmall = TextStyle.a(defaultStyle, 0L, TypeScaleTokens.u0, fontWeight15, fontFamilyHolder15, TypeScaleTokens.v0, TypeScaleTokens.t0, null, 16645977);

        // The remaining token groups are built but not stored.
        FontFamilyHolder fontFamilyHolder16 = TypeScaleTokens.x0;
        // The fifteen unstored groups keep the same stride and argument order, from x0 to B0 here
        // through P1 to T1 at the end, wrapping from Z0 to a1 on the way.
        FontWeight fontWeight16 = TypeScaleTokens.B0;
        TextStyle.a(defaultStyle, 0L, TypeScaleTokens.z0, fontWeight16, fontFamilyHolder16, TypeScaleTokens.A0, TypeScaleTokens.y0, null, 16645977);

        FontFamilyHolder fontFamilyHolder17 = TypeScaleTokens.C0;
        FontWeight fontWeight17 = TypeScaleTokens.G0;
        TextStyle.a(defaultStyle, 0L, TypeScaleTokens.E0, fontWeight17, fontFamilyHolder17, TypeScaleTokens.F0, TypeScaleTokens.D0, null, 16645977);

        FontFamilyHolder fontFamilyHolder18 = TypeScaleTokens.H0;
        FontWeight fontWeight18 = TypeScaleTokens.L0;
        TextStyle.a(defaultStyle, 0L, TypeScaleTokens.J0, fontWeight18, fontFamilyHolder18, TypeScaleTokens.K0, TypeScaleTokens.I0, null, 16645977);

        FontFamilyHolder fontFamilyHolder19 = TypeScaleTokens.M0;
        FontWeight fontWeight19 = TypeScaleTokens.Q0;
        TextStyle.a(defaultStyle, 0L, TypeScaleTokens.O0, fontWeight19, fontFamilyHolder19, TypeScaleTokens.P0, TypeScaleTokens.N0, null, 16645977);

        FontFamilyHolder fontFamilyHolder20 = TypeScaleTokens.R0;
        FontWeight fontWeight20 = TypeScaleTokens.V0;
        TextStyle.a(defaultStyle, 0L, TypeScaleTokens.T0, fontWeight20, fontFamilyHolder20, TypeScaleTokens.U0, TypeScaleTokens.S0, null, 16645977);

        FontFamilyHolder fontFamilyHolder21 = TypeScaleTokens.W0;
        FontWeight fontWeight21 = TypeScaleTokens.a1;
        TextStyle.a(defaultStyle, 0L, TypeScaleTokens.Y0, fontWeight21, fontFamilyHolder21, TypeScaleTokens.Z0, TypeScaleTokens.X0, null, 16645977);

        FontFamilyHolder fontFamilyHolder22 = TypeScaleTokens.b1;
        FontWeight fontWeight22 = TypeScaleTokens.f1;
        TextStyle.a(defaultStyle, 0L, TypeScaleTokens.d1, fontWeight22, fontFamilyHolder22, TypeScaleTokens.e1, TypeScaleTokens.c1, null, 16645977);

        FontFamilyHolder fontFamilyHolder23 = TypeScaleTokens.g1;
        FontWeight fontWeight23 = TypeScaleTokens.k1;
        TextStyle.a(defaultStyle, 0L, TypeScaleTokens.i1, fontWeight23, fontFamilyHolder23, TypeScaleTokens.j1, TypeScaleTokens.h1, null, 16645977);

        FontFamilyHolder fontFamilyHolder24 = TypeScaleTokens.l1;
        FontWeight fontWeight24 = TypeScaleTokens.p1;
        TextStyle.a(defaultStyle, 0L, TypeScaleTokens.n1, fontWeight24, fontFamilyHolder24, TypeScaleTokens.o1, TypeScaleTokens.m1, null, 16645977);

        FontFamilyHolder fontFamilyHolder25 = TypeScaleTokens.q1;
        FontWeight fontWeight25 = TypeScaleTokens.u1;
        TextStyle.a(defaultStyle, 0L, TypeScaleTokens.s1, fontWeight25, fontFamilyHolder25, TypeScaleTokens.t1, TypeScaleTokens.r1, null, 16645977);

        FontFamilyHolder fontFamilyHolder26 = TypeScaleTokens.v1;
        FontWeight fontWeight26 = TypeScaleTokens.z1;
        TextStyle.a(defaultStyle, 0L, TypeScaleTokens.x1, fontWeight26, fontFamilyHolder26, TypeScaleTokens.y1, TypeScaleTokens.w1, null, 16645977);

        FontFamilyHolder fontFamilyHolder27 = TypeScaleTokens.A1;
        FontWeight fontWeight27 = TypeScaleTokens.E1;
        TextStyle.a(defaultStyle, 0L, TypeScaleTokens.C1, fontWeight27, fontFamilyHolder27, TypeScaleTokens.D1, TypeScaleTokens.B1, null, 16645977);

        FontFamilyHolder fontFamilyHolder28 = TypeScaleTokens.F1;
        FontWeight fontWeight28 = TypeScaleTokens.J1;
        TextStyle.a(defaultStyle, 0L, TypeScaleTokens.H1, fontWeight28, fontFamilyHolder28, TypeScaleTokens.I1, TypeScaleTokens.G1, null, 16645977);

        FontFamilyHolder fontFamilyHolder29 = TypeScaleTokens.K1;
        FontWeight fontWeight29 = TypeScaleTokens.O1;
        TextStyle.a(defaultStyle, 0L, TypeScaleTokens.M1, fontWeight29, fontFamilyHolder29, TypeScaleTokens.N1, TypeScaleTokens.L1, null, 16645977);

        FontFamilyHolder fontFamilyHolder30 = TypeScaleTokens.P1;
        FontWeight fontWeight30 = TypeScaleTokens.T1;
        TextStyle.a(defaultStyle, 0L, TypeScaleTokens.R1, fontWeight30, fontFamilyHolder30, TypeScaleTokens.S1, TypeScaleTokens.Q1, null, 16645977);
    }
}
