/*
 * One-method interface implemented to receive the onHzReady call.
 */
package app.ui;

public interface HzCallback {
    void onHzReady();
}
