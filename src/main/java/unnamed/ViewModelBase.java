/*
 * Abstract subclass of LayoutNodeUtils that declares no members of its own.
 */
package unnamed;

public abstract class ViewModelBase extends LayoutNodeUtils {}
