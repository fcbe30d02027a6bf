/*
 * One-method interface implemented to receive the onDzpzReady call.
 */
package app.ui;

public interface DzpzCallback {
    void onDzpzReady();
}
