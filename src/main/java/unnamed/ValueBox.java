/*
 * Serializable mutable holder of one object; toString uses String.valueOf, so an empty box prints
 * "null".
 */
package unnamed;

import java.io.Serializable;

public final class ValueBox implements Serializable {
	public Object value;

	public ValueBox() {
	}

	@Override
	public final String toString() {
		return String.valueOf(this.value);
	}
}
