/*
 * Reporting operations: request an id and send detection, action and bug reports.
 */
package reporting;

public interface DataProcessor {
    String requestRcid(String result);
    void reportDetection(String result);
    void reportAction(String result);
    boolean reportBug(String result);
}
