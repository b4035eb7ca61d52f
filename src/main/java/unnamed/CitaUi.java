/*
 * Immutable UI value holding an id, a texto and the flags mia and historia. equals, hashCode and
 * toString all cover these four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CitaUi {
	public final String id;
	public final boolean mia;
	public final String texto;
	public final boolean historia;

	public CitaUi(String id, String texto, boolean mia, boolean historia) {
		// A null texto fails here with NullPointerException, before any field is assigned.
		texto.getClass();
		this.id = id;
		this.texto = texto;
		this.mia = mia;
		this.historia = historia;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CitaUi)) {
			return false;
		}
		CitaUi other = (CitaUi) obj;
		// id is compared with equals on this side, while texto goes through the null-tolerant
		// Intrinsics.areEqual; the two booleans are compared directly.
		return this.id.equals(other.id) && Intrinsics.areEqual(this.texto, other.texto) && this.mia == other.mia && this.historia == other.historia;
	}

	@Override
	public final int hashCode() {
		// Fields are folded in the order id, texto, mia, and then the hash of historia is added
		// last, matching the fields that equals compares.
		return Boolean.hashCode(this.historia) + HashUtils.combineBoolean(HashUtils.combineString(this.id.hashCode() * 31, 31, this.texto), 31, this.mia);
	}

	@Override
	public final String toString() {
		return "CitaUi(id=" + this.id + ", texto=" + this.texto + ", mia=" + this.mia + ", historia=" + this.historia + ")";
	}
}
