/*
 * Suspend lambda that parses a captured byte array from a given offset with a given parser,
 * yielding the parse result or null when parsing throws. invoke builds a fresh instance through
 * create and runs it at once with Unit, so the call returns its result directly without
 * suspending.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ParseBytesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the scope argument.
     */
    public Object scope;
    public final byte[] bytes;
    public final int offset;
    public final PointQuad parser;

    public ParseBytesCoroutine(byte[] bArr, int i, PointQuad byteParser, Continuation continuation) {
        super(2, continuation);
        this.bytes = bArr;
        this.offset = i;
        this.parser = byteParser;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ParseBytesCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets a new instance that shares the same array, offset and parser
        // references.
        ParseBytesCoroutine parseBytesCoroutine = new ParseBytesCoroutine(this.bytes, this.offset, this.parser, continuation);
        parseBytesCoroutine.scope = obj;
        return parseBytesCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Rethrows if the coroutine was resumed with a failure, before any parsing starts.
        ResultKt.throwOnFailure($result);
        Object parsed;
        try {
            parsed = CloseUtil.parseBytes(this.bytes, this.offset, this.parser, true);
        } catch (Throwable th) {
            // Any Throwable from parsing is wrapped and then mapped to null, so callers see null
            // rather than an exception.
            parsed = new Result.Failure(th);
        }
        if (parsed instanceof Result.Failure) {
            return null;
        }
        return parsed;
    }
}
