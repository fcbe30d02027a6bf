package app.ui;

public interface FenneNiaCallback {
    /**
     * Invoked by FenneNiaPermissionListener at most once per BaseFenneNiaActivity.
     */
    void onFenneNiaReady();
}
