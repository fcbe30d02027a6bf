/*
 * Fixes the set of type values carried by EventBusPostData, which is the single event class posted
 * on EventBus, so receivers subscribe once and branch on this type. The constants hold no data and
 * define no behaviour. Any payload a constant expects is agreed between sender and receiver.
 * DzpzActivity consumes SEND_TOAST and DZPZ_SEND_SNACKBAR_SYSTEM with a String, COMPOSE_LOAD_STATE
 * and DZPZ_SET_FLAG_SECURE with a Boolean, and OPEN_SYSTEM_SETTING with any payload. That activity
 * drops every other constant in its empty else branch. A newly added constant therefore reaches no
 * handler there until a matching branch is written.
 */
package com.beltadex.lib_common.util

/**
 * Description: 该类主要是作用就是规定EventBus发送和接收的值的范围必须在这个枚举类内
 *
 */
enum class EventBusEnum {
    /**
     * 首页Fragment滚动新闻
     */
    HOME_FRAGMENT_SCROLL_NEWS,

    /**
     * MainFragment选择tab
     */
    MAIN_FRAGMENT_SELETE_TAB,

    /**
     * Websocket
     */
    WEB_SOCKET,

    /**
     * 跳转Login页面
     */
    GOTO_LOGIN_FRAGMNET,

    /**
     * 登录过期回到了登录页面
     */
    LOGIN_TIME_OUT,

    LOGIN_TIME_OUT_UNNAVITE,

    /**
     * 退出账号
     */
    EXIT_ACCOUT,

    /**
     * Toast信息
     */
    SEND_TOAST,

    /**
     * 完善账号信息
     */
    PERFECT_ACCOUNT_INFO,

    /**
     * 完善账号手机号信息
     */
    PERFECT_ACCOUNT_MOBILE,

    /**
     * 显示app下载dialog
     */
    SHOW_APP_DOWNLOAD_DIALOG,

    /**
     * 检查app版本
     */
    CHECK_APP_VERSION,

    /**
     * 更新app版本
     */
    UPDATE_APP_VERSION,

    YDZF_BAIDU_LOCATION,
    YDZF_BAIDU_LOCATION_SCAN,
    CFLZ_BAIDU_LOCATION,

    ZQ_YDZF_BAIDU_LOCATION,
    ZQ_CFLZ_BAIDU_LOCATION,
    ZQ_SZYX,

    ZQ_BAIDU_MAP,

    GET_LOCATION,
    GET_PICTURE,


    REMOVE_PICTURE,
    LOGIN_BY_ZFB,
    ADD_EDIT_MENU,


    MMBA_QUERY_SHOW_MMKZ,
    REFTESH_DRTOKEN,
    YSZC_DIALOG,
    DZPZ_JIHUO_DIALOG,

    ZQ_DZPZ_JIHUO_DIALOG,

    HOME_NOTICE_DIALOG,
    SCAN_QR,
    EXIT_APP,

    /**
     * 尝试直接设置Compose ViewModel的加载动画状态。
     * 期望的数据类型：
     * -Boolean: 为true才启动，否则不启动
     */
    COMPOSE_LOAD_STATE,

    /**
     * 设置遮罩
     */
    SET_MENGCENG,

    /**
     * 打开系统相关设置
     */
    OPEN_SYSTEM_SETTING,

    /**
     * 发送Snackbar消息
     */
    GXYB_SEND_SNACKBAR_SYSTEM,

    /**
     * 给订制凭证发送Snackbar消息
     */
    DZPZ_SEND_SNACKBAR_SYSTEM,

    /**
     * 给订制凭证发送设置FLAG_SECURE信息
     */
    DZPZ_SET_FLAG_SECURE,

    /**
     * 给支付宝注册发送Snackbar消息
     */
    FENNENIA_SEND_SNACKBAR_SYSTEM,

    /**
     * 给支付宝注册发送Snackbar消息(什么都不做)
     */
    FENNENIA_SEND_SNACKBAR_SYSTEM_NOTHING,

    /**
     * 发送Snackbar消息
     */
    ZQ_SEND_SNACKBAR_SYSTEM,


    /**
     * 切换医保码界面
     */
    HZ_NAVIGATE_YBM,

    /**
     * 刷新二维码
     */
    REQUERY_YDZF,

    /**
     * 下载进度 Process
     */
    DOWNLOAD_APP_PROCESS,
    /**
     * 下载失败 Fail
     */
    DOWNLOAD_APP_FAIL,
    /**
     * 下载成功，安装 Install
     */
    INSTALL_APP,

    /**
     * 注册成功，回到登录页
     */
    Resgter_sucess,

    /**
     * 登录成功，回到上一页
     */
    Login_APP,
}
