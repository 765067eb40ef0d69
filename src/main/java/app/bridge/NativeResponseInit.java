/*
 * Immutable record of a response's headers, status, status text, final URL and redirect flag,
 * built once with all five values. Equality, hashing and toString all use the same five fields, so
 * two instances with equal fields are interchangeable as map keys or in sets.
 */
package app.bridge;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class NativeResponseInit {

    public final ArrayList headers;

    public final int status;

    public final String statusText;

    public final String url;

    public final boolean redirected;

    public NativeResponseInit(ArrayList headers, int status, String statusText, String url, boolean redirected) {
        // Only statusText is checked here; a null headers or url is accepted but makes equals
        // throw NullPointerException.
        Intrinsics.checkNotNullParameter(statusText, "statusText");
        this.headers = headers;
        this.status = status;
        this.statusText = statusText;
        this.url = url;
        this.redirected = redirected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeResponseInit)) {
            return false;
        }
        NativeResponseInit nativeResponseInit = (NativeResponseInit) obj;
        // Any single field differing gives false; statusText is compared null-tolerantly while
        // headers and url are dereferenced directly.
        if (!this.headers.equals(nativeResponseInit.headers) || this.status != nativeResponseInit.status || !Intrinsics.areEqual(this.statusText, nativeResponseInit.statusText) || !this.url.equals(nativeResponseInit.url) || this.redirected != nativeResponseInit.redirected) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from headers.hashCode() * 31, folds in status, statusText and url with multiplier
        // 31, then adds the redirect flag's hash, matching the fields equals compares.
        return (((this.headers.hashCode() * 31 + this.status) * 31 + this.statusText.hashCode()) * 31 + this.url.hashCode()) * 31 + Boolean.hashCode(this.redirected);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("NativeResponseInit(headers=");
        builder.append(this.headers);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", statusText=");
        builder.append(this.statusText);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", redirected=");
        builder.append(this.redirected);
        builder.append(")");
        return builder.toString();
    }
}
