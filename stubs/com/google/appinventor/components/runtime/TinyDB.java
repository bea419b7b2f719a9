/*
 * Stand-in for the App Inventor component runtime's TinyDB, written for this app: values stored
 * by tag in the app's preferences under Namespace, kept across restarts.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

public final class TinyDB extends AndroidNonvisibleComponent {
    private String namespace = "TinyDB1";

    public TinyDB(ComponentContainer container) {
        super(container.$form());
    }

    public void Namespace(String namespace) {
        this.namespace = namespace;
    }

    public void StoreValue(String tag, Object value) {
        preferences().edit().putString(tag, String.valueOf(value)).apply();
    }

    public Object GetValue(String tag, Object valueIfTagNotThere) {
        SharedPreferences preferences = preferences();
        return preferences.contains(tag) ? preferences.getString(tag, null) : valueIfTagNotThere;
    }

    private SharedPreferences preferences() {
        return form.getSharedPreferences(namespace, Context.MODE_PRIVATE);
    }
}
