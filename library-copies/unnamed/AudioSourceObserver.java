/*
 * Receives provider state updates and errors for an AudioSource, bound to the session token that
 * was current when the observer was built. Both callbacks act only while that token is still the
 * source's current one, so a stale observer does nothing.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class AudioSourceObserver implements Observer {
    public final AudioSource owner;
    public final SessionToken generation;

    public AudioSourceObserver(AudioSource audioSource, SessionToken sessionToken) {
        this.owner = audioSource;
        this.generation = sessionToken;
    }

    @Override // unnamed.Observer
    public final void onValue(Object obj) {
        ProviderState state = (ProviderState) obj;
        AudioSource audioSource = this.owner;
        SessionToken sessionToken = audioSource.l;
        SessionToken sessionToken2 = this.generation;
        // This is an identity comparison, so once the source holds a different token object, even
        // an equal one, this observer is stale.
        if (sessionToken == sessionToken2) {
            Objects.toString(audioSource.h);
            state.toString();
            ComposeUtils2.isLoggable(3, "AudioSource");
            // When the same state object arrives again, h is left as it is and f() is not called.
            if (audioSource.h != state) {
                audioSource.h = state;
                audioSource.f();
            }
        }
    }

    @Override // unnamed.Observer
    public final void onError(Throwable th) {
        AudioSource audioSource = this.owner;
        SessionToken sessionToken = audioSource.l;
        SessionToken sessionToken2 = this.generation;
        if (sessionToken == sessionToken2) {
            Executor executor = audioSource.j;
            TaggedHolder taggedHolder = audioSource.k;
            // Without both an executor and a callback holder, the error is dropped.
            if (executor == null || taggedHolder == null) {
                return;
            }
            executor.execute(new CallbackRunnable(taggedHolder, th, (byte) 5));
        }
    }
}
