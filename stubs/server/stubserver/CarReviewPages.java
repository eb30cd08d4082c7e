/*
 * Part of the local stand-in for the app's servers (stubs/server). The site's car (owner) review
 * form, shown in the app's WebView: smart/userid/<id>/blog/reviewedit.aspx[?ucid=<car>] answers
 * the form for one of the member's cars (filled with the member's review of that car, if any); a
 * POST of it stores the review ("posts" row of kind carreview) and answers a page that moves on to
 * smart/userid/<id>/blog/<review>/thanks.aspx, the thanks page the app watches for. The member is
 * the one the login cookie CVPD names.
 */
package stubserver;

import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.str;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * handle returns null when the path does not match PATH, and otherwise a Reply. It sends 403
 * unless the member of the CVPD ticket is the id in the path, and 404 for a thanks page of a
 * review that member does not own. The form's car comes from ucid and defaults to the member's
 * first car. A POST checks title, then text, then a rating of 1 to 5, and shows the form again
 * with the first error; otherwise it reuses or inserts the member's review of that car and answers
 * a redirect page.
 */
final class CarReviewPages {
    static final Pattern PATH = Pattern.compile("/smart/userid/(\\d+)/blog/(reviewedit\\.aspx|(\\d+)/thanks\\.aspx)");

    private CarReviewPages() {
    }

    static StubServer.Reply handle(Store store, Req r, String site) {
        Matcher m = PATH.matcher(r.path);
        if (!m.matches()) return null;
        Map<String, String> cookie = r.cookieFields("CVPD");
        Map<String, Object> ticket = store.ticket(cookie.get("i"), cookie.get("h"));
        Map<String, Object> member = ticket == null ? null : store.byId("members", ticket.get("i"));
        if (member == null || !str(member, "id").equals(m.group(1))) {
            return StubServer.Reply.html(403, page("ログインしてください", "<p>ログインしてください</p>"));
        }
        String me = str(member, "id");
        if (m.group(3) != null) {
            Map<String, Object> review = store.first("posts", p -> str(p, "kind").equals("carreview") && str(p, "id").equals(m.group(3)));
            if (review == null || !str(review, "userid").equals(me)) return StubServer.Reply.html(404, page("404", "<p>404</p>"));
            return StubServer.Reply.html(200, page("投稿しました", "<h1>クルマレビューを投稿しました</h1><p>"
                    + StubServer.esc(str(review, "title")) + "</p>"));
        }
        List<Map<String, Object>> cars = store.select("cars", c -> str(c, "userid").equals(me));
        if (cars.isEmpty()) return StubServer.Reply.html(200, page("クルマレビュー", "<p>愛車を登録してください</p>"));
        String ucid = r.param("ucid", str(cars.get(0), "id"));
        Map<String, Object> car = cars.stream().filter(c -> str(c, "id").equals(ucid)).findFirst().orElse(null);
        if (car == null) return StubServer.Reply.html(404, page("404", "<p>愛車が見つかりません</p>"));
        Map<String, Object> review = store.first("posts", p -> str(p, "kind").equals("carreview") && str(p, "userid").equals(me)
                && str(p, "carid").equals(ucid));
        if ("POST".equals(r.method)) {
            String title = r.param("title", "").trim();
            String text = r.param("text", "").trim();
            int rating = r.intParam("rating", 0);
            String error = title.isEmpty() ? "タイトルを入力してください" : text.isEmpty() ? "本文を入力してください"
                    : rating < 1 || rating > 5 ? "評価を選択してください" : null;
            if (error == null) {
                if (review == null) {
                    review = store.insert("posts", obj("kind", "carreview", "userid", num(member, "id"), "carid", num(car, "id"),
                            "modelid", num(car, "modelid"), "date", Store.now(), "pv", 0, "tags", ""));
                }
                review.put("title", title);
                review.put("text", text);
                review.put("rating", rating);
                String thanks = site + "smart/userid/" + me + "/blog/" + str(review, "id") + "/thanks.aspx";
                return StubServer.Reply.html(200, "<html><head><meta charset=\"utf-8\"><meta http-equiv=\"refresh\" content=\"0;url="
                        + thanks + "\"></head><body><a id=\"thanks\" href=\"" + thanks + "\">" + thanks + "</a>"
                        + "<script>location.replace('" + thanks + "');</script></body></html>");
            }
            return StubServer.Reply.html(200, form(site, me, car, title, text, rating, error));
        }
        return StubServer.Reply.html(200, form(site, me, car, str(review, "title"), str(review, "text"), (int) num(review, "rating"), null));
    }

    private static String form(String site, String me, Map<String, Object> car, String title, String text, int rating, String error) {
        StringBuilder stars = new StringBuilder();
        for (int i = 1; i <= 5; i++) {
            stars.append("<label><input type=\"radio\" name=\"rating\" value=\"").append(i).append('"')
                    .append(i == rating ? " checked" : "").append('>').append(i).append("</label>");
        }
        return page("クルマレビュー", (error == null ? "" : "<p class=\"error\">" + StubServer.esc(error) + "</p>")
                + "<form method=\"post\" action=\"" + site + "smart/userid/" + me + "/blog/reviewedit.aspx?ucid=" + str(car, "id") + "\">"
                + "<p>" + StubServer.esc(str(car, "nickname")) + "</p>"
                + "<p>" + stars + "</p>"
                + "<p><input type=\"text\" name=\"title\" value=\"" + StubServer.esc(title) + "\"></p>"
                + "<p><textarea name=\"text\">" + StubServer.esc(text) + "</textarea></p>"
                + "<p><button type=\"submit\">投稿する</button></p></form>");
    }

    private static String page(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + StubServer.esc(title) + "</title></head><body>" + body + "</body></html>";
    }
}
