/*
 * Handles one of three callbacks on a d14 node through g, chosen by the byte fixed at
 * construction. Kind 0 builds a k04 from the node's eu2 cache and appends it to the list it is
 * given. Kind 1 stores new substituted text in the node's c14 entry, creating that entry and its
 * own eu2 on first use. Any other kind sets the c field of the existing c14 from a Boolean
 * argument. Kinds 1 and 2 then call SecurityUtils.m, ColumnLayouts.B0 and BlendModes.B on the
 * node, in that order.
 */
package unnamed;

import java.util.List;

public final class ChatUpdateTask implements zf1 {
   public final byte valueForKtor;
   public final d14 viewModel;

   public ChatUpdateTask(d14 viewModel, byte valueForKtor) {
      this.valueForKtor = valueForKtor;
      this.viewModel = viewModel;
   }

   @Override
   public final Object g(Object arg) {
      byte kind = this.valueForKtor;
      // Only the default branch can turn this to false, and it does so only when node.C is absent.
      // Case 0 returns it only after a result was added, and case 1 returns TRUE directly.
      boolean result = true;
      d14 node = this.viewModel;
      switch (kind) {
         case 0: {
            List results = (List) arg;
            eu2 cache = node.O0();
            e14 style = e14.e(node.r, yd0.g, 0L, null, null, null, 0L, null, 0, 0L, 16777214);
            sx1 layoutDirection = cache.o;
            k04 added = null;
            k04 layoutResult;
            // A layout is built only when the cache has o, i, j and n all set. If any of them is
            // null, layoutResult stays null, nothing is added to the list and false is returned.
            if (layoutDirection != null) {
               bv0 density = cache.i;
               if (density != null) {
                  String text = cache.a;
                  jg annotated = new jg(text);
                  if (cache.j != null && cache.n != null) {
                     long constraints = cache.p & ~0x1fffffffcL;
                     int maxLines = cache.f;
                     boolean softWrap = cache.e;
                     int overflow = cache.d;
                     kd1 fontResolver = cache.c;
                     n11 placeholders = n11.a;
                     j04 layoutInput = new j04(annotated, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection, fontResolver, constraints);
                     nk intrinsics = new nk(annotated, style, placeholders, density, fontResolver);
                     int paragraphMaxLines = cache.f;
                     int paragraphOverflow = cache.d;
                     // The paragraph reads maxLines and overflow from the same cache fields as
                     // layoutInput, so both objects see the same limits.
                     si2 paragraph = new si2(intrinsics, constraints, paragraphMaxLines, paragraphOverflow);
                     long layoutSize = cache.l;
                     layoutResult = new k04(layoutInput, paragraph, layoutSize);
                  } else {
                     layoutResult = null;
                  }
               } else {
                  layoutResult = null;
               }
            } else {
               layoutResult = null;
            }
            if (layoutResult != null) {
               results.add(layoutResult);
               added = layoutResult;
            }
            // Returns true exactly when a result was appended, so the caller can tell whether the
            // list grew.
            return added == null ? false : result;
         }
         case 1: {
            // The argument must be a jg, and only its b string is used.
            String substitution = ((jg) arg).b;
            c14 current = node.C;
            if (current != null) {
               // Equal text leaves the entry and its cache unchanged, but the three calls after
               // the branch still run.
               if (!ku1.h(substitution, current.b)) {
                  current.b = substitution;
                  eu2 cache = current.d;
                  if (cache != null) {
                     e14 style = node.r;
                     kd1 fontResolver = node.s;
                     int overflow = node.t;
                     boolean softWrap = node.v;
                     int maxLines = node.w;
                     int minLines = node.x;
                     cache.a = substitution;
                     cache.b = style;
                     cache.c = fontResolver;
                     cache.d = overflow;
                     cache.e = softWrap;
                     cache.f = maxLines;
                     cache.g = minLines;
                     // Shifts the previous s bits left by two and sets bit 1 before cache.c()
                     // runs. For example, s = 1 becomes 4 | 2 = 6.
                     cache.s = cache.s << 2 | 2L;
                     cache.c();
                  }
               }
            } else {
               // On the first substitution, the new c14 keeps node.q next to the substituted text.
               // Its fresh cache is passed node.O0().i through d before it is attached, and then
               // node.C is set.
               String original = node.q;
               c14 created = new c14(original, substitution);
               e14 style = node.r;
               kd1 fontResolver = node.s;
               int overflow = node.t;
               boolean softWrap = node.v;
               int maxLines = node.w;
               int minLines = node.x;
               eu2 cache = new eu2(substitution, style, fontResolver, overflow, softWrap, maxLines, minLines);
               cache.d(node.O0().i);
               created.d = cache;
               node.C = created;
            }
            SecurityUtils.m(node);
            ColumnLayouts.B0(node);
            BlendModes.B(node);
            return Boolean.TRUE;
         }
         default: {
            // A null node.C makes this branch return false without changing anything. Otherwise
            // the flag is stored, the three calls run and true is returned.
            boolean showing = (Boolean) arg;
            c14 current = node.C;
            if (current == null) {
               result = false;
            } else {
               current.c = showing;
               SecurityUtils.m(node);
               ColumnLayouts.B0(node);
               BlendModes.B(node);
            }
            return result;
         }
      }
   }
}
