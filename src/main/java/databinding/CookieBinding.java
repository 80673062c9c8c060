/*
 * Inflates the cookie-preferences layout and looks up its header, title, content text, five toggle
 * rows, dividers, footer and accept button. Its field names match the properties CookieView
 * declares, so an implementer of CookieView can pass them through unchanged.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.toggleinfoview.ToggleInfoView;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import app.R;

/** Binding of layout cookie: the cookie-preferences screen. */
public final class CookieBinding {
    private final ConstraintLayout root;
    public final PageHeader cookieHeader;
    public final TextView cookieTitle;
    public final TextView cookieContent;
    public final ToggleInfoView cookieOne;
    public final ToggleInfoView cookieTwo;
    public final ToggleInfoView cookieThree;
    public final ToggleInfoView cookieFour;
    public final ToggleInfoView cookieFive;
    /**
     * Only dividers three to five are bound; there is no divider field for one or two.
     */
    public final View dividerThree;
    public final View dividerFour;
    public final View dividerFive;
    public final TextView pageFooter;
    public final ActionButton acceptCookies;

    private CookieBinding(ConstraintLayout root) {
        this.root = root;
        cookieHeader = root.findViewById(R.id.cookieHeader);
        cookieTitle = root.findViewById(R.id.cookieTitle);
        cookieContent = root.findViewById(R.id.cookieContent);
        cookieOne = root.findViewById(R.id.cookieOne);
        cookieTwo = root.findViewById(R.id.cookieTwo);
        cookieThree = root.findViewById(R.id.cookieThree);
        cookieFour = root.findViewById(R.id.cookieFour);
        cookieFive = root.findViewById(R.id.cookieFive);
        dividerThree = root.findViewById(R.id.dividerThree);
        dividerFour = root.findViewById(R.id.dividerFour);
        dividerFive = root.findViewById(R.id.dividerFive);
        pageFooter = root.findViewById(R.id.pageFooter);
        acceptCookies = root.findViewById(R.id.acceptCookies);
    }

    /**
     * The root is added to parent before the cast. A root that is not a ConstraintLayout is
     * therefore already attached when the ClassCastException is thrown. parent must be non-null
     * when attach is true.
     */
    public static CookieBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.cookie, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new CookieBinding((ConstraintLayout) root);
    }

    /**
     * Returns the same root that inflate added to parent, if it did.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
