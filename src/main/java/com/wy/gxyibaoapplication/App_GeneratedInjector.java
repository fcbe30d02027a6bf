/*
 * Declares injectApp, through which an App instance receives its dependencies.
 */
package com.wy.gxyibaoapplication;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
