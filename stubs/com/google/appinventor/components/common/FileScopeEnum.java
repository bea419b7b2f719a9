/*
 * Stand-in for the App Inventor component runtime's FileScopeEnum, written for this app: where a
 * screen's files go by default. Shared is the one scope the screen names.
 */
package com.google.appinventor.components.common;

public enum FileScopeEnum {
    Shared
}
