/*
 * During onCreate, this application runs injection once through the object that
 * componentManager.c() returns, cast to TaskCache, and only then calls App2.onCreate.
 */
package app.di;

import app.App2;

import com.wy.gxyibaoapplication.App;

public abstract class HiltApplicationBase extends App2 implements ok.b_2 {
    public boolean injected = false;
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() { });

    @Override
    public final Object c() {
        return componentManager.c();
    }

    @Override
    public void onCreate() {
        // 只在第一次创建时注入
        if (!injected) {
            // The flag is set first, so any later onCreate call on this instance skips injection.
            injected = true;
            TaskCache injector = (TaskCache) c();
            App app = (App) this;
            injector.inject();
        }
        super.onCreate();
    }
}
