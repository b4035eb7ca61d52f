/*
 * Function0 whose invoke returns a value chosen by the byte given at construction. Kinds 0, 4 and
 * 5 give null, 10 and 11 give TorTransport's empty string and unit result, 13 gives the shared
 * empty list holder, and 14 gives the current wall-clock time in milliseconds. Any other kind
 * throws IllegalStateException.
 */
package unnamed;

import es.cynovex.p2pmsg.transport.TorTransport;

import java.lang.reflect.Method;
import java.util.BitSet;
import java.util.Iterator;
import java.util.ListIterator;
import kotlin.jvm.functions.Function0;

public class ValueSupplier2 implements Function0 {
    public final byte kind;

    public ValueSupplier2(byte b) {
        this.kind = b;
    }

    /**
     * The owner argument is not stored; only kind is kept, so both constructors build equivalent
     * suppliers.
     */
    public ValueSupplier2(Object owner, byte b) {
        this.kind = b;
    }

    /** invoke() under the name the mesh send loop (TaskDispatcher kind 23) calls on MeshSender.clock. */
    public final Object run() {
        return invoke();
    }

    @Override // unnamed.Task
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return null;
            case 4:
            case 5:
                return null;
            case 10:
                return TorTransport.emptyString();
            case 11:
                return TorTransport.unitResult();
            case 13:
                return EmptyListHolder.INSTANCE;
            case 14:
                return Long.valueOf(System.currentTimeMillis());
        }
        // Other kinds are the library part, kept in librarycopy/ValueSupplier2.
        throw new IllegalStateException("ValueSupplier2: no value of kind " + this.kind);
    }
}
