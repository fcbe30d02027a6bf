// Stand-in for the app's backend (test use only): the seed accounts and catalogues.
package standin.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.server.Http.obj;

/** The data a fresh (or reset) server starts with. */
final class Seed {
    private Seed() {}

    /** The password of every seed account. */
    static final String PASSWORD = "Test@1234";

    static void fill(Store s) {
        accounts(s);
        cities(s);
        home(s);
        helpAndGuides(s);
        zones(s);
        imagingAndRegistration(s);
        news(s);
        organizations(s);
    }

    // ------------------------------------------------------------------ accounts

    private static void accounts(Store s) {
        String pwd = Crypto.md5Hex(PASSWORD);
        // The app's own test user (testRepository/TestLoginRepository.kt), kept as written there.
        Store.Account a = s.newAccount("18888888888", "450403198203260912", "张三三", pwd);
        s.accounts.remove(a.userId);
        s.records.put("12x5a78zxacv562", s.records.remove(a.userId));
        for (Map<String, Object> m : s.messages) if (a.userId.equals(m.get("userId"))) m.put("userId", "12x5a78zxacv562");
        a.userId = "12x5a78zxacv562";
        s.accounts.put(a.userId, a);
        a.aac001 = "4500189599"; a.aab001 = "200xx539"; a.aab004 = "xx公司";
        a.balance = "1234.56"; a.principal = "1200.00"; a.interest = "34.56";
        s.addMessage(a.userId, "2", "您的医保个人账户已到账 300.00 元。");
        s.addMessage(a.userId, "3", "您的异地就医备案已审核通过。");
        // The number login/CheckAccountLoginAction.kt lets in without the phone and face step.
        Store.Account b = s.newAccount("19100000000", "450102199001011234", "测试用户", pwd);
        b.balance = "88.00"; b.principal = "80.00"; b.interest = "8.00";
        // An account whose e-voucher is already activated.
        Store.Account c = s.newAccount("13800000000", "450103198505052345", "李四", pwd);
        c.ecAuth = "1"; c.ecPwd = "1"; c.ecInsu = "1"; c.balance = "560.30"; c.principal = "550.00"; c.interest = "10.30";
        c.yab139 = "450299"; c.yab139Desc = "柳州市市本级"; c.cbdId = "450200"; c.cbdDesc = "柳州市";
        // An account without insurance records.
        Store.Account d = s.newAccount("13900000000", "450105199212123456", "王五", pwd);
        d.insured = "0"; d.aae140 = ""; d.aaz159 = "";
        s.records.remove(d.userId);
        for (Store.Account x : List.of(a, b, c)) { s.records.remove(x.userId); personalRecords(s, x); }  // with the values set above
    }

    /** Per-user insurance records for the classic query screens (values derived from the account). */
    static void personalRecords(Store s, Store.Account a) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        SimpleDateFormat ym = new SimpleDateFormat("yyyyMM", Locale.ROOT), ymd = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        List<Map<String, String>> cb = s.rows(a, "cb");
        cb.add(row("aab001", a.aab001, "aae044", a.aab004, "aac003", a.realName, "aae140", "310", "aac008", "1", "aac031", "1",
                "aae041", (year - 5) + "01", "aae042", "", "yab139", a.yab139, "aac049", (year - 5) + "01", "aac030", (year - 5) + "-01-01",
                "aae206", (year - 5) + "01", "yac119", "在职", "aac007", (year - 5) + "-01-01", "aaz159", a.aaz159));
        cb.add(row("aab001", a.aab001, "aae044", a.aab004, "aac003", a.realName, "aae140", "390", "aac008", "1", "aac031", "1",
                "aae041", (year - 5) + "01", "aae042", "", "yab139", a.yab139, "aac049", (year - 5) + "01", "aac030", (year - 5) + "-01-01",
                "aae206", (year - 5) + "01", "yac119", "在职", "aac007", (year - 5) + "-01-01", "aaz159", a.aaz159));
        List<Map<String, String>> jf = s.rows(a, "jf");
        Calendar m = Calendar.getInstance();
        for (int i = 0; i < 24; i++) {  // two years of monthly contributions, newest first
            String p = ym.format(m.getTime());
            jf.add(row("aac002", a.idCard, "aac003", a.realName, "aab001", a.aab001, "aae044", a.aab004, "aae140", "310",
                    "aae003", p, "aaa115", "10", "aae201", "1", "aae180", "5200.00", "aae002", p, "aae078", "1",
                    "aae079", ymd.format(m.getTime()), "aae041", p, "aae042", p, "yab139", a.yab139));
            m.add(Calendar.MONTH, -1);
        }
        List<Map<String, String>> pay = s.rows(a, "pay");
        String[][] visits = {{"广西医科大学第一附属医院", "4501000001", "11", "356.80"}, {"南宁市第一人民医院", "4501000002", "21", "5230.00"},
                {"广西中医药大学附属瑞康医院", "4501000003", "11", "128.50"}, {"南宁市第二人民医院", "4501000004", "41", "86.00"}};
        Calendar v = Calendar.getInstance();
        for (int i = 0; i < visits.length; i++) {
            v.add(Calendar.DAY_OF_MONTH, -23);
            String day = ymd.format(v.getTime());
            pay.add(row("akc193", day, "akc196", day, "ake010", day, "akb020", visits[i][1], "akb021", visits[i][0], "aka130", visits[i][2],
                    "aae072", "JS" + a.aac001 + i, "bke001", "22", "akc264", visits[i][3], "akc190", "MZ" + a.aac001 + i,
                    "bke033", "0", "bke111", "0", "bke112", "0", "bke500", "0", "ake039", visits[i][3], "ake029", "0",
                    "ake035", "0", "ake034", "0", "bke082", "0", "bke501", "0", "akc021", "11"));
        }
        List<Map<String, String>> bill = s.rows(a, "bill");
        for (int y = year; y >= year - 1; y--) {
            for (int i = 1; i <= 12; i++) {
                String mm = String.format("%d%02d", y, i);
                bill.add(row("yab139", a.yab139, "aac001", a.aac001, "aac002", a.idCard, "aac003", a.realName, "aac004", a.gend,
                        "aae001", String.valueOf(y), "aaa097_desc", "划入", "yke132", "1078.56", "ykc075", "156.00", "ykc074", "0.00",
                        "ykc077", "156.00", "ykc160", "0.00", "ykc161", "156.00", "aae240", a.balance, "akc095", mm + "15", "aae013", "单位缴费划入"));
            }
        }
        List<Map<String, String>> gzhz = s.rows(a, "gzhz");
        for (int y = year; y >= year - 1; y--) {
            for (int q = 1; q <= 4; q++) {
                gzhz.add(row("aac001", a.aac001, "aac003", a.realName, "aae001", String.valueOf(y), "aae009", a.aab004,
                        "aae010", "6217000000000" + q, "aae036", y + "-" + String.format("%02d", q * 3) + "-20", "aae058", "468.00",
                        "aae240", a.balance, "aka388", "个人账户划转", "akc084", "468.00", "slbm", a.yab139Desc,
                        "slsj", y + "-" + String.format("%02d", q * 3) + "-20", "yae597", "已划转", "ykc302", "0", "ykc304", "468.00"));
            }
        }
    }

    static Map<String, String> row(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    // ------------------------------------------------------------------ cities and their menus

    /** The leaf menus: id, name, group (handle/query/common/policy), category, sub-group, serviceType, perms, classic perms
     *  (the server names testRepository/TestMainRepository pairs with the classic menus; the enum name where it shows none), hot. */
    private static final String[][] MENUS = {
            {"1", "异地就医备案申请", "handle", "移动医保服务", "医保业务", "1", "YDJYBA", "handleOffsideRecord", "1"},
            {"2", "个人账户共济申请", "handle", "移动医保服务", "医保业务", "1", "ZHGJ", "accountShare", "1"},
            {"3", "门诊慢特病备案", "handle", "移动医保服务", "医保业务", "1", "MMBA", "handleRecordForOCD", "0"},
            {"4", "医保码", "common", "移动医保服务", "电子凭证", "2", "YBM", "yb_ybcode", "1"},
            {"5", "移动支付", "common", "移动医保服务", "电子凭证", "2", "YDZF", "yljk_ydzf", "1"},
            {"6", "个人参保信息", "query", "公共查询服务", "参保查询", "3", "GRCB", "queryBaseInfo", "1"},
            {"7", "缴费记录查询", "query", "公共查询服务", "参保查询", "3", "JFCX", "queryPaymentInfo", "1"},
            {"8", "医保消费查询", "query", "公共查询服务", "账户查询", "3", "XFCX", "queryVitalPayment", "0"},
            {"9", "进度查询", "query", "公共查询服务", "办件查询", "3", "JDCX", "queryOffsideRecord", "0"},
            {"16", "定点医疗机构查询", "common", "公共查询服务", "机构查询", "3", "DDJGCX", "queryMechanism", "0"},
            {"17", "异地转诊备案", "common", "移动医保服务", "医保业务", "1", "YDZZBA", "handleOffsideReferral", "0"},
            {"10", "数字影像", "common", "医疗健康服务", "", "4", "SZYX", "yljk_szyx", "1"},
            {"11", "处方流转", "common", "医疗健康服务", "", "4", "CFLZ", "ydzf_cflz", "1"},
            {"12", "预约挂号", "common", "医疗健康服务", "", "4", "YYGH", "yljk_ghyy", "0"},
            {"13", "政策解读", "policy", "政策法规服务", "政策资讯", "5", "queryZCJD", "queryZCJD", "1"},
            {"14", "政策法规", "policy", "政策法规服务", "政策资讯", "5", "queryZCFG", "queryZCFG", "1"},
            {"15", "通知公告", "policy", "政策法规服务", "政策资讯", "5", "queryTZGG", "news_tzgg", "1"},
    };

    private static void cities(Store s) {
        city(s, "450100", "南宁市", "1", List.of());
        city(s, "450200", "柳州市", "2", List.of("11"));          // no prescription circulation
        city(s, "450300", "桂林市", "3", List.of("10"));          // no digital imaging
        city(s, "459900", "自治区本级", "4", List.of("10", "11", "12"));
    }

    private static void city(Store s, String areaId, String name, String sort, List<String> without) {
        List<Map<String, Object>> menus = new ArrayList<>();
        for (String[] m : MENUS) {
            if (without.contains(m[0])) continue;
            int id = Integer.parseInt(sort) * 100 + Integer.parseInt(m[0]);
            boolean mapped = List.of("SZYX", "CFLZ", "queryZCJD", "queryZCFG", "queryTZGG").contains(m[6]);
            menus.add(obj("areaId", areaId, "menuId", String.valueOf(id), "menuName", m[1], "group", m[2], "category", m[3],
                    "sub", m[4], "serviceType", m[5], "perms", m[6], "legacyPerms", m[7], "hot", m[8],
                    "describe", name + m[1], "menuType", "C", "icon", "menu_" + m[6].toLowerCase(Locale.ROOT) + ".png",
                    "homeIcon", "home_" + m[6].toLowerCase(Locale.ROOT) + ".png", "background", "#2F79F8",
                    "eventId", "event_" + m[6], "sort", m[0], "status", "0",
                    "path", mapped ? "" : "/h5/service?areaId=" + areaId + "&menuId=" + id));
        }
        s.cities.add(obj("areaId", areaId, "areaName", name, "sort", sort, "status", "0", "menus", menus));
    }

    private static void home(Store s) {
        for (int i = 1; i <= 3; i++) {
            s.carousel.add(obj("noticeId", "B" + i, "img", "banner" + i + ".png", "path", "/h5/notice?id=B" + i,
                    "content", new String[]{"医保电子凭证全面上线", "异地就医备案网上办", "医保政策宣传月"}[i - 1],
                    "modularId", String.valueOf(i), "isFrame", "0", "actionType", "1"));
        }
        long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
        s.platformNotices.add(obj("noticeId", "N1", "noticeName", "系统升级公告", "content", "为提升服务质量，系统将于本周日凌晨进行升级维护。",
                "status", "0", "createTime", Store.fmt(now - 2 * day), "updateTime", Store.fmt(now - 2 * day),
                "startTime", Store.fmt(now - day), "endTime", Store.fmt(now + 30 * day)));
        s.platformNotices.add(obj("noticeId", "N2", "noticeName", "春节服务安排", "content", "春节期间线上业务正常办理。",
                "status", "0", "createTime", Store.fmt(now - 90 * day), "updateTime", Store.fmt(now - 90 * day),
                "startTime", Store.fmt(now - 80 * day), "endTime", Store.fmt(now - 60 * day)));
        s.platformNotices.add(obj("noticeId", "N3", "noticeName", "草稿公告", "content", "未发布。",
                "status", "1", "createTime", Store.fmt(now), "updateTime", Store.fmt(now),
                "startTime", Store.fmt(now - day), "endTime", Store.fmt(now + day)));
        String[][] mine = {{"901", "进度查询", "query"}, {"902", "个人账户共济申请", "handle"}, {"903", "电子凭证", "common"}};
        for (String[] m : mine) {
            s.mineMenus.add(obj("areaId", "450100", "menuId", m[0], "menuName", m[1], "describe", m[1], "parentId", "0",
                    "serviceType", "1", "menuType", "C", "background", "#2F79F8", "icon", "mine_" + m[0] + ".png",
                    "homeIcon", "mine_" + m[0] + ".png", "hot", "0", "sort", m[0], "status", "0", "perms", "MINE" + m[0],
                    "eventId", "mine_" + m[0], "path", "/h5/service?menuId=" + m[0], "children", List.of()));
        }
        String[][] large = {{"801", "医保码", "yb_ybcode"}, {"802", "个人参保信息", "grxxcx"}, {"803", "缴费记录查询", "grjfcx"},
                {"804", "医保消费查询", "ybxfcx"}, {"805", "政策解读", "news_zcjd"}, {"806", "通知公告", "news_tzgg"}};
        for (String[] m : large) {
            s.largeMenus.add(obj("menuId", m[0], "menuName", m[1], "describes", m[1], "parentType", "1", "menuType", m[2],
                    "icon", "large_" + m[0] + ".png", "path", "/h5/service?menuId=" + m[0], "status", "0", "sort", m[0],
                    "createTime", "2024-01-01 00:00:00", "updateTime", "2024-01-01 00:00:00"));
        }
    }

    private static void helpAndGuides(Store s) {
        String[][] faq = {
                {"如何注册账号？", "在登录页点击“注册”，填写姓名、身份证号、手机号和验证码后设置密码即可。", ""},
                {"忘记密码怎么办？", "在登录页点击“忘记密码”，通过手机验证码重置密码。", ""},
                {"账号被锁定怎么办？", "密码连续输错5次账号会被锁定，可通过短信验证解锁。", ""},
                {"如何激活医保电子凭证？", "进入“医保码”，按提示完成刷脸认证并设置支付密码。", "dzpz.pdf"},
                {"如何办理异地就医备案？", "在“我要办”中选择“异地就医备案申请”，填写信息并上传材料。", "ydba.pdf,ydba_form.docx"},
                {"如何查询个人账户余额？", "登录后首页即可查看个人账户余额。", ""},
                {"如何修改绑定手机号？", "在“设置-修改绑定手机号”中，通过新手机号验证码完成修改。", ""},
                {"如何查询缴费记录？", "在“我要查”中选择“缴费记录查询”。", ""},
                {"支付宝登录失败怎么办？", "请确认已安装支付宝并完成授权，未绑定的支付宝账号需先注册。", ""},
                {"如何注销账号？", "在“设置-注销账号”中确认注销，注销后数据不可恢复。", ""},
                {"处方流转是什么？", "医院开具的电子处方可流转到定点药店购药。", ""},
                {"如何预约挂号？", "在“预约挂号”中选择医院后进入挂号页面。", ""},
        };
        for (int i = 0; i < faq.length; i++) {
            s.help.add(obj("helpId", String.valueOf(i + 1), "status", "0", "ask", faq[i][0], "answer", faq[i][1],
                    "step", "<p>" + faq[i][1] + "</p>", "files", faq[i][2]));
        }
        String[][] guide = {{"异地就医备案办事指南", "ydba_guide.pdf"}, {"门诊慢特病备案办事指南", "mmba_guide.pdf"},
                {"个人账户共济办事指南", "zhgj_guide.pdf"}, {"医保电子凭证使用指南", "dzpz_guide.pdf,dzpz_faq.docx"},
                {"医保关系转移接续指南", "zyjx_guide.pdf"}, {"生育保险待遇申领指南", "sybx_guide.pdf"},
                {"离休干部异地就医报销指南", "lxgb_guide.pdf"}, {"灵活就业人员参保指南", "lhjy_guide.pdf"}};
        for (int i = 0; i < guide.length; i++) {
            s.guides.add(obj("guideId", String.valueOf(i + 1), "title", guide[i][0], "content", guide[i][0] + "（" + (2024 - i % 2) + "年版）",
                    "files", guide[i][1], "createTime", "2024-0" + (i % 9 + 1) + "-10 09:00:00"));
        }
    }

    // ------------------------------------------------------------------ zones (专区) and their catalogues

    private static void zones(Store s) {
        s.zones.add(obj("code", "hzyb", "specialId", "1", "areaId", "451100", "deptId", "103", "specialName", "贺州市",
                "describe", "贺州市医保掌上大厅", "icon", "zone_hz.png", "homeIcon", "zone_hz_home.png", "sort", "1",
                "codePath", "zone_hz_qr.png", "status", "0"));
        s.zones.add(obj("code", "lzyb", "specialId", "2", "areaId", "450200", "deptId", "104", "specialName", "柳州市",
                "describe", "柳州市医保掌上大厅", "icon", "zone_lz.png", "homeIcon", "zone_lz_home.png", "sort", "2",
                "codePath", "zone_lz_qr.png", "status", "0"));
        s.zones.add(obj("code", "glyb", "specialId", "3", "areaId", "450300", "deptId", "105", "specialName", "桂林市",
                "describe", "桂林市医保掌上大厅（即将开通）", "icon", "zone_gl.png", "homeIcon", "zone_gl_home.png", "sort", "3",
                "codePath", "zone_gl_qr.png", "status", "1"));
        String[][] menus = {{"医保码", "2", "1"}, {"参保信息查询", "1", "1"}, {"缴费记录查询", "1", "1"}, {"定点医院查询", "1", "0"},
                {"定点药店查询", "1", "0"}, {"异地就医备案", "2", "1"}, {"门诊慢特病申请", "2", "0"}, {"医保关系转移", "2", "0"},
                {"生育津贴申领", "2", "0"}};
        int id = 5000;
        for (Map<String, Object> z : s.zones) {
            for (String[] m : menus) {
                id++;
                s.zoneMenus.add(obj("zone", z.get("code"), "areaId", z.get("areaId"), "menuId", String.valueOf(id), "menuName", m[0],
                        "describe", z.get("specialName") + m[0], "parentId", "0", "orderNum", String.valueOf(id % 100),
                        "serviceType", m[1], "typeNum", m[1], "menuType", "C", "icon", "zq_menu_" + (id % 100) + ".png",
                        "path", "/h5/service?areaId=" + z.get("areaId") + "&menuId=" + id, "perms", "ZQ" + id, "used", m[2],
                        "usedNum", m[2].equals("1") ? "10" : "0", "status", "0", "develop", "1"));
            }
        }
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 25; i++) zoneNotice(s, "103", i, "贺州市医疗保障局", now);
        for (int i = 1; i <= 5; i++) zoneNotice(s, "104", i, "柳州市医疗保障局", now);
        String[][] hz = {
                // name, code, district, level, type, recommend, internet, lng, lat
                {"贺州市人民医院", "H451100001", "451102", "3-1", "1", "1", "1", "111.566", "24.404"},
                {"贺州市中医医院", "H451100002", "451102", "3-2", "2", "1", "0", "111.552", "24.411"},
                {"贺州市妇幼保健院", "H451100003", "451102", "2-1", "3", "1", "0", "111.571", "24.398"},
                {"贺州市平桂区人民医院", "H451100004", "451103", "2-1", "1", "0", "0", "111.479", "24.458"},
                {"昭平县人民医院", "H451100005", "451121", "2-1", "1", "0", "0", "110.811", "24.169"},
                {"钟山县人民医院", "H451100006", "451122", "2-1", "1", "0", "1", "111.303", "24.526"},
                {"钟山县中医医院", "H451100007", "451122", "2-2", "2", "0", "0", "111.309", "24.531"},
                {"富川瑶族自治县人民医院", "H451100008", "451123", "2-1", "1", "0", "0", "111.277", "24.814"}};
        for (String[] h : hz) hospital(s, h, "451100");
        String[][] lz = {
                {"柳州市工人医院", "H450200001", "450202", "3-1", "1", "1", "1", "109.411", "24.326"},
                {"柳州市中医医院", "H450200002", "450203", "3-1", "2", "1", "0", "109.428", "24.318"},
                {"柳州市人民医院", "H450200003", "450202", "3-1", "1", "0", "1", "109.405", "24.332"},
                {"柳州市妇幼保健院", "H450200004", "450204", "3-1", "3", "0", "0", "109.392", "24.301"}};
        for (String[] h : lz) hospital(s, h, "450200");
        s.hospitalTypes.add(obj("dictLabel", "综合医院", "dictCode", "1", "dictValue", "1"));
        s.hospitalTypes.add(obj("dictLabel", "中医医院", "dictCode", "2", "dictValue", "2"));
        s.hospitalTypes.add(obj("dictLabel", "专科医院", "dictCode", "3", "dictValue", "3"));
        String[][] ds = {
                // name, district, type, label, recommend, lng, lat, zone
                {"贺州大参林药店（建设路店）", "451102", "1", "医保定点", "1", "111.560", "24.407", "451100"},
                {"贺州一心堂药店（八步店）", "451102", "1", "双通道", "1", "111.575", "24.401", "451100"},
                {"平桂康民药店", "451103", "2", "医保定点", "0", "111.482", "24.455", "451100"},
                {"钟山仁和大药房", "451122", "2", "医保定点", "0", "111.305", "24.529", "451100"},
                {"富川百姓大药房", "451123", "2", "双通道", "0", "111.279", "24.812", "451100"},
                {"柳州桂中大药房（五一路店）", "450202", "1", "双通道", "1", "109.413", "24.325", "450200"},
                {"柳州一心堂药店（柳北店）", "450205", "1", "医保定点", "0", "109.396", "24.362", "450200"}};
        for (String[] d : ds) {
            s.drugstores.add(obj("name", d[0], "administrativeArea", d[1], "icon", "drugstore.png", "coordinate", d[6] + "," + d[5],
                    "address", d[0].replaceAll("（.*）", "") + "门店地址", "introduction", d[0] + "，提供医保刷卡购药服务。",
                    "type", d[2], "label", d[3], "recommendStatus", d[4], "areaId", d[7]));
        }
    }

    private static void zoneNotice(Store s, String deptId, int i, String author, long now) {
        String t = Store.fmt(now - i * 86_400_000L);
        s.zoneNotices.add(obj("searchValue", null, "createBy", "admin", "createTime", t, "updateBy", "admin", "updateTime", t,
                "noticeId", deptId + "-" + i, "title", author.substring(0, 3) + "医保通知公告第" + i + "号", "author", author,
                "content", "<p>" + author + "关于医保业务办理的第" + i + "号通知。</p>", "deptId", deptId, "status", "0",
                "admin", "false", "type", i % 5 == 0 ? "1" : "3"));
    }

    private static void hospital(Store s, String[] h, String zoneAreaId) {
        s.hospitals.add(obj("name", h[0], "code", h[1], "administrativeArea", h[2], "icon", "hos_" + h[1] + ".png", "level", h[3],
                "coordinate", h[8] + "," + h[7],  /* "lat,lng", as the map route reads it */ "hospitalDetailAddress", h[0] + "院区地址", "hospitalTel", "0774-" + h[1].substring(7) + "120",
                "hospitalIntroduce", h[0] + "是医保定点医疗机构。", "status", "0", "signStatus", "1", "recommendStatus", h[5],
                "internetHospitals", h[6], "hospitalsType", h[4],
                "businessList", List.of(obj("title", "医保结算", "status", "1", "icon", "biz_js.png"),
                        obj("title", "异地就医", "status", h[3].startsWith("3") ? "1" : "0", "icon", "biz_yd.png")),
                "applicationList", List.of(obj("title", "预约挂号", "status", "1", "path", "/h5/service?hosCode=" + h[1], "icon", "app_gh.png")),
                "areaId", zoneAreaId));
    }

    // ------------------------------------------------------------------ digital imaging, online registration

    private static void imagingAndRegistration(Store s) {
        String[][] areas = {{"450100", "南宁市"}, {"450200", "柳州市"}, {"450300", "桂林市"}};
        for (String[] a : areas) s.szyxAreas.add(obj("areaCode", a[0], "areaName", a[1]));
        String[][] hos = {
                {"Y4501001", "广西医科大学第一附属医院", "450100", "3-1"}, {"Y4501002", "广西壮族自治区人民医院", "450100", "3-1"},
                {"Y4501003", "南宁市第一人民医院", "450100", "3-1"}, {"Y4501004", "南宁市第二人民医院", "450100", "3-1"},
                {"Y4501005", "广西中医药大学第一附属医院", "450100", "3-1"}, {"Y4502001", "柳州市工人医院", "450200", "3-1"},
                {"Y4502002", "柳州市人民医院", "450200", "3-1"}, {"Y4503001", "桂林医学院附属医院", "450300", "3-1"},
                {"Y4503002", "桂林市人民医院", "450300", "3-1"}};
        for (String[] h : hos) {
            s.szyxHospitals.add(obj("hosCode", h[0], "hosName", h[1], "areaCode", h[2], "unitId", "U" + h[0], "account", "",
                    "password", "", "icon", "szyx_" + h[0] + ".png", "level", h[3], "address", h[1] + "院区",
                    "telephone", "0771-" + h[0].substring(4), "createTime", "2023-06-01 10:00:00"));
        }
        String[][] reg = {{"H45010000001", "广西医科大学第一附属医院"}, {"H45010000002", "南宁市第一人民医院"},
                {"H45010000003", "广西壮族自治区妇幼保健院"}, {"H45020000001", "柳州市工人医院"}, {"H45080200001", "贵港市人民医院"}};
        for (int i = 0; i < reg.length; i++) {
            s.regHospitals.add(obj("agencyId", reg[i][0], "branchNode", i == 0 ? "1" : "", "createTime", "2023-09-0" + (i + 1) + " 08:00:00",
                    "hospitalName", reg[i][1], "icon", "reg_" + reg[i][0] + ".png", "id", String.valueOf(i + 1)));
        }
    }

    // ------------------------------------------------------------------ news

    private static void news(Store s) {
        String[][] cats = {{"tzgg", "通知公告", "36"}, {"zcfg", "政策法规", "36"}, {"zcjd", "政策解读", "36"},
                {"zwyw", "政务要闻", "8"}, {"bjdt", "本局动态", "8"}, {"sxdt", "市县动态", "8"}};
        Calendar c = Calendar.getInstance();
        SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        for (String[] cat : cats) {
            List<Map<String, Object>> list = new ArrayList<>();
            int n = Integer.parseInt(cat[2]);
            Calendar d = (Calendar) c.clone();
            for (int i = 1; i <= n; i++) {
                d.add(Calendar.DAY_OF_MONTH, -3);
                list.add(obj("id", String.valueOf(i), "title", "广西医疗保障局" + cat[1] + "（第" + i + "期）",
                        "abstract", cat[1] + "第" + i + "期摘要", "source", "广西壮族自治区医疗保障局", "date", ymd.format(d.getTime()),
                        "fileName", i % 4 == 0 ? cat[0] + "_" + i + ".pdf" : "", "pic", ""));
            }
            s.news.put(cat[0], list);
        }
    }

    // ------------------------------------------------------------------ designated medical institutions (classic UI)

    private static void organizations(Store s) {
        String[][] orgs = {
                // code, name, region (also ykb036, the institution's city), type (akb023, array fragment_ddyl_dw_type),
                // level(akb022), level code (akb096, array fragment_ddyl_level)
                {"4501000001", "广西医科大学第一附属医院", "450100", "01", "3-1", "00"}, {"4501000002", "南宁市第一人民医院", "450100", "01", "3-1", "01"},
                {"4501000003", "广西中医药大学附属瑞康医院", "450100", "02", "3-1", "01"}, {"4501000004", "南宁市第二人民医院", "450100", "01", "2-1", "02"},
                {"4501000005", "南宁市青秀区社区卫生服务中心", "450100", "04", "1-1", "03"}, {"4502000001", "柳州市工人医院", "450200", "01", "3-1", "01"},
                {"4502000002", "柳州市中医医院", "450200", "02", "3-1", "01"}, {"4503000001", "桂林医学院附属医院", "450300", "01", "3-1", "00"},
                {"4599000001", "广西壮族自治区人民医院", "459900", "01", "3-1", "00"}};
        for (String[] o : orgs) {
            s.organizations.add(obj("akb020", o[0], "akb021", o[1], "ykb036", o[2], "akb096", o[5],
                    "akb023", o[3], "akb022", o[4], "yab139", o[2]));
        }
        // ids: the disease codes of the app's MenManBeiAnQueryViewModel.changCommitFiles (M00005 高血压病, M00002 糖尿病, ...)
        String[][] dis = {{"M00005", "高血压"}, {"M00002", "糖尿病"}, {"M00001", "冠心病"}, {"M00008", "慢性肾功能衰竭"}};
        for (String[] o : orgs) {
            for (int i = 0; i < dis.length; i++) {
                if (o[3].equals("04") && i > 1) continue;   // community centres treat only the first two
                s.diseases.add(obj("akb020", o[0], "id", dis[i][0], "name", dis[i][1], "hospital", o[1]));
            }
        }
    }
}
