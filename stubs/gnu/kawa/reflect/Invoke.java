/*
 * Stand-in for Kawa 1's gnu.kawa.reflect.Invoke, written for this app: make builds an instance of
 * a named class, invoke calls an object's method by name, each choosing the public constructor or
 * method whose parameters take the arguments. Text (strings, symbols) goes to String parameters,
 * numbers to int ones; a void method gives no value (Values.empty).
 */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Invoke {
    /** (make class-name args...) */
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Class<?> type = Class.forName(args[0].toString());
            for (Constructor<?> constructor : type.getConstructors()) {
                Object[] converted = convert(constructor.getParameterTypes(), args, 1);
                if (converted != null) {
                    try {
                        return constructor.newInstance(converted);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new IllegalArgumentException("no constructor of " + type.getName() + " takes these arguments");
        }
    };

    /** (invoke object method-name args...) */
    public static final Procedure invoke = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Object target = args[0];
            String name = args[1].toString();
            for (Method method : target.getClass().getMethods()) {
                Object[] converted = method.getName().equals(name) ? convert(method.getParameterTypes(), args, 2) : null;
                if (converted != null) {
                    try {
                        Object result = method.invoke(target, converted);
                        return method.getReturnType() == void.class ? Values.empty : result;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new IllegalArgumentException("no method " + name + " of " + target.getClass().getName()
                    + " takes these arguments");
        }
    };

    /** The arguments from index from on, converted to the parameter types, or null when they do not fit. */
    private static Object[] convert(Class<?>[] types, Object[] args, int from) {
        if (types.length != args.length - from) {
            return null;
        }
        Object[] converted = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Object arg = args[from + i];
            Class<?> type = types[i];
            if (type == String.class && (arg instanceof CharSequence || arg instanceof Symbol)) {
                arg = arg.toString();
            } else if (type == int.class && arg instanceof Number) {
                arg = ((Number) arg).intValue();
            } else if (type == boolean.class ? !(arg instanceof Boolean) : arg != null && !type.isInstance(arg)) {
                return null;
            }
            converted[i] = arg;
        }
        return converted;
    }
}
