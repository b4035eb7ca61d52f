/*
 * Several small coroutine bodies share one suspend lambda, and the final state byte picks which
 * body runs. Each constructor stores its captured values in the three untyped slots first, second
 * and third, whose meaning differs per state, then sets state. A coroutine builder calls invoke
 * with a scope and a completion. invoke asks create for a fresh copy bound to that completion,
 * then runs invokeSuspend on the copy with Unit. For states 4 and up, create also stores the
 * receiver scope in a slot, and only the default branch uses it, to launch a follow-up coroutine.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import es.cynovex.p2pmsg.transport.TorTransport;
import es.cynovex.privchat.service.PrivChatService;

import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

public final class ChatStartupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in invoke, invokeSuspend and create; 2 has no case of its own in
     * invokeSuspend or create, so it takes the default branch there, as 7 does.
     */
    public final byte state;
    /**
     * What the slots hold depends on state: first is a MutableState for 0 and 1, a Context for 3,
     * the receiver scope for 4, and the engine, transport or box for 5 to 7.
     */
    public Object first;
    public final Object third;
    public Object second;

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.state) {
            case 0:
                return ((ChatStartupContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ChatStartupContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ChatStartupContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ChatStartupContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ChatStartupContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ChatStartupContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((ChatStartupContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ChatStartupContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * This general form is used by create for states 5, 6 and 7; second stays null here, and
     * create fills it with the receiver scope right after.
     */
    public ChatStartupContinuation(Object first, Object third, Continuation continuation, byte state) {
        super(2, continuation);
        this.state = state;
        this.first = first;
        this.third = third;
    }

    /**
     * State 4 reads a vault file; create puts the receiver scope into first after building this.
     */
    public ChatStartupContinuation(ChatEngine chatEngine, String str, Continuation continuation) {
        super(2, continuation);
        this.state = 4;
        this.third = chatEngine;
        this.second = str;
    }

    /**
     * State 3 checks a password against the stored key.
     */
    public ChatStartupContinuation(Context context, ManagerHolder managerHolder, String str, Continuation continuation) {
        super(2, continuation);
        this.state = 3;
        this.first = context;
        this.third = managerHolder;
        this.second = str;
    }

    /**
     * State 1 holds a progress callback, a task and a flag.
     */
    public ChatStartupContinuation(Function1 function, Function0 task, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.state = 1;
        this.second = function;
        this.third = task;
        this.first = mutableState;
    }

    /**
     * State 0 holds optional text and two states to update.
     */
    public ChatStartupContinuation(String str, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.state = 0;
        this.second = str;
        this.first = mutableState;
        this.third = mutableState2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i;
        switch (this.state) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, so no branch acts on a
                // failed resume.
                ResultKt.throwOnFailure(result);
                String text = (String) this.second;
                // Null text leaves both states untouched; otherwise the text is stored and the
                // mode switches to BridgeMode.PROPIOS.
                if (text != null) {
                    ((MutableState) this.first).setValue(text);
                    ((MutableState) this.third).setValue(BridgeMode.PROPIOS);
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                MutableState flag = (MutableState) this.first;
                List list = SharedLists.items;
                // Only when the flag is true: the callback gets 1.0f first, then the task runs.
                if (((Boolean) flag.getValue()).booleanValue()) {
                    ((Function1) this.second).invoke(new Float(1.0f));
                    ((Function0) this.third).invoke();
                }
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(result);
                Context context = (Context) this.first;
                String password = (String) this.second;
                // Key held by the manager's secret, compared below with one derived from the
                // entered password.
                byte[] storedKey = ((ManagerHolder) this.third).manager.secret.salt;
                // Compare the key derived from the entered password with the stored one
                try {
                    byte[] derivedKey = EncryptedDatabases.filesDirectory(context).deriveKey(password).salt;
                    // i is 1 only when the two arrays match; any exception while deriving counts
                    // as 0, so a failing derivation is treated like a wrong password.
                    i = MessageDigest.isEqual(storedKey, derivedKey) ? 1 : 0;
                } catch (Exception unused) {
                    i = 0;
                }
                // On a match the lockout flag is cleared, lockoutUntil becomes -1 and the stored
                // failed_attempts counter is reset to 0; a mismatch changes none of these here.
                if (i != 0) {
                    CardComposables.lockedOut = false;
                    CardComposables.lockoutUntil = -1L;
                    context.getApplicationContext().getSharedPreferences("privchat_ui", 0).edit().putInt("failed_attempts", 0).apply();
                }
                // This branch returns a Boolean rather than Unit, true only for a match.
                return Boolean.valueOf(i != 0);
            case 4:
                CoroutineScope vaultScope = (CoroutineScope) this.first;
                ResultKt.throwOnFailure(result);
                ChatEngine vaultEngine = (ChatEngine) this.third;
                String vaultPath = (String) this.second;
                Object vaultResult;
                try {
                    // A throw is wrapped in Result.Failure so the check below can turn it into
                    // null.
                    vaultResult = vaultEngine.readVaultFile(vaultPath);
                } catch (Throwable th) {
                    vaultResult = new Result.Failure(th);
                }
                // A thrown read gives null; any other value is returned as is.
                if (vaultResult instanceof Result.Failure) {
                    return null;
                }
                return vaultResult;
            case 5:
                CoroutineScope engineScope = (CoroutineScope) this.second;
                ResultKt.throwOnFailure(result);
                ChatEngine chatEngine = (ChatEngine) this.first;
                EngineItem engineItem = (EngineItem) this.third;
                try {
                    // Any Throwable from process is swallowed, so processing errors never reach
                    // the caller.
                    chatEngine.process(engineItem.value);
                } catch (Throwable th) {
                    // failures are ignored
                }
                return Unit.INSTANCE;
            case 6:
                CoroutineScope torScope = (CoroutineScope) this.second;
                ResultKt.throwOnFailure(result);
                // A throw from start or resumenTor propagates; only failures of notificarBuzon are
                // swallowed below.
                TorStatus torStatus = ((TorTransport) this.first).start();
                PrivChatService privChatService = (PrivChatService) this.third;
                privChatService.resumenTor(torStatus);
                try {
                    privChatService.notificarBuzon();
                } catch (Throwable th) {
                    // failures are ignored
                }
                return Unit.INSTANCE;
            default:
                Unit unit = Unit.INSTANCE;
                CoroutineScope startupScope = (CoroutineScope) this.second;
                ResultKt.throwOnFailure(result);
                ValueBox valueBox = (ValueBox) this.first;
                // Starts the transport of the boxed ChatManager and reports the status; the rest
                // runs only when that status is Online.
                TorStatus startupStatus = ((ChatManager) valueBox.value).torTransport.start();
                PrivChatService chatService = (PrivChatService) this.third;
                chatService.resumenTor(startupStatus);
                if (startupStatus instanceof Online) {
                    chatService.torListo = true;
                    // Launched in the receiver scope kept in second with the same box; the steps
                    // below do not wait for it.
                    BuildersKt.launch(startupScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TorOnlineContinuation((ValueBox) valueBox, null, (byte) 0));
                    ((ChatManager) valueBox.value).app.expireStaleEntries();
                    ((ChatManager) valueBox.value).getClass();
                    Object startResult;
                    try {
                        ((ChatManager) valueBox.value).canalStore.startChannels();
                        startResult = unit;
                    } catch (Throwable th) {
                        startResult = new Result.Failure(th);
                    }
                    // A failed channel start is only logged and does not stop the poll below.
                    Throwable startError = ResultKt2.exceptionOrNull(startResult);
                    if (startError != null) {
                        Log.w("PrivChatService", "Arranque de canales fallido", startError);
                    }

                    Object pollResult;
                    try {
                        // Sums the per-channel counts from pollChannels(false): values 2, 0 and 3
                        // give 5, and an empty map gives 0.
                        Iterable iterable = (Iterable) ((ChatManager) valueBox.value).canalStore.pollChannels(false).values();
                        int total = 0;
                        iterable.getClass();
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            total += ((Number) it.next()).intValue();
                        }
                        pollResult = new Integer(total);
                    } catch (Throwable th) {
                        pollResult = new Result.Failure(th);
                    }
                    // As with the start, a failed poll is only logged.
                    Throwable pollError = ResultKt2.exceptionOrNull(pollResult);
                    if (pollError != null) {
                        Log.w("PrivChatService", "Sondeo inicial de canales fallido", pollError);
                    }
                }
                // Unit is returned whether or not the transport came online.
                return unit;
        }
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // Builds a fresh instance with the same state and captured slots, bound to the new
        // continuation; state 2 and any other unmatched value produce a state 7 copy.
        switch (this.state) {
            case 0:
                return new ChatStartupContinuation((String) this.second, (MutableState) this.first, (MutableState) this.third, continuation);
            case 1:
                return new ChatStartupContinuation((Function1) this.second, (Function0) this.third, (MutableState) this.first, continuation);
            case 3:
                return new ChatStartupContinuation((Context) this.first, (ManagerHolder) this.third, (String) this.second, continuation);
            case 4:
                ChatStartupContinuation vaultCopy = new ChatStartupContinuation((ChatEngine) this.third, (String) this.second, continuation);
                // The receiver scope goes into first for state 4 but into second for 5 to 7,
                // matching where invokeSuspend reads it.
                vaultCopy.first = receiver;
                return vaultCopy;
            case 5:
                ChatStartupContinuation engineCopy = new ChatStartupContinuation((ChatEngine) this.first, (EngineItem) this.third, continuation, (byte) 5);
                engineCopy.second = receiver;
                return engineCopy;
            case 6:
                ChatStartupContinuation torCopy = new ChatStartupContinuation((TorTransport) this.first, (PrivChatService) this.third, continuation, (byte) 6);
                torCopy.second = receiver;
                return torCopy;
            default:
                ChatStartupContinuation startupCopy = new ChatStartupContinuation((ValueBox) this.first, (PrivChatService) this.third, continuation, (byte) 7);
                startupCopy.second = receiver;
                return startupCopy;
        }
    }
}
