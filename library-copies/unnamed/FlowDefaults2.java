/*
 * Builds a modifier once, when the class loads, and publishes it as defaultFlow. The chain pads
 * the companion modifier, adds gestures and then applies paddingWith.
 */
package unnamed;

public abstract class FlowDefaults2 {
  public static final Modifier defaultFlow;

  static {
    MediaDecoder.paddingWith(
        GestureUtils.withGestures(
            ByteArrayUtils.applyTo(ModifierFactory.companion, new PaddingLambda((byte) 0)),
            true,
            new SimpleLambda((byte) 0)
        ),
        10.0f,
        0.0f,
        2
    );
    // The stored chain uses variant 1 of both lambdas and gives paddingWith 0.0f, then 10.0f, with
    // flag 1.
    Modifier flow = MediaDecoder.paddingWith(
        GestureUtils.withGestures(
            ByteArrayUtils.applyTo(ModifierFactory.companion, new PaddingLambda((byte) 1)),
            true,
            new SimpleLambda((byte) 1)
        ),
        0.0f,
        10.0f,
        1
    );
    defaultFlow = flow;
  }
}
