package app.ui;

public interface DzpzCallback {
    /**
     * Invoked by DzpzInjectListener at most once per BaseDzpzActivity.
     */
    void onDzpzReady();
}
