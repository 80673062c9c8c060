package gb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;

import app.R;
import app.databinding.ToolbarEbtBinding;

/** The bag-tag registration screen (layout fragment_register_ebt). */
public final class FragmentRegisterEbtBinding {
    private final ConstraintLayout root;
    private LifecycleOwner lifecycleOwner;
    public final ToolbarEbtBinding toolbar;
    public final Button btnCloseFramework;
    public final Button btnTryAgain;
    public final RegisterEbtInfoBinding layoutRegisterEbtInfo;
    public final View layoutEbtInstructions;
    public final EbtTextBinding layoutEbtText;
    public final ImageView ivIcon;
    public final ImageView ivRegisterResult;
    public final Group updateProgressGroup;
    public final TextView tvRegisterProgress;
    public final ProgressBar pbUpdatingTag;

    private FragmentRegisterEbtBinding(ConstraintLayout root) {
        this.root = root;
        this.toolbar = new ToolbarEbtBinding(root.findViewById(R.id.toolbar));
        this.btnCloseFramework = root.findViewById(R.id.btnCloseFramework);
        this.btnTryAgain = root.findViewById(R.id.btnTryAgain);
        this.layoutRegisterEbtInfo = new RegisterEbtInfoBinding(root.findViewById(R.id.layoutRegisterEbtInfo));
        this.layoutEbtInstructions = root.findViewById(R.id.layoutEbtInstructions);
        this.layoutEbtText = new EbtTextBinding(root.findViewById(R.id.layoutEbtText));
        this.ivIcon = root.findViewById(R.id.ivIcon);
        this.ivRegisterResult = root.findViewById(R.id.ivRegisterResult);
        this.updateProgressGroup = root.findViewById(R.id.updateProgressGroup);
        this.tvRegisterProgress = root.findViewById(R.id.tvRegisterProgress);
        this.pbUpdatingTag = root.findViewById(R.id.pbUpdatingTag);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public static FragmentRegisterEbtBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_register_ebt, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentRegisterEbtBinding((ConstraintLayout) view);
    }

    /** The info block (layout layout_register_ebt_info) with its Activate button. */
    public static final class RegisterEbtInfoBinding {
        private final View root;
        public final Button btnActivate;

        RegisterEbtInfoBinding(View root) {
            this.root = root;
            this.btnActivate = root.findViewById(R.id.btnActivate);
        }

        public View getRoot() {
            return root;
        }

        public void setButtonEnabled(Boolean enabled) {
            btnActivate.setEnabled(Boolean.TRUE.equals(enabled));
        }
    }

    /** The intro text block (layout layout_ebt_text). */
    public static final class EbtTextBinding {
        private final View root;

        EbtTextBinding(View root) {
            this.root = root;
        }

        public View getRoot() {
            return root;
        }
    }
}
