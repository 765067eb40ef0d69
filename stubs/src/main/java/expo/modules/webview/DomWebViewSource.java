// Stand-in for Expo WebView's DomWebViewSource record.
package expo.modules.webview;

public class DomWebViewSource {
    public String uri;
}
