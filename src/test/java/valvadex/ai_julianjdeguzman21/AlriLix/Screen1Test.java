/*
 * Drives Screen1 under Robolectric through the string channel its WebViewer gives the page as
 * AppInventor, and checks the reply to each kind of value. PICK opens a text document picker whose
 * result comes back as FILE2: plus the URI and contents, or as ERR:. A D: value is stored and read
 * back by LOAD, even across restarts. Other values are left alone, and a failing handler shows a
 * Runtime Error alert. The helpers keep one order: setWebViewString, then idle the main looper so
 * the posted WebViewStringChange runs, then read getWebViewString. The last tests call the
 * screen's procedure fields, generic event delegation and a REPL run directly.
 */
package valvadex.ai_julianjdeguzman21.AlriLix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kawa.lib.misc;

import org.alrilix.webview.WebViewerControls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /**
     * setup() runs create, start, postCreate, resume and visible, so Form.onCreate has built the
     * column, run $define and raised Initialize before the controller is returned.
     */
    private static ActivityController<Screen1> start() {
        return Robolectric.buildActivity(Screen1.class).setup();
    }

    private static WebViewer.WebViewInterface page(WebViewer webViewer) {
        // This is the WebViewInterface the WebViewer registered under AppInventor, the object the
        // page's script would call; the cast holds because WebViewer registers exactly that type.
        return (WebViewer.WebViewInterface) shadowOf((WebView) webViewer.getView()).getJavascriptInterface("AppInventor");
    }

    /** Writes value as the page would and lets the main thread handle it; returns what the page then reads. */
    private static String write(WebViewer webViewer, String value) {
        page(webViewer).setWebViewString(value);
        // setWebViewString stores the value at once but posts the WebViewStringChange dispatch;
        // without idling, the handler would not have run and the read would give back the raw
        // value.
        shadowOf(Looper.getMainLooper()).idle();
        // The result is the handler's reply if it set WebViewString, else the value just written,
        // as when XD:abc comes back unchanged.
        return page(webViewer).getWebViewString();
    }

    private static ShadowActivity.IntentForResult pick(Screen1 screen) {
        write(screen.WebViewer1, "PICK");
        // The recorded request carries the intent and the request code that Form.onActivityResult
        // uses to index resultReceivers and reach the FilePicker.
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    private static String pickResult(Screen1 screen, int resultCode, Intent data) {
        ShadowActivity.IntentForResult request = pick(screen);
        // receiveResult routes to onActivityResult; FilePicker raises AfterPicking only for
        // RESULT_OK with non-null data holding a URI, so a cancelled pick posts nothing.
        shadowOf(screen).receiveResult(request.intent, resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
        return page(screen.WebViewer1).getWebViewString();
    }

    @Test
    public void startShowsTheBundledPageWithTheScreenProperties() throws Exception {
        Screen1 screen = start().get();
        WebView webView = (WebView) screen.WebViewer1.getView();
        // Checking the asset's text as well matters, because a matching loaded URL says nothing
        // about whether the bundled file exists or talks to the screen.
        assertEquals("file:///android_asset/index.html", shadowOf(webView).getLastLoadedUrl());
        try (InputStream page = screen.getAssets().open("index.html")) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("setWebViewString"));
        }
        // WebViewer.Height turns -2 into MATCH_PARENT, so the page fills the column's height.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, webView.getLayoutParams().height);
        assertFalse(webView.getSettings().getDisplayZoomControls());
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertEquals(0xff183b83, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        assertTrue(screen.getActionBar().isShowing());
        // Zero after masking means TitleVisible turned the title off, while the action bar itself
        // is still shown.
        assertEquals(0, screen.getActionBar().getDisplayOptions() & android.app.ActionBar.DISPLAY_SHOW_TITLE);
        assertNotNull(screen.FilePicker1);
        assertNotNull(screen.File1);
        assertNotNull(screen.TinyDB1);
        assertNotNull(screen.WebViewerControls1);
        // The static Screen1 field must point at the instance just created.
        assertSame(screen, Screen1.Screen1);
    }

    @Test
    public void hideZoomControlsWithoutWebViewerDoesNothing() {
        Screen1 screen = start().get();
        // A controls object given no WebViewer must leave the existing zoom setting as it was and
        // must not throw.
        new WebViewerControls(screen).HideZoomControls(null);
        assertFalse(((WebView) screen.WebViewer1.getView()).getSettings().getDisplayZoomControls());
    }

    @Test
    public void importSendsThePickedFileToThePage() throws Exception {
        Screen1 screen = start().get();
        File file = new File(screen.getFilesDir(), "notes.txt");
        // A real file under the files dir gives a file: URI whose path FileInputStream can open.
        Files.write(file.toPath(), "line one\nline two".getBytes(StandardCharsets.UTF_8));
        ShadowActivity.IntentForResult request = pick(screen);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.getAction());
        assertEquals("text/plain", request.intent.getType());
        Uri uri = Uri.fromFile(file);
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // There is no idle here: the page string is expected to hold the file's text as soon as
        // the result is delivered.
        assertEquals("FILE2:" + uri + "\nline one\nline two", page(screen.WebViewer1).getWebViewString());
    }

    @Test
    public void importReadsAContentUriThroughTheContentResolver() {
        Screen1 screen = start().get();
        Uri uri = Uri.parse("content://documents/notes.txt");
        // Robolectric's ContentResolver shadow hands back this stream for the URI, so a content:
        // pick is read without any provider.
        shadowOf(screen.getContentResolver()).registerInputStream(uri,
                new ByteArrayInputStream("from a provider".getBytes(StandardCharsets.UTF_8)));
        assertEquals("FILE2:" + uri + "\nfrom a provider", pickResult(screen, Activity.RESULT_OK, new Intent().setData(uri)));
    }

    @Test
    public void cancelledPickChangesNothing() {
        Screen1 screen = start().get();
        // A cancelled result raises nothing, so the page still reads back the PICK it wrote.
        assertEquals("PICK", pickResult(screen, Activity.RESULT_CANCELED, null));
    }

    @Test
    public void saveThenLoadAfterARestartGivesTheStoredValue() {
        ActivityController<Screen1> first = start();
        assertEquals("D:[1,2]", write(first.get().WebViewer1, "D:[1,2]"));
        // Destroying the first activity and starting a new one shows that the D: value lives
        // outside the activity instance.
        first.pause().stop().destroy();
        assertEquals("D:[1,2]", write(start().get().WebViewer1, "LOAD"));
    }

    @Test
    public void loadWithNothingStoredGivesEmptyText() {
        // With nothing stored, LOAD is answered with empty text, not with LOAD itself.
        assertEquals("", write(start().get().WebViewer1, "LOAD"));
    }

    @Test
    public void otherValuesAreIgnored() {
        Screen1 screen = start().get();
        // XD:abc does not start with D:, so it comes back unchanged, and the later LOAD shows that
        // nothing was saved.
        assertEquals("XD:abc", write(screen.WebViewer1, "XD:abc"));
        assertEquals("", write(screen.WebViewer1, "LOAD"));
    }

    @Test
    public void unreadablePickEndsWithTheErrorOnThePage() {
        Screen1 screen = start().get();
        // A file: URI to a missing path makes the read fail; the reply must start with ERR: and
        // name that URI.
        String reply = pickResult(screen, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///missing/notes.txt")));
        assertTrue(reply, reply.startsWith("ERR:"));
        assertTrue(reply, reply.contains("file:///missing/notes.txt"));
    }

    @Test
    public void failingHandlerShowsTheAlertWhoseButtonFinishesTheScreen() {
        Screen1 screen = start().get();
        write(screen.WebViewer1, "X");
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        // The alert alone does not finish the screen; only the neutral button's click does.
        assertFalse(screen.isFinishing());
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void procedureTableMatchesThenApplies() throws Throwable {
        Screen1 screen = start().get();
        // Symbols are the keys of the form's environment; Unbound1 is never bound.
        Object unbound = misc.string$To$Symbol("Unbound1");
        Object webViewer = misc.string$To$Symbol("WebViewer1");
        // With one argument, an unbound name gives #f; with two, it gives the default passed in.
        assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(unbound));
        assertSame(screen.WebViewer1, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(webViewer));
        assertEquals("default", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(unbound, "default"));
        assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(webViewer));
        assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(unbound));
        // A String where a symbol is expected must raise WrongType, naming argument 1.
        WrongType wrongType = assertThrows(WrongType.class, () -> screen.add$Mnto$Mnform$Mnenvironment.apply2("Unbound1", 1));
        assertTrue(wrongType.getMessage(), wrongType.getMessage().startsWith("Argument #1 "));
        // is-bound-in-form-environment takes one argument, so passing two must throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply2(webViewer, 1));
        // TRUE means the screen's WebViewer1 handler ran; it stored D:x, and the following LOAD
        // reads it back.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.applyN(
                new Object[] {screen.WebViewer1, "WebViewer1", "WebViewStringChange", new Object[] {"D:x"}}));
        assertEquals("D:x", write(screen.WebViewer1, "LOAD"));
        screen.dispatchGenericEvent.applyN(
                new Object[] {screen.WebViewer1, "WebViewStringChange", Boolean.TRUE, new Object[] {"x"}});
        // process-exception must show an alert whose message is the exception's own message.
        screen.process$Mnexception.apply1(new RuntimeException("boom"));
        assertEquals("boom", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // get() without setup skips onCreate, so calling the onCreate procedure by hand must still
        // build the components.
        Screen1 created = Robolectric.buildActivity(Screen1.class).get();
        created.onCreate.apply1(new Bundle());
        assertNotNull(created.WebViewer1);
    }

    @Test
    public void genericHandlerGetsEventsAfterTheNamedOne() {
        Screen1 screen = start().get();
        List<List<Object>> calls = new ArrayList<>();
        // Binding any$WebViewer$WebViewStringChange installs a generic handler; it receives the
        // component, the notAlreadyHandled flag and the event arguments.
        screen.addToFormEnvironment(misc.string$To$Symbol("any$WebViewer$WebViewStringChange"), new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                calls.add(Arrays.asList(args));
                return null;
            }
        });
        write(screen.WebViewer1, "hello");
        // Once the named registration is gone, EventDispatcher finds no dispatcher, handled stays
        // false, and the generic handler gets TRUE instead of FALSE.
        EventDispatcher.unregisterEventForDelegation(screen, "WebViewer1", "WebViewStringChange");
        write(screen.WebViewer1, "LOAD");
        assertEquals(Arrays.asList(Arrays.asList(screen.WebViewer1, Boolean.FALSE, "hello"),
                Arrays.asList(screen.WebViewer1, Boolean.TRUE, "LOAD")), calls);
        // With no named handler left, nothing answers LOAD, so the page reads back LOAD itself.
        assertEquals("LOAD", page(screen.WebViewer1).getWebViewString());
    }

    @Test
    public void replRunTakesEachDeclarationIntoTheLiveForm() {
        Screen1 live = start().get();
        write(live.WebViewer1, "D:live");
        // Clearing the colour shows that the REPL run sets it again.
        live.BackgroundColor(0);
        Screen1 fresh = new Screen1();
        // In REPL mode, with the current form set to the live one, fresh.run() binds components
        // and handlers into live's environment; the finally block restores built-app mode so this
        // shared static state does not leak into other tests.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        runtime.$Stthis$Mnform$St = live;
        try {
            fresh.run();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
        WebViewer webViewer = (WebViewer) live.lookupInFormEnvironment(misc.string$To$Symbol("WebViewer1"));
        // The REPL makes a new WebViewer bound by name, distinct from the live field.
        assertNotSame(live.WebViewer1, webViewer);
        assertEquals("file:///android_asset/index.html", shadowOf((WebView) webViewer.getView()).getLastLoadedUrl());
        ViewGroup content = live.findViewById(android.R.id.content);
        assertEquals(0xff183b83, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        assertSame(fresh.WebViewer1$WebViewStringChange,
                live.lookupInFormEnvironment(misc.string$To$Symbol("WebViewer1$WebViewStringChange")));
        // The components go only into the live environment, so fresh's own field stays null.
        assertNull(fresh.WebViewer1);
        // The new WebViewer's handler still reads the value stored before the REPL run.
        assertEquals("D:live", write(webViewer, "LOAD"));
    }
}
