package app.ui;

import listeners.ContextReadyListener;

public final class HzPermissionListener implements ContextReadyListener {
    public final BaseHzActivity owner;

    public HzPermissionListener(BaseHzActivity baseHzActivity) {
        this.owner = baseHzActivity;
    }

    @Override
    public final void onContextReady() {
        BaseHzActivity baseHzActivity = this.owner;
        // The injected flag makes this run once even on repeated readiness.
        if (baseHzActivity.injected) {
            return;
        }
        baseHzActivity.injected = true;
        ((HzCallback) baseHzActivity.getComponent()).onHzReady();
    }
}
