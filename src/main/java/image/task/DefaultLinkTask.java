/*
 * A final subclass of BaseLinkTask that adds no behaviour of its own. It passes the request and
 * listener to the parent, which supplies all download logic.
 */
package image.task;

import com.alipay.mobile.framework.MpaasClassInfo;

import app.image.TaskListener;
import app.imageupload.ImageRequest;

/**
 * @ClassName: DefaultLinkTask
 * @Description: 链接下载图片任务
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class DefaultLinkTask extends BaseLinkTask {

    public DefaultLinkTask(ImageRequest imageRequest, TaskListener taskListener) {
        super(imageRequest, taskListener);
    }

}
