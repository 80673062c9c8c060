/*
 * Binds the selector layout. The root itself is kept as selectorHolder, and getRoot returns that
 * same view. The title and field selector are looked up by id inside it. inflate builds the root
 * detached and adds it to the parent only when asked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import com.dalrotia.mdp.uikit.fieldselector.FieldSelector;

public final class SelectorBinding {
    public final ConstraintLayout selectorHolder;
    public final TextView selectorTitle;
    public final FieldSelector selectorView;

    private SelectorBinding(ConstraintLayout root) {
        selectorHolder = root;
        selectorTitle = root.findViewById(R.id.selectorTitle);
        selectorView = root.findViewById(R.id.selectorView);
    }

    public ConstraintLayout getRoot() {
        return selectorHolder;
    }

    public static SelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.selector, parent, false);
        if (attachToParent) parent.addView(root);
        return new SelectorBinding(root);
    }
}
