/*
 * Stand-in for Kawa 1's kawa.standard.require, written for this app: find gives a module class's
 * registered instance, making and registering one the first time.
 */
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    public static Object find(String className) throws ReflectiveOperationException {
        Object module = ModuleInfo.instances.get(className);
        if (module == null) {
            module = Class.forName(className).getDeclaredConstructor().newInstance();
            ModuleInfo.register(module);
        }
        return module;
    }
}
