/*
 * Listener contract that DownloaderBuilder pairs with net type 2, receiving a start signal and a
 * finish report with cost, code and file.
 */
package media.download;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.io.File;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface DownloadListener {
    void onStart();

    void onFinished(long cost, int code, File file);
}
