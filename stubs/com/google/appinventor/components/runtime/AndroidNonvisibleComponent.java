/*
 * Stand-in for the App Inventor component runtime's AndroidNonvisibleComponent, written for this
 * app: a component with no view, that works for its form.
 */
package com.google.appinventor.components.runtime;

public abstract class AndroidNonvisibleComponent implements Component {
    protected final Form form;

    protected AndroidNonvisibleComponent(Form form) {
        this.form = form;
    }
}
