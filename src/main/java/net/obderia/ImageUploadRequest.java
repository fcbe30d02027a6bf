/*
 * Image upload with the same compression defaults as CompressibleUploadRequest; it adds no fields
 * or behaviour.
 */
package net.obderia;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ImageUploadRequest extends CompressibleUploadRequest {
    public ImageUploadRequest(String filePath, String fileName) {
        super(filePath, fileName);
    }
}
