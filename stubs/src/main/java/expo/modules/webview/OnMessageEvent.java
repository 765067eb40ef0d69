// Stand-in for Expo WebView's OnMessageEvent record.
package expo.modules.webview;

public class OnMessageEvent {
    public String title = "";
    public String url = "";
    public String data = "";
}
