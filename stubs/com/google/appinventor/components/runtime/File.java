/*
 * Stand-in for the App Inventor component runtime's File, written for this app: ReadFrom reads a
 * text (a content: URI through the ContentResolver, a file: URI or an absolute path from the file
 * system) and raises GotText; what cannot be read raises the form's ErrorOccurred.
 */
package com.google.appinventor.components.runtime;

import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class File extends AndroidNonvisibleComponent {
    /** The error number of a file that cannot be read. */
    static final int ERROR_CANNOT_READ_FILE = 2101;

    public File(ComponentContainer container) {
        super(container.$form());
    }

    public void ReadFrom(String fileName) {
        Uri uri = Uri.parse(fileName);
        String text;
        try (InputStream in = "content".equals(uri.getScheme()) ? form.getContentResolver().openInputStream(uri)
                : new FileInputStream(uri.getPath())) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException | SecurityException e) {
            form.ErrorOccurred(this, "ReadFrom", ERROR_CANNOT_READ_FILE, "Cannot read " + fileName + ": " + e.getMessage());
            return;
        }
        EventDispatcher.dispatchEvent(form, this, "GotText", text);
    }
}
