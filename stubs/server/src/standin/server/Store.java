// Stand-in for the app's backend (test use only): the in-memory state and its rules.
package standin.server;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static standin.server.Http.blank;
import static standin.server.Http.fail;
import static standin.server.Http.obj;

/** All state of one stand-in server. Every request runs while holding this object's lock. */
public final class Store {
    static final long SESSION_TTL = 2 * 60 * 60 * 1000L;   // sliding
    static final long SMS_TTL = 5 * 60 * 1000L;
    static final long FACE_TTL = 10 * 60 * 1000L;           // a passed face check counts for this long
    static final int MAX_PASSWORD_FAILS = 5;
    static final SecureRandom RANDOM = new SecureRandom();

    static final class Account {
        String userId, mobile = "", idCard = "", realName = "", pwdMd5, nickName = "", avatar = "", identifier;
        String baseIndex = "0", yab139 = "450199", yab139Desc = "南宁市市本级", cbdId = "450100", cbdDesc = "南宁市";
        String aac001 = "", aab001 = "", aab004 = "", gend = "1", insured = "1", aae140 = "310", aaz159 = "";
        String balance = "0.00", principal = "0.00", interest = "0.00";
        String ecAuth = "2", ecPwd = "0", ecInsu = "1";      // e-voucher: authState, pwdStatus, insuFlag
        boolean locked, cancelled; int failCount;
    }

    static final class Session { String token, userId; long expires; }
    static final class DrToken { String accessToken, refreshToken, userId; long expires; }
    static final class Sms { String mobile, type, code; long expires; }
    static final class Cert {
        String certifyId, kind, idCard, realName, status = "INIT", userId; long created, decided;
    }
    static final class Ticket { String id, userId, kind; Map<String, String> params = new LinkedHashMap<>(); }
    static final class StoredFile { String id, name, type, owner, purpose; byte[] data; }

    // --- state
    final Map<String, Account> accounts = new LinkedHashMap<>();          // by userId
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, DrToken> drTokens = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();                          // key mobile|type
    final Map<String, Cert> certs = new LinkedHashMap<>();
    final Map<String, Map<String, String>> alipayCodes = new HashMap<>();  // auth_code -> {identifier, nickName}
    final Map<String, Ticket> tickets = new HashMap<>();
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final List<Map<String, Object>> messages = new ArrayList<>();           // notice centre, per userId
    final List<Map<String, Object>> bookings = new ArrayList<>();
    final Map<String, Map<String, List<Map<String, String>>>> records = new HashMap<>(); // userId -> kind -> rows
    final Deque<Map<String, Object>> requestLog = new ArrayDeque<>();
    int seq = 1000;

    // --- settings (changeable through /stub/config)
    String appVersion = System.getProperty("standin.app.version", "1.0.0");
    String appMinVersion = "", appNecessary = "0", appVersionContent = "1.修复已知问题";
    boolean autoPassFace = Boolean.parseBoolean(System.getProperty("standin.face.autoPass", "true"));
    String fixedSmsCode = System.getProperty("standin.sms.code");

    // --- catalogues (filled by Seed)
    final List<Map<String, Object>> cities = new ArrayList<>();
    final List<Map<String, Object>> carousel = new ArrayList<>();
    final List<Map<String, Object>> platformNotices = new ArrayList<>();
    final List<Map<String, Object>> mineMenus = new ArrayList<>();
    final List<Map<String, Object>> largeMenus = new ArrayList<>();
    final List<Map<String, Object>> help = new ArrayList<>();
    final List<Map<String, Object>> guides = new ArrayList<>();
    final List<Map<String, Object>> zones = new ArrayList<>();
    final List<Map<String, Object>> zoneMenus = new ArrayList<>();
    final List<Map<String, Object>> zoneNotices = new ArrayList<>();
    final List<Map<String, Object>> hospitals = new ArrayList<>();
    final List<Map<String, Object>> drugstores = new ArrayList<>();
    final List<Map<String, Object>> hospitalTypes = new ArrayList<>();
    final List<Map<String, Object>> szyxAreas = new ArrayList<>();
    final List<Map<String, Object>> szyxHospitals = new ArrayList<>();
    final List<Map<String, Object>> regHospitals = new ArrayList<>();
    final Map<String, List<Map<String, Object>>> news = new LinkedHashMap<>();   // tzgg, zcfg, zcjd, zwyw, bjdt, sxdt
    final List<Map<String, Object>> organizations = new ArrayList<>();           // designated medical institutions
    final List<Map<String, Object>> diseases = new ArrayList<>();                // chronic diseases per institution

    Store() { Seed.fill(this); }

    void reset() {
        accounts.clear(); sessions.clear(); drTokens.clear(); sms.clear(); certs.clear(); alipayCodes.clear();
        tickets.clear(); files.clear(); feedback.clear(); messages.clear(); bookings.clear(); records.clear();
        cities.clear(); carousel.clear(); platformNotices.clear(); mineMenus.clear(); largeMenus.clear(); help.clear();
        guides.clear(); zones.clear(); zoneMenus.clear(); zoneNotices.clear(); hospitals.clear(); drugstores.clear();
        hospitalTypes.clear(); szyxAreas.clear(); szyxHospitals.clear(); regHospitals.clear(); news.clear();
        organizations.clear(); diseases.clear();
        appVersion = System.getProperty("standin.app.version", "1.0.0"); appMinVersion = ""; appNecessary = "0";
        autoPassFace = Boolean.parseBoolean(System.getProperty("standin.face.autoPass", "true"));
        fixedSmsCode = System.getProperty("standin.sms.code");
        Seed.fill(this);
    }

    String nextId(String prefix) { return prefix + (++seq); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()); }
    static String fmt(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(t)); }
    static String token() { return UUID.randomUUID().toString().replace("-", ""); }

    // ------------------------------------------------------------------ accounts

    Account byUserId(String id) { Account a = id == null ? null : accounts.get(id); return a == null || a.cancelled ? null : a; }

    Account byMobile(String m) {
        if (blank(m)) return null;
        for (Account a : accounts.values()) if (!a.cancelled && m.trim().equals(a.mobile)) return a;
        return null;
    }

    Account byIdCard(String id) {
        if (blank(id)) return null;
        for (Account a : accounts.values()) if (!a.cancelled && id.trim().equalsIgnoreCase(a.idCard)) return a;
        return null;
    }

    /** The login name is an ID card number or a mobile number. */
    Account byLoginName(String name) { Account a = byIdCard(name); return a != null ? a : byMobile(name); }

    Account byIdentifier(String ident) {
        if (blank(ident)) return null;
        for (Account a : accounts.values()) if (!a.cancelled && ident.equals(a.identifier)) return a;
        return null;
    }

    Account newAccount(String mobile, String idCard, String realName, String pwdMd5) {
        Account a = new Account();
        a.userId = nextId("U");
        a.mobile = mobile == null ? "" : mobile;
        a.idCard = idCard == null ? "" : idCard.toUpperCase(Locale.ROOT);
        a.realName = realName == null ? "" : realName;
        a.pwdMd5 = pwdMd5;
        a.nickName = a.realName;
        a.aac001 = "45" + String.format("%08d", seq);
        a.aab001 = "200" + String.format("%05d", seq);
        a.aab004 = "广西某某科技有限公司";
        a.aaz159 = "6600" + seq;
        if (a.idCard.length() == 18) a.gend = ((a.idCard.charAt(16) - '0') % 2 == 1) ? "1" : "2";
        accounts.put(a.userId, a);
        addMessage(a.userId, "1", "欢迎使用广西医保，您的账号已注册成功。");
        Seed.personalRecords(this, a);
        return a;
    }

    static void checkIdCard(String idCard) {
        if (idCard == null || !idCard.trim().matches("\\d{17}[\\dXx]")) throw fail("身份证号码格式不正确");
    }

    static void checkMobile(String mobile) {
        if (mobile == null || !mobile.trim().matches("1\\d{10}")) throw fail("手机号码格式不正确");
    }

    /**
     * The password check of both login calls: a locked account answers -100; a wrong password
     * counts, and the fifth wrong one in a row locks the account.
     */
    void checkPassword(Account a, String pwdMd5) {
        if (a == null) throw fail("账号或密码错误");
        if (a.locked) throw new Http.ApiError("-100", "账号已被锁定，请先解锁");
        if (a.pwdMd5 == null || pwdMd5 == null || !a.pwdMd5.equals(pwdMd5)) {
            a.failCount++;
            if (a.failCount >= MAX_PASSWORD_FAILS) {
                a.locked = true;
                throw new Http.ApiError("-100", "密码错误次数过多，账号已被锁定");
            }
            throw fail("账号或密码错误，还可尝试" + (MAX_PASSWORD_FAILS - a.failCount) + "次");
        }
        a.failCount = 0;
    }

    /** The password field as stored (MD5 of the plain text); RSA, or a 32-hex MD5 where the app sends a hash. */
    String passwordMd5(String field, boolean allowMd5) { return passwordMd5(field, allowMd5, false); }

    /** As above; a new password ("setting") must have at least 6 characters. */
    String passwordMd5(String field, boolean allowMd5, boolean setting) {
        if (blank(field)) throw fail("密码不能为空");
        String plain = Crypto.get().decryptPassword(field);
        if (plain != null) {
            if (setting && plain.length() < 6) throw fail("密码长度不能少于6位");
            return Crypto.md5Hex(plain);
        }
        if (allowMd5 && field.trim().matches("[0-9a-fA-F]{32}")) return field.trim().toLowerCase(Locale.ROOT);
        throw fail("密码解密失败");
    }

    // ------------------------------------------------------------------ sessions and tokens

    String newSession(Account a) {
        Session s = new Session();
        s.token = token(); s.userId = a.userId; s.expires = System.currentTimeMillis() + SESSION_TTL;
        sessions.put(s.token, s);
        return s.token;
    }

    /** The session named by an "Authorization: Bearer …" header, or null. */
    Session session(Http.Req r) {
        for (String h : r.headers("Authorization")) {
            String t = h.trim();
            while (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
            Session s = sessions.get(t);
            if (s == null) continue;
            if (s.expires < System.currentTimeMillis() || byUserId(s.userId) == null) { sessions.remove(t); continue; }
            s.expires = System.currentTimeMillis() + SESSION_TTL;
            return s;
        }
        return null;
    }

    /** The logged-in account, or the app's 401 answer. */
    Account user(Http.Req r) {
        Session s = session(r);
        if (s == null) throw new Http.ApiError("401", "登录已过期，请重新登录");
        return byUserId(s.userId);
    }

    Account userOrNull(Http.Req r) { Session s = session(r); return s == null ? null : byUserId(s.userId); }

    void dropSessions(String userId, String keepToken) {
        sessions.values().removeIf(s -> s.userId.equals(userId) && !s.token.equals(keepToken));
        if (keepToken == null) drTokens.values().removeIf(d -> d.userId.equals(userId));
    }

    DrToken newDrToken(Account a) {
        DrToken d = new DrToken();
        d.accessToken = "DR" + token(); d.refreshToken = "RF" + token(); d.userId = a.userId;
        d.expires = System.currentTimeMillis() + SESSION_TTL;
        drTokens.put(d.accessToken, d);
        return d;
    }

    /** The account of a live DR access token (query parameter first, then the header), or -1. */
    Account drUser(Http.Req r, Account expected) {
        List<String> candidates = new ArrayList<>();
        if (!blank(r.q("accessToken"))) candidates.add(r.q("accessToken"));
        candidates.addAll(r.headers("accessToken"));
        for (String t : candidates) {
            DrToken d = drTokens.get(t == null ? "" : t.trim());
            if (d != null && d.expires >= System.currentTimeMillis()) {
                Account a = byUserId(d.userId);
                if (a != null && (expected == null || a == expected)) return a;
            }
        }
        throw fail("accessToken无效或已过期，请重新获取");
    }

    // ------------------------------------------------------------------ SMS codes

    String issueSms(String mobile, String type) {
        Sms s = new Sms();
        s.mobile = mobile; s.type = type;
        s.code = fixedSmsCode != null ? fixedSmsCode : String.format("%06d", RANDOM.nextInt(1_000_000));
        s.expires = System.currentTimeMillis() + SMS_TTL;
        sms.put(mobile + "|" + type, s);
        return s.code;
    }

    /** Checks a code of one of the types; "consume" removes it (the final step of a flow does). */
    void checkSms(String mobile, String code, boolean consume, String... types) {
        if (blank(code)) throw fail("验证码不能为空");
        boolean expired = false;
        for (String t : types) {
            Sms s = sms.get(mobile + "|" + t);
            if (s == null) continue;
            if (s.expires < System.currentTimeMillis()) { expired = true; continue; }
            if (s.code.equals(code.trim())) {
                if (consume) sms.remove(mobile + "|" + t);
                return;
            }
        }
        throw fail(expired ? "验证码已过期，请重新获取" : "验证码错误");
    }

    // ------------------------------------------------------------------ face certifications

    Cert newCert(String kind, String idCard, String realName, String userId) {
        Cert c = new Cert();
        c.certifyId = kind.substring(0, 2).toUpperCase(Locale.ROOT) + token();
        c.kind = kind; c.idCard = idCard.toUpperCase(Locale.ROOT); c.realName = realName; c.userId = userId;
        c.created = System.currentTimeMillis();
        certs.put(c.certifyId, c);
        return c;
    }

    /** The state at query time: a pending check is passed automatically when autoPassFace is on. */
    Cert certNow(String id) {
        Cert c = blank(id) ? null : certs.get(id.trim());
        if (c == null) throw fail("认证记录不存在");
        if ("INIT".equals(c.status) && autoPassFace) { c.status = "PASSED"; c.decided = System.currentTimeMillis(); }
        return c;
    }

    /** A face check of this kind passed for this ID card within FACE_TTL. */
    Cert recentPass(String kind, String idCard) {
        Cert best = null;
        for (Cert c : certs.values()) {
            if (!c.kind.equals(kind) || !c.idCard.equalsIgnoreCase(idCard == null ? "" : idCard)) continue;
            if ("INIT".equals(c.status) && autoPassFace) { c.status = "PASSED"; c.decided = System.currentTimeMillis(); }
            if ("PASSED".equals(c.status) && c.decided + FACE_TTL >= System.currentTimeMillis()) best = c;
        }
        return best;
    }

    // ------------------------------------------------------------------ tickets, files, messages, records

    Ticket newTicket(Account a, String kind, Object... kv) {
        Ticket t = new Ticket();
        t.id = token(); t.userId = a == null ? null : a.userId; t.kind = kind;
        for (int i = 0; i + 1 < kv.length; i += 2) t.params.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1].toString());
        tickets.put(t.id, t);
        return t;
    }

    Ticket ticket(String id, String kind) {
        Ticket t = blank(id) ? null : tickets.get(id);
        if (t == null || !t.kind.equals(kind)) throw fail("页面已失效");
        return t;
    }

    StoredFile storeFile(String name, String type, byte[] data, String owner, String purpose) {
        StoredFile f = new StoredFile();
        f.id = nextId("F"); f.name = name == null ? f.id : name; f.type = type; f.data = data; f.owner = owner; f.purpose = purpose;
        files.put(f.id, f);
        return f;
    }

    void addMessage(String userId, String bizType, String content) {
        messages.add(0, obj("msgId", nextId("M"), "userId", userId, "msgBizType", bizType, "msgCont", content,
                "readStas", "0", "sendTime", String.valueOf(System.currentTimeMillis())));
    }

    List<Map<String, String>> rows(Account a, String kind) {
        return records.computeIfAbsent(a.userId, k -> new LinkedHashMap<>()).computeIfAbsent(kind, k -> new ArrayList<>());
    }

    void log(Http.Req r, int status, String replyCode) {
        Map<String, Object> e = obj("time", now(), "method", r.method, "path", r.rawPath, "query", r.query,
                "host", r.header("Host"), "status", status, "code", replyCode);
        String ct = r.contentType();
        if (ct.startsWith("application/json")) e.put("body", new String(r.body, java.nio.charset.StandardCharsets.UTF_8));
        requestLog.addFirst(e);
        while (requestLog.size() > 200) requestLog.removeLast();
    }

    // ------------------------------------------------------------------ the LoginUser the app reads

    Map<String, Object> loginUser(Account a, String token, DrToken dr) {
        long now = System.currentTimeMillis();
        Map<String, Object> dto = obj("psnNo", a.aac001, "psnMgtcode", a.aac001, "psnName", a.realName, "alis", "",
                "gend", a.gend, "brdy", birth(a.idCard), "psnCertType", "01", "certno", a.idCard, "hsecfc", "",
                "tel", a.mobile, "mob", a.mobile, "naty", "01", "liveAdmdvs", a.cbdId, "liveAddr", "广西壮族自治区" + a.cbdDesc,
                "liveAddrPoscode", "530000", "admdut", "", "retrType", "");
        Map<String, Object> psn = "1".equals(a.insured) && !blank(a.idCard)
                ? obj("code", "0", "message", "成功", "data", obj("psnBasInfoDTO", dto,
                        "psnMulProvMntDTOLs", List.of(obj("psnMulProvMntId", "P" + a.aac001, "psnNo", a.aac001, "psnMgtcode", a.aac001))))
                : obj("code", "-1", "message", "未查询到参保信息", "data", null);
        Map<String, Object> base = obj("aae042", "null", "yab139", a.yab139, "aac001", a.aac001, "aab001", a.aab001,
                "aac002", a.idCard, "yab139_desc", a.yab139Desc, "yab003", a.yab139, "aab004", a.aab004,
                "aac003", a.realName, "aac004", a.gend);
        return obj("token", token, "userId", a.userId, "mobile", a.mobile, "idCard", a.idCard, "realName", a.realName,
                "avatar", a.avatar, "baseIndex", a.baseIndex, "yab139", a.yab139, "loginTime", fmt(now),
                "expireTime", fmt(now + SESSION_TTL), "isInsured", a.insured,
                "aac001", a.aac001, "aac002", a.idCard, "userName", a.realName, "sex", a.gend, "aab001", a.aab001,
                "aab004", a.aab004, "aaz159", a.aaz159, "aae140", a.aae140,
                "cbdId", List.of(a.cbdId), "cbdDesc", List.of(a.cbdDesc),
                "baseList", blank(a.idCard) ? List.of() : List.of(base),
                "psnBasInfo", psn,
                "neusoftResult", dr == null ? null : drResult(dr));
    }

    static Map<String, Object> drResult(DrToken d) {
        return obj("code", "200", "type", "success", "message", "成功",
                "data", obj("accessToken", d.accessToken, "refreshToken", d.refreshToken, "type", "bearer"));
    }

    static String birth(String idCard) {
        return idCard != null && idCard.length() == 18
                ? idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14) : "";
    }
}
