/*
 * Declares an interface extending Component that adds no members.
 */
package unnamed;

public interface Sink extends Component {}
