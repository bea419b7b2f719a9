/*
 * Stand-in for the App Inventor component runtime's Component, written for this app: what a
 * screen is made of.
 */
package com.google.appinventor.components.runtime;

public interface Component {
    /** The form binds each component under its name; the components here have no use for it. */
    default void setComponentName(String name) {
    }
}
