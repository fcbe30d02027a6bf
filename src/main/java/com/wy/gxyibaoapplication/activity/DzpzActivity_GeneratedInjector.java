/*
 * Hilt calls this injector to fill the injected fields of a DzpzActivity.
 */
package com.wy.gxyibaoapplication.activity;

public interface DzpzActivity_GeneratedInjector {
  void injectDzpzActivity(DzpzActivity dzpzActivity);
}
