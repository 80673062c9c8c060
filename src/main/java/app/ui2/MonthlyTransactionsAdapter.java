/*
 * Shows one row per month: a "month year" heading and either a nested list of that month's dates
 * or a "no records" message. Months come from a LinkedHashMap keyed by MonthYear. The constructor
 * copies its keys into monthKeys, so a row position maps to a key in insertion order. Each bind
 * looks that month's date map up again and hands it to a DatesListAdapter. A null map shows no
 * rows.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import drawable.ButtonBackground;
import config.RemoteConfig;
import app.databinding.MonthlyTransactionsBinding;
import app.model.ActivityDate;
import app.model.MilesActivity;
import app.model.MonthYear;
import styling.ViewStyler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class MonthlyTransactionsAdapter extends RecyclerView.Adapter<MonthlyTransactionsAdapter.MonthlyTransactionsViewHolder> {
    /**
     * A snapshot of the map's keys taken in the constructor, while getItemCount reads the map's
     * size on each call. The map must therefore keep the same months after construction for
     * positions to line up.
     */
    private final List<MonthYear> monthKeys;
    /**
     * Outer insertion order is row order. Each inner map links a date to that date's activities
     * and feeds the nested list.
     */
    private final LinkedHashMap<MonthYear, LinkedHashMap<ActivityDate, ArrayList<MilesActivity>>> monthlyMap;
    private final Context context;
    private MonthlyTransactionsBinding binding;

    public final static class MonthlyTransactionsViewHolder extends RecyclerView.ViewHolder {
        private final TextView monthAndYear;
        private final TextView noTransactions;
        private final RecyclerView datesList;
        private final Space spaceCard;

        public MonthlyTransactionsViewHolder(MonthlyTransactionsBinding monthlyTransactionsBinding) {
            super(monthlyTransactionsBinding.getRoot());
            Intrinsics.checkNotNullParameter(monthlyTransactionsBinding, "binding");
            TextView textView = monthlyTransactionsBinding.monthAndYear;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.monthAndYear");
            this.monthAndYear = textView;
            RecyclerView recyclerView = monthlyTransactionsBinding.rvDatesList;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvDatesList");
            this.datesList = recyclerView;
            TextView textView2 = monthlyTransactionsBinding.noTransactions;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.noTransactions");
            this.noTransactions = textView2;
            Space space = monthlyTransactionsBinding.spaceCard;
            Intrinsics.checkNotNullExpressionValue(space, "binding.spaceCard");
            this.spaceCard = space;
        }

        public final TextView getMonthAndYear() {
            return this.monthAndYear;
        }

        public final TextView getNoTransactions() {
            return this.noTransactions;
        }

        public final RecyclerView getDatesList() {
            return this.datesList;
        }

        public final Space getSpaceCard() {
            return this.spaceCard;
        }
    }

    public MonthlyTransactionsAdapter(LinkedHashMap<MonthYear, LinkedHashMap<ActivityDate, ArrayList<MilesActivity>>> linkedHashMap, Context context) {
        this.monthlyMap = linkedHashMap;
        this.context = context;
        Set<MonthYear> keys;
        List<MonthYear> list = null;
        // Stays null when the map is null. Every lookup below checks for this before indexing.
        if (linkedHashMap != null && (keys = linkedHashMap.keySet()) != null) {
            list = CollectionsKt.toList(keys);
        }
        this.monthKeys = list;
    }

    @Override
    public void onBindViewHolder(MonthlyTransactionsViewHolder monthlyTransactionsViewHolder, int i) {
        Intrinsics.checkNotNullParameter(monthlyTransactionsViewHolder, "holder");
        TextView monthAndYear = monthlyTransactionsViewHolder.getMonthAndYear();
        StringBuilder sb = new StringBuilder();
        List<MonthYear> list = this.monthKeys;
        String dateValue;
        MonthYear monthYear = null;
        MonthYear keyMonthYear;
        // The heading is month, a space, then year. StringBuilder appends a null value as the text
        // "null", so a missing month or year appears as "null".
        if (list != null && (keyMonthYear = list.get(monthlyTransactionsViewHolder.getAdapterPosition())) != null) {
            dateValue = keyMonthYear.getMonth();
        } else {
            dateValue = null;
        }
        sb.append(dateValue).append(" ");
        List<MonthYear> list2 = this.monthKeys;
        if (list2 != null && (keyMonthYear = list2.get(monthlyTransactionsViewHolder.getAdapterPosition())) != null) {
            dateValue = keyMonthYear.getYear();
        } else {
            dateValue = null;
        }
        monthAndYear.setText(sb.append(dateValue).toString());
        RecyclerView datesList = monthlyTransactionsViewHolder.getDatesList();
        // A fresh LinearLayoutManager is attached on every bind, replacing any left on a recycled
        // row.
        datesList.setLayoutManager(new LinearLayoutManager(monthlyTransactionsViewHolder.getDatesList().getContext()));
        // noData is true only when the month's date map exists and is empty. A missing map takes
        // the other branch, which then shows an empty list.
        boolean noData = false;
        Map datesMap = this.monthlyMap;
        if (datesMap != null) {
            List<MonthYear> list3 = this.monthKeys;
            if (list3 != null) {
                monthYear = list3.get(monthlyTransactionsViewHolder.getAdapterPosition());
            }
            LinkedHashMap linkedHashMap = (LinkedHashMap) datesMap.get(monthYear);
            if (linkedHashMap != null && linkedHashMap.size() == 0) {
                noData = true;
            }
        }

        if (noData) {
            monthlyTransactionsViewHolder.getDatesList().setVisibility(View.GONE);
            monthlyTransactionsViewHolder.getNoTransactions().setVisibility(View.VISIBLE);
            monthlyTransactionsViewHolder.getSpaceCard().setVisibility(View.VISIBLE);
            // The message text comes from remote config.
            monthlyTransactionsViewHolder.getNoTransactions().setText(RemoteConfig.INSTANCE.getString("tx_merciapps_loyalty_loyalty_no_records"));
        } else {
            // A recycled row may have shown "no records" or another month's dates.
            monthlyTransactionsViewHolder.getDatesList().setVisibility(View.VISIBLE);
            monthlyTransactionsViewHolder.getNoTransactions().setVisibility(View.GONE);
            monthlyTransactionsViewHolder.getSpaceCard().setVisibility(View.GONE);
            // Cleared first, so the nested list stays empty when the month has no date map instead
            // of keeping an old adapter.
            datesList.setAdapter(null);
            Map datesMap2 = this.monthlyMap;
            if (datesMap2 != null) {
                List<MonthYear> list4 = this.monthKeys;
                if (list4 != null) {
                    monthYear = list4.get(monthlyTransactionsViewHolder.getAdapterPosition());
                }
                LinkedHashMap linkedHashMap2 = (LinkedHashMap) datesMap2.get(monthYear);
                if (linkedHashMap2 != null) {
                    // A new nested adapter is built on every bind from the month's
                    // date-to-activities map.
                    datesList.setAdapter(new DatesListAdapter(linkedHashMap2, this.context));
                }
            }
        }
        // Runs on both branches, styling the heading and the message box even when the message is
        // hidden.
        bindEmptyState(monthlyTransactionsViewHolder);
    }

    private final void bindEmptyState(MonthlyTransactionsViewHolder monthlyTransactionsViewHolder) {
        ViewStyler.applyStyle(monthlyTransactionsViewHolder.getMonthAndYear(), "milesHeading4", this.context);
        TextView noTransactions = monthlyTransactionsViewHolder.getNoTransactions();
        // Builds a new bordered background with corner radius 10 and stroke width 2 each time a
        // row binds.
        ButtonBackground buttonBackground = new ButtonBackground("widget2Border", 1, "widget2Bg", "widget2BorderShadow", null, 0.0f, 48, null);
        buttonBackground.setCornerRadius(10.0f);
        buttonBackground.setStrokeWidth(2.0f);
        noTransactions.setBackground(buttonBackground);
        ViewStyler.applyStyle(monthlyTransactionsViewHolder.getNoTransactions(), "milesNoRecord");
    }

    @Override
    public MonthlyTransactionsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        this.binding = MonthlyTransactionsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MonthlyTransactionsViewHolder(getBinding());
    }

    @Override
    public int getItemCount() {
        // A null map counts as zero rows. The count comes from the map, not from monthKeys.
        if (this.monthlyMap == null) {
            return 0;
        }
        return this.monthlyMap.size();
    }

    public final MonthlyTransactionsBinding getBinding() {
        // Throws if called before any row has been inflated.
        MonthlyTransactionsBinding monthlyTransactionsBinding = this.binding;
        Intrinsics.checkNotNull(monthlyTransactionsBinding);
        return monthlyTransactionsBinding;
    }
}
