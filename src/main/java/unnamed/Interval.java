/*
 * Immutable pair of int indices with value equality. The constructor passes a message to
 * Logger.check when start is negative or when end is below start.
 */
package unnamed;

public final class Interval {
   public final int start;
   public final int end;

   public Interval(int start, int end) {
      this.start = start;
      this.end = end;
      boolean fallback = false;
      boolean valid;
      if (start >= 0) {
         valid = true;
      } else {
         valid = false;
      }

      if (!valid) {
         Logger.check("negative start index");
      }

      // valid is reset to false before the second test so the first result does not carry over.
      valid = fallback;
      if (end >= start) {
         valid = true;
      }

      if (!valid) {
         Logger.check("end index greater than start");
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Interval)) {
         return false;
      } else {
         Interval interval = (Interval)other;
         return this.start != interval.start ? false : this.end == interval.end;
      }
   }

   @Override
   public final int hashCode() {
      // For example, start 2 and end 5 hash to 2 * 31 + 5 = 67.
      return Integer.hashCode(this.start) * 31 + Integer.hashCode(this.end);
   }

   @Override
   public final String toString() {
      // Produces text of the form Interval(start=2, end=5), with the closing parenthesis added
      // last.
      return BuilderHelper.appendAndBuild(new StringBuilder("Interval(start=").append(this.start).append(", end="), this.end, ')');
   }
}
