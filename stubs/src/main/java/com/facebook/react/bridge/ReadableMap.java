// Stand-in for React Native's ReadableMap (picker options).
package com.facebook.react.bridge;

public interface ReadableMap {
}
