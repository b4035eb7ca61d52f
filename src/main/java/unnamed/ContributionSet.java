/*
 * Gathers contributions in a list presized to 9; add appends non-null values and passes a null to
 * Checks.fail instead of storing it.
 */
package unnamed;

import java.util.ArrayList;

public final class ContributionSet {
   public final ArrayList contributions;

   public ContributionSet() {
      this.contributions = new ArrayList<>(9);
   }

   public final void add(Object contribution) {
      if (contribution != null) {
         this.contributions.add(contribution);
      } else {
         Checks.fail("Set contributions cannot be null");
      }
   }

   public ContributionSet(ArrayList contributions, int i, int j) {
      // Uses the caller's list itself as the backing list.
      this.contributions = contributions;
   }
}
