/*
 * Upload request fed from an in-memory byte stream; the caller supplies the total length and file
 * name, which are stored rather than read from the stream.
 */
package net.obderia;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class StreamUploadRequest extends BaseUploadRequest<InputStream> {
    public StreamUploadRequest(long l, ByteArrayInputStream byteArrayInputStream, String str) {
        this.inputSource = byteArrayInputStream;
        this.fileName = str;
        this.transferListener = null;
        // The given length is not compared with the bytes the stream actually holds.
        this.totalLength = l;
    }

    public final InputStream getStream() {
        return inputSource;
    }
}
