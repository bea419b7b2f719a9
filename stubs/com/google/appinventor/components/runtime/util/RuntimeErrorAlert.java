/*
 * Stand-in for the App Inventor component runtime's RuntimeErrorAlert, written for this app: a
 * dialog with the error's title and message, whose one button finishes the screen.
 */
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public class RuntimeErrorAlert {
    public static void alert(Activity activity, boolean cancelable, String message, String title, String buttonText) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setNeutralButton(buttonText, (dialog, which) -> activity.finish())
                .show();
    }
}
