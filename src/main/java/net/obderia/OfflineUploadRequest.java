/*
 * Request holding a download URL and a synchronous flag, both set through public fields. toString
 * prints these two alongside literal text for the token, md5, size, type, headers and notify URL,
 * which are not fields here.
 */
package net.obderia;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class OfflineUploadRequest extends BaseRequest {
    public String downloadUrl;
    public boolean synchonous;

    public OfflineUploadRequest() {
        synchonous = false;
    }

    public String toString() {
        return "FileOfflineUploadReq{" +
                "token='" + "null" + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", synchoronous=" + synchonous +
                ", md5='" + "null" + '\'' +
                ", size=" + "0" +
                ", type='" + "null" + '\'' +
                ", downloadHeaders=" + "null" +
                ", notifyUrl='" + "null" + '\'' +
                ", notifyHeaders=" + "null" +
                '}';
    }
}
