/*
 * A base for responses whose JSON data object describes one file. fastjson binds that object to a
 * FileInfo, and toString prints the file before the ResponseBase text.
 */
package app.fileresp;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;

import response.ResponseBase;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class FileInfoRespWrapper extends ResponseBase {
    /**
     * The JSON key is data, not fileInfo; FileInfoResp, FileQueryResp and FileUpResp all inherit
     * this binding.
     */
    @JSONField(name = "data")
    public FileInfo fileInfo;

    public final FileInfo getFileInfo() {
        return this.fileInfo;
    }

    public final void setFileInfo(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    @Override // response.ResponseBase
    public String toString() {
        return "DjangoFileInfoRespWrapper{fileInfo=" + this.fileInfo + "}\n" + super.toString();
    }
}
