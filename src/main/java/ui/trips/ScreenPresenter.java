package ui.trips;

/** A trip screen's presenter: it follows the screen while the screen is shown. */
public interface ScreenPresenter {
    void onResume();

    void onPause();
}
