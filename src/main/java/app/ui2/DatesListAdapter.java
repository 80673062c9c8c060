/*
 * Shows one row per key of the given map, in the map's insertion order, each row with a nested
 * vertical list of that date's activities. The constructor copies the keys into a list so that
 * positions index dates; binding sets and styles the date text, then gives the row's inner
 * RecyclerView its own layout manager and MilesActivityAdapter.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DatesListBinding;
import app.model.ActivityDate;
import app.model.MilesActivity;
import styling.ViewStyler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** One row per date of a month, each with that date's miles activities. */
public final class DatesListAdapter extends RecyclerView.Adapter<DatesListAdapter.DateViewHolder> {
    private final List<ActivityDate> dates;
    private final LinkedHashMap<ActivityDate, ArrayList<MilesActivity>> activitiesByDate;
    private final Context context;

    public DatesListAdapter(LinkedHashMap<ActivityDate, ArrayList<MilesActivity>> activitiesByDate, Context context) {
        // The map itself is kept, so binding reads each date's current activity list.
        this.activitiesByDate = activitiesByDate;
        // The keys are copied once, so dates added to the map later are not counted by
        // getItemCount.
        this.dates = new ArrayList<>(activitiesByDate.keySet());
        this.context = context;
    }

    public static final class DateViewHolder extends RecyclerView.ViewHolder {
        final DatesListBinding binding;

        DateViewHolder(DatesListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DateViewHolder(DatesListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(DateViewHolder holder, int position) {
        ActivityDate date = dates.get(position);
        holder.binding.activityDate.setText(date.getDate());
        ViewStyler.applyStyle(holder.binding.activityDate, "milesContent1", context);
        // A new layout manager and adapter on each bind, so a recycled row shows only its current
        // date's activities.
        holder.binding.rvActivities.setLayoutManager(new LinearLayoutManager(holder.binding.rvActivities.getContext()));
        holder.binding.rvActivities.setAdapter(new MilesActivityAdapter(activitiesByDate.get(date), context));
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }
}
