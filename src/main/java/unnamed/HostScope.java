package unnamed;

/**
 * The host TabbedListContent (the media browser sheet) hands unchanged to its grid pages
 * (GridContentLambda) and to its audio page (SwitchLambda tag 3, ItemContentFunction kind 1). No
 * code in the tree reads a member of it or builds TabbedListContent, so it has none; those classes
 * are its only users.
 */
public interface HostScope {
}
