/*
 * Application base whose b() forwards to a component manager; on the first onCreate it casts that
 * result to AppInjector and calls initialize before App2's own start-up runs.
 */
package app.di;

import app.init.App2;

import com.wy.gxyibaoapplication.App;

public abstract class GeneratedApplicationBase extends App2 implements jf.b_2 {
  public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(
      new dagger.hilt.android.internal.managers.e_2() {});

  @Override
  public final Object b() {
    return componentManager.b();
  }

  /**
   * Set before initialize is called, so any later onCreate on this instance skips injection.
   */
  public boolean injected = false;

  @Override
  public void onCreate() {
    // Inject the application once, before the rest of its start-up runs.
    if (!injected) {
      injected = true;
      AppInjector injector = (AppInjector) b();
      App app = (App) this;
      injector.initialize();
    }
    super.onCreate();
  }
}
