/*
 * Builds Screen1 through its lifecycle under Robolectric and prints what the screen ended up with:
 * its title, the last URL its WebView loaded, whether the action bar and title show, the column's
 * background colour and the class of each component field.
 */
package valvadex.ai_julianjdeguzman21.AlriLix;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: takes Screen1 through its lifecycle in Robolectric and prints what the screen holds.
 * Run by the README's start command, not by the test command.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1Launcher {
    @Test
    public void start() {
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        // The first child of the content view is the column that Form.onCreate set as content
        // view; BackgroundColor paints it, which is why the cast to ColorDrawable holds.
        ViewGroup column = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("Screen1 started: " + screen.getTitle());
        System.out.println("page loaded: " + shadowOf((WebView) screen.WebViewer1.getView()).getLastLoadedUrl());
        System.out.println("action bar shows: " + screen.getActionBar().isShowing() + ", title shows: "
                + ((screen.getActionBar().getDisplayOptions() & android.app.ActionBar.DISPLAY_SHOW_TITLE) != 0));
        // %08x prints all eight hex digits of the ARGB int with alpha first, so 0xff000000 prints
        // as #ff000000.
        System.out.printf("background colour: #%08x%n", ((ColorDrawable) column.getBackground()).getColor());
        for (Object component : new Object[] {screen.WebViewer1, screen.FilePicker1, screen.File1, screen.TinyDB1,
                screen.WebViewerControls1}) {
            System.out.println("component made: " + component.getClass().getName());
        }
    }
}
