/*
 * Runs a pull-to-refresh stream list. It fetches stream JSON in the background, turns it into row
 * items, and draws three kinds of row through one adapter: ordinary posts, server-driven insert
 * cards and a recommendation pager. A load goes from getStream through StreamAsyncTask to the
 * listener's onConnectionSuccessed. That method stores offsets and paging state, then hands the
 * JSON to onReceivedRefreshData, which replaces the adapter, or to onReceivedNextLoadingData,
 * which appends to it. Likes and follows change the row at once and are reconciled with the server
 * reply later. Insert-card open, closed and hidden states are kept in SharedPreferences under each
 * card's tag, and a shuffled list of recommendation types is trimmed by each response.
 */
package jp.co.garlalio.minkara.minkara;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import jp.co.garlalio.minkara.minkara.adapter.StreamRecommendViewPagerAdapter;
import jp.co.garlalio.minkara.minkara.asynctask.ConnectionFinishedListener;
import jp.co.garlalio.minkara.minkara.asynctask.LikeTask;
import jp.co.garlalio.minkara.minkara.asynctask.LikeTaskListener;
import jp.co.garlalio.minkara.minkara.asynctask.StreamAsyncTask;
import jp.co.garlalio.minkara.minkara.asynctask.YConnectTask;
import jp.co.garlalio.minkara.minkara.bean.CommentBean;
import jp.co.garlalio.minkara.minkara.bean.StreamBean;
import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.bean.UpgradeNotePostBean;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.Log;
import jp.co.garlalio.minkara.minkara.util.PermissionUtil;
import jp.co.garlalio.minkara.minkara.util.PhotoUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.URLUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;
import jp.co.garlalio.minkara.minkara.widget.PullDownRefreshListView;
import jp.co.garlalio.minkara.minkara.widget.ScaledAsyncImageView;
import jp.co.garlalio.minkara.minkarakt.App;
import jp.co.garlalio.minkara.minkarakt.extension.ExtBitmapKt;
import jp.co.garlalio.minkara.minkarakt.extension.ExtView;
import jp.co.garlalio.minkara.minkarakt.extension.ExtViewKt;
import jp.co.garlalio.minkara.minkarakt.model.FALogger;
import jp.co.garlalio.minkara.minkarakt.model.RemoteConfigManager;
import jp.co.garlalio.minkara.minkarakt.model.RxBus;
import jp.co.garlalio.minkara.minkarakt.model.StreamRecommendUserFollowEvent;
import jp.co.garlalio.minkara.minkarakt.model.ThrowableEvent;
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum;
import jp.co.garlalio.minkara.minkarakt.model.enums.RemoteConfigType;
import jp.co.garlalio.minkara.minkarakt.model.mute.MuteManager;
import jp.co.garlalio.minkara.minkarakt.model.repository.FollowRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse;
import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditActivity;
import jp.co.garlalio.minkara.minkarakt.view.carreview.CarReviewPostActivity;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity;
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailActivity;
import jp.co.garlalio.minkara.minkarakt.view.note.post.NotePostActivity;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.PartsDetailActivity;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.ReviewActivity;
import jp.co.garlalio.minkara.minkarakt.view.recommenduser.RecommendUserListActivity;

import kotlin.Pair;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Abstract base for a stream screen. Every load calls the four abstract hooks getRequestParam,
 * getStreamState, setOldestOffset and setNewestOffset, so a subclass must implement all of them.
 * Analytics calls, likes, dialogs and permission requests use parentActivity directly, so
 * setParentActivity should be called before the user can tap anything. Several tap handlers also
 * read fromFragment, which this class never assigns itself.
 */
public abstract class StreamListView extends PullDownRefreshListView {

	/** ストリームアイテムリスト */
	private StreamListAdapter adap;
	/** ストリームアイテムデータ */
	private ArrayList<StreamItem> streamItems;
	/** スクロール下部View */
	TextView footerView;
	/** 遷移元フラグメント */
	protected BaseFragment fromFragment;
	private float mTmpX;
	/** ひとこと */
	private String nanishiteruHint;
	/** 投稿欄のユーザーサムネイル */
	private NoImageAsyncImageView nanishiteruPostThumbnailImageView;
	private View nanishiteruPostView;
	/** ストリーム取得タスク */
	private StreamAsyncTask task;
	/** イイね！送信タスク */
	private LikeTask postLikeTask;
	/** フォロー状態を保持 */
	private HashMap<String, Boolean> followStatus = new HashMap<String, Boolean>();
	/** おすすめユーザーの種類 */
	private List<String> recommendTypeList;
	/** おすすめユーザーのGAラベル */
	private String recommendUsersGaLabel;

	/**
	 * Set by refresh. Its getState value picks the follow and unfollow analytics labels, so those
	 * handlers need refresh to have been called first.
	 */
	private StreamBean streamBean;

	protected Activity parentActivity;

	/**
	 * Cursor taken from "nextid" of the last accepted response and exposed through getNextId.
	 * onStartRefresh resets it to 0 before a new first page is requested.
	 */
	private long nextId = 0;

	public StreamListView(Context context) {
		super(context);
	}

	public StreamListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public StreamListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Returns the size of the largest of the three recommendation lists. For example, 0 users, 4
	 * plus users and 2 groups give 4. getView only binds the pager when this is above zero.
	 */
	private int getRecommendItemCount(StreamRecommendItem recomendItem) {
		CommonUtils.debugLog("recommendUsersCount = "+recomendItem.recommendedUsers);
		CommonUtils.debugLog("recommendPlusUsersCount = "+recomendItem.recommendedPlusUsers);
		CommonUtils.debugLog("recommendGroupsCount = "+recomendItem.recommendedGroups);

		int recommendUserCount = Math.max(recomendItem.recommendedUsers.size(), recomendItem.recommendedPlusUsers.size());
		int recommendCount = Math.max(recommendUserCount, recomendItem.recommendedGroups.size());
		return recommendCount;
	}

	@Override
	public View getHeader() {
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		nanishiteruPostView = inflater.inflate(R.layout.stream_nanishiteru_post, null);
		nanishiteruPostView.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// GA
				AnalyticsUtils.sendAction(parentActivity, "ユーザーアクション"
						, getContext().getString(R.string.event_action_post_menu_content)
						, getContext()
								.getString(R.string.event_label_post_nani_stream)
						, null);

				BaseFragment nextFr = new WhatDoingFragment();
				startNext(null, fromFragment, nextFr);
			}
		});
		nanishiteruPostThumbnailImageView = (NoImageAsyncImageView)nanishiteruPostView.findViewById(R.id.thumbnail);
		String thumUrl = String.format("https://cdn.images.example/carlife/images/User/%s/p1s.jpg?tm=%s",
				PrefUtils.getUserId(getContext()), new SimpleDateFormat("yyyyMMddhhmmss").format(new Date()));
		nanishiteruPostThumbnailImageView.setNophotoType(AsyncImageView.NoPhoto.USER);
		nanishiteruPostThumbnailImageView.loadThumbanail(thumUrl);
		return nanishiteruPostView;
	}

	public void setParentActivity(Activity act) {
		parentActivity = act;
	}

	/**
	 * コンテンツタイプのアイコンIDを取得する
	 *
	 * @param contentType
	 * @return
	 */
	private int getContentTypeIconResId(int contentType) {
		// Maps a content type code to its blue icon resource. An unknown code gives 0, and
		// setImageResource(0) in getView then leaves the type icon empty.
		ContentTypeEnum contentTypeEnum = ContentTypeEnum.Companion.fromCode(contentType);

		if (contentTypeEnum != null) {
			return contentTypeEnum.getContentTypeIconBlue40();
		}
		return 0;
	}

	@Override
	protected void initialize() {
		super.initialize();

		footerView = new TextView(getContext());
		footerView.setWidth(300);
		footerView.setHeight(220);

		prepareRecommendTypeList();
		streamItems = new ArrayList<StreamItem>();
		adap = new StreamListAdapter(getContext(), 0, streamItems);
		setAdapter(adap);
		setDividerHeight(0);

		// The list-level handler does nothing on purpose; every row wires its own click listeners
		// in getView, including a whole-row listener for regular rows.
		setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
				// 各行のクリックは行内のリスナーで処理する
			}
		});
	}

	/**
	 * Keeps the bean for later analytics lookups, then asks the parent list to start refreshing
	 * with its header shown.
	 */
	public void refresh(StreamBean streamBean) {
		this.streamBean = streamBean;
		startRefreshingAndForceRefreshHeaderShown();
	}

	/**
	 * Adds one to the comment count of the row at adapter position pos and redraws. This is the
	 * same index that startCommentEdit puts under KEY_STREAM_POSITION.
	 */
	public void commentPostBack(int pos) {
		adap.getItem(pos).commentCount++;
		adap.notifyDataSetChanged();
	}

	/**
	 * 前回値と比較して強制ログインの処理をするべきかをかえす
	 */
	private boolean checkAndSaveForceLogin(int isForceLogin, String forceLoginCheckDate) {

		Context c = getContext();
		if (!Objects.equals(forceLoginCheckDate, PrefUtils.getForceLoginCheckDate(c))) {
			//強制ログイン時間を保存
			PrefUtils.setForceLoginCheckDate(c, forceLoginCheckDate);
			if (isForceLogin == 1) {
				return true;
			}
		}
		return false;
	}

	/*
	*  JSONArrayをStreamItemに変換する
	*  パラメータ： Stream系WebAPIで取得したJSONArray
	*  返り値：ストリーム一覧（ストリームが0個だったらサイズ0のリストが返る）
	*  例外：なし（無効な要素はスキップされる）
	*/
	private ArrayList<StreamItem> convertToStreamItemFromJson(JSONArray contents) {
		ArrayList<StreamItem> array = new ArrayList<StreamItem>();
		for (int i = 0 ; i < contents.length() ; i++) {
			StreamItem item = new StreamItem();
			JSONObject jsonObj;
			// Every key read below with get is required. A missing key or a wrong type throws, and
			// the catch skips that whole element, so the result can be shorter than contents.
			try {
				jsonObj = contents.getJSONObject(i);
				item.summary = jsonObj.getString("summary");
				item.likeCount = jsonObj.getInt("likecount");
				item.contentId = jsonObj.getLong("contentid");
				item.userId = jsonObj.getLong("userid");
				item.toUserId = jsonObj.getLong("touserid");
				item.contentType = jsonObj.getInt("contenttype");
				item.toContentType = jsonObj.getInt("tocontenttype");
				item.userName = jsonObj.getString("username");
				item.userNameOrg = jsonObj.getString("usernameorg");
				item.title = jsonObj.getString("title");
				item.commentCount= jsonObj.getInt("commentcount");
				item.timeSpan = jsonObj.getString("timespan");
				item.contentSubId = jsonObj.getLong("contentsubid");
				item.thumbnailUrl = jsonObj.getString("thumbnailurl");
				item.subTitle = jsonObj.getString("subtitle");
				item.imageUrl = jsonObj.getString("imageurl");
				item.likeHash = jsonObj.getString("likehash");
				item.publishScopeId = jsonObj.getInt("publishscope");
				item.isOwnLike = jsonObj.getInt("isownlike") == 1;

				// コメントを取得
				JSONObject commentJobj = jsonObj.optJSONObject("commentdata");
				if (commentJobj != null) {
					item.commentData = new CommentData();
					item.commentData.userId = commentJobj.optLong("userID");
					item.commentData.iconImageUrl = commentJobj.optString("iconImageUrl");
					item.commentData.userName = commentJobj.optString("userName");
					item.commentData.comment = commentJobj.optString("comment");
				} else {
					item.commentData = null;
				}

				array.add(item);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return array;
	}

	/**
	 * Parses the regular contents first, then places each insert card into that same list. Every
	 * insert field is optional: strings default to empty (the literal text "null" also counts as
	 * absent), ints to 0 and flags to false. That lets the binding helpers call isEmpty on the
	 * strings without null checks.
	 */
	private ArrayList<StreamItem> convertToStreamItemFromJson(JSONArray contents, JSONArray insertItems) {
		ArrayList<StreamItem> array = convertToStreamItemFromJson(contents);
		for (int i = 0 ; i < insertItems.length() ; i++) {
			StreamInsertItem item = new StreamInsertItem();
			JSONObject jsonObj;
			try {
				jsonObj = insertItems.getJSONObject(i);
				item.tag = jsonObj.has("tag") && !jsonObj.getString("tag").equals("null") ? jsonObj.getString("tag") : "";
				item.headerImageUrl = jsonObj.has("headerimageurl") && !jsonObj.getString("headerimageurl").equals("null") ? jsonObj.getString("headerimageurl") : "";
				item.headerImageHeight = jsonObj.has("headerimageheight") ? jsonObj.getInt("headerimageheight") : 0;
				item.mainImageUrl = jsonObj.has("mainimageurl") && !jsonObj.getString("mainimageurl").equals("null") ? jsonObj.getString("mainimageurl") : "";
				item.dispTitle = jsonObj.has("disptitle") && !jsonObj.getString("disptitle").equals("null") ? jsonObj.getString("disptitle") : "";
				item.dispTitleColor = jsonObj.has("disptitlecolor") && !jsonObj.getString("disptitlecolor").equals("null") ? jsonObj.getString("disptitlecolor") : "";
				item.dispTitleSize = jsonObj.has("disptitlesize") ? jsonObj.getInt("disptitlesize") : 0;
				item.dispTitleBold = jsonObj.has("disptitlebold") && jsonObj.getInt("disptitlebold") == 1 ? true : false;
				item.dispTitlePosition = jsonObj.has("disptitleposition") ? jsonObj.getInt("disptitleposition") : 0;
				item.aspectFill = jsonObj.has("aspectfill") ? jsonObj.getInt("aspectfill") : 0;
				item.description = jsonObj.has("description") && !jsonObj.getString("description").equals("null") ? jsonObj.getString("description") : "";
				item.descriptionColor = jsonObj.has("descriptioncolor") && !jsonObj.getString("descriptioncolor").equals("null") ? jsonObj.getString("descriptioncolor") : "";
				item.descriptionSize = jsonObj.has("descriptionsize") ? jsonObj.getInt("descriptionsize") : 0;
				item.descriptionBold = jsonObj.has("descriptionbold") && jsonObj.getInt("descriptionbold") == 1 ? true : false;
				item.descriptionPosition = jsonObj.has("descriptionposition") ? jsonObj.getInt("descriptionposition") : 0;
				item.subDescription = jsonObj.has("subdescription") && !jsonObj.getString("subdescription").equals("null") ? jsonObj.getString("subdescription") : "";
				item.subDescriptionColor = jsonObj.has("subdescriptioncolor") && !jsonObj.getString("subdescriptioncolor").equals("null") ? jsonObj.getString("subdescriptioncolor") : "";
				item.subDescriptionSize = jsonObj.has("subdescriptionsize") ? jsonObj.getInt("subdescriptionsize") : 0;
				item.subDescriptionBold = jsonObj.has("subdescriptionbold") && jsonObj.getInt("subdescriptionbold") == 1 ? true : false;
				item.subDescriptionPosition = jsonObj.has("subdescriptionposition") ? jsonObj.getInt("subdescriptionposition") : 0;
				item.postBtnLabel = jsonObj.has("postbtnlabel") && !jsonObj.getString("postbtnlabel").equals("null") ? jsonObj.getString("postbtnlabel") : "";
				item.contentType = jsonObj.has("contenttype") ? jsonObj.getInt("contenttype") : 0;
				item.useCaptureImage = jsonObj.has("usecaptureimage") && jsonObj.getInt("usecaptureimage") == 1 ? true : false;
				item.defaultTitle = jsonObj.has("defaulttitle") && !jsonObj.getString("defaulttitle").equals("null") ? jsonObj.getString("defaulttitle") : "";
				item.defaultText = jsonObj.has("defaulttext") && !jsonObj.getString("defaulttext").equals("null") ? jsonObj.getString("defaulttext") : "";
				item.titleImageUrl = jsonObj.has("titleimageurl") && !jsonObj.getString("titleimageurl").equals("null") ? jsonObj.getString("titleimageurl") : "";
				item.detailUrl = jsonObj.has("detailurl") && !jsonObj.getString("detailurl").equals("null") ? jsonObj.getString("detailurl") : "";
				item.insertIndex = jsonObj.has("insertindex") ? jsonObj.getInt("insertindex") : 0;
				item.isToday = jsonObj.has("istoday") && jsonObj.getInt("istoday") == 1 ? true : false;
				item.canClose = jsonObj.has("canclose") && jsonObj.getInt("canclose") == 1 ? true : false;
				item.canHide = jsonObj.has("canhide") && jsonObj.getInt("canhide") == 1 ? true : false;
				item.isTieup = jsonObj.has("istieup") && jsonObj.getInt("istieup") == 1 ? true : false;
				item.blogPostTag = jsonObj.has("blogposttag") && !jsonObj.getString("blogposttag").equals("null") ? jsonObj.getString("blogposttag") : "";
				item.gaEventTag = jsonObj.has("gaeventtag") && !jsonObj.getString("gaeventtag").equals("null") ? jsonObj.getString("gaeventtag") : "";
				item.isCVNews = jsonObj.has("iscvnews") && jsonObj.getInt("iscvnews") == 1 ? true : false;
				item.contentUserId = jsonObj.has("contentuserid") ? jsonObj.getInt("contentuserid") : 0;
				// These assignments set the insert item's own contentType and contentId, which
				// hide the StreamItem fields of the same name. Code that holds the card only as a
				// StreamItem reads the base fields, and this parser leaves those at 0.
				item.contentId = jsonObj.has("contentid") ? jsonObj.getInt("contentid") : 0;
				item.categoryId = jsonObj.has("categoryid") ? jsonObj.getInt("categoryid") : 0;

				// 非表示にした場合のストリーム表示チェック
				String state = getDisplayState(getContext(), item.tag);
				if (state.equals("open") || state.equals("close") || (state.equals("hide") && item.isToday)) {
					// With more than 20 contents, insertIndex counts from the start of the last
					// block of 20. Example: 45 contents give currentPage 2, currentPageSize 40 and
					// itemsSize 5. insertIndex 3 then lands at position 43, while insertIndex 7
					// exceeds 5 and is appended at the end. With 20 or fewer contents, insertIndex
					// 4 lands at position 4, and any index above the content count appends.
					// Positions refer to the list as it grows, so an earlier card shifts later
					// ones.
					if (contents.length() > 20) {
						int currentPage = contents.length() / 20;
						int currentPageSize = currentPage * 20;
						int itemsSize = contents.length() - currentPageSize;
						if (item.insertIndex > itemsSize) {
							array.add(item);
						} else {
							array.add(currentPageSize + item.insertIndex, item);
						}
					} else {
						if (item.insertIndex > contents.length()) {
							array.add(item);
						} else {
							array.add(item.insertIndex, item);
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return array;
	}

	/*
	*  JSONArrayをRecommendUserItemのArrayListに変換する
	*  パラメータ： JSONArray(users)
	*  返り値：RecommendUserItem一覧（おすすめユーザーが0個だったらサイズ0のリストが返る）
	*  例外：なし（無効な要素はスキップされる）
	*/
	private ArrayList<RecommendedUserItem> convertToRecommendUsersFromJson(JSONArray users) {
		// Each user must carry every listed key, and an element missing one is skipped by the
		// catch. Ids stay as strings here and are parsed later where numbers are needed:
		// getItemId, onClickRecommend and doFollow.
		ArrayList<RecommendedUserItem> array = new ArrayList<RecommendedUserItem>();
		for (int i = 0 ; i < users.length() ; i++) {
			JSONObject jsonObj;
			try {
				jsonObj = users.getJSONObject(i);
				RecommendedUserItem item = new RecommendedUserItem();
				item.userId = jsonObj.getString("userid");
				item.userCarId = jsonObj.getString("usercarid");
				item.userName = jsonObj.getString("username");
				item.thumbnailUrl = jsonObj.getString("thumbnailurl");
				item.modelname = jsonObj.getString("modelname");
				item.brandname = jsonObj.getString("brandname");
				item.modelCodeName = jsonObj.getString("modelcodename");
				item.isMessage = jsonObj.getInt("ismessage");
				item.regionName = jsonObj.getString("regionname");
				array.add(item);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return array;
	}

	/**
	 * Same skip-on-error rule as the user parser, reading only the three base fields that plus
	 * users carry.
	 */
	private ArrayList<RecommendedPlusUserItem> convertToRecommendPlusUsersFromJson(JSONArray users) {
		ArrayList<RecommendedPlusUserItem> array = new ArrayList<RecommendedPlusUserItem>();
		for (int i = 0 ; i < users.length() ; i++) {
			JSONObject jsonObj;
			try {
				jsonObj = users.getJSONObject(i);
				RecommendedPlusUserItem item = new RecommendedPlusUserItem();
				item.userId = jsonObj.getString("userid");
				item.userName = jsonObj.getString("username");
				item.thumbnailUrl = jsonObj.getString("thumbnailurl");
				array.add(item);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return array;
	}

	/**
	 * Groups reuse the userid key as the group id, which starGroupDetail later sends as the group
	 * identifier. Category and member count stay as display text.
	 */
	private ArrayList<RecommendedGroupItem> convertToRecommendGroupsFromJson(JSONArray groups) {
		ArrayList<RecommendedGroupItem> array = new ArrayList<RecommendedGroupItem>();
		for (int i = 0 ; i < groups.length() ; i++) {
			JSONObject jsonObj;
			try {
				jsonObj = groups.getJSONObject(i);
				RecommendedGroupItem item = new RecommendedGroupItem();
				item.userId = jsonObj.getString("userid");
				item.userName = jsonObj.getString("username");
				item.thumbnailUrl = jsonObj.getString("thumbnailurl");
				item.category = jsonObj.getString("category");
				item.membersCount = jsonObj.getString("memberscount");
				array.add(item);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return array;
	}

	/*
	 * ストリーム通信を行う。
	 * webAPIの応答がJSONObjectで返ってくるので、通信成功時に
	 * その中からエラーが起きていないかどうかを確認。エラーが起きていなければ
	 * ストリームのJSONArrayとオフセット情報のJSONArrayを取得。ストリームの一覧を更新する。
	 * エラーが起きていた場合はエラー情報をJSONObjectから読み込みそのエラーに対する
	 * 処理を行う。
	 */
	private void getStream(boolean isNextLoading) {
		// Only one stream task is kept. If the previous one is still running, it is cancelled
		// before a new one is created, and the field is then overwritten.
		if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
			task.cancel(true);
		}
		// The start listener gets the row count before anything is appended. For example, it gets
		// 40 when 40 rows are shown and the next page is requested.
		if (isNextLoading && onStreamLoadStartListener != null) {
			onStreamLoadStartListener.onLoadStart(adap.getCount());
		}

		// Offline, no task is created. The matching complete call is made at once, so the pull
		// header or the next-page view stops waiting.
		if (CommonUtils.isConnected(getContext())) {
			// The stream state given here comes back in onConnectionSuccessed and is used as the
			// key when the max log id is stored.
			task = new StreamAsyncTask(getContext(), getRequestParam(isNextLoading), getStreamState(), listener, isNextLoading);
			task.execute(StringUtils.concat(SystemState.URL_MAIN, "streamJson.aspx"));

		} else {
			showToast(getContext(), R.string.common_not_connected, Toast.LENGTH_SHORT);
			if (isNextLoading) {
				completeNextLoading();

			} else {
				completeRefreshing();
			}
		}
	}

	/**
	 * Receives the outcome of each StreamAsyncTask. The httpstatus branch and the
	 * connection-failure branch finish the loading state themselves; the accepted-data path leaves
	 * that to onReceivedRefreshData or onReceivedNextLoadingData.
	 */
	private ConnectionFinishedListener listener = new ConnectionFinishedListener() {

		public void onPreConnection() {

		}

		/*
		 *  通信成功時の処理。通信で読み込んだJSONObjectをストリームフラグメントに返す。
		 *  パラメータ： StreamAsyncTaskで読み込んだJSONObject
		 */
		public void onConnectionSuccessed(JSONObject result, int state, boolean isNextLoading) {

			Log.v("result status = " + result.optInt("status"));

			try {
				// A response carrying httpstatus is handled as a transport error. A message is
				// shown for that code and the current load is finished without touching the list.
				if (result.has("httpstatus")) {
					WebAPIUtils.callHttpStatusMessage(getContext(), result.getInt("httpstatus"));
					if (isNextLoading) {
						completeNextLoading();
					} else {
						completeRefreshing();
					}

				} else {
					// The force-login check runs before the status check, so a login can start
					// even when the status then turns out to be outside the accepted range.
					int isForceLogin = result.optInt("isForceLogin");
					String forceLoginDate = result.optString("forceLoginCheckDate");
					if (checkAndSaveForceLogin(isForceLogin, forceLoginDate)) {
						YConnectTask.Companion.login(getContext(), parentActivity);
					}
					int status = result.getInt("status");
					// Any status from RESULT_STATUS_REGULAR to RESULT_STATUS_REGULAR_END counts as
					// usable data. A value other than the first one also carries an "err" text,
					// which is shown as a long toast before the data is applied. Statuses outside
					// the range go to onAuthFailed, if a finished listener is set.
					if (status >= WebAPIConst.RESULT_STATUS_REGULAR && status <= WebAPIConst.RESULT_STATUS_REGULAR_END) {
						if (status != WebAPIConst.RESULT_STATUS_REGULAR) {
							Toast.makeText(getContext(), result.getString("err"), Toast.LENGTH_LONG).show();
						}
						PrefUtils.saveAuthticket(getContext(), result);

						// ミュートユーザーを除外
						MuteManager.INSTANCE.removeMuteUsersInJsonArray(result, "contents", "userid");

						long oldestOffset = result.getLong("oldestoffset");
						setOldestOffset(oldestOffset);
						JSONArray offsetArray = result.getJSONArray("contents");
						long newestOffset = 0;
						// isNull returns true for an index out of range. An empty contents array
						// therefore leaves the subclass's newest offset as it was, instead of
						// setting it to 0.
						if (!offsetArray.isNull(0)) {
							newestOffset = offsetArray.getJSONObject(0).getLong("offset");
							setNewestOffset(newestOffset);
						}
						// diffcount arrives as text. Anything other than "0" shows a toast such as
						// "3件の新着があります。".
						String newMessageCount = result.getString("diffcount");
						if (!newMessageCount.equals("0")) {
							showNotifiyNewMessageToast(newMessageCount);
						}
						if (isNextLoading) {
							onReceivedNextLoadingData(result);
						} else {
							// Only a refresh stores maxlogid, keyed by the stream state this
							// request started with. A next page leaves the stored value unchanged.
							String maxLogID = result.getString("maxlogid");
							PrefUtils.setMaxLogId(getContext(), maxLogID, state);
							onReceivedRefreshData(result);
						}
						// hasnext, nextid, nanishiteruHint and recommendusersgalabel are required
						// keys. If one is missing, the JSONException skips every step after it,
						// including the finished callback.
						if (result.getBoolean("hasnext")) {
							setNextLoadingViewVisible(View.VISIBLE);
						} else {
							setNextLoadingViewVisible(View.GONE);
						}

						nextId = result.getLong("nextid");

						//URLも合わせて変更する。
						String thumUrl = String.format("https://cdn.images.example/carlife/images/User/%s/p1s.jpg?tm=%s",
								PrefUtils.getUserId(getContext()),new SimpleDateFormat("yyyyMMddhhmmss").format(new Date()));
						nanishiteruPostThumbnailImageView.setNophotoType(AsyncImageView.NoPhoto.USER);
						nanishiteruPostThumbnailImageView.loadThumbanail(thumUrl);

						//ひとことを読み替え
						nanishiteruHint = result.getString("nanishiteruHint");
						TextView nanishiteruHintText = (TextView)nanishiteruPostView.findViewById(R.id.nanishiteru_hint_text);
						recommendUsersGaLabel = result.getString("recommendusersgalabel");
						if (nanishiteruHint != null && !nanishiteruHint.isEmpty()) {
							nanishiteruHintText.setText(nanishiteruHint);
						}
						// Fires after the data handler has run, so a listener already sees the
						// updated adapter. isNextLoading tells it which kind of load finished.
						if (onStreamLoadFinishedListener != null) {
							onStreamLoadFinishedListener.onLoadFinished(isNextLoading);
						}

					} else if (onStreamLoadFinishedListener != null) {
						onStreamLoadFinishedListener.onAuthFailed(result);
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		/*
		 * 通信失敗だった場合の処理
		 */
		public void onConnectionFailed(boolean isNextLoading) {
			// On a next-page failure, the next-loading view is reset through
			// closeAndOpenNextLoadingView before completeNextLoading is called. A failed refresh
			// only completes the refresh.
			Toast.makeText(getContext(), R.string.common_toast_err_connect, Toast.LENGTH_LONG).show();
			if (isNextLoading) {
				closeAndOpenNextLoadingView();
				completeNextLoading();
			} else {
				completeRefreshing();
			}
		}
	};

	/**
	 * Static, so it is shared by every instance. showToast cancels whichever toast it showed last,
	 * so repeated offline loads replace one message instead of queueing several.
	 */
	private static Toast mToast;

	// Toastを表示
	private void showToast(Context context, int resId, int duration) {
		if (mToast != null) mToast.cancel();
		mToast = Toast.makeText(context, context.getResources().getText(resId), duration);
		mToast.show();
	}

	/**
	 * Supplies the request parameters for one load. isNextLoading says whether this is a next-page
	 * request or a refresh.
	 */
	protected abstract List<NameValuePair> getRequestParam(boolean isNextLoading);

	/**
	 * Stream kind passed to StreamAsyncTask; it is also the key under which a refresh stores
	 * maxlogid.
	 */
	protected abstract int getStreamState();

	/**
	 * Receives oldestoffset from every response in the accepted status range.
	 */
	protected abstract void setOldestOffset(long offset);

	/**
	 * Receives the offset of the first content row, and only when contents is not empty.
	 */
	protected abstract void setNewestOffset(long offset);

	/** おすすめユーザー一覧画面を開くリスナー */
	private View.OnClickListener onClickMoreInfo() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				RecommendUserListActivity.Companion.startActivityNewTask(getContext());
			}
		};
	}

	/**
	 * メンバー変数ラッパークラス（メンバー変数定義場所）
	 */
	public class StreamItem {
		/** 概要 */
		private String summary;
		/** 「いいね！」の数 */
		private int likeCount;
		/** 記事の識別ID */
		private long contentId;
		/** 投稿したユーザーの識別ID */
		private long userId;
		private long toUserId;
		/** 投稿記事のタイプ */
		private int contentType;
		/** 投稿先記事のタイプ */
		private int toContentType;
		/** 投稿したユーザー名 */
		private String userName;
		private String userNameOrg;
		/** 記事のタイトル */
		private String title;
		/** 「コメント」の数 */
		private int commentCount;
		/** 何分前か */
		private String timeSpan;
		/** 記事のサブ識別ID（愛車IDなど） */
		private long contentSubId;
		/** サムネイル画像のURL */
		private String thumbnailUrl;
		/** サブタイトル */
		private String subTitle;
		/** 記事に含まれる画像のURL */
		private String imageUrl;
		/** イイね！用ハッシュ */
		private String likeHash;
		/** 公開レベル */
		private int publishScopeId;
		/**
		 * Whether the current user has liked the row. getView flips it at once on a tap, and
		 * likeListener flips it back if the server reply does not agree.
		 */
		private boolean isOwnLike;
		/**
		 * Newest comment shown under the row, or null when the response had no commentdata. Null
		 * hides the whole comment block in getView.
		 */
		private CommentData commentData;

		/**
		 * Reconciles the at-once toggle made in getView with the reply to the like request. The
		 * local state stands only when the status is regular, iseven is 0 and isplus matches
		 * isOwnLike. isplus 1 with isOwnLike true also logs the like. Every other combination
		 * calls onError, which undoes the toggle. Example: a tap that made the count 5 and
		 * isOwnLike true, answered with isplus 0, goes back to 4 and false.
		 */
		private LikeTaskListener likeListener = new LikeTaskListener() {
			@Override
			public void onPostExecute(JSONObject result) {
				try {
					if (result.getInt("status") != WebAPIConst.RESULT_STATUS_REGULAR) {
						onError();
					} else {
						boolean isPlus = result.getInt("isplus") == 1;
						boolean isEven = result.getInt("iseven") == 1;
						if (isEven) {
							onError();
						} else {
							if (isPlus) {
								if (isOwnLike) {
									FALogger.sendLike(contentType);
								} else {
									onError();
								}
							} else {
								if(isOwnLike) {
									onError();
								}
							}
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError() {
				if (isOwnLike) {
					likeCount--;
					isOwnLike = false;
				} else {
					likeCount++;
					isOwnLike = true;
				}
				adap.notifyDataSetChanged();
			}
		};
	}

	/**
	 * 割り込みアイテムデータラッパー
	 */
	public class StreamInsertItem extends StreamItem {
		private String tag;
		private String headerImageUrl;
		private int headerImageHeight;
		private String mainImageUrl;
		private String dispTitle;
		private String dispTitleColor;
		private int dispTitleSize;
		private boolean dispTitleBold;
		private int dispTitlePosition;
		private int aspectFill;
		private String description;
		private String descriptionColor;
		private int descriptionSize;
		private boolean descriptionBold;
		private int descriptionPosition;
		private String subDescription;
		private String subDescriptionColor;
		private int subDescriptionSize;
		private boolean subDescriptionBold;
		private int subDescriptionPosition;
		private String postBtnLabel;
		private int contentType;
		private boolean useCaptureImage;
		private String defaultTitle;
		private String defaultText;
		private String titleImageUrl;
		private String detailUrl;
		/**
		 * Target position inside the latest block of up to 20 contents; see the two-array
		 * convertToStreamItemFromJson for how it is applied.
		 */
		private int insertIndex;
		/**
		 * Lets a card stored as "hide" show again. Hiding a card while this is true stores
		 * "pefecthide" instead, and that state is filtered out on every parse.
		 */
		private boolean isToday;
		private boolean canClose;
		private boolean canHide;
		private boolean isTieup;
		private String blogPostTag;
		private String gaEventTag;
		private boolean isCVNews;
		private int contentUserId;
		private int contentId;
		private int categoryId;

		/**
		 * Cached result of hashCode; 0 while not yet computed.
		 */
		private int mHashCode = 0;

		@Override
		public int hashCode() {
			int hashCode = mHashCode;

			if (hashCode == 0) {
				if (StringUtils.isNotEmpty(dispTitle)) {
					hashCode += dispTitle.hashCode();
				}
				if (StringUtils.isNotEmpty(description)) {
					hashCode += description.hashCode();
				}

				if (StringUtils.isNotEmpty(detailUrl)) {
					hashCode += detailUrl.hashCode();
				}

				if (StringUtils.isNotEmpty(headerImageUrl)) {
					hashCode += headerImageUrl.hashCode();
				}

				if (StringUtils.isNotEmpty(mainImageUrl)) {
					hashCode += mainImageUrl.hashCode();
				}

				if(hashCode != 0) {
					mHashCode = hashCode;
				}
			}

			return hashCode;
		}
	}

	/**
	 * Decides the type by runtime class. Anything that is neither a user item nor a group item,
	 * including a plain RecommendedItem, counts as plus.
	 */
	private EnumRecommendType getRecommendType(RecommendedItem item) {
		EnumRecommendType recommendType;
		if (item instanceof RecommendedUserItem) {
			recommendType = EnumRecommendType.user;
		} else if (item instanceof RecommendedGroupItem) {
			recommendType = EnumRecommendType.group;
		} else {
			recommendType = EnumRecommendType.plus;
		}
		return recommendType;
	}
	/**
	 * Row holding one recommendation pager. The data handlers fill only the list matching type;
	 * the other two stay as the empty lists created here, never null.
	 */
	public class StreamRecommendItem extends StreamItem {

		private ArrayList<RecommendedUserItem> recommendedUsers = new ArrayList<RecommendedUserItem>();
		private ArrayList<RecommendedPlusUserItem> recommendedPlusUsers = new ArrayList<RecommendedPlusUserItem>();
		private ArrayList<RecommendedGroupItem> recommendedGroups = new ArrayList<RecommendedGroupItem>();
		public EnumRecommendType type;
	}

	/**
	 * Constant names are used as text: toString builds the list returned by getRecommendTypes and
	 * is compared in the data handlers. Renaming a constant changes those strings.
	 */
	public enum EnumRecommendType {
		user,
		plus,
		group;
	}

	/**
	 * For groups, userId holds the group id, and starGroupDetail passes it on as such.
	 */
	public static class RecommendedItem {
		public String userId;
		public String userName;
		public String thumbnailUrl;
	}

	public static class RecommendedUserItem extends RecommendedItem {
		public String userCarId;
		public String modelname;
		public String brandname;
		public String modelCodeName;
		public int isMessage;
		public String regionName;
	}

	public static class RecommendedPlusUserItem extends RecommendedItem {
	}

	public static class RecommendedGroupItem extends RecommendedItem {
		public String category;
		public String membersCount;
	}

	/**
	 * ストリームに付くコメントのデータ
	 */
	public class CommentData {
		private String comment;
		private String iconImageUrl;
		private Long userId;
		private String userName;
	}

	/**
	 * ストリームリスト表示アダプタークラス
	 */
	public class StreamListAdapter extends ArrayAdapter<StreamItem> {

		public StreamListAdapter(Context context, int textViewResourceId,
                                 List<StreamItem> objects) {
			super(context, textViewResourceId, objects);
		}

		@Override
		public long getItemId(int position) {
			StreamItem item = getItem(position);
			if (item instanceof StreamInsertItem) {
				return item.hashCode();
			} else if (item instanceof StreamRecommendItem) {
				int itemId = 0;
				StreamRecommendItem recommendItem = (StreamRecommendItem)item;
				if (recommendItem.type == EnumRecommendType.user) {
					itemId = 1;
					if (recommendItem.recommendedUsers.size() > 0) {
						itemId += Integer.parseInt(recommendItem.recommendedUsers.get(0).userId) * 100;
					}
				} else if (recommendItem.type == EnumRecommendType.plus) {
					itemId = 2;
					if (recommendItem.recommendedPlusUsers.size() > 0) {
						itemId += Integer.parseInt(recommendItem.recommendedPlusUsers.get(0).userId) * 100;
					}
				} else if (recommendItem.type == EnumRecommendType.group) {
					itemId = 3;
					if (recommendItem.recommendedGroups.size() > 0) {
						itemId += recommendItem.recommendedGroups.get(0).userId.hashCode();
					}
				}
				return itemId;
			}
			return item.contentId * 100 + item.contentType;
		}

		@Override
		public int getItemViewType(int position) {
			StreamItem item = getItem(position);
			if (item instanceof StreamRecommendItem) {
				return 0;
			} else if (item instanceof StreamInsertItem) {
				return 1;
			} else if (item != null && item.imageUrl != null && item.imageUrl.contains("lm.jpg")) {
				return 2;
			} else {
				return 3;
			}
		}

		@Override
		public int getViewTypeCount() {
			return 4;
		}
		@Override
		public boolean hasStableIds() {
			return true;
		}

		@Override
		public View getView(final int position, View convertView,
                            ViewGroup parent) {
			final StreamItem item = getItem(position);
			// A recycled view whose stored id and type tags equal this position's is returned
			// without rebinding. The like handler clears those tags so that the liked row is drawn
			// again. Otherwise each branch reuses the view only if it came from the same layout,
			// found by looking for the other layouts' root ids, and inflates a new one if not.
			if (convertView != null && convertView.getTag(R.string.KEY_STREAM_LISTVIEW_ITEM_ID) != null && convertView.getTag(R.string.KEY_STREAM_LISTVIEW_ITEM_TYPE) != null) {
				long itemId = (long)convertView.getTag(R.string.KEY_STREAM_LISTVIEW_ITEM_ID);
				int itemType = (int)convertView.getTag(R.string.KEY_STREAM_LISTVIEW_ITEM_TYPE);
				if (itemType == getItemViewType(position) && getItemId(position) == itemId) {
					return convertView;
				}
			}
			if (item instanceof StreamInsertItem) {
				final StreamInsertItem insertItem = (StreamInsertItem)item;
				// Inflates again when there is no view, or when the view belongs to the regular or
				// the recommendation layout.
				if (convertView == null || convertView.findViewById(R.id.stream_list_root) != null || convertView.findViewById(R.id.stream_list_recommend_root) != null) {
					LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					convertView = inflater.inflate(R.layout.stream_list_insert_item, null);
					((AsyncImageView)convertView.findViewById(R.id.headerImage)).imageBackgroundColor = getContext().getResources().getColor(R.color.white);
				}
				convertView.setTag(R.string.KEY_STREAM_LISTVIEW_ITEM_ID, getItemId(position));
				convertView.setTag(R.string.KEY_STREAM_LISTVIEW_ITEM_TYPE, getItemViewType(position));

				final LinearLayout closeListRootView = (LinearLayout)convertView.findViewById(R.id.closeListRoot);
				final LinearLayout insertListRootView = (LinearLayout)convertView.findViewById(R.id.insertListRoot);
				// The stored state decides which half of the card shows. A card stored as hide
				// that is marked today is switched back to open here and saved, so later binds
				// find it open.
				String state = getDisplayState(getContext(), insertItem.tag);

				if (state.equals("open")) {
					insertListRootView.setVisibility(View.VISIBLE);
					closeListRootView.setVisibility(View.GONE);
					hasInsertItem(insertItem, convertView);
				} else if (state.equals("close")) {
					insertListRootView.setVisibility(View.GONE);
					closeListRootView.setVisibility(View.VISIBLE);
					hasCloseDescription(insertItem, convertView);
					closeListSetOnClickListener(insertItem, convertView);
				} else if (state.equals("hide")){
					if(insertItem.isToday) {
						setDisplayState(getContext(), insertItem.tag, "open");
						insertListRootView.setVisibility(View.VISIBLE);
						closeListRootView.setVisibility(View.GONE);
						hasInsertItem(insertItem, convertView);
					} else {
						insertListRootView.setVisibility(View.GONE);
						closeListRootView.setVisibility(View.GONE);
					}
				} else if (state.equals("pefecthide")) {
					insertListRootView.setVisibility(View.GONE);
					closeListRootView.setVisibility(View.GONE);
				}
			} else if (item instanceof StreamRecommendItem) {
				final StreamRecommendItem recomendItem = (StreamRecommendItem)item;
				if (convertView == null || convertView.findViewById(R.id.stream_list_root) != null || convertView.findViewById(R.id.stream_list_insert_root) != null) {
					LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					convertView = inflater.inflate(R.layout.stream_list_recommend_item, null);
				}
				convertView.setTag(R.string.KEY_STREAM_LISTVIEW_ITEM_ID, getItemId(position));
				convertView.setTag(R.string.KEY_STREAM_LISTVIEW_ITEM_TYPE, getItemViewType(position));

				// When all three lists are empty, nothing is bound and the row keeps the layout as
				// inflated.
				if (getRecommendItemCount(recomendItem) > 0) {

					final TextView recommendTypeText = (TextView)convertView.findViewById(R.id.recommend_type_text);
					final LinearLayout moreLayout = (LinearLayout)convertView.findViewById(R.id.stream_list_recommend_more);
					moreLayout.setOnClickListener(onClickMoreInfo());

					// The label follows the order users, then plus, then groups, and only the user
					// list shows the "more" link. Plus and group labels get a white background and
					// a coloured square mark.
					if (recomendItem.recommendedUsers.size() > 0) {
						recommendTypeText.setBackground(null);
						recommendTypeText.setText(getResources().getString(R.string.recommend_label_user));
						moreLayout.setVisibility(View.VISIBLE);
					} else if (recomendItem.recommendedPlusUsers.size() > 0) {
						recommendTypeText.setBackground(ContextCompat.getDrawable(getContext(), R.color.white));
						recommendTypeText.setText(Html.fromHtml("<font color='#1C94CE'>■</font>" + getResources().getString(R.string.recommend_label_plus)));
						moreLayout.setVisibility(View.GONE);
					} else if (recomendItem.recommendedGroups.size() > 0) {
						recommendTypeText.setBackground(ContextCompat.getDrawable(getContext(), R.color.white));
						recommendTypeText.setText(Html.fromHtml("<font color='#1C94CE'>■</font>" + getResources().getString(R.string.recommend_label_group)));
						moreLayout.setVisibility(View.GONE);
					}

					// The same order picks the list given to the pager adapter, with the group
					// list as the last choice.
					ArrayList recommendList = new ArrayList();
					if (recomendItem.recommendedUsers.size() > 0) {
						recommendList = recomendItem.recommendedUsers;
					} else if (recomendItem.recommendedPlusUsers.size() > 0) {
						recommendList = recomendItem.recommendedPlusUsers;
					} else {
						recommendList = recomendItem.recommendedGroups;
					}
					final StreamRecommendViewPagerAdapter adap = new StreamRecommendViewPagerAdapter(getContext(), recommendList, new StreamRecommendViewPagerPage.StreamRecommendViewPagerListener() {

						public void onClickItem(RecommendedItem recommendItem) {
							StreamListView.this.onClickRecommend(recommendItem);
						}
					}, new StreamRecommendViewPagerPage.StreamRecommendUserListener() {

						public void onClickItem(RecommendedUserItem item, Button followBtn) {
							//フォローアンフォローのイベント
							onClickFollowBtn(item, followBtn);
						}
					});

					final StreamRecommendViewPager pager = (StreamRecommendViewPager)convertView.findViewById(R.id.stream_recommend_viewpager);
					// A new pager adapter is built on every bind, but it is installed only when
					// the pager has none yet, or when isEqualRecommendType reports that the
					// current one holds a different list. An unchanged pager therefore keeps its
					// page position while scrolling.
					if (pager.getAdapter() == null || !((StreamRecommendViewPagerAdapter)pager.getAdapter()).isEqualRecommendType(recommendList)) {
						pager.setOffscreenPageLimit(3);
						pager.setListView(StreamListView.this);
						LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) pager.getLayoutParams();
						if (param != null) {
							if (recomendItem.recommendedUsers.size() > 0) {
								param.height = CommonUtils.dpToPixel(170, getContext());

								//画面幅と表示するViewの幅の差分から負のページマージンを算出する
								int negativeMargin = (int)((getResources().getDisplayMetrics().widthPixels - CommonUtils.dpToPixel(356, getContext())) / -1.4);
								CommonUtils.debugLog("minkaratest negativeMargin = "+negativeMargin);
								pager.setPageMargin(negativeMargin);
		                    	pager.setBackground(null);
							} else if (recomendItem.recommendedPlusUsers.size() > 0) {
								// Plus users use a 140 dp pager and half the leftover width as
								// negative margin. If 297 dp is 891 px on a 1080 px screen, (1080
								// - 891) / -2 gives -94 px by integer division.
								param.height = CommonUtils.dpToPixel(140, getContext());
								int negativeMargin = (getResources().getDisplayMetrics().widthPixels - CommonUtils.dpToPixel(297, getContext())) / -2;								CommonUtils.debugLog("minkaratest negativeMargin = "+negativeMargin);
								pager.setPageMargin(negativeMargin);
								pager.setBackground(ContextCompat.getDrawable(getContext(), R.color.white));
							} else if (recomendItem.recommendedGroups.size() > 0) {
								// Groups use the same margin formula as plus users, with a taller
								// 175 dp pager and a white background.
								param.height = CommonUtils.dpToPixel(175, getContext());
								int negativeMargin = (getResources().getDisplayMetrics().widthPixels - CommonUtils.dpToPixel(297, getContext())) / -2;								CommonUtils.debugLog("minkaratest negativeMargin = "+negativeMargin);
								pager.setPageMargin(negativeMargin);
								pager.setBackground(ContextCompat.getDrawable(getContext(), R.color.white));
							}
							pager.setLayoutParams(param);
						}
						pager.setAdapter(adap);
					}
				}
			} else {
				CommonUtils.debugLog("minkaratest instanceof StreamItem");
				// A regular row inflates again when the recycled view comes from an insert or
				// recommendation layout. It picks the wide-image layout when the image address
				// contains "lm.jpg".
				if (convertView == null || convertView.findViewById(R.id.stream_list_insert_root) != null || convertView.findViewById(R.id.stream_list_recommend_root) != null) {
					LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					if (item.imageUrl != null && item.imageUrl.contains("lm.jpg")) {
						convertView = inflater.inflate(R.layout.stream_list_item_lm_thumbnail, null);
					} else {
						convertView = inflater.inflate(R.layout.stream_list_item, null);
					}
				}

				AsyncImageView userImage = (AsyncImageView)convertView.findViewById(R.id.stream_list_item_content_image);
				// A view from the other regular layout is told apart by the class of its content
				// image. The code treats a ScaledAsyncImageView as the normal layout and a
				// NoImageAsyncImageView as the wide one, and inflates again on a mismatch.
				if (item.imageUrl != null && item.imageUrl.contains("lm.jpg") && userImage instanceof ScaledAsyncImageView) {
					LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					convertView = inflater.inflate(R.layout.stream_list_item_lm_thumbnail, null);
				} else if ((item.imageUrl == null || !item.imageUrl.contains("lm.jpg")) && userImage instanceof NoImageAsyncImageView) {
					LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					convertView = inflater.inflate(R.layout.stream_list_item, null);
				}
				convertView.setTag(R.string.KEY_STREAM_LISTVIEW_ITEM_ID, getItemId(position));
				convertView.setTag(R.string.KEY_STREAM_LISTVIEW_ITEM_TYPE, getItemViewType(position));

				TextView userNameText = (TextView)convertView.findViewById(R.id.user_name_text);
				RelativeLayout titleArea = (RelativeLayout)convertView.findViewById(R.id.title_area);
				TextView titleText = (TextView)convertView.findViewById(R.id.title_text);
				TextView summaryText = (TextView)convertView.findViewById(R.id.summary_text);
				final NoImageAsyncImageView thumbnailImage = (NoImageAsyncImageView)convertView.findViewById(R.id.thumbnail);
				thumbnailImage.setNophotoType(AsyncImageView.NoPhoto.USER);
				ImageView typeImage = (ImageView)convertView.findViewById(R.id.contentTypeImage);
				TextView typeText = (TextView)convertView.findViewById(R.id.content_type_text);
				TextView timeSpanText = (TextView)convertView.findViewById(R.id.timespan_text);
				TextView likeCountText = (TextView)convertView.findViewById(R.id.like_count_text);
				TextView commentCountText = (TextView)convertView.findViewById(R.id.comment_count_text);
				final ImageView likeIcon = (ImageView)convertView.findViewById(R.id.like_icon);
				ImageView commentIcon = (ImageView)convertView.findViewById(R.id.comment_icon);
				final LinearLayout likeIconClick = (LinearLayout)convertView.findViewById(R.id.like_icon_click);
				final LinearLayout commentIconClick = (LinearLayout)convertView.findViewById(R.id.comment_icon_click);
				final ImageView publishScopeIcon = (ImageView)convertView.findViewById(R.id.publish_scope_icon);
				final ImageView userImageView = (ImageView)convertView.findViewById(R.id.comment_user_image);
				View backgroundView = convertView.findViewById(R.id.comment_background);
				View balloonImageView = convertView.findViewById(R.id.balloon_image);
				TextView userNameTextView = (TextView)convertView.findViewById(R.id.comment_user_name);
				TextView commentTextView = (TextView)convertView.findViewById(R.id.comment_body);
				final View separateView = convertView.findViewById(R.id.comment_separator);

				final View convert = convertView;
				String userName = item.userName;
				// Names arrive as HTML with literal backslash-n sequences. fromHtml removes markup
				// and entities, and toString drops any styling.
				userNameText.setText(userName != null ? Html.fromHtml(userName.replace("\\n", "\n")).toString() : userName);
				userNameText.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						onClickUserName(item);
					}
				});
				timeSpanText.setText(item.timeSpan);
				String title = item.title;
				String summary = item.summary;
				ViewGroup.LayoutParams layoutParams = titleArea.getLayoutParams();
				// Only a CONTENTS_TYPE_NANISITERU item with an empty summary collapses the title area
				// to 1 px and shows its title as the body text.
				if (((summary != null) && !summary.isEmpty()) || (item.contentType != WebAPIConst.CONTENTS_TYPE_NANISITERU)) {
					layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				} else {
					// わたしのいま一覧の場合はタイトル欄を表示せず、タイトルを本文欄に表示する。
					layoutParams.height = 1;
					summary = title;
					title = null;
				}
				titleArea.setLayoutParams(layoutParams);
				titleText.setText(title != null ? Html.fromHtml(title.replace("\\n", "\n")).toString() : title);
				titleText.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						onClicktitle(item);
					}
				});
				// In the summary, escaped line breaks are turned into real ones after HTML
				// parsing, so they stay in the shown text. An empty summary collapses the text
				// view to a height of 1 px instead of hiding it.
				summary = summary != null ? Html.fromHtml(summary).toString().replace("\\n", "\n") : summary;
				RelativeLayout.LayoutParams summaryHeight = (RelativeLayout.LayoutParams) summaryText.getLayoutParams();
				if (summaryHeight == null) {
					summaryHeight = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				}
				if (summary != null && !summary.isEmpty()) {
					summaryHeight.height = ViewGroup.LayoutParams.WRAP_CONTENT;
					summaryText.setText(summary);
				} else {
					summaryHeight.height = 1;
				}
				summaryText.setLayoutParams(summaryHeight);

				// An empty thumbnail address shows the default user picture directly, without a
				// load.
				if(item.thumbnailUrl != null && !item.thumbnailUrl.equals("")){
					thumbnailImage.loadThumbanail(item.thumbnailUrl);
				} else {
					thumbnailImage.setImageResource(R.drawable.nophoto_user);
				}
				thumbnailImage.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						onClickThumbnail(item);
					}
				});
				userImage.imageBackgroundColor = getContext().getResources().getColor(R.color.white);
				// Wide images always stay visible and clickable; on a NoImageAsyncImageView the
				// ratio field is set to 9 / 16 = 0.5625 first.
				if (item.imageUrl != null && item.imageUrl.contains("lm.jpg")) {
					if (userImage instanceof NoImageAsyncImageView) {
						((NoImageAsyncImageView)userImage).mAspectRatio = 9 / 16.0f;
					}
					userImage.loadThumbanail(item.imageUrl);

					userImage.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							onClickImage(item);
						}
					});
				} else {
					// Other images collapse the view to a height of 1 px when there is no address,
					// and then no click listener is set for the image.
					RelativeLayout.LayoutParams userImageHeight = (RelativeLayout.LayoutParams) userImage.getLayoutParams();
					if (userImageHeight == null) {
						userImageHeight = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					}
					if (item.imageUrl != null && !item.imageUrl.isEmpty()) {
						userImageHeight.height = ViewGroup.LayoutParams.WRAP_CONTENT;
						userImage.loadThumbanail(item.imageUrl);
						userImage.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								onClickImage(item);
							}
						});
					} else {
						userImageHeight.height = 1;
					}
					userImage.setLayoutParams(userImageHeight);
				}

				final int contentType = item.contentType;
				// An unknown content type gives icon 0 and label 0; the label then becomes empty
				// text instead of a resource lookup.
				typeImage.setImageResource(getContentTypeIconResId(contentType));
				int labelResId = getContentTypeLabelResId(contentType);
				typeText.setText(labelResId != 0 ? getResources().getString(labelResId) : "");
				// The like count text uses the "イイね！N件" form; the like tap handler below rebuilds
				// it the same way.
				likeCountText.setText("イイね！" + Integer.toString(item.likeCount) + "件");
				final TextView likeCountTextView = likeCountText;
				// The selected state of the like area drives the heart's look and is also what the
				// tap handler flips.
				if (item.isOwnLike) {
					likeIconClick.setSelected(true);
				} else {
					likeIconClick.setSelected(false);
				}
				likeCountTextView.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						startContentDetailToLikeList(item);
					}
				});
				// Updates the row at once, before the request: it flips isOwnLike, moves likeCount
				// by one, redraws the count text and plays the heart animation. For example, 4
				// without own like becomes 5 with own like.
				likeIconClick.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (item.isOwnLike) {
							v.setSelected(false);
							item.likeCount--;
							item.isOwnLike = false;
							likeCountTextView.setText("イイね！" + Integer.toString(item.likeCount) + "件");
							animateAnimatorSet(likeIcon);
						} else {
							v.setSelected(true);
							item.likeCount++;
							item.isOwnLike = true;
							likeCountTextView.setText("イイね！" + Integer.toString(item.likeCount) + "件");
							animateAnimatorSet(likeIcon);
						}
						// Clearing both tags stops getView from returning this view unchanged on
						// its next bind, so the row is rebuilt from the item, including any undo
						// made by likeListener.
						convert.setTag(R.string.KEY_STREAM_LISTVIEW_ITEM_ID, null);
						convert.setTag(R.string.KEY_STREAM_LISTVIEW_ITEM_TYPE, null);
						onClickLike(item);
					}
				});
				final TextView commentCountTextView = commentCountText;
				commentCountText.setText("コメント" + Integer.toString(item.commentCount) + "件");
				commentCountText.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						startContentDetailToCommentList(item);
					}
				});
				commentIconClick.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// position is the adapter index at bind time; startCommentEdit passes it
						// on as KEY_STREAM_POSITION.
						startCommentEdit(item, position);
					}
				});

				// All six controls are first reset to visible, because the view may have been used
				// for another content type before; the switch then hides controls per type.
				likeIcon.setVisibility(View.VISIBLE);
				likeCountTextView.setVisibility(View.VISIBLE);
				likeIconClick.setVisibility(View.VISIBLE);
				commentIcon.setVisibility(View.VISIBLE);
				commentCountTextView.setVisibility(View.VISIBLE);
				commentIconClick.setVisibility(View.VISIBLE);
				switch (contentType) {
					case WebAPIConst.CONTENTS_TYPE_BLOG:
					case WebAPIConst.CONTENTS_TYPE_PARTS:
					case WebAPIConst.CONTENTS_TYPE_NOTE:
					case WebAPIConst.CONTENTS_TYPE_PHOTO_GALLERY:
					case WebAPIConst.CONTENTS_TYPE_ALBUM:
						// For blog, parts, note, photo gallery and album, the comment button is
						// hidden on the user's own posts, found by comparing userId as text with
						// the stored user id. fromFragment is dereferenced here.
						boolean isPostUser = String.valueOf(item.userId).equals(PrefUtils.getUserId(fromFragment.getApplicationContext()));

						if (isPostUser) {
							commentIconClick.setVisibility(View.GONE);
						}
						break;

					case WebAPIConst.CONTENTS_TYPE_FUEL:
						commentCountTextView.setVisibility(View.GONE);
						commentIconClick.setVisibility(View.GONE);
						break;

					case WebAPIConst.CONTENTS_TYPE_NANISITERU:
						commentCountTextView.setVisibility(View.GONE);
						break;

					case WebAPIConst.CONTENTS_TYPE_LIKE:
						likeCountTextView.setVisibility(View.GONE);
						commentCountTextView.setVisibility(View.GONE);
						break;

					case WebAPIConst.CONTENTS_TYPE_LAP_TIME:
						commentCountTextView.setVisibility(View.GONE);
						commentIconClick.setVisibility(View.GONE);
						break;

					default:
						likeIcon.setVisibility(View.VISIBLE);
						likeCountTextView.setVisibility(View.VISIBLE);
						likeIconClick.setVisibility(View.VISIBLE);
						commentIcon.setVisibility(View.VISIBLE);
						commentCountTextView.setVisibility(View.VISIBLE);
						commentIconClick.setVisibility(View.VISIBLE);
						break;
				}

				// Private posts (publishScopeId above 0) show a lock icon and get a full-width
				// space and a non-breaking space before the title, which leaves room for the icon.
				if (item.publishScopeId > 0) {
					publishScopeIcon.setVisibility(View.VISIBLE);
					titleText.setText(Html.fromHtml("<span>　&nbsp;</span>" + titleText.getText()));
					publishScopeIcon.setImageResource(R.drawable.icon_private);
				} else {
					publishScopeIcon.setVisibility(View.GONE);
				}
				final StreamItem streamItem = item;
				// A tap anywhere else on the row opens the content detail, the same as a title
				// tap.
				View.OnClickListener listener = new View.OnClickListener() {
					public void onClick(View v) {
						onClicktitle(streamItem);
					}
				};
				convert.setOnClickListener(listener);

				if (item.commentData != null) {
					userImageView.setVisibility(View.VISIBLE);
					backgroundView.setVisibility(View.VISIBLE);
					balloonImageView.setVisibility(View.VISIBLE);
					userNameTextView.setVisibility(View.VISIBLE);
					commentTextView.setVisibility(View.VISIBLE);
					separateView.setVisibility(View.VISIBLE);

					// On success the icon's padding is set to zero. On failure a placeholder icon
					// is shown with 8 dp padding on every side. With no icon address, the failure
					// path runs at once with a null exception.
					Callback callback = new Callback() {
						@Override
						public void onSuccess() {
							userImageView.setPadding(0, 0, 0, 0);
						}

						@Override
						public void onError(Exception e) {
							userImageView.setImageResource(R.drawable.icon_tab_user_white);
							int padding = (int) ExtView.convertDp2Px(8);
							userImageView.setPadding(padding, padding, padding, padding);
						}
					};
					if (item.commentData.iconImageUrl != null && !item.commentData.iconImageUrl.isEmpty()) {
						Picasso.get().load(item.commentData.iconImageUrl).into(userImageView, callback);
					} else {
						callback.onError(null);
					}
					// The icon and the name both open the commenter's garage. Each first sends a
					// per-type analytics click, which sends nothing for types outside the six
					// listed.
					userImageView.setOnClickListener(v -> {
						sendGaCommentUserIcon(item.contentType);
						GarageActivity.Companion.startGarageActivity(getContext(), item.commentData.userId.toString(), null, true);
					});
					userNameTextView.setText(item.commentData.userName);
					userNameTextView.setOnClickListener(v -> {
						sendGaCommentUserName(item.contentType);
						GarageActivity.Companion.startGarageActivity(getContext(), item.commentData.userId.toString(), null, true);
					});
					commentTextView.setText(item.commentData.comment);
					// A tap on the comment bubble opens the content detail starting at its
					// comments.
					backgroundView.setOnClickListener(v -> {
						sendGaCommentBody(item.contentType);
						subStartContentDetail(item, "KEY_TO_COMMENT");
					});
				} else {
					userImageView.setVisibility(View.GONE);
					backgroundView.setVisibility(View.GONE);
					balloonImageView.setVisibility(View.GONE);
					userNameTextView.setVisibility(View.GONE);
					commentTextView.setVisibility(View.GONE);
					separateView.setVisibility(View.GONE);
				}
			}
			return convertView;
		}

	}

	/*
	 * 「次のN件」の選択時にストリームの取得を行う。
	 */
	@Override
	protected void onStartNextLoading() {
		getStream(true);
	}

	/*
	 *  ストリーム取得成功時の処理。一覧を更新する
	 *  パラメータ： StreamAsyncTaskで読み込んだJSONObject
	 */
	protected void onReceivedRefreshData(JSONObject result) {
		try {
			ArrayList<StreamItem> list;
			// insertitems, users, plususers and groups are all read with getJSONArray, which
			// throws for a missing key. The catch then skips the rest of the update, and only
			// completeRefreshing runs.
			if (result.getJSONArray("insertitems") != null) {
				// With fewer than 20 contents, the spacer footer is attached below the rows;
				// onStartRefresh removes it again before the next refresh.
				if (result.getJSONArray("contents").length() < 20) {
					this.addFooterView(footerView);
				}
				list = convertToStreamItemFromJson(result.getJSONArray("contents"), result.getJSONArray("insertitems"));
			} else {
				list = convertToStreamItemFromJson(result.getJSONArray("contents"));
			}
			ArrayList<RecommendedUserItem> recommendedUsers = new ArrayList<RecommendedUserItem>();
			ArrayList<RecommendedPlusUserItem> recommendedPlusUsers = new ArrayList<RecommendedPlusUserItem>();
			ArrayList<RecommendedGroupItem> recommendedGroups = new ArrayList<RecommendedGroupItem>();

			StreamRecommendItem recommendItem = null;
			// Only recommended users are filtered for muted accounts here; plus users and groups
			// are taken as they come.
			if (result.getJSONArray("users") != null && result.getJSONArray("users").length() > 0) {
				// ミュートユーザーを除外してリストを作成
				MuteManager.INSTANCE.removeMuteUsersInJsonArray(result, "users", "userid");

				recommendedUsers = convertToRecommendUsersFromJson(result.getJSONArray("users"));
				if (recommendedUsers.size() > 0) {
					recommendItem = new StreamRecommendItem();
					recommendItem.recommendedUsers = recommendedUsers;
					recommendItem.type = EnumRecommendType.user;
				}
			}
			// Each later non-empty list replaces recommendItem. A response with both users and
			// groups therefore shows only groups, giving the priority groups, then plus, then
			// users.
			if (result.getJSONArray("plususers") != null && result.getJSONArray("plususers").length() > 0) {
				recommendItem = new StreamRecommendItem();
				recommendedPlusUsers = convertToRecommendPlusUsersFromJson(result.getJSONArray("plususers"));
				recommendItem.recommendedPlusUsers = recommendedPlusUsers;
				recommendItem.type = EnumRecommendType.plus;
			}
			if (result.getJSONArray("groups") != null && result.getJSONArray("groups").length() > 0) {
				recommendItem = new StreamRecommendItem();
				recommendedGroups = convertToRecommendGroupsFromJson(result.getJSONArray("groups"));
				recommendItem.recommendedGroups = recommendedGroups;
				recommendItem.type = EnumRecommendType.group;
			}
			if (recommendItem != null) {
				// The recommendation row becomes the third row when there are at least two rows,
				// and otherwise goes to the top. For example, 15 rows put it at index 2, and a
				// single row puts it at index 0.
				if (list.size() > 1) {
					list.add(2, recommendItem);
				} else {
					list.add(0, recommendItem);
				}
			}

			// Removes types from the front of the shuffled list until it has removed one that had
			// data in this response. Example: [plus, user, group] with only users present removes
			// plus, then user, and stops, leaving [group] for getRecommendTypes. If no type had
			// data, the list ends empty.
			Iterator<String> iterator = recommendTypeList.iterator();
			while (iterator.hasNext()) {
				String recommendType = iterator.next();
				iterator.remove();

				boolean isBreak =
						(EnumRecommendType.user.toString().equals(recommendType) && recommendedUsers.size() > 0)
						|| (EnumRecommendType.plus.toString().equals(recommendType) && recommendedPlusUsers.size() > 0)
						|| (EnumRecommendType.group.toString().equals(recommendType) && recommendedGroups.size() > 0);
				if (isBreak) {
					break;
				}
			}

			// The empty message shows only when no row at all was built; a recommendation row
			// counts as a row.
			if (list.size() > 0) {
				notSerachText.setVisibility(View.GONE);
			} else {
				notSerachText.setVisibility(View.VISIBLE);
			}
			// A new adapter on the new list replaces the old one, so every earlier row, and any
			// next page appended to it, is dropped.
			adap = new StreamListAdapter(getContext(), 0, list);
			this.setAdapter(adap);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Runs after both success and a JSON failure, so the refresh indicator stops in both
		// cases.
		completeRefreshing();
	}

	/*
	 *  ”次のN件”取得成功時の処理。一覧を更新する
	 *  パラメータ： StreamAsyncTaskで読み込んだJSONObject
	 */
	protected void onReceivedNextLoadingData(JSONObject result) {
		try {
			// A next page reads only contents, so insert cards in it are ignored. Recommended
			// users are not mute-filtered here, and the recommendation row is dropped when the
			// page has fewer than two rows.
			streamItems = convertToStreamItemFromJson(result.getJSONArray("contents"));
			StreamRecommendItem recommendItem = null;
			ArrayList<RecommendedUserItem> recommendedUsers = new ArrayList<RecommendedUserItem>();
			ArrayList<RecommendedPlusUserItem> recommendedPlusUsers = new ArrayList<RecommendedPlusUserItem>();
			ArrayList<RecommendedGroupItem> recommendedGroups = new ArrayList<RecommendedGroupItem>();
			if (result.getJSONArray("users") != null && result.getJSONArray("users").length() > 0) {
				recommendItem = new StreamRecommendItem();
				recommendedUsers = convertToRecommendUsersFromJson(result.getJSONArray("users"));
				recommendItem.recommendedUsers = recommendedUsers;
				recommendItem.type = EnumRecommendType.user;
			}
			if (result.getJSONArray("plususers") != null && result.getJSONArray("plususers").length() > 0) {
				recommendItem = new StreamRecommendItem();
				recommendedPlusUsers = convertToRecommendPlusUsersFromJson(result.getJSONArray("plususers"));
				recommendItem.recommendedPlusUsers = recommendedPlusUsers;
				recommendItem.type = EnumRecommendType.plus;
			}
			if (result.getJSONArray("groups") != null && result.getJSONArray("groups").length() > 0) {
				recommendItem = new StreamRecommendItem();
				recommendedGroups = convertToRecommendGroupsFromJson(result.getJSONArray("groups"));
				recommendItem.recommendedGroups = recommendedGroups;
				recommendItem.type = EnumRecommendType.group;
			}
			if (recommendItem != null && streamItems.size() > 1) {
				streamItems.add(2, recommendItem);
			}

			// Same trimming of the type list as for a refresh, driven by the lists received in
			// this page.
			Iterator<String> iterator = recommendTypeList.iterator();
			while (iterator.hasNext()) {
				String recommendType = iterator.next();
				iterator.remove();

				boolean isBreak =
						(EnumRecommendType.user.toString().equals(recommendType) && recommendedUsers.size() > 0)
						|| (EnumRecommendType.plus.toString().equals(recommendType) && recommendedPlusUsers.size() > 0)
						|| (EnumRecommendType.group.toString().equals(recommendType) && recommendedGroups.size() > 0);
				if (isBreak) {
					break;
				}
			}

			// Rows are appended one by one to the current adapter, so earlier rows keep their
			// positions, and positions already passed to the comment screen stay valid.
			if (adap != null) {
				for (StreamItem streamItem : streamItems) {
					adap.add(streamItem);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		completeNextLoading();
	}

	public StreamBean getStreamBean() {
		return streamBean;
	}

	// 新着メッセージをトーストで表示
	private void showNotifiyNewMessageToast(String count) {
		Toast.makeText(getContext(), count + "件の新着があります。", Toast.LENGTH_LONG).show();
	}

	public long getNextId() {
		return nextId;
	}

	/**
	 * ユーザー画像／ユーザーネームのクリック時の遷移
	 *
	 * @param uid
	 *            投稿者のユーザーID
	 * @param ucid
	 *            投稿された記事のカーID
	 */
	protected void startUserProfile(long uid, Long ucid) {
		// A missing or zero car id opens the garage without a car. For example, ucid 0 gives null,
		// and ucid 42 gives "42".
		String ucidStr = (ucid == null || ucid == 0) ? null : Long.toString(ucid);
		GarageActivity.Companion.startGarageActivity(getContext(), Long.toString(uid), ucidStr);
	}

	/**
	 * おすすめグループのクリック時の遷移
	 * @param uid
	 */
	protected void starGroupDetail(String uid) {
		// Opens the group through a URLBean of type GROUP handed to DetailNewFragment via
		// startNext.
		URLBean urlBean = new URLBean();
		urlBean.setUrlId(URLBean.URLList.GROUP);
		urlBean.setGroupId(uid);

		Bundle bundle = new Bundle();
		bundle.putSerializable("KEY_URL_BEAN", urlBean);

		BaseFragment nextFr = DetailNewFragment.create();
		nextFr.setArguments(bundle);
		startNext(null, fromFragment, nextFr);
	}

	/**
	 * コンテンツエリアのクリック時の遷移
	 *
	 * @param item
	 *            クリック時のストリームアイテム
	 */
	protected void startContentDetail(StreamItem item) {
		subStartContentDetail(item, null);
	}

	/**
	 * タイトル下のコメント数クリック時の遷移
	 *
	 * @param item
	 *            クリック時のストリームアイテム
	 */
	protected void startContentDetailToCommentList(StreamItem item) {
		// Sends a per-type click event (none for other types), then opens the detail starting at
		// comments.
		switch (item.contentType) {
			case WebAPIConst.CONTENTS_TYPE_BLOG:
				// ブログ
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_link_blog));
				break;

			case WebAPIConst.CONTENTS_TYPE_PARTS:
				// パーツ
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_link_parts));
				break;

			case WebAPIConst.CONTENTS_TYPE_NOTE:
				// ノート
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_link_note));
				break;

			case WebAPIConst.CONTENTS_TYPE_PHOTO_GALLERY:
				// 写真ギャラリー
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_link_photo_gallery));
				break;

			case WebAPIConst.CONTENTS_TYPE_BELOVED_CAR:
				// ユーザーカー
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_link_user_car));
				break;

			case WebAPIConst.CONTENTS_TYPE_ALBUM:
				// アルバム
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_link_photo_album));
				break;
		}
		subStartContentDetail(item, "KEY_TO_COMMENT");
	}

	/**
	 * イイね！数クリック時の遷移
	 *
	 * @param item
	 *            クリック時のストリームアイテム
	 */
	protected void startContentDetailToLikeList(StreamItem item) {
		subStartContentDetail(item, "KEY_TO_LIKE");
	}

	protected void subStartContentDetail(StreamItem item, String commentOrLike) {

		// Routes by the URL id that URLBean.convertUrlId derives from the content type. Parts and
		// note details open their own activities, with the ids parsed back to int, so an id above
		// Integer.MAX_VALUE throws NumberFormatException. Profile and car profile open the garage,
		// lap times open a built page address, and all other types open DetailNewFragment.
		// commentOrLike is null, "KEY_TO_COMMENT" or "KEY_TO_LIKE".
		URLBean urlBean = new URLBean();
		urlBean.setUserId(Long.toString(item.userId));
		urlBean.setContentsId(Long.toString(item.contentId));
		urlBean.setBelovedCarId(Long.toString(item.contentSubId));
		urlBean.setUrlId(URLBean.convertUrlId(item.contentType));

		if(urlBean.getUrlId() == URLBean.URLList.PARTS_DETAIL){
			PartsDetailActivity.Companion.startActivity(getContext(), Integer.parseInt(urlBean.getContentsId()), Integer.parseInt(urlBean.getUserId()), commentOrLike, Integer.parseInt(urlBean.getBelovedCarId()));
		} else if(urlBean.getUrlId() == URLBean.URLList.NOTE_DETAIL){
			NoteDetailActivity.Companion.startActivity(getContext(),Integer.parseInt(urlBean.getContentsId()),Integer.parseInt(urlBean.getBelovedCarId()),Integer.parseInt(urlBean.getUserId()),commentOrLike == null ? false : commentOrLike.equals("KEY_TO_COMMENT"),commentOrLike == null ? false : commentOrLike.equals("KEY_TO_LIKE"));
		} else if(urlBean.getUrlId() == URLBean.URLList.PROFILE){
			GarageActivity.Companion.startGarageActivity(getContext(), urlBean.getUserId(), null, commentOrLike);
		} else if(urlBean.getUrlId() == URLBean.URLList.CAR_PROFILE_DETAIL){
			GarageActivity.Companion.startGarageActivity(getContext(), urlBean.getUserId(), urlBean.getBelovedCarId(), commentOrLike);
		} else if(urlBean.getUrlId() == URLBean.URLList.LAP_TIME_DETAIL){
			// ラップタイムはURL詳細を指定
			URLUtils.startContentDetailWithUrl(getContext(),SystemState.URL_HOME + "userid/" + urlBean.getUserId() + "/laptime/" + urlBean.getContentsId(), true, 0);
		} else {
			Bundle bundle = new Bundle();
			bundle.putSerializable("KEY_URL_BEAN", urlBean);
			// In the fragment route the key itself is stored with the value true; for example,
			// KEY_TO_LIKE maps to true.
			if (commentOrLike != null) {
				bundle.putSerializable(commentOrLike, true);
			}

			BaseFragment nextFr = DetailNewFragment.create();
			nextFr.setArguments(bundle);
			startNext(null, fromFragment, nextFr);
		}
	}

	/**
	 * 突っ込むボタンのクリック時の遷移
	 *
	 * @param item
	 *            クリック時のストリームアイテム
	 */
	protected void startCommentEdit(StreamItem item, int pos) {

		// Builds the arguments for the comment screen from the tapped row. Most types open
		// CommonCommentFragment with a CommentBean holding the owner, the content id and a
		// per-type contents-type code. Types tied to a car also carry the car id taken from
		// contentSubId.
		CommentBean comment = new CommentBean();
		comment.setOwnerId(Long.toString(item.userId));
		comment.setFkContentsId(Long.toString(item.contentId));

		Bundle bundle = new Bundle();
		BaseFragment nextFr = null;
		switch (item.contentType) {
			// ブログ
			case WebAPIConst.CONTENTS_TYPE_BLOG:
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_post_blog));
				comment.setContentsType(1);
				bundle.putInt("KEY_STREAM_POSITION", pos);

				nextFr = new CommonCommentFragment();
				break;

			// パーツ
			case WebAPIConst.CONTENTS_TYPE_PARTS:
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_post_parts));
				comment.setFkCarId(Long.toString(item.contentSubId));
				comment.setContentsType(2);
				bundle.putInt("KEY_STREAM_POSITION", pos);

				nextFr = new CommonCommentFragment();
				break;

			// ノート
			case WebAPIConst.CONTENTS_TYPE_NOTE:
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_post_note));
				comment.setFkCarId(Long.toString(item.contentSubId));
				comment.setContentsType(3);
				bundle.putInt("KEY_STREAM_POSITION", pos);
				nextFr = new CommonCommentFragment();
				break;

			// 写真ギャラリー
			case WebAPIConst.CONTENTS_TYPE_PHOTO_GALLERY:
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_post_photo_gallery));
				comment.setFkCarId(Long.toString(item.contentSubId));
				comment.setContentsType(4);
				bundle.putInt("KEY_STREAM_POSITION", pos);

				nextFr = new CommonCommentFragment();
				break;

			// ユーザーカー
			case WebAPIConst.CONTENTS_TYPE_BELOVED_CAR:
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_post_user_car));
				comment.setFkCarId(Long.toString(item.contentSubId));
				comment.setContentsType(7);
				bundle.putInt("KEY_STREAM_POSITION", pos);

				nextFr = new CommonCommentFragment();
				break;

			// わたしのいま
			case WebAPIConst.CONTENTS_TYPE_NANISITERU:
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_post_nanisiteru));
				// Nanisiteru replies go to WhatDoingFragment with the parent post's user, id and
				// name, not a CommentBean screen.
				bundle.putString("KEY_PARENT_USER_ID", Long.toString(item.userId));
				bundle.putString("KEY_PARENT_ID", Long.toString(item.contentId));
				bundle.putString("KEY_PARENT_NAME", item.userName);

				nextFr = new WhatDoingFragment();
				break;

			// アルバム
			case WebAPIConst.CONTENTS_TYPE_ALBUM:
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_post_photo_album));
				comment.setContentsType(52);
				bundle.putInt("KEY_STREAM_POSITION", pos);

				nextFr = new CommonCommentFragment();
				break;

			// ラップタイム
			case WebAPIConst.CONTENTS_TYPE_LAP_TIME:
			// Lap times and unknown types get a bean with only the owner and content id set: no
			// position, no type code and no analytics event.
			default:
				nextFr = new CommonCommentFragment();
				break;
		}

		bundle.putSerializable("KEY_COMMENT_BEAN", comment);
		// The comment screen is opened with REQUEST_CODE_STREAM_COMMENT.
		bundle.putInt("KeyRequestCode", IntentConst.REQUEST_CODE_STREAM_COMMENT);
		nextFr.setArguments(bundle);
		startNext(null, fromFragment, nextFr);
	}

	protected void startNext(Intent intent, BaseFragment fromFragment, BaseFragment toFragment) {
		// This version only hands the intent to the context; the two fragment arguments are not
		// used here, and every caller in this class passes a null intent.
		getContext().startActivity(intent);
	}

	/**
	 * A tap on the user name, like a tap on the thumbnail, opens the poster's garage, with
	 * contentSubId as the car id.
	 */
	protected void onClickUserName(StreamItem item) {
		startUserProfile(item.userId, item.contentSubId);
	}

	protected void onClicktitle(StreamItem item) {
		startContentDetail(item);
	}

	protected void onClickThumbnail(StreamItem item) {
		startUserProfile(item.userId, item.contentSubId);
	}

	protected void onClickRecommend(RecommendedItem item) {
		// Sends the analytics label for the item's type, then opens the target. Groups open the
		// group detail. Users open the profile with their car, and a non-numeric car id falls back
		// to null. Plus users open the profile without a car. A non-numeric user id makes
		// parseLong throw.
		EnumRecommendType recommendType = getRecommendType(item);
		AnalyticsUtils.recommendAction(parentActivity, getRecommendLabel(recommendType));
		if(recommendType == EnumRecommendType.group) {
			//グループの場合詳細画面へ推移
			starGroupDetail(item.userId);
		} else if (recommendType == EnumRecommendType.user){
			Long contentsSubId;
			try {
				contentsSubId = Long.parseLong(((RecommendedUserItem) item).userCarId);
			} catch (NumberFormatException e) {
				contentsSubId = null;
			}
			startUserProfile(Long.parseLong(item.userId), contentsSubId);
		} else {
			startUserProfile(Long.parseLong(item.userId), null);
		}
	}

	protected void onClickFollowBtn(final RecommendedUserItem item, final Button followBtn) {
		// The remembered state decides the action. true asks to confirm an unfollow; null or false
		// follows at once. Because the map starts empty, the first tap on a user always follows,
		// whatever the server holds.
		boolean isMessage = item.isMessage == 1;
		Boolean state = followStatus.get(item.userId);
		if (state != null && state) {
			showUnFollowAlert(item, followBtn);
		} else {
			sendGAOnFollow();
			doFollow(item.userId, item.userName, isMessage, followBtn);
		}
	}

	private void showUnFollowAlert(final RecommendedUserItem item, final Button followBtn) {
		// Only the positive button sends the unfollow event and the delete request; cancel closes
		// the dialog without a change.
		new AlertDialog.Builder(getContext())
				.setMessage(getContext().getString(R.string.follow_release_notes))
				.setNegativeButton(getContext().getString(R.string.common_cancel), null)
				.setPositiveButton(getContext().getString(R.string.common_release),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								sendGAOnUnFollow();
								deleteFollow(item.userId, followBtn);
							}
						})
				.show();
	}

	/**
	 * おすすめユーザー・おすすめPLUS・おすすめグループGA用ラベル取得
	 *
	 * @param type
	 *            おすすめユーザー・おすすめPLUS・おすすめグループのEnum
	 */
	private String getRecommendLabel(EnumRecommendType type) {
		// The user label gets the server label from the last response appended when that label is
		// non-empty. Groups and all other types use fixed labels.
		switch(type) {
			case user:
				String label = parentActivity.getString(R.string.event_label_recommend_user);
				if (recommendUsersGaLabel != null && !recommendUsersGaLabel.isEmpty()) {
					label += recommendUsersGaLabel;
				}
				return label;
			case group:
				return parentActivity.getString(R.string.event_label_recommend_group);
			default:
				return parentActivity.getString(R.string.event_label_recommend_plus);
		}
	}

	protected void onClickImage(StreamItem item) {
		startContentDetail(item);
	}

	protected void onClickLike(StreamItem item) {
		postLike(item);
	}

	private void postLike(StreamItem item) {
		// Marks the like event as new or old UI depending on remote config, sends it when the type
		// has a label, then clears the property with an empty string so later events are not
		// tagged. The request uses the row's likeHash and reports to that row's own likeListener;
		// postLikeTask keeps only the latest task, for cancelLoading.
		if (RemoteConfigManager.getBoolean(RemoteConfigType.SHOW_NEW_DETAIL)) {
			AnalyticsUtils.setFirebaseABTest(parentActivity, parentActivity.getString(R.string.event_label_new_ui));
		} else {
			AnalyticsUtils.setFirebaseABTest(parentActivity, parentActivity.getString(R.string.event_label_old_ui));
		}
		int gaLabelResId = getContentTypeLabelResIdForGA(item.contentType);
		if (gaLabelResId != 0) {
			AnalyticsUtils.likeStreamAction(parentActivity, gaLabelResId);
		}
		AnalyticsUtils.setFirebaseABTest(parentActivity, "");
		postLikeTask = new LikeTask(parentActivity, WebAPIUtils.getLikePara(getContext(), item.likeHash), item.likeListener);
		String url = StringUtils.concat(SystemState.URL_MAIN, "update.aspx");
		postLikeTask.execute(url);
	}

	private void doFollow(String userId, String userName, Boolean isMessage, Button followBtn) {
		// A non-numeric user id throws in parseInt before any request, and the empty catch ignores
		// it, so the tap has no effect. Otherwise the call runs on the IO scheduler and its result
		// is handled on the main thread. There the button is restyled and a follow event is posted
		// on RxBus, while errors are posted as ThrowableEvent.
		FollowRepository repository = new FollowRepository(App.instance.minkaraComponent.minkaraAPI());
		try {
			repository.putFollow(Integer.parseInt(userId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
				reflectFollowResult(userId, response, followBtn);
				RxBus.post(new StreamRecommendUserFollowEvent(isMessage, userId, userName));
			}, throwable -> {
				RxBus.post(new ThrowableEvent(false, throwable));
			});
		} catch (NumberFormatException e) {
		}
	}

	private void deleteFollow(String userId, Button followBtn) {
		// Same threading and error handling as doFollow, but no follow event is posted on success.
		FollowRepository repository = new FollowRepository(App.instance.minkaraComponent.minkaraAPI());
		try {
			repository.deleteFollow(Integer.parseInt(userId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
				reflectFollowResult(userId, response, followBtn);
			}, throwable -> {
				RxBus.post(new ThrowableEvent(false, throwable));
			});
		} catch (NumberFormatException e) {
		}
	}

	private void reflectFollowResult(String userId, Response<FollowResponse.Item> response, Button followBtn) {
		// Only HTTP 200 changes anything. The new state is the opposite of the remembered one. Not
		// following gives an unselected button, the add icon and 52 dp side padding. Following
		// gives a selected button, the check icon and 47 dp side padding, and sends a follow
		// analytics event.
		if (response.code() == 200) {
			Boolean state = followStatus.get(userId);
			if (state != null && state) {
				// true -> false
				followBtn.setSelected(false);
				followBtn.setText(getContext().getString(R.string.follow_btn_not_following));
				followBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.follow_add_white_15x13, 0, 0, 0);
				followBtn.setPadding((int)ExtView.convertDp2Px(52), 0, (int)ExtView.convertDp2Px(52), 0);
				followStatus.put(userId, false);
			} else {
				// false -> true
				followBtn.setSelected(true);
				followBtn.setText(getContext().getString(R.string.follow_btn_following));
				followBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.follow_check_blue_15x13, 0, 0, 0);
				followBtn.setPadding((int)ExtView.convertDp2Px(47), 0, (int)ExtView.convertDp2Px(47), 0);
				followStatus.put(userId, true);
				FALogger.INSTANCE.sendFollowEvent(IntentConst.FOLLOW_TYPE_NOT_FOLLOWING);
			}
		}
	}

	/**
	 * コメント本文にGA設定
	 *
	 * @param contentType
	 */
	private void sendGaCommentBody(int contentType) {
		// Sends nothing for content types outside the six listed.
		switch (contentType) {
			case WebAPIConst.CONTENTS_TYPE_BLOG:
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_body_blog));
				break;
			case WebAPIConst.CONTENTS_TYPE_PARTS:
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_body_parts));
				break;
			case WebAPIConst.CONTENTS_TYPE_NOTE:
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_body_note));
				break;
			case WebAPIConst.CONTENTS_TYPE_PHOTO_GALLERY:
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_body_photo_gallery));
				break;
			case WebAPIConst.CONTENTS_TYPE_BELOVED_CAR:
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_body_user_car));
				break;
			case WebAPIConst.CONTENTS_TYPE_ALBUM:
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_body_photo_album));
				break;
		}
	}

	/**
	 * コメントユーザーアイコンにGA設定
	 *
	 * @param contentType
	 */
	private void sendGaCommentUserIcon(int contentType) {
		// Same six types as the comment-body event, each with its own user-icon label.
		switch (contentType) {
			case WebAPIConst.CONTENTS_TYPE_BLOG:
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_user_icon_blog));
				break;
			case WebAPIConst.CONTENTS_TYPE_PARTS:
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_user_icon_parts));
				break;
			case WebAPIConst.CONTENTS_TYPE_NOTE:
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_user_icon_note));
				break;
			case WebAPIConst.CONTENTS_TYPE_PHOTO_GALLERY:
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_user_icon_photo_gallery));
				break;
			case WebAPIConst.CONTENTS_TYPE_BELOVED_CAR:
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_user_icon_user_car));
				break;
			case WebAPIConst.CONTENTS_TYPE_ALBUM:
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_user_icon_photo_album));
				break;
		}
	}

	/**
	 * コメントユーザー名にGA設定
	 *
	 * @param contentType
	 */
	private void sendGaCommentUserName(int contentType) {
		// Same six types again, with the user-name labels.
		switch (contentType) {
			case WebAPIConst.CONTENTS_TYPE_BLOG:
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_user_name_blog));
				break;
			case WebAPIConst.CONTENTS_TYPE_PARTS:
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_user_name_parts));
				break;
			case WebAPIConst.CONTENTS_TYPE_NOTE:
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_user_name_note));
				break;
			case WebAPIConst.CONTENTS_TYPE_PHOTO_GALLERY:
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_user_name_photo_gallery));
				break;
			case WebAPIConst.CONTENTS_TYPE_BELOVED_CAR:
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_user_name_user_car));
				break;
			case WebAPIConst.CONTENTS_TYPE_ALBUM:
				AnalyticsUtils.click(parentActivity, getContext().getString(R.string.event_label_stream_comment_user_name_photo_album));
				break;
		}
	}

	/**
	 * 「おすすめユーザー」フォロー時のGAイベントを送信
	 */
	private void sendGAOnFollow() {
		String action;
		// Stream state 0, 1 and 2 choose the follow, mintomo and car-model labels. Any other state
		// gives an empty label, which may still receive the server label. getStreamBean must not
		// be null here.
		switch (getStreamBean().getState()) {
			case 0:
				action = getContext().getString(R.string.event_label_stream_follow_recommend_user_follow);
				break;
			case 1:
				action = getContext().getString(R.string.event_label_stream_mintomo_recommend_user_follow);
				break;
			case 2:
				action = getContext().getString(R.string.event_label_stream_car_model_recommend_user_follow);
				break;
			default:
				action = "";
				break;
		}

		if (recommendUsersGaLabel != null && !recommendUsersGaLabel.isEmpty()) {
			action += recommendUsersGaLabel;
		}
		AnalyticsUtils.click(getContext(), action);
	}

	/**
	 * 「フォロー中ユーザー」アンフォロー時のGAイベントを送信
	 */
	private void sendGAOnUnFollow() {
		String action;
		// Mirrors sendGAOnFollow with the "following" labels, for the unfollow confirmation.
		switch (getStreamBean().getState()) {
			case 0:
				action = getContext().getString(R.string.event_label_stream_follow_recommend_user_following);
				break;
			case 1:
				action = getContext().getString(R.string.event_label_stream_mintomo_recommend_user_following);
				break;
			case 2:
				action = getContext().getString(R.string.event_label_stream_car_model_recommend_user_following);
				break;
			default:
				action = "";
				break;
		}

		if (recommendUsersGaLabel != null && !recommendUsersGaLabel.isEmpty()) {
			action += recommendUsersGaLabel;
		}
		AnalyticsUtils.click(getContext(), action);
	}

	/**
	 * 通信中のアクティビティが終了し、リクエストもとが居なくなるときにまだ接続中ならそれをストップさせるための
	 * メソッド
	 */
	public void cancelLoading() {
		// Cancels both tasks with interruption allowed; a null field, meaning nothing was started,
		// is skipped.
		if (task != null) {
			task.cancel(true);
		}
		if (postLikeTask != null) {
			postLikeTask.cancel(true);
		}
	}

	public OnStreamLoadFinishedListener getOnStreamLoadFinishedListener() {
		return onStreamLoadFinishedListener;
	}

	public void setOnStreamLoadFinishedListener(
			OnStreamLoadFinishedListener onStreamLoadFinishedListener) {
		this.onStreamLoadFinishedListener = onStreamLoadFinishedListener;
	}

	/**
	 * onLoadFinished(isNext) follows an accepted load of either kind. onAuthFailed receives the
	 * whole response when its status is outside the accepted range.
	 */
	public static interface OnStreamLoadFinishedListener {

		public void onLoadFinished(boolean isNext);
		public void onAuthFailed(JSONObject result);
	}

	/**
	 * ストリームの読み込み開始を通知するリスナークラス
	 *
	 */
	public static interface OnStreamLoadStartListener {
		/**
		 * ストリームの読み込み開始を通知するメソッド
		 *
		 * @param currentStreamSize
		 *            現在表示しているストリームの数
		 */
		public void onLoadStart(int currentStreamSize);
	}

	/** 読み込み終了を通知するリスナークラス */
	private OnStreamLoadFinishedListener onStreamLoadFinishedListener;

	/** 読み込み開始を通知するリスナークラス */
	private OnStreamLoadStartListener onStreamLoadStartListener;

	/**
	 * {@link #onStreamLoadStartListener}を取得するメソッド
	 *
	 * @return {@link #onStreamLoadStartListener}
	 */
	public OnStreamLoadStartListener getOnStreamLoadStartListener() {
		return onStreamLoadStartListener;
	}

	/**
	 * {@link #onStreamLoadStartListener}を設定するメソッド
	 *
	 * @param onStreamLoadStartListener
	 *            セットする{@link #onStreamLoadStartListener}
	 */
	public void setOnStreamLoadStartListener(
			OnStreamLoadStartListener onStreamLoadStartListener) {
		this.onStreamLoadStartListener = onStreamLoadStartListener;
	}

	public final static int DIALOG_PICTURE_TAKE_PICTURE = 0;
	public final static int DIALOG_PICTURE_GALLERY = 1;
	public final static int DIALOG_PICTURE_CANCEL = 2;

	public static void setDisplayState(Context context, String tag, String state) {
		// Stores an insert card's display state under its tag in a private preferences file;
		// commit writes synchronously on the calling thread. This class uses the values "open",
		// "close", "hide" and "pefecthide".
		SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = prefs.edit();
		e.putString(tag, state);
		e.commit();
	}

	public static String getDisplayState(Context context, String tag) {
		// A tag that was never stored reads as "open", so a new card starts expanded.
		final String DEF_STREAM_DISPLAY_STATE = "open";
		SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
		return prefs.getString(tag, DEF_STREAM_DISPLAY_STATE);
	}

	private void hasInsertItem(StreamInsertItem item, View convertView) {
		// Binds every part of an open card. The display helpers set visibility for both the
		// present and the absent case, so a card view used before is reset.
		hasImage(item, convertView);
		hasDispTitle(item, convertView);
		hasDescription(item, convertView);
		hasFooter(item, convertView);
		hasPostLabel(item, convertView);
		canHide(item, convertView);
		canClose(item, convertView);
		hasDetail(item, convertView);
	}

	private void hasImage(StreamInsertItem item, View convertView) {
		NoImageAsyncImageView headerImage = (NoImageAsyncImageView)convertView.findViewById(R.id.headerImage);
		NoImageAsyncImageView mainImage = (NoImageAsyncImageView)convertView.findViewById(R.id.mainImage);
		// A header height of 0 keeps the layout's own height; any other value is taken as dp, so
		// 120 becomes 360 px on a 3x screen.
		if (!item.headerImageUrl.isEmpty()) {
			headerImage.setVisibility(View.VISIBLE);
			headerImage.loadThumbanail(item.headerImageUrl);
			if (item.headerImageHeight != 0) {
				headerImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtils.dpToPixel(item.headerImageHeight, getContext())));
			}
		} else {
			headerImage.setVisibility(View.GONE);
		}
		if (!item.mainImageUrl.isEmpty()) {
			mainImage.setVisibility(View.VISIBLE);
			mainImage.loadThumbanail(item.mainImageUrl);
			// The main image is sized to 16:9 of the screen width less 10 dp on each side. For
			// example, 1080 px minus 60 px is 1020 px, and 1020 x 0.5625 = 573.75, cast to 573 px
			// tall.
			int w = CommonUtils.getDisplayWidth(getContext()) - CommonUtils.dpToPixel(10f, getContext()) * 2;
			int h = (int)(w * 0.5625);
			mainImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h));
			setImageScale(item.aspectFill, mainImage);
		} else {
			mainImage.setVisibility(View.GONE);
		}
	}

	private void setImageScale(int aspectFill, NoImageAsyncImageView imageView) {
		// 0 fits the whole image with a user placeholder; 1 crops to fill with a car placeholder.
		// Any other value leaves the scale from the view's previous bind.
		switch (aspectFill) {
			// scaleアスペクトフィット
			case 0:
				imageView.setNophotoType(AsyncImageView.NoPhoto.USER);
				imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				break;

			// scaleアスペクトフィル
			case 1:
				imageView.setNophotoType(AsyncImageView.NoPhoto.CAR_OLD_L);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				break;
		}
	}

	private void hasDispTitle(StreamInsertItem item, View convertView) {
		TextView dispTitle = (TextView)convertView.findViewById(R.id.dispTitle);
		// The colour must be six or eight hex digits without '#', such as "FF6600", or
		// Color.parseColor throws IllegalArgumentException. Defaults are #1C94CE, 16 dip, regular
		// weight and left. Position 1, 2 and 3 mean left, centre and right.
		if (!item.dispTitle.isEmpty()) {
			dispTitle.setVisibility(View.VISIBLE);
			dispTitle.setText(item.dispTitle);
			if (!item.dispTitleColor.isEmpty()) {
				dispTitle.setTextColor(Color.parseColor("#" + item.dispTitleColor));
			} else {
				dispTitle.setTextColor(Color.parseColor("#1C94CE"));
			}
			if (item.dispTitleSize != 0) {
				dispTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, item.dispTitleSize);
			} else {
				dispTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
			}
			if (item.dispTitleBold) {
				dispTitle.setTypeface(Typeface.DEFAULT_BOLD);
			} else {
				dispTitle.setTypeface(Typeface.DEFAULT);
			}
			switch (item.dispTitlePosition) {
				case 1:
					dispTitle.setGravity(Gravity.LEFT);
					break;
				case 2:
					dispTitle.setGravity(Gravity.CENTER);
					break;
				case 3:
					dispTitle.setGravity(Gravity.RIGHT);
					break;

				default:
					dispTitle.setGravity(Gravity.LEFT);
					break;
			}
		} else {
			dispTitle.setVisibility(View.GONE);
		}
	}

	private void hasDescription(StreamInsertItem item, View convertView) {
		LinearLayout descriptionRootLayout = (LinearLayout)convertView.findViewById(R.id.descriptionRoot);
		TextView description = (TextView)convertView.findViewById(R.id.description);
		TextView subDescription = (TextView)convertView.findViewById(R.id.subDescription);

		// The shared root is hidden first and shown again if either text is present, so a card
		// with neither leaves no gap.
		descriptionRootLayout.setVisibility(View.GONE);

		if (!item.description.isEmpty()) {
			descriptionRootLayout.setVisibility(View.VISIBLE);
			description.setVisibility(View.VISIBLE);
			description.setText(item.description);
			hasDescriptionStyle(item, description);
		} else {
			description.setVisibility(View.GONE);
		}

		if (!item.subDescription.isEmpty()) {
			descriptionRootLayout.setVisibility(View.VISIBLE);
			subDescription.setVisibility(View.VISIBLE);
			subDescription.setText(item.subDescription);
			hasSubDescriptionStyle(item, subDescription);
		} else {
			subDescription.setVisibility(View.GONE);
		}
	}

	private void hasCloseDescription(StreamInsertItem item, View convertView) {
		// Collapsed-card version of hasDescription, using the same style rules on the closed
		// layout's two text views.
		TextView description = (TextView)convertView.findViewById(R.id.closeDescription);
		TextView subDescription = (TextView)convertView.findViewById(R.id.closeSubDescription);

		if (!item.description.isEmpty()) {
			description.setVisibility(View.VISIBLE);
			description.setText(item.description);
			hasDescriptionStyle(item, description);
		} else {
			description.setVisibility(View.GONE);
		}

		if (!item.subDescription.isEmpty()) {
			subDescription.setVisibility(View.VISIBLE);
			subDescription.setText(item.subDescription);
			hasSubDescriptionStyle(item, subDescription);
		} else {
			subDescription.setVisibility(View.GONE);
		}
	}

	private void hasDescriptionStyle(StreamInsertItem item, TextView description) {
		// Same colour rule as the title, but the default position is centre rather than left.
		if (!item.descriptionColor.isEmpty()) {
			description.setTextColor(Color.parseColor("#" + item.descriptionColor));
		} else {
			description.setTextColor(Color.parseColor("#1C94CE"));
		}
		if (item.descriptionSize != 0) {
			description.setTextSize(TypedValue.COMPLEX_UNIT_DIP, item.descriptionSize);
		} else {
			description.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
		}
		if (item.descriptionBold) {
			description.setTypeface(Typeface.DEFAULT_BOLD);
		} else {
			description.setTypeface(Typeface.DEFAULT);
		}
		switch (item.descriptionPosition) {
			case 1:
				description.setGravity(Gravity.LEFT);
				break;
			case 2:
				description.setGravity(Gravity.CENTER);
				break;
			case 3:
				description.setGravity(Gravity.RIGHT);
				break;
			default:
				description.setGravity(Gravity.CENTER);
				break;
		}
	}

	private void hasSubDescriptionStyle(StreamInsertItem item, TextView subDescription) {
		// The sub-description defaults to grey #999999 at 12 dip, with centre as the default
		// position.
		if (!item.subDescriptionColor.isEmpty()) {
			subDescription.setTextColor(Color.parseColor("#" + item.subDescriptionColor));
		} else {
			subDescription.setTextColor(Color.parseColor("#999999"));
		}
		if (item.subDescriptionSize != 0) {
			subDescription.setTextSize(TypedValue.COMPLEX_UNIT_DIP, item.subDescriptionSize);
		} else {
			subDescription.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
		}
		if (item.subDescriptionBold) {
			subDescription.setTypeface(Typeface.DEFAULT_BOLD);
		} else {
			subDescription.setTypeface(Typeface.DEFAULT);
		}
		switch (item.subDescriptionPosition) {
			case 1:
				subDescription.setGravity(Gravity.LEFT);
				break;
			case 2:
				subDescription.setGravity(Gravity.CENTER);
				break;
			case 3:
				subDescription.setGravity(Gravity.RIGHT);
				break;
			default:
				subDescription.setGravity(Gravity.CENTER);
				break;
		}
	}

	private void hasFooter(StreamInsertItem item, View convertView) {
		LinearLayout btnRoot = (LinearLayout)convertView.findViewById(R.id.btnRoot);

		// The button row is hidden only when the card has no post label and can be neither hidden
		// nor closed.
		if (item.postBtnLabel.isEmpty() && !item.canHide && !item.canClose) {
			btnRoot.setVisibility(View.GONE);
		} else {
			btnRoot.setVisibility(View.VISIBLE);
		}
	}

	private void hasPostLabel(StreamInsertItem item, View convertView) {
		ImageView separator = (ImageView)convertView.findViewById(R.id.sepalator);
		LinearLayout postBtnRoot = (LinearLayout)convertView.findViewById(R.id.postBtnRoot);
		ImageView postBtnImage = (ImageView)convertView.findViewById(R.id.postBtnImage);
		TextView postBtnText = (TextView)convertView.findViewById(R.id.postBtnText);

		// Shows the post button with an icon for the card's content type. Other types keep
		// whatever icon the view had before.
		if (!item.postBtnLabel.isEmpty()) {
			separator.setVisibility(View.VISIBLE);
			postBtnImage.setVisibility(View.VISIBLE);
			switch (item.contentType) {
				case WebAPIConst.CONTENTS_TYPE_BLOG:
					postBtnImage.setImageResource(R.drawable.icon_blog_g9_40);
					break;
				case WebAPIConst.CONTENTS_TYPE_PARTS:
					postBtnImage.setImageResource(R.drawable.icon_parts_g9_40);
					break;
				case WebAPIConst.CONTENTS_TYPE_NOTE:
					postBtnImage.setImageResource(R.drawable.icon_seibi_g9_40);
					break;
				case WebAPIConst.CONTENTS_TYPE_BELOVED_CAR:
					postBtnImage.setImageResource(R.drawable.icon_aisya_g9_40);
					break;
				case WebAPIConst.CONTENTS_TYPE_NANISITERU:
					postBtnImage.setImageResource(R.drawable.icon_nani_g9_40);
					break;
				case WebAPIConst.CONTENTS_TYPE_REVIEW:
					postBtnImage.setImageResource(R.drawable.icon_review_g9_40);
					break;
				case WebAPIConst.CONTENTS_TYPE_ALBUM:
					postBtnImage.setImageResource(R.drawable.icon_photoalbum_g9_40);
					break;
			}
			postBtnText.setVisibility(View.VISIBLE);
			postBtnText.setText(item.postBtnLabel);
			postBtnRoot.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// The post starts once the storage permission request calls back, whether or
					// not the permission was granted, since isAllGranted is not checked.
					PermissionUtil.PermissionType.STORAGE.requestPermissions(parentActivity, isAllGranted -> {
						startInsertItemPost(item, convertView.findViewById(R.id.captureArea));
					}, true);
				}
			});
		} else {
			separator.setVisibility(View.GONE);
			postBtnImage.setVisibility(View.GONE);
			postBtnText.setVisibility(View.GONE);
		}
	}

	private void canHide(StreamInsertItem item, View convertView) {
		ImageButton hideBtn = (ImageButton)convertView.findViewById(R.id.hideBtn);
		final LinearLayout closeListRootView = (LinearLayout)convertView.findViewById(R.id.closeListRoot);
		final LinearLayout insertListRootView = (LinearLayout)convertView.findViewById(R.id.insertListRoot);

		// Hiding asks for confirmation first. A card marked today is stored as "pefecthide" and
		// will not come back; any other card is stored as "hide" and returns when a later response
		// marks it today.
		if (item.canHide) {
			hideBtn.setVisibility(View.VISIBLE);
			hideBtn.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					new AlertDialog.Builder(parentActivity)
							.setTitle("確認")
							.setMessage("選択されたアイテムを非表示にしますか？")
							.setPositiveButton("はい", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									if (item.isToday) {
										setDisplayState(getContext(), item.tag, "pefecthide");
									} else {
										setDisplayState(getContext(), item.tag, "hide");
									}
									closeListRootView.setVisibility(View.GONE);
									insertListRootView.setVisibility(View.GONE);
									if (!item.gaEventTag.isEmpty()) {
										AnalyticsUtils.sendAction(parentActivity, "ユーザーアクション", getContext().getString(R.string.event_action_stream), "割り込みアイテム_非表示_" + item.gaEventTag, null);
									} else {
										AnalyticsUtils.sendAction(parentActivity, "ユーザーアクション", getContext().getString(R.string.event_action_stream), "割り込みアイテム_非表示", null);
									}
								}
							})
							.setNegativeButton("いいえ", null)
							.show();
				}
			});
		} else {
			hideBtn.setVisibility(View.GONE);
		}
	}

	private void canClose(StreamInsertItem item, View convertView) {
		ImageButton closeBtn = (ImageButton)convertView.findViewById(R.id.closeBtn);
		final LinearLayout closeListRootView = (LinearLayout)convertView.findViewById(R.id.closeListRoot);
		final LinearLayout insertListRootView = (LinearLayout)convertView.findViewById(R.id.insertListRoot);

		// Closing stores "close", swaps to the collapsed layout and wires its open controls
		// straight away, without asking.
		if (item.canClose) {
			closeBtn.setVisibility(View.VISIBLE);
			closeBtn.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (!item.gaEventTag.isEmpty()) {
						AnalyticsUtils.sendAction(parentActivity, "ユーザーアクション", getContext().getString(R.string.event_action_stream), "割り込みアイテム_畳む_" + item.gaEventTag, null);
					} else {
						AnalyticsUtils.sendAction(parentActivity, "ユーザーアクション", getContext().getString(R.string.event_action_stream), "割り込みアイテム_畳む", null);
					}
					setDisplayState(getContext(), item.tag, "close");
					insertListRootView.setVisibility(View.GONE);
					closeListRootView.setVisibility(View.VISIBLE);
					hasCloseDescription(item, convertView);
					closeListSetOnClickListener(item, convertView);
				}
			});
		} else {
			closeBtn.setVisibility(View.GONE);
		}
	}

	private void hasDetail(StreamInsertItem item, View convertView) {
		LinearLayout insertListLayout = (LinearLayout)convertView.findViewById(R.id.insertList);
		// Tap priority: a news card opens CarviewDetailFragment with its detail address and
		// optional extras; any other card with a detail address opens that address; a card with
		// only a post label starts the post. Cards with none of these ignore the tap.
		insertListLayout.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if(item.isCVNews) {
					if (!item.gaEventTag.isEmpty()) {
						AnalyticsUtils.sendAction(parentActivity, "ユーザーアクション", getContext().getString(R.string.event_action_stream), "割り込みアイテム_" + item.gaEventTag, null);
					} else {
						AnalyticsUtils.sendAction(parentActivity, "ユーザーアクション", getContext().getString(R.string.event_action_stream), "割り込みアイテム_", null);
					}

					Bundle b = new Bundle();
					BaseFragment nextFr = new CarviewDetailFragment();
					URLBean urlBean = new URLBean();
					urlBean.setUrlId(URLBean.URLList.CARVIEW_ARTICLE);
					urlBean.setOpenURL(item.detailUrl);
					b.putSerializable("KEY_URL_BEAN", urlBean);
					if (!item.tag.isEmpty()) {
						b.putString("KEY_INSERT_TAG", item.tag);
					}
					if (!item.defaultText.isEmpty()) {
						b.putString("KEY_DEFAULT_TEXT", item.defaultText);
					}
					if (!item.gaEventTag.isEmpty()) {
						b.putString("KEY_INSERT_GAEVENTTAG", item.gaEventTag);
					}
					if (!item.titleImageUrl.isEmpty()) {
						b.putString("KEY_TITLE_IMAGE_URL", item.titleImageUrl);
					}
					nextFr.setArguments(b);
					startNext(null, fromFragment, nextFr);
				} else if (!item.detailUrl.isEmpty()) {
					if (!item.gaEventTag.isEmpty()) {
						AnalyticsUtils.sendAction(parentActivity, "ユーザーアクション", getContext().getString(R.string.event_action_stream), "割り込みアイテム_" + item.gaEventTag, null);
					} else {
						AnalyticsUtils.sendAction(parentActivity, "ユーザーアクション", getContext().getString(R.string.event_action_stream), "割り込みアイテム_", null);
					}
					URLUtils.startContentDetailWithUrl(fromFragment.getApplicationContext(),item.detailUrl, true, fromFragment.getId());
				} else if (!item.postBtnLabel.isEmpty()) {
					startInsertItemPost(item, convertView.findViewById(R.id.captureArea));
				}
			}
		});
	}

	private void closeListSetOnClickListener(final StreamInsertItem item, final View convertView) {
		// The collapsed card and its open button do the same thing: they store "open", show the
		// full card and bind it again through hasInsertItem.
		final LinearLayout closeListRootView = (LinearLayout)convertView.findViewById(R.id.closeListRoot);
		final LinearLayout insertListRootView = (LinearLayout)convertView.findViewById(R.id.insertListRoot);
		ImageButton openBtn = (ImageButton)convertView.findViewById(R.id.openBtn);

		closeListRootView.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (!item.gaEventTag.isEmpty()) {
					AnalyticsUtils.sendAction(parentActivity, "ユーザーアクション", getContext().getString(R.string.event_action_stream), "割り込みアイテム_開く_" + item.gaEventTag, null);
				} else {
					AnalyticsUtils.sendAction(parentActivity, "ユーザーアクション", getContext().getString(R.string.event_action_stream), "割り込みアイテム_開く", null);
				}
				setDisplayState(getContext(), item.tag, "open");
				closeListRootView.setVisibility(View.GONE);
				insertListRootView.setVisibility(View.VISIBLE);
				hasInsertItem(item, convertView);
			}
		});

		openBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (!item.gaEventTag.isEmpty()) {
					AnalyticsUtils.sendAction(parentActivity, "ユーザーアクション", getContext().getString(R.string.event_action_stream), "割り込みアイテム_開く_" + item.gaEventTag, null);
				} else {
					AnalyticsUtils.sendAction(parentActivity, "ユーザーアクション", getContext().getString(R.string.event_action_stream), "割り込みアイテム_開く", null);
				}
				setDisplayState(getContext(), item.tag, "open");
				closeListRootView.setVisibility(View.GONE);
				insertListRootView.setVisibility(View.VISIBLE);
				hasInsertItem(item, convertView);
			}
		});
	}

	private void startInsertItemPost(StreamInsertItem item, View captureArea) {
		// The post action label joins the type's like-label text with the card's event tag, when
		// it has one.
		if (!item.gaEventTag.isEmpty()) {
			String categoryName = getContext().getString(R.string.event_action_post_menu_content);
			String actionName = getContext().getString(getContentTypeLabelResIdForGA(item.contentType)) + "_割り込みアイテム_" + item.gaEventTag;
			AnalyticsUtils.sendAction(parentActivity, "ユーザーアクション", categoryName, actionName, null);
		} else {
			String categoryName = getContext().getString(R.string.event_action_post_menu_content);
			String actionName = getContext().getString(getContentTypeLabelResIdForGA(item.contentType)) + "_割り込みアイテム";
			AnalyticsUtils.sendAction(parentActivity, "ユーザーアクション", categoryName, actionName, null);
		}

		Bundle b = new Bundle();
		BaseFragment nextFr = null;
		// Parts, note, beloved car and review types open an activity and return before the bundle
		// is built. Only blog, nanisiteru and album set a fragment for the code below.
		switch (item.contentType) {
			case WebAPIConst.CONTENTS_TYPE_BLOG:
				nextFr = new BlogPostFragment();
				break;

			case WebAPIConst.CONTENTS_TYPE_PARTS:
				ReviewActivity.Companion.startActivityDefaultData(getContext(), item.gaEventTag, item.defaultText, item.blogPostTag, item.categoryId);
				return;

			case WebAPIConst.CONTENTS_TYPE_NOTE:
				UpgradeNotePostBean bean = new UpgradeNotePostBean();
				bean.setTitle(item.defaultTitle);
				bean.setTag(item.blogPostTag);
				bean.setCommentArray(new String[]{item.defaultText});
				if(item.categoryId > 0) {
					bean.setCategoryId(String.valueOf(item.categoryId));
				}
				NotePostActivity.NotePostActivityIntent.createIntent(parentActivity).setUpgradeNotePostBean(bean).startActivity();
				return;

			case WebAPIConst.CONTENTS_TYPE_BELOVED_CAR:
				if (item.contentUserId > 0 && item.contentId > 0) {
					CarEditActivity.CarEditActivityIntent.createIntent(getContext()).setFlagActivityNewTask(true).setUserCarId(item.contentId).setInsertItemGAEventTag(item.gaEventTag).startActivity();
				}else{
					CarEditActivity.CarEditActivityIntent.createIntent(getContext()).setFlagActivityNewTask(true).setInsertItemGAEventTag(item.gaEventTag).startActivity();
				}
				return;

			case WebAPIConst.CONTENTS_TYPE_NANISITERU:
				nextFr = new WhatDoingFragment();
				break;

			case WebAPIConst.CONTENTS_TYPE_REVIEW:
				// Reads ucid and galabel from the detail address's query. For example, a query of
				// ucid=12&galabel=abc gives "12" and "abc"; missing parameters stay null.
				String ucid = null;
				String galabel = null;
				try {
					Uri uri = Uri.parse(item.detailUrl);
					Set<String> keys = uri.getQueryParameterNames();
					for(String key : keys){
						if(key.equals("ucid")){
							ucid = uri.getQueryParameter(key);
						}
						if(key.equals("galabel")){
							galabel = uri.getQueryParameter(key);
						}
					}
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
				CarReviewPostActivity.Companion.startActivityWithGaLabelNewTask(getContext(), ucid, galabel);
				return;

				case WebAPIConst.CONTENTS_TYPE_ALBUM:
				nextFr = new AlbumPostFragment();
				break;
		}
		// Only non-empty values are passed as arguments, so the post screen can treat a missing
		// key as "no default".
		if (!item.tag.isEmpty()) {
			b.putString("KEY_INSERT_TAG", item.tag);
		}
		if (!item.defaultTitle.isEmpty()) {
			b.putString("KEY_DEFAULT_TITLE", item.defaultTitle);
		}
		if (!item.defaultText.isEmpty()) {
			b.putString("KEY_DEFAULT_TEXT", item.defaultText);
		}
		if (!item.blogPostTag.isEmpty()) {
			b.putString("KEY_POST_TAG", item.blogPostTag);
		}
		// Tie-up cards also pass KEY_THEME with a fixed value.
		if(item.isTieup) {
			b.putInt("KEY_THEME", 18);
		}
		if (!item.gaEventTag.isEmpty()) {
			b.putString("KEY_INSERT_GAEVENTTAG", item.gaEventTag);
		}
		// Captures the card area as a bitmap and saves it to the app cache under a new photo name.
		// The path is passed only when saving reports success. When capture is on, the title image
		// address is not sent even if the save fails.
		if (item.useCaptureImage) {
			Bitmap bitmap = ExtViewKt.getBitmapFromView(captureArea);
			Pair<Boolean, String> pair = ExtBitmapKt.saveImageToAppCacheFolder(bitmap, PhotoUtils.getPhotoName());
			String path = pair.getSecond();
			if (pair.getFirst() && path != null) {
				b.putString("KEY_TITLE_IMAGE_BMP", path);
			}
		} else if (!item.titleImageUrl.isEmpty()) {
			b.putString("KEY_TITLE_IMAGE_URL", item.titleImageUrl);
		}

		nextFr.setArguments(b);
		startNext(null, fromFragment, nextFr);
	}

	private void prepareRecommendTypeList() {
		// Starts a new random order of all three types, for example [group, user, plus]. Because
		// it runs at initialize and on every refresh, each refresh starts again with all three
		// types.
		recommendTypeList = new ArrayList<>();
		recommendTypeList.add(EnumRecommendType.user.toString());
		recommendTypeList.add(EnumRecommendType.plus.toString());
		recommendTypeList.add(EnumRecommendType.group.toString());
		Collections.shuffle(recommendTypeList);
	}

	protected String getRecommendTypes() {
		// Joins the remaining types with commas. For example, [group, plus] gives "group,plus",
		// and an empty list gives an empty string.
		StringBuilder stringBuilder = new StringBuilder();
		for (int i = 0; i < recommendTypeList.size(); i++) {
			String recommendType = recommendTypeList.get(i);
			if (i > 0) {
				stringBuilder.append(",");
			}
			stringBuilder.append(recommendType);
		}
		return stringBuilder.toString();
	}

	@Override
	protected void onStartRefresh() {
		// Resets the paging cursor and the recommendation order before getStream, so anything read
		// during that call sees the reset values. The footer is removed here and added again by
		// onReceivedRefreshData when the new first page is short.
		nextId = 0;
		prepareRecommendTypeList();
		getStream(false);
		this.removeFooterView(footerView);
	}


	/** ハートのアクション */
	private void animateAnimatorSet(ImageView target) {
		// Jumps to 80% at once, grows to 150% over 150 ms, then returns to 100% over another 150
		// ms, 300 ms in all; playSequentially runs the three steps in that order.
		List<Animator> animatorList = new ArrayList<Animator>();
		ObjectAnimator scaleDown = ObjectAnimator.ofPropertyValuesHolder(target, PropertyValuesHolder.ofFloat("scaleX",  1.0f, 0.8f), PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.8f));
		scaleDown.setDuration(0);
		animatorList.add(scaleDown);
		ObjectAnimator scaleUp = ObjectAnimator.ofPropertyValuesHolder(target, PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.5f), PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.5f));
		scaleUp.setDuration(150);
		animatorList.add(scaleUp);
		ObjectAnimator scaleBack = ObjectAnimator.ofPropertyValuesHolder(target, PropertyValuesHolder.ofFloat("scaleX", 1.5f, 1.0f), PropertyValuesHolder.ofFloat("scaleY", 1.5f, 1.0f));
		scaleBack.setDuration(150);
		animatorList.add(scaleBack);
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playSequentially(animatorList);
		animatorSet.start();
	}

	/** 下方向へ移動するアニメーション */
	private void animateAlpha(View target) {
		ObjectAnimator fadeOut = ObjectAnimator.ofFloat(target, "translationY", 0, 300);
		fadeOut.setDuration(3000);
		fadeOut.start();
	}

	/**
	 * コンテンツタイプの表示ラベルIDを取得する
	 */
	private int getContentTypeLabelResId(int contentType) {
		// Returns 0 for any other code. getView shows no label for 0.
		switch (contentType) {
			case WebAPIConst.CONTENTS_TYPE_BLOG:
				return R.string.common_blog;
			case WebAPIConst.CONTENTS_TYPE_PARTS:
				return R.string.common_parts_review;
			case WebAPIConst.CONTENTS_TYPE_NOTE:
				return R.string.common_note;
			case WebAPIConst.CONTENTS_TYPE_PHOTO_GALLERY:
				return R.string.common_photo;
			case WebAPIConst.CONTENTS_TYPE_BELOVED_CAR:
				return R.string.common_belovedcar;
			case WebAPIConst.CONTENTS_TYPE_FUEL:
				return R.string.common_fuel;
			case WebAPIConst.CONTENTS_TYPE_NANISITERU:
				return R.string.common_what_doing;
			case WebAPIConst.CONTENTS_TYPE_ALBUM:
				return R.string.common_album;
			case WebAPIConst.CONTENTS_TYPE_LAP_TIME:
				return R.string.common_lap_time;
			default:
				return 0;
		}
	}

	/**
	 * コンテンツタイプのGA用ラベルIDを取得する
	 */
	private int getContentTypeLabelResIdForGA(int contentType) {
		// 0 means the type has no label; postLike then sends no like event.
		switch (contentType) {
			case WebAPIConst.CONTENTS_TYPE_BLOG:
				return R.string.event_label_like_blog;
			case WebAPIConst.CONTENTS_TYPE_PARTS:
				return R.string.event_label_like_parts;
			case WebAPIConst.CONTENTS_TYPE_NOTE:
				return R.string.event_label_like_note;
			case WebAPIConst.CONTENTS_TYPE_PHOTO_GALLERY:
				return R.string.event_label_like_photo;
			case WebAPIConst.CONTENTS_TYPE_BELOVED_CAR:
				return R.string.event_label_like_aisha;
			case WebAPIConst.CONTENTS_TYPE_FUEL:
				return R.string.event_label_like_fuel;
			case WebAPIConst.CONTENTS_TYPE_NANISITERU:
				return R.string.event_label_like_nani;
			case WebAPIConst.CONTENTS_TYPE_REVIEW:
				return R.string.event_label_like_car_review;
			case WebAPIConst.CONTENTS_TYPE_ALBUM:
				return R.string.event_label_like_album;
			case WebAPIConst.CONTENTS_TYPE_LAP_TIME:
				return R.string.event_label_like_laptime;
			default:
				return 0;
		}
	}
}
