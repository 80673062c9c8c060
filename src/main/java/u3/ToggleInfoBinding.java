/*
 * Inflates the toggle info merge layout into a parent and keeps its two texts, info image, toggle
 * switch and progress bar, each found by id once.
 */
package u3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.R;

import com.dalrotia.mdp.uiKitCommon.toggleview.ToggleView;

/** The toggle_info merge layout, inflated into its ToggleInfoView parent. */
public final class ToggleInfoBinding {
    /**
     * This is the parent the views were merged into, not a view of the layout itself, and getRoot
     * returns it.
     */
    private final ViewGroup root;
    public final TextView toggleText;
    public final TextView toggleText2;
    public final ImageView infoImage;
    public final ToggleView toggleSwitch;
    public final ProgressBar milesProgressBar;

    private ToggleInfoBinding(ViewGroup root) {
        this.root = root;
        this.toggleText = root.findViewById(R.id.toggleText);
        this.toggleText2 = root.findViewById(R.id.toggleText2);
        this.infoImage = root.findViewById(R.id.infoImage);
        this.toggleSwitch = root.findViewById(R.id.toggleSwitch);
        this.milesProgressBar = root.findViewById(R.id.milesProgressBar);
    }

    public View getRoot() {
        return root;
    }

    public static ToggleInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always attached, because a merge layout needs a parent to inflate into; attachToParent
        // does not change that.
        inflater.inflate(R.layout.toggle_info, parent, true);
        return new ToggleInfoBinding(parent);
    }
}
