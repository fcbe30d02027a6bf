/*
 * Holds the string keys for screen destinations as compile-time constants, which Kotlin inlines at
 * each use site. BottomNavRoute takes its four tab routes from GXYBY_HOME, GXYBY_PELBEVIK,
 * GXYBY_FUWU and GXYBY_MINE.
 */
package com.wy.gxyibaoapplication.compose_ui.main

object RouteName {

    /**
     * HOME holds a different value from GXYBY_HOME, and the bottom home tab uses GXYBY_HOME, so
     * the two do not match each other.
     */
    const val HOME = "hz_home"

    //登录
    const val GXYBY_LOGIN = "gxyb_login"
    const val GXYBY_LOGIN_UNLOCK_ACCOUNT = "gxyb_login_unlock_account"
    const val GXYBY_REGISTER_ACCOUNT = "gxyb_register_account"
    const val GXYBY_FIND_PSW = "gxyb_find_psw"


    //主页
    const val GXYBY_HOME = "gxyb_home" //首页
    /**
     * These three, together with GXYBY_HOME, are the routeName values of BottomNavRoute's tab
     * objects, so changing a value here changes the route its tab reports.
     */
    const val GXYBY_PELBEVIK = "gxyb_pelbevik" //专区
    const val GXYBY_FUWU = "gxyb_fuwu" //服务
    const val GXYBY_MINE = "gxyb_mine" //我的

    //web H5
    const val WEB_VIEW = "web_view"

    //消息中心
    const val GXYBY_NOTICE_CENTER = "gxyb_notice_center"

    const val ZFB_REGISTER_HOME = "zfb_register_home"
    const val ZFB_RESETPSW_HOME = "zfb_resetpsw_home"

    //我的页面入口
    const val GXYBY_ACCOUNT_SETTING = "gxyb_account_setting" //帐户设置
    const val GXYBY_QR_SHARE = "gxyb_qr_share" //帐户分享
    const val GXYBY_SELF_PAY = "gxyb_self_pay" //自助缴费
    const val GXYBY_USER_HELP = "gxyb_user_help" //使用帮助
    const val GXYBY_USER_ISSUE = "gxyb_user_issue" //意见反馈
    const val GXYBY_USER_HELP_MANAGER = "gxyb_user_help_manager" //使用帮助管理
    const val GXYBY_YB_NEWS = "gxyb_yb_news" //广西医保资讯
    const val GXYBY_YSZC = "gxyb_yszc" //隐私政策
    const val GXYBY_ABOUT = "gxyb_about" //关于

    /**
     * This shares the 隐私政策 label with GXYBY_YSZC but holds a different string, so the two are
     * separate keys.
     */
    const val GXYBY_YSZC_WEBVIEW = "gxyb_yszc_webview" //隐私政策

    const val MORE_SEARCH = "more_search" //更多搜索

    //健康档案
    const val GXYBY_DR_WEB_H5 = "gxyb_dr_web_h5"

    //数字医信
    const val GXYBY_SZYX_WEB_H5 = "gxyb_szyx_web_h5"

    //百度地图
    const val BAIDU_MAP_VIEW = "baidu_map_view"

    //更多通知
    const val MORE_NOTIFICATION = "MORE_NOTIFICATION"

    //寻医问药
    const val GXYBY_TALRIRO_HOSPITAL = "gxyb_gh_yy"

    //电子凭证
    const val DZPZ_WEB_VIEW = "dzpz_h5_web"
    const val DZPZ_BLANK = "dzpz_blank"
    const val DZPZ_JIHUO = "dzpz_ji_huo"
    const val DZPZ_SHOUQUAN = "dzpz_shou_qu"

    const val GXYBY_YB_MAIN_NEWS = "gxyb_yb_main_news"
    const val GXYBY_YB_MAIN_NEWS_RELEASE = "gxyb_yb_main_news_release"
    const val GXYBY_YB_MAIN_ALL_NEWS = "gxyb_yb_main_all_news"

    const val GXYBY_BIG_HOME = "gxyb_big_home"

    const val HTML_VIEW = "html_view"

    //专区 H5 web
    const val PELBEVIK_DR_WEB_H5 = "pelbevik_dr_web_h5"
    /**
     * These values differ from GXYBY_DR_WEB_H5 and GXYBY_SZYX_WEB_H5, so each of the four keys
     * stays distinct.
     */
    const val PELBEVIK_SZYX_WEB_H5 = "pelbevik_szyx_web_h5"

    //推荐医院页面
    const val ZQ_RECOMMEND_HOS_MORE = "zq_recommonde_hospital_more"
    const val ZQ_RECOMMEND_HOS_DETAIL = "zq_recommonde_hospital_detail"

    //专区大图模式
    const val BIG_PAGE = "big_page"
}
