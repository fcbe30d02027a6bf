// Stand-in for the app's backend (test use only): accounts, login, SMS codes, face checks (/app-gateway/auth/...).
package standin.server;

import java.util.Map;

import static standin.server.Http.blank;
import static standin.server.Http.fail;
import static standin.server.Http.obj;
import static standin.server.Http.ok;

final class AuthApi {
    private AuthApi() {}

    static final String A = "/app-gateway/auth";

    static void routes(StandInServer.Routes r) {
        r.post(A + "/sendCode", AuthApi::sendCode);
        r.post(A + "/login/check", AuthApi::loginCheck);
        r.post(A + "/login", AuthApi::login);
        r.post(A + "/mobileLogin", AuthApi::mobileLogin);
        r.post(A + "/social/login", AuthApi::socialLogin);
        r.post(A + "/social/register", (q, s) -> ok("注册成功", socialRegister(q, s)));
        r.post(A + "/register", AuthApi::register);
        r.post(A + "/registerByIdCard", AuthApi::registerByIdCard);
        r.post(A + "/userInfo", AuthApi::userInfo);
        r.post(A + "/updatePwd", AuthApi::updatePwd);
        r.post(A + "/updatePwdLogin", AuthApi::updatePwdLogin);
        r.post(A + "/unlock-account", AuthApi::unlock);
        r.post(A + "/checkCode-perfect-info", AuthApi::checkPerfectInfo);
        r.post(A + "/certifyInit", AuthApi::certifyInit);
        r.post(A + "/certifyQuery", AuthApi::certifyQuery);
        r.post(A + "/{id}/mobile", AuthApi::changeMobile);
        r.multipart(A + "/updateAvatar", AuthApi::updateAvatar);
        r.get(A + "/cancelUser", AuthApi::cancelUser);
        r.get(A + "/loginNeusoft", AuthApi::loginNeusoft);
        r.post(A + "/face-init-neusoft", AuthApi::faceInitNeusoft);
        r.post(A + "/face-query-neusoft", AuthApi::faceQueryNeusoft);
        r.post("/app-gateway/verify/improveUser", AuthApi::improveUser);
        // Not declared in the app's ApiService: the legacy supplementUserInfo (path proposed here).
        r.post("/app-gateway/verify/supplementUserInfo", AuthApi::supplementUserInfo);
        r.get("/auth/getCode/{authCode}", AuthApi::getCode);
    }

    // A code is issued per (mobile, type); it never travels back to the app.
    static Http.Reply sendCode(Http.Req r, Store s) {
        String mobile = r.need("mobile", "手机号");
        Store.checkMobile(mobile);
        String type = r.need("type", "验证码类型");
        Store.Account a = s.byMobile(mobile);
        switch (type) {
            case "1": case "4": if (a != null) throw fail("该手机号已注册"); break;           // register, change phone
            case "2": case "3": case "7": if (a == null) throw fail("该手机号未注册"); break; // login, find password, unlock
            case "5": break;                                                                  // Alipay register / perfect info
            default: throw fail("验证码类型错误");
        }
        String code = s.issueSms(mobile, type);
        if (Boolean.getBoolean("standin.log")) System.out.println("[stand-in] SMS " + mobile + " type " + type + ": " + code);
        return ok("验证码已发送", "验证码已发送至" + mobile.substring(0, 3) + "****" + mobile.substring(7));
    }

    // Password check before the phone and face step.
    static Http.Reply loginCheck(Http.Req r, Store s) {
        String account = r.need("account", "账号");
        Store.Account a = s.byLoginName(account);
        s.checkPassword(a, s.passwordMd5(r.need("password", "密码"), false));
        return ok(obj("idCard", a.idCard, "realName", a.realName, "mobile", a.mobile));
    }

    // Password login; with mobile+code (type 2) and/or a passed certifyId when the app sends them.
    static Http.Reply login(Http.Req r, Store s) {
        String account = r.need("account", "账号");
        Store.Account a = s.byLoginName(account);
        s.checkPassword(a, s.passwordMd5(r.need("password", "密码"), false));
        String mobile = r.f("mobile"), code = r.f("code"), certifyId = r.f("certifyId");
        if (!blank(mobile) && !mobile.trim().equals(a.mobile)) throw fail("手机号与账号不一致");
        if (!blank(code)) s.checkSms(a.mobile, code, true, "2");
        if (!blank(certifyId)) {
            Store.Cert c = s.certNow(certifyId);
            if (!"PASSED".equals(c.status) || !c.idCard.equalsIgnoreCase(a.idCard)) throw fail("人脸认证未通过");
        }
        return ok("登录成功", session(s, a));
    }

    static Http.Reply mobileLogin(Http.Req r, Store s) {
        String mobile = r.need("mobile", "手机号");
        Store.Account a = s.byMobile(mobile);
        if (a == null) throw fail("该手机号未注册");
        if (a.locked) throw new Http.ApiError("-100", "账号已被锁定，请先解锁");
        s.checkSms(mobile, r.f("code"), true, "2");
        return ok("登录成功", session(s, a));
    }

    static Map<String, Object> session(Store s, Store.Account a) {
        return s.loginUser(a, s.newSession(a), s.newDrToken(a));
    }

    // Alipay auth code (minted by /stub/alipay/auth-code): bound → 200 + LoginUser, unbound → "1" + share info.
    static Http.Reply socialLogin(Http.Req r, Store s) {
        Map<String, String> who = s.alipayCodes.remove(r.need("code", "授权码"));
        if (who == null) throw fail("支付宝授权码无效或已使用");
        Store.Account a = s.byIdentifier(who.get("identifier"));
        if (a == null) {
            return Http.code("1", "该支付宝账号未绑定，请先注册",
                    obj("identifier", who.get("identifier"), "identifierType", "1", "nickName", who.get("nickName")));
        }
        if (a.locked) throw new Http.ApiError("-100", "账号已被锁定，请先解锁");
        return ok("登录成功", session(s, a));
    }

    // /social/register, and /register with the same fields: needs a face check passed for the ID card and, when a
    // mobile is sent, an SMS code of type 5. The classic ZfbCertifyActivity sends no mobile and no code: the Alipay
    // user is bound to the account of the face-checked ID card, or that account is made without a mobile.
    static Map<String, Object> socialRegister(Http.Req r, Store s) {
        String identifier = r.need("identifier", "支付宝用户标识");
        String idCard = r.need("idCard", "身份证号"), realName = r.need("realName", "姓名"), mobile = r.f("mobile");
        Store.checkIdCard(idCard);
        if (!blank(mobile)) Store.checkMobile(mobile);
        if (s.byIdentifier(identifier) != null) throw fail("该支付宝账号已绑定其他账号");
        if (s.recentPass("alipay", idCard) == null) throw fail("请先完成人脸认证");
        Store.Account a = s.byIdCard(idCard);
        Store.Account byPhone = s.byMobile(mobile);
        if (byPhone != null && byPhone != a) throw fail("该手机号已被其他账号使用");
        if (a != null && !a.realName.equals(realName)) throw fail("姓名与身份证号不一致");
        if (!blank(mobile)) s.checkSms(mobile, r.f("code"), true, "5");
        if (a == null) a = s.newAccount(mobile, idCard, realName, null);
        a.identifier = identifier;
        if (blank(a.mobile) && !blank(mobile)) a.mobile = mobile;
        if (!blank(r.f("nickName"))) a.nickName = r.f("nickName");
        return session(s, a);
    }

    // The Alipay register of app/network/ApiService.kt (same fields as /social/register) or the legacy {mobile, code, password} register.
    static Http.Reply register(Http.Req r, Store s) {
        if (!blank(r.f("identifier"))) { socialRegister(r, s); return ok("注册成功", "注册成功"); }
        String mobile = r.need("mobile", "手机号");
        Store.checkMobile(mobile);
        if (s.byMobile(mobile) != null) throw fail("该手机号已注册");
        String pwd = s.passwordMd5(r.f("password"), false, true);
        s.checkSms(mobile, r.f("code"), true, "1");
        s.newAccount(mobile, "", "", pwd);
        return ok("注册成功", "注册成功");
    }

    // Real-name register; the legacy variant has no mobile and no code.
    static Http.Reply registerByIdCard(Http.Req r, Store s) {
        String realName = r.need("realName", "姓名"), idCard = r.need("idCard", "身份证号");
        Store.checkIdCard(idCard);
        if (s.byIdCard(idCard) != null) throw fail("该身份证号已注册");
        String pwd = s.passwordMd5(r.f("password"), false, true);
        String mobile = r.f("mobile");
        if (!blank(mobile)) {
            Store.checkMobile(mobile);
            if (s.byMobile(mobile) != null) throw fail("该手机号已注册");
            s.checkSms(mobile, r.f("code"), true, "1");
        }
        s.newAccount(blank(mobile) ? "" : mobile.trim(), idCard, realName, pwd);
        return ok("注册成功", "注册成功");
    }

    // First step of "find password": the code (type 3) is checked, not used up.
    static Http.Reply userInfo(Http.Req r, Store s) {
        String mobile = r.need("mobile", "手机号");
        Store.Account a = s.byMobile(mobile);
        if (a == null) throw fail("该手机号未注册");
        s.checkSms(mobile, r.f("code"), false, "3");
        return ok(obj("idCord", a.idCard));
    }

    // New password by SMS (type 3, or 7 after an unlock); the code is used up here.
    static Http.Reply updatePwd(Http.Req r, Store s) {
        String mobile = r.need("mobile", "手机号");
        Store.Account a = s.byMobile(mobile);
        if (a == null) throw fail("该手机号未注册");
        // The classic find-password page sends no idCard, only the phone and its code; an
        // idCard that is sent must match.
        String idCard = r.f("idCard");
        if (idCard != null && !idCard.isBlank() && !a.idCard.equalsIgnoreCase(idCard)) throw fail("身份证号与手机号不匹配");
        String pwd = s.passwordMd5(r.f("password"), true, true);
        s.checkSms(mobile, r.f("code"), true, "3", "7");
        a.pwdMd5 = pwd; a.locked = false; a.failCount = 0;
        s.dropSessions(a.userId, null);
        return ok("密码修改成功", "密码修改成功");
    }

    // The body has only the password: the user is the session's, and a face check must have passed.
    static Http.Reply updatePwdLogin(Http.Req r, Store s) {
        Store.Account a = s.user(r);
        String pwd = s.passwordMd5(r.f("password"), true, true);
        if (s.recentPass("alipay", a.idCard) == null) throw fail("请先完成人脸认证");
        a.pwdMd5 = pwd; a.failCount = 0; a.locked = false;
        Store.Session keep = s.session(r);
        s.dropSessions(a.userId, keep == null ? null : keep.token);
        return ok("密码修改成功", "密码修改成功");
    }

    // The type-7 code stays valid for the following /updatePwd.
    static Http.Reply unlock(Http.Req r, Store s) {
        String mobile = r.need("mobile", "手机号");
        Store.Account a = s.byMobile(mobile);
        if (a == null) throw fail("该手机号未注册");
        if (!a.idCard.equalsIgnoreCase(r.need("idCard", "身份证号"))) throw fail("身份证号与手机号不匹配");
        s.checkSms(mobile, r.f("code"), false, "7");
        a.locked = false; a.failCount = 0;
        return ok("解锁成功", "解锁成功");
    }

    static Http.Reply checkPerfectInfo(Http.Req r, Store s) {
        String mobile = r.need("mobile", "手机号");
        s.checkSms(mobile, r.f("code"), false, "5");
        return ok("验证成功", "验证成功");
    }

    // The Alipay face SDK opens certifyUrl; the check is decided by /stub/certify/... (or passes automatically).
    static Http.Reply certifyInit(Http.Req r, Store s) {
        String idCard = r.need("idCard", "身份证号"), realName = r.need("realName", "姓名");
        Store.checkIdCard(idCard);
        Store.Account known = s.byIdCard(idCard);
        if (known != null && !blank(known.realName) && !known.realName.equals(realName)) throw fail("姓名与身份证号不一致");
        Store.Cert c = s.newCert("alipay", idCard, realName, known == null ? null : known.userId);
        return ok(obj("certifyId", c.certifyId, "certifyUrl", r.base() + "/stub/alipay/certify?certifyId=" + c.certifyId));
    }

    // Passed when passed = "T".
    static Http.Reply certifyQuery(Http.Req r, Store s) {
        Store.Cert c = s.certNow(r.need("certifyId", "认证编号"));
        boolean passed = "PASSED".equals(c.status);
        return ok(obj("code", "10000", "msg", "Success", "subCode", null, "subMsg", null, "passed", passed ? "T" : "F",
                "failReason", passed ? null : ("FAILED".equals(c.status) ? "人脸比对未通过" : "认证未完成")));
    }

    // New phone with a type-4 code sent to it.
    static Http.Reply changeMobile(Http.Req r, Store s) {
        Store.Account a = s.user(r);
        if (!a.userId.equals(r.vars.get("id"))) throw fail("无权修改其他账号");
        String mobile = r.need("mobile", "手机号");
        Store.checkMobile(mobile);
        if (s.byMobile(mobile) != null) throw fail("该手机号已注册");
        s.checkSms(mobile, r.f("code"), true, "4");
        a.mobile = mobile;
        return ok("手机号修改成功", "手机号修改成功");
    }

    // data = the new avatar URL.
    static Http.Reply updateAvatar(Http.Req r, Store s) {
        Store.Account a = s.user(r);
        Http.Part img = null;
        for (Http.Part p : r.parts()) if (p.filename != null && p.data.length > 0) img = p;
        if (img == null) throw fail("请选择头像图片");
        Store.StoredFile f = s.storeFile(img.filename, img.type, img.data, a.userId, "avatar");
        a.avatar = r.base() + "/files/" + f.id;
        return ok("头像修改成功", a.avatar);
    }

    // The three identifiers must be the session user's.
    static Http.Reply cancelUser(Http.Req r, Store s) {
        Store.Account a = s.user(r);
        if (!a.mobile.equals(r.q("acct")) || !a.idCard.equalsIgnoreCase(String.valueOf(r.q("certNo")))
                || !a.realName.equals(r.q("name"))) throw fail("注销信息与当前账号不一致");
        a.cancelled = true;
        s.dropSessions(a.userId, null);
        return ok("账号已注销", "账号已注销");
    }

    // The DR ("Neusoft") token for the account named by acct/certNo/name.
    static Http.Reply loginNeusoft(Http.Req r, Store s) {
        Store.Account a = s.byMobile(r.q("acct"));
        if (a == null || !a.idCard.equalsIgnoreCase(String.valueOf(r.q("certNo"))) || !a.realName.equals(r.q("name")))
            throw fail("用户信息不匹配");
        Store.Account me = s.userOrNull(r);
        if (me != null && me != a) throw fail("用户信息不匹配");
        return ok(Store.drResult(s.newDrToken(a)));
    }

    // E-voucher face check for the logged-in user.
    static Http.Reply faceInitNeusoft(Http.Req r, Store s) {
        Store.Account a = s.user(r);
        String idCard = r.need("idCard", "身份证号"), realName = r.need("realName", "姓名");
        if (!a.idCard.equalsIgnoreCase(idCard) || !a.realName.equals(realName)) throw fail("认证信息与当前账号不一致");
        Store.Cert c = s.newCert("neusoft", idCard, realName, a.userId);
        return ok(obj("code", "0", "type", "success", "message", "成功", "data", obj("certifyId", c.certifyId,
                "reqId", "REQ" + c.certifyId.substring(2, 14), "token", Store.token(),
                "url", r.base() + "/stub/alipay/certify?certifyId=" + c.certifyId)));
    }

    // Passed when data.data.success.
    static Http.Reply faceQueryNeusoft(Http.Req r, Store s) {
        Store.Cert c = s.certNow(r.need("certifyId", "认证编号"));
        boolean passed = "PASSED".equals(c.status);
        Map<String, Object> info = obj("apiType", "face", "businessType", "ec", "clientType", "android", "code", passed ? "0" : "1",
                "idNumber", c.idCard, "name", c.realName, "passed", passed ? "T" : "F", "requestId", c.certifyId,
                "requestDate", Store.fmt(c.created), "resultDate", c.decided == 0 ? null : Store.fmt(c.decided),
                "msg", passed ? "认证通过" : "认证未通过", "reason", passed ? null : "认证未完成", "success", passed);
        return ok(obj("code", "0", "type", "success", "message", "成功", "data", info));
    }

    // Complete the real-name data of an account that lacks it.
    static Http.Reply improveUser(Http.Req r, Store s) {
        Store.Account a = completeRealName(r, s, false);
        Store.Session cur = s.session(r);
        String token = cur != null && cur.userId.equals(a.userId) ? cur.token : s.newSession(a);
        return ok("信息已完善", s.loginUser(a, token, s.newDrToken(a)));
    }

    // Legacy supplementUserInfo (same fields as /verify/improveUser, after a face check).
    static Http.Reply supplementUserInfo(Http.Req r, Store s) {
        completeRealName(r, s, true);
        return ok("信息已完善", "信息已完善");
    }

    static Store.Account completeRealName(Http.Req r, Store s, boolean needFace) {
        Store.Account a = s.byUserId(r.need("userId", "用户编号"));
        if (a == null) throw fail("用户不存在");
        String idCard = r.need("idCard", "身份证号"), realName = r.need("realName", "姓名");
        Store.checkIdCard(idCard);
        Store.Account other = s.byIdCard(idCard);
        if (other != null && other != a) throw fail("该身份证号已被其他账号使用");
        if (!blank(a.idCard) && !a.idCard.equalsIgnoreCase(idCard)) throw fail("账号已实名，不能修改");
        if (needFace && s.recentPass("alipay", idCard) == null) throw fail("请先完成人脸认证");
        a.idCard = idCard.toUpperCase(); a.realName = realName;
        if (blank(a.nickName)) a.nickName = realName;
        return a;
    }

    // Legacy: the Alipay user behind an auth code.
    static Http.Reply getCode(Http.Req r, Store s) {
        Map<String, String> who = s.alipayCodes.remove(r.vars.get("authCode"));
        if (who == null) throw fail("支付宝授权码无效或已使用");
        return ok(obj("identifier", who.get("identifier"), "identifierType", "1", "nickName", who.get("nickName")));
    }
}
