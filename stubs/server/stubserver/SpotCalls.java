/*
 * Part of the local stand-in for the app's servers (stubs/server). Spot search on the map: the
 * spots (posts of kind "spot" with lat/lng and a category) around a point, and the spot categories.
 */
package stubserver;

import static stubserver.Store.obj;
import static stubserver.Store.str;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class SpotCalls {
    private SpotCalls() {
    }

    /**
     * get.aspx cmd=spotmap: the spots within dist metres of lat/lng, nearest first, at most size,
     * narrowed by keyword (title or text), bi (large category) and tc (sub-categories, comma list).
     */
    static String spotmap(Store store, OldApi.Call c) {
        double lat, lng, dist;
        try {
            lat = Double.parseDouble(c.req.param("lat", ""));
            lng = Double.parseDouble(c.req.param("lng", ""));
            dist = Double.parseDouble(c.req.param("dist", ""));
        } catch (NumberFormatException e) {
            return "位置が正しくありません";
        }
        String keyword = c.req.param("keyword", "");
        String bi = c.req.param("bi", "");
        List<String> tc = c.req.param("tc", "").isEmpty() ? List.of() : Arrays.asList(c.req.param("tc", "").split(","));
        int size;
        try {
            size = Integer.parseInt(c.req.param("size", "50"));
        } catch (NumberFormatException e) {
            size = 50;
        }
        List<Object[]> found = new ArrayList<>();
        for (Map<String, Object> p : store.select("posts", x -> str(x, "kind").equals("spot") && !str(x, "lat").isEmpty() && !str(x, "lng").isEmpty())) {
            double d = metres(lat, lng, Double.parseDouble(str(p, "lat")), Double.parseDouble(str(p, "lng")));
            if (d > dist) continue;
            if (!keyword.isEmpty() && !str(p, "title").contains(keyword) && !str(p, "text").contains(keyword)) continue;
            if (!bi.isEmpty() && !str(p, "largecategoryid").equals(bi)) continue;
            if (!tc.isEmpty() && !tc.contains(str(p, "subcategoryid"))) continue;
            found.add(new Object[]{d, p});
        }
        found.sort(Comparator.comparingDouble(x -> (Double) x[0]));
        List<Object> items = new ArrayList<>();
        for (Object[] x : found.subList(0, Math.min(size, found.size()))) {
            @SuppressWarnings("unchecked") Map<String, Object> p = (Map<String, Object>) x[1];
            Map<String, Object> large = store.first("spotcategories", k -> str(k, "categoryid").equals(str(p, "largecategoryid")));
            Map<String, Object> sub = null;
            for (Object s : large == null ? List.of() : (List<?>) large.get("items")) {
                @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) s;
                if (str(m, "categoryid").equals(str(p, "subcategoryid"))) sub = m;
            }
            items.add(obj("dist", String.valueOf(Math.round((Double) x[0])), "title", str(p, "title"), "text", str(p, "text"),
                    "userid", str(p, "userid"), "id", str(p, "id"), "username", Store.handle(store.byId("members", p.get("userid"))),
                    "lat", str(p, "lat"), "lng", str(p, "lng"), "ImagePath", Store.imageOf(p, "spot"),
                    "clipcount", String.valueOf(store.select("clips", k -> str(k, "kind").equals("spot") && str(k, "contentid").equals(str(p, "id"))).size()),
                    "largecategory", str(large, "name"), "largecategoryid", str(p, "largecategoryid"), "likecount", String.valueOf(store.likeCount(p)),
                    "subcategory", str(sub, "name"), "subcategoryid", str(p, "subcategoryid"), "createdate", str(p, "date")));
        }
        c.out.put("items", items);
        return null;
    }

    /** get.aspx cmd=spotcategory: the large categories, each with its sub-categories. */
    static String spotcategory(Store store, OldApi.Call c) {
        List<Object> categories = new ArrayList<>();
        for (Map<String, Object> k : store.select("spotcategories", x -> true)) {
            categories.add(obj("categoryid", str(k, "categoryid"), "name", str(k, "name"), "items", k.get("items")));
        }
        c.out.put("categories", categories);
        return null;
    }

    /** The distance in metres between two points on the earth (haversine). */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
