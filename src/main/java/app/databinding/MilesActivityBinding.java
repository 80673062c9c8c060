/*
 * Inflates miles_activity and resolves the activity box and its four text views once by id, so
 * callers fill the row through the fields without further lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.R;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of layout/miles_activity.xml. */
public final class MilesActivityBinding {
    private final ConstraintLayout root;
    /**
     * This field is looked up by id separately from root. findViewById also matches the root
     * itself, so it is either a descendant or root, depending on where the id sits.
     */
    public final ConstraintLayout milesActivityBox;
    public final TextView activity;
    public final TextView definition;
    public final TextView milePoints;
    public final TextView milePointsType;

    private MilesActivityBinding(ConstraintLayout root) {
        this.root = root;
        this.milesActivityBox = root.findViewById(R.id.milesActivityBox);
        this.activity = root.findViewById(R.id.activity);
        this.definition = root.findViewById(R.id.definition);
        this.milePoints = root.findViewById(R.id.milePoints);
        this.milePointsType = root.findViewById(R.id.milePointsType);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static MilesActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.miles_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MilesActivityBinding(root);
    }

    /**
     * Inflates without a parent, for a view that is added to its container later; the root's
     * layout_ attributes wait until then.
     */
    public static MilesActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
