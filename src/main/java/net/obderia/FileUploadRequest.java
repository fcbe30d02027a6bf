/*
 * Upload request whose source is a File; the file name and total length are read from the file on
 * each call rather than stored, so they follow changes to the file.
 */
package net.obderia;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.io.File;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class FileUploadRequest extends BaseUploadRequest<File> {
    public FileUploadRequest(File file) {
        this.inputSource = file;
        this.transferListener = null;
    }

    @Override
    public final String getFileName() {
        return inputSource.getName();
    }

    @Override
    public final long getTotalLength() {
        // File.length returns 0 when the file does not exist.
        return inputSource.length();
    }

    public final File getFile() {
        return inputSource;
    }
}
