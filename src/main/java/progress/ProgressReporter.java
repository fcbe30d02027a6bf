/*
 * Starts a ProgressThread on construction and reports that thread's progress counter as percentage
 * text. getProgressText polls the counter and returns an empty string if no positive value
 * appears. The static instance field starts null and is not assigned here.
 */
package progress;

import android.content.Context;

import base.ContextComponent;
import worker.ProgressThread;

public final class ProgressReporter extends ContextComponent {
    public static ProgressReporter instance = null;
    public ProgressThread taskThread;

    public ProgressReporter(Context context) {
        super(context);

        taskThread = new ProgressThread();
        taskThread.start();
    }

    // Checks the worker's value up to twice, 100 ms apart, and returns it as a percentage.
    public String getProgressText() {
        // Two passes with a sleep after each miss, so a value that stays at 0 costs about 200 ms
        // before the empty result.
        int j = 2;

        while (j-- > 0) {
            synchronized (this) {
                int progress = taskThread.progress.get();
                if (progress > 0) {
                    // For example, progress 42 gives "42%"; %% yields a literal percent sign.
                    return String.format("%s%%", progress);
                }

                try {
                    // The sleep holds this object's lock, so other synchronized calls on it wait
                    // meanwhile.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        return "";
    }
}
