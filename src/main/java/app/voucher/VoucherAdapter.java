/*
 * A RecyclerView adapter that shows one row per voucher string, picking an icon and a label by
 * matching the trimmed string against four fixed type codes. onCreateViewHolder inflates a new row
 * binding into the shared binding field and immediately constructs a VoucherViewHolder. That
 * holder's constructor reads the icon and description views from the binding, so the inflate and
 * the construction must stay back to back. bind styles the description, then either uses a
 * configured text and matching icon for a known code, or shows a default icon with the raw item
 * text. Static accessors give the inner holder access to the adapter's private fields.
 */
package app.voucher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import config.RemoteConfig;

import app.databinding.VoucherBinding;

import logging.Logger;

import res.DrawableIds;

import styling.ViewStyler;

import app.text.DrawableUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.VoucherViewHolder> {
    private final Context context;

    /**
     * The list reference passed to the constructor is stored as given. getItemCount and
     * onBindViewHolder read its current size and elements.
     */
    private final ArrayList<String> voucherItems;

    // Voucher type codes matched against the trimmed item text
    private final String drinkCode = "DRNK";

    private final String snackCode = "SNAK";

    private final String loungeCode = "LNGE";

    private final String fastCode = "FAST";

    /**
     * Holds only the most recently inflated row. It is meaningful just during a single
     * onCreateViewHolder call, while the new holder copies its views out.
     */
    private VoucherBinding binding;

    public VoucherAdapter(Context context, ArrayList<String> voucherItems) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(voucherItems, "voucherItems");
        this.context = context;
        this.voucherItems = voucherItems;
    }

    private final VoucherBinding requireBinding() {
        VoucherBinding voucherBinding = this.binding;
        Intrinsics.checkNotNull(voucherBinding);
        return voucherBinding;
    }

    @Override
    public void onBindViewHolder(VoucherViewHolder voucherViewHolder, int position) {
        Intrinsics.checkNotNullParameter(voucherViewHolder, "voucherViewHolder");
        ArrayList<String> arrayList = this.voucherItems;
        // The position comes from RecyclerView and lies between 0 and getItemCount() minus one.
        String voucherItem = arrayList.get(position);
        Intrinsics.checkNotNullExpressionValue(voucherItem, "voucherItems[position]");
        voucherViewHolder.bind(voucherItem);
    }

    @Override
    public VoucherViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every call overwrites the field with a fresh row. Earlier holders are unaffected because
        // they have already copied their views.
        this.binding = VoucherBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        ConstraintLayout root = requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The holder constructor reads this adapter's binding, which at this point is the row just
        // inflated above.
        return new VoucherViewHolder(root);
    }

    @Override
    public int getItemCount() {
        return this.voucherItems.size();
    }

    public final class VoucherViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView descriptionView;

        public VoucherViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // This reads the adapter's current binding rather than itemView. It relies on being
            // called straight after the matching inflate in onCreateViewHolder.
            TextView textView = VoucherAdapter.getBinding(VoucherAdapter.this).voucherDescription;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.voucherDescription");
            this.descriptionView = textView;
            ImageView imageView = VoucherAdapter.getBinding(VoucherAdapter.this).voucherItemIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.voucherItemIcon");
            this.iconView = imageView;
        }

        public final ImageView getIconView() {
            return this.iconView;
        }

        public final TextView getDescriptionView() {
            return this.descriptionView;
        }

        public final void bind(String voucherItem) {
            Intrinsics.checkNotNullParameter(voucherItem, "voucherItem");
                // The style is applied before the try block, so every row gets it, including rows
                // whose lookup later fails.
                ViewStyler.applyStyle(this.descriptionView, "bpInfoHeading2");
            VoucherAdapter voucherAdapter = VoucherAdapter.this;

            try {
                // Surrounding whitespace is removed only for matching. For example, " LNGE "
                // matches the lounge code, but "lnge" does not, because the comparison is exact
                // and case sensitive.
                String trimmedItem = StringsKt.trim((CharSequence) voucherItem).toString();
                if (Intrinsics.areEqual(trimmedItem, VoucherAdapter.getDrinkCode(voucherAdapter))) {
                    this.iconView.setImageDrawable(DrawableUtils.getDrawable(VoucherAdapter.getContext(voucherAdapter), DrawableIds.drinkVoucherIcon));
                    this.descriptionView.setText(RemoteConfig.INSTANCE.getText("tx_merciapps_drink_voucher"));
                } else if (Intrinsics.areEqual(trimmedItem, VoucherAdapter.getSnackCode(voucherAdapter))) {
                    this.iconView.setImageDrawable(DrawableUtils.getDrawable(VoucherAdapter.getContext(voucherAdapter), DrawableIds.snackVoucherIcon));
                    this.descriptionView.setText(RemoteConfig.INSTANCE.getText("tx_merciapps_snack_voucher"));
                } else if (Intrinsics.areEqual(trimmedItem, VoucherAdapter.getLoungeCode(voucherAdapter))) {
                    this.iconView.setImageDrawable(DrawableUtils.getDrawable(VoucherAdapter.getContext(voucherAdapter), DrawableIds.loungeVoucherIcon));
                    this.descriptionView.setText(RemoteConfig.INSTANCE.getText("tx_merciapps_lounge_voucher"));
                } else if (Intrinsics.areEqual(trimmedItem, VoucherAdapter.getFastCode(voucherAdapter))) {
                    this.iconView.setImageDrawable(DrawableUtils.getDrawable(VoucherAdapter.getContext(voucherAdapter), DrawableIds.fastTrackVoucherIcon));
                    this.descriptionView.setText(RemoteConfig.INSTANCE.getText("tx_merciapps_fasttrack_voucher"));
                } else {
                    this.iconView.setImageDrawable(DrawableUtils.getDrawable(VoucherAdapter.getContext(voucherAdapter), DrawableIds.defaultVoucherIcon));
                    this.descriptionView.setText(voucherItem);
                }
            } catch (Exception e) {
                Logger.error(e.toString());
            }
        }
    }

    public static final Context getContext(VoucherAdapter adapter) {
        // Static accessors like this one let VoucherViewHolder read the adapter's private fields
        // by passing the adapter in.
        return adapter.context;
    }

    public static final String getDrinkCode(VoucherAdapter adapter) {
        return adapter.drinkCode;
    }

    public static final String getSnackCode(VoucherAdapter adapter) {
        return adapter.snackCode;
    }

    public static final String getLoungeCode(VoucherAdapter adapter) {
        return adapter.loungeCode;
    }

    public static final String getFastCode(VoucherAdapter adapter) {
        return adapter.fastCode;
    }

    public static final VoucherBinding getBinding(VoucherAdapter adapter) {
        // Fails with a NullPointerException if no row has been inflated yet, because
        // requireBinding checks that the binding is non-null.
        return adapter.requireBinding();
    }
}
