/*
 * Part of the local stand-in for the app's servers (stubs/server). The old API's parts pickers:
 * the parts makers and products of a parts category, makers and products by the start of their
 * names, and the keyword search of products. Built from the stored parts makers and products.
 */
package stubserver;

import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.str;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PartsCalls {
    private PartsCalls() {
    }

    private static List<Map<String, Object>> products(Store store, java.util.function.Predicate<Map<String, Object>> where) {
        List<Map<String, Object>> l = store.select("partsproducts", where);
        l.sort(Comparator.comparing(p -> str(p, "name")));
        return l;
    }

    private static boolean startsWith(String name, String prefix) {
        return name.toLowerCase(Locale.ROOT).startsWith(prefix.toLowerCase(Locale.ROOT));
    }

    /** The makers with products in a small parts category (ci). */
    static String pmaker(Store store, OldApi.Call c) {
        String ci = c.req.param("ci", "");
        List<Object> items = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Map<String, Object> p : products(store, p -> str(p, "ci").equals(ci))) {
            if (seen.contains(str(p, "makerid"))) continue;
            seen.add(str(p, "makerid"));
            items.add(obj("id", str(p, "makerid"), "name", str(store.byId("partsmakers", p.get("makerid")), "name")));
        }
        c.out.put("items", items);
        return null;
    }

    /** The products of a maker (key) in a small parts category (ci). */
    static String partslist(Store store, OldApi.Call c) {
        String ci = c.req.param("ci", "");
        String maker = c.req.param("key", "");
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> p : products(store, p -> str(p, "ci").equals(ci) && str(p, "makerid").equals(maker))) {
            items.add(obj("id", str(p, "id"), "name", str(p, "name"), "imageurl", Store.imageOf(p, "partsproduct")));
        }
        c.out.put("items", items);
        return null;
    }

    /** The parts makers whose names start with the keyword. */
    static String prefixmaker(Store store, OldApi.Call c) {
        String keyword = c.req.param("keyword", "");
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> m : store.select("partsmakers", m -> startsWith(str(m, "name"), keyword))) {
            items.add(obj("id", str(m, "id"), "name", str(m, "name")));
        }
        c.out.put("items", items);
        return null;
    }

    /** The products (of a maker, if given) whose names start with the keyword, with their categories. */
    static String prefixparts(Store store, OldApi.Call c) {
        String keyword = c.req.param("keyword", "");
        String maker = c.req.param("makerid", "");
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> p : products(store, p -> startsWith(str(p, "name"), keyword) && (maker.isEmpty() || str(p, "makerid").equals(maker)))) {
            items.add(obj("makerid", str(p, "makerid"), "makername", str(store.byId("partsmakers", p.get("makerid")), "name"),
                    "id", str(p, "id"), "name", str(p, "name"), "categorylid", str(p, "bi"), "categorylname", str(p, "lname"),
                    "categorysid", str(p, "ci"), "categorysname", str(p, "sname")));
        }
        c.out.put("items", items);
        return null;
    }

    /**
     * Products whose name or maker name holds the keyword, in the categories and of the maker
     * asked, twenty a page (pageindex from 1).
     */
    static String partswordsearch(Store store, OldApi.Call c) {
        Req r = c.req;
        String keyword = r.param("keyword", "");
        String bi = r.param("bigcategoryid", "");
        String ci = r.param("smallcategoryid", "");
        String maker = r.param("makerid", "");
        List<Map<String, Object>> found = products(store, p -> (str(p, "name") + " " + str(store.byId("partsmakers", p.get("makerid")), "name")).contains(keyword)
                && (bi.isEmpty() || str(p, "bi").equals(bi)) && (ci.isEmpty() || str(p, "ci").equals(ci))
                && (maker.isEmpty() || str(p, "makerid").equals(maker)));
        List<Object> contents = new ArrayList<>();
        for (Map<String, Object> p : Store.page(found, r.intParam("pageindex", 1), 20)) {
            contents.add(obj("categoryid", num(p, "bi"), "categoryname", str(p, "lname"), "optionvalueid", num(p, "ci"),
                    "optionvaluename", str(p, "sname"), "makerid", num(p, "makerid"),
                    "makername", str(store.byId("partsmakers", p.get("makerid")), "name"), "partsid", num(p, "id"),
                    "name", str(p, "name"), "imageurl", Store.imageOf(p, "partsproduct")));
        }
        c.out.put("contents", contents);
        return null;
    }
}
