/*
 * Chooses and creates a DownloadExecutor from a numeric net type, wiring in the request, the URL
 * and a callback. A caller constructs the builder, assigns the public callback field if needed,
 * then calls build. Each known type accepts only a callback assignable to one interface. A
 * mismatch or an unknown type yields a NullDownloader, so build never returns null.
 */
package media.download;

import app.callback.UrlCallback;
import app.imageupload.ImageRequest;
import app.log.LoggerFactory;

import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadCallback;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;

/**
 * 下载的builder
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class DownloaderBuilder {

    public final int netType;
    public final String url;
    public final ImageRequest request;
    /**
     * Assigned by the caller before build and left null if never set; a null callback passes every
     * type check, so an executor may receive null.
     */
    public Object callback;

    public DownloaderBuilder(int netType, ImageRequest request, String url) {
        this.netType = netType;
        this.request = request;
        this.url = url;
    }

    /**
     * True when callback is null or an instance of clazz, logging which case applied; e.g. a
     * DownloadListener checked against UrlCallback gives false.
     */
    public final boolean checkCallbackType(Class clazz) {
        if (null != callback && !clazz.isAssignableFrom(callback.getClass())) {
            LoggerFactory.get().setTag(this).d("mCallback cls:" + callback.getClass().getSimpleName() + " need cls:" + clazz.getSimpleName());
            return false;
        } else {
            LoggerFactory.get().setTag(this).d("mCallback cls is empty?:" + (null == callback));
            return true;
        }
    }

    public final DownloadExecutor build() {
        Logger logger = LoggerFactory.get().setTag(this);
        logger.d("build netType=" + this.netType);
        DownloadExecutor executor = null;
        // Callback types per net type: 1, 6, 7 and 8 need UrlCallback, 2 needs DownloadListener,
        // 3 needs APFileDownCallback, and 4 and 5 need NBNetDownloadCallback.
        switch (this.netType) {
            // Type 8 resolves its URL through CdnConvergeDownloader, while type 7 uses
            // UrlParamDownloader; both take a UrlCallback.
            case 8:
                if (checkCallbackType(UrlCallback.class)) {
                    executor = new CdnConvergeDownloader(request, url, (UrlCallback) callback);
                }
                break;
            case 7:
                if (checkCallbackType(UrlCallback.class)) {
                    executor = new UrlParamDownloader(request, url, (UrlCallback)callback);
                }
                break;
            // Types 4 and 5 take their constructor arguments in a different order: the callback
            // comes before the URL.
            case 4:
                if (checkCallbackType(NBNetDownloadCallback.class)) {
                    executor = new NetDownloader(request, (NBNetDownloadCallback) callback, url);
                }
                break;
            case 5:
                if (checkCallbackType(NBNetDownloadCallback.class)) {
                    executor = new NetStreamDownloader(request, (NBNetDownloadCallback) callback, url);
                }
                break;
            case 3:
                if (checkCallbackType(APFileDownCallback.class)) {
                    executor = new FileCallbackDownloader(request, url, (APFileDownCallback) callback);
                }
                break;
            case 1:
                if (checkCallbackType(UrlCallback.class)) {
                    executor = new UrlDownloader(request, url, (UrlCallback)callback);
                }
                break;
            case 2:
                if (checkCallbackType(DownloadListener.class)) {
                    // CallbackDownloader takes the URL first, unlike the other constructors here.
                    executor = new CallbackDownloader(url, request, (DownloadListener) callback);
                }
                break;
            case 6:
                if (checkCallbackType(UrlCallback.class)) {
                    executor = new BaseUrlDownloader(request, url, (UrlCallback)callback);
                }
                break;
            default:
                // Any type outside 1 to 8, such as 0, gets no callback check at all.
                executor = new NullDownloader(); // no download
                break;
        }
        // Reached when a known type's callback check failed, e.g. type 4 with a UrlCallback, so a
        // wrong callback degrades to no download instead of throwing.
        if (null == executor) {
            executor = new NullDownloader();
        }
        return executor;
    }

}
