/*
 * Stand-in for Kawa 1's gnu.mapping.CallContext, written for this app: the calling thread's
 * context, where a module's match step leaves the procedure, the argument count (pc) and the
 * arguments for its apply step, and where results are written (consumer).
 */
package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

public class CallContext {
    private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

    public Consumer consumer = VoidConsumer.instance;
    public Procedure proc;
    public int pc;
    public Object value1;
    public Object value2;
    public Object value3;
    public Object value4;

    public static CallContext getInstance() {
        return current.get();
    }
}
