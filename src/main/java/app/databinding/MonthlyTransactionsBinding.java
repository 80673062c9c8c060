/*
 * Binds the monthly_transactions layout for callers that need its views. inflate builds the
 * LinearLayout root detached, adds it to the parent only when asked, and hands it to the private
 * constructor. The constructor finds the month label, date list, no-transactions text and spacer
 * by id once, so callers read fields instead of repeating lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.R;

import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/monthly_transactions.xml. */
public final class MonthlyTransactionsBinding {
    private final LinearLayout root;
    public final TextView monthAndYear;
    public final RecyclerView rvDatesList;
    public final TextView noTransactions;
    public final Space spaceCard;

    private MonthlyTransactionsBinding(LinearLayout root) {
        this.root = root;
        this.monthAndYear = root.findViewById(R.id.monthAndYear);
        this.rvDatesList = root.findViewById(R.id.rvDatesList);
        this.noTransactions = root.findViewById(R.id.noTransactions);
        this.spaceCard = root.findViewById(R.id.spaceCard);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static MonthlyTransactionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding by hand keeps the returned view the layout's own root, so
        // the cast holds; with attach true the inflater would return the parent instead. A true
        // attachToParent needs a non-null parent.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.monthly_transactions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MonthlyTransactionsBinding(root);
    }

    public static MonthlyTransactionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
