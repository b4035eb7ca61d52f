package unnamed;

/**
 * What ChatEngine.checkContactKey found for a scanned verification code: KeyMatch (the contact's
 * key, now verified), SelfKey (our own), KeyOwner (another contact's, with its name), UnknownKey,
 * or KeyError (not a code, or the contact or its keys are missing).
 */
public abstract class ProfileData {
}
