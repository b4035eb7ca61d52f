/*
 * A one-argument function (the super(1) arity) that adds the container to container.q with
 * container.r, then calls container.j with the stored content, policy, label and callbacks, and
 * returns an r2 built from the container.
 */
package unnamed;

public final class AddViewLambda extends mx1 implements zf1 {
	public final az2 container;
	public final xf1 content;
	public final cz2 policy;
	public final String label;
	public final sx1 callbacks;

	public AddViewLambda(az2 container, xf1 content, cz2 policy, String label, sx1 callbacks) {
		super(1);
		this.container = container;
		this.content = content;
		this.policy = policy;
		this.label = label;
		this.callbacks = callbacks;
	}

	@Override
	public final Object g(Object obj) {
		tw0 scope = (tw0) obj;
		az2 container = this.container;
		// The view is added before j runs, so j always works on a container that is already
		// attached.
		container.q.addView(container, container.r);
		container.j(this.content, this.policy, this.label, this.callbacks);
		return new r2(container, (byte) 3);
	}
}
