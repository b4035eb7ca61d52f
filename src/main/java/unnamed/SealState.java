package unnamed;

/**
 * The state of an invitation exchange as ChatBackgroundTask kind 11 (its only user) reads it: only
 * a SELLADO (sealed: complete and checked) invitation is accepted when its dialog is confirmed.
 */
public enum SealState {
    SELLADO
}
