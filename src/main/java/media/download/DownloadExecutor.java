/*
 * Contract for a download strategy: execute runs a request and returns an untyped result, and
 * cancel abandons it.
 */
package media.download;

import app.imageupload.ImageRequest;

import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * 下载器类
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface DownloadExecutor {
    
    Object execute(ImageRequest requestParams);

    
    void cancel();
}
