/*
 * Shows companies in a RecyclerView; each row displays the company's id and a divider.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder fills and styles the row. It
 * also sets a click listener that passes that row's company id to the callback given at
 * construction, then rebinds every row. A null list shows no rows.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import theme.ColorResolver;
import app.databinding.CompanyListItemBinding;
import app.model.CompanyItem;
import styling.ViewStyler;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/*
 * Adapter showing a list of companies.
 */
public final class CompanyListAdapter extends RecyclerView.Adapter<CompanyListAdapter.CompanyViewHolder> {
    /**
     * Used only when applying named text styles to each row.
     */
    private final Context context;
    private final ArrayList<CompanyItem> companies;
    /**
     * Receives the clicked company's id, or "" when the item or its id is null.
     */
    private final Function1<String, Unit> onCompanySelected;
    /**
     * Holds only the most recently inflated row binding and is replaced on every
     * onCreateViewHolder. Each row keeps its own views in its holder, so this field does not track
     * any particular row.
     */
    private CompanyListItemBinding binding;

    public CompanyListAdapter(Context context, ArrayList<CompanyItem> arrayList, Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "onCompanySelected");
        this.context = context;
        this.companies = arrayList;
        this.onCompanySelected = (Function1<String, Unit>) function1;
    }

    /**
     * Looks up the row's text and divider once, so binding does not search the view tree again.
     */
    public static final class CompanyViewHolder extends RecyclerView.ViewHolder {
        private final TextView companyName;
        private final FrameLayout divider;

        public CompanyViewHolder(CompanyListItemBinding companyListItemBinding) {
            super(companyListItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(companyListItemBinding, "binding");
            TextView textView = companyListItemBinding.companyName;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.companyName");
            this.companyName = textView;
            FrameLayout frameLayout = companyListItemBinding.companyDivider;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.companyDivider");
            this.divider = frameLayout;
        }

        public final TextView getCompanyName() {
            return this.companyName;
        }

        public final FrameLayout getDivider() {
            return this.divider;
        }
    }

    @Override
    public void onBindViewHolder(CompanyViewHolder companyViewHolder, int i) {
        Intrinsics.checkNotNullParameter(companyViewHolder, "holder");
        TextView companyName2 = companyViewHolder.getCompanyName();
        ArrayList<CompanyItem> arrayList = this.companies;
        String str = null;
        if (arrayList != null) {
            CompanyItem companyItem = arrayList.get(companyViewHolder.getAdapterPosition());
            if (companyItem != null) {
                str = companyItem.getCompanyId();
            }
        }
        companyName2.setText(str);
        styleCompanyItem(companyViewHolder);
        // The listener is set again on every bind. It reads the position when clicked, not when
        // bound, so a recycled or moved row reports its current item.
        companyViewHolder.itemView.setOnClickListener(view1 -> {
            Function1<String, Unit> onCompanySelected2 = this.onCompanySelected;
            ArrayList<CompanyItem> items = this.companies;
            int position = companyViewHolder.getAdapterPosition();
            // NO_POSITION means the row no longer maps to an item, for example after removal.
            // Returning here avoids calling get(-1).
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            String str1 = "";
            if (items != null) {
                CompanyItem item = items.get(position);
                if (item != null) {
                    String companyId = item.getCompanyId();
                    if (companyId != null) {
                        str1 = companyId;
                    }
                }
            }
            onCompanySelected2.invoke(str1);
            // Rebinds every row after the callback has run, rather than only the clicked one.
            this.notifyDataSetChanged();
        });

    }

    private final void styleCompanyItem(CompanyViewHolder companyViewHolder) {
        // Style keys are resolved through ViewStyler and ColorResolver, so the row's look comes
        // from the theme, not the layout.
        ViewStyler.applyStyle(companyViewHolder.getCompanyName(), "list3ItemText", this.context);
        companyViewHolder.getDivider().setBackgroundColor(ColorResolver.getColor("divider1"));
    }

    @Override
    public CompanyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Stores the new binding in the field first; getBinding then reads it back for the holder.
        this.binding = CompanyListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new CompanyViewHolder(getBinding());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the bind code never reads a missing list.
        ArrayList<CompanyItem> arrayList = this.companies;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    /**
     * Throws if called before any row has been created, because the field starts out null.
     */
    public final CompanyListItemBinding getBinding() {
        CompanyListItemBinding companyListItemBinding = this.binding;
        Intrinsics.checkNotNull(companyListItemBinding);
        return companyListItemBinding;
    }
}
