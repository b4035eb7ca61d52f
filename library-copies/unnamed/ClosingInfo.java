/*
 * Immutable record of why something closed, when, and with what error code or exception. The
 * constructor takes a flags mask that can drop the error code or exception before they are stored.
 * equals, hashCode and toString all use the same four fields.
 */
package unnamed;

import android.os.SystemClock;

public final class ClosingInfo {
   public final CloseReason reason;
   public final long closingTimestamp;
   public final ErrorCode errorCode;
   public final Throwable exception;

   public ClosingInfo(CloseReason reason, ErrorCode errorCode, Exception exception, int flags) {
      // The time comes from the monotonic elapsed-realtime clock, which counts from boot including
      // deep sleep and is not moved by wall-clock changes.
      long timestamp = SystemClock.elapsedRealtimeNanos();
      // Bit 4 of flags discards the passed errorCode and bit 8 discards the exception, so flags 12
      // stores both as null whatever was given.
      if ((flags & 4) != 0) {
         errorCode = null;
      }

      if ((flags & 8) != 0) {
         exception = null;
      }

      this.reason = reason;
      this.closingTimestamp = timestamp;
      this.errorCode = errorCode;
      this.exception = exception;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ClosingInfo) {
            ClosingInfo info = (ClosingInfo)other;
            // The timestamp is part of equality, so two infos with the same reason, code and
            // exception but built at different instants are not equal.
            if (this.reason == info.reason && this.closingTimestamp == info.closingTimestamp && ObjectEquality.areEqual(this.errorCode, info.errorCode) && ObjectEquality.areEqual(this.exception, info.exception)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.reason.hashCode() * 31;
      long timestamp = this.closingTimestamp;
      hash = LongHashes.combine(timestamp, hash, 31);
      ErrorCode code = this.errorCode;
      if (code != null) {
         // The hash uses the code's int value rather than ErrorCode.hashCode. A null field adds 0
         // before the next multiply by 31.
         hash += Integer.hashCode(code.value);
      }
      hash *= 31;
      Throwable exception = this.exception;
      if (exception != null) {
         hash += exception.hashCode();
      }
      return hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ClosingInfo(reason=");
      builder.append(this.reason);
      builder.append(", closingTimestamp=");
      // The timestamp is passed through TimeFormatter instead of being printed as raw nanoseconds.
      builder.append(TimeFormatter.format(this.closingTimestamp));
      builder.append(", errorCode=");
      builder.append(this.errorCode);
      builder.append(", exception=");
      builder.append(this.exception);
      builder.append(")");
      return builder.toString();
   }
}
