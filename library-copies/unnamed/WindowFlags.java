/*
 * Value object holding a window flag bitmask built from focus, secure mode and clipping, plus an
 * inherit flag and three booleans that the constructor always sets true. equals and hashCode both
 * cover all five fields.
 */
package unnamed;

public final class WindowFlags {
   public final boolean enabled;
   public final boolean focusable;
   public final boolean clickable;
   public final boolean inherit;
   public final int flags;

   public WindowFlags(boolean allowFocus, SecureMode secureMode, boolean clip) {
      Object defaults = WindowDefaults.DEFAULT;
      // 0x40000 watches outside touches, 0x8 blocks focus, 0x2000 marks the window secure, 0x200 lifts layout limits
      int windowFlags;
      // Without focus the base is 262152, which is 0x40000 | 0x8; with focus it is 262144, 0x40000
      // alone.
      if (!allowFocus) {
         windowFlags = 262152;
      } else {
         windowFlags = 262144;
      }
      if (secureMode == SecureMode.SecureOn) {
         windowFlags |= 0x2000;
      }
      // Inherit leaves the secure bit clear and records the choice in inherit instead; any other
      // non-SecureOn mode sets neither.
      boolean inheritSecure = secureMode == SecureMode.Inherit;
      // When clip is false, 0x200 is added. For example, no focus, SecureOn and no clip give
      // 0x40008 | 0x2000 | 0x200 = 0x42208.
      this.flags = !clip ? windowFlags | 0x200 : windowFlags;
      this.inherit = inheritSecure;
      this.enabled = true;
      this.focusable = true;
      this.clickable = true;
   }

   /**
    * Bit 0 of options set means focus is disallowed, with inherited secure mode and clip true;
    * options 1 gives flags 262152 and inherit true.
    */
   public WindowFlags(int options) {
      this((options & 1) == 0, SecureMode.Inherit, true);
   }

   @Override
   public final boolean equals(Object other) {
      return this == other
         ? true
         : other instanceof WindowFlags
            && this.flags == ((WindowFlags)other).flags
            && this.inherit == ((WindowFlags)other).inherit
            && this.enabled == ((WindowFlags)other).enabled
            && this.focusable == ((WindowFlags)other).focusable
            && this.clickable == ((WindowFlags)other).clickable;
   }

   @Override
   public final int hashCode() {
      // Fields are folded in the same order that equals compares them: flags, inherit, enabled,
      // focusable, clickable.
      int hash = BuilderHelper.mix(
         BuilderHelper.mix(BuilderHelper.mix(BuilderHelper.mix(this.flags * 31, 31, this.inherit), 31, this.enabled), 31, this.focusable), 31, this.clickable
      );
      return Boolean.hashCode(false) + hash;
   }
}
