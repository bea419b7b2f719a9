/*
 * Stand-in for the App Inventor component runtime's AppInventorCompatActivity, written for this
 * app: the activity under every screen. Classic mode is the look before the Material themes; the
 * screen's theme comes from the manifest, which gives the Material one that Screen1 asks for.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
    private static boolean classicMode;

    public static void setClassicModeFromYail(boolean classic) {
        classicMode = classic;
    }
}
