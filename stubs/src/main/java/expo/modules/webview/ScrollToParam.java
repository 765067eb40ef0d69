// Stand-in for Expo WebView's ScrollToParam record.
package expo.modules.webview;

public class ScrollToParam {
    public double x;
    public double y;
    public boolean animated;
}
