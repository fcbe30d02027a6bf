/*
 * Chooses and starts the task that loads the image for one request. If the request is served from
 * cache, or the AFTS image switch is off for its business type, it defers to the base class.
 * Otherwise http URLs go through a chain of checks: direct domain or ID match, host support on the
 * converged domain, image host config, then composite key. Non-http paths return early if a local
 * result exists, or else pick original, AFTS URL or cut-scale loading. The chosen route code
 * builds one task that is handed to startNetTask, and imageRequest.aftsLinkType records which AFTS
 * rule matched for the tasks that follow.
 */
package image.task;

import android.net.Uri;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.AftsLinkConf;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.PathUtils;

import app.imageutil.ImageConstants;
import app.config3.ConfigManager;
import app.image.TaskListener;
import app.imageupload.ImageRequest;
import app.imagetask.CompositeKeyTask;
import app.imagetask.ConvergeTask;
import app.imagetask.CutScaleTask;
import app.imagetask.ImageAftsUrlTask;
import app.imagetask.ImageAliUrlTask;
import app.imagetask.ImageAliUrlTaskVariant;
import app.imagetask.ImageTask;
import app.imagetask.LocalImageTask;
import app.imagetask.OriginalTask;

/**
 * @ClassName: AftsLinkTask
 * @Description: 图片服务任务
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class AftsLinkTask extends BaseImageTask {

    public AftsLinkTask(ImageRequest imageRequest, TaskListener taskListener) {
        super(imageRequest, taskListener);
    }

    /**
     * 执行AftsLink任务逻辑
     *
     * @return 本地结果已可用时返回true，发起网络任务后返回false
     */
    @Override
    public final boolean execute() {

        ImageRequest imageRequest = this.request;

        // 是否取缓存
        if (imageRequest.isFromCache() || !ConfigManager.getInstance().getAftsLinkConf().isAftsImageSwitchOn(imageRequest.options.getBizType())) {
            // Defers entirely to the base class when the request is marked as from cache, or when
            // the AFTS switch is off for this business type, so none of the routing below runs.
            return super.execute();
        }

        Uri uri = Uri.parse(imageRequest.path);
        String scheme = ImageConstants.SCHEME;

        // The route code is mapped to a task class by the switch below. An http URL that matches
        // no rule keeps the initial 1 and ends in LocalImageTask.
        int target = 1;
        if (PathUtils.isHttp(uri)) {
            // Http的情况下，首先判断是否支持Aft的域名和后缀
            String domain = PathUtils.extractDomain(imageRequest.url);
            // An empty domain skips this direct check and goes to the else branch, where the
            // converged lookup and the host checks still run on that empty value.
            if (!TextUtils.isEmpty(domain) &&
                    (ConfigManager.getInstance().isAftsDomain(domain) || ConfigManager.getInstance().getAftsLinkConf().checkExtractAftsId(imageRequest.url, imageRequest.options.getBizType()))) {
                // 域名和后缀命中一种即走Aft链接
                target = 2;
            } else {
                // 走Aft的域名校验，先取收敛后的目标域名
                AftsLinkConf aftsLinkConf = ConfigManager.getInstance().getAftsLinkConf();
                String convergeTargetDomain = null;
                ConvergeDomainConf convergeConfig = ConfigManager.getInstance().convergeDomainConf;
                if (convergeConfig != null) {
                    // A non-empty converged target replaces the raw domain for the host check,
                    // e.g. a domain that converges to another host is checked as that host.
                    convergeTargetDomain = convergeConfig.getConvergeTargetDomain(domain);
                }
                boolean checkResult = aftsLinkConf.checkAftsSupportHost(TextUtils.isEmpty(convergeTargetDomain) ? domain : convergeTargetDomain, imageRequest.options.getBizType(), imageRequest.url);
                // 命中，走Aft链接
                if (checkResult) {
                    // aftsLinkType records which rule matched: 1 for host support here, 2 for the
                    // composite key below. A direct domain or ID match leaves it unchanged.
                    imageRequest.aftsLinkType = 1;
                    target = 2;
                } else {
                    // 校验图片域名配置
                    String tempMatchDomain = null;
                    ConvergeDomainConf convergeDomainConf = ConfigManager.getInstance().convergeDomainConf;
                    if (convergeDomainConf != null) {
                        tempMatchDomain = convergeDomainConf.getConvergeTargetDomain(domain);
                    }
                    boolean isLiveQualityImage = ConfigManager.getInstance().getImageHostConfig().isAllowedUrl(TextUtils.isEmpty(tempMatchDomain) ? domain : tempMatchDomain, imageRequest.options.getBizType(), imageRequest.url);
                    if (isLiveQualityImage) {
                        // Route 7 builds ImageAliUrlTask for hosts allowed by the image host
                        // config.
                        target = 7;
                    } else {
                        imageRequest.options.getBizType();
                        // 增加复合key的校验
                        boolean isAllowCompositeKey = ConfigManager.getInstance().getAftsLinkConf().checkAftsCompositeKey(imageRequest.url, imageRequest.options.getBizType());
                        // If the composite key also fails, target stays 1 and the http URL falls
                        // through to LocalImageTask.
                        if (isAllowCompositeKey) {
                            imageRequest.aftsLinkType = 2;
                            target = 2;
                        }
                    }
                }
            }
        } else {

            // 基于aft的图片类型任务
            if (hasLocalResult()) {
                // 已完成 如果有成功的本地资源 切割相关的逻辑都直接跳过 直接成功返回
                return target != 0;
            }

            // Reached only for non-http paths with no local result. Without cut-scaling, the
            // config picks the AFTS URL task (2) when enabled for the business type and the
            // original-image task (5) otherwise.
            if (CutScaleType.NONE.equals(displayOptions.getCutScaleType())) {
                // 如果没有切割 显示原图
                boolean isCheckDjangoOriginalTaskOpt = ConfigManager.getInstance().getAftsLinkConf().checkDjangoOriginalTaskOpt(imageRequest.options.getBizType());
                // 命中走Aft链接，未命中走原图接口
                target = isCheckDjangoOriginalTaskOpt ? 2 : 5;
            } else {
                // 切割底图
                if (needCutScale()) {
                    // Route 3 runs the cut-scale task when needCutScale reports a cut is required.
                    // Otherwise route 2 lets the AFTS URL task load the image.
                    target = 3;
                } else {
                    target = 2;
                }
            }
        }

        // 选择任务
        TaskListener taskListener = this.listener;
        ImageTask task = null;
        // Each route code from 1 to 8 maps to exactly one task class. Any other code leaves task
        // unset.
        switch (target) {
            case 1:
                task = new LocalImageTask(imageRequest, taskListener);
                break;
            case 2:
                task = new ImageAftsUrlTask(imageRequest, taskListener);
                break;
            case 3:
                task = new CutScaleTask(imageRequest, taskListener);
                break;
            case 4:
                task = new CompositeKeyTask(imageRequest, taskListener);
                break;
            case 5:
                task = new OriginalTask(imageRequest, taskListener);
                break;
            case 6:
                task = new ConvergeTask(imageRequest, taskListener);
                break;
            case 7:
                task = new ImageAliUrlTask(imageRequest, taskListener);
                break;
            case 8:
                task = new ImageAliUrlTaskVariant(imageRequest, taskListener);
                break;
            default:
                break;
        }

        startNetTask(task);
        Logger.D("ImageUniLinkLocalTask", "startAftsLinkNetTask cachekey=" + imageRequest.cacheKey + " ;netType=" + target);
        // False follows the method contract: a network task was started, so no local result is
        // ready yet.
        return false;
    }

}
