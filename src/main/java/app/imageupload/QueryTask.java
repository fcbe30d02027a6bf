/*
 * A Callable for a plain image query. call passes the query and the ImageQueryService instance to
 * ImageQueryUtils.queryImage and stores the result in the ResultHolder given at construction. It
 * returns Boolean.TRUE only as a marker that it has finished.
 */
package app.imageupload;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageQuery;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageQueryResult;
import com.alipay.mobile.framework.MpaasClassInfo;

import imagequery.ImageQueryService;

import java.util.concurrent.Callable;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class QueryTask implements Callable {
    public final Transport.ResultHolder holder;
    public final APImageQuery query;

    public QueryTask(APImageQuery query, Transport.ResultHolder holder) {
        ImageQueryService service = ImageQueryService.INS;
        this.query = query;
        this.holder = holder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ImageQueryService service = ImageQueryService.INS;
        APImageQuery imageQuery = this.query;
        APImageQueryResult queryImage = ImageQueryUtils.queryImage(imageQuery, service);
        // Writing to the holder is the only output; the return value carries no query data.
        this.holder.result = queryImage;
        return Boolean.TRUE;
    }
}
