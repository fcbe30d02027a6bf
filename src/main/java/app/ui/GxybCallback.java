/*
 * One-method interface implemented to receive the onGxybReady call.
 */
package app.ui;

public interface GxybCallback {
    void onGxybReady();
}
