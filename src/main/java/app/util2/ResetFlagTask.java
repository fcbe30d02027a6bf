/*
 * Clears the shared AppUtils2 flag each time a caller runs this task.
 */
package app.util2;

public final class ResetFlagTask implements Runnable {
    public final void run() {
        AppUtils2.flag = false;
    }
}
