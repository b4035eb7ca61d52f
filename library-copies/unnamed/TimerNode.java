/*
 * Singly linked deadline node; subclasses define link, and createNext defaults to building a
 * SimpleTimerNode.
 */
package unnamed;

public abstract class TimerNode {
   public long deadline;
   public TimerNode next;

   public TimerNode(long deadline) {
      this.deadline = deadline;
   }

   public abstract void link(TimerNode other);

   public TimerNode createNext(long deadline) {
      return new SimpleTimerNode(deadline);
   }
}
