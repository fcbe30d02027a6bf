// Stand-in for the app's backend (test use only): home, areas, menus, version, notices, help, feedback, news, files.
package standin.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.Http.blank;
import static standin.server.Http.fail;
import static standin.server.Http.intOr;
import static standin.server.Http.obj;
import static standin.server.Http.ok;

/** Home, menus and information; policy feeds, Baidu geocoder, classic news. */
final class HomeApi {
    private HomeApi() {}

    static final String C = "/app-gateway/system/common";

    static void routes(StandInServer.Routes r) {
        r.get(C + "/home-new", HomeApi::homeNew);
        r.get(C + "/areas-new", HomeApi::areasNew);
        r.get(C + "/areas", HomeApi::areas);
        r.get(C + "/special", HomeApi::special);
        r.get(C + "/use-menu", (q, s) -> ok(obj("imgUrl", img(q), "menuList", withBase(q, s.mineMenus))));
        r.get(C + "/large-print-version", (q, s) -> ok(obj("imgUrl", img(q), "largeMenu", withBase(q, s.largeMenus))));
        r.get(C + "/version/android", HomeApi::version);
        r.get(C + "/get-platform-notice", HomeApi::platformNotice);
        r.get(C + "/help", HomeApi::help);
        r.get(C + "/selectGuide", HomeApi::guides);
        r.multipart(C + "/insertUserFeedback", HomeApi::feedback);
        r.multipart(C + "/uploadLog/android", HomeApi::uploadLog);
        r.get("/system/common/apk/download/android", HomeApi::apk);
        r.get(C + "/apk/download/android", HomeApi::apk);
        r.get("/app-gateway/system/msg-center/get-pw-wbst", HomeApi::messages);
        r.get("/app-gateway/system/msg-center/get-pw-wbst-cont", HomeApi::unreadCount);
        r.get("/app-gateway/auth/medical/get-per-med-treat-info", HomeApi::balance);
        r.postUnsigned("/app-gateway/insurance/queryInsured", HomeApi::queryInsured);
        r.multipart("/app-gateway/insurance/upload", HomeApi::uploadApplyFile);
        // Policy feeds (reached through -Dhttp.proxyHost, or directly) and the article pages they link to.
        r.get("/fzlm_12869/zcxwjson/{file}", HomeApi::feed);
        r.get("/news/{cat}/{file}", HomeApi::article);
        // Baidu reverse geocoding (header "domain: baidu_location_api"; reached through the proxy option).
        r.get("/reverse_geocoding/v3/", HomeApi::geocode);
        r.get("/reverse_geocoding/v3", HomeApi::geocode);
        // Classic news lists: getNewsInfo(@Url "/system/news/queryXXXX") is not declared in the app's ApiService.
        r.any("/system/news/{cat}", HomeApi::classicNews);
        r.any("/app-gateway/system/news/{cat}", HomeApi::classicNews);
        // Static things the data points at.
        r.get("/img/**", (q, s) -> Http.bytes("image/png", PNG));
        r.get("/files/**", HomeApi::file);
        r.get("/h5/service", HomeApi::servicePage);
        r.get("/h5/notice", HomeApi::noticePage);
    }

    static String img(Http.Req r) { return r.base() + "/img/"; }

    /** Menus with relative "path" values made absolute on this server. */
    static List<Map<String, Object>> withBase(Http.Req r, List<Map<String, Object>> menus) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : menus) {
            Map<String, Object> c = new LinkedHashMap<>(m);
            Object p = c.get("path");
            if (p instanceof String && ((String) p).startsWith("/")) c.put("path", r.base() + p);
            out.add(c);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> menusOf(Map<String, Object> city) { return (List<Map<String, Object>>) city.get("menus"); }

    static Map<String, Object> menu(Http.Req r, Map<String, Object> m, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) {
            Object v = m.get(k);
            if (k.equals("path") && v instanceof String && ((String) v).startsWith("/")) v = r.base() + v;
            if (k.equals("parentId")) v = "0";
            if (k.equals("parentType")) v = String.valueOf(List.of("handle", "query", "common", "policy").indexOf(m.get("group")) + 1);
            if (k.equals("perms") && keys[0].equals("legacy")) v = m.get("legacyPerms");
            if (k.equals("children")) v = List.of();
            if (!k.equals("legacy")) out.put(k, v);
        }
        return out;
    }

    static final String[] HOME_MENU = {"areaId", "menuId", "menuName", "describe", "parentId", "serviceType", "menuType", "icon",
            "homeIcon", "perms", "hot", "background", "eventId", "path", "children"};
    static final String[] MENU2 = {"areaId", "menuId", "menuName", "describe", "parentId", "serviceType", "menuType", "background",
            "icon", "homeIcon", "hot", "sort", "status", "perms", "eventId", "path", "children"};

    // The home areas (homeMenu) with their four menu groups, and the banners.
    static Http.Reply homeNew(Http.Req r, Store s) {
        List<Map<String, Object>> areas = new ArrayList<>();
        for (Map<String, Object> city : s.cities) {
            Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
            for (String g : new String[]{"policy", "common", "query", "handle"}) groups.put(g + "Menus", new ArrayList<>());
            for (Map<String, Object> m : menusOf(city)) {
                if (!"0".equals(m.get("status"))) continue;
                groups.get(m.get("group") + "Menus").add(menu(r, m, HOME_MENU));
            }
            areas.add(obj("areaId", city.get("areaId"), "areaName", city.get("areaName"), "sort", city.get("sort"),
                    "status", city.get("status"), "typeMenus", groups));
        }
        List<Map<String, Object>> banners = withBase(r, s.carousel);
        return ok(obj("imgUrl", img(r), "theme", "false", "message", "", "homeCarousel", banners, "homeMenu", areas));
    }

    // The service catalogue per city: category → (group →) menu.
    static Http.Reply areasNew(Http.Req r, Store s) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> city : s.cities) {
            Map<String, Map<String, Object>> cats = new LinkedHashMap<>();
            Map<String, Map<String, Object>> subs = new LinkedHashMap<>();
            for (Map<String, Object> m : menusOf(city)) {
                String cat = (String) m.get("category"), sub = (String) m.get("sub");
                Map<String, Object> catNode = cats.computeIfAbsent(cat, k -> node(city, "C" + (cats.size() + 1), k, "0"));
                Map<String, Object> leaf = menu(r, m, MENU2);
                @SuppressWarnings("unchecked") List<Object> catChildren = (List<Object>) catNode.get("children");
                if (sub.isEmpty()) { catChildren.add(leaf); continue; }
                Map<String, Object> subNode = subs.computeIfAbsent(cat + "/" + sub, k -> {
                    Map<String, Object> n = node(city, "S" + (subs.size() + 1), sub, (String) catNode.get("menuId"));
                    n.put("serviceType", m.get("serviceType"));
                    catChildren.add(n);
                    return n;
                });
                leaf.put("parentId", subNode.get("menuId"));
                @SuppressWarnings("unchecked") List<Object> subChildren = (List<Object>) subNode.get("children");
                subChildren.add(leaf);
            }
            rows.add(obj("areaId", city.get("areaId"), "areaName", city.get("areaName"), "areaMenuNewList", new ArrayList<>(cats.values())));
        }
        return ok(obj("imgUrl", img(r), "rows", rows));
    }

    static Map<String, Object> node(Map<String, Object> city, String id, String name, String parent) {
        return obj("areaId", city.get("areaId"), "menuId", city.get("areaId") + id, "menuName", name, "describe", name, "parentId", parent,
                "serviceType", "", "menuType", "M", "background", "", "icon", "", "homeIcon", "", "hot", "0", "sort", id,
                "status", "0", "perms", "", "eventId", "", "path", "", "children", new ArrayList<>());
    }

    // The classic UI's flat menu list per city (perms = the classic server perms, parentType 1–4).
    static Http.Reply areas(Http.Req r, Store s) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> city : s.cities) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : menusOf(city)) {
                list.add(menu(r, m, "legacy", "areaId", "menuId", "icon", "describe", "hot", "menuName", "menuType", "parentType",
                        "perms", "eventId", "path"));
            }
            rows.add(obj("areaId", city.get("areaId"), "areaName", city.get("areaName"), "areaMenuList", list));
        }
        return ok(obj("imgUrl", img(r), "rows", rows));
    }

    // Zones; "path" is the zone's own base URL on this server, so zone calls come back here under /{code}.
    static Http.Reply special(Http.Req r, Store s) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> z : s.zones) {
            rows.add(obj("areaId", z.get("areaId"), "specialId", z.get("specialId"), "specialName", z.get("specialName"),
                    "describe", z.get("describe"), "path", r.base() + "/" + z.get("code"), "icon", z.get("icon"),
                    "homeIcon", z.get("homeIcon"), "deptId", z.get("deptId"), "sort", z.get("sort"),
                    "codePath", z.get("codePath"), "status", z.get("status")));
        }
        return ok(obj("imgUrl", img(r), "rows", rows));
    }

    // version = the setting standin.app.version (default 1.0.0), so no update unless a test changes it.
    static Http.Reply version(Http.Req r, Store s) {
        return ok(obj("version", s.appVersion, "content", s.appVersionContent,
                "path", r.base() + "/system/common/apk/download/android", "miniVersion", s.appMinVersion, "necessary", s.appNecessary));
    }

    // Published notices (status "0", the one the app shows) whose time window contains now.
    static Http.Reply platformNotice(Http.Req r, Store s) {
        String now = Store.now();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : s.platformNotices) {
            if ("0".equals(n.get("status")) && now.compareTo((String) n.get("startTime")) >= 0 && now.compareTo((String) n.get("endTime")) <= 0)
                out.add(n);
        }
        return ok(out);
    }

    // FAQ, filtered by "ask" (question or answer), pageNo from 0.
    static Http.Reply help(Http.Req r, Store s) {
        String ask = r.q("ask");
        List<Map<String, Object>> hit = new ArrayList<>();
        for (Map<String, Object> h : s.help) {
            if (Http.contains((String) h.get("ask"), ask) || Http.contains((String) h.get("answer"), ask)) hit.add(h);
        }
        return ok(Http.page(hit, intOr(r.q("pageNo"), 0), intOr(r.q("pageSize"), 10)));
    }

    // Guides, pageNum from 1; files are under guideUrl.
    static Http.Reply guides(Http.Req r, Store s) {
        int page = Math.max(1, intOr(r.q("pageNum"), 1));
        return ok(obj("guideUrl", r.base() + "/files/guides/", "total", String.valueOf(s.guides.size()),
                "rows", Http.page(s.guides, page - 1, intOr(r.q("pageSize"), 10))));
    }

    // Feedback text in the query, files as parts; stored per user (or anonymous).
    static Http.Reply feedback(Http.Req r, Store s) {
        String content = r.q("content");
        if (blank(content)) throw fail("反馈内容不能为空");
        String type = blank(r.q("type")) ? "0" : r.q("type");
        if (!List.of("0", "1", "2", "3").contains(type)) throw fail("反馈类型错误");
        Store.Account a = s.userOrNull(r);
        String id = s.nextId("FB");
        List<Map<String, Object>> results = new ArrayList<>();
        List<String> fileIds = new ArrayList<>();
        for (Http.Part p : r.parts()) {
            if (p.filename == null) continue;
            Store.StoredFile f = s.storeFile(p.filename, p.type, p.data, a == null ? null : a.userId, "feedback");
            fileIds.add(f.id);
            results.add(obj("code", "200", "doc_code", "feedback", "yaz001", id, "name", f.name, "message", "上传成功",
                    "yhname", f.name, "fileid", f.id));
        }
        s.feedback.add(obj("id", id, "userId", a == null ? null : a.userId, "type", type, "content", content,
                "contact", r.q("contact"), "source", r.q("source"), "files", fileIds, "time", Store.now()));
        return ok("反馈已提交", results);
    }

    static Http.Reply uploadLog(Http.Req r, Store s) {
        int n = 0;
        for (Http.Part p : r.parts()) if (p.filename != null) { s.storeFile(p.filename, p.type, p.data, null, "log"); n++; }
        if (n == 0) throw fail("没有日志文件");
        return ok("上传成功", "上传成功" + n + "个文件");
    }

    // A placeholder APK (an empty zip).
    static Http.Reply apk(Http.Req r, Store s) {
        byte[] zip = {0x50, 0x4b, 0x05, 0x06, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        return Http.bytes("application/vnd.android.package-archive", zip).header("Content-Disposition", "attachment; filename=app.apk");
    }

    // The user's messages, newest first, pageNum from 1 (nested envelope).
    static Http.Reply messages(Http.Req r, Store s) {
        Store.Account a = s.user(r);
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> m : s.messages) if (a.userId.equals(m.get("userId"))) mine.add(strip(m, "userId"));
        int page = Math.max(1, intOr(r.q("pageNum"), 1)), size = intOr(r.q("pageSize"), 10);
        return ok(obj("code", "0", "type", "success", "message", "成功", "data", obj("pageNum", String.valueOf(page),
                "pageSize", String.valueOf(size), "total", String.valueOf(mine.size()), "list", Http.page(mine, page - 1, size))));
    }

    // Unread count.
    static Http.Reply unreadCount(Http.Req r, Store s) {
        Store.Account a = s.user(r);
        int n = 0;
        for (Map<String, Object> m : s.messages) if (a.userId.equals(m.get("userId")) && "0".equals(m.get("readStas"))) n++;
        return ok(obj("code", "0", "data", String.valueOf(n), "message", "成功", "type", "success"));
    }

    // The balance of the logged-in user's own medical account.
    static Http.Reply balance(Http.Req r, Store s) {
        Store.Account a = s.user(r);
        if (!a.idCard.equalsIgnoreCase(String.valueOf(r.q("idCard")))) throw fail("只能查询本人账户");
        if (!"1".equals(a.insured)) throw fail("未查询到参保信息");
        return ok(obj("principal", a.principal, "balance", a.balance, "interest", a.interest, "realBalc", a.balance));
    }

    // Insured info of the logged-in user (unsigned in the app).
    static Http.Reply queryInsured(Http.Req r, Store s) {
        Store.Account a = s.user(r);
        if (!a.idCard.equalsIgnoreCase(r.need("aac002", "身份证号"))) throw fail("参保人信息与当前登录用户不一致");
        if (!"1".equals(a.insured)) throw fail("未查询到参保信息");
        return ok(obj("aae140", a.aae140, "aaz159", a.aaz159));
    }

    // Application materials: one result per file part.
    static Http.Reply uploadApplyFile(Http.Req r, Store s) {
        Store.Account a = s.user(r);
        String docCode = r.needQ("docCode", "材料编码");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Http.Part p : r.parts()) {
            if (p.data.length == 0) continue;
            String name = p.filename != null ? p.filename : docCode;
            Store.StoredFile f = s.storeFile(name, p.type, p.data, a.userId, "apply:" + docCode);
            out.add(obj("code", "200", "doc_code", docCode, "yaz001", f.id, "name", name, "message", "上传成功",
                    "yhname", r.q("docName"), "fileid", f.id));
        }
        if (out.isEmpty()) throw fail("请选择要上传的材料");
        return ok("上传成功", out);
    }

    // {cat}.json is page 0, {cat}_{n}.json page n; a missing page is a 404 as on the real site. 30 items a page:
    // the app's paging (VelneNixViewModel, pageSize 10) asks 30 on its first load and ends on a page holding fewer.
    static final int FEED_PAGE = 30;

    static Http.Reply feed(Http.Req r, Store s) {
        String file = r.vars.get("file");
        if (!file.endsWith(".json")) return Http.notFound();
        String name = file.substring(0, file.length() - 5);
        int page = 0;
        int us = name.indexOf('_');
        if (us > 0) { page = intOr(name.substring(us + 1), -1); name = name.substring(0, us); }
        List<Map<String, Object>> all = s.news.get(name);
        if (all == null || page < 0 || (page > 0 && page * FEED_PAGE >= all.size())) return Http.notFound();
        List<Map<String, Object>> items = new ArrayList<>();
        int pageCount = (all.size() + FEED_PAGE - 1) / FEED_PAGE;
        for (Map<String, Object> n : Http.page(all, page, FEED_PAGE)) {
            String fileName = (String) n.get("fileName");
            items.add(obj("title", n.get("title"), "pic", n.get("pic"), "link", r.base() + "/news/" + name + "/" + n.get("id") + ".html",
                    "source", n.get("source"), "abstract", n.get("abstract"), "fileName", fileName,
                    "file", fileName.isEmpty() ? "" : r.base() + "/files/news/" + fileName, "date", n.get("date"),
                    "PageCount", String.valueOf(pageCount), "PageIndex", String.valueOf(page), "DataCount", String.valueOf(all.size())));
        }
        return Http.json(obj("lists", items));
    }

    static Http.Reply article(Http.Req r, Store s) {
        List<Map<String, Object>> all = s.news.get(r.vars.get("cat"));
        String id = r.vars.get("file").replace(".html", "");
        if (all != null) for (Map<String, Object> n : all) {
            if (id.equals(n.get("id"))) return Http.html((String) n.get("title"),
                    "<p>" + Http.esc((String) n.get("date")) + " " + Http.esc((String) n.get("source")) + "</p><p>" + Http.esc((String) n.get("abstract")) + "</p>");
        }
        return Http.notFound();
    }

    // Classic news (NewsBean{title, link, time}); /system/news/queryZWYW etc.
    static Http.Reply classicNews(Http.Req r, Store s) {
        String cat = r.vars.get("cat");
        if (!cat.startsWith("query")) return Http.notFound();
        List<Map<String, Object>> all = s.news.get(cat.substring(5).toLowerCase());
        if (all == null) throw fail("栏目不存在");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : all) {
            out.add(obj("title", n.get("title"), "link", r.base() + "/news/" + cat.substring(5).toLowerCase() + "/" + n.get("id") + ".html",
                    "time", n.get("date")));
        }
        return ok(out);
    }

    // The nearest seeded city to "lat,lng".
    static Http.Reply geocode(Http.Req r, Store s) {
        if (blank(r.q("ak"))) return Http.json(obj("status", 101, "message", "AK参数不存在"));
        String[] ll = String.valueOf(r.q("location")).split(",");
        double lat, lng;
        try { lat = Double.parseDouble(ll[0].trim()); lng = Double.parseDouble(ll[1].trim()); }
        catch (RuntimeException e) { return Http.json(obj("status", 2, "message", "参数错误")); }
        if (lat > 60 && lng < 60) { double t = lat; lat = lng; lng = t; }   // accept lng,lat too
        String[][] places = {{"南宁市", "450100", "22.817", "108.366", "青秀区", "450103", "261"}, {"柳州市", "450200", "24.326", "109.428", "城中区", "450202", "305"},
                {"桂林市", "450300", "25.274", "110.290", "秀峰区", "450302", "142"}, {"贺州市", "451100", "24.404", "111.566", "八步区", "451102", "260"}};
        String[] best = places[0]; double bd = Double.MAX_VALUE;
        for (String[] p : places) {
            double d = Math.pow(lat - Double.parseDouble(p[2]), 2) + Math.pow(lng - Double.parseDouble(p[3]), 2);
            if (d < bd) { bd = d; best = p; }
        }
        return Http.json(obj("status", 0, "result", obj("location", obj("lng", lng, "lat", lat),
                "formatted_address", "广西壮族自治区" + best[0] + best[4], "business", "", "cityCode", Integer.parseInt(best[6]),
                "addressComponent", obj("country", "中国", "province", "广西壮族自治区", "city", best[0], "district", best[4],
                        "adcode", best[5], "street", ""))));
    }

    static Http.Reply file(Http.Req r, Store s) {
        String rest = r.vars.get("rest");
        Store.StoredFile f = s.files.get(rest);
        if (f != null) return Http.bytes(f.type == null ? "application/octet-stream" : f.type, f.data);
        if (rest.startsWith("guides/") || rest.startsWith("news/") || rest.startsWith("help/") || rest.startsWith("zone/")) {
            String name = rest.substring(rest.lastIndexOf('/') + 1);
            return Http.bytes("application/octet-stream", ("stand-in document " + name + "\n").getBytes(StandardCharsets.UTF_8))
                    .header("Content-Disposition", "attachment; filename=\"" + name + "\"");
        }
        return Http.notFound();
    }

    static Http.Reply servicePage(Http.Req r, Store s) {
        return Http.html("医保服务", "<p>服务编号：" + Http.esc(r.q("menuId")) + "</p><p>地区：" + Http.esc(r.q("areaId")) + "</p>"
                + (blank(r.q("accesstoken")) ? "<p>未登录</p>" : "<p>已登录</p>"));
    }

    static Http.Reply noticePage(Http.Req r, Store s) {
        for (Map<String, Object> b : s.carousel) {
            if (b.get("noticeId").equals(r.q("id"))) return Http.html((String) b.get("content"), "<p>" + Http.esc((String) b.get("content")) + "</p>");
        }
        return Http.notFound();
    }

    static Map<String, Object> strip(Map<String, Object> m, String key) {
        Map<String, Object> c = new LinkedHashMap<>(m); c.remove(key); return c;
    }

    /** A 1×1 PNG, served for every image name. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
}
