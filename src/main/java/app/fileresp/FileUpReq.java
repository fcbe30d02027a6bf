/*
 * An upload request that adds a file name, set through setFileName, and a Bundle of extras, which
 * has no setter and is assigned directly.
 */
package app.fileresp;

import android.os.Bundle;

import com.alipay.mobile.framework.MpaasClassInfo;

import response.HttpResult;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class FileUpReq extends HttpResult {
    public String fileName;
    public Bundle extras;

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
