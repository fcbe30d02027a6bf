package com.wy.gxyibaoapplication.activity;

/**
 * Hilt calls this to populate the injected fields of FenneNiaActivity.
 */
public interface FenneNiaActivity_GeneratedInjector {
  void injectFenneNiaActivity(FenneNiaActivity fenneNiaActivity);
}
