/*
 * A Callable that runs one original-image query through ImageQueryService and stores the outcome
 * in a shared ResultHolder. The Boolean.TRUE it returns only marks that it has finished. Whoever
 * built the task with that holder reads the result there after call returns.
 */
package app.imageupload;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageOriginalQuery;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageQueryResult;
import com.alipay.mobile.framework.MpaasClassInfo;

import app.cache2.CacheManager;
import imagequery.ImageQueryService;

import java.util.concurrent.Callable;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class OriginalQueryTask implements Callable {
    public final APImageOriginalQuery query;
    public final Transport.ResultHolder holder;

    public OriginalQueryTask(APImageOriginalQuery query, Transport.ResultHolder holder) {
        this.query = query;
        this.holder = holder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String tag = CacheManager.TAG;
        APImageQueryResult<APImageOriginalQuery> result = ImageQueryService.INS.queryOriginal(this.query);
        // The holder is the only place the query result goes, so running call again overwrites the
        // earlier result.
        this.holder.result = result;
        return Boolean.TRUE;
    }
}
