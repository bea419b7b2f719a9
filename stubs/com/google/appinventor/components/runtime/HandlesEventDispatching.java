/*
 * Stand-in for the App Inventor component runtime's HandlesEventDispatching, written for this
 * app: what EventDispatcher hands the events to.
 */
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
    /** Runs the handler of componentName's event if component is that component; true when it ran. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
