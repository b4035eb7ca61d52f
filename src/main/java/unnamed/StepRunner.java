package unnamed;

/**
 * One step of work that ParallelStepRunner (mode 2, its only user, through ActionRunner2.stateOf
 * and ByteResultCallback) runs off the main thread on a byte payload: state is the value the
 * screen's progress state shows for it, run does the step on (bytes, index) and returns its
 * result. Nothing in the tree creates a ParallelStepRunner of mode 2, so no implementation of it is
 * in the tree either.
 */
public interface StepRunner {
    Object state();

    Object run(byte[] bytes, int index);
}
