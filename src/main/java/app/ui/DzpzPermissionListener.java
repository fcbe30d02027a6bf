package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wy.gxyibaoapplication.activity.DzpzActivity;
import com.wy.gxyibaoapplication.activity.DzpzActivity_GeneratedInjector;

public final class DzpzPermissionListener implements OnContextAvailableListener {
    public final BaseDzpzActivity owner;

    public DzpzPermissionListener(BaseDzpzActivity baseDzpzActivity) {
        this.owner = baseDzpzActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseDzpzActivity baseDzpzActivity = this.owner;
        // The injected flag makes this run once even on repeated readiness.
        if (baseDzpzActivity.injected) {
            return;
        }
        baseDzpzActivity.injected = true;
        ((DzpzActivity_GeneratedInjector) baseDzpzActivity.generatedComponent()).injectDzpzActivity((DzpzActivity) baseDzpzActivity);
    }
}
