/*
 * Stand-in for Kawa 1's gnu.expr.ModuleInfo, written for this app: the running instance of each
 * module class, which kawa.standard.require finds.
 */
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
    public static final Map<String, Object> instances = new ConcurrentHashMap<>();

    public static void register(Object module) {
        instances.put(module.getClass().getName(), module);
    }
}
