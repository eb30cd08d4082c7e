/*
 * Part of the local stand-in for the app's servers (stubs/server). The old API's steps of choosing
 * my car's type, sales period and grade when a car is registered or edited: cartypelist,
 * carsaleslist and cargradelist, built from the stored model codes, types and grades.
 */
package stubserver;

import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.str;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class MyCarCalls {
    private MyCarCalls() {
    }

    /** The types of a model code (key; 0 or absent: every code of the model cid). */
    static String cartypelist(Store store, OldApi.Call c) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> t : types(store, c.req.param("cid", ""), c.req.param("key", "0"))) {
            items.add(obj("id", num(t, "id"), "name", str(t, "name"), "imageurl", Store.imageOf(t, "type")));
        }
        c.out.put("items", items);
        return null;
    }

    /** The sales periods (years the grades went on sale) of a type (key), or of the model code when no type is chosen. */
    static String carsaleslist(Store store, OldApi.Call c) {
        List<Object> items = new ArrayList<>();
        List<Long> seen = new ArrayList<>();
        for (Map<String, Object> g : grades(store, c.req.param("cid", ""), c.req.param("modelcode", "0"), c.req.param("key", "0"))) {
            long id = salesId(g);
            if (seen.contains(id)) continue;
            seen.add(id);
            items.add(obj("id", id, "year", num(g, "salesyear"), "month", 1, "isuserenterd", 0, "imageurl", Store.imageOf(g, "sales")));
        }
        c.out.put("items", items);
        return null;
    }

    /** The grades of a type (typeid) on sale from a sales period (key; 0 or less: every period, with its year). */
    static String cargradelist(Store store, OldApi.Call c) {
        String sales = c.req.param("key", "0");
        boolean all = Long.parseLong(sales.isEmpty() ? "0" : sales) <= 0;
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> g : grades(store, c.req.param("cid", ""), c.req.param("modelcode", "0"), c.req.param("typeid", "0"))) {
            if (!all && salesId(g) != Long.parseLong(sales)) continue;
            items.add(obj("id", num(g, "id"), "name", str(g, "name"), "ascii", str(g, "name").replace(' ', '_'),
                    "year", num(g, "salesyear"), "month", 1));
        }
        c.out.put("items", items);
        return null;
    }

    /** A sales period's id: its year and month (January) as yyyymm, as the model pages' periods. */
    private static long salesId(Map<String, Object> grade) {
        return num(grade, "salesyear") * 100 + 1;
    }

    private static boolean chosen(String id) {
        return !id.isEmpty() && Long.parseLong(id) > 0;
    }

    private static List<Map<String, Object>> types(Store store, String modelId, String codeId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> code : store.select("modelcodes", m -> str(m, "modelid").equals(modelId)
                && (!chosen(codeId) || str(m, "id").equals(codeId)))) {
            out.addAll(store.select("types", t -> str(t, "modelcodeid").equals(str(code, "id"))));
        }
        return out;
    }

    private static List<Map<String, Object>> grades(Store store, String modelId, String codeId, String typeId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : types(store, modelId, codeId)) {
            if (chosen(typeId) && !str(t, "id").equals(typeId)) continue;
            out.addAll(store.select("grades", g -> str(g, "typeid").equals(str(t, "id"))));
        }
        out.sort(Comparator.comparing((Map<String, Object> g) -> str(g, "salesyear")).thenComparing(g -> str(g, "name")));
        return out;
    }
}
