/*
 * Upload request for a file at a path, with resize and compression settings: maximum width and
 * height, optional target width, height and size, a thread count and a quality. The constructor
 * sets 100 by 100, quality 80 and 5 threads. The Integer targets stay null until they are assigned
 * through the public fields.
 */
package net.obderia;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class CompressibleUploadRequest extends UploadRequest {
    public String filePath;
    public int maxWidth;
    public int maxHeight;
    /**
     * Left null by the constructor; being boxed, null stays distinct from 0.
     */
    public Integer targetWidth;
    public Integer targetHeight;
    public Integer targetSize;
    public int threadCount;
    public int quality;

    public CompressibleUploadRequest(String filePath, String str) {
        super(filePath, str);
        this.filePath = filePath;
        this.threadCount = 5;
        this.quality = 80;
        this.maxWidth = 100;
        this.maxHeight = 100;
    }

    public final int getMaxHeight() {
        return maxHeight;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final int getMaxWidth() {
        return maxWidth;
    }

    public final Integer getTargetWidth() {
        return targetWidth;
    }

    public final Integer getTargetHeight() {
        return targetHeight;
    }

    public final Integer getTargetSize() {
        return targetSize;
    }

    public final int getThreadCount() {
        return threadCount;
    }

    public final int getQuality() {
        return quality;
    }
}
