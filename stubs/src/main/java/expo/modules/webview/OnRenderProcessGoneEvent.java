// Stand-in for Expo WebView's OnRenderProcessGoneEvent record.
package expo.modules.webview;

public class OnRenderProcessGoneEvent {
    public String url = "";
    public String title = "";
    public boolean didCrash;
}
