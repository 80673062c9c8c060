/*
 * Holds the views of the insta_share layout: a LinearLayout with an image, departure and arrival
 * codes, cities, dates and times, and two containers. The inflate method builds the root, and the
 * private constructor resolves each view by id once, so later changes to the view tree do not show
 * up in these fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;

/** Views of layout/insta_share: the story sticker with the trip's route, dates and times. */
public final class InstaShareBinding {
    private final LinearLayout root;
    public final ImageView imageView;
    public final TextView depCode, depCity, arrCode, arrCity, depDate, arrDate, depTime, arrTime;
    public final ConstraintLayout topContainer, bottomContainer;

    private InstaShareBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null for an id that is absent from the layout, so any of these
        // fields can be null if the XML lacks that id.
        this.imageView = root.findViewById(R.id.imageView);
        this.depCode = root.findViewById(R.id.depCode);
        this.depCity = root.findViewById(R.id.depCity);
        this.arrCode = root.findViewById(R.id.arrCode);
        this.arrCity = root.findViewById(R.id.arrCity);
        this.depDate = root.findViewById(R.id.depDate);
        this.arrDate = root.findViewById(R.id.arrDate);
        this.depTime = root.findViewById(R.id.depTime);
        this.arrTime = root.findViewById(R.id.arrTime);
        this.topContainer = root.findViewById(R.id.topContainer);
        this.bottomContainer = root.findViewById(R.id.bottomContainer);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static InstaShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.insta_share, parent, false);
        // A null parent is tolerated here. If attachToParent is true but there is no parent, the
        // view is returned unattached instead of being added.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new InstaShareBinding(view);
    }
}
