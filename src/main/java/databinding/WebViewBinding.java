package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import app.R;

/** Binding of layout web_view: the page header over the web view. */
public final class WebViewBinding {
    private final View root;
    public final PageHeader pageHeader;
    public final WebView webView;

    private WebViewBinding(View root) {
        this.root = root;
        this.pageHeader = root.findViewById(R.id.pageHeader);
        this.webView = root.findViewById(R.id.webView);
    }

    public static WebViewBinding inflate(LayoutInflater inflater) {
        return new WebViewBinding(inflater.inflate(R.layout.web_view, null, false));
    }

    public View getRoot() {
        return root;
    }
}
