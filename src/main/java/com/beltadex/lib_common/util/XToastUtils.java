package com.beltadex.lib_common.util;

import androidx.annotation.StringRes;

import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.toast.XToast;

/**
 * Static toast helpers. Every call shows its message at once and returns nothing.
 */
public final class XToastUtils {
    static {

        // Runs once, when the class is first used, so every toast below gets this alpha and
        // typeface. With queueing off, a new toast does not wait for the current one to finish.
        XToast.Config.get()
                .setAlpha(200)
                .setToastTypeface(XUI.getDefaultTypeface())
                .allowQueue(false);
    }

    private XToastUtils() {
        // Throwing here also blocks instantiation through reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    //-------------------------------------------------------------------------------------------

    /**
     * 吐司
     *
     * @param message 消息内容
     */
    public static void toast(CharSequence message) {
        // Every helper uses the context held by XUI, so XUI must be initialised before the first
        // toast.
        XToast.normal(XUI.getContext(), message).show();
    }

    /**
     * 吐司
     *
     * @param message 消息内容
     */
    public static void toast(@StringRes int message) {
        // The int overloads take a string resource id. A plain number meant as text also lands
        // here and is treated as an id.
        XToast.normal(XUI.getContext(), message).show();
    }

    /**
     * 吐司
     *
     * @param message  消息内容
     * @param duration 显示时长
     */
    public static void toast(CharSequence message, int duration) {
        // The duration is passed to XToast unchanged.
        XToast.normal(XUI.getContext(), message, duration).show();
    }

    /**
     * 吐司
     *
     * @param message  消息内容
     * @param duration 显示时长
     */
    public static void toast(@StringRes int message, int duration) {
        XToast.normal(XUI.getContext(), message, duration).show();
    }

    //-------------------------------------------------------------------------------------------

    /**
     * 错误吐司
     *
     * @param message 消息内容
     */
    public static void error(CharSequence message) {
        XToast.error(XUI.getContext(), message).show();
    }
    /**
     * 错误吐司
     *
     * @param error 消息Exception
     */
    public static void error(Exception error) {
        // Shows only getMessage(), which may be null. A null exception throws here.
        XToast.error(XUI.getContext(), error.getMessage()).show();
    }

    /**
     * 错误吐司
     *
     * @param message 消息内容
     */
    public static void error(@StringRes int message) {
        XToast.error(XUI.getContext(), message).show();
    }

    /**
     * 错误吐司
     *
     * @param message  消息内容
     * @param duration 显示时长
     */
    public static void error(CharSequence message, int duration) {
        XToast.error(XUI.getContext(), message, duration).show();
    }

    /**
     * 错误吐司
     *
     * @param message  消息内容
     * @param duration 显示时长
     */
    public static void error(@StringRes int message, int duration) {
        XToast.error(XUI.getContext(), message, duration).show();
    }

    //-------------------------------------------------------------------------------------------

    /**
     * 成功吐司
     *
     * @param message 消息内容
     */
    public static void success(CharSequence message) {
        XToast.success(XUI.getContext(), message).show();
    }

    /**
     * 成功吐司
     *
     * @param message 消息内容
     */
    public static void success(@StringRes int message) {
        XToast.success(XUI.getContext(), message).show();
    }

    /**
     * 成功吐司
     *
     * @param message  消息内容
     * @param duration 显示时长
     */
    public static void success(CharSequence message, int duration) {
        XToast.success(XUI.getContext(), message, duration).show();
    }

    /**
     * 成功吐司
     *
     * @param message  消息内容
     * @param duration 显示时长
     */
    public static void success(@StringRes int message, int duration) {
        XToast.success(XUI.getContext(), message, duration).show();
    }

    //-------------------------------------------------------------------------------------------

    /**
     * 信息吐司
     *
     * @param message 消息内容
     */
    public static void info(CharSequence message) {
        XToast.info(XUI.getContext(), message).show();
    }

    /**
     * 信息吐司
     *
     * @param message 消息内容
     */
    public static void info(@StringRes int message) {
        XToast.info(XUI.getContext(), message).show();
    }

    /**
     * 信息吐司
     *
     * @param message  消息内容
     * @param duration 显示时长
     */
    public static void info(CharSequence message, int duration) {
        XToast.info(XUI.getContext(), message, duration).show();
    }

    /**
     * 信息吐司
     *
     * @param message  消息内容
     * @param duration 显示时长
     */
    public static void info(@StringRes int message, int duration) {
        XToast.info(XUI.getContext(), message, duration).show();
    }

    //-------------------------------------------------------------------------------------------

    /**
     * 警告吐司
     *
     * @param message 消息内容
     */
    public static void warning(CharSequence message) {
        XToast.warning(XUI.getContext(), message).show();
    }

    /**
     * 警告吐司
     *
     * @param message 消息内容
     */
    public static void warning(@StringRes int message) {
        XToast.warning(XUI.getContext(), message).show();
    }

    /**
     * 警告吐司
     *
     * @param message  消息内容
     * @param duration 显示时长
     */
    public static void warning(CharSequence message, int duration) {
        XToast.warning(XUI.getContext(), message, duration).show();
    }

    /**
     * 警告吐司
     *
     * @param message  消息内容
     * @param duration 显示时长
     */
    public static void warning(@StringRes int message, int duration) {
        XToast.warning(XUI.getContext(), message, duration).show();
    }

}
