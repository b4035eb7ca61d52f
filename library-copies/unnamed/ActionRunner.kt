/*
 * Runs an owner's callbacks on a target: runInput gives owner.action the stored input, and
 * runScope gives owner.effect an ActionScope with a fresh ValueBox.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ActionRunner(
    @JvmField val owner: ActionOwner,
    @JvmField val target: ActionTarget,
    @JvmField val input: Any?
) {
    /**
     * Leaves input null, so runInput passes null to the action.
     */
    constructor(owner: ActionOwner, target: ActionTarget) : this(owner, target, null)

    suspend fun runInput() {
        val action = owner.action
        action.invoke(target, input)
    }

    suspend fun runScope(scope: CoroutineScope) {
        val output = ValueBox<Any?>()
        val effect = owner.effect
        effect.invoke(ActionScope(output, scope, owner, target, 0))
    }
}
