package app.ui;

public interface HzCallback {
    /**
     * Invoked by HzInjectListener at most once per BaseHzActivity.
     */
    void onHzReady();
}
