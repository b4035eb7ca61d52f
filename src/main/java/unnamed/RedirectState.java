/*
 * Enumerates four redirect outcomes, from None to RedirectCancelled.
 */
package unnamed;

public enum RedirectState {
   None,
   Cancelled,
   Redirected,
   RedirectCancelled;
}
