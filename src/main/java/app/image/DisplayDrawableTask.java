/*
 * A Runnable that puts a drawable into the view of a TaskListener. If ReuseChecker reports that
 * the view has been reused, it only logs and leaves the view alone.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.ReusableBitmapDrawable;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class DisplayDrawableTask implements Runnable {
    public final TaskListener target;
    public final Drawable drawable;

    public DisplayDrawableTask(Drawable drawable, TaskListener target) {
        this.target = target;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        ReuseChecker reuseChecker = ReuseChecker.getInstance();
        TaskListener target = this.target;
        if (reuseChecker.checkImageViewReused(target)) {
            ImageDisplayUtils.logger.p("display drawable checkImageViewReused return !");
        } else {
            // Views that are not ImageViews are skipped, and instanceof is false for a null view,
            // so nothing is set then.
            if (target.getView() instanceof ImageView) {
                ImageView imageView = (ImageView) target.getView();
                if (imageView != null) {
                    imageView.setImageDrawable(this.drawable);
                    // Only for a ReusableBitmapDrawable, the view's tag under this key is cleared
                    // to null after the drawable is set; other drawables leave that tag as it was.
                    if (this.drawable instanceof ReusableBitmapDrawable) {
                        imageView.setTag(33554432, (Object) null);
                    }
                }
            }
        }
    }
}
