/*
 * Turns a URL into an in-app destination and launches it, and also provides helpers for domain
 * checks, short-path expansion, query parsing and ad content URLs. parseUrl hands classification
 * to URLNavigator. doNextPageAction then switches on the resulting URLBean.URLList: some cases
 * start an Activity directly and return, while others build a BaseFragment whose Bundle the shared
 * tail passes to App.instance.startActivity. Anything left without a fragment opens in an external
 * ACTION_VIEW viewer. getQuery is the common query parser, used both for the gainfo analytics hook
 * and by setQueryToBundle, which copies known query keys into Bundle keys for the post screens.
 */
package jp.co.garlalio.minkara.minkara.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.garlalio.minkara.minkara.AlbumPhotoListFragment;
import jp.co.garlalio.minkara.minkara.AlbumPostFragment;
import jp.co.garlalio.minkara.minkara.BaseFragment;
import jp.co.garlalio.minkara.minkara.BelovedCarListFragment;
import jp.co.garlalio.minkara.minkara.BlogPostFragment;
import jp.co.garlalio.minkara.minkara.BrowserActivity;
import jp.co.garlalio.minkara.minkara.CarviewDetailFragment;
import jp.co.garlalio.minkara.minkara.CarviewFragment;
import jp.co.garlalio.minkara.minkara.ClipListFragment;
import jp.co.garlalio.minkara.minkara.CommentManagementFragment;
import jp.co.garlalio.minkara.minkara.DetailNewFragment;
import jp.co.garlalio.minkara.minkara.DraftListFragment;
import jp.co.garlalio.minkara.minkara.FuelPostFragment;
import jp.co.garlalio.minkara.minkara.GroupBBSFragment;
import jp.co.garlalio.minkara.minkara.GroupListFragment;
import jp.co.garlalio.minkara.minkara.GroupMemberListFragment;
import jp.co.garlalio.minkara.minkara.GroupTalkFragment;
import jp.co.garlalio.minkara.minkara.MessageListFragment;
import jp.co.garlalio.minkara.minkara.PhotoGalleryPostFragment;
import jp.co.garlalio.minkara.minkara.PublishUsersListFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.UserPostListFragment;
import jp.co.garlalio.minkara.minkara.WhatDoingFragment;
import jp.co.garlalio.minkara.minkara.bean.NotePostUrlBean;
import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.bean.UpgradeNotePostBean;
import jp.co.garlalio.minkara.minkara.bean.UrlStreamBean;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.constants.URLConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.tab.StreamTabFragment;
import jp.co.garlalio.minkara.minkara.tab.model.CarModelFragment;
import jp.co.garlalio.minkara.minkara.tab.top.TopBlogListFragment;
import jp.co.garlalio.minkara.minkara.tab.top.TopGroupListFragment;
import jp.co.garlalio.minkara.minkara.tab.top.TopLikeListFragment;
import jp.co.garlalio.minkara.minkara.tab.top.TopPVRankingListFragment;
import jp.co.garlalio.minkara.minkarakt.App;
import jp.co.garlalio.minkara.minkarakt.model.FragmentToActivityModel;
import jp.co.garlalio.minkara.minkarakt.model.RxBus;
import jp.co.garlalio.minkara.minkarakt.model.WebViewFinishPostEvent;
import jp.co.garlalio.minkara.minkarakt.model.YidApproveFinishedEvent;
import jp.co.garlalio.minkara.minkarakt.model.enums.MyPageTabContentsType;
import jp.co.garlalio.minkara.minkarakt.model.url.URLNavigator;
import jp.co.garlalio.minkara.minkarakt.view.carreview.CarReviewDetailActivity;
import jp.co.garlalio.minkara.minkarakt.view.carreview.CarReviewPostActivity;
import jp.co.garlalio.minkara.minkarakt.view.common.ImageDetailFragment;
import jp.co.garlalio.minkara.minkarakt.view.follow.Followlist.FollowListActivity;
import jp.co.garlalio.minkara.minkarakt.view.follow.followerlist.FollowerListActivity;
import jp.co.garlalio.minkara.minkarakt.view.follow.requestlist.RequestListActivity;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity;
import jp.co.garlalio.minkara.minkarakt.view.lapTime.LapTimeActivity;
import jp.co.garlalio.minkara.minkarakt.view.likeList.LikeListActivity;
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailActivity;
import jp.co.garlalio.minkara.minkarakt.view.note.post.NotePostActivity;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.PartsDetailActivity;
import jp.co.garlalio.minkara.minkarakt.view.qa.EditQaAnswerActivity;
import jp.co.garlalio.minkara.minkarakt.view.qa.EditQaQuestionActivity;
import jp.co.garlalio.minkara.minkarakt.view.recommenduser.RecommendUserListActivity;
import jp.co.garlalio.minkara.minkarakt.view.tagsearch.TagSearchActivity;

/**
 * Holds only static methods and no fields, so each result depends on the arguments plus
 * SystemState, PrefUtils and the URLNavigator singleton.
 */
public class URLUtils {
    /**
     * URLを解析する.
     *
     * @param context 親コンテキスト
     * @param url     対象URL
     * @return 解析結果URLBean
     */
    public static URLBean parseUrl(Context context, String url) {
        // All classification happens in URLNavigator.INSTANCE, and the getUrlId of the returned
        // bean is what selects the branch in doNextPageAction.
        return URLNavigator.INSTANCE.parse(url, context);
    }

    /**
     * URLから次画面へ遷移する.
     *
     * @param context 親コンテキスト
     * @param url     対象URL
     * @param newTask Activity の launch モード
     */
    public static void startContentDetailWithUrl(Context context, String url, Boolean newTask,
            int requestCode) {
        // Parses and navigates in one call with noBrowse fixed to false, so domain URLs without a
        // dedicated screen still open in the in-app browser; the boolean result is discarded.
        doNextPageAction(context, url, parseUrl(context, url), newTask, false,
            requestCode);
    }

    /**
     * URLを解析して、次画面へ遷移する.
     *
     * @param context  親コンテキスト
     * @param url      URL文字列
     * @param urlBean  パース済みのurlBean引数
     * @param newTask  Activity の launch モード
     * @param noBrowse ブラウザ起動を抑止
     */
    public static boolean doNextPageAction(
        Context context, String
        url, URLBean urlBean, Boolean newTask, Boolean noBrowse, int requestCode) {
        // Returns false only in these cases: the redirect-link prefix or noBrowse under
        // CARVIEW_ARTICLE, the three WebView-result cases that post RxBus events, and noBrowse in
        // the domain branch of default. Every other path returns true after launching something,
        // or after deliberately doing nothing for BAD_URL. url must be non-null because it is
        // split at once. newTask and noBrowse are unboxed wherever a branch tests them, so null
        // there throws NullPointerException.
        BaseFragment fragment = null;
        // A local copy, so the short-link check below can replace the id without changing urlBean
        // itself.
        URLBean.URLList urlId = urlBean.getUrlId();
        Bundle args = new Bundle();
        HashMap queries = new HashMap();
        // query stays empty when the URL has no '?', and several cases test query.length() before
        // parsing it again.
        String query = "";
        //パラメータ引数抽出
        String[] tmp = url.split("#");
        // The '#' fragment is cut off first, and only the text between the first and second '?' is
        // kept; for path?a=1&b=2#top, query becomes a=1&b=2.
        String[] tmp2 = tmp[0].split("\\?");
        if (tmp2.length > 1) {
            query = tmp2[1];
            if (query.length() > 0) {
                queries = URLUtils.getQuery(query);
                // gainfo holds an analytics triple separated by colons; for gainfo=a:b:c the three
                // parts are sent before any navigation, and any parts after the third are ignored.
                // An empty part, as in a::c (split gives a, empty, c), suppresses the send.
                if (queries.containsKey("gainfo")) {
                    String gainfo = queries.get("gainfo").toString();
                    String[] infoArry = gainfo.split(":");
                    if (infoArry.length >= 3) {
                        if (StringUtils.isNotEmpty(infoArry[0])
                            && StringUtils.isNotEmpty(infoArry[1])
                            && StringUtils.isNotEmpty(infoArry[2])) {
                            AnalyticsUtils
                                .sendAction(context, infoArry[0], infoArry[1], infoArry[2], null);
                        }
                    }
                }
            }
        }

        // ミンカラに飛ばない場合は画面遷移させない
        if (url.startsWith("http://cvw.jp/")) {
            // No case handles NOT_MOVE, so it reaches default. Neither domain pattern matches this
            // host, which leaves fragment null and sends the URL to the external viewer.
            urlId = URLBean.URLList.NOT_MOVE;
        }

        // A null id skips the switch entirely and also ends in the external viewer.
        if (urlId != null) {
            switch (urlId) {
                case GROUP:
                    //グループトップ・グループ一覧
                    args.putSerializable("KEY_URL_BEAN", urlBean);
                    // A group id takes priority and opens the detail screen. With neither a group
                    // id nor a user id the global group list opens, and with only a user id that
                    // user's group list opens.
                    if (StringUtils.isNotEmpty(urlBean.getGroupId())) {
                        fragment = DetailNewFragment.create();
                    } else if (StringUtils.isEmpty(urlBean.getUserId())) {
                        fragment = new TopGroupListFragment();
                    } else {
                        fragment = new GroupListFragment();
                    }
                    fragment.setArguments(args);
                    break;
                case GROUP_BBS:
                    //グループ掲示板
                    fragment = new GroupBBSFragment();
                    args.putSerializable("KEY_URL_BEAN", urlBean);
                    fragment.setArguments(args);
                    break;
                case GROUP_TALK:
                    //グループトーク
                    args.putSerializable("KEY_URL_BEAN", urlBean);
                    fragment = new GroupTalkFragment();
                    fragment.setArguments(args);
                    break;
                case GROUP_MEMBER_LIST:
                    args.putSerializable("KEY_URL_BEAN", urlBean);
                    fragment = new GroupMemberListFragment();
                    fragment.setArguments(args);
                    break;
                case GROUP_LIST:
                    args.putSerializable("KEY_URL_BEAN", urlBean);
                    // Unlike GROUP, this case always uses the top group list even when the bean
                    // has a user id; it also passes the bean's UserPostListParamBean, as the
                    // ranking and user-post lists do.
                    args.putSerializable("KEY_USER_POST_LIST_PARAM_BEAN",
                        urlBean.getUserPostListParamBean());
                    fragment = new TopGroupListFragment();
                    fragment.setArguments(args);
                    break;
                case COMMENT_MANAGE_RECEIVE:
                    //マイページコメント管理
                    fragment = new CommentManagementFragment();
                    // setArguments is not called here; the shared tail after the switch attaches
                    // args, so KEY_URL_BEAN still reaches the fragment.
                    args.putSerializable("KEY_URL_BEAN", urlBean);
                    break;
                case STREAM:
                    //マイページ
                    fragment = new StreamTabFragment();
                    // The cast assumes the navigator stored a UrlStreamBean for STREAM; another
                    // bean type would throw ClassCastException. A cmd equal to one of the three
                    // tab labels stores that tab's getValue, and any other cmd leaves
                    // KEY_STREAM_STATE unset.
                    UrlStreamBean bean = (UrlStreamBean) urlBean.getUrlGeneralBean();
                    if (bean != null && bean.getCmd() != null) {
                        if (MyPageTabContentsType.FOLLOW.getLabel().equals(bean.getCmd())) {
                            args.putInt("KEY_STREAM_STATE",
                                MyPageTabContentsType.FOLLOW.getValue());
                        } else if (MyPageTabContentsType.MUTUAL.getLabel().equals(bean.getCmd())) {
                            args.putInt("KEY_STREAM_STATE",
                                MyPageTabContentsType.MUTUAL.getValue());
                        } else if (MyPageTabContentsType.CAR.getLabel().equals(bean.getCmd())) {
                            args.putInt("KEY_STREAM_STATE",
                                MyPageTabContentsType.CAR.getValue());
                        }
                    }
                    fragment.setArguments(args);
                    break;
                case ALBUM_EDIT:
                    // 写真アルバム編集
                    fragment = new AlbumPostFragment();
                    // setQueryToBundle fills args in place, so ignoring its return value loses
                    // nothing. It maps keys such as title, body, tag and cal onto the post-screen
                    // Bundle keys.
                    if (query.length() > 0) {
                        URLUtils.setQueryToBundle(args, query);
                    }
                    try {
                        // galabel is read again through android.net.Uri, which returns the decoded
                        // value of its first occurrence. The catch only logs, so a failure just
                        // leaves KEY_GA_LABEL out; the blog, fuel and photo cases repeat the same
                        // loop.
                        Uri parseUri = Uri.parse(url);
                        for (String key : parseUri.getQueryParameterNames()) {
                            if (key.equals("galabel")) {
                                args.putString("KEY_GA_LABEL", parseUri.getQueryParameter(key));
                            }
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    args.putSerializable("KEY_URL_BEAN", urlBean);
                    fragment.setArguments(args);
                    break;
                case BAD_URL:
                    //プロフを取れない場合は何もしない
                    return true;
                // Profile and car-profile links go straight to GarageActivity. The car variant
                // also passes the beloved car id and the URL's fragment part, and both variants
                // pass newTask through.
                case PROFILE:
                    //プロフィール
                    GarageActivity.Companion.startGarageActivity(context, urlBean.getUserId(), null,
                        newTask);
                    return true;
                case CAR_PROFILE_DETAIL:
                    //愛車プロフ詳細
                    GarageActivity
                        .Companion
                        .startGarageActivity(context, urlBean.getUserId(),
                            urlBean.getBelovedCarId(),
                            newTask, urlBean.getFragment());
                    return true;
                // All three mailbox URLs use one fragment with no arguments of their own. The
                // shared tail still adds KEY_URL, which is the only value in args that tells them
                // apart here.
                case MSG_RECEIVE_LIST:
                case MSG_SEND_LIST:
                case MSG_DUST_LIST:
                    //メッセージ一覧
                    fragment = new MessageListFragment();
                    break;
                case MSG_DRAFT_LIST:
                    //マイページ - ドラフト
                    fragment = new DraftListFragment();
                    break;
                // These cases fall through into one branch, including HISTORY and MSG_DETAIL, so
                // every kind of content detail opens DetailNewFragment with only the bean to
                // distinguish it.
                case SUMMARY_DETAIL:
                case BLOG_DETAIL:
                    //みんから日記 - 詳細
                case PHOTO_DETAIL:
                    //写真詳細
                case SPOT_DETAIL:
                    //スポット詳細
                case NANISITERU_DETAIL:
                    //なにしてる詳細
                case FUEL_DETAIL:
                    //給油日記詳細
                case HISTORY:
                case MSG_DETAIL:
                    //メッセージボード投稿詳細
                case ALBUM_DETAIL:
                    //みんからアルバム詳細
                    args.putSerializable("KEY_URL_BEAN", urlBean);
                    fragment = DetailNewFragment.create();
                    fragment.setArguments(args);
                    break;
                case NOTE_DETAIL:
                    //ノート詳細
                    if (newTask) {
                        NoteDetailActivity.Companion.startActivityNewTask(context,
                            Integer.parseInt(urlBean.getContentsId()),
                            Integer.parseInt(urlBean.getBelovedCarId()),
                            Integer.parseInt(urlBean.getUserId()), urlBean.getFragment());
                    } else {
                        NoteDetailActivity.Companion.startActivity(context,
                            Integer.parseInt(urlBean.getContentsId()),
                            Integer.parseInt(urlBean.getBelovedCarId()),
                            Integer.parseInt(urlBean.getUserId()), urlBean.getFragment());
                    }
                    return true;
                case PARTS_DETAIL:
                    //パーツ詳細
                    if (newTask) {
                        PartsDetailActivity.Companion.startActivityNewTask(context,
                            Integer.parseInt(urlBean.getContentsId()),
                            Integer.parseInt(urlBean.getUserId()),
                            Integer.parseInt(urlBean.getBelovedCarId()), urlBean.getFragment());
                    } else {
                        PartsDetailActivity.Companion.startActivity(context,
                            Integer.parseInt(urlBean.getContentsId()),
                            Integer.parseInt(urlBean.getUserId()),
                            Integer.parseInt(urlBean.getBelovedCarId()), urlBean.getFragment());
                    }
                    return true;
                case IMAGE:
                    //画像表示
                case CARVIEW_IMAGE:
                    //カービューニュース画像
                    fragment = new ImageDetailFragment();
                    // The image fragment gets the bean's open URL under KEY_IMAGE_URL; the tail
                    // still adds the navigation URL under KEY_URL.
                    args.putString("KEY_IMAGE_URL", urlBean.getOpenURL());
                    fragment.setArguments(args);
                    break;
                case CARVIEW_ARTICLE:
                    //カービュー記事
                    if (url.startsWith("https://www.garlalio.co.jp/link")) {
                        return false;
                    }
                    if (noBrowse) {
                        return false;
                    }
                    fragment = new CarviewDetailFragment();
                    args.putString("KEY_URL", url);
                    fragment.setArguments(args);
                    break;
                case CAR_TOP_RANKING:
                    //車種ページ トップランキング
                    fragment = new CarModelFragment();
                    // The skip flag is set before parsing, so it reaches the fragment even when
                    // the parsing below fails.
                    args.putBoolean("KEY_IS_CAR_SELECT_SKIP", true);
                    try {
                        URI uri = new URI(url);
                        // Only paths ending in cartop/ranking/ get the request code and the model
                        // arguments; any other path still opens CarModelFragment with just the
                        // skip flag. setUrlId stores the same id the switch already matched.
                        if (uri.getPath().endsWith("cartop/ranking/")) {
                            urlBean.setUrlId(URLBean.URLList.CAR_TOP_RANKING);
                            args.putInt("KeyRequestCode", IntentConst.REQUEST_CODE_MDEL_PV_RANKING);
                            Uri parseUri = Uri.parse(url);
                            for (String key : parseUri.getQueryParameterNames()) {
                                String value = parseUri.getQueryParameter(key);
                                // For ?modelid=12&modelname=X the loop stores KEY_CID 12 and
                                // KEY_CAR_MAKER_MODEL X. A non-numeric modelid or modelcodeid
                                // throws inside the loop, so keys already handled stay in args and
                                // the remaining ones are skipped.
                                if (key.equals("modelid")) {
                                    // モデルID
                                    int cId = Integer.parseInt(value);
                                    args.putInt("KEY_CID", cId);
                                }
                                if (key.equals("modelname")) {
                                    // 車メーカー/車種名
                                    args.putString("KEY_CAR_MAKER_MODEL", value);
                                }
                                if (key.equals("modelcodeid")) {
                                    // モデルコードID
                                    int modelcodeid = Integer.parseInt(value);
                                    args.putInt(
                                        "KEY_CAR_MODELCODE_ID", modelcodeid);
                                }
                                if (key.equals("modelcodename")) {
                                    // 車名/型式
                                    args.putString("KEY_CAR_MODELCODE", value);
                                }
                            }
                        }
                    } catch (NullPointerException | NumberFormatException
                        | URISyntaxException e) {
                        e.printStackTrace();
                    }
                    fragment.setArguments(args);
                    break;
                case CAR_TOP_CAR_REVIEW:
                    //車種ページmodel用 オーナーズレビュー
                    fragment = new CarModelFragment();
                    // Parsing here matches the ranking case line for line, except for the
                    // cartop/carreview/ path test and the car-review request code; keep both
                    // blocks in step when changing key handling.
                    args.putBoolean("KEY_IS_CAR_SELECT_SKIP", true);
                    try {
                        URI uri = new URI(url);
                        if (uri.getPath().endsWith("cartop/carreview/")) {
                            urlBean.setUrlId(URLBean.URLList.CAR_TOP_CAR_REVIEW);
                            args.putInt("KeyRequestCode", IntentConst.REQUEST_CODE_MODEL_CAR_REVIEW);
                            Uri parseUri = Uri.parse(url);
                            for (String key : parseUri.getQueryParameterNames()) {
                                String value = parseUri.getQueryParameter(key);
                                if (key.equals("modelid")) {
                                    // モデルID
                                    int cId = Integer.parseInt(value);
                                    args.putInt("KEY_CID", cId);
                                }
                                if (key.equals("modelname")) {
                                    // 車メーカー/車種名
                                    args.putString("KEY_CAR_MAKER_MODEL", value);
                                }
                                if (key.equals("modelcodeid")) {
                                    // モデルコードID
                                    int modelcodeid = Integer.parseInt(value);
                                    args.putInt(
                                        "KEY_CAR_MODELCODE_ID", modelcodeid);
                                }
                                if (key.equals("modelcodename")) {
                                    // 車名/型式
                                    args.putString("KEY_CAR_MODELCODE", value);
                                }
                            }
                        }
                    } catch (NullPointerException | NumberFormatException
                        | URISyntaxException e) {
                        e.printStackTrace();
                    }
                    fragment.setArguments(args);
                    break;
                case OWNERS_REVIEW:
                    //オーナーズレビュー詳細
                    if (newTask) {
                        CarReviewDetailActivity.Companion.startActivityNewTask(
                            context,
                            Integer.parseInt(urlBean.getContentsId()));
                    } else {
                        CarReviewDetailActivity.Companion.startActivity(
                            context,
                            Integer.parseInt(urlBean.getContentsId()));
                    }
                    return true;
                case ALBUM_PHOTO_LIST:
                    //マイページ「みんからアルバム」
                    fragment = new AlbumPhotoListFragment();
                    args.putSerializable("KEY_URL_BEAN", urlBean);
                    fragment.setArguments(args);
                    break;
                case ALBUM_NEW:
                    //写真アルバム新規投稿
                    if (query.length() > 0) {
                        // Unlike the edit case, this adds neither the bean nor galabel. args is
                        // reassigned to the Bundle that setQueryToBundle returns, which is the
                        // same object.
                        args = URLUtils.setQueryToBundle(args, query);
                    }
                    fragment = new AlbumPostFragment();
                    fragment.setArguments(args);
                    break;
                case BLOG_NEW:
                case BLOG_EDIT:
                    //ミンカラ日記 投稿・編集
                    fragment = new BlogPostFragment();
                    if (query.length() > 0) {
                        args = URLUtils.setQueryToBundle(args, query);
                    }
                    try {
                        Uri parseUri = Uri.parse(url);
                        for (String key : parseUri.getQueryParameterNames()) {
                            if (key.equals("galabel")) {
                                args.putString("KEY_GA_LABEL", parseUri.getQueryParameter(key));
                            }
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    args.putSerializable("KEY_URL_BEAN", urlBean);
                    // d20130128 のような日付部分があれば投稿日に設定する
                    String[] splitUrl = url.split("/");
                    // For a URL ending /d20130128/new, split yields ..., d20130128, new, so the
                    // date is the second-to-last element. When the URL ends /d20130128/, split
                    // drops the trailing empty string and puts the date last, so it is not picked
                    // up.
                    if (splitUrl.length >= 2
                        && splitUrl[splitUrl.length - 2].startsWith("d")) {
                        try {
                            // replace removes every 'd', not only the leading one. d20130128
                            // becomes 20130128, which is parsed as yyyyMMdd and formatted as
                            // 2013/01/28. A segment such as draft becomes raft, fails to parse,
                            // and the ParseException is only logged.
                            String tmpStr = splitUrl[splitUrl.length - 2].replace("d",
                                "");
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                            Date dt = sdf.parse(tmpStr);
                            sdf.applyPattern("yyyy/MM/dd");
                            args.putString(
                                "KEY_POST_DATE",
                                sdf.format(dt).toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    fragment.setArguments(args);
                    break;
                case BLOG_PUBLIST_LIST:
                    //みんから日記一覧
                    fragment = new PublishUsersListFragment();
                    args.putSerializable("KEY_URL_BEAN", urlBean);
                    fragment.setArguments(args);
                    break;
                case FUEL_EDIT:
                    //給油日記投稿
                    fragment = new FuelPostFragment();
                    // The bean is added before the galabel loop here and after it in PHOTO_EDIT;
                    // the order has no effect because the keys differ.
                    args.putSerializable("KEY_URL_BEAN", urlBean);
                    try {
                        Uri parseUri = Uri.parse(url);
                        for (String key : parseUri.getQueryParameterNames()) {
                            if (key.equals("galabel")) {
                                args.putString("KEY_GA_LABEL", parseUri.getQueryParameter(key));
                            }
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    fragment.setArguments(args);
                    break;
                case PHOTO_EDIT:
                    //写真ギャラリー投稿
                    fragment = new PhotoGalleryPostFragment();
                    try {
                        Uri parseUri = Uri.parse(url);
                        for (String key : parseUri.getQueryParameterNames()) {
                            if (key.equals("galabel")) {
                                args.putString("KEY_GA_LABEL", parseUri.getQueryParameter(key));
                            }
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    args.putSerializable("KEY_URL_BEAN", urlBean);
                    fragment.setArguments(args);
                    break;
                case NANISITERU_NEW:
                    //なにしてる
                    fragment = new WhatDoingFragment();
                    //クエリ解析 文字列を設定する
                    if (query.length() > 0) {
                        // The query is parsed again here. For ?ti=Hello&url=x the default text is
                        // Hello, a CRLF, then x; with only url it is the bare url, and with
                        // neither key an empty string is still stored.
                        queries = URLUtils.getQuery(query);
                        String defaultText = "";
                        if (queries.containsKey("ti")) {
                            defaultText = queries.get("ti") + "\r\n";
                        }
                        if (queries.containsKey("url")) {
                            defaultText += queries.get("url");
                        }
                        args.putString("KEY_DEFAULT_TEXT", defaultText);
                    }
                    fragment.setArguments(args);
                    break;
                case NANISITERU_COMMENT:
                    //なにしてるコメント
                    fragment = new WhatDoingFragment();
                    // This uses the same fragment as NANISITERU_NEW but carries the navigator's
                    // comment-post bean instead of default text.
                    args.putSerializable("KEY_NANISITERU_COMMENT_POST_BEAN",
                        urlBean.getNanisiteruCommentPostBean());
                    fragment.setArguments(args);
                    break;
                case CARVIEW_NEWS:
                    //みんからトップ/カービューニュース
                    fragment = new CarviewFragment();
                    args.putSerializable("KEY_URL_BEAN", urlBean);
                    fragment.setArguments(args);
                    break;
                case NEW_BLOG_LIST:
                    //みんから日記新着記事一覧
                    args.putSerializable("KEY_URL_BEAN", urlBean);
                    args.putSerializable("KEY_USER_POST_LIST_PARAM_BEAN",
                        urlBean.getUserPostListParamBean());
                    fragment = new TopBlogListFragment();
                    fragment.setArguments(args);
                    break;
                case CLIP:
                    //クリップ一覧
                    fragment = new ClipListFragment();
                    // Only the user id is passed, not the whole bean.
                    args.putString("KEY_USER_ID", urlBean.getUserId());
                    fragment.setArguments(args);
                    break;
                case PV_RANKING:
                    //PVランキング一覧
                    args.putSerializable("KEY_URL_BEAN", urlBean);
                    args.putSerializable("KEY_USER_POST_LIST_PARAM_BEAN",
                        urlBean.getUserPostListParamBean());
                    fragment = new TopPVRankingListFragment();
                    fragment.setArguments(args);
                    break;
                case LIKE_RANKING:
                    //いいねランキング一覧
                    args.putSerializable("KEY_URL_BEAN", urlBean);
                    args.putSerializable("KEY_USER_POST_LIST_PARAM_BEAN",
                        urlBean.getUserPostListParamBean());
                    fragment = new TopLikeListFragment();
                    fragment.setArguments(args);
                    break;
                case CAR_HISTORY:
                    //他ユーザの愛車一覧
                    fragment = new BelovedCarListFragment();
                    args.putSerializable("KEY_URL_BEAN", urlBean);
                    args.putInt("KEY_TO_BELOVED_CAR_LIST", IntentConst.TO_CAR_PROFILE);
                    fragment.setArguments(args);
                    break;
                case USER:
                    //ユーザー投稿一覧
                    args.putSerializable("KEY_URL_BEAN", urlBean);
                    args.putSerializable("KEY_USER_POST_LIST_PARAM_BEAN",
                        urlBean.getUserPostListParamBean());
                    fragment = new UserPostListFragment();
                    fragment.setArguments(args);
                    break;
                case ENTRY_FINISHED:
                case BLOG_THANKS:
                    // WebViewから結果が返ってきた場合.
                    RxBus.post(new WebViewFinishPostEvent(url, urlBean));
                    return false;
                case OWNERS_REVIEW_NEW:
                    // オーナーズレビュー投稿
                    String ucid = null;
                    String galabel = null;
                    try {
                        Uri parseUri = Uri.parse(url);
                        for (String key : parseUri.getQueryParameterNames()) {
                            if (key.equals("ucid")) {
                                ucid = parseUri.getQueryParameter(key);
                            } else if (key.equals("galabel")) {
                                galabel = parseUri.getQueryParameter(key);
                            }
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    // オーナーズレビュー投稿アクティビティ起動.
                    CarReviewPostActivity.Companion.startActivityWithGaLabelNewTask(context,
                        ucid, galabel);
                    return true;
                case RECOMMEND_USER:
                    //推薦ユーザ
                    RecommendUserListActivity.Companion.startActivityNewTask(context);
                    return true;
                case FOLLOW:
                    // フォロー一覧
                    Intent followIntent = new Intent(context, FollowListActivity.class);
                    followIntent.putExtra("KEY_USER_ID",
                        urlBean.getUserId());
                    if (newTask) {
                        followIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(followIntent);
                    return true;
                case FOLLOWER:
                    // フォロワー一覧
                    Intent followerIntent = new Intent(context, FollowerListActivity.class);
                    followerIntent.putExtra("KEY_USER_ID",
                        urlBean.getUserId());
                    if (newTask) {
                        followerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(followerIntent);
                    return true;
                case FOLLOW_REQUEST_LIST:
                    // フォローリクエスト一覧
                    Intent followRequestIntent = new Intent(context, RequestListActivity.class);
                    followRequestIntent.putExtra("KEY_USER_ID",
                        urlBean.getUserId());
                    if (newTask) {
                        followRequestIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(followRequestIntent);
                    return true;
                case LIKE_LIST:
                    // いいねリスト
                    Intent likeListIntent = new Intent(context, LikeListActivity.class);
                    // The contents id and type go under key names defined by LikeListActivity
                    // itself rather than literal strings.
                    likeListIntent.putExtra(LikeListActivity.Companion.getKEY_CONTENT_ID(),
                        urlBean.getContentsId());
                    likeListIntent.putExtra(LikeListActivity.Companion.getKEY_CONTENT_TYPE(),
                        urlBean.getContentsType());
                    if (newTask) {
                        likeListIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(likeListIntent);
                    return true;
                case TAG:
                    // tag
                    TagSearchActivity
                        .Companion
                        .startActivityNewTask(context,
                            urlBean.getKeyword());
                    return true;
                case NOTE_NEW:
                    // ノート・パーツ投稿画面起動
                    UpgradeNotePostBean upgradeNotePostBean = new UpgradeNotePostBean();
                    // The cast assumes the navigator attached a NotePostUrlBean; a null bean fails
                    // at the first getter. The single text becomes a one-element array, so the
                    // post bean carries exactly one comment entry, possibly null.
                    NotePostUrlBean notePostUrlBean = (NotePostUrlBean) urlBean
                            .getUrlGeneralBean();
                    upgradeNotePostBean.setCategoryId(notePostUrlBean.getCategoryId());
                    upgradeNotePostBean.setTitle(notePostUrlBean.getTitle());
                    upgradeNotePostBean.setTag(notePostUrlBean.getTag());
                    String[] commentArray = { notePostUrlBean.getText() };
                    upgradeNotePostBean.setCommentArray(commentArray);

                    // ノート/パーツ投稿画面Activity起動
                    NotePostActivity.NotePostActivityIntent.createIntent(context)
                            .setFlagActivityNewTask()
                            .setGAEventTag(notePostUrlBean.getGaLabel())
                            .setUpgradeNotePostBean(upgradeNotePostBean)
                            .startActivity();
                    return true;
                // Both Q&A cases start the register screen and return true when the user is not
                // logged in, so the editor is not opened. The answer case replaces a null contents
                // id with an empty string, while the question case passes getContentsId unchanged
                // to setQaUnitId.
                case QA_ANSWER_NEW:
                    // Q&A回答投稿 //

                    // ログインをしてなかった場合ログイン画面に
                    if (!PrefUtils.isLogin(context)) {
                        Toast.makeText(
                                context.getApplicationContext(),
                                R.string.need_login_toast_text,
                                Toast.LENGTH_LONG
                        ).show();
                        App.instance.startNewRegisterActivity();
                        return true;
                    }

                    // Q&A回答投稿画面Activity起動
                    EditQaAnswerActivity.EditQaAnswerActivityIntent
                            .createIntent(context, urlBean.getContentsId() != null ? urlBean.getContentsId() : "")
                            .setFlagActivityNewTask()
                            .startActivity();
                    return true;
                case QA_QUESTION:
                    // Q&A質問投稿 //

                    // ログインをしてなかった場合ログイン画面に
                    if (!PrefUtils.isLogin(context)) {
                        Toast.makeText(
                                context.getApplicationContext(),
                                R.string.need_login_toast_text,
                                Toast.LENGTH_LONG
                        ).show();
                        App.instance.startNewRegisterActivity();
                        return true;
                    }

                    // Q&A質問投稿画面Activity起動
                    EditQaQuestionActivity.EditQaQuestionActivityIntent
                            .createIntent(context)
                            .setFlagActivityNewTask()
                            .setQaUnitId(urlBean.getContentsId())
                            .startActivity();
                    return true;
                case YID_SOCIAL_LOGIN_FINISHED:
                    // WebViewから結果が返ってきた場合.
                    RxBus.post(new WebViewFinishPostEvent(url, urlBean));
                    // The general finish event is posted first and then the login-specific one,
                    // both with the same URL and bean, so subscribers to the general event also
                    // see login completions.
                    RxBus.post(new YidApproveFinishedEvent(url, urlBean));
                    return false;
                case LAP_TIME_POST:
                    // ラップタイム投稿画面
                    LapTimeActivity.LapTimeActivityIntent
                            .createIntent(context)
                            .setFlagActivityNewTask()
                            .startActivity();
                    return true;
                // Editing differs from posting only in setLapTimeId, which takes the contents id.
                case LAP_TIME_EDIT:
                    // ラップタイム編集画面
                    LapTimeActivity.LapTimeActivityIntent
                            .createIntent(context)
                            .setFlagActivityNewTask()
                            .setLapTimeId(urlBean.getContentsId())
                            .startActivity();
                    return true;
                default:
                    //それ以外: ミンカラ・メンバーズドメインならアプリ内ブラウザで開く
                    if (checkMinkaraDomain(url) || checkMembersDomain(url)) {
                        // noBrowse returns false before the in-app browser opens. URLs outside
                        // both domains break out of the switch and reach the external viewer
                        // below.
                        if (noBrowse) {
                            return false;
                        }
                        Intent browserIntent = new Intent(context, BrowserActivity.class);
                        browserIntent.putExtra("KEY_URL_STRING", url);
                        if (newTask) {
                            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(browserIntent);

                        return true;
                    }
                    break;
            }
        }

        if (fragment == null) {
            //Fragmentが選択されてないなら外部ブラウザを開く
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // setFlags replaces any flags with NEW_TASK regardless of newTask. If no installed app
            // handles the URL, startActivity throws ActivityNotFoundException, which is not caught
            // here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;

        } else {
            // KEY_URL is added last and setArguments is called again, so every fragment path,
            // including those that never called setArguments, receives the complete Bundle.
            // newTask is not passed on this path; only requestCode travels in the
            // FragmentToActivityModel.
            args.putString("KEY_URL", url);
            fragment.setArguments(args);

            FragmentToActivityModel fragmentToActivityModel =
                new FragmentToActivityModel(fragment, requestCode, null, false);
            App.instance.startActivity(context, fragmentToActivityModel);

            return true;
        }
    }


    private static String getRegexpMinkaraDomain() {
        // Non-live builds accept a host of minkara plus an optional hyphen and letters or digits,
        // a dot, one of the two listed domains and an optional :port. The host must then be
        // followed by '/', '?', '#' or the end of the string, so a bare host with nothing after it
        // also matches.
        if (!SystemState.isLive) {
            return "^https?://minkara(-?[a-z0-9]*)?\\.(carview\\.work|carview\\.co\\.jp)(:\\d+)?([/?#]|$)";
        }
        // Live builds escape the dots and hyphens in DOMAIN_WEB_LIVE so they match literally, and
        // also accept a minkara dev-host form with an optional /minkara path. This pattern
        // requires a '/' right after the host, so a bare host does not match, unlike the non-live
        // pattern.
        return "^(http|https)://(" + URLConst.DOMAIN_WEB_LIVE.replace(".", "\\.")
                .replace("-", "\\-") + "|minkara[^/?#@]*dev\\.carview(/minkara)?)/";
    }

    /**
     * ミンカラのドメインかチェック.
     *
     * @param url URL
     * @return なれば true
     */
    public static boolean checkMinkaraDomain(String url) {
        // The pattern is compiled on each call. Because it starts with ^, find() only has to match
        // a prefix of the URL, and the rest of the URL is not checked.
        Pattern pattern = Pattern.compile(getRegexpMinkaraDomain());
        Matcher match = pattern.matcher(url);
        return match.find();
    }

    private static String getRegexpMembersDomain() {
        // Accepts http or https, a host of id plus an optional hyphen and letters or digits on
        // either of the two listed domains, an optional port, then '/', '?', '#' or the end of the
        // string. SystemState is not read, so live and non-live builds share this pattern.
        return "^https?://id(-?[a-z0-9]*)?\\.(dev\\.carview|carview\\.co\\.jp)(:\\d+)?([/?#]|$)";
    }

    /**
     * ミンカライドドメインかチェック.
     *
     * @param url URL
     * @return なれば true
     */
    public static boolean checkMembersDomain(String url) {
        // This uses the same prefix-only find() as checkMinkaraDomain.
        Pattern pattern = Pattern.compile(getRegexpMembersDomain());
        Matcher match = pattern.matcher(url);
        return match.find();
    }

    /**
     * gpp用urlチェック。
     *
     * @param url 元URL
     * @return 補正後URL
     */
    public static String getFullUrl(String url) {
        // Expands a relative short path into a full page URL under SystemState.URL_HOME. Anything
        // unrecognised stays NOT_MOVE, and the input is returned unchanged.
        URLBean.URLList type = URLBean.URLList.NOT_MOVE;
        String userId = "";
        String carId = "";
        String contentId = "";

        // The path must not begin with '/', because uriParts[0] is compared with the prefix
        // letter. For b/123/456, userId is 123 and carId is 456, giving URL_HOME +
        // userid/123/blog/456/; a b path with fewer than three parts is returned as is.
        String[] uriParts = url.split("/");
        if (uriParts[0].equals("b")) {
            if (uriParts.length >= 3) {
                userId = uriParts[1];
                carId = uriParts[2];
                type = URLBean.URLList.BLOG_DETAIL;
            }
        } else if (uriParts[0].equals("m")) {
            if (uriParts.length >= 2) {
                // replace removes every 'u', so u123 becomes 123. The user id is taken even when
                // no later part sets a type, and in that case the input is still returned
                // unchanged.
                userId = uriParts[1].replace("u", "");
            }
            if (uriParts.length >= 3) {
                carId = uriParts[2];
                // c45 becomes 45 and marks a car profile, and my marks the user's page; any other
                // third part leaves the type at NOT_MOVE.
                if (carId.startsWith("c")) {
                    carId = carId.replace("c", "");
                    type = URLBean.URLList.CAR_PROFILE_DETAIL;
                } else if (carId.equals("my")) {
                    type = URLBean.URLList.MyPage;
                }
            }
            // A fourth part overrides the type set from the car part. For m/u1/c2/p3 the type
            // becomes PARTS_DETAIL with contentId 3, and the result is URL_HOME +
            // userid/1/car/2/3/parts.aspx. If the third part was my, carId stays my, so m/u1/my/n5
            // builds a note URL whose car segment is my.
            if (uriParts.length >= 4) {
                contentId = uriParts[3];
                if (contentId.startsWith("p")) {
                    type = URLBean.URLList.PARTS_DETAIL;
                    contentId = contentId.replace("p", "");
                } else if (contentId.startsWith("n")) {
                    type = URLBean.URLList.NOTE_DETAIL;
                    contentId = contentId.replace("n", "");
                } else if (contentId.startsWith("g")) {
                    type = URLBean.URLList.PHOTO_DETAIL;
                    contentId = contentId.replace("g", "");
                }
            }
        }

        // mUrl is built for every input but is used only by the recognised types.
        String mUrl = SystemState.URL_HOME + "userid/" + userId;
        switch (type) {
            case CAR_PROFILE_DETAIL:
                url = mUrl + "/car/" + carId
                        + "/profile.aspx";
                break;
            case NOTE_DETAIL:
                url = mUrl + "/car/" + carId
                        + "/" + contentId + "/note.aspx";
                break;
            case PARTS_DETAIL:
                url = mUrl + "/car/" + carId
                        + "/" + contentId + "/parts.aspx";
                break;
            case PHOTO_DETAIL:
                url = mUrl + "/car/" + carId
                        + "/" + contentId + "/photo.aspx";
                break;
            case BLOG_DETAIL:
                url = mUrl + "/blog/" + carId + "/";
                break;
            case MyPage:
                url = mUrl + "/my/";
                break;
            default:
                break;
        }
        return url;
    }

    /**
     * queryの文字列から引数のマップを作成する.
     *
     * @param query クエリ文字列
     * @return キーと値のマップ
     */
    public static HashMap getQuery(String query) {
        // Splits on '&' and then '=', decodes both sides as UTF-8 (URLDecoder turns '+' into a
        // space), then applies repelaceDecodeUrl. A pair with an empty value or no '=', such as a=
        // or flag, is dropped. For x=a=b only the text before the second '=' is kept, so x maps to
        // a, and for duplicate keys the last value wins.
        HashMap params = new HashMap();
        String[] quaryParams = query.split("\\&");
        for (String row : quaryParams) {
            String[] detail = row.split("=");
            if (detail != null) {
                try {
                    if (detail.length >= 2) {
                        params.put(repelaceDecodeUrl(URLDecoder.decode(detail[0], "UTF-8")),
                            repelaceDecodeUrl(URLDecoder.decode(detail[1], "UTF-8")));
                    }
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
        return params;
    }

    /**
     * URLエンコードされた"%2e"は"."に、"%27"は"'"に"%22"は"""に変換.
     */
    private static String repelaceDecodeUrl(String user) {
        // Runs after URLDecoder.decode, so it only affects double-encoded text: %252e decodes once
        // to %2e and becomes '.' here. Only the lowercase %2e is matched, and %2E is left as it
        // is.
        user = user.replace("%2e", ".");
        user = user.replace("%27", "\'");
        user = user.replace("%22", "\"");
        return user;
    }

    /**
     * 取得したqueryの中身を変換して、Bundleに詰めて返す.
     *
     * @param bundle bundle配列
     * @param query  URLのparam部分
     * @return Bundle bundle配列
     */
    public static Bundle setQueryToBundle(Bundle bundle, String query) {
        // Mutates and returns the same Bundle, and keys absent from the query leave existing
        // entries untouched. The casts rely on getQuery storing only Strings.
        HashMap queries = URLUtils.getQuery(query);

        if (queries.containsKey("cal")) {
            bundle.putString("KEY_CALENDAR_ID", (String) queries.get("cal"));
        }
        if (queries.containsKey("title")) {
            bundle.putString("KEY_DEFAULT_TITLE", (String) queries.get("title"));
        }
        if (queries.containsKey("body")) {
            String body = (String) queries.get("body");
            bundle.putString("KEY_DEFAULT_TEXT", body);
        }
        if (queries.containsKey("tag")) {
            bundle.putString("KEY_POST_TAG", (String) queries.get("tag"));
        }
        if (queries.containsKey("tb")) {
            bundle.putString("KEY_TRACKBACK_URL", (String) queries.get("tb"));
        }
        if (queries.containsKey("theme")) {
            // A non-numeric theme throws NumberFormatException, which is not caught here or in
            // doNextPageAction.
            bundle.putInt("KEY_THEME",
                Integer.parseInt(queries.get("theme").toString()));
        }
        if (queries.containsKey("url")) {
            bundle.putString("KEY_UPGRADE_REL_URL", (String) queries.get("url"));
        }
        return bundle;
    }

    /**
     * AdMobContents mappingタグ用.
     */
    public static String getAdMobContentsMappingUrl(String userId, String carId,
            String contentsId, URLBean.URLList type) {
        // Falls back to the fixed keyword string whenever an id is missing or the type is neither
        // parts nor note.
        return createContentUrl(userId, carId, contentsId, type,
            "site:minkara.garlalio.co.jp 車 自動車");
    }

    /**
     * Amazonスマート広告でのコンテンツURL取得
     */
    public static String getAmazonContentsMappingUrl(String userId, String carId,
            String contentsId, URLBean.URLList type) {
        // Builds the same content URL as the method above, but falls back to the site's smart top
        // page instead of keywords.
        return createContentUrl(userId, carId, contentsId, type, "https://minkara.garlalio.co.jp/smart/");
    }

    private static String createContentUrl(String userId, String carId, String contentId,
            URLBean.URLList type, String defaultUrl) {
        // All three ids must be non-null and non-empty. For user 1, car 2, content 3 and
        // PARTS_DETAIL the result is URL_HOME + smart/userid/1/car/2/3/parts.aspx; every type
        // other than parts or note returns defaultUrl even when all ids are present.
        if (userId == null || carId == null || contentId == null || userId.isEmpty()
                || carId.isEmpty() || contentId.isEmpty()) {
            return defaultUrl;
        }
        if (type == URLBean.URLList.PARTS_DETAIL) {
            return SystemState.URL_HOME + "smart/userid/" + userId + "/car/" + carId + "/"
                    + contentId + "/parts.aspx";
        } else if (type == URLBean.URLList.NOTE_DETAIL) {
            return SystemState.URL_HOME + "smart/userid/" + userId + "/car/" + carId + "/"
                    + contentId + "/note.aspx";
        }
        return defaultUrl;
    }
}
