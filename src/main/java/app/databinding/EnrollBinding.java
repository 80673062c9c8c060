/*
 * Inflates the enroll layout and resolves its header, pagination selector, label, scroll area, the
 * containers and the two action buttons as final fields, each looked up once by id. The root is
 * exposed only through getRoot and is not itself one of the named views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.dalrotia.mdp.uikit.pagination.PaginationSelector;

public final class EnrollBinding {
    private final ConstraintLayout root;
    public final PageHeader registerHeader;
    public final PaginationSelector registerPagination;
    public final TextView registerLabelView;
    public final ScrollView registerScrollView;
    public final ConstraintLayout registerView;
    /**
     * registerViewToInject and datePickerView are LinearLayout containers; nothing in this binding
     * adds views to them.
     */
    public final LinearLayout registerViewToInject;
    public final LinearLayout datePickerView;
    public final ActionButton registerPrimaryButton;
    public final ActionButton registerSecondaryButton;

    private EnrollBinding(ConstraintLayout root) {
        this.root = root;
        registerHeader = root.findViewById(R.id.registerHeader);
        registerPagination = root.findViewById(R.id.registerPagination);
        registerLabelView = root.findViewById(R.id.registerLabelView);
        registerScrollView = root.findViewById(R.id.registerScrollView);
        registerView = root.findViewById(R.id.registerView);
        registerViewToInject = root.findViewById(R.id.registerViewToInject);
        datePickerView = root.findViewById(R.id.datePickerView);
        registerPrimaryButton = root.findViewById(R.id.registerPrimaryButton);
        registerSecondaryButton = root.findViewById(R.id.registerSecondaryButton);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * When attachToParent is true, parent must be non-null. Otherwise the root stays detached and
     * the caller adds it, as happens when a fragment returns getRoot() from onCreateView.
     */
    public static EnrollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.enroll, parent, false);
        if (attachToParent) parent.addView(root);
        return new EnrollBinding(root);
    }
}
