package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The submit callback of ActionLambda2 kind 0 (its only user, through SubmitHolder): a Function2 of
 * the typed text and the chosen option.
 */
public final class ActionWrapper {
    public final Function2 function;

    public ActionWrapper(Function2 function) {
        this.function = function;
    }
}
