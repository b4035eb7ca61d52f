/*
 * Declares a final subclass of MailboxBridgeUtil with no members of its own.
 */
package unnamed;

public final class EmptyResult extends MailboxBridgeUtil {}
