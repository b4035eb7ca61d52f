/*
 * Two composable helpers that give the vi0 composer change flags, skip their body when it allows,
 * and register restart lambdas holding their arguments. Elevate feeds a remembered
 * TransportListener through dj3.b into AppUtilsKt2.InfoChip; ElevatePadded sizes its modifier with
 * ShadowRadius and 25.0 for FileDeleter.d.
 */
package unnamed;

public abstract class ElevationHelper {
    /**
     * Evaluates to 50.0 / 2.4142137, about 20.71.
     */
    public static final float ShadowRadius = 25.0F * 2.0F / 2.4142137F;

    public static final void Elevate(final rn2 anchor, final ModifierChain modifierChain, long backgroundColor, vi0 composer, final int i) {
        composer.d0(1776202187);
        // Bit 2 or 1 marks the anchor as changed or not, bit 5 or 4 does the same for
        // modifierChain, and bit 7 is always set; with both unchanged and no extra bits from i
        // under mask 147, the masked value is 146, so T gets false.
        int cachedInstance = (composer.g(anchor) ? 4 : 2) | i | (composer.g(modifierChain) ? 32 : 16) | 128;
        if (composer.T(cachedInstance & 1, (cachedInstance & 147) != 146)) {
            composer.Y();
            boolean z = (i & 1) != 0;
            int i2 = cachedInstance & (-897);
            // Unless bit 0 of i is set and C() returns false, backgroundColor is replaced by the
            // fixed constant.
            if (z && !composer.C()) {
                composer.W();
                cachedInstance = i2;
            } else {
                cachedInstance = i2;
                backgroundColor = 9205357640488583168L;
            }
            composer.r();
            int i3 = cachedInstance & 14;
            Object cached = composer.Q();
            // Rebuilt when the anchor bits equal 4 or the slot still holds ComposerConstants.a;
            // otherwise the remembered listener is reused.
            if (i3 == 4 || cached == ComposerConstants.a) {
                cached = new TransportListener(anchor, (byte) 3);
                composer.m0(cached);
            }
            ModifierChain semanticsModifier = dj3.b(modifierChain, false, (zf1) cached);
            AppUtilsKt2.InfoChip(anchor, AppTheme.c, ComposeHelpers2.a0(-1653527038, new ba(backgroundColor, semanticsModifier), composer), composer, i3 | 432);
        } else {
            composer.W();
        }
        w43 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ca(anchor, modifierChain, backgroundColor, i);
        }
    }

    public static final void ElevatePadded(ModifierChain modifier, vi0 composer, int i, final int i2) {
        composer.d0(694251107);
        int i3 = i2 & 1;
        int flags;
        if (i3 != 0) {
            flags = i | 6;
        } else {
            flags = (composer.g(modifier) ? 4 : 2) | i;
        }
        if (composer.T(flags & 1, (flags & 3) != 2)) {
            if (i3 != 0) {
                // With bit 0 of i2 set, the passed modifier is ignored.
                modifier = EmptyPaddingValues.a;
            }
            FileDeleter.d(composer, LayoutNodeUtils.h(pm3.l(modifier, ShadowRadius, 25.0F), new m1((byte) 2)));
        } else {
            composer.W();
        }
        w43 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new da(modifier, i, i2);
        }
    }
}
