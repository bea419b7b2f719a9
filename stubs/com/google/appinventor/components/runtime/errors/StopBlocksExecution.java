/*
 * Stand-in for the App Inventor component runtime's StopBlocksExecution, written for this app:
 * thrown to stop the blocks that are running.
 */
package com.google.appinventor.components.runtime.errors;

public class StopBlocksExecution extends RuntimeException {
}
