/*
 * Stand-in for the App Inventor component runtime's FilePicker, written for this app: a button
 * in its form's column that opens the system's document picker for MimeType. The picked
 * document's URI becomes Selection and raises AfterPicking; a cancelled pick changes nothing.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

public final class FilePicker implements Component {
    private final Form form;
    private final Button button;
    private final int requestCode;
    private String mimeType = "*/*";
    private String selection = "";

    public FilePicker(ComponentContainer container) {
        form = container.$form();
        button = new Button(form);
        button.setOnClickListener(view -> Open());
        form.layout.addView(button);
        requestCode = form.resultReceivers.size();
        form.resultReceivers.add(this::picked);
    }

    public void MimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void Text(String text) {
        button.setText(text);
    }

    public void Visible(boolean visible) {
        button.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void Open() {
        form.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType(mimeType), requestCode);
    }

    public String Selection() {
        return selection;
    }

    private void picked(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            selection = data.getData().toString();
            EventDispatcher.dispatchEvent(form, this, "AfterPicking");
        }
    }
}
