/*
 * Reports the result of one image load to the request's callback as success, cancel, reuse or
 * error, and also shows GIF and animated files. A task holds one ImageRequest and a TaskListener
 * for its target view. showGif picks a view, then gets or creates an ImageSource in the shared
 * cache store, binds it to that view and starts a GifDecodeTask. onCancel and onReuse go through
 * dispatchError, which moves handleError off the main looper onto the Transport executor.
 * handleError picks the result code, checks whether the original image exists, calls onError and
 * logs.
 */
package app.imageloader;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageOriginalQuery;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageRetMsg;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.load.APGifController;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.multimedia.img.ImageInfo;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.CompareUtils;
import com.alipay.xmedia.common.biz.utils.XFileUtils;

import app.imageload.ExpiringLruCache;
import app.imageload.Transport;

import app.imageutil.LogTag;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.imageupload.ImageRequest;

import app.image.TaskListener;
import app.image.ViewStateCache;

import app.config3.ConfigManager;

import app.cache2.CacheManager;

import app.cachekey.CacheKey;

import app.gif.ImageSource;
import app.gif.AnimatedImageSource;

import app.gifoption.GifLoopConfig;
import app.giftask.GifDecodeTask;
import app.exception.LoadAbortException;
import app.query.ImageQueryClient;
import app.loadtask.ImageLoadTask;

/**
 * Task 执行体 ，执行过程的各种消息分发
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ImageTask implements ImageLoadTask {

    public static final LogTag    LOG        = LogTag.getLogger("TaskHandler");

    /**
     * Always the application context, taken at construction, so the task keeps no reference to an
     * Activity through it.
     */
    public final Context         context;

    public final ImageRequest    loadRequest;

   
    /**
     * Listener for the target view; isViewStale passes it to viewStateCache to decide whether the
     * view has been reused for another load.
     */
    public final TaskListener<View>       viewRef;
    /**
     * Shared singleton; in load mode 1 handleError reads its viewKeyMap directly instead of going
     * through viewRef.
     */
    public static final ViewStateCache viewStateCache           = ViewStateCache.getInstance();

    public ImageTask(ImageRequest loadRequest, TaskListener<View> viewRef) {
        this.loadRequest = loadRequest;
        this.context = AppUtils.getApplicationContext();
        this.viewRef = viewRef;
    }

    /**
     * Static success delivery that carries raw bytes: it fills the request's own response with a
     * SUC message and the data, then calls onSucc. It does nothing when the request or its
     * callback is null, and unlike notifySuccess it sets no taskModel and logs no timing.
     */
    public static void deliverImageData(ImageRequest imageReq, byte[] data) {
        if (imageReq != null && imageReq.callback != null) {
            APImageDownloadRsp rsp = imageReq.response;
            APImageRetMsg msg = new APImageRetMsg();
            msg.setMsg("load success: " + imageReq.sourceUrl);
            msg.setCode(APImageRetMsg.RETCODE.SUC);
            rsp.setRetmsg(msg);
            rsp.imageData = data;
            imageReq.callback.onSucc(rsp);
        }
    }

    /*-----------Gif Begin-----------*/
    public final void showGif(File file, ImageRequest loadRequest, TaskListener<View> taskListener) {
        View v = loadRequest.getView();
        //如果view为空且设置了目标的话，判断动画和预览图是否是需要展示
        final boolean animated = loadRequest.getGifFlags() != null && loadRequest.getGifFlags().animated;
        final boolean showThumb = loadRequest.getGifFlags() != null && loadRequest.getGifFlags().showThumb;


        // With no view, no listener target and no animation there is nothing to draw, so the load
        // is reported as a success without decoding. When the request is animated and has neither
        // a view nor a target, v stays null and is passed on that way.
        if (v == null && (taskListener == null || taskListener.getTarget() == null) && !animated) {
            notifySuccess();
            return;
        } else {
            if (v == null && taskListener != null && taskListener.getTarget() != null) {
                v = taskListener.getTarget();
            }
        }

        // The key is built from both the request and the resolved view. A source found under that
        // key is reused as it is, so the options below take effect only when a source is first
        // created.
        final String cacheKey = ExpiringLruCache.gifCacheKey(loadRequest, v);
        ImageSource gifSource = (ImageSource) CacheManager.getCacheStore().get(cacheKey);


            if (gifSource == null) {
               //缓存中没有ImageSource，创建一个ImageSource
            	ImageInfo info = ImageInfo.getImageInfo(file.getAbsolutePath());
                Bundle opt = new Bundle();
                if (info.format != null) {
                    opt.putInt("format", info.format);
                }
                opt.putBoolean("showThumb", showThumb);
                final GifLoopConfig config = loadRequest.gifLoopConfig;
                if (config != null) {
                    opt.putInt("loopCount", config.loopCount);
                }
                 
                    // Animated requests get an AnimatedImageSource, and all others get a plain
                    // ImageSource; both are sized from the corrected width and height.
                    if (animated) {
                        gifSource = new AnimatedImageSource(context, file.getAbsolutePath(), info.correctWidth, info.correctHeight, opt);
                    } else {
                        gifSource = new ImageSource(context, file.getAbsolutePath(), info.correctWidth, info.correctHeight, opt);
                    }
                

                CacheManager.getCacheStore().put(gifSource, cacheKey);
            } else { //当前cache中已经有gif对象，直接使用此对象
                LOG.debug("loadGif from memcache");
               }
        



        // Cached and newly created sources alike are bound to the view before the decode task
        // starts.
        gifSource.bindView(v);

        new GifDecodeTask(gifSource, loadRequest, taskListener).execute();

        //如果自定义了gif监听器，则调用对应回调
        APGifController gifController = loadRequest.getGifController();
        if (gifController != null) {
            gifController.onGifDrawable(gifSource, null);
        }


    }


    /*-----------Gif End-----------*/


    public final void onCancel() {
        // LoadAbortException marks this as an abort, which turns off the error log at the end of
        // handleError.
        dispatchError(loadRequest, APImageRetMsg.RETCODE.CANCEL, "load cancel, key: " + loadRequest.cacheKey, new LoadAbortException());
    }



    /**
     * On the main looper the work goes to the Transport executor, because handleError may query
     * the disk and a remote service and runs the callback. On any other thread it runs inline.
     */
    public final void dispatchError(final ImageRequest request,
                               final APImageRetMsg.RETCODE code,
                               final String msg,
                               final Exception e) {
        if (AppUtils.inMainLooper()) {
            Transport.instance.executor.submit(new Runnable() {
                @Override
                public void run() {
                    handleError(request, code, msg, e);
                }
            });
        } else {
            handleError(request, code, msg, e);
        }
    }

    public final void handleError(ImageRequest request,
                             APImageRetMsg.RETCODE code,
                             String msg,
                             Exception e) {
            if (request.callback != null) {
                final APImageDownloadRsp rsp = request.response;
                final APImageRetMsg retMsg = new APImageRetMsg();
                final APImageRetMsg oriMsg = new APImageRetMsg();
                // CANCEL and REUSE pass through unchanged. Any other code becomes REUSE when the
                // view is judged stale. For example, a failed load for key A whose view is now
                // mapped to key B is reported as REUSE.
                if (CompareUtils.arrayContains(code, new Object[]{APImageRetMsg.RETCODE.CANCEL, APImageRetMsg.RETCODE.REUSE})) {
                    retMsg.setCode(code);
                } else {
                    boolean viewStale = true;
                    // Mode 1: a live view counts as stale unless its bound key equals this
                    // request's cacheKey, and a missing bound key also counts as stale. A null
                    // view is never stale. All other modes ask viewStateCache through viewRef.
                    if (ConfigManager.getInstance().getConfig().imageLoadMode == 1) {
                        final View view = request.getView();
                        final CacheKey cacheKey = request.cacheKey;
                        // stale only while the view is still alive and bound to another key
                        final Reference<View> viewReference = new WeakReference<View>(view);
                        if (viewReference.get() != null) {
                            final View boundView = viewReference.get();
                            final Object boundKey = viewStateCache.viewKeyMap.get(ViewStateCache.keyOf(boundView));
                            if (boundKey != null && boundKey.equals(cacheKey)) {
                                viewStale = false;
                            }
                        } else {
                            viewStale = false;
                        }
                    } else {
                        viewStale = isViewStale();
                    }


                    if (viewStale) {
                        retMsg.setCode(APImageRetMsg.RETCODE.REUSE);
                    } else {
                        retMsg.setCode(code);
                    }
                }

                retMsg.setMsg(msg);
                rsp.setRetmsg(retMsg);
                APImageRetMsg.RETCODE oriCode;
                boolean isOriExist;
                // The original counts as present if its disk cache file exists. Otherwise, only
                // for CutScaleType.NONE, the original is looked up by tag and businessId without
                // image info. For other scale types it counts as absent.
                if(XFileUtils.checkFile(CacheManager.getDiskWriter().fileFor(request.cacheKey))){
                    isOriExist = true;
                } else if (CutScaleType.NONE.equals(request.options.getCutScaleType())) {
                    final APImageOriginalQuery query = new APImageOriginalQuery(request.tag);
                    query.businessId = request.options.getBusinessId();
                    query.requireImageInfo = false;
                    isOriExist = ImageQueryClient.INS.query(query).success;
                } else {
                    isOriExist = false;
                }
                if(isOriExist){
                    oriCode = APImageRetMsg.RETCODE.SUC;
                } else {
                    // Uses the incoming code, not the REUSE-adjusted one, so originalRetMsg can
                    // differ from the main message.
                    oriCode = code;
                }
                oriMsg.setCode(oriCode);
                oriMsg.setMsg(msg);
                rsp.originalRetMsg = oriMsg;
                // Exceptions thrown by the callback are caught and logged, so they never escape
                // into the executor or the caller.
                try {
                    request.callback.onError(rsp, e);
                } catch (Throwable throwable) {
                    LOG.error(throwable, "biz req: " + request + ", handle error");
                }
            }

            if (!(e instanceof LoadAbortException)) {
                // PARAM_ERROR is logged only when the task's own request has no loading image.
                // Cost is measured from request.startTime.
                if (!APImageRetMsg.RETCODE.PARAM_ERROR.equals(code) || loadRequest.options.getImageOnLoading() == null) {
                    LOG.error(e, "notifyError code: " + code + ", msg: " + msg + ", loadReq: " + request);
                    long cost = System.currentTimeMillis() - request.startTime;
                    LogTag.timing("ImageTask notifyError costTime: " + cost + ", " + loadRequest.tag, cost);
                }
            }
    }

    public final boolean isViewStale() {
        return viewStateCache.isReused(viewRef);
    }

    public final void onReuse() {
        dispatchError(loadRequest, APImageRetMsg.RETCODE.REUSE, "load reuse, key: " + loadRequest.cacheKey, new LoadAbortException());
    }

    /**
     * The timing check runs even when there is no callback. For example, a cost of 1200 ms is
     * logged and a cost of 800 ms is not.
     */
    public final void notifySuccess() {
        final ImageRequest loadReq = loadRequest;
        if (loadReq.callback != null) {
            final APImageDownloadRsp rsp = loadReq.response;
            final APImageRetMsg msg = new APImageRetMsg();
            msg.setMsg("load success: " + loadReq.sourceUrl);
            msg.setCode(APImageRetMsg.RETCODE.SUC);
            rsp.setRetmsg(msg);
            rsp.taskModel = loadReq.taskModel;
            loadReq.callback.onSucc(rsp);
        }
        long cost = System.currentTimeMillis() - loadReq.startTime;
        if (cost > 1000) {
            LogTag.timing("ImageTask notifySuccess costTime: " + cost + ", " + loadReq.tag, cost);
        }
    }

}
