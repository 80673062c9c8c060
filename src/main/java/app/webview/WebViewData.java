/*
 * Holds four strings (title, url, params and type) describing what to open in a web view, with
 * equality, hashing and toString based on all four. Any omitted value defaults to "". There are no
 * setters, so values are fixed once constructed.
 */
package app.webview;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewData {
    private String title;
    private String url;
    private String params;
    private String type;

    public WebViewData() {
        // Mask 15 is binary 1111, so all four fields become "".
        this(null, null, null, null, 15, null);
    }

    public WebViewData(String str, String str2, String str3, String str4, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in i replaces the matching argument with "": 1 is title, 2 is url, 4 is
        // params, 8 is type. Example: mask 12 keeps title and url and empties params and type.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4);
    }

    public WebViewData(String title, String url, String params, String type) {
        // All four values must be non-null, which lets hashCode call hashCode on each without
        // checks.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(type, "type");
        this.title = title;
        this.url = url;
        this.params = params;
        this.type = type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getParams() {
        return this.params;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebViewData)) {
            return false;
        }
        WebViewData webViewData = (WebViewData) other;
        if (!Intrinsics.areEqual(this.title, webViewData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, webViewData.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, webViewData.params)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, webViewData.type);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field's hash, so the same
        // strings in different fields hash differently.
        return (((((this.title.hashCode() * 31) + this.url.hashCode()) * 31) + this.params.hashCode()) * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "WebViewData(title=" + this.title + ", url=" + this.url + ", params=" + this.params + ", type=" + this.type + ')';
    }
}
