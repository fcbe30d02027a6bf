package app.ui;

public interface GxybCallback {
    /**
     * Invoked by GxybInjectListener at most once per BaseGxybActivity.
     */
    void onGxybReady();
}
