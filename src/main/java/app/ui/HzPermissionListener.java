/*
 * Context-available listener that injects an HZMainActivity through its Hilt component, at most
 * once per instance, using the owner's injected flag.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wy.gxyibaoapplication.activity.HZMainActivity;
import com.wy.gxyibaoapplication.activity.HZMainActivity_GeneratedInjector;

public final class HzPermissionListener implements OnContextAvailableListener {
    public final BaseHzActivity owner;

    public HzPermissionListener(BaseHzActivity baseHzActivity) {
        this.owner = baseHzActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeat callback returns here; the owner must be
        // an HZMainActivity or the cast throws.
        if (owner.injected) {
            return;
        }
        owner.injected = true;
        ((HZMainActivity_GeneratedInjector) owner.generatedComponent()).injectHZMainActivity((HZMainActivity) owner);
    }
}
