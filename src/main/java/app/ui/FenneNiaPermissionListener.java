package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wy.gxyibaoapplication.activity.FenneNiaActivity;
import com.wy.gxyibaoapplication.activity.FenneNiaActivity_GeneratedInjector;

public final class FenneNiaPermissionListener implements OnContextAvailableListener {
    public final BaseFenneNiaActivity owner;

    public FenneNiaPermissionListener(BaseFenneNiaActivity baseFenneNiaActivity) {
        this.owner = baseFenneNiaActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseFenneNiaActivity baseFenneNiaActivity = this.owner;
        // The injected flag makes this run once even on repeated readiness.
        if (baseFenneNiaActivity.injected) {
            return;
        }
        baseFenneNiaActivity.injected = true;
        ((FenneNiaActivity_GeneratedInjector) baseFenneNiaActivity.generatedComponent()).injectFenneNiaActivity((FenneNiaActivity) baseFenneNiaActivity);
    }
}
