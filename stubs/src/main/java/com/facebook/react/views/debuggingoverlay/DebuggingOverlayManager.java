// Stand-in for React Native's DebuggingOverlay view manager.
package com.facebook.react.views.debuggingoverlay;

public class DebuggingOverlayManager {
}
