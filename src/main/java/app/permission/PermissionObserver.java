/*
 * Refreshes permission entries when a lifecycle reaches one chosen event. On each matching event,
 * every list entry whose a() differs from m_2.b_2.a gets the result of its c() written into its d
 * field with setValue.
 */
package app.permission;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Iterator;
import java.util.List;

import app.permission.k_2;
import app.permission.m_2;

public final class PermissionObserver implements LifecycleEventObserver {
    public final Lifecycle.Event targetEvent;
    public final List permissions;

    public PermissionObserver(Lifecycle.Event targetEvent, List permissions) {
        this.targetEvent = targetEvent;
        this.permissions = permissions;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        List permissions = this.permissions;
        yl.m_2.f(permissions, "$permissions");
        // Every other event is ignored, so repeated events still act only when equal to
        // targetEvent.
        if (event == targetEvent) {
            Iterator it = permissions.iterator();
            while (it.hasNext()) {
                k_2 permission = (k_2) it.next();
                // Entries matching m_2.b_2.a are skipped and keep their current value.
                if (!yl.m_2.a(permission.a(), m_2.b_2.a)) {
                    m_2 state = permission.c();
                    permission.d.setValue(state);
                }
            }
        }
    }
}
