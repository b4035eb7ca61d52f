/*
 * A deferred task that acts only while the owner's e() still returns the instance captured at
 * construction. On a match it stores request.d(expected, true) in owner.w, hands that value with
 * the target and force flag to the lb4 found in the registry under ab4.b, and finally calls
 * owner.S().
 */
package unnamed;

import java.util.Objects;

public final class ReadyNotifier implements Runnable {
	public final za4 owner;
	public final ab4 registry;
	public final hx expected;
	public final nt3 request;
	public final i24 target;
	public final boolean force;

	/**
	 * The constructor takes request second and registry fourth, an order that differs from the
	 * field declarations, so callers must match this signature exactly.
	 */
	public ReadyNotifier(za4 owner, nt3 request, hx expected, ab4 registry, i24 target, boolean force) {
		this.owner = owner;
		this.request = request;
		this.expected = expected;
		this.registry = registry;
		this.target = target;
		this.force = force;
	}

	@Override
	public final void run() {
		za4 owner = this.owner;
		hx current = owner.e();
		hx expected = this.expected;
		// Only continue while the owner is still bound to the expected instance
		if (expected != current) {
			return;
		}
		// owner.w is written before the registry lookup, so it is already set even if the lookup
		// below throws.
		owner.w = this.request.d(expected, true);

		vk option = ab4.b;
		ab4 registry = this.registry;
		lb4 output = (lb4) registry.e(option);
		// If the registry holds nothing under ab4.b, this throws NullPointerException, and neither
		// f nor owner.S() runs.
		Objects.requireNonNull(output);
		output.f(owner.w, this.target, this.force);
		owner.S();
	}
}
