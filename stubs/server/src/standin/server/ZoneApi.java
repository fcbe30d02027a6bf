// Stand-in for the app's backend (test use only): the city-zone (专区) backends, reached through PelbeVikBean.path.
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
 * The zone calls are anonymous (the app strips Authorization). {prefix} is the path of the zone's
 * URL from /special, e.g. "/hzyb".
 */
final class ZoneApi {
    private ZoneApi() {}

    static void routes(StandInServer.Routes r) {
        r.get("*/wechat/index/client/home", ZoneApi::home);
        r.get("*/wechat/index/client/select", ZoneApi::search);
        r.get("*/wechat/notice/client/list", ZoneApi::notices);
        r.get("*/wechat/neusoft/client/getPerMedTreatInfo", ZoneApi::balance);
        r.get("/area_cloud/prod-api/system/hospital/client/list", ZoneApi::hospitals);
        r.get("/area_cloud/prod-api/system/dict/data/type/hospitals_type", (q, s) -> ok(s.hospitalTypes));
        r.get("/area_cloud/prod-api/system/drugstore/client/list", ZoneApi::drugstores);   // the app writes "system//drugstore"
    }

    /** The zone of this prefix; an areaId, when given, must be that zone's. */
    static Map<String, Object> zone(Http.Req r, Store s) {
        String prefix = r.vars.getOrDefault("prefix", "");
        String code = prefix.substring(prefix.lastIndexOf('/') + 1);
        for (Map<String, Object> z : s.zones) {
            if (!z.get("code").equals(code)) continue;
            if (!"0".equals(z.get("status"))) throw fail("该专区暂未开通");
            String areaId = r.q("areaId");
            if (!blank(areaId) && !areaId.equals(z.get("areaId"))) throw fail("地区编码与专区不符");
            return z;
        }
        throw fail("专区不存在");
    }

    static List<Map<String, Object>> menus(Store s, Map<String, Object> z) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : s.zoneMenus) {
            if (!m.get("zone").equals(z.get("code"))) continue;
            Map<String, Object> c = new LinkedHashMap<>(m); c.remove("zone");
            out.add(c);
        }
        return out;
    }

    static Map<String, Object> abs(Http.Req r, Map<String, Object> m) {
        Object p = m.get("path");
        if (p instanceof String && ((String) p).startsWith("/")) m.put("path", r.base() + p);
        return m;
    }

    // Used (常用), query (serviceType 1) and handle (serviceType 2) menus.
    static Http.Reply home(Http.Req r, Store s) {
        Map<String, Object> z = zone(r, s);
        List<Map<String, Object>> used = new ArrayList<>(), query = new ArrayList<>(), handle = new ArrayList<>();
        for (Map<String, Object> m : menus(s, z)) {
            abs(r, m);
            if ("1".equals(m.get("used"))) used.add(m);
            ("1".equals(m.get("serviceType")) ? query : handle).add(m);
        }
        return ok(obj("imgUrl", r.base() + "/img/", "usedMenuList", used, "queryMenuList", query, "handelMenuList", handle));
    }

    // Menus whose name contains menuName, of serviceType when given, grouped by service type.
    static Http.Reply search(Http.Req r, Store s) {
        Map<String, Object> z = zone(r, s);
        Map<String, Map<String, Object>> parents = new LinkedHashMap<>();
        for (Map<String, Object> m : menus(s, z)) {
            if (!Http.contains((String) m.get("menuName"), r.q("menuName"))) continue;
            if (!blank(r.q("serviceType")) && !r.q("serviceType").equals(m.get("serviceType"))) continue;
            String st = (String) m.get("serviceType");
            Map<String, Object> p = parents.computeIfAbsent(st, k -> obj("searchValue", null, "createBy", "admin", "createTime", null,
                    "updateBy", null, "updateTime", null, "menuId", "P" + k, "menuName", k.equals("1") ? "查询服务" : "办理服务",
                    "describe", "", "parentId", "0", "orderNum", k, "serviceType", k, "typeNum", k, "menuType", "M", "icon", "",
                    "path", "", "perms", "", "used", "0", "usedNum", "0", "status", "0", "develop", "1",
                    "title", k.equals("1") ? "查询服务" : "办理服务", "content", "", "children", new ArrayList<>()));
            Map<String, Object> child = abs(r, new LinkedHashMap<>(m));
            child.put("title", m.get("menuName")); child.put("content", m.get("describe"));
            @SuppressWarnings("unchecked") List<Object> kids = (List<Object>) p.get("children");
            kids.add(child);
        }
        return ok(obj("imgUrl", r.base() + "/img/", "allMenu", new ArrayList<>(parents.values())));
    }

    // Notices of deptId (and type), pageNum from 1.
    static Http.Reply notices(Http.Req r, Store s) {
        Map<String, Object> z = zone(r, s);
        String dept = blank(r.q("deptId")) ? (String) z.get("deptId") : r.q("deptId");
        if (!dept.equals(z.get("deptId"))) throw fail("部门编码与专区不符");
        List<Map<String, Object>> hit = new ArrayList<>();
        for (Map<String, Object> n : s.zoneNotices) {
            if (!dept.equals(n.get("deptId"))) continue;
            if (!blank(r.q("type")) && !r.q("type").equals(n.get("type"))) continue;
            Map<String, Object> c = new LinkedHashMap<>(n); c.remove("type");
            hit.add(c);
        }
        int page = Math.max(1, intOr(r.q("pageNum"), 1));
        Map<String, Object> env = Http.envelope("200", "查询成功", Http.page(hit, page - 1, intOr(r.q("pageSize"), 10)));
        env.put("total", hit.size());
        return Http.json(env);
    }

    // Balance by ID card (and mobile), anonymous as the app calls it (nested envelope).
    static Http.Reply balance(Http.Req r, Store s) {
        zone(r, s);
        Store.Account a = s.byIdCard(r.q("idCard"));
        if (a == null || (!blank(r.q("mobile")) && !a.mobile.equals(r.q("mobile"))) || !"1".equals(a.insured))
            throw fail("未查询到参保人员信息");
        return ok(obj("code", "0", "type", "success", "message", "成功",
                "data", obj("principal", a.principal, "balance", a.balance, "interest", a.interest, "realBalc", a.balance)));
    }

    /** The deptId of the zone with this areaId: the zone's pharmacy list sends it as areaId. */
    static Object deptOf(Store s, Object areaId) {
        for (Map<String, Object> z : s.zones) if (z.get("areaId").equals(areaId)) return z.get("deptId");
        return null;
    }

    /** A RuoYi-style unwrapped table reply. */
    static Http.Reply table(Http.Req r, List<Map<String, Object>> hit) {
        int size = intOr(r.q("pageSize"), 0);
        List<Map<String, Object>> rows = r.query.containsKey("pageNo") && size > 0 ? Http.page(hit, intOr(r.q("pageNo"), 0), size) : hit;
        return Http.json(obj("code", "200", "msg", "查询成功", "total", hit.size(), "rows", rows,
                "params", obj("showUrl", r.base() + "/img/")));
    }

    /** administrativeArea names a district, or (as one app copy sends it) the zone's areaId. */
    static boolean inArea(Map<String, Object> x, String area) {
        return blank(area) || area.equals(x.get("administrativeArea")) || area.equals(x.get("areaId"))
                || area.equals(DISTRICTS.get(x.get("administrativeArea")));
    }

    /** District names by code; the zone pages pick a district by name (assets/gx_dir.json). */
    static final Map<Object, String> DISTRICTS = Map.of("451102", "八步区", "451103", "平桂区", "451121", "昭平县",
            "451122", "钟山县", "451123", "富川瑶族自治县", "450202", "城中区", "450203", "鱼峰区");

    // (a) recommendStatus + areaId, (b) pageNo/pageSize + administrativeArea + name + hospitalsType.
    static Http.Reply hospitals(Http.Req r, Store s) {
        List<Map<String, Object>> hit = new ArrayList<>();
        for (Map<String, Object> h : s.hospitals) {
            if (!blank(r.q("recommendStatus")) && !r.q("recommendStatus").equals(h.get("recommendStatus"))) continue;
            if (!blank(r.q("areaId")) && !r.q("areaId").equals(h.get("areaId"))) continue;
            if (!inArea(h, r.q("administrativeArea"))) continue;
            if (!Http.contains((String) h.get("name"), r.q("name"))) continue;
            if (!blank(r.q("hospitalsType")) && !r.q("hospitalsType").equals(h.get("hospitalsType"))) continue;
            if (!blank(r.q("level")) && !String.valueOf(h.get("level")).startsWith(r.q("level"))) continue;
            Map<String, Object> c = new LinkedHashMap<>(h); c.remove("areaId");
            @SuppressWarnings("unchecked") List<Map<String, Object>> apps = (List<Map<String, Object>>) c.get("applicationList");
            List<Map<String, Object>> absApps = new ArrayList<>();
            for (Map<String, Object> a : apps) absApps.add(abs(r, new LinkedHashMap<>(a)));
            c.put("applicationList", absApps);
            hit.add(c);
        }
        return table(r, hit);
    }

    // (a) recommendStatus + areaId, (b) pageNo/pageSize + areaId + name + type + label + administrativeArea.
    static Http.Reply drugstores(Http.Req r, Store s) {
        List<Map<String, Object>> hit = new ArrayList<>();
        for (Map<String, Object> d : s.drugstores) {
            if (!blank(r.q("recommendStatus")) && !r.q("recommendStatus").equals(d.get("recommendStatus"))) continue;
            if (!blank(r.q("areaId")) && !r.q("areaId").equals(d.get("areaId")) && !r.q("areaId").equals(deptOf(s, d.get("areaId")))) continue;
            if (!inArea(d, r.q("administrativeArea"))) continue;
            if (!Http.contains((String) d.get("name"), r.q("name"))) continue;
            if (!blank(r.q("type")) && !r.q("type").equals(d.get("type"))) continue;
            if (!blank(r.q("label")) && !r.q("label").equals(d.get("label"))) continue;
            Map<String, Object> c = new LinkedHashMap<>(d); c.remove("areaId"); c.remove("recommendStatus");
            hit.add(c);
        }
        return table(r, hit);
    }
}
