/*
 * Hilt calls this injector to fill the injected fields of an HZMainActivity.
 */
package com.wy.gxyibaoapplication.activity;

public interface HZMainActivity_GeneratedInjector {
  void injectHZMainActivity(HZMainActivity hZMainActivity);
}
