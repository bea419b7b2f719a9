/*
 * Stand-in for Kawa 1's kawa.standard.throw_name, written for this app: (throw key) throws key
 * when it is a Throwable, else an exception named by it.
 */
package kawa.standard;

import gnu.mapping.Procedure;

public class throw_name {
    public static final Procedure throwName = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            if (args[0] instanceof Throwable) {
                throw (Throwable) args[0];
            }
            throw new RuntimeException(String.valueOf(args[0]));
        }
    };
}
