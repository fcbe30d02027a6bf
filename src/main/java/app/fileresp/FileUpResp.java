/*
 * An upload response that adds a rapid flag to the file-info wrapper. markRapid sets the flag and
 * nothing here clears it, so once it is true it stays true for that object.
 */
package app.fileresp;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class FileUpResp extends FileInfoRespWrapper {
    public boolean rapid;

    public final void markRapid() {
        this.rapid = true;
    }

    @Override // app.fileresp.FileInfoRespWrapper, response.ResponseBase
    public final String toString() {
        // The first line holds the rapid flag and the base success state, and the wrapper's file
        // and base text follow below it.
        return "FileUpResp{isRapid=" + this.rapid + ", isSuccess=" + isSuccess() + "}\n" + super.toString();
    }
}
