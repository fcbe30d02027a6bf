/*
 * Request carrying a length fixed at construction, plus a URL and a file name; those two have no
 * setters and are assigned through the public fields.
 */
package net.obderia;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ContentLengthRequest extends BaseRequest {
    public final long length;

    public String url;
    public String fileName;

    public ContentLengthRequest(long l) {
        this.length = l;
    }

    public final String getUrl() {
        return url;
    }

    public final String getFileName() {
        return fileName;
    }

    public final long getLength() {
        return length;
    }
}
