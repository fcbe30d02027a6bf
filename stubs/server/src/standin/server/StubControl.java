// Stand-in for the app's backend (test use only): /stub/... control hooks for tests; the app never calls these.
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.Http.blank;
import static standin.server.Http.fail;
import static standin.server.Http.obj;
import static standin.server.Http.ok;

/** Test hooks. Parameters come from the query string or a JSON body; replies use the app's envelope. */
final class StubControl {
    private StubControl() {}

    static void routes(StandInServer.Routes r) {
        r.any("/stub/sms", StubControl::sms);
        r.any("/stub/alipay/certify", StubControl::certifyPage);
        r.any("/stub/certify/{id}/{result}", (q, s) -> ok(decide(s, q.vars.get("id"), q.vars.get("result"))));
        r.any("/stub/alipay/auth-code", StubControl::authCode);
        r.any("/stub/accounts", StubControl::createAccount);
        r.any("/stub/accounts/{mobile}/{action}", StubControl::accountAction);
        r.any("/stub/sessions/expire", StubControl::expire);
        r.any("/stub/messages", StubControl::message);
        r.any("/stub/filing", StubControl::filing);
        r.any("/stub/feedback", (q, s) -> ok(s.feedback));
        r.any("/stub/config", StubControl::config);
        r.any("/stub/state", StubControl::state);
        r.any("/stub/requests", (q, s) -> ok(new ArrayList<>(s.requestLog)));
        r.any("/stub/reset", (q, s) -> { s.reset(); return ok("已重置", null); });
        r.any("/stub/sign", (q, s) -> ok(Crypto.get().sign(q.fields())));
        r.any("/stub/encrypt", (q, s) -> ok(Crypto.get().encryptPassword(p(q, "password"))));
    }

    /** A parameter from the query, else from a JSON body. */
    static String p(Http.Req r, String k) {
        String v = r.q(k);
        if (v == null && r.contentType().startsWith("application/json") && r.body.length > 0) v = r.f(k);
        return v;
    }

    static Store.Account account(Store s, String mobile) {
        Store.Account a = s.byMobile(mobile);
        if (a == null) throw fail("no account with mobile " + mobile);
        return a;
    }

    // The last code issued for a mobile (and type).
    static Http.Reply sms(Http.Req r, Store s) {
        String mobile = p(r, "mobile"), type = p(r, "type");
        for (Store.Sms m : s.sms.values()) {
            if (m.mobile.equals(mobile) && (blank(type) || m.type.equals(type))) {
                return ok(obj("mobile", m.mobile, "type", m.type, "code", m.code, "expires", Store.fmt(m.expires)));
            }
        }
        throw fail("no code for " + mobile);
    }

    // certifyUrl of /certifyInit and /face-init-neusoft: opening it decides the check (result=pass by default, or fail).
    static Http.Reply certifyPage(Http.Req r, Store s) {
        String result = blank(p(r, "result")) ? "pass" : p(r, "result");
        Store.Cert c = decide(s, p(r, "certifyId"), result);
        return Http.html("人脸认证", "<p>" + c.certifyId + ": " + c.status + "</p>");
    }

    static Store.Cert decide(Store s, String id, String result) {
        Store.Cert c = blank(id) ? null : s.certs.get(id);
        if (c == null) throw fail("no certification " + id);
        if (!result.equals("pass") && !result.equals("fail")) throw fail("result must be pass or fail");
        c.status = result.equals("pass") ? "PASSED" : "FAILED";
        c.decided = System.currentTimeMillis();
        return c;
    }

    // An Alipay auth_code for /auth/social/login (what the Alipay SDK stand-in hands to the app).
    static Http.Reply authCode(Http.Req r, Store s) {
        String ident = blank(p(r, "identifier")) ? "2088" + String.format("%012d", Store.RANDOM.nextInt(1_000_000_000)) : p(r, "identifier");
        String code = "AC" + Store.token();
        Map<String, String> who = new LinkedHashMap<>();
        who.put("identifier", ident);
        who.put("nickName", blank(p(r, "nickName")) ? "支付宝用户" : p(r, "nickName"));
        s.alipayCodes.put(code, who);
        return ok(obj("authCode", code, "identifier", ident));
    }

    static Http.Reply createAccount(Http.Req r, Store s) {
        String mobile = p(r, "mobile"), idCard = p(r, "idCard"), name = p(r, "realName"), pwd = p(r, "password");
        Store.checkMobile(mobile);
        if (s.byMobile(mobile) != null) throw fail("mobile already registered");
        if (!blank(idCard)) { Store.checkIdCard(idCard); if (s.byIdCard(idCard) != null) throw fail("idCard already registered"); }
        Store.Account a = s.newAccount(mobile, idCard, name, Crypto.md5Hex(blank(pwd) ? Seed.PASSWORD : pwd));
        if ("0".equals(p(r, "insured"))) { a.insured = "0"; s.records.remove(a.userId); }
        if (!blank(p(r, "balance"))) a.balance = p(r, "balance");
        if (!blank(p(r, "identifier"))) a.identifier = p(r, "identifier");
        return ok(obj("userId", a.userId, "mobile", a.mobile, "idCard", a.idCard));
    }

    // lock | unlock | ec | balance | alipay | cancel
    static Http.Reply accountAction(Http.Req r, Store s) {
        Store.Account a = account(s, r.vars.get("mobile"));
        switch (r.vars.get("action")) {
            case "lock": a.locked = true; break;
            case "unlock": a.locked = false; a.failCount = 0; break;
            case "ec":
                if (!blank(p(r, "authState"))) a.ecAuth = p(r, "authState");
                if (!blank(p(r, "pwdStatus"))) a.ecPwd = p(r, "pwdStatus");
                if (!blank(p(r, "insuFlag"))) a.ecInsu = p(r, "insuFlag");
                break;
            case "balance":
                if (!blank(p(r, "balance"))) a.balance = p(r, "balance");
                if (!blank(p(r, "principal"))) a.principal = p(r, "principal");
                if (!blank(p(r, "interest"))) a.interest = p(r, "interest");
                break;
            case "alipay": a.identifier = p(r, "identifier"); break;
            case "cancel": a.cancelled = true; s.dropSessions(a.userId, null); break;
            default: throw fail("unknown action");
        }
        return ok(describe(a));
    }

    // Expire sessions (by token, or all of a mobile's); with dr=true the DR tokens too. The next call answers 401.
    static Http.Reply expire(Http.Req r, Store s) {
        String token = p(r, "token"), mobile = p(r, "mobile");
        int n = 0;
        if (!blank(token)) { if (s.sessions.remove(token) != null) n++; if (s.drTokens.remove(token) != null) n++; }
        if (!blank(mobile)) {
            Store.Account a = account(s, mobile);
            int before = s.sessions.size() + s.drTokens.size();
            s.sessions.values().removeIf(x -> x.userId.equals(a.userId));
            if ("true".equals(p(r, "dr"))) s.drTokens.values().removeIf(x -> x.userId.equals(a.userId));
            n += before - s.sessions.size() - s.drTokens.size();
        }
        return ok(obj("expired", n));
    }

    static Http.Reply message(Http.Req r, Store s) {
        Store.Account a = account(s, p(r, "mobile"));
        s.addMessage(a.userId, blank(p(r, "type")) ? "1" : p(r, "type"), blank(p(r, "content")) ? "测试消息" : p(r, "content"));
        return ok(null);
    }

    // Review a filing: id = yaz001 (or aaz333), aae016 = new status (e.g. 1 approved, 2 rejected).
    static Http.Reply filing(Http.Req r, Store s) {
        String id = p(r, "id"), status = p(r, "aae016");
        for (Map<String, List<Map<String, String>>> kinds : s.records.values()) {
            for (List<Map<String, String>> rows : kinds.values()) {
                for (Map<String, String> m : rows) {
                    if (id != null && (id.equals(m.get("yaz001")) || id.equals(m.get("aaz333")))) {
                        m.put("aae016", status);
                        if (m.containsKey("yke410")) m.put("yke410", status);
                        return ok(m);
                    }
                }
            }
        }
        throw fail("no filing " + id);
    }

    static Http.Reply config(Http.Req r, Store s) {
        if (p(r, "appVersion") != null) s.appVersion = p(r, "appVersion");
        if (p(r, "miniVersion") != null) s.appMinVersion = p(r, "miniVersion");
        if (p(r, "necessary") != null) s.appNecessary = p(r, "necessary");
        if (p(r, "versionContent") != null) s.appVersionContent = p(r, "versionContent");
        if (p(r, "autoPassFace") != null) s.autoPassFace = Boolean.parseBoolean(p(r, "autoPassFace"));
        if (p(r, "smsCode") != null) s.fixedSmsCode = blank(p(r, "smsCode")) ? null : p(r, "smsCode");
        return ok(obj("appVersion", s.appVersion, "miniVersion", s.appMinVersion, "necessary", s.appNecessary,
                "autoPassFace", s.autoPassFace, "smsCode", s.fixedSmsCode, "signSalt", Crypto.get().salt()));
    }

    static Map<String, Object> describe(Store.Account a) {
        return obj("userId", a.userId, "mobile", a.mobile, "idCard", a.idCard, "realName", a.realName, "identifier", a.identifier,
                "locked", a.locked, "failCount", a.failCount, "cancelled", a.cancelled, "insured", a.insured, "avatar", a.avatar,
                "balance", a.balance, "ec", obj("authState", a.ecAuth, "pwdStatus", a.ecPwd, "insuFlag", a.ecInsu));
    }

    static Http.Reply state(Http.Req r, Store s) {
        List<Object> accts = new ArrayList<>();
        for (Store.Account a : s.accounts.values()) accts.add(describe(a));
        List<Object> certs = new ArrayList<>();
        for (Store.Cert c : s.certs.values()) certs.add(obj("certifyId", c.certifyId, "kind", c.kind, "idCard", c.idCard, "status", c.status));
        List<Object> files = new ArrayList<>();
        for (Store.StoredFile f : s.files.values()) files.add(obj("id", f.id, "name", f.name, "size", f.data.length, "owner", f.owner, "purpose", f.purpose));
        return ok(obj("accounts", accts, "sessions", s.sessions.size(), "drTokens", s.drTokens.size(), "certifications", certs,
                "files", files, "feedback", s.feedback, "bookings", s.bookings, "messages", s.messages, "records", s.records,
                "signSalt", Crypto.get().salt()));
    }
}
