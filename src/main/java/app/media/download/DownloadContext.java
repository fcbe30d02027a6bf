/*
 * Holds the data for one batch download: the session, the file list, the header and parameter
 * maps, and the total byte size. DownloadProgressListener reads the session and totalSize from it
 * to compute batch percentages. The fields are final, but the list and maps are stored as given
 * references.
 */
package app.media.download;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 下载上下文，封装一次批量下载所需的上下文数据。
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class DownloadContext {
    /**
     * 执行下载的会话。
     */
    public final DownloadSession downloader;
    public final List fileList;
    public final HashMap headers;
    public final HashMap params;
    /**
     * 批次总大小。
     */
    public final long totalSize;

    public DownloadContext(DownloadSession session, ArrayList fileList, HashMap headers, HashMap params, long totalSize) {
        this.downloader = session;
        this.fileList = fileList;
        this.headers = headers;
        this.params = params;
        // A total of zero or less makes DownloadProgressListener always report 0 percent.
        this.totalSize = totalSize;
    }
}
