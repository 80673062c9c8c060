/*
 * Inflates the travel companions layout and, once its view exists, reports "TRAVEL_COMPANIONS" to
 * the ScreenTracker that the factory attached. The listener is held only in a field, so an
 * instance built without the factory, including one recreated by the system, tracks nothing.
 */
package app.profile3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import tracking.ScreenTracker;

import databinding.TravelCompanionsBinding;

/**
 * Travel companions screen; reports itself to the screen tracker once its view is created.
 */
public final class TravelCompanionsFragment extends Fragment {
    public static final TravelCompanionsFragment.Factory factory = new TravelCompanionsFragment.Factory();
    
    public TravelCompanionsFragment() {
    }

    private ScreenTracker listener;

    /**
     * Static setter writing into the given instance; it is used by the factory right after
     * construction.
     */
    public static final void setListener(TravelCompanionsFragment thisRef, ScreenTracker listener) {
        thisRef.listener = listener;
    }

    public static final class Factory {
        private Factory() {
        }

        public final TravelCompanionsFragment newInstance(ScreenTracker listener) {
            TravelCompanionsFragment thisRef = new TravelCompanionsFragment();
            TravelCompanionsFragment.setListener(thisRef, listener);

            return thisRef;
        }
    }

    private TravelCompanionsBinding _binding;

    @SuppressWarnings("ConstantConditions")
    private TravelCompanionsBinding getBinding() {
        return _binding;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState
    ) {
        this.getContext();

        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = TravelCompanionsBinding.inflate(inflater, container, false);

        ConstraintLayout root = getBinding().getRoot();

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tracking
        ScreenTracker l = this.listener;
        // Runs on each onViewCreated, so every view recreation is tracked again.
        if (l != null) {
            String tag = "TRAVEL_COMPANIONS";
            l.trackScreen(tag);
        }
    }
}
