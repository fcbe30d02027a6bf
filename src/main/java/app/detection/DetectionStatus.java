/*
 * Holds a single zero status constant; the Thread subclass adds no behaviour.
 */
package app.detection;

public final class DetectionStatus extends Thread {
    public final static int STATUS_NONE = 0x0;
}
