/*
 * A response whose JSON data object is bound to a TokenInfo instead of a FileInfo, read back
 * through getFileInfo.
 */
package app.fileresp;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;

import response.ResponseBase;
import response.TokenInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class FileInfoQueryResp extends ResponseBase {
    /**
     * fastjson reads the JSON key data into this field, so the Java field name plays no part in
     * parsing.
     */
    @JSONField(name = "data")
    public TokenInfo fileInfo;

    public final TokenInfo getFileInfo() {
        return this.fileInfo;
    }
}
