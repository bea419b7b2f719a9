/*
 * Hides the on-screen zoom buttons of a WebViewer by reaching its underlying Android WebView
 * settings.
 */
package org.alrilix.webview;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.WebViewer;

public final class WebViewerControls extends AndroidNonvisibleComponent {


  public WebViewerControls(ComponentContainer container) {
    super(container.$form());
  }

  
  public void HideZoomControls(WebViewer yourWebViewer) {
    if (yourWebViewer == null) {
      // no WebViewer? no problem...
      return;
    }
    View view = yourWebViewer.getView();
    // getView returns a plain View, so the cast is guarded; any other view type is left unchanged.
    if (view instanceof WebView) {
      WebSettings wvSettings = ((WebView) view).getSettings();
      // Only the overlay buttons are hidden; pinch zoom still follows the built-in zoom setting.
      wvSettings.setDisplayZoomControls(false);
    }
  }
}
