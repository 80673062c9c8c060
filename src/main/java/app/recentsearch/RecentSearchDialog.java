package app.recentsearch;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import config.RemoteConfig;
import app.databinding.RecentSearchBinding;
import app.model.SearchData;
import res.DrawableIds;
import resources.FragmentStyles;
import res.ThemeIds;
import app.search.SearchModes;
import styling.ViewStyler;
import app.text.DrawableUtils;
import tracking.ScreenTracker;

import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog fragment showing recent search entries.
 * Reports open/view events to a {@code ScreenTracker}.
 */
public final class RecentSearchDialog extends DialogFragment {

    /**
     * This is the single factory instance. The marker constructor ignores its null argument.
     */
    public static final Companion Companion = new Companion(null);

    /** Companion.newInstance for Kotlin callers, which cannot reach the Companion field by its name. */
    public static RecentSearchDialog newInstance(ScreenTracker fragmentCallbacks, Function1<? super SearchData, Unit> itemClickListener) {
        return Companion.newInstance(fragmentCallbacks, itemClickListener);
    }

    public Context safeContext;

    /** Click listener invoked when an item in the list is tapped. */
    private Function1<? super SearchData, Unit> itemClickListener;

    /** UI helpers the dialog uses. */
    public PageHeader recentSearchHeader;
    private RecentSearchBinding binding;
    /**
     * This is null until onCreateView has inflated the binding.
     */
    private final RecentSearchBinding getBinding() {
        RecentSearchBinding recentSearchBinding = this.binding;
        return recentSearchBinding;
    }
    public RecyclerView recentSearchList;

    /** Adapter for the recent search list. */
    private RecentSearchAdapter adapter;

    /** Service that loads saved searches and requests their destination images. */
    private RecentSearchService recentSearchService;

    /** Receives screen open and view tracking events. */
    private ScreenTracker fragmentCallbacks;

    /**
     * Does nothing when the fragment has no dialog.
     */
    private static final void dismissOnClick(RecentSearchDialog recentSearchDialog, View it) {
        Dialog dialog = recentSearchDialog.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Calls super.onActivityCreated first. The system bar flag is added only on API 21 and later. The style is
     * skipped when getContext() gives null, and tracking is skipped when no callbacks were set.
     */
    @Override
    @SuppressLint({"InlinedApi"})
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Dialog dialog = getDialog();
            Window window = dialog != null ? dialog.getWindow() : null;
            if (window != null) {
                // draw the system bar backgrounds
                window.addFlags(Integer.MIN_VALUE);
            }
        }
        Context context = getContext();
        if (context != null) {
            DrawableUtils.applyDialogStyle(context, getDialog(), ThemeIds.DIALOG_THEME);
        }
        ScreenTracker fragmentCallbacks = this.fragmentCallbacks;
        if (fragmentCallbacks != null) {
            fragmentCallbacks.trackScreenOpen("recent_search_dialog");
        }
    }

    public final Function1<SearchData, Unit> getItemClickListener() {
        return (Function1<SearchData, Unit>) this.itemClickListener;
    }
    /**
     * This is null until onViewCreated assigns it from the binding.
     */
    public final PageHeader getRecentSearchHeader() {
        PageHeader pageHeader = this.recentSearchHeader;
        if (pageHeader != null) {
            return pageHeader;
        }
        return null;
    }
    /**
     * This is null until onViewCreated assigns it from the binding.
     */
    public final RecyclerView getRecentSearchList() {
        RecyclerView recyclerView = this.recentSearchList;
        if (recyclerView != null) {
            return recyclerView;
        }
        return null;
    }

    /**
     * The style and safe context are set before super.onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NORMAL, FragmentStyles.DIALOG_STYLE);
        Context context = getContext();
        if (context != null) {
            setSafeContext(context);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Stays null when getContext() gave null in onCreate. The adapter and header icon then receive null.
     */
    public final Context getSafeContext() {
        Context safeContext = this.safeContext;
        if (safeContext != null) {
            return safeContext;
        }
        return null;
    }

    /**
     * Must run after onViewCreated has set the header and list. Otherwise getRecentSearchHeader()
     * returns null and the call throws. Each call replaces the adapter.
     */
    public final void showRecentSearches(ArrayList<SearchData> list) {
        final class SearchClickHandler extends Lambda implements Function1 {
            SearchClickHandler() { super(1); }
            @Override
            public Object invoke(Object obj) {
                onItemClicked((SearchData) obj);
                return Unit.INSTANCE;
            }

            /**
             * This changes the tapped item in place. With no listener set, the item is still
             * cleared and recent mode is still switched off.
             */
            public final void onItemClicked(SearchData recentSearchData) {
                // clear texts and the recent flag before handing the item on
                recentSearchData.setPrimaryText("");
                recentSearchData.setSecondaryText("");
                recentSearchData.setRecent(false);
                // The global recent-search mode is cleared before the listener runs, so the
                // listener already sees it off.
                SearchModes.INSTANCE.setRecentSearchEnabled(false);
                Function1<SearchData, Unit> itemClickListener = RecentSearchDialog.this.getItemClickListener();
                if (itemClickListener != null) {
                    itemClickListener.invoke(recentSearchData);
                }
            }
        }
        adapter = new RecentSearchAdapter(getSafeContext(), list, new SearchClickHandler());
        // The header title comes from the remote config key, not a local string.
        getRecentSearchHeader().getPageHeaderText().setText(RemoteConfig.INSTANCE.getString("tx_merci_recent_srch"));
        getRecentSearchList().setAdapter(adapter);
        getRecentSearchList().setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /** Set tracking callbacks (ScreenTracker) that will be invoked on open/view. */
    public final void setFragmentCallbacks(ScreenTracker screenTracker) {
        this.fragmentCallbacks = screenTracker;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned root itself.
        this.binding = RecentSearchBinding.inflate(layoutInflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        // apply page background style
        ViewStyler.applyBackgroundStyle(root, "pageBg");
        return root;
    }

    public final void setItemClickListener(Function1<? super SearchData, Unit> function1) {
        this.itemClickListener = function1;
    }
    public final void setRecentSearchHeader(PageHeader pageHeader) {
        this.recentSearchHeader = pageHeader;
    }
    public final void setRecentSearchList(RecyclerView recyclerView) {
        this.recentSearchList = recyclerView;
    }
    public final void setSafeContext(Context context) {
        this.safeContext = context;
    }

    /** Refreshes the list, e.g. after new images arrived. */
    public final void refreshAdapter() {
        RecyclerView.Adapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Relies on onViewCreated having created recentSearchService. Before that the field is null
     * and this call throws.
     */
    @Override
    public void onStart() {
        super.onStart();
        RecentSearchService recentSearchService = this.recentSearchService;
        recentSearchService.reloadImages();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recentSearchList = getBinding().recentSearchList;
        setRecentSearchList(recentSearchList);

        PageHeader recentSearchHeader = getBinding().recentSearchHeader;
        setRecentSearchHeader(recentSearchHeader);

        // apply small styling and header icon
        ViewStyler.applyTextStyle(getRecentSearchHeader().getPageHeaderText(), "headerText", getContext());
        ImageView pageHeaderIcon = getRecentSearchHeader().getPageHeaderIcon();
        // 0 is View.VISIBLE.
        pageHeaderIcon.setVisibility(View.VISIBLE);
        pageHeaderIcon.setImageDrawable(
                DrawableUtils.loadDrawable(getSafeContext(), DrawableIds.RECENT_SEARCH_ICON)
        );

        getRecentSearchHeader().getPageHeaderIcon().setOnClickListener(itView -> {
            dismissOnClick(this, itView);
        });

        // start the service that loads saved searches and requests their images
        this.recentSearchService = new RecentSearchService(new WeakReference<>(this));
        RecentSearchService recentSearchService = this.recentSearchService;
        // This runs after the header and list are assigned, because the data callback calls
        // showRecentSearches, which needs both.
        recentSearchService.loadSavedSearches();

        // View tracking happens only when callbacks were given to newInstance.
        ScreenTracker fragmentCallbacks = this.fragmentCallbacks;
        if (fragmentCallbacks != null) {
            fragmentCallbacks.trackScreenView("recent_search_dialog");
        }
    }

    /** Factory for new dialog instances. */
    public static final class Companion {
        private Companion() {}

        /**
         * Neither argument is checked. A null tracker skips tracking, and a null listener leaves
         * taps only clearing the item.
         */
        public final RecentSearchDialog newInstance(ScreenTracker fragmentCallbacks, Function1<? super SearchData, Unit> itemClickListener) {
            RecentSearchDialog companion = new RecentSearchDialog();
            companion.setFragmentCallbacks(fragmentCallbacks);
            companion.setItemClickListener(itemClickListener);
            return companion;
        }
        public Companion(DefaultConstructorMarker defaultConstructorMarker) { this(); }
    }
}
