/*
 * Part of the local stand-in for the app's servers (stubs/server). The old API: multipart POSTs to
 * api/get.aspx, update.aspx, history.aspx and streamJson.aspx, dispatched on cmd (a form field or
 * the query). Every reply is the envelope status/err plus, for a member, the refreshed ticket.
 */
package stubserver;

import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.str;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class OldApi {
    static final int OK = 2000;
    /** The status the app answers by dropping its login and opening registration. */
    static final int NOT_LOGGED_IN = 4012;
    static final int ERROR = 4000;

    /** Calls that act for the member the ticket names. */
    private static final Set<String> MEMBER_ONLY = Set.of(
            "update.aspx:push",
            "get.aspx:message",
            "update.aspx:message",
            "get.aspx:notify",
            "get.aspx:comment",
            "get.aspx:footstep",
            "get.aspx:mycount",
            "update.aspx:usercar",
            "update.aspx:nanisiteru",
            "update.aspx:like",
            "update.aspx:carreview",
            "update.aspx:comment",
            "update.aspx:note",
            "get.aspx:blogcategory",
            "update.aspx:blog",
            "get.aspx:userstorage",
            "update.aspx:userstorage",
            "get.aspx:historygs",
            "update.aspx:fuel",
            "get.aspx:profile",
            "get.aspx:publishuserlist",
            "get.aspx:scopecustomizedbloglist",
            "update.aspx:album",
            "update.aspx:albumphoto",
            "update.aspx:albumupdate",
            "update.aspx:photo",
            "update.aspx:gpvote",
            "update.aspx:group",
            "update.aspx:groupmember",
            "get.aspx:groupLatestTalks",
            "update.aspx:groupTalkNotify",
            "get.aspx:laptimelist",
            "update.aspx:laptime",
            "update.aspx:profile",
            "update.aspx:parts",
            "get.aspx:blogdraft",
            "update.aspx:link",
            "get.aspx:linkcategory",
            "update.aspx:linkcategory",
            "get.aspx:notificationsetting",
            "update.aspx:notificationsetting",
            "get.aspx:notifysetting",
            "update.aspx:notifysetting",
            "update.aspx:deletetrackback");

    private final Store store;

    OldApi(Store store) {
        this.store = store;
    }

    /** One call in progress: the request, the site base URL and the member its ticket names. */
    static final class Call {
        final Req req;
        final String site;
        final Map<String, Object> member;
        final Map<String, Object> out = new LinkedHashMap<>();

        Call(Req req, String site, Map<String, Object> member) {
            this.req = req;
            this.site = site;
            this.member = member;
        }

        String userId() {
            return member == null ? null : str(member, "id");
        }
    }

    StubServer.Reply handle(Req r, String site) {
        String file = r.path.substring(r.path.lastIndexOf('/') + 1);
        String cmd = r.param("cmd", "");
        Map<String, Object> ticket = store.ticket(r.param("i"), r.param("h"));
        Map<String, Object> member = ticket == null ? null : store.byId("members", ticket.get("i"));
        String key = file + ":" + cmd;
        if (member == null && MEMBER_ONLY.contains(key)) {
            return StubServer.Reply.json(200, obj("status", NOT_LOGGED_IN, "err", "ログインしてください"));
        }
        Call c = new Call(r, site, member);
        c.out.put("status", OK);
        c.out.put("err", "");
        if (member != null) c.out.putAll(store.ticketFields(ticket, member));
        String error;
        switch (key) {
            case "update.aspx:push": error = push(c); break;
            case "get.aspx:mycount": error = mycount(c); break;
            case "get.aspx:usercar": error = usercar(c); break;
            case "update.aspx:usercar": error = updateUsercar(c); break;
            case "get.aspx:recommendedtab": error = recommendedtab(c); break;
            case "get.aspx:popularcar": error = popularcar(c); break;
            case "get.aspx:carmodeltimeline": error = HomeCalls.carmodeltimeline(store, c); break;
            case "get.aspx:carpvranking": error = HomeCalls.carpvranking(store, c); break;
            case "streamJson.aspx:": error = HomeCalls.stream(store, c); break;
            case "get.aspx:blogtop": error = HomeCalls.blogtop(store, c); break;
            case "get.aspx:blogtopcategory": error = HomeCalls.blogtopcategory(store, c); break;
            case "get.aspx:pvranking": error = HomeCalls.pvranking(store, c); break;
            case "get.aspx:liketop": error = HomeCalls.liketop(store, c); break;
            case "get.aspx:albumtop": error = HomeCalls.albumtop(store, c); break;
            case "get.aspx:photocamera": error = HomeCalls.photocamera(store, c); break;
            case "get.aspx:carviewnews": error = HomeCalls.carviewnews(store, c); break;
            case "get.aspx:carviewimpression": error = HomeCalls.carviewimpression(store, c); break;
            case "get.aspx:carmaker": error = CarCalls.carmaker(store, c); break;
            case "get.aspx:carmodel2": error = CarCalls.carmodel2(store, c); break;
            case "get.aspx:carmodel": error = CarCalls.carmodel2(store, c); break;
            case "get.aspx:carmodelcodelist": error = CarCalls.carmodelcodelist(store, c); break;
            case "get.aspx:cartop": error = CarCalls.cartop(store, c); break;
            case "get.aspx:cartoplist": error = CarCalls.cartoplist(store, c); break;
            case "get.aspx:cartoppvrank": error = CarCalls.cartoppvrank(store, c); break;
            case "get.aspx:carcampaign": error = CarCalls.carcampaign(store, c); break;
            case "get.aspx:cartopcustom": error = CarCalls.cartopcustom(store, c); break;
            case "get.aspx:carpartslist": error = CarCalls.carpartslist(store, c); break;
            case "get.aspx:carnotelist": error = CarCalls.carnotelist(store, c); break;
            case "get.aspx:carreview": error = CarCalls.carreview(store, c); break;
            case "get.aspx:carreviewpoint": error = CarCalls.carreviewpoint(store, c); break;
            case "get.aspx:carusercarlist": error = CarCalls.carusercarlist(store, c); break;
            case "get.aspx:cardemocar": error = CarCalls.cardemocar(store, c); break;
            case "get.aspx:carsales": error = CarCalls.carsales(store, c); break;
            case "get.aspx:cargrade": error = CarCalls.cargrade(store, c); break;
            case "get.aspx:cartypelist": error = CarCalls.cartypelist(store, c); break;
            case "get.aspx:carsaleslist": error = CarCalls.carsaleslist(store, c); break;
            case "get.aspx:cargradelist": error = CarCalls.cargradelist(store, c); break;
            case "get.aspx:pmaker": error = PartsCalls.pmaker(store, c); break;
            case "get.aspx:partslist": error = PartsCalls.partslist(store, c); break;
            case "get.aspx:prefixmaker": error = PartsCalls.prefixmaker(store, c); break;
            case "get.aspx:prefixparts": error = PartsCalls.prefixparts(store, c); break;
            case "get.aspx:partswordsearch": error = PartsCalls.partswordsearch(store, c); break;
            case "update.aspx:like": error = ContentCalls.like(store, c); break;
            case "get.aspx:carreviewdetail": error = ContentCalls.carReviewDetail(store, c); break;
            case "update.aspx:carreview": error = ContentCalls.deleteCarReview(store, c); break;
            case "update.aspx:comment": error = ContentCalls.comment(store, c); break;
            case "get.aspx:recommendjson": error = ContentCalls.recommendJson(store, c); break;
            case "get.aspx:notejson": error = ContentCalls.noteJson(store, c); break;
            case "get.aspx:recommendNote": error = ContentCalls.recommendNote(store, c); break;
            case "get.aspx:yShoppingRecommend": error = ContentCalls.yShoppingRecommend(store, c); break;
            case "update.aspx:note": error = ContentCalls.deleteNote(store, c); break;
            case "get.aspx:blogcategory": error = OtherPostCalls.blogCategory(store, c); break;
            // the page of the entry (gettype 1), or the entry to edit (gettype 0)
            case "get.aspx:blog": error = "1".equals(c.req.param("gettype")) ? ContentCalls.contentDetail(store, c, "blog")
                    : MyContentCalls.isList(c) ? MyContentCalls.list(store, c, "blog") : OtherPostCalls.blog(store, c); break;
            case "update.aspx:blog": error = "0".equals(c.req.param("isvalid")) ? MyContentCalls.delete(store, c, "blog") : OtherPostCalls.updateBlog(store, c); break;
            case "get.aspx:userstorage": error = OtherPostCalls.userStorage(store, c); break;
            case "update.aspx:userstorage": error = OtherPostCalls.updateUserStorage(store, c); break;
            case "update.aspx:nanisiteru": error = "1".equals(c.req.param("isdelete")) ? MyContentCalls.delete(store, c, "nanisiteru") : OtherPostCalls.updateNanisiteru(store, c); break;
            // the page of the entry (gettype 1), or the entry to edit (gettype 0)
            case "get.aspx:fuel": error = "1".equals(c.req.param("gettype")) ? ContentCalls.contentDetail(store, c, "fuel")
                    : MyContentCalls.isList(c) ? MyContentCalls.list(store, c, "fuel") : OtherPostCalls.fuel(store, c); break;
            case "get.aspx:historygs": error = OtherPostCalls.historyGs(store, c); break;
            case "get.aspx:fuelgs": error = OtherPostCalls.fuelGs(store, c); break;
            case "get.aspx:profile": error = ProfileCalls.profile(store, c); break;
            case "update.aspx:profile": error = ProfileCalls.update(store, c); break;
            case "update.aspx:fuel": error = "1".equals(c.req.param("isdelete")) ? MyContentCalls.delete(store, c, "fuel") : OtherPostCalls.updateFuel(store, c); break;
            case "get.aspx:laptimelist": error = FlutterCalls.laptimelist(store, c); break;
            case "update.aspx:laptime": error = FlutterCalls.laptime(store, c); break;
            case "get.aspx:photo": error = MyContentCalls.isList(c) ? MyContentCalls.list(store, c, "photo") : ContentCalls.contentDetail(store, c, "photo"); break;
            case "get.aspx:nanisiteru": error = MyContentCalls.isList(c) ? MyContentCalls.list(store, c, "nanisiteru") : ContentCalls.contentDetail(store, c, "nanisiteru"); break;
            case "get.aspx:album": error = MyContentCalls.isList(c) ? MyContentCalls.list(store, c, "album") : ContentCalls.contentDetail(store, c, "album"); break;
            case "get.aspx:spot": error = ContentCalls.contentDetail(store, c, "spot"); break;
            case "get.aspx:albumphoto": error = ContentCalls.albumPhotos(store, c); break;
            case "get.aspx:publishuserlist": error = OtherPostCalls.publishUserList(store, c); break;
            case "get.aspx:scopecustomizedbloglist": error = OtherPostCalls.scopeCustomizedBlogList(store, c); break;
            case "update.aspx:album": error = "1".equals(c.req.param("isdelete")) ? MyContentCalls.delete(store, c, "album") : OtherPostCalls.updateAlbum(store, c); break;
            case "update.aspx:albumphoto": error = OtherPostCalls.updateAlbumPhoto(store, c); break;
            case "update.aspx:albumupdate": error = OtherPostCalls.albumUpdate(store, c); break;
            case "update.aspx:photo": error = "1".equals(c.req.param("isdelete")) ? MyContentCalls.delete(store, c, "photo") : OtherPostCalls.updatePhoto(store, c); break;
            case "get.aspx:garage": error = new GarageCalls(store).garage(c); break;
            case "get.aspx:partsreviewlist": error = new GarageCalls(store).partsReviewList(c); break;
            case "update.aspx:gpvote": error = new GarageCalls(store).gpVote(c); break;
            case "get.aspx:message": error = MessageCalls.get(store, c); break;
            case "update.aspx:message": error = MessageCalls.update(store, c); break;
            case "get.aspx:notify": error = NotifyCalls.notify(store, c); break;
            case "get.aspx:comment": error = NotifyCalls.comments(store, c); break;
            case "get.aspx:footstep": error = NotifyCalls.footsteps(store, c); break;
            case "get.aspx:parts": error = MyContentCalls.list(store, c, "parts"); break;
            case "get.aspx:note": error = MyContentCalls.list(store, c, "note"); break;
            case "get.aspx:carreviewlist": error = MyContentCalls.list(store, c, "carreview"); break;
            case "update.aspx:parts": error = MyContentCalls.delete(store, c, "parts"); break;
            case "get.aspx:partscategory": error = MyContentCalls.partsCategory(store, c); break;
            case "get.aspx:notecategory": error = MyContentCalls.noteCategory(store, c); break;
            case "get.aspx:blogpast": error = MyContentCalls.blogPast(store, c); break;
            case "get.aspx:blogdraft": error = MyContentCalls.blogDraft(store, c); break;
            case "get.aspx:link": error = ClipCalls.link(store, c); break;
            case "update.aspx:link": error = ClipCalls.updateLink(store, c); break;
            case "get.aspx:linkcategory": error = ClipCalls.categories(store, c); break;
            case "update.aspx:linkcategory": error = ClipCalls.updateCategory(store, c); break;
            case "get.aspx:notificationsetting": error = SettingCalls.notificationSetting(store, c); break;
            case "update.aspx:notificationsetting": error = SettingCalls.updateNotificationSetting(store, c); break;
            case "get.aspx:notifysetting": error = SettingCalls.notifySetting(store, c); break;
            case "update.aspx:notifysetting": error = SettingCalls.updateNotifySetting(store, c); break;
            case "update.aspx:customer": error = SettingCalls.customer(store, c); break;
            case "get.aspx:grouptop": error = GroupCalls.grouptop(store, c); break;
            case "get.aspx:grouptopcategory": error = GroupCalls.grouptopcategory(store, c); break;
            case "get.aspx:grouptopcarcategory": error = GroupCalls.grouptopcarcategory(store, c); break;
            case "get.aspx:group": error = GroupCalls.get(store, c); break;
            case "update.aspx:group": error = GroupCalls.update(store, c); break;
            case "get.aspx:groupmember": error = GroupCalls.members(store, c); break;
            case "update.aspx:groupmember": error = GroupCalls.updateMember(store, c); break;
            case "get.aspx:groupLatestTalks": error = GroupCalls.latestTalks(store, c); break;
            case "update.aspx:groupTalkNotify": error = GroupCalls.talkNotify(store, c); break;
            case "get.aspx:spotmap": error = SpotCalls.spotmap(store, c); break;
            case "get.aspx:spotcategory": error = SpotCalls.spotcategory(store, c); break;
            case "update.aspx:deletetrackback": error = DetailCalls.deleteTrackback(store, c); break;
            case "get.aspx:summary": error = DetailCalls.summary(store, c); break;
            case "history.aspx:": error = DetailCalls.history(store, c); break;
            default:
                return StubServer.Reply.json(404, obj("status", 4040, "err", "unknown call " + key));
        }
        if (error != null) {
            c.out.put("status", ERROR);
            c.out.put("err", error);
        }
        return StubServer.Reply.json(200, c.out);
    }

    // ---- account

    /** Stores the device's push token and whether it is valid (valid=1) for the member. */
    private String push(Call c) {
        String device = c.req.param("deviceid", "");
        if (device.isEmpty()) return "deviceid がありません";
        Map<String, Object> d = store.first("devices", x -> str(x, "deviceid").equals(device));
        if (d == null) d = store.insert("devices", obj("deviceid", device));
        d.put("userid", c.userId());
        d.put("devicetype", c.req.param("devicetype", ""));
        d.put("valid", "1".equals(c.req.param("valid")) ? 1 : 0);
        d.put("date", Store.now());
        return null;
    }

    /** The member's unread counts, counted from what is stored for the member. */
    private String mycount(Call c) {
        String me = c.userId();
        int comment = store.select("comments", x -> !Boolean.TRUE.equals(x.get("read")) && !str(x, "userid").equals(me)
                && me.equals(str(post(str(x, "kind"), x.get("contentid")), "userid"))).size();
        int message = store.select("messages", x -> str(x, "to").equals(me) && !Boolean.TRUE.equals(x.get("read"))
                && !Boolean.TRUE.equals(x.get("draft"))).size();
        int draftMessage = store.select("messages", x -> str(x, "from").equals(me) && Boolean.TRUE.equals(x.get("draft"))).size();
        int draft = store.select("drafts", x -> str(x, "userid").equals(me)).size();
        int notify = store.select("notifications", x -> str(x, "userid").equals(me) && !Boolean.TRUE.equals(x.get("read"))).size();
        c.out.put("total", comment + message + notify);
        c.out.put("comment", comment);
        c.out.put("message", message);
        c.out.put("draftmessage", draftMessage);
        c.out.put("draft", draft);
        c.out.put("notify", notify);
        c.out.put("showpromotioninmenu", num(c.member, "promotion") == 1 ? 1 : 0);
        return null;
    }

    private Map<String, Object> post(String kind, Object id) {
        return id == null ? null : store.first("posts", p -> str(p, "kind").equals(kind) && str(p, "id").equals(id.toString()));
    }

    // ---- cars

    /** A member's cars (cid 0) or one car (cid), in the fields of BelovedCarListItems / UserCarResponse. */
    private String usercar(Call c) {
        String userId = c.req.param("userid", c.userId() == null ? "" : c.userId());
        String cid = c.req.param("cid", "0");
        List<Object> items = new ArrayList<>();
        if (cid.equals("0")) {
            List<Map<String, Object>> cars = store.select("cars", x -> str(x, "userid").equals(userId));
            cars.sort(Comparator.comparingLong(x -> num(x, "sortorder")));
            for (Map<String, Object> car : cars) items.add(carItem(c, car));
        } else {
            Map<String, Object> car = store.byId("cars", cid);
            if (car == null) return "愛車が見つかりません";
            Map<String, Object> item = carItem(c, car);
            c.out.putAll(item);
            c.out.put("status", OK);
            items.add(item);
        }
        c.out.put("items", items);
        return null;
    }

    Map<String, Object> carItem(Call c, Map<String, Object> car) {
        Map<String, Object> model = store.byId("models", car.get("modelid"));
        Map<String, Object> maker = store.byId("makers", model == null ? car.get("brandid") : model.get("makerid"));
        Map<String, Object> code = store.byId("modelcodes", car.get("modelcodeid"));
        Map<String, Object> type = store.byId("types", car.get("typeid"));
        Map<String, Object> grade = store.byId("grades", car.get("gradeid"));
        Map<String, Object> user = store.byId("members", car.get("userid"));
        String id = str(car, "id");
        List<Map<String, Object>> posts = store.select("posts", p -> str(p, "carid").equals(id));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", num(car, "id"));
        m.put("userid", str(car, "userid"));
        m.put("username", Store.handle(user));
        m.put("userprofileurl", c.site + "userid/" + str(car, "userid") + "/profile/");
        m.put("userimageurl", Store.userImage(str(car, "userid")));
        m.put("contentsurl", store.carUrl(c.site, car));
        m.put("imageurl", Store.imageOf(car, "car"));
        for (String side : new String[]{"front", "right", "left", "rear", "interior"}) m.put("image" + side, str(car, "image" + side));
        m.put("isphoto", str(car, "image").isEmpty() ? "0" : "1");
        m.put("title", str(maker, "name") + " " + str(model, "name"));
        m.put("text", str(car, "text"));
        m.put("isplususer", str(user, "plus").isEmpty() ? "0" : str(user, "plus"));
        m.put("usercartype", str(car, "carstatus"));
        m.put("carstatus", str(car, "carstatus"));
        m.put("sortorder", str(car, "sortorder"));
        m.put("nickname", str(car, "nickname"));
        for (String f : new String[]{"number", "numberbranch", "numberclass", "numberkana", "framenumber", "vehicleinsurancedate",
                "voluntaryinsurancedate", "ownfromdate", "owntodate", "nextinspectiondate", "bodycolor", "salesyear", "salesmonth",
                "usercarcategory", "usercarcategoryetc", "history"}) {
            m.put(f, str(car, f));
        }
        m.put("relurl", c.site + "car/" + str(maker, "ascii") + "/" + str(model, "ascii") + "/");
        m.put("relurlname", str(maker, "name") + " " + str(model, "name"));
        m.put("patcount", String.valueOf(posts.stream().filter(p -> str(p, "kind").equals("parts")).count()));
        m.put("notecount", String.valueOf(posts.stream().filter(p -> str(p, "kind").equals("note")).count()));
        m.put("photocount", String.valueOf(posts.stream().filter(p -> str(p, "kind").equals("photo")).count()));
        m.put("patentrydate", latest(posts, "parts"));
        m.put("noteentrydate", latest(posts, "note"));
        m.put("photoentrydate", latest(posts, "photo"));
        m.put("entrydate", str(car, "date"));
        m.put("brandid", str(maker, "id"));
        m.put("brandname", str(maker, "name"));
        m.put("brandascii", str(maker, "ascii"));
        m.put("modelid", str(model, "id"));
        m.put("modelname", str(model, "name"));
        m.put("modelascii", str(model, "ascii"));
        m.put("modelcodeid", str(code, "id"));
        m.put("modelcodename", str(code, "name"));
        m.put("typeid", str(type, "id"));
        m.put("typename", str(type, "name"));
        m.put("salesid", str(car, "salesid"));
        m.put("salesname", str(car, "salesyear").isEmpty() ? "" : str(car, "salesyear") + "年");
        m.put("trimid", str(grade, "id"));
        m.put("gradeid", str(grade, "id"));
        m.put("gradename", str(grade, "name"));
        m.put("ismerge", "0");
        Map<String, Object> likeKey = obj("kind", "car", "id", id);
        m.put("isownlike", store.likedBy(likeKey, c.userId()) ? "1" : "0");
        m.put("likehash", Store.likeHash(likeKey));
        return m;
    }

    private static String latest(List<Map<String, Object>> posts, String kind) {
        return posts.stream().filter(p -> str(p, "kind").equals(kind)).map(p -> str(p, "date")).max(String::compareTo).orElse("");
    }

    /** Adds, changes (id) or deletes (isdelete=1) one of the member's cars; uploaded images are stored. */
    private String updateUsercar(Call c) {
        Req r = c.req;
        String id = r.param("id", "");
        Map<String, Object> car;
        if (!id.isEmpty()) {
            car = store.byId("cars", id);
            if (car == null || !str(car, "userid").equals(c.userId())) return "この愛車は編集できません";
            if ("1".equals(r.param("isdelete"))) {
                store.table("cars").remove(car);
                c.out.put("carid", id);
                return null;
            }
        } else {
            if (r.param("modelid", "").isEmpty()) return "車種を選択してください";
            long order = store.select("cars", x -> str(x, "userid").equals(c.userId())).size() + 1;
            car = store.insert("cars", obj("userid", c.userId(), "sortorder", order, "date", Store.now()));
        }
        String[][] fields = {{"text", "text"}, {"carstatus", "carstatus"}, {"brandid", "brandid"}, {"modelid", "modelid"},
                {"modelcode", "modelcodeid"}, {"typeid", "typeid"}, {"salesid", "salesid"}, {"trimid", "gradeid"},
                {"nickname", "nickname"}, {"usercarcategory", "usercarcategory"}, {"usercarcategoryetc", "usercarcategoryetc"},
                {"number", "number"}, {"numberbranch", "numberbranch"}, {"numberclass", "numberclass"},
                {"numberkana", "numberkana"}, {"framenumber", "framenumber"}, {"bodycolor", "bodycolor"},
                {"vehicleinsurancedate", "vehicleinsurancedate"}, {"voluntaryinsurancedate", "voluntaryinsurancedate"},
                {"nextinspectiondate", "nextinspectiondate"}, {"ownfromdate", "ownfromdate"}, {"owntodate", "owntodate"}};
        for (String[] f : fields) if (r.param(f[0]) != null) car.put(f[1], r.param(f[0]));
        String[][] images = {{"imagemain", "image", "main"}, {"imagefront", "imagefront", "front"}, {"imageright", "imageright", "right"},
                {"imageleft", "imageleft", "left"}, {"imagerear", "imagerear", "rear"}, {"imageinterior", "imageinterior", "interior"}};
        for (String[] im : images) {
            if (r.files.containsKey(im[0])) car.put(im[1], store.saveUpload(r.files.get(im[0]), r.fileNames.get(im[0])));
            else if ("1".equals(r.param("isimagedelete" + im[2]))) car.put(im[1], "");
        }
        c.out.put("carid", str(car, "id"));
        return null;
    }

    /** Popular car models: ranked by how many members' cars are of each (the asked model left out). */
    private String popularcar(Call c) {
        String except = c.req.param("modelid", "");
        Map<String, Integer> owners = new LinkedHashMap<>();
        for (Map<String, Object> car : store.select("cars", x -> true)) owners.merge(str(car, "modelid"), 1, Integer::sum);
        List<Map<String, Object>> models = store.select("models", m -> !str(m, "id").equals(except));
        models.sort(Comparator.comparing((Map<String, Object> m) -> -owners.getOrDefault(str(m, "id"), 0)));
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> model : models) {
            Map<String, Object> maker = store.byId("makers", model.get("makerid"));
            items.add(obj("makerid", num(maker, "id"), "modelid", num(model, "id"), "makername", str(maker, "name"),
                    "modelname", str(model, "name"), "imageurl", Store.imageOf(model, "model")));
        }
        c.out.put("items", items);
        return null;
    }

    // ---- home

    /** The recommended tab: sections built from the stored posts, likes, page views and the asked models. */
    private String recommendedtab(Call c) {
        List<Map<String, Object>> posts = store.select("posts", p -> true);
        List<Object> sections = new ArrayList<>();

        List<Map<String, Object>> liked = new ArrayList<>(posts);
        liked.sort(Comparator.comparingLong((Map<String, Object> p) -> -store.likeCount(p)));
        sections.add(section("いいね！が多い投稿", "BigVerticalList", c.site + "api/hook/like?p=1", items(c, liked, 5, false)));

        for (String info : c.req.param("modelinfo", "").split(",")) {
            if (info.isEmpty()) continue;
            String[] mc = info.split(":");
            Map<String, Object> model = store.byId("models", mc[0]);
            if (model == null) continue;
            Map<String, Object> maker = store.byId("makers", model.get("makerid"));
            Map<String, Object> code = mc.length > 1 ? store.byId("modelcodes", mc[1]) : null;
            List<Map<String, Object>> ofModel = new ArrayList<>();
            for (Map<String, Object> p : posts) {
                Map<String, Object> car = store.byId("cars", p.get("carid"));
                String modelId = car != null ? str(car, "modelid") : str(p, "modelid");
                if (modelId.equals(mc[0]) && (code == null || car == null || str(car, "modelcodeid").equals(mc[1]))) ofModel.add(p);
            }
            ofModel.sort(Comparator.comparing((Map<String, Object> p) -> str(p, "date")).reversed());
            String name = str(maker, "name") + " " + str(model, "name") + (code == null ? "" : " [" + str(code, "name") + "]");
            sections.add(section(name + "の新着", "TwoColumnList",
                    c.site + "car/" + str(maker, "ascii") + "/" + str(model, "ascii") + "/", items(c, ofModel, 6, false)));
        }

        List<Map<String, Object>> blogs = new ArrayList<>();
        for (Map<String, Object> p : posts) if (str(p, "kind").equals("blog")) blogs.add(p);
        blogs.sort(Comparator.comparing((Map<String, Object> p) -> str(p, "date")).reversed());
        sections.add(section("新着ブログ", "VerticalList", c.site + "api/hook/blog?p=1", items(c, blogs, 5, false)));

        List<Map<String, Object>> viewed = new ArrayList<>(posts);
        viewed.sort(Comparator.comparingLong((Map<String, Object> p) -> -num(p, "pv")));
        sections.add(section("アクセスランキング", "HorizontalList", c.site + "api/hook/ranking?p=1", items(c, viewed, 10, true)));

        Map<String, Integer> tags = new LinkedHashMap<>();
        for (Map<String, Object> p : posts) for (String t : str(p, "tags").split(",")) if (!t.isBlank()) tags.merge(t.trim(), 1, Integer::sum);
        List<Object> tagItems = new ArrayList<>();
        tags.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(10).forEach(e ->
                tagItems.add(obj("title", e.getKey(), "contentURL", c.site + "tag/" + URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8),
                        "labelInt", String.valueOf(e.getValue()))));
        sections.add(section("人気のタグ", "TagList", "", tagItems));
        c.out.put("sections", sections);
        return null;
    }

    private static Map<String, Object> section(String name, String viewType, String moreUrl, List<Object> items) {
        return obj("sectionName", name, "sectionImage", "", "viewType", viewType, "moreUrl", moreUrl,
                "moreUrlGaLabel", "", "adUnitID", "", "googleID", "", "items", items);
    }

    private List<Object> items(Call c, List<Map<String, Object>> posts, int max, boolean ranked) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : posts) {
            if (out.size() >= max) break;
            Map<String, Object> user = store.byId("members", p.get("userid"));
            String text = str(p, "text");
            Map<String, Object> item = obj("userId", num(p, "userid"), "title", str(p, "title"), "subTitle", kindName(str(p, "kind")),
                    "body", text.length() > 80 ? text.substring(0, 80) : text, "contentURL", store.contentUrl(c.site, p),
                    "contentImageURL", Store.imageOf(p, str(p, "kind")), "contentImageAspectRatio", "4:3",
                    "contentNoPhotoImageURL", Store.imageUrl("nophoto"), "impURL", "",
                    "labelInt", String.valueOf(ranked ? out.size() + 1 : store.likeCount(p)),
                    "labelString", ranked ? (out.size() + 1) + "位" : "いいね！", "subInfoImageURL1", Store.userImage(str(p, "userid")),
                    "subInfo1", Store.handle(user), "subInfo2", str(p, "date"), "likeHash", Store.likeHash(p),
                    "isOwnLike", store.likedBy(p, c.userId()) ? "1" : "0", "showLike", ranked ? "0" : "1",
                    "itemGaLabel", str(p, "kind") + "_" + str(p, "id"), "itemAdUnitID", "");
            out.add(item);
        }
        return out;
    }

    static String kindName(String kind) {
        switch (kind) {
            case "blog": return "ブログ";
            case "parts": return "パーツレビュー";
            case "note": return "整備手帳";
            case "photo": return "フォトギャラリー";
            case "album": return "フォトアルバム";
            case "nanisiteru": return "なにしてる？";
            case "carreview": return "クルマレビュー";
            case "fuel": return "燃費記録";
            case "spot": return "スポット";
            default: return kind;
        }
    }
}
