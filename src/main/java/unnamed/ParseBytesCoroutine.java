package unnamed;

/**
 * Coroutine body that parses bytes from offset with parser and returns null instead of throwing.
 */
public final class ParseBytesCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final byte[] bytes;
    public final int offset;
    public final ByteParser parser;

    public ParseBytesCoroutine(byte[] bArr, int i, ByteParser byteParser, Continuation continuation) {
        super(2, continuation);
        this.bytes = bArr;
        this.offset = i;
        this.parser = byteParser;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ParseBytesCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each run gets a fresh instance carrying the same bytes, offset and parser, plus the
        // scope it was given.
        ParseBytesCoroutine parseBytesCoroutine = new ParseBytesCoroutine(this.bytes, this.offset, this.parser, continuation);
        parseBytesCoroutine.scope = obj;
        return parseBytesCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // A failed resume result is raised here, before any parsing starts.
        ResultKt.checkFailure($result);
        Object parsed;
        try {
            parsed = CloseUtil.parseBytes(this.bytes, this.offset, this.parser, true);
        } catch (Throwable th) {
            // Any Throwable is caught, so a parse failure and a null parse result look the same to
            // the caller.
            parsed = new ResultFailure(th);
        }
        if (parsed instanceof ResultFailure) {
            return null;
        }
        return parsed;
    }
}
