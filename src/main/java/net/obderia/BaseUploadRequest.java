/*
 * Holds the fields shared by uploads: the source object of type T, file name, total length, MD5,
 * extension, public flag and transfer listener. Subclasses fill these fields directly. They may
 * override getFileName and getTotalLength to read the values from the source instead.
 */
package net.obderia;

import com.alipay.mobile.framework.MpaasClassInfo;

import listener.TransferListener;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class BaseUploadRequest<T> extends BaseRequest {
    public String md5;
    public Boolean publicFlag;
    public T inputSource;
    public String extension;
    public String fileName;
    public long totalLength;
    public TransferListener transferListener;

    public BaseUploadRequest() {
    }

    public final String getExtension() {
        return extension;
    }

    public final String getMd5() {
        return md5;
    }

    public String getFileName() {
        return fileName;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public final TransferListener getTransferListener() {
        return transferListener;
    }

    public final Boolean isPublic() {
        return publicFlag;
    }

    @Override
    public final String toString() {
        // gcid, startPos, endPos and skipRapid are literal text here, not fields, so they always
        // print as null, 0, -1 and false.
        return "BaseUpReq{" +
                "md5='" + md5 + '\'' +
                ", gcid='" + "null" + '\'' +
                ", ext='" + extension + '\'' +
                ", inputSource=" + inputSource +
                ", fileName='" + fileName + '\'' +
                ", startPos=" + "0" +
                ", endPos=" + "-1" +
                ", totalLength=" + totalLength +
                ", skipRapid=" + "false" +
                ", transferedListener=" + transferListener +
                ", setPublic=" + publicFlag +
                '}';
    }
}
