/*
 * Shows miles activities as cards. Each row has an optional definition, the activity title, a
 * points value and its type. Points that parse to zero or more get a "+" prefix and credited
 * styles; negative points keep their sign and get debited styles. Every bind sets all texts,
 * visibilities and styles again, because a recycled row may still show another item's state. A
 * null list shows no rows.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import drawable.ButtonBackground;
import app.databinding.MilesActivityBinding;
import app.model.MilesActivity;
import styling.ViewStyler;
import app.text.TextConversionsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MilesActivityAdapter extends RecyclerView.Adapter<MilesActivityAdapter.MilesActivityViewHolder> {
    /**
     * May be null. Each bind reads the item at the holder's position separately for every field.
     */
    private final ArrayList<MilesActivity> activities;
    private final Context context;
    /**
     * Only the most recently inflated row binding is kept here; each row uses its own holder.
     */
    private MilesActivityBinding binding;

    public MilesActivityAdapter(ArrayList<MilesActivity> arrayList, Context context) {
        this.activities = arrayList;
        this.context = context;
    }

    public static final class MilesActivityViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout activityBox;
        private final TextView activity;
        private final TextView definition;
        private final TextView milePoints;
        private final TextView milePointsType;

        /**
         * view is the binding's root, passed by onCreateViewHolder alongside the binding whose
         * child views are cached here.
         */
        public MilesActivityViewHolder(View view, MilesActivityBinding milesActivityBinding) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(milesActivityBinding, "binding");
            ConstraintLayout constraintLayout = milesActivityBinding.milesActivityBox;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.milesActivityBox");
            this.activityBox = constraintLayout;
            TextView textView = milesActivityBinding.definition;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.definition");
            this.definition = textView;
            TextView textView2 = milesActivityBinding.activity;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.activity");
            this.activity = textView2;
            TextView textView3 = milesActivityBinding.milePoints;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.milePoints");
            this.milePoints = textView3;
            TextView textView4 = milesActivityBinding.milePointsType;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.milePointsType");
            this.milePointsType = textView4;
        }

        public final TextView getActivity() {
            return this.activity;
        }

        public final TextView getDefinition() {
            return this.definition;
        }

        public final TextView getMilePoints() {
            return this.milePoints;
        }

        public final TextView getMilePointsType() {
            return this.milePointsType;
        }

        public final ConstraintLayout getActivityBox() {
            return this.activityBox;
        }
    }

    @Override
    public void onBindViewHolder(MilesActivityViewHolder milesActivityViewHolder, int i) {
        Intrinsics.checkNotNullParameter(milesActivityViewHolder, "holder");
        // Starts as "" so that a null list, a null item, a null definition and an empty definition
        // all end in the hidden branch.
        CharSequence charSequence = "";
        ArrayList<MilesActivity> arrayList = this.activities;
        String milesActivity = null;
        if (arrayList != null) {
            MilesActivity milesActivity2 = arrayList.get(milesActivityViewHolder.getAdapterPosition());
            if (milesActivity2 != null) {
                String definition = milesActivity2.getDefinition();
                charSequence = (definition == null) ? charSequence : definition;
            }
        }
        if (charSequence.length() == 0) {
            // GONE removes the space the definition would take. Both branches set visibility, so a
            // recycled row never keeps the previous row's state.
            milesActivityViewHolder.getDefinition().setVisibility(View.GONE);
        } else {

            milesActivityViewHolder.getDefinition().setVisibility(View.VISIBLE);
            milesActivityViewHolder.getDefinition().setText(charSequence);
        }
        TextView activity = milesActivityViewHolder.getActivity();
        ArrayList<MilesActivity> arrayList2 = this.activities;
        if (arrayList2 != null) {
            MilesActivity milesActivity3 = arrayList2.get(milesActivityViewHolder.getAdapterPosition());
            milesActivity = milesActivity3 == null ? null : milesActivity3.getActivity();
        }
        // A null list, item or activity sets null text, leaving the title empty.
        activity.setText(milesActivity);
        TextView milePointsType2 = milesActivityViewHolder.getMilePointsType();
        ArrayList<MilesActivity> arrayList3 = this.activities;
        // Cleared before reuse, so a null list cannot carry the activity title over into the type
        // field.
        milesActivity = null;
        if (arrayList3 != null) {
            MilesActivity milesActivity4 = arrayList3.get(milesActivityViewHolder.getAdapterPosition());
            milesActivity = milesActivity4 == null ? null : milesActivity4.getMilePointsType();
        }
        milePointsType2.setText(milesActivity);
        // to work with both positive and negative miles credit
        String string;
        ArrayList<MilesActivity> arrayList4 = this.activities;
        if (arrayList4 != null) {
            MilesActivity milesActivity5 = arrayList4.get(milesActivityViewHolder.getAdapterPosition());
            if (milesActivity5 != null) {
                string = milesActivity5.getMilePoints();
            } else {
                string = null;
            }
        } else {
            string = null;
        }
        if (string != null) {
            // Example: "250" parses to 250, at least 0, and shows "+250" as credited. "-100" shows
            // unchanged as debited. "0" shows "+0" as credited.
            milesActivityViewHolder.getMilePoints().setText((TextConversionsKt.toDoubleOrZero(string) >= 0.0d ? "+" + string : string));
            bindMilesItem(milesActivityViewHolder, (TextConversionsKt.toDoubleOrZero(string) >= 0.0d));
        } else {
            // A recycled row must not keep the previous row's points.
            milesActivityViewHolder.getMilePoints().setText(null);
            // With no points, the row is styled as credited.
            bindMilesItem(milesActivityViewHolder, true);
        }
    }

    /**
     * Builds a new rounded background drawable on each bind (corner radius 10, stroke width 2) and
     * applies the heading and content styles. The isCredited flag only chooses between credited
     * and debited styles for the points and their type.
     */
    private final void bindMilesItem(MilesActivityViewHolder milesActivityViewHolder, boolean isCredited) {
        ButtonBackground buttonBackground = new ButtonBackground("widget2Border", 1, "widget2Bg", "widget2BorderShadow", null, 0.0f, 48, null);
        buttonBackground.setCornerRadius(10.0f);
        buttonBackground.setStrokeWidth(2.0f);
        milesActivityViewHolder.getActivityBox().setBackground(buttonBackground);
        ViewStyler.applyStyle(milesActivityViewHolder.getActivity(), "milesHeading1", this.context);
        ViewStyler.applyStyle(milesActivityViewHolder.getDefinition(), "milesContent1", this.context);
        if (isCredited) {
            ViewStyler.applyStyle(milesActivityViewHolder.getMilePoints(), "milesCreditedValue", this.context);
            ViewStyler.applyStyle(milesActivityViewHolder.getMilePointsType(), "milesCreditedText", this.context);
            // Returning here keeps the debited styles below from overriding the credited ones.
            return;
        }
        ViewStyler.applyStyle(milesActivityViewHolder.getMilePoints(), "milesDebitedValue", this.context);
        ViewStyler.applyStyle(milesActivityViewHolder.getMilePointsType(), "milesDebitedText", this.context);
    }

    @Override
    public MilesActivityViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Overwrites the shared binding field. The holder gets the root and the binding straight
        // away, so later inflations do not affect it.
        this.binding = MilesActivityBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return new MilesActivityViewHolder(root, getBinding());
    }

    @Override
    public int getItemCount() {
        ArrayList<MilesActivity> arrayList = this.activities;
        // A null list counts as zero rows.
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    public final MilesActivityBinding getBinding() {
        // Throws if called before any row has been inflated.
        MilesActivityBinding milesActivityBinding = this.binding;
        Intrinsics.checkNotNull(milesActivityBinding);
        return milesActivityBinding;
    }
}
