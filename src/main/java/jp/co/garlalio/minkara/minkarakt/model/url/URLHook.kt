/*
 * Turns in-app URLs into navigation targets. register() pairs each URLPatterns entry with a
 * builder lambda in URLNavigator. When a pattern matches, the lambda gets the map of values pulled
 * from the URL and a nullable Context, and returns a URLBean. Each private builder creates a fresh
 * URLBean, sets its URLList id and copies chosen map entries into it, sometimes into a secondary
 * bean attached through its own setter. Several builders percent-decode a 'p' value and parse it
 * as JSON, and three check PrefUtils.isLogin and fall back to NOT_MOVE for a signed-out user.
 */
package jp.co.garlalio.minkara.minkarakt.model.url

import android.content.Context
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import jp.co.garlalio.minkara.minkara.bean.NanisiteruCommentPostBean
import jp.co.garlalio.minkara.minkara.bean.NotePostUrlBean
import jp.co.garlalio.minkara.minkara.bean.URLBean
import jp.co.garlalio.minkara.minkara.bean.UrlCommentMenuHookBean
import jp.co.garlalio.minkara.minkara.bean.UrlGroupTalkBean
import jp.co.garlalio.minkara.minkara.bean.UrlStreamBean
import jp.co.garlalio.minkara.minkara.bean.UserPostListParamBean
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.model.PartsNoteSearchParamBean
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no fields; the registered lambdas call its private builders, and each builder depends only
 * on the values map, the Context and the login state read through PrefUtils.
 */
class URLHook {
    /**
     * Each call binds one pattern to one builder; the lambda's first argument is the value map and
     * the second is a Context that only the login-gated builders use. The map keys each builder
     * reads must match what its pattern yields, and keys read with a plain 'as String' cast are
     * required, because a missing key makes that cast throw out of the builder.
     */
    fun register() {
        //CarViewからの画像
        URLNavigator.register(URLPatterns.CARVIEW_IMAGE, { values, _ ->
            createCarviewImageBean(values)
        })

        // The Yahoo-hosted variant shares the same builder, so both hosts produce an identical
        // CARVIEW_IMAGE bean.
        URLNavigator.register(URLPatterns.CARVIEW_YAHOO_IMAGE, { values, _ ->
            createCarviewImageBean(values)
        })

        //CarViewサイトでの開封可能アーティクル
        URLNavigator.register(URLPatterns.CARVIEW, { values, _ ->
            createCarviewArticleBean(values)
        })

        // Shares createCarviewArticleBean with the pattern above, so both hosts yield the same
        // CARVIEW_ARTICLE bean.
        URLNavigator.register(URLPatterns.CARVIEW_YAHOO, { values, _ ->
            createCarviewArticleBean(values)
        })

        //CDNドメイン
        URLNavigator.register(URLPatterns.CDN_SNS_IMG, { values, _ ->
            createCdnSnsImgBean(values)
        })

        //ブログ
        URLNavigator.register(URLPatterns.BLOG_POST, { values, context ->
            createBlogEditBean(values, context)
        })

        // Post, edit and date-edit all go through createBlogEditBean, which sets BLOG_NEW in every
        // case; the resulting beans differ only by the keys each pattern supplies.
        URLNavigator.register(URLPatterns.BLOG_EDIT, { values: Map<String, Any>, context ->
            createBlogEditBean(values, context)
        })

        URLNavigator.register(URLPatterns.BLOG_EDIT_DATE, { values: Map<String, Any>, context ->
            createBlogEditBean(values, context)
        })

        //car Review Post
        URLNavigator.register(URLPatterns.CAR_REVIEW_POST, { values, _ ->
            createCarReviewEditBean(values)
        })
        //QAの新しい回答者の書き込み画面
        URLNavigator.register(URLPatterns.QA_ANSWER_NEW, { values, _ ->
            createQaAnswer(values)
        })
        // ブログのサンクス
        URLNavigator.register(URLPatterns.CAR_REVIEW_THANKS, { values, _ ->
            createBlogThanksBean(values)
        })

        // ブログ公開リスト
        URLNavigator.register(URLPatterns.BLOG_PUBLISH_LIST, { values, _ ->
            createBlogPublishListBean(values)
        })

        // ブログ詳細
        URLNavigator.register(URLPatterns.BLOG_DETAIL, { values, _ ->
            createBlogDetailBean(values)
        })

        // スポット詳細
        URLNavigator.register(URLPatterns.SPOT_DETAIL, { values, _ ->
            createSpotDetailBean(values)
        })

        // スポット一覧
        URLNavigator.register(URLPatterns.SPOT_LIST, { values, _ ->
            createSpotListBean(values)
        })

        URLNavigator.register(URLPatterns.CAR_LIST, { values, _ ->
            createCarListBean(values)
        })

        URLNavigator.register(URLPatterns.CAR_DETAIL, { values, _ ->
            createCarDetailBean(values)
        })
        URLNavigator.register(URLPatterns.PARTS_DETAIL, { values, _ ->
            createPartsDetailBean(values)
        })
        URLNavigator.register(URLPatterns.NOTE_DETAIL, { values, _ ->
            createNoteDetailBean(values)
        })
        URLNavigator.register(URLPatterns.PHOTO_DETAIL, { values, _ ->
            createPhotoDetailBean(values)
        })
        URLNavigator.register(URLPatterns.FUEL_DETAIL, { values, _ ->
            createFuelDetailBean(values)
        })


        URLNavigator.register(URLPatterns.CAR_POST, { values, _ ->
            createCarPostBean(values)
        })

        URLNavigator.register(URLPatterns.CAR_EDIT, { values, _ ->
            createCarEditBean(values)
        })

        //部品お手入れ登録・編集
        URLNavigator.register(URLPatterns.PARTS_EDIT, { values, _ ->
            createPartsEditBean(values)
        })

        URLNavigator.register(URLPatterns.PARTS_POST, { values, _ ->
            createPartsPostBean(values)
        })

        URLNavigator.register(URLPatterns.NOTE_EDIT, { values, _ ->
            createNoteEditBean(values)
        })

        URLNavigator.register(URLPatterns.NOTE_POST, { values, _ ->
            createNotePostBean(values)
        })

        URLNavigator.register(URLPatterns.PHOTO_EDIT, { values, _ ->
            createPhotoEditBean(values)
        })

        URLNavigator.register(URLPatterns.PHOTO_POST, { values, _ ->
            createPhotoPostBean(values)
        })

        URLNavigator.register(URLPatterns.FUEL_EDIT, { values, _ ->
            createFuelEditBean(values)
        })

        URLNavigator.register(URLPatterns.FUEL_POST, { values, _ ->
            createFuelPostBean(values)
        })

        //グループ掲示板
        URLNavigator.register(URLPatterns.GROUP_BBS, { values, _ ->
            createGroupBbsBean(values)
        })

        //グループ掲示板新規作成
        URLNavigator.register(URLPatterns.GROUP_BBS_ADD, { values, _ ->
            createGroupBbsAddBean(values)
        })


        //グループメンバー
        URLNavigator.register(URLPatterns.GROUP_MEMBER_LIST, { values, _ ->
            createGroupMemberListBean(values)
        })

        //トーク
        URLNavigator.register(URLPatterns.GROUP_TALK, { values, _ ->
            createGroupTalkBean(values)
        })


        //グループ
        URLNavigator.register(URLPatterns.GROUP, { values, _ ->
            createGroupBean(values)
        })

        // The context is passed on because the builder checks login before it reads userId.
        URLNavigator.register(URLPatterns.NANISITERU_POST, { values, context ->
            createNanisiteruPostBean(values, context)
        })

        URLNavigator.register(URLPatterns.COMMENT_MANAGE_RECEIVE, { values, _ ->
            createCommentManageReceiveBean(values)
        })

        URLNavigator.register(URLPatterns.COMMENT_MANAGE_SEND, { values, _ ->
            createCommentManageSendBean(values)
        })

        URLNavigator.register(URLPatterns.FOOTSTEP, { values, _ ->
            createFootstepBean(values)
        })

        URLNavigator.register(URLPatterns.FOOTSTEPED, { values, _ ->
            createFootstepedBean(values)
        })

        URLNavigator.register(URLPatterns.FOLLOW, { values, _ ->
            createFollowBean(values)
        })

        URLNavigator.register(URLPatterns.FOLLOWER, { values, _ ->
            createFollowerBean(values)
        })

        URLNavigator.register(URLPatterns.FOLLOW_REQUEST, { values, _ ->
            createFollowRequestBean(values)
        })

        URLNavigator.register(URLPatterns.MESSAGE_RECEIVE_LIST, { values, _ ->
            createMessageReceiveListBean(values)
        })
        URLNavigator.register(URLPatterns.MESSAGE_SEND_LIST, { values, _ ->
            createMessageSendListBean(values)
        })
        URLNavigator.register(URLPatterns.MESSAGE_DRAFT_LIST, { values, _ ->
            createMessageDraftListBean(values)
        })
        URLNavigator.register(URLPatterns.MESSAGE_DUST_LIST, { values, _ ->
            createMessageDustListBean(values)
        })
        URLNavigator.register(URLPatterns.MESSAGE_DETAIL, { values, _ ->
            createMessageDetailBean(values)
        })

        URLNavigator.register(URLPatterns.MESSAGE_EDIT, { values, _ ->
            createMessageEditBean(values)
        })

        URLNavigator.register(URLPatterns.MESSAGE_RETURN, { values, _ ->
            createMessageReturnBean(values)
        })

        URLNavigator.register(URLPatterns.NANISITERU_DETAIL, { values, _ ->
            createNanisiteruDetailBean(values)
        })

        URLNavigator.register(URLPatterns.PROFILE, { values, _ ->
            createProfileBean(values)
        })

        URLNavigator.register(URLPatterns.CLIP_LIST, { values, _ ->
            createClipListBean(values)
        })

        URLNavigator.register(URLPatterns.ALBUM_PHOTO_LIST, { values, _ ->
            createAlbumPhotoListBean(values)
        })

        URLNavigator.register(URLPatterns.ALBUM_EDIT, { values, _ ->
            createAlbumEditBean(values)
        })

        // Ignores the URL values entirely; only the login state decides the result.
        URLNavigator.register(URLPatterns.ALBUM_POST, { _, context ->
            createAlbumPostBean(context)
        })

        URLNavigator.register(URLPatterns.ALBUM_DETAIL, { values, _ ->
            createAlbumDetailBean(values)
        })

        URLNavigator.register(URLPatterns.MY_GROUP_LIST, { values, _ ->
            createMyGroupListBean(values)
        })

        URLNavigator.register(URLPatterns.HISTORY, { values, _ ->
            createHistoryBean(values)
        })

        URLNavigator.register(URLPatterns.SUMMARY_DETAIL, { values, _ ->
            createSummaryDetailBean(values)
        })

        URLNavigator.register(URLPatterns.IMAGE, { values, _ ->
            createImageBean(values)
        })

        URLNavigator.register(URLPatterns.TAG_SEARCH, { values, _ ->
            createTagSearchBean(values)
        })

        URLNavigator.register(URLPatterns.STREAM, { values, _ ->
            createStreamBean(values)
        })

        URLNavigator.register(URLPatterns.COMMENT, { values, _ ->
            createCommentBean(values)
        })

        URLNavigator.register(URLPatterns.DELETE_TB, { values, _ ->
            createDeleteTrackBackBean(values)
        })

        URLNavigator.register(URLPatterns.COMMENT_MENU_HOOK, { values, _ ->
            createCommentMenuHook(values)
        })

        URLNavigator.register(URLPatterns.NANISITERU_COMMENT, { values, _ ->
            createNanisiteruCommentBean(values)
        })

        URLNavigator.register(URLPatterns.USER, { values, _ ->
            createUserBean(values)
        })

        // This and the other builders below that take no arguments ignore both lambda arguments
        // and return a bean carrying only its URLList id.
        URLNavigator.register(URLPatterns.CARVIEW_NEWS, { _, _ ->
            createCarviewNewsBean()
        })

        URLNavigator.register(URLPatterns.NEW_BLOG_LIST, { _, _ ->
            createNewBlogListBean()
        })

        URLNavigator.register(URLPatterns.PV_RANKING, { _, _ ->
            createPVRankingBean()
        })

        URLNavigator.register(URLPatterns.LIKE_RANKING, { _, _ ->
            createLikeRankingBean()
        })

        URLNavigator.register(URLPatterns.PARTS_SEARCH, { values, _ ->
            createPartsSearchBean(values)
        })

        URLNavigator.register(URLPatterns.NOTE_SEARCH, { values, _ ->
            createNoteSearchBean(values)
        })

        URLNavigator.register(URLPatterns.GROUP_SEARCH_LIST, { _, _ ->
            createGroupSearchListBean()
        })

        URLNavigator.register(URLPatterns.RECOMMEND_USER_LIST, { _, _ ->
            createRecommendUserListBean()
        })

        URLNavigator.register(URLPatterns.LIKE_LIST, { values, _ ->
            createLikeListBean(values)
        })

        URLNavigator.register(URLPatterns.MY_CAR_GP_ENTRY_FINISHED, { _, _ ->
            createMyCarGpEntryFinished()
        })

        URLNavigator.register(URLPatterns.CAR_TOP_RANKING, { _, _ ->
            createCarTopRankingBean()
        })

        URLNavigator.register(URLPatterns.CAR_TOP_CAR_REVIEW, { _, _ ->
            createCarTopCarReviewBean()
        })

        URLNavigator.register(URLPatterns.CAR_REVIEW_DETAIL, { values, _ ->
            createCarReviewDetailBean(values)
        })

        URLNavigator.register(URLPatterns.QA_QUESTION_EDIT, { values, _ ->
            createQaQuestionEditBean(values)
        })

        // QA_QUESTION_EDIT, QA_QUESTION_MAKE and QA_QUESTION_MAKER all build the same QA_QUESTION
        // bean from 'unitid'.
        URLNavigator.register(URLPatterns.QA_QUESTION_MAKE, { values, _ ->
            createQaQuestionEditBean(values)
        })

        URLNavigator.register(URLPatterns.QA_QUESTION_MAKER, { values, _ ->
            createQaQuestionEditBean(values)
        })

        URLNavigator.register(URLPatterns.YID_SOCIAL_LOGIN_FINISHED, { _, _ ->
            createYidApproveFinishedBean()
        })

        URLNavigator.register(URLPatterns.LAP_TIME_EDIT, { values, _ ->
            createLapTimeEditBean(values)
        })
        URLNavigator.register(URLPatterns.LAP_TIME_POST, { _, _ ->
            createLapTimePostBean()
        })
        // Yields the same bean that a signed-out user gets from createBlogEditBean.
        URLNavigator.register(URLPatterns.NOT_MOVE, { _, _ ->
            createNotMoveBean()
        })

    }

    private fun createBlogListBean(values: Map<String, Any>, context: Context?): URLBean {
        val bean = URLBean()
        bean.getUrlId()
        bean.userId = values["userid"] as String
        return bean
    }

    /**
     * A signed-in user gets BLOG_NEW; otherwise the NOT_MOVE bean is returned and the map is never
     * read.
     */
    private fun createBlogEditBean(values: Map<String, Any>, context: Context?): URLBean {
        if (PrefUtils.isLogin(context)) {
            val bean = URLBean()
            bean.urlId = URLBean.URLList.BLOG_NEW
            // Required key: a missing 'userId' makes this cast throw even for a signed-in user.
            bean.userId = values["userId"] as String

            // Nullable cast: when the URL carries no contentsId the bean keeps null, while a
            // present value is copied as is.
            bean.contentsId = values["contentsId"] as String?
            return bean
        } else {
            return createNotMoveBean()
        }
    }

    /**
     * Requires 'userId' and reads nothing else from the map.
     */
    private fun createCarReviewEditBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.urlId = URLBean.URLList.OWNERS_REVIEW_NEW
        bean.userId = values["userId"] as String
        return bean
    }

    /**
     * Extracts a numeric content id from the value stored under the key '0'.
     */
    private fun createQaAnswer(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.urlId = URLBean.URLList.QA_ANSWER_NEW

        // Safe cast: a missing or non-string value gives null, and the bean is returned with only
        // its urlId set.
        var contentIDString = values["0"] as? String
        if (contentIDString != null) {
            // Collects every run of digits and keeps the first. For '/qa/123/answer/45' the runs
            // are '123' and '45', so contentsId becomes '123'. A value with no digits leaves
            // contentsId unset.
            val regex = "[0-9]+".toRegex(RegexOption.IGNORE_CASE)
            val matchResults = regex.findAll(contentIDString).toList()
            if (matchResults.size > 0) {
                val id = matchResults[0].value
                bean.setContentsId(id)
            }
        }

        return bean
    }

    /**
     * Requires 'userId' and 'contentsId'; 'fragment' is optional, and a missing one reaches
     * setFragment as null.
     */
    private fun createBlogDetailBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.BLOG_DETAIL)
        bean.userId = values["userId"] as String
        bean.setContentsId(values["contentsId"] as String)
        bean.setFragment(values["fragment"] as String?)
        return bean
    }

    /**
     * Same required keys as the blog detail builder, without a fragment.
     */
    private fun createBlogThanksBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.BLOG_THANKS)
        bean.userId = values["userId"] as String
        bean.setContentsId(values["contentsId"] as String)
        return bean
    }

    /**
     * Requires both 'userId' and 'contentsId'.
     */
    private fun createBlogPublishListBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.BLOG_PUBLIST_LIST)
        bean.userId = values["userId"] as String
        bean.setContentsId(values["contentsId"] as String)
        return bean
    }

    /**
     * Mirrors createBlogDetailBean: required user and content ids, and a fragment that is passed
     * through as null when absent.
     */
    private fun createSpotDetailBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.SPOT_DETAIL)
        bean.userId = values["userId"] as String
        bean.setContentsId(values["contentsId"] as String)
        bean.setFragment(values["fragment"] as String?)
        return bean
    }

    /**
     * Reads none of the values and sets NOT_MOVE, so any SPOT_LIST URL resolves to the same bean
     * as createNotMoveBean.
     */
    private fun createSpotListBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.NOT_MOVE)
        return bean
    }

    /**
     * The car list resolves to CAR_HISTORY for the given 'userId'.
     */
    private fun createCarListBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.CAR_HISTORY)
        bean.userId = values["userId"] as String
        return bean
    }

    /**
     * Car detail keys on belovedCarId rather than contentsId; the fragment is optional.
     */
    private fun createCarDetailBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.CAR_PROFILE_DETAIL)
        bean.userId = values["userId"] as String
        bean.setBelovedCarId(values["belovedCarId"] as String)
        bean.setFragment(values["fragment"] as String?)
        return bean
    }

    /**
     * Parts detail needs the user, car and content ids.
     */
    private fun createPartsDetailBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.PARTS_DETAIL)
        bean.userId = values["userId"] as String
        bean.setBelovedCarId(values["belovedCarId"] as String)
        bean.setContentsId(values["contentsId"] as String)
        // An absent fragment becomes an empty string, so this builder never hands null to
        // setFragment.
        val fragment = values["fragment"] as String?
        if (fragment == null) {
            bean.setFragment("")
        } else
            bean.setFragment(values["fragment"] as String?)

        return bean
    }

    private fun createNoteDetailBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.NOTE_DETAIL)
        bean.userId = values["userId"] as String
        bean.setBelovedCarId(values["belovedCarId"] as String)
        bean.setContentsId(values["contentsId"] as String)

        // Same empty-string default as the parts detail builder.
        val fragment = values["fragment"] as String?
        if (fragment == null) {
            bean.setFragment("")
        } else
            bean.setFragment(values["fragment"] as String?)

        return bean
    }

    /**
     * Unlike the parts and note detail builders, a missing fragment is handed to setFragment as
     * null.
     */
    private fun createPhotoDetailBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.PHOTO_DETAIL)
        bean.userId = values["userId"] as String
        bean.setBelovedCarId(values["belovedCarId"] as String)
        bean.setContentsId(values["contentsId"] as String)
        bean.setFragment(values["fragment"] as String?)
        return bean
    }

    /**
     * Fuel detail takes the three ids and no fragment.
     */
    private fun createFuelDetailBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.FUEL_DETAIL)
        bean.userId = values["userId"] as String
        bean.setBelovedCarId(values["belovedCarId"] as String)
        bean.setContentsId(values["contentsId"] as String)
        return bean
    }

    private fun createCarPostBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.CAR_PROFILE_NEW)
        bean.userId = values["userId"] as String
        return bean
    }

    /**
     * New parts, photo and fuel entries each need both 'userId' and 'belovedCarId'; none of them
     * reads a content id.
     */
    private fun createPartsPostBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.PARTS_NEW)
        bean.userId = values["userId"] as String
        bean.setBelovedCarId(values["belovedCarId"] as String)
        return bean
    }

    /**
     * Besides the required user and car ids, copies optional prefill values into a
     * NotePostUrlBean.
     */
    private fun createNotePostBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.NOTE_NEW)
        bean.userId = values["userId"] as String
        bean.setBelovedCarId(values["belovedCarId"] as String)

        // Every key here is optional: 'c' becomes the category id, 'label' the GA label, and
        // 'title', 'tag' and 'text' go to the fields of the same name. An absent key sets null.
        val urlBeanGeneral = NotePostUrlBean()
        urlBeanGeneral.setCategoryId(values["c"] as String?)
        urlBeanGeneral.setGaLabel(values["label"] as String?)
        urlBeanGeneral.setTitle(values["title"] as String?)
        urlBeanGeneral.setTag(values["tag"] as String?)
        urlBeanGeneral.setText(values["text"] as String?)
        bean.setUrlGeneralBean(urlBeanGeneral)

        return bean
    }

    private fun createPhotoPostBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.PHOTO_NEW)
        bean.userId = values["userId"] as String
        bean.setBelovedCarId(values["belovedCarId"] as String)
        return bean
    }

    private fun createFuelPostBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.FUEL_NEW)
        bean.userId = values["userId"] as String
        bean.setBelovedCarId(values["belovedCarId"] as String)
        return bean
    }

    /**
     * Sets the PARTS_DETAIL id, as createPartsDetailBean does, but ignores any fragment and always
     * sets an empty one.
     */
    private fun createPartsEditBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.PARTS_DETAIL)
        bean.userId = values["userId"] as String
        bean.setBelovedCarId(values["belovedCarId"] as String)
        bean.setContentsId(values["contentsId"] as String)
        bean.setFragment("")
        return bean
    }

    /**
     * The note, photo and fuel edit builders each require the user, car and content ids.
     */
    private fun createNoteEditBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.NOTE_EDIT)
        bean.userId = values["userId"] as String
        bean.setBelovedCarId(values["belovedCarId"] as String)
        bean.setContentsId(values["contentsId"] as String)
        return bean
    }

    private fun createPhotoEditBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.PHOTO_EDIT)
        bean.userId = values["userId"] as String
        bean.setBelovedCarId(values["belovedCarId"] as String)
        bean.setContentsId(values["contentsId"] as String)
        return bean
    }

    private fun createFuelEditBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.FUEL_EDIT)
        bean.userId = values["userId"] as String
        bean.setBelovedCarId(values["belovedCarId"] as String)
        bean.setContentsId(values["contentsId"] as String)
        return bean
    }

    /**
     * Car edit requires the user id and the car id but no content id.
     */
    private fun createCarEditBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.CAR_PROFILE_EDIT)
        bean.userId = values["userId"] as String
        bean.setBelovedCarId(values["belovedCarId"] as String)
        return bean
    }

    /**
     * The group builders key on 'groupId' instead of 'userId'.
     */
    private fun createGroupBbsBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.GROUP_BBS)
        bean.groupId = values["groupId"] as String
        return bean
    }


    private fun createGroupMemberListBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.GROUP_MEMBER_LIST)
        bean.groupId = values["groupId"] as String
        return bean
    }

    private fun createGroupBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.GROUP)
        bean.groupId = values["groupId"] as String
        return bean
    }

    /**
     * Login gate: a signed-in user gets NANISITERU_NEW with the required 'userId'; anyone else
     * gets NOT_MOVE and the map is not read.
     */
    private fun createNanisiteruPostBean(values: Map<String, Any>, context: Context?): URLBean {
        val bean = URLBean()
        if (PrefUtils.isLogin(context)) {
            bean.setUrlId(URLBean.URLList.NANISITERU_NEW)
            bean.userId = values["userId"] as String
        } else {
            bean.setUrlId(URLBean.URLList.NOT_MOVE)
        }
        return bean
    }

    /**
     * The comment management, footstep, follow and message list builders below each read only
     * 'userId' and differ only in the URLList id they set.
     */
    private fun createCommentManageReceiveBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.COMMENT_MANAGE_RECEIVE)
        bean.userId = values["userId"] as String
        return bean
    }

    private fun createCommentManageSendBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.COMMENT_MANAGE_SEND)
        bean.userId = values["userId"] as String
        return bean
    }

    private fun createFootstepBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.FOOTSTEP)
        bean.userId = values["userId"] as String
        return bean
    }

    private fun createFootstepedBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.FOOTSTEPED)
        bean.userId = values["userId"] as String
        return bean
    }

    private fun createFollowBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.FOLLOW)
        bean.userId = values["userId"] as String
        return bean
    }

    private fun createFollowerBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.FOLLOWER)
        bean.userId = values["userId"] as String
        return bean
    }

    private fun createFollowRequestBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.FOLLOW_REQUEST_LIST)
        bean.userId = values["userId"] as String
        return bean
    }

    private fun createMessageReceiveListBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.MSG_RECEIVE_LIST)
        bean.userId = values["userId"] as String
        return bean
    }

    private fun createMessageSendListBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.MSG_SEND_LIST)
        bean.userId = values["userId"] as String
        return bean
    }

    private fun createMessageDraftListBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.MSG_DRAFT_LIST)
        bean.userId = values["userId"] as String
        return bean
    }

    private fun createMessageDustListBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.MSG_DUST_LIST)
        bean.userId = values["userId"] as String
        return bean
    }

    /**
     * Message detail also requires 'messageType', which is stored on the bean as a raw string.
     */
    private fun createMessageDetailBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.MSG_DETAIL)
        bean.userId = values["userId"] as String
        bean.messageType = values["messageType"] as String
        bean.setContentsId(values["contentsId"] as String)
        return bean
    }

    /**
     * The message return and edit builders both need 'userId' and 'contentsId'.
     */
    private fun createMessageReturnBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.MSG_RETURN)
        bean.userId = values["userId"] as String
        bean.setContentsId(values["contentsId"] as String)
        return bean
    }

    private fun createMessageEditBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.MSG_CREATE)
        bean.userId = values["userId"] as String
        bean.setContentsId(values["contentsId"] as String)
        return bean
    }

    private fun createNanisiteruDetailBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.NANISITERU_DETAIL)
        bean.userId = values["userId"] as String
        bean.setContentsId(values["contentsId"] as String)
        return bean
    }

    /**
     * Builds GROUP_TALK from the required 'groupId' and 'contentsId' plus an optional numeric
     * target id carried in a UrlGroupTalkBean.
     */
    private fun createGroupTalkBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.GROUP_TALK)
        bean.groupId = values["groupId"] as String
        bean.setContentsId(values["contentsId"] as String)

        try {
            val bean_general = UrlGroupTalkBean()
            // An absent 'targetid' gives null through the safe call, and '42' becomes 42. A
            // non-numeric value such as 'abc' throws NumberFormatException before
            // setUrlGeneralBean runs, so the bean is returned without a general bean.
            bean_general.targetId = (values["targetid"] as String?)?.toInt()
            bean.setUrlGeneralBean(bean_general)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        return bean
    }

    private fun createGroupBbsAddBean(values: Map<String, Any>): URLBean{
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.BBSADD)
        bean.groupId = values["groupId"] as String
        return bean
    }

    private fun createProfileBean(values: Map<String, Any>): URLBean{

        val bean = URLBean()
        bean.urlId = URLBean.URLList.PROFILE
        bean.userId = values["userId"] as String
        return bean
    }

    private fun createClipListBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.CLIP)
        bean.userId = values["userId"] as String
        return bean
    }

    private fun createAlbumPhotoListBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.ALBUM_PHOTO_LIST)
        bean.userId = values["userId"] as String
        bean.setContentsId(values["contentsId"] as String)
        return bean
    }

    /**
     * Takes only the Context: a signed-in user gets ALBUM_NEW, otherwise NOT_MOVE, and no user id
     * is recorded either way.
     */
    private fun createAlbumPostBean(context: Context?): URLBean {
        val bean = URLBean()
        if (PrefUtils.isLogin(context)) {
            bean.setUrlId(URLBean.URLList.ALBUM_NEW)
        } else {
            bean.setUrlId(URLBean.URLList.NOT_MOVE)
        }
        return bean
    }

    private fun createAlbumEditBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.ALBUM_EDIT)
        bean.userId = values["userId"] as String
        bean.setContentsId(values["contentsId"] as String)
        return bean
    }

    /**
     * Album detail requires the user and content ids.
     */
    private fun createAlbumDetailBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.ALBUM_DETAIL)
        bean.userId = values["userId"] as String
        bean.setContentsId(values["contentsId"] as String)
        // Reads the raw value before casting, so a missing fragment becomes an empty string and a
        // present one is cast to String.
        val fragment = values["fragment"]
        if (fragment == null)
            bean.setFragment("")
        else
            bean.setFragment(fragment as String?)

        return bean
    }

    /**
     * Shares the GROUP id with createGroupBean but sets userId instead of groupId, so the two
     * beans differ in which id field is filled.
     */
    private fun createMyGroupListBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.GROUP)
        bean.userId = values["userId"] as String
        return bean
    }

    private fun createHistoryBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.HISTORY)
        bean.userId = values["userId"] as String
        return bean
    }

    /**
     * Summary detail needs 'contentsId'; 'pn' is an optional page number kept as a string, or null
     * when absent.
     */
    private fun createSummaryDetailBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.SUMMARY_DETAIL)
        bean.setContentsId(values["contentsId"] as String)
        bean.setPageNum(values["pn"] as String?)
        return bean
    }

    private fun createImageBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        try {
            // The id is set before decoding, so if decoding fails the returned bean is still
            // IMAGE, only without an open URL.
            bean.setUrlId(URLBean.URLList.IMAGE)
            // The one-argument decode uses the platform default charset and turns '+' into a
            // space, so 'a+b%2Fc' becomes 'a b/c'. A malformed escape such as '%zz' raises
            // IllegalArgumentException, caught below. A missing 'src' fails the cast, which is not
            // caught here.
            bean.setOpenURL(URLDecoder.decode((values["src"] as String)))
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        return bean
    }

    /**
     * Decodes the keyword as UTF-8 and drops one trailing slash, so 'car%20parts/' becomes 'car
     * parts'; a keyword with no trailing slash is kept unchanged.
     */
    private fun createTagSearchBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        try {
            bean.setUrlId(URLBean.URLList.TAG)
            bean.setKeyword(URLDecoder.decode(values["keyword"] as String, "UTF-8").removeSuffix("/"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        return bean
    }

    /**
     * Decodes 'p' as UTF-8, parses it as a JSON object and hands it to UrlStreamBean.create.
     * Nothing here catches a JSONException or a decode error, so bad input propagates out of the
     * builder.
     */
    private fun createStreamBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.STREAM)
        val param = URLDecoder.decode(values["p"] as String, "UTF-8")
        val urlBeanGeneral = UrlStreamBean.create(JSONObject(param))
        bean.setUrlGeneralBean(urlBeanGeneral)
        return bean
    }

    /**
     * Parses the JSON in 'p' to build a reply or delete target for one comment.
     */
    private fun createCommentBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        try {
            val param = URLDecoder.decode(values["p"] as String, "UTF-8")
            val json = JSONObject(param)
            // getString throws JSONException when 'cmd' is absent, which sends the bean to BAD_URL
            // before any id is copied.
            val cmd = json.getString("cmd")
            // Only 'reply' and 'delete' set an id; any other cmd leaves urlId as the URLBean
            // constructor left it, while the remaining fields are still filled.
            if (cmd == "reply")
                bean.urlId = URLBean.URLList.COMMENT_REPLY
            else if (cmd == "delete")
                bean.urlId = URLBean.URLList.COMMENT_DELETE
            bean.setContentsId(json.getString("cid"))
            bean.setCommentId(json.getString("id"))
            // 'cid', 'id' and 'content' are required, and 'content' must be an int or a numeric
            // string for getInt to succeed; 'usercarid' is optional.
            bean.commentContentId = json.getInt("content")
            if (json.has("usercarid")) {
                bean.belovedCarId = json.getString("usercarid")
            }
        } catch (e: JSONException) {
            // Any JSONException, whether from malformed JSON or a missing required key, turns the
            // bean into BAD_URL, and fields set before the failing read stay on the bean. A
            // missing 'p' is not a JSONException and is not caught.
            bean.urlId = URLBean.URLList.BAD_URL
        }
        return bean
    }

    /**
     * Targets the deletion of the trackback named by 'pid', which is stored as the content id.
     */
    private fun createDeleteTrackBackBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.TRACKBACK_DELETE)
        bean.setContentsId(values["pid"] as String)
        return bean
    }

    /**
     * Fills a UrlCommentMenuHookBean from optional keys; each absent key leaves its field as
     * UrlCommentMenuHookBean initialises it.
     */
    private fun createCommentMenuHook(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.COMMENT_MENU_HOOK)
        if (values.containsKey("userid"))
            bean.setUserId(values["userid"] as? String)

        val urlGeneralBean = UrlCommentMenuHookBean()
        if (values.containsKey("username"))
            // A key that is present with a non-string value is stored as an empty string.
            urlGeneralBean.userName = values["username"] as? String ?: ""

        if (values.containsKey("commentid"))
            urlGeneralBean.commentId = values["commentid"] as? String ?: ""

        if (values.containsKey("postdate"))
            urlGeneralBean.postDate = values["postdate"] as? String ?: ""
        bean.setUrlGeneralBean(urlGeneralBean)

        // Assigns userId again with the same lookup, so the final value is the 'userid' string, or
        // null when it is absent or not a string.
        bean.userId = values.get("userid") as? String
        return bean
    }

    /**
     * Builds a NANISITERU_COMMENT target and attaches a NanisiteruCommentPostBean parsed from the
     * JSON in 'p'.
     */
    private fun createNanisiteruCommentBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        // Set before parsing so that a JSON failure still yields NANISITERU_COMMENT, only without
        // the attached comment bean.
        bean.setUrlId(URLBean.URLList.NANISITERU_COMMENT)
        try {
            val param = URLDecoder.decode(values["p"] as String, "UTF-8")
            val json = JSONObject(param)
            val general = NanisiteruCommentPostBean()
            // 'parentid', 'parentuserid' and 'parentname' are all required; the post bean is
            // attached only after all three are read.
            general.setParentId(json.getString("parentid"))
            general.setParentUserId(json.getString("parentuserid"))
            general.setParentName(json.getString("parentname"))
            bean.setNanisiteruCommentPostBean(general)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return bean
    }

    /**
     * Same order for USER: the id is set first, and the UserPostListParamBean is attached only
     * when 'cmd', 'userid' and 'content' are all read; 'usercarid' is optional.
     */
    private fun createUserBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.USER)
        try {
            val param = URLDecoder.decode(values["p"] as String, "UTF-8")
            val json = JSONObject(param)
            val postbean = UserPostListParamBean()
            postbean.setCmd(json.getString("cmd"))
            if (json.has("usercarid")) {
                postbean.setCarid(json.getString("usercarid"))
            }
            postbean.setUserid(json.getString("userid"))
            postbean.setContent(json.getString("content"))
            bean.setUserPostListParamBean(postbean)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return bean
    }

    private fun createCarviewNewsBean(): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.CARVIEW_NEWS)
        return bean
    }

    private fun createNewBlogListBean(): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.NEW_BLOG_LIST)
        return bean
    }

    private fun createPVRankingBean(): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.PV_RANKING)
        return bean
    }

    private fun createLikeRankingBean(): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.LIKE_RANKING)
        return bean
    }

    /**
     * Parts and note search decode 'p' here and again inside toPartsNoteSearchParamBean, so the
     * JSON arrives encoded twice: '%257B' becomes '%7B' here and '{' there.
     */
    private fun createPartsSearchBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.PARTS_SEARCH)
        // A missing 'p' fails the cast, and errors from this outer decode are not caught here.
        bean.partsNoteSearchParamBean = toPartsNoteSearchParamBean(URLDecoder.decode(values["p"] as String, "UTF-8"))
        return bean
    }

    private fun createNoteSearchBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.NOTE_SEARCH)
        bean.partsNoteSearchParamBean = toPartsNoteSearchParamBean(URLDecoder.decode(values["p"] as String, "UTF-8"))
        return bean
    }

    private fun createGroupSearchListBean(): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.GROUP_LIST)
        return bean
    }

    private fun createRecommendUserListBean(): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.RECOMMEND_USER)
        return bean
    }

    /**
     * Requires both keys; 'contentsType' is converted to an int and then to a label through
     * ContentTypeEnum, and a non-numeric value throws NumberFormatException out of the builder.
     */
    private fun createLikeListBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.LIKE_LIST)
        bean.setContentsId(values["contentsId"] as String)
        bean.setContentsType(ContentTypeEnum.getLabelByEnum((values["contentsType"] as String).toInt()))
        return bean
    }

    private fun createMyCarGpEntryFinished(): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.ENTRY_FINISHED)
        return bean
    }

    private fun createCarTopRankingBean(): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.CAR_TOP_RANKING)
        return bean
    }

    private fun createCarTopCarReviewBean(): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.CAR_TOP_CAR_REVIEW)
        return bean
    }

    /**
     * Takes the content id from 'cid', and a missing key leaves it null.
     */
    private fun createCarReviewDetailBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.OWNERS_REVIEW)
        bean.setContentsId(values["cid"] as String?)
        return bean
    }

    /**
     * Shared by the three QA question patterns; 'unitid' is optional and becomes the content id.
     */
    private fun createQaQuestionEditBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.QA_QUESTION)
        bean.setContentsId(values["unitid"] as String?)
        return bean
    }

    /**
     * 'url' is optional: when absent openURL stays unset, and when present it is decoded with the
     * default charset, so '+' becomes a space.
     */
    private fun createCarviewImageBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.urlId = URLBean.URLList.CARVIEW_IMAGE
        val url = values["url"] as String?
        if (url != null) {
            bean.openURL = URLDecoder.decode(url)
        }
        return bean
    }

    /**
     * Unlike the image builder, 'url' is required here and the article URL is stored undecoded.
     */
    private fun createCarviewArticleBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.urlId = URLBean.URLList.CARVIEW_ARTICLE
        bean.openURL = (values["url"] as String)
        return bean
    }

    /**
     * Sets the same IMAGE id as createImageBean, but reads 'url' instead of 'src' and keeps the
     * value undecoded.
     */
    private fun createCdnSnsImgBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.urlId = URLBean.URLList.IMAGE
        bean.openURL = (values["url"] as String)
        return bean
    }

    private fun createYidApproveFinishedBean(): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.YID_SOCIAL_LOGIN_FINISHED)
        return bean
    }

    /**
     * Lap time edit takes an optional 'contentsId', and lap time post reads nothing.
     */
    private fun createLapTimeEditBean(values: Map<String, Any>): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.LAP_TIME_EDIT)
        bean.setContentsId(values["contentsId"] as String?)
        return bean
    }

    private fun createLapTimePostBean(): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.LAP_TIME_POST)
        return bean
    }

    /**
     * Returned directly for NOT_MOVE and as the signed-out result of createBlogEditBean.
     */
    private fun createNotMoveBean(): URLBean {
        val bean = URLBean()
        bean.setUrlId(URLBean.URLList.NOT_MOVE)
        return bean
    }

    // The already decoded parameter is URL-decoded once more before being parsed as JSON.
    @Throws(UnsupportedEncodingException::class)
    private fun toPartsNoteSearchParamBean(p: String): PartsNoteSearchParamBean {
        // Created before the try, so a parse failure still returns a bean whose fields keep their
        // initial values.
        val bean = PartsNoteSearchParamBean()
        try {
            val json = JSONObject(URLDecoder.decode(p, "UTF-8"))
            // optString returns an empty string for a missing key, so after a successful parse
            // every field is non-null; a JSON without 'modelid', for example, gives modelId ''.
            bean.cmd = json.optString("cmd")
            bean.makerName = json.optString("makername") // 車メーカー名
            bean.modelName = json.optString("modelname") // 車モデル名
            bean.modelCodeName = json.optString("modelcodename") // 車モデルコード名
            bean.modelId = json.optString("modelid") // 車モデルID
            bean.modelCodeId = json.optString("modelcodeid") // 車モデルコードID
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return bean
    }


}
