/*
 * Contract for an uploader that is also a TaskCache. Callers set an APFileUploadCallback and a
 * TaskObserver, pass a list of requests to upload, which returns an APFileUploadRsp, and can stop
 * the work with cancel.
 */
package app.upload;

import com.alipay.android.phone.mobilecommon.multimedia.file.APFileUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp;
import com.alipay.mobile.framework.MpaasClassInfo;

import app.task.TaskCache;
import app.task.TaskObserver;

import java.util.List;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface FileUploader extends TaskCache {

    public APFileUploadRsp upload(List requests);

    public void setCallback(APFileUploadCallback callback);

    public void setListener(TaskObserver taskListener);

    public void cancel();

}
