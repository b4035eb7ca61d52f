package unnamed;

import kotlin.coroutines.Continuation;

public interface Animator {
   Object animate(FrameClock clock, float value, Continuation continuation);
}
