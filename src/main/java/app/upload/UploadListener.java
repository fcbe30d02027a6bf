/*
 * Adds success and failure hooks to APFileUploadCallback; each hook receives an
 * APFileUploadCallback as its argument.
 */
package app.upload;

import com.alipay.android.phone.mobilecommon.multimedia.file.APFileUploadCallback;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface UploadListener extends APFileUploadCallback {

    void onUploadSuccess(APFileUploadCallback callback);

    void onUploadFailure(APFileUploadCallback callback);

}
