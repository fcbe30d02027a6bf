/*
 * Bridges generic image queries to typed service calls by reflection. queryImage invokes a
 * queryImageFor overload whose parameter matches the query's runtime class, and createQueryResult
 * builds a result through a (Class, Object) constructor. Both log any failure and return null, so
 * callers must handle null.
 */
package app.imageupload;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageQuery;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageQueryResult;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;

import imageservice.ImageService;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ImageQueryUtils {
    public static <T extends APImageQuery> APImageQueryResult<?> createQueryResult(T t) {
        try {
            return APImageQueryResult.class.getConstructor(Class.class, Object.class).newInstance(t.getClass(), t);
        } catch (Exception e) {
            Logger.E("Utils", e, "createAPImageQueryResult exp!!!");
            return null;
        }
    }

    public static <T extends APImageQuery> APImageQueryResult<?> queryImage(T t, ImageService service) {
        try {
            // getMethod needs an exact parameter-type match, so a query subclass with no overload
            // of its own is not found and the call yields null.
            return (APImageQueryResult) service.getClass().getMethod("queryImageFor", t.getClass()).invoke(service, t);
        } catch (Exception e) {
            Logger.E("Utils", e, "getQueryImageResult exp!!!");
            return null;
        }
    }
}
