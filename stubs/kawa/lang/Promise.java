/*
 * Stand-in for Kawa 1's kawa.lang.Promise, written for this app: a delayed call of a procedure
 * with no arguments, made the first time it is forced and remembered after.
 */
package kawa.lang;

import gnu.mapping.Procedure;

public class Promise {
    private Procedure thunk;
    private Object value;

    public Promise(Procedure thunk) {
        this.thunk = thunk;
    }

    public Object force() throws Throwable {
        if (thunk != null) {
            value = thunk.apply0();
            thunk = null;
        }
        return value;
    }
}
