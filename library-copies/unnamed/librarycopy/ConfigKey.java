package unnamed.librarycopy;

import unnamed.*;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library code that the compiler merged into ConfigKey (Compose foundation: the key of the
 * overscroll effect factory cache: context, density, glow colour and padding).
 * The build uses the real libraries; this copy stays out of it.
 */
/**
 * Value key over context, settings, timeout and payload. equals and hashCode use the same four
 * fields, so equal keys hash alike.
 */
public final class ConfigKey {
	public final Context context;
	public final Insets payload;
	public final Alignment settings;
	public final long timeoutMillis;

	public ConfigKey(Context context, Alignment settings, long timeoutMillis, Insets payload) {
		this.context = context;
		this.settings = settings;
		this.timeoutMillis = timeoutMillis;
		this.payload = payload;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		Class<?> otherClass = obj != null ? obj.getClass() : null;
		// Requires an exact class match. A null argument yields a null class and compares unequal.
		if (!ConfigKey.class.equals(otherClass)) {
			return false;
		}
		obj.getClass();
		if (!ku1.h(this.context, ((ConfigKey) obj).context) || !ku1.h(this.settings, ((ConfigKey) obj).settings)) {
			return false;
		}
		long otherTimeout = ((ConfigKey) obj).timeoutMillis;
		int i = yd0.h;
		// The timeout goes through u64.a rather than ==, matching how hashCode folds it with
		// LongHashes.combine.
		return u64.a(this.timeoutMillis, otherTimeout) && this.payload.equals(((ConfigKey) obj).payload);
	}

	@Override
	public final int hashCode() {
		int hashCode = (this.settings.hashCode() + (this.context.hashCode() * 31)) * 31;
		int i = yd0.h;
		return this.payload.hashCode() + LongHashes.combine(this.timeoutMillis, hashCode, 31);
	}
}
