/*
 * Callback that receives a check status code with its JSON result string.
 */
package reporting;

public interface ResultHandler {
    // 处理SDK结果
    void handleResult(int rcStatus, String result);
}
