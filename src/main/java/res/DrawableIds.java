/*
 * Gathers the app's drawable resource ids into constants, several under more than one name, so
 * screens can refer to them through this class.
 */
package res;

import app.R;

/** Drawable ids the screens name; the art is plain placeholder shapes. */
public final class DrawableIds {
    public static final int airlineLogo = R.drawable.ic_airline_logo;
    /**
     * Holds the same id as airlineLogo.
     */
    public static final int LOGO = airlineLogo;
    public static final int INSTAGRAM_LOGO = R.drawable.ic_instagram_logo;
    public static final int backArrow = R.drawable.ic_back;
    /**
     * backIcon and BACK_ICON both hold backArrow's id, so the three names show one drawable.
     */
    public static final int backIcon = backArrow;
    public static final int BACK_ICON = backArrow;
    public static final int closeIcon = R.drawable.ic_close;
    public static final int HOME_ICON = R.drawable.ic_home;
    public static final int SHARE_ICON = R.drawable.ic_share;
    public static final int MILES_ICON = R.drawable.ic_miles;
    public static final int RECENT_SEARCH_ICON = R.drawable.ic_recent_search;
    public static final int autoCompleteArrowIcon = R.drawable.ic_arrow_down;
    public static final int airportImagePlaceholder = R.drawable.img_airport_placeholder;
    /**
     * The voucher icons have one drawable per kind, and defaultVoucherIcon has its own separate
     * drawable.
     */
    public static final int drinkVoucherIcon = R.drawable.ic_voucher_drink;
    public static final int snackVoucherIcon = R.drawable.ic_voucher_snack;
    public static final int loungeVoucherIcon = R.drawable.ic_voucher_lounge;
    public static final int fastTrackVoucherIcon = R.drawable.ic_voucher_fast_track;
    public static final int defaultVoucherIcon = R.drawable.ic_voucher_default;

    /**
     * The class holds only constants and cannot be instantiated from outside.
     */
    private DrawableIds() {}
}
