/*
 * Inflates the auto_complete layout and caches its child views as fields, each looked up once by
 * id in the constructor. inflate always inflates without attaching and then adds the root to
 * parent itself when asked, so parent must not be null when attachToParent is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;

public final class AutoCompleteBinding {
    /**
     * The root ConstraintLayout is stored under this name too, and getRoot returns it.
     */
    public final ConstraintLayout autoCompleteSelectorContainer;
    public final TextView autoCompleteLabel;
    public final TextView autoCompleteView;
    public final FrameLayout iconFrame1;
    public final ImageView autoCompleteImage;
    public final ImageView autoCompleteArrow;

    private AutoCompleteBinding(ConstraintLayout root) {
        autoCompleteSelectorContainer = root;
        autoCompleteLabel = root.findViewById(R.id.autoCompleteLabel);
        autoCompleteView = root.findViewById(R.id.autoCompleteView);
        iconFrame1 = root.findViewById(R.id.iconFrame1);
        autoCompleteImage = root.findViewById(R.id.autoCompleteImage);
        autoCompleteArrow = root.findViewById(R.id.autoCompleteArrow);
    }

    public ConstraintLayout getRoot() {
        return autoCompleteSelectorContainer;
    }

    public static AutoCompleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching still lets the inflater apply the parent's layout
        // params to the root.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.auto_complete, parent, false);
        if (attachToParent) parent.addView(root);
        return new AutoCompleteBinding(root);
    }
}
