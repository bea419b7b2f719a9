/*
 * Stand-in for the App Inventor component runtime's Form, written for this app: a screen. It lays
 * out a vertical column for its components' views, runs the screen's $define, then raises the
 * screen's Initialize. It is the container of its components, takes the screen properties that
 * the blocks set, raises ErrorOccurred for its components' errors and hands activity results back
 * to the component that asked.
 */
package com.google.appinventor.components.runtime;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.appinventor.components.common.FileScopeEnum;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public abstract class Form extends AppInventorCompatActivity implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;

    /** The column that holds the components' views. */
    LinearLayout layout;
    /** Each activity result's receiver, by request code. */
    final List<BiConsumer<Integer, Intent>> resultReceivers = new ArrayList<>();
    private FileScopeEnum defaultFileScope;
    private boolean showListsAsJson;
    private String sizing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
        EventDispatcher.dispatchEvent(this, this, "Initialize");
    }

    public abstract void $define();

    /** The screen started last. */
    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    public Form $form() {
        return this;
    }

    /** Called for each component once all have their properties; none of the components here waits for it. */
    public void callInitialize(Object component) {
    }

    public void ErrorOccurred(Component component, String functionName, int errorNumber, String message) {
        EventDispatcher.dispatchEvent(this, this, "ErrorOccurred", component, functionName, errorNumber, message);
    }

    public void PermissionDenied(Component component, String functionName, String permissionName) {
        EventDispatcher.dispatchEvent(this, this, "PermissionDenied", component, functionName, permissionName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        resultReceivers.get(requestCode).accept(resultCode, data);
    }

    public void ActionBar(boolean enabled) {
        if (enabled) {
            getActionBar().show();
        } else {
            getActionBar().hide();
        }
    }

    public void AppName(String name) {
        setTitle(name);
    }

    public void BackgroundColor(int argb) {
        layout.setBackgroundColor(argb);
    }

    public void DefaultFileScope(FileScopeEnum scope) {
        defaultFileScope = scope;
    }

    /** The bundled image shown for this screen's task. */
    public void Icon(String assetName) throws IOException {
        try (InputStream image = getAssets().open(assetName)) {
            setTaskDescription(new ActivityManager.TaskDescription(null, BitmapFactory.decodeStream(image)));
        }
    }

    public void PrimaryColor(int argb) {
        getActionBar().setBackgroundDrawable(new ColorDrawable(argb));
    }

    public void PrimaryColorDark(int argb) {
        getWindow().setStatusBarColor(argb);
    }

    public void ScreenOrientation(String orientation) {
        setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public void ShowListsAsJson(boolean json) {
        showListsAsJson = json;
    }

    public void Sizing(String sizing) {
        this.sizing = sizing;
    }

    public void TitleVisible(boolean visible) {
        getActionBar().setDisplayShowTitleEnabled(visible);
    }
}
