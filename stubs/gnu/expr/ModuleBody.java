/*
 * Stand-in for Kawa 1's gnu.expr.ModuleBody, written for this app: the code behind a module's
 * ModuleMethods. A call first asks matchN whether the method takes these arguments (0 accepts and
 * fills the CallContext; anything else refuses, NO_MATCH for a count it does not take, the
 * subclass's own codes for a wrong type at position code & 0xffff), then applyN runs it. A
 * subclass overrides both for its selectors; these defaults take none.
 */
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public class ModuleBody {
    public static final int NO_MATCH = -983040;

    public int match0(ModuleMethod proc, CallContext context) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod proc, Object value1, CallContext context) {
        return NO_MATCH;
    }

    public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
        return NO_MATCH;
    }

    public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
            CallContext context) {
        return NO_MATCH;
    }

    public Object apply0(ModuleMethod method) throws Throwable {
        throw unknown(method);
    }

    public Object apply1(ModuleMethod method, Object value1) throws Throwable {
        throw unknown(method);
    }

    public Object apply2(ModuleMethod method, Object value1, Object value2) throws Throwable {
        throw unknown(method);
    }

    public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4)
            throws Throwable {
        throw unknown(method);
    }

    /**
     * Ends a module's run: puts back the consumer that the run replaced and lets out the failure
     * that the run caught, if any.
     */
    public static void runCleanup(CallContext context, Throwable failure, Consumer saved) {
        context.consumer = saved;
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        }
        if (failure instanceof Error) {
            throw (Error) failure;
        }
        if (failure != null) {
            throw new RuntimeException(failure);
        }
    }

    private static IllegalArgumentException unknown(ModuleMethod method) {
        return new IllegalArgumentException("no procedure for selector " + method.selector);
    }
}
