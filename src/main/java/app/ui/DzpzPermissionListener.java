package app.ui;

import listeners.ContextReadyListener;

public final class DzpzPermissionListener implements ContextReadyListener {
    public final BaseDzpzActivity owner;

    public DzpzPermissionListener(BaseDzpzActivity baseDzpzActivity) {
        this.owner = baseDzpzActivity;
    }

    @Override
    public final void onContextReady() {
        BaseDzpzActivity baseDzpzActivity = this.owner;
        // The injected flag makes this run once even if the context becomes ready again.
        if (baseDzpzActivity.injected) {
            return;
        }
        baseDzpzActivity.injected = true;
        ((DzpzCallback) baseDzpzActivity.getComponent()).onDzpzReady();
    }
}
