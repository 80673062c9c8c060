/*
 * Wraps the share_card layout: a ConstraintLayout root with a buttons container, two plain View
 * buttons and their TextView captions. These are resolved once by id when inflate passes the root
 * to the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;

/** Views of layout/share_card: the share dialog's two choices. */
public final class ShareCardBinding {
    private final ConstraintLayout root;
    public final ConstraintLayout buttonsContainer;
    /**
     * These are typed as View, so only View methods such as click listeners are available without
     * a cast.
     */
    public final View instaButton, shareWithOthersButton;
    public final TextView instaShareText, shareWithOthersText;

    private ShareCardBinding(ConstraintLayout root) {
        this.root = root;
        this.buttonsContainer = root.findViewById(R.id.buttonsContainer);
        this.instaButton = root.findViewById(R.id.instaButton);
        this.shareWithOthersButton = root.findViewById(R.id.shareWithOthersButton);
        this.instaShareText = root.findViewById(R.id.instaShareText);
        this.shareWithOthersText = root.findViewById(R.id.shareWithOthersText);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ShareCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root stays a View until the constructor call, so the ConstraintLayout cast happens
        // after any addView to parent.
        View root = inflater.inflate(R.layout.share_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ShareCardBinding((ConstraintLayout) root);
    }
}
