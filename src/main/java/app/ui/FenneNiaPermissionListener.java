/*
 * Context-available listener that injects a FenneNiaActivity through the owner's Hilt component
 * and uses the owner's injected flag to keep it to one call.
 */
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
        // Flag first, then inject, so a repeat callback returns here; an owner that is not a
        // FenneNiaActivity makes the cast throw.
        if (owner.injected) {
            return;
        }
        owner.injected = true;
        ((FenneNiaActivity_GeneratedInjector) owner.generatedComponent()).injectFenneNiaActivity((FenneNiaActivity) owner);
    }
}
