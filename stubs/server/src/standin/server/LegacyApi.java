// Stand-in for the app's backend (test use only): the classic UI's insurance queries and filings.
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.Http.blank;
import static standin.server.Http.fail;
import static standin.server.Http.intOr;
import static standin.server.Http.obj;
import static standin.server.Http.ok;

/**
 * Methods the classic repositories call but no ApiService declares. Paths proposed here: POST
 * /app-gateway/insurance/{method} with the JSON body the repository builds; getShareData is GET
 * /app-gateway/system/common/share. Every call needs the session; the person named in the body
 * must be the logged-in user.
 */
final class LegacyApi {
    private LegacyApi() {}

    static final String I = "/app-gateway/insurance/";
    static final int PAGE = 10;

    static void routes(StandInServer.Routes r) {
        // signed by the app
        r.post(I + "getCBInfo", LegacyApi::getCBInfo);
        r.post(I + "getJiaoFeiInfo", LegacyApi::getJiaoFeiInfo);
        r.post(I + "getAccountInfo", LegacyApi::getAccountInfo);
        r.post(I + "getYiBaoPayInfo", LegacyApi::getYiBaoPayInfo);
        r.post(I + "getYiLiaoZhangHuBillInfo", (q, s) -> yearPaged(q, s, "bill"));
        r.post(I + "getGeZhangHuaZhuanInfo", (q, s) -> yearPaged(q, s, "gzhz"));
        r.post(I + "getManXingBingInfo", LegacyApi::getManXingBingInfo);
        r.post(I + "applyMenManKuoZhen", LegacyApi::applyMenManKuoZhen);
        r.post(I + "getZhangHuGongJiInfo", LegacyApi::getZhangHuGongJiInfo);
        // sent without a sign by (some of) the app's callers
        r.postUnsigned(I + "getYiLiaoOrganizationInfo", LegacyApi::getYiLiaoOrganizationInfo);
        r.postUnsigned(I + "getYiLiaoOrganizationByBZ", LegacyApi::getYiLiaoOrganizationByBZ);
        r.postUnsigned(I + "getYiDiBeiAnInfo", (q, s) -> filings(q, s, "ydba"));
        r.postUnsigned(I + "getMenManBeiAnInfo", (q, s) -> filings(q, s, "mmba"));
        r.postUnsigned(I + "applyYiDiBeiAn", LegacyApi::applyYiDiBeiAn);
        r.postUnsigned(I + "applyMenManBeiAn", LegacyApi::applyMenManBeiAn);
        r.postUnsigned(I + "appYDZZ", (q, s) -> simpleFiling(q, s, "ydzz", "akb020", "aae030"));
        r.postUnsigned(I + "applyZhangHuGongJi", LegacyApi::applyZhangHuGongJi);
        r.postUnsigned(I + "applyLxbx", (q, s) -> simpleFiling(q, s, "lxbx", "sibpmContactPhone", "fileList"));
        r.get("/app-gateway/system/common/share", (q, s) -> ok(q.base() + "/system/common/apk/download/android"));
    }

    /** The logged-in user, who must be the person the body names (aac002 = ID card, aac001 = personal number). */
    static Store.Account me(Http.Req r, Store s) {
        Store.Account a = s.user(r);
        String idCard = r.f("aac002"), psn = r.f("aac001");
        if (!blank(idCard) && !idCard.equalsIgnoreCase(a.idCard)) throw fail("参保人信息与当前登录用户不一致");
        if (!blank(psn) && !psn.equals(a.aac001)) throw fail("参保人信息与当前登录用户不一致");
        if (!"1".equals(a.insured)) throw fail("未查询到参保信息");
        return a;
    }

    static List<Map<String, String>> copy(List<Map<String, String>> rows) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> m : rows) out.add(new LinkedHashMap<>(m));
        return out;
    }

    /** One page (pageNo from 1, 10 a page); past the end: -5111, as UserJiaoFeiInfoViewModel reads it. */
    static Http.Reply paged(Http.Req r, List<Map<String, String>> hit) {
        int page = Math.max(1, intOr(r.f("pageNo"), 1));
        List<Map<String, String>> rows = Http.page(hit, page - 1, PAGE);
        if (rows.isEmpty() && page > 1) throw new Http.ApiError("-5111", "没有更多数据");
        return ok(rows);
    }

    /** Digits of a date ("2024-05-01" → "20240501"), cut to n characters. */
    static String digits(String s, int n) {
        String d = s == null ? "" : s.replaceAll("\\D", "");
        return d.length() > n ? d.substring(0, n) : d;
    }

    static boolean inRange(String value, String from, String to) {
        String v = digits(value, 8);
        if (!blank(from)) { String f = digits(from, 8); if (v.substring(0, Math.min(v.length(), f.length())).compareTo(f) < 0) return false; }
        if (!blank(to)) { String t = digits(to, 8); if (v.substring(0, Math.min(v.length(), t.length())).compareTo(t) > 0) return false; }
        return true;
    }

    static Http.Reply getCBInfo(Http.Req r, Store s) { return ok(copy(s.rows(me(r, s), "cb"))); }

    static Http.Reply getJiaoFeiInfo(Http.Req r, Store s) {
        Store.Account a = me(r, s);
        String from = r.f("aae041"), to = r.f("aae042");
        if (!blank(from) && !blank(to) && digits(from, 6).compareTo(digits(to, 6)) > 0) throw fail("开始时间不能大于结束时间");
        List<Map<String, String>> hit = new ArrayList<>();
        for (Map<String, String> m : s.rows(a, "jf")) if (inRange(m.get("aae002"), from, to)) hit.add(new LinkedHashMap<>(m));
        return paged(r, hit);
    }

    static Http.Reply getAccountInfo(Http.Req r, Store s) {
        Store.Account a = me(r, s);
        return ok(obj("aac001", a.aac001, "aab001", a.aab001, "aac002", a.idCard, "aac003", a.realName, "aab004", a.aab004,
                "aac008", "1", "ake513", a.principal, "ake509", a.interest, "ake522", a.balance, "akc503", "0.00", "ake523", "0.00",
                "bka082", "0.00", "bke070", "0.00", "ake526", "0.00", "ake520", "0.00", "ake524", "0.00", "ake511", a.balance,
                "aka120", "", "akb021", "", "bka090", a.yab139Desc));
    }

    static Http.Reply getYiBaoPayInfo(Http.Req r, Store s) {
        Store.Account a = me(r, s);
        List<Map<String, String>> hit = new ArrayList<>();
        for (Map<String, String> m : s.rows(a, "pay")) if (inRange(m.get("ake010"), r.f("aae030"), r.f("aae031"))) hit.add(new LinkedHashMap<>(m));
        return ok(hit);
    }

    /** Bill and transfer records of the year aae001, paged. */
    static Http.Reply yearPaged(Http.Req r, Store s, String kind) {
        Store.Account a = me(r, s);
        String year = r.f("aae001");
        List<Map<String, String>> hit = new ArrayList<>();
        for (Map<String, String> m : s.rows(a, kind)) if (blank(year) || year.equals(m.get("aae001"))) hit.add(new LinkedHashMap<>(m));
        return paged(r, hit);
    }

    static Http.Reply getYiLiaoOrganizationInfo(Http.Req r, Store s) {
        s.user(r);
        // ykb036 is the city the app's pickers chose (the classic screens send the chosen city's
        // code there); without it the institutions of the region yab139 are listed.
        String region = r.f("yab139"), city = r.f("ykb036"), name = r.f("akb021");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : s.organizations) {
            if (!blank(city)) {
                if (!city.equals(o.get("ykb036"))) continue;
            } else if (!blank(region) && !"459900".equals(region) && !region.substring(0, Math.min(4, region.length()))
                    .equals(((String) o.get("yab139")).substring(0, 4))) continue;
            if (!Http.contains((String) o.get("akb021"), name)) continue;
            Map<String, Object> c = new LinkedHashMap<>(o); c.remove("yab139");
            out.add(c);
        }
        return ok(out);
    }

    static Http.Reply getManXingBingInfo(Http.Req r, Store s) {
        me(r, s);
        String org = r.need("akb020", "机构编码");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : s.diseases) if (org.equals(d.get("akb020"))) out.add(obj("id", d.get("id"), "name", d.get("name"), "hospital", d.get("hospital")));
        return ok(out);
    }

    static Http.Reply getYiLiaoOrganizationByBZ(Http.Req r, Store s) {
        s.user(r);
        String disease = r.need("aka120", "病种编码"), region = r.f("yab139");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : s.diseases) {
            if (!disease.equals(d.get("id"))) continue;
            for (Map<String, Object> o : s.organizations) {
                if (!o.get("akb020").equals(d.get("akb020"))) continue;
                if (!blank(region) && !"459900".equals(region) && !region.substring(0, Math.min(4, region.length()))
                        .equals(((String) o.get("yab139")).substring(0, 4))) continue;
                out.add(obj("id", o.get("akb020"), "name", o.get("akb021")));
            }
        }
        return ok(out);
    }

    /** The user's filings of a kind; filtered by status aae016 and by the date each was made (aae036) within aae030..aae031; paged. */
    static Http.Reply filings(Http.Req r, Store s, String kind) {
        Store.Account a = me(r, s);
        String status = r.f("aae016");
        List<Map<String, String>> hit = new ArrayList<>();
        for (Map<String, String> m : s.rows(a, kind)) {
            if (!blank(status) && !status.equals(m.get("aae016"))) continue;
            if (!inRange(m.get("aae036"), r.f("aae030"), r.f("aae031")) && !blank(m.get("aae036"))) continue;
            hit.add(new LinkedHashMap<>(m));
        }
        return paged(r, hit);
    }

    /** The reply of every filing: success means a non-empty yaz001. */
    static Http.Reply accepted(Store s, Map<String, String> rec) {
        return ok("提交成功", obj("code", "200", "yaz001", rec.get("yaz001"), "aaz002", rec.get("aaz002"), "msg", "提交成功"));
    }

    static Map<String, String> newFiling(Store s, Store.Account a, String kind) {
        Map<String, String> rec = new LinkedHashMap<>();
        rec.put("yaz001", s.nextId(kind.toUpperCase()));
        rec.put("aaz002", s.nextId("YW"));
        rec.put("aae036", Store.now());
        rec.put("aae016", "0");   // 0 = 待审核; /stub/filing changes it
        s.rows(a, kind).add(0, rec);
        s.addMessage(a.userId, "3", "您的业务申请（" + rec.get("yaz001") + "）已提交，请等待审核。");
        return rec;
    }

    static Http.Reply applyYiDiBeiAn(Http.Req r, Store s) {
        Store.Account a = me(r, s);
        // only an emergency filing (yke409 1) names a hospital
        String start = r.need("aae030", "开始日期"), hospital = "1".equals(r.f("yke409")) ? r.need("akb021", "就医医院") : nz(r.f("akb021"));
        r.need("aab301", "就医地");
        for (Map<String, String> m : s.rows(a, "ydba")) {
            if ("0".equals(m.get("aae016"))) throw fail("您有待审核的异地就医备案，请勿重复申请");
        }
        Map<String, String> rec = newFiling(s, a, "ydba");
        rec.putAll(Seed.row("aab301", r.f("aab301"), "aac001", a.aac001, "aac002", a.idCard, "aac003", a.realName, "yab139", a.yab139,
                "akc021", "11", "aab001", a.aab001, "aab004", a.aab004, "aae005", a.mobile, "aae006", nz(r.f("aae006")),
                "akc030", nz(r.f("yke409")), "aae030", start, "aae031", nz(r.f("aae031")), "yke406", nz(r.f("yke406")),
                "yke436", hospital, "yke409", nz(r.f("yke409")), "yke693", nz(r.f("yke693")), "ykc244", nz(r.f("ykc244")),
                "aae013", nz(r.f("fileList")).isEmpty() ? "" : "已上传材料"));
        return accepted(s, rec);
    }

    static Http.Reply applyMenManBeiAn(Http.Req r, Store s) {
        Store.Account a = me(r, s);
        String disease = r.need("aka120", "病种"), org = r.need("akb020", "定点医疗机构");
        for (Map<String, String> m : s.rows(a, "mmba")) {
            if (disease.equals(m.get("yka026")) && !"2".equals(m.get("aae016"))) throw fail("该病种已备案或正在审核");
        }
        Map<String, String> rec = newFiling(s, a, "mmba");
        rec.putAll(Seed.row("aaz333", rec.get("yaz001"), "yab139", a.yab139, "aac001", a.aac001, "aac002", a.idCard, "aac003", a.realName,
                "aac004", a.gend, "aab001", a.aab001, "aab004", a.aab004, "yka026", disease, "aka121", nz(r.f("aka120Desc")),
                "akb020", org, "akb021", nz(r.f("akb021")), "ykb036", "", "aae030", nz(r.f("aae030")), "aae031", nz(r.f("aae031")),
                "ykc244", nz(r.f("ykc244"))));
        return accepted(s, rec);
    }

    // 扩诊: add a designated hospital to an existing chronic-disease filing.
    static Http.Reply applyMenManKuoZhen(Http.Req r, Store s) {
        Store.Account a = me(r, s);
        String id = r.need("aaz333", "备案编号"), org = r.need("akb020", "定点医疗机构");
        for (Map<String, String> m : s.rows(a, "mmba")) {
            if (!id.equals(m.get("aaz333"))) continue;
            if (!"1".equals(m.get("aae016"))) throw fail("备案尚未审核通过，不能扩诊");
            if ((m.get("akb020") + ",").contains(org + ",")) throw fail("该医疗机构已在备案中");
            m.put("akb020", m.get("akb020") + "," + org);
            m.put("akb021", m.get("akb021") + "," + nz(r.f("akb021")));
            return ok("提交成功", obj("code", "200", "yaz001", id, "aaz002", s.nextId("YW"), "msg", "提交成功"));
        }
        throw fail("备案记录不存在");
    }

    static Http.Reply applyZhangHuGongJi(Http.Req r, Store s) {
        Store.Account a = s.user(r);
        if (!a.idCard.equalsIgnoreCase(r.need("aae135", "申请人身份证号"))) throw fail("参保人信息与当前登录用户不一致");
        String relId = r.need("aac002", "共济人身份证号"), relName = r.need("aac003", "共济人姓名");
        Store.checkIdCard(relId);
        if (relId.equalsIgnoreCase(a.idCard)) throw fail("不能与本人共济");
        for (Map<String, String> m : s.rows(a, "zhgj")) if (relId.equalsIgnoreCase(m.get("aac002"))) throw fail("已与该人员建立共济关系");
        Map<String, String> rec = newFiling(s, a, "zhgj");
        rec.putAll(Seed.row("aac001_1", a.aac001, "aae135", a.idCard, "aac300", nz(r.f("aac300")), "aac002", relId.toUpperCase(),
                "aac003", relName, "aac070", nz(r.f("aac070")), "aae140", nz(r.f("aae140")), "aac500_1", nz(r.f("aac500_1")),
                "aaz050", nz(r.f("aaz050")), "yke410", "0", "yke413", nz(r.f("yke413")), "aae013", nz(r.f("aae013"))));
        return accepted(s, rec);
    }

    static Http.Reply getZhangHuGongJiInfo(Http.Req r, Store s) {
        Store.Account a = s.user(r);
        if (!a.idCard.equalsIgnoreCase(r.need("aae135", "身份证号"))) throw fail("参保人信息与当前登录用户不一致");
        return ok(copy(s.rows(a, "zhgj")));
    }

    /** Filings with no query screen (referral, retired-cadre reimbursement): stored, visible through /stub/state. */
    static Http.Reply simpleFiling(Http.Req r, Store s, String kind, String... required) {
        Store.Account a = me(r, s);
        for (String k : required) r.need(k, k);
        Map<String, String> rec = newFiling(s, a, kind);
        for (Map.Entry<String, String> e : r.fields().entrySet()) {
            if (!e.getKey().equals("sign") && !e.getKey().equals("random")) rec.putIfAbsent(e.getKey(), e.getValue());
        }
        return accepted(s, rec);
    }

    static String nz(String s) { return s == null ? "" : s; }
}
