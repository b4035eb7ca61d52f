package unnamed;

/**
 * An event about a contact picked in a dialog, as DispatchTask3 kinds 18 and 20 pass it on (to a
 * BaseElement under a key, or to a callback after the dialog is closed). Those kinds are its only
 * users; they read nothing from it.
 */
public interface ContactEvent {
}
