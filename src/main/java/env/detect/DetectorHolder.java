package env.detect;

import android.content.Context;

import core.BaseDetector;

public final class DetectorHolder extends BaseDetector {

    public static DetectorHolder instance;

    /**
     * Lazily created under the class lock; the first caller's context is the one kept.
     */
    public static DetectorHolder getDetectorHolder(Context context) {
        synchronized(DetectorHolder.class) {
            if(instance == null) {
                instance = new DetectorHolder(context);
            }
        }
        return instance;
    }

    public DetectorHolder(Context context) {
        super(context);
    }
}
