/*
 * Hilt calls this injector to fill the injected fields of a GXYBMainActivity.
 */
package com.wy.gxyibaoapplication.activity;

public interface GXYBMainActivity_GeneratedInjector {
  void injectGXYBMainActivity(GXYBMainActivity gXYBMainActivity);
}
