/*
 * Callback contract for delivering a placeholder, the loaded image, or an error drawable;
 * placeholder and error may be null.
 */
package image

import android.graphics.drawable.Drawable

interface DrawableCallback {

    /**
     * 占位图抽象方法，当有占位图是回调出获取后的占位图
     */
    fun showPlaceholder(drawable: Drawable?)

    /**
     * 加载完成，回调出结果
     */
    fun showResult(drawable: Drawable)

    /**
     * 错误显示的占位图，回调出占位图
     */
    fun showError(drawable: Drawable?)

}
