package app.ui;

import listeners.ContextReadyListener;

public final class FenneNiaPermissionListener implements ContextReadyListener {
    public final BaseFenneNiaActivity owner;

    public FenneNiaPermissionListener(BaseFenneNiaActivity baseFenneNiaActivity) {
        this.owner = baseFenneNiaActivity;
    }

    @Override
    public final void onContextReady() {
        BaseFenneNiaActivity baseFenneNiaActivity = this.owner;
        // The injected flag makes the component callback run once even if the context becomes
        // ready again.
        if (baseFenneNiaActivity.injected) {
            return;
        }
        baseFenneNiaActivity.injected = true;
        ((FenneNiaCallback) baseFenneNiaActivity.getComponent()).onFenneNiaReady();
    }
}
