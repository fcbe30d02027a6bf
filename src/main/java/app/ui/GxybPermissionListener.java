package app.ui;

import listeners.ContextReadyListener;

public final class GxybPermissionListener implements ContextReadyListener {
    public final BaseGxybActivity owner;

    public GxybPermissionListener(BaseGxybActivity baseGxybActivity) {
        this.owner = baseGxybActivity;
    }

    @Override
    public final void onContextReady() {
        BaseGxybActivity baseGxybActivity = this.owner;
        // The injected flag makes this run once even if the context becomes ready again.
        if (baseGxybActivity.injected) {
            return;
        }
        baseGxybActivity.injected = true;
        ((GxybCallback) baseGxybActivity.getComponent()).onGxybReady();
    }
}
