/*
 * Carries the parsed parts of an in-app link: ids such as user, contents, group and comment, a
 * URLList value naming the destination screen, paging and keyword values, and one optional
 * screen-specific parameter bean held through the URLGeneralBean base type. The two static helpers
 * translate between the numeric contents-type codes in WebAPIConst and the detail-screen values of
 * URLList. convertUrlId turns a share target code into a screen, and convertContentType turns a
 * detail screen back into a code. The bean is Serializable, so its field names and types make up
 * its serialized form.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;

import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkarakt.model.PartsNoteSearchParamBean;

public class URLBean implements Serializable {
	public String getFragment() {
		return fragment;
	}

	public void setFragment(String fragment) {
		this.fragment = fragment;
	}

	/**
	 * Link fragment, stored exactly as given; nothing in this class reads or splits it.
	 */
	private String fragment;
	private String userId;

	private String contentsId;
	private String touserId;
	private String belovedCarId;
	private String groupId;
	private String hashId;
	private String messageType;
	/**
	 * Destination screen; convertUrlId and convertContentType are the only code here that maps it
	 * to or from a numeric contents type.
	 */
	private URLList urlId;
	private String commentId;
	private String openURL;

	private String contentsType;

	private String keyword;

	/**
	 * Page number kept as a String, so any numeric parsing and its failure cases are left to the
	 * caller.
	 */
	private String pageNum;
	private UserPostListParamBean userPostListParamBean;
	private NanisiteruCommentPostBean nanisiteruCommentPostBean;
	private PartsNoteSearchParamBean partsNoteSearchParamBean;
	/**
	 * Holds a subtype such as UrlGroupTalkBean, UrlStreamBean or UrlCommentMenuHookBean; the base
	 * type declares no members, so readers need a cast to reach any field.
	 */
	private URLGeneralBean urlGeneralBean;

	/**
	 * Numeric comment contents id, separate from the String commentId; as an int it reads 0 until
	 * set, never null.
	 */
	private int commentContentId;

	/**
	 * Fixed at 1, so serialized instances stay compatible across field changes; fields added later
	 * read back as their defaults.
	 */
	private static final long serialVersionUID = 1L;

	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getContentsId() {
		return contentsId;
	}
	public void setContentsId(String contentsId) {
		this.contentsId = contentsId;
	}
	public String getTouserId() {
		return touserId;
	}
	public void setTouserId(String touserId) {
		this.touserId = touserId;
	}
	public String getBelovedCarId() {
		return belovedCarId;
	}
	public void setBelovedCarId(String belovedCarId) {
		this.belovedCarId = belovedCarId;
	}
	public String getGroupId() {
		return groupId;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public String getHashId() {
		return hashId;
	}
	public void setHashId(String hashId) {
		this.hashId = hashId;
	}
	public String getMessageType() {
		return messageType;
	}
	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}
	public URLList getUrlId() {
		return urlId;
	}
	public void setUrlId(URLList urlId) {
		this.urlId = urlId;
	}
	public String getCommentId() {
		return commentId;
	}
	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}

	public int getCommentContentId() {
		return commentContentId;
	}
	public void setCommentContentId(int commentContentId) {
		this.commentContentId = commentContentId;
	}
	public String getOpenURL() {
		return openURL;
	}
	public void setOpenURL(String openURL) {
		this.openURL = openURL;
	}
	public String getContentsType() {
		return contentsType;
	}
	public void setContentsType(String contentsType) {
		this.contentsType = contentsType;
	}

	public String getKeyword() {
		return keyword;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	/**
	 * Maps a numeric share target to its detail screen. Any other code yields BAD_URL rather than
	 * null, so callers can switch on the result without a null check. This includes
	 * CONTENTS_TYPE_SPOT and CONTENTS_TYPE_SUMMARY, which convertContentType returns for spot and
	 * summary.
	 */
	public static URLList convertUrlId(int shareTarget) {
		// Each case label must be a compile-time int constant, and two WebAPIConst values that are
		// equal would fail to compile as duplicate labels. Example: CONTENTS_TYPE_BLOG gives
		// BLOG_DETAIL, and convertContentType(BLOG_DETAIL) gives CONTENTS_TYPE_BLOG back.
		switch(shareTarget) {
		case WebAPIConst.CONTENTS_TYPE_BLOG:
			// ブログ詳細
			return URLList.BLOG_DETAIL;
		case WebAPIConst.CONTENTS_TYPE_PARTS:
			// パーツレビュー詳細
			return URLList.PARTS_DETAIL;
		case WebAPIConst.CONTENTS_TYPE_NOTE:
			// とりあえずノート詳細
			return URLList.NOTE_DETAIL;
		case WebAPIConst.CONTENTS_TYPE_PHOTO_GALLERY:
			// フォト詳細
			return URLList.PHOTO_DETAIL;
		// The beloved car code opens the car profile screen.
		case WebAPIConst.CONTENTS_TYPE_BELOVED_CAR:
			return URLList.CAR_PROFILE_DETAIL;
		case WebAPIConst.CONTENTS_TYPE_FUEL:
			//フューエル詳細
			return URLList.FUEL_DETAIL;
		case WebAPIConst.CONTENTS_TYPE_NANISITERU:
			// なにしてる詳細
			return URLList.NANISITERU_DETAIL;
		case WebAPIConst.CONTENTS_TYPE_ALBUM:
			// アルバム詳細
			return URLList.ALBUM_DETAIL;
		case WebAPIConst.CONTENTS_TYPE_LAP_TIME:
			// ラップタイム詳細
			return URLList.LAP_TIME_DETAIL;
		default:
			return URLList.BAD_URL;
		}
	}

	/**
	 * Reverse of convertUrlId, compared by identity, which is exact for enum constants. It returns
	 * a boxed Integer so that a screen with no contents type, such as BLOG_NEW or BAD_URL, yields
	 * null. Unboxing that null into an int throws NullPointerException. A null argument matches no
	 * branch and also yields null.
	 */
	public static Integer convertContentType(URLList urlList) {
		if(urlList == URLList.BLOG_DETAIL) {
			// ブログ詳細
			return WebAPIConst.CONTENTS_TYPE_BLOG;
		}	else if(urlList == URLList.NANISITERU_DETAIL) {
			// なにしてる詳細
			return WebAPIConst.CONTENTS_TYPE_NANISITERU;
		}	else if(urlList == URLList.ALBUM_DETAIL) {
			// アルバム詳細
			return WebAPIConst.CONTENTS_TYPE_ALBUM;
		}	else if(urlList == URLList.CAR_PROFILE_DETAIL) {
			//車プロフィール
			return WebAPIConst.CONTENTS_TYPE_BELOVED_CAR;
		} else if(urlList == URLList.PARTS_DETAIL) {
			// パーツレビュー詳細
			return WebAPIConst.CONTENTS_TYPE_PARTS;
		} else if(urlList == URLList.NOTE_DETAIL) {
			//とりあえずノート
			return WebAPIConst.CONTENTS_TYPE_NOTE;
		}	else if(urlList == URLList.PHOTO_DETAIL) {
			// フォト詳細
			return WebAPIConst.CONTENTS_TYPE_PHOTO_GALLERY;
		}	else if(urlList == URLList.FUEL_DETAIL) {
			//フューエル詳細
			return WebAPIConst.CONTENTS_TYPE_FUEL;
		} else if(urlList == URLList.SPOT_DETAIL) {
			//スポット詳細
			return WebAPIConst.CONTENTS_TYPE_SPOT;
		} else if(urlList == URLList.SUMMARY_DETAIL) {
			//まとめ詳細
			return WebAPIConst.CONTENTS_TYPE_SUMMARY;
		} else {
			return null;
		}
	}
	/**
	 * BAD_URL is the fallback that convertUrlId returns. Java serializes enum constants by name,
	 * so a stored URLBean survives reordering these constants but not renaming or removing the one
	 * it holds.
	 */
	public static enum URLList {
		BAD_URL,
		BLOG_DETAIL,
		BLOG_NEW,
		BLOG_EDIT,
		BLOG_PUBLIST_LIST,
		BLOG_THANKS,
		CAR_PROFILE_DETAIL,
		CAR_PROFILE_NEW,
		CAR_PROFILE_EDIT,
		PARTS_DETAIL,
		PARTS_NEW,
		PARTS_EDIT,
		NOTE_DETAIL,
		NOTE_NEW,
		NOTE_EDIT,
		PHOTO_DETAIL,
		PHOTO_NEW,
		PHOTO_EDIT,
		FUEL_DETAIL,
		FUEL_NEW,
		FUEL_EDIT,
		CAR_LIST,
		CAR_HISTORY_DETAIL,
		NANISITERU_DETAIL,
		NANISITERU_NEW,
		NANISITERU_EDIT,
		MSG_RECEIVE_LIST,
		MSG_SEND_LIST,
		MSG_DRAFT_LIST,
		MSG_DUST_LIST,
		MSG_DETAIL,
		MSG_CREATE,
		MSG_RETURN,
		COMMENT_MANAGE_RECEIVE,
		COMMENT_MANAGE_SEND,
		FOOTSTEP,
		FOOTSTEPED,
		MYFAN,
		BBS,
		BBS_DETAIL,
		BBSADD,
		FRIEND,
		PROFILE,
		NOT_MOVE,
		HISTORY,
		GROUP_BBS,
		GROUP,
		GROUP_MEMBER_LIST,
		GROUP_TALK,
		FRIEND_ACCEPT,
		FRIEND_REFUSE,
		FRIEND_MESSAGE,
		COMMENT_REPLY,
		COMMENT_DELETE,
		CAR_HISTORY,
		FRIEND_REQUEST_LIST,
		IMAGE,
		CARVIEW_ARTICLE,
		CARVIEW_IMAGE,
		CLIP,
		OWNERS_REVIEW,
		OWNERS_REVIEW_NEW,
		CAR_TOP,
		SPOT_DETAIL,
		SUMMARY_DETAIL,
		ALBUM_DETAIL,
		ALBUM_PHOTO_LIST,
		ALBUM_NEW,
		ALBUM_EDIT,
		USER,
		TRACKBACK_DELETE,
		NANISITERU_COMMENT,
		MyPage,
		CAR_TOP_RANKING,
		CAR_TOP_CAR_REVIEW,
		FOLLOW,
		FOLLOWER,
		FOLLOW_REQUEST_LIST,
		LIKE_LIST,
		CARVIEW_NEWS,
		NEW_BLOG_LIST,
		PV_RANKING,
		LIKE_RANKING,
		PARTS_SEARCH,
		NOTE_SEARCH,
		GROUP_LIST,
		STREAM,
		ENTRY_FINISHED,
		RECOMMEND_USER,
		TAG,
		QA_QUESTION,
		QA_ANSWER_NEW,
		COMMENT_MENU_HOOK,
		YID_SOCIAL_LOGIN_FINISHED,
		LAP_TIME_DETAIL,
		LAP_TIME_EDIT,
		LAP_TIME_POST
	}

	public UserPostListParamBean getUserPostListParamBean() {
		return userPostListParamBean;
	}
	public void setUserPostListParamBean(UserPostListParamBean userPostListParamBean) {
		this.userPostListParamBean = userPostListParamBean;
	}
	public void setNanisiteruCommentPostBean(NanisiteruCommentPostBean nanisiteruCommentPostBean) {
		this.nanisiteruCommentPostBean = nanisiteruCommentPostBean;
	}
	public NanisiteruCommentPostBean getNanisiteruCommentPostBean(){
		return nanisiteruCommentPostBean;
	}
	public String getPageNum() {
		return pageNum;
	}
	public void setPageNum(String pageNum) {
		this.pageNum = pageNum;
	}
	public PartsNoteSearchParamBean getPartsNoteSearchParamBean() {
		return partsNoteSearchParamBean;
	}
	public void setPartsNoteSearchParamBean(PartsNoteSearchParamBean partsNoteSearchParamBean) {
		this.partsNoteSearchParamBean = partsNoteSearchParamBean;
	}
	public URLGeneralBean getUrlGeneralBean() {
		return urlGeneralBean;
	}
	public void setUrlGeneralBean(URLGeneralBean urlGeneralBean) {
		this.urlGeneralBean = urlGeneralBean;
	}


}
