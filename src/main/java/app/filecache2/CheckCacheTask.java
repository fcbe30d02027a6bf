/*
 * Runs as a Callable that asks FileTaskUtils.checkCacheFile for an md5-verified cached copy of the
 * request's file, pointing the request's save path at it and returning true when found, else
 * false.
 */
package app.filecache2;

import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.concurrent.Callable;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class CheckCacheTask implements Callable {
    /**
     * call() writes the cache path into this request, so the caller reads the updated save path
     * from it afterwards.
     */
    public final APFileReq req;

    public CheckCacheTask(APFileReq req) {
        this.req = req;
    }

    @Override
    public final Object call() {
        boolean cacheCompleted;
        APFileReq fileReq = req;
        String path = FileTaskUtils.checkCacheFile(fileReq);
        if (!TextUtils.isEmpty(path)) {
            // 设置path为cache path
            fileReq.setSavePath(path);
            cacheCompleted = true;
        } else {
            cacheCompleted = false;
        }
        return cacheCompleted;
    }
}
