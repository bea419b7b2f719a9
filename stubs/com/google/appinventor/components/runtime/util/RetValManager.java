/*
 * Plain stand-in for the App Inventor component runtime's RetValManager, written for this app: in
 * the live-coding companion it is the channel that sends results and errors back to the blocks
 * editor. The companion is not rebuilt here, so an error sent is logged.
 */
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
