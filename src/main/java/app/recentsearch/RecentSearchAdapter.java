/*
 * Binds each saved search to a row showing its two texts, styled from remote settings, and a
 * destination picture read from app storage; tapping a row passes that search to the onClick
 * function given by the caller.
 */
package app.recentsearch;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import app.R;
import app.model.SearchData;
import app.search.SearchDataHelper;
import styling.ViewStyler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Rows of the recent-search dialog: route and dates text with the destination image; a tap hands the search on. */
public final class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.Holder> {
    private final Context context;
    private final ArrayList<SearchData> searches;
    private final Function1<SearchData, Unit> onClick;

    public RecentSearchAdapter(Context context, ArrayList<SearchData> searches, Function1<SearchData, Unit> onClick) {
        this.context = context;
        this.searches = searches;
        this.onClick = onClick;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, as RecyclerView adds the
        // view itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_search_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SearchData search = searches.get(position);
        holder.primary.setText(search.getPrimaryText());
        holder.secondary.setText(search.getSecondaryText());
        ViewStyler.applyTextStyle(holder.primary, "searchHeading2", context);
        ViewStyler.applyTextStyle(holder.secondary, "searchContent2", context);
        String key = SearchDataHelper.getImageKey(search);
        // The picture is expected at destination_images/<key>.png under the app's files directory;
        // a null key or context means no picture.
        File image = key == null || context == null ? null : new File(new File(context.getFilesDir(), "destination_images"), key + ".png");
        // A missing file sets a null drawable, which also clears a picture left in a recycled row.
        holder.image.setImageDrawable(image != null && image.exists() ? Drawable.createFromPath(image.getPath()) : null);
        holder.itemView.setContentDescription("recent_search_" + position);
        // The click captures this row's search object, so the handler gets the search that was
        // bound, not one looked up by position later.
        holder.itemView.setOnClickListener(view -> onClick.invoke(search));
    }

    @Override
    public int getItemCount() {
        return searches.size();
    }

    /**
     * Looks the three views up once per created row, so binding only sets their contents.
     */
    static final class Holder extends RecyclerView.ViewHolder {
        final TextView primary;
        final TextView secondary;
        final ImageView image;

        Holder(View view) {
            super(view);
            primary = view.findViewById(R.id.recentSearchPrimary);
            secondary = view.findViewById(R.id.recentSearchSecondary);
            image = view.findViewById(R.id.recentSearchImage);
        }
    }
}
