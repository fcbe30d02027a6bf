/*
 * A plain data holder for one file's id and URL, with getters and setters. fastjson fills it from
 * the data object of a response (see FileInfoRespWrapper) and turns it back into JSON in toString.
 */
package app.fileresp;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.HashMap;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class FileInfo {
    public String fileId;
    public String fileUrl;

    public FileInfo() {
        new HashMap(2);
    }

    public final String getFileId() {
        return this.fileId;
    }

    public final String getFileUrl() {
        return this.fileUrl;
    }

    public final void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public final void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    @Override
    public final String toString() {
        // fastjson builds the text from the getters, so the output uses the keys fileId and
        // fileUrl.
        return JSON.toJSONString(this);
    }
}
