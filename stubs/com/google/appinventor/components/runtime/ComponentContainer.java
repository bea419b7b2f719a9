/*
 * Stand-in for the App Inventor component runtime's ComponentContainer, written for this app:
 * what a component is made in.
 */
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
    Form $form();
}
