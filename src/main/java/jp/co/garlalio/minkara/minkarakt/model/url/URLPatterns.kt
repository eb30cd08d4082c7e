/*
 * Route patterns URLMatcher tests, each a regular expression over a cleaned URL in which
 * "<int:name>" or "<string:name>" captures a path segment under that name. URLs whose host
 * cleanUrl leaves in place stay absolute, so some entries begin with a scheme. Priority comes from
 * the order URLNavigator registers patterns, not from this enum, and since the first full match
 * wins, narrower patterns must be registered before broader ones that also match them.
 */
package jp.co.garlalio.minkara.minkarakt.model.url

enum class URLPatterns(val pattern: String) {
    CARVIEW_YAHOO_IMAGE("https://autosite.portal.example/image.*"),
    CARVIEW_IMAGE("https://www.autosite.example/image.*"),
    CARVIEW_YAHOO("https://autosite.portal.example/.*"),
    CARVIEW("https://www.autosite.example.*"),
    CDN_SNS_IMG("https://cdn.snsimg.autosite.example.*"),
    /**
     * "\\?" is a literal question mark, so each hook needs a query starting with the named key,
     * whose value is also stored under that key, such as "p".
     */
    STREAM("api/hook/stream\\?p=.*"),
    COMMENT("api/hook/comment\\?p=.*"),
    USER("api/hook/user\\?p=.*"),
    DELETE_TB("api/hook/delete_tb\\?pid=.*"),
    NANISITERU_COMMENT("api/hook/nanisiteru\\?p=.*"),
    CARVIEW_NEWS("api/hook/news\\?p=.*"),
    NEW_BLOG_LIST("api/hook/blog\\?p=.*"),
    PV_RANKING("api/hook/ranking\\?p=.*"),
    LIKE_RANKING("api/hook/like\\?p=.*"),
    PARTS_SEARCH("api/hook/parts\\?p=.*"),
    NOTE_SEARCH("api/hook/note\\?p=.*"),
    GROUP_SEARCH_LIST("api/hook/group\\?p=.*"),
    RECOMMEND_USER_LIST("api/hook/recommenduser\\?p=.*"),
    /**
     * On "api/hook/likelist/1/2/3" contentsType="1" and contentsId="2/3", since the last group
     * must stretch to the end of the string.
     */
    LIKE_LIST("api/hook/likelist/<int:contentsType>/<int:contentsId>"),
    COMMENT_MENU_HOOK("api/hook/report.*"),
    /**
     * This also matches "userid/1/blog/5/edit.aspx", so BLOG_EDIT, CAR_REVIEW_THANKS and
     * BLOG_PUBLISH_LIST only win when tried before it.
     */
    BLOG_DETAIL("userid/<int:userId>/blog/<int:contentsId>/.*"),
    CAR_DETAIL("userid/<int:userId>/car/<int:belovedCarId>/profile.aspx.*"),
    PARTS_DETAIL("userid/<int:userId>/car/<int:belovedCarId>/<int:contentsId>/parts.aspx.*"),
    NOTE_DETAIL("userid/<int:userId>/car/<int:belovedCarId>/<int:contentsId>/note.aspx.*"),
    PHOTO_DETAIL("userid/<int:userId>/car/<int:belovedCarId>/<int:contentsId>/photo.aspx.*"),
    /**
     * Without a trailing ".*", this entry and NANISITERU_DETAIL fail on any query string.
     */
    FUEL_DETAIL("userid/<int:userId>/car/<int:belovedCarId>/<int:contentsId>/fuel.aspx"),
    NANISITERU_DETAIL("userid/<int:userId>/nanisiteru/<int:contentsId>/detail.aspx"),
    ALBUM_DETAIL("userid/<int:userId>/album/<int:contentsId>/.*"),
    /**
     * The unnamed ".*" segments produce no values; values come only from the query, such as cid.
     */
    CAR_REVIEW_DETAIL("car/.*/.*/review/detail.aspx\\?cid=.*"),
    SPOT_DETAIL("userid/<int:userId>/spot/<int:contentsId>/.*"),
    SUMMARY_DETAIL("summary/<int:contentsId>/.*"),
    BLOG_POST("userid/<int:userId>/blog/edit.aspx.*"),
    BLOG_EDIT_DATE("userid/<int:userId>/blog/d.*/edit.aspx.*"),
    CAR_POST("userid/<int:userId>/car/profileedit.aspx.*"),
    PARTS_POST("userid/<int:userId>/car/<int:belovedCarId>/partsedit3.aspx.*"),
    NOTE_POST("userid/<int:userId>/car/<int:belovedCarId>/noteedit.aspx.*"),
    PHOTO_POST("userid/<int:userId>/car/<int:belovedCarId>/photoedit.aspx.*"),
    FUEL_POST("userid/<int:userId>/car/<int:belovedCarId>/fueledit.aspx.*"),
    NANISITERU_POST("userid/<int:userId>/my/0/mns.aspx.*"),
    ALBUM_POST("userid/<int:userId>/album/edit.aspx.*"),
    CAR_REVIEW_POST("userid/<int:userId>/blog/reviewedit.aspx.*"),
    /**
     * The leading ".*" lets these match under any path prefix.
     */
    QA_QUESTION_EDIT(".*/qa/edit.aspx.*"),
    QA_QUESTION_MAKE(".*/make/qa.aspx.*"),
    QA_QUESTION_MAKER("qa/maker.aspx.*"),
    /**
     * The placeholder is named "0", so its value is stored under the key "0".
     */
    QA_ANSWER_NEW("car/.+/.+/qa/<string:0>/res.aspx"),
    BLOG_EDIT("userid/<int:userId>/blog/<int:contentsId>/edit.aspx.*"),
    PARTS_EDIT("userid/<int:userId>/car/<int:belovedCarId>/<int:contentsId>/partsedit3.aspx?.*"),
    NOTE_EDIT("userid/<int:userId>/car/<int:belovedCarId>/<int:contentsId>/noteedit.aspx.*"),
    PHOTO_EDIT("userid/<int:userId>/car/<int:belovedCarId>/<int:contentsId>/photoedit.aspx.*"),
    FUEL_EDIT("userid/<int:userId>/car/<int:belovedCarId>/<int:contentsId>/fueledit.aspx.*"),
    ALBUM_EDIT("userid/<int:userId>/album/<int:contentsId>/edit.aspx.*"),
    CAR_EDIT("userid/<int:userId>/car/<int:belovedCarId>/profileedit.aspx"),
    CAR_REVIEW_THANKS("userid/<int:userId>/blog/<int:contentsId>/thanks.aspx.*"),
    BLOG_PUBLISH_LIST("userid/<int:userId>/blog/<int:contentsId>/publishlist.aspx"),
    SPOT_LIST("userid/<int:userId>/spot/.*"),
    CAR_LIST("userid/<int:userId>/car/"),
    GROUP_BBS("group/<string:groupId>/bbs/"),
    GROUP_MEMBER_LIST("group/<string:groupId>/memberlist/"),
    /**
     * This also matches "group/abc/bbs/" with groupId="abc/bbs", because the lazy group must reach
     * the optional final slash, so GROUP_BBS and GROUP_MEMBER_LIST must be tried first.
     */
    GROUP("group/<string:groupId>/?"),
    COMMENT_MANAGE_RECEIVE("userid/<int:userId>/my/comment.aspx"),
    COMMENT_MANAGE_SEND("userid/<int:userId>/my/send/comment.aspx"),
    FOLLOW("userid/<int:userId>/follow/?"),
    FOLLOWER("userid/<int:userId>/follower/?"),
    FOLLOW_REQUEST("userid/<int:userId>/my/follow.aspx"),
    FOOTSTEP("userid/<int:userId>/my/footstep.aspx"),
    FOOTSTEPED("userid/<int:userId>/my/to/footstep.aspx"),
    MESSAGE_RECEIVE_LIST("userid/<int:userId>/my/receive/message.aspx"),
    MESSAGE_SEND_LIST("userid/<int:userId>/my/send/message.aspx"),
    MESSAGE_DRAFT_LIST("userid/<int:userId>/my/draft/message.aspx"),
    MESSAGE_DUST_LIST("userid/<int:userId>/my/dust/message.aspx"),
    /**
     * messageType takes the segment between "my/" and the id, e.g. "edit" in
     * "userid/1/my/edit/2/message.aspx".
     */
    MESSAGE_DETAIL("userid/<int:userId>/my/<string:messageType>/<int:contentsId>/message.aspx"),
    /**
     * This and MESSAGE_EDIT differ only in the literal edittype value, which is also stored under
     * "edittype".
     */
    MESSAGE_RETURN("userid/<int:userId>/my/edit/<int:contentsId>/message.aspx\\?edittype=receive"),
    MESSAGE_EDIT("userid/<int:userId>/my/edit/<int:contentsId>/message.aspx\\?edittype=edit"),
    GROUP_TALK("group/<string:groupId>/bbs/<int:contentsId>/l.*"),
    GROUP_BBS_ADD("group/<string:groupId>/bbsadd"),
    PROFILE("userid/<int:userId>/profile.*"),
    CLIP_LIST("userid/<int:userId>/mylist"),
    ALBUM_PHOTO_LIST("userid/<int:userId>/album/<int:contentsId>/photolist.aspx"),
    MY_GROUP_LIST("userid/<int:userId>/group/"),
    HISTORY("userid/<int:userId>/history/"),
    /**
     * The image source is stored under the "src" query key.
     */
    IMAGE("image.aspx\\?src=.*"),
    TAG_SEARCH("tag/<string:keyword>"),
    MY_CAR_GP_ENTRY_FINISHED("userid/<int:userId>/my/finish/event.aspx\\?.*"),
    CAR_TOP_RANKING(".*/cartop/ranking/.*"),
    CAR_TOP_CAR_REVIEW("car/carreview/cartop/carreview/\\?.*"),
    /**
     * The literal query also puts pt="3" and finish="1" into the values.
     */
    YID_SOCIAL_LOGIN_FINISHED("https://id.autosite.example/smart/members/only/newchangesociallogin.aspx\\?pt=3&finish=1"),

    // ラップタイム編集画面（ラップタイム詳細画面も含まれるが、IDが必須ではない場合は編集画面になるのでデフォルトで）
    LAP_TIME_EDIT(".*/laptime/<string:contentsId>/edit.aspx"),
    // ラップタイム投稿画面
    LAP_TIME_POST(".*/laptime/edit.aspx"),

    /**
     * ".*" matches any single-line cleaned URL, so a lookup that reaches this entry cannot return
     * null.
     */
    NOT_MOVE(".*"),
}
