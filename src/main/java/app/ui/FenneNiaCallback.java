package app.ui;

public interface FenneNiaCallback {
    /**
     * Invoked by FenneNiaInjectListener at most once per BaseFenneNiaActivity.
     */
    void onFenneNiaReady();
}
