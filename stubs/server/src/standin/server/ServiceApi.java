// Stand-in for the app's backend (test use only): e-voucher, online registration, digital imaging, and their H5 pages.
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.server.Http.blank;
import static standin.server.Http.esc;
import static standin.server.Http.fail;
import static standin.server.Http.intOr;
import static standin.server.Http.obj;
import static standin.server.Http.ok;

final class ServiceApi {
    private ServiceApi() {}

    static final String E = "/app-gateway/electronic";

    static void routes(StandInServer.Routes r) {
        r.get(E + "/neusoft-electronic/query-ec-status", ServiceApi::ecStatus);
        r.get(E + "/neusoft-electronic/gen-qr-code-page-url", ServiceApi::ecQrCode);
        r.postUnsigned(E + "/neusoft-electronic/gen-chnl-ec-url", ServiceApi::ecChannelUrl);
        r.get(E + "/neusoft-payment/get-payment-h5", (q, s) -> ecPage(q, s, "pay", "orgCodg", null));
        r.get(E + "/neusoft-payment/get-payment-h5-byQRCode", (q, s) -> ecPage(q, s, "pay", "orgCodg", q.needQ("orgCodg", "机构编码")));
        r.get(E + "/neusoft-prescription/get-prescription-h5", (q, s) -> ecPage(q, s, "prescription", null, null));
        r.get("/h5/ec/step", ServiceApi::ecStepPage);
        r.any("/h5/ec/step/done", ServiceApi::ecStepDone);
        r.get("/h5/ec/{page}", ServiceApi::ecShowPage);

        String R = "/app-gateway/reg/neusoft-online-reg";
        r.get(R + "/get-hospital-list", (q, s) -> ok(s.regHospitals));
        r.get(R + "/get-reg-h5", (q, s) -> regPage(q, s, "reg"));
        r.get(R + "/get-record-h5", (q, s) -> regPage(q, s, "records"));
        r.get("/h5/reg", ServiceApi::regSlots);
        r.any("/h5/reg/book", ServiceApi::regBook);
        r.get("/h5/reg/records", ServiceApi::regRecords);

        String D = "/app-gateway/digital/digital-image";
        r.get(D + "/get-areas-list", ServiceApi::szyxAreas);
        r.get(D + "/get-hospital-list", ServiceApi::szyxHospitals);
        r.get(D + "/get-patient-url", ServiceApi::szyxPatientUrl);
        r.get(D + "/grk/grk-patient-url", ServiceApi::szyxGrkUrl);
        r.get("/h5/imaging", ServiceApi::imagingPage);
    }

    static Map<String, Object> inner(Object data) { return obj("code", "0", "type", "success", "message", "成功", "data", data); }

    // ------------------------------------------------------------------ e-voucher

    // State of the DR token's user: authState 2 = not activated, 1 = activated; then pwdStatus, insuFlag.
    static Http.Reply ecStatus(Http.Req r, Store s) {
        Store.Account a = s.drUser(r, s.userOrNull(r));
        return ok(inner(obj("authState", a.ecAuth, "pwdStatus", a.ecPwd, "insuFlag", a.ecInsu)));
    }

    static void needActive(Store.Account a) {
        if (!"1".equals(a.ecAuth)) throw fail("医保电子凭证未激活，请先激活");
        if (!"1".equals(a.ecPwd)) throw fail("请先设置医保电子凭证支付密码");
        if (!"1".equals(a.ecInsu)) throw fail("请先设置参保地");
    }

    // QR-code page of an active voucher.
    static Http.Reply ecQrCode(Http.Req r, Store s) {
        Store.Account a = s.drUser(r, s.userOrNull(r));
        needActive(a);
        Store.Ticket t = s.newTicket(a, "ec:qrcode");
        return ok(inner(obj("linkUrl", r.base() + "/h5/ec/qrcode?ticket=" + t.id)));
    }

    /**
     * The next H5 step of the voucher, decided by the state: activate (needs the certifyId of
     * a passed face check of this user), set the payment password, set the insured place, or manage.
     * The page's confirm applies the step and redirects to redirectURL.
     */
    static Http.Reply ecChannelUrl(Http.Req r, Store s) {
        Store.Account a = s.user(r);
        String redirect = r.need("redirectURL", "回调地址");
        String step;
        if (!"1".equals(a.ecAuth)) {
            String certifyId = r.f("certifyId");
            if (blank(certifyId)) throw fail("请先完成人脸认证");
            Store.Cert c = s.certNow(certifyId);
            if (!"neusoft".equals(c.kind) || !"PASSED".equals(c.status) || !c.idCard.equalsIgnoreCase(a.idCard))
                throw fail("人脸认证未通过");
            step = "activate";
        } else if (!"1".equals(a.ecPwd)) step = "setpsw";
        else if (!"1".equals(a.ecInsu)) step = "setcbd";
        else step = "manage";
        Store.Ticket t = s.newTicket(a, "ec:step", "step", step, "redirect", redirect);
        return ok(inner(obj("linkUrl", r.base() + "/h5/ec/step?ticket=" + t.id)));
    }

    static final Map<String, String> STEP_TITLE = Map.of("activate", "激活医保电子凭证", "setpsw", "设置医保电子凭证支付密码",
            "setcbd", "设置参保地", "manage", "医保电子凭证管理");

    static Http.Reply ecStepPage(Http.Req r, Store s) {
        Store.Ticket t = s.ticket(r.q("ticket"), "ec:step");
        String step = t.params.get("step");
        String form = "<form method=\"post\" action=\"/h5/ec/step/done?ticket=" + esc(t.id) + "\">"
                + (step.equals("setpsw") ? "<input name=\"password\" type=\"password\" maxlength=\"6\">" : "")
                + "<button type=\"submit\">确认</button></form>";
        return Http.html(STEP_TITLE.get(step), form);
    }

    static Http.Reply ecStepDone(Http.Req r, Store s) {
        Store.Ticket t = s.ticket(r.q("ticket"), "ec:step");
        Store.Account a = s.byUserId(t.userId);
        if (a == null) throw fail("用户不存在");
        switch (t.params.get("step")) {
            case "activate": a.ecAuth = "1"; break;
            case "setpsw": a.ecPwd = "1"; break;
            case "setcbd": a.ecInsu = "1"; break;
            default: break;
        }
        s.tickets.remove(t.id);
        return Http.redirect(t.params.get("redirect"));
    }

    /** The payment / scan-to-pay / prescription H5 of an active voucher (a String URL). */
    static Http.Reply ecPage(Http.Req r, Store s, String page, String orgKey, String org) {
        Store.Account a = s.user(r);
        if (r.query.containsKey("idCard") && !a.idCard.equalsIgnoreCase(r.q("idCard"))) throw fail("只能办理本人业务");
        String loc = r.header("uldLatlnt");
        if (blank(loc)) throw fail("无法获取定位信息");
        needActive(a);
        Store.Ticket t = s.newTicket(a, "ec:" + page, "location", loc, "org", org);
        return ok(r.base() + "/h5/ec/" + page + "?ticket=" + t.id);
    }

    static Http.Reply ecShowPage(Http.Req r, Store s) {
        String page = r.vars.get("page");
        Store.Ticket t = s.ticket(r.q("ticket"), "ec:" + page);
        Store.Account a = s.byUserId(t.userId);
        if (a == null) throw fail("用户不存在");
        String who = "<p>参保人：" + esc(mask(a.realName)) + "</p>";
        switch (page) {
            case "qrcode":
                return Http.html("医保电子凭证", who + "<p>凭证码：" + esc(Crypto.md5Hex(a.userId + t.id).substring(0, 18).toUpperCase()) + "</p>");
            case "pay":
                return Http.html("医保移动支付", who + "<p>定位：" + esc(t.params.get("location")) + "</p>"
                        + (blank(t.params.get("org")) ? "" : "<p>机构：" + esc(t.params.get("org")) + "</p>") + "<p>暂无待支付订单</p>");
            case "prescription":
                return Http.html("处方流转", who + "<p>定位：" + esc(t.params.get("location")) + "</p><p>暂无可流转处方</p>");
            default:
                return Http.notFound();
        }
    }

    static String mask(String name) { return name == null || name.length() < 2 ? "*" : name.charAt(0) + "*".repeat(name.length() - 1); }

    // ------------------------------------------------------------------ online registration

    static Map<String, Object> regHospital(Store s, String agencyId) {
        for (Map<String, Object> h : s.regHospitals) if (h.get("agencyId").equals(agencyId)) return h;
        throw fail("医院不存在");
    }

    // A booking page or the user's records page (String URL).
    static Http.Reply regPage(Http.Req r, Store s, String kind) {
        Store.Account a = s.user(r);
        Map<String, Object> h = regHospital(s, r.needQ("agencyId", "医院编码"));
        Store.Ticket t = s.newTicket(a, "reg", "agencyId", h.get("agencyId"), "branchNode", r.q("branchNode"));
        return ok(r.base() + (kind.equals("reg") ? "/h5/reg" : "/h5/reg/records") + "?ticket=" + t.id);
    }

    static final String[] DEPTS = {"内科", "外科", "儿科", "妇产科"};

    static Http.Reply regSlots(Http.Req r, Store s) {
        Store.Ticket t = s.ticket(r.q("ticket"), "reg");
        Map<String, Object> h = regHospital(s, t.params.get("agencyId"));
        StringBuilder b = new StringBuilder("<ul>");
        for (String d : DEPTS) for (String time : new String[]{"09:00", "14:30"}) {
            b.append("<li>").append(d).append(' ').append(time).append(" <a href=\"/h5/reg/book?ticket=").append(esc(t.id))
                    .append("&dept=").append(d).append("&time=").append(time).append("\">预约</a></li>");
        }
        return Http.html(h.get("hospitalName") + " 预约挂号", b.append("</ul>").toString());
    }

    static Http.Reply regBook(Http.Req r, Store s) {
        Store.Ticket t = s.ticket(r.q("ticket"), "reg");
        String dept = r.q("dept"), time = r.q("time");
        if (!List.of(DEPTS).contains(dept) || blank(time)) throw fail("号源不存在");
        for (Map<String, Object> b : s.bookings) {
            if (b.get("userId").equals(t.userId) && b.get("dept").equals(dept) && b.get("time").equals(time)
                    && b.get("agencyId").equals(t.params.get("agencyId"))) throw fail("已预约该号源");
        }
        Map<String, Object> h = regHospital(s, t.params.get("agencyId"));
        s.bookings.add(obj("id", s.nextId("R"), "userId", t.userId, "agencyId", h.get("agencyId"), "hospitalName", h.get("hospitalName"),
                "dept", dept, "time", time, "created", Store.now()));
        return Http.html("预约成功", "<p>" + esc((String) h.get("hospitalName")) + " " + esc(dept) + " " + esc(time) + "</p>");
    }

    static Http.Reply regRecords(Http.Req r, Store s) {
        Store.Ticket t = s.ticket(r.q("ticket"), "reg");
        StringBuilder b = new StringBuilder("<ul>");
        int n = 0;
        for (Map<String, Object> x : s.bookings) {
            if (!x.get("userId").equals(t.userId)) continue;
            n++;
            b.append("<li>").append(esc((String) x.get("hospitalName"))).append(' ').append(esc((String) x.get("dept"))).append(' ')
                    .append(esc((String) x.get("time"))).append("</li>");
        }
        return Http.html("挂号记录", n == 0 ? "<p>暂无挂号记录</p>" : b.append("</ul>").toString());
    }

    // ------------------------------------------------------------------ digital imaging

    static Http.Reply szyxAreas(Http.Req r, Store s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : s.szyxAreas) {
            List<Map<String, Object>> hs = new ArrayList<>();
            for (Map<String, Object> h : s.szyxHospitals) if (h.get("areaCode").equals(a.get("areaCode"))) hs.add(h);
            out.add(obj("areaCode", a.get("areaCode"), "areaName", a.get("areaName"), "hospitalInfoList", hs));
        }
        return ok(out);
    }

    // Filter by areaCode and hosName, pageNo from 0.
    static Http.Reply szyxHospitals(Http.Req r, Store s) {
        List<Map<String, Object>> hit = new ArrayList<>();
        for (Map<String, Object> h : s.szyxHospitals) {
            if (!blank(r.q("areaCode")) && !h.get("areaCode").equals(r.q("areaCode"))) continue;
            if (!Http.contains((String) h.get("hosName"), r.q("hosName"))) continue;
            hit.add(h);
        }
        return ok(obj("imgUrl", r.base() + "/img/", "hospitalList", Http.page(hit, intOr(r.q("pageNo"), 0), intOr(r.q("pageSize"), 10))));
    }

    static Http.Reply szyxPatientUrl(Http.Req r, Store s) {
        Store.Account a = s.user(r);
        if (!a.idCard.equalsIgnoreCase(String.valueOf(r.q("idCard")))) throw fail("只能查询本人影像");
        String hosCode = r.needQ("hosCode", "医院编码");
        boolean known = false;
        for (Map<String, Object> h : s.szyxHospitals) known |= h.get("hosCode").equals(hosCode);
        if (!known) throw fail("医院不存在");
        Store.Ticket t = s.newTicket(a, "imaging", "hosCode", hosCode);
        return ok(r.base() + "/h5/imaging?ticket=" + t.id);
    }

    static Http.Reply szyxGrkUrl(Http.Req r, Store s) {
        Store.Account a = s.user(r);
        if (!a.idCard.equalsIgnoreCase(String.valueOf(r.q("idCard"))) || !a.mobile.equals(r.q("mobile")) || !a.realName.equals(r.q("userName")))
            throw fail("只能查询本人影像");
        Store.Ticket t = s.newTicket(a, "imaging", "hosCode", "");
        return ok(r.base() + "/h5/imaging?ticket=" + t.id);
    }

    static Http.Reply imagingPage(Http.Req r, Store s) {
        Store.Ticket t = s.ticket(r.q("ticket"), "imaging");
        Store.Account a = s.byUserId(t.userId);
        if (a == null) throw fail("用户不存在");
        StringBuilder b = new StringBuilder("<p>患者：" + esc(mask(a.realName)) + "</p><ul>");
        String hosName = null;
        for (Map<String, Object> h : s.szyxHospitals) if (h.get("hosCode").equals(t.params.get("hosCode"))) hosName = (String) h.get("hosName");
        for (Map<String, String> p : s.rows(a, "pay")) {
            if (hosName != null && !hosName.equals(p.get("akb021"))) continue;
            b.append("<li>").append(esc(p.get("ake010"))).append(' ').append(esc(p.get("akb021"))).append(" 影像检查报告</li>");
        }
        return Http.html("数字影像", b.append("</ul>").toString());
    }
}
