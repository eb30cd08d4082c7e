/*
 * Drives the album entry form, where the user sets a title, comment, tag, maker/model and Exif/map
 * flags, then moves on to photo upload. It works for both a new album and editing an existing one.
 * Two AlbumBean objects cooperate: albumBean is the baseline (loaded from get.aspx or last saved),
 * and albumPostBean is refilled from the views by setPostBean before each decision.
 * isChangeEditData compares the two to decide whether to confirm on back or save before editing
 * photos. Text fields are edited on CommonCommentFragment, and the returned text is routed by
 * stateToComment; saves go to update.aspx through BaseTask.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.SaveStateSingleton;
import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.bean.album.AlbumBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.service.AlbumPostService;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.URLUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkarakt.view.common.linearLayout.AnnotationMessageLayout;
import jp.co.garlalio.minkara.minkarakt.view.common.linearLayout.AnnotationMessageLayoutListener;
import jp.co.garlalio.minkara.minkarakt.view.selectcar.SelectCarActivity;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class AlbumPostFragment extends BaseFragment implements View.OnClickListener,AnnotationMessageLayoutListener
{

	/**
	 * Shown on the photo button once an existing album already holds at least one photo (see
	 * setButtonState).
	 */
	private static final String EDIT_BUTTON_TEXT = "写真を編集";

	/**
	 * Which field the text from CommonCommentFragment belongs to; set just before pushing that
	 * screen and kept in the instance state so it survives recreation.
	 */
	private int stateToComment;

    private static final int STATE_COMMENT_TITLE = 0;
    private static final int STATE_COMMENT_COMMENT = 1;
    private static final int STATE_COMMENT_TAG = 2;



    private String contentsId;
    /**
     * Baseline copy: filled from the server in edit mode, and overwritten with the current input
     * after each successful save so later comparisons start clean.
     */
    private AlbumBean albumBean;
    /**
     * Working copy, refilled from the views by setPostBean before posting or comparing; it is the
     * bean sent to update.aspx.
     */
    private AlbumBean albumPostBean;
    /**
     * Stays null until the user picks a car or presses delete; maker and model are always assigned
     * together, and setPostBean copies them only when makerBean is non-null.
     */
    private BelovedCarSelectBean makerBean;
    private BelovedCarSelectBean modelBean;
    /**
     * Read from the album detail; "1" locks maker/model (picker and delete do nothing) and
     * switches several labels to their alternate texts.
     */
    private String hasRelation;
    private String calendarId = "";// カレンダーを開いて登録する時に使う
    private TextView title;
    private TextView comment;
    private TextView tag;
    private TextView carMaker;
    private TextView carModelLabel;
    private TextView carModel;
    private View makermodelDelete;
    private CheckedTextView showCameraInfo;
    private CheckedTextView showPhotoMap;
    private TextView photoButtonText;
    private TextView photoCount;
    private Button postBtn;
    private TextView cautionText;
    /**
     * Most recent server task; each load or post replaces it, and cancelling the PROGRESS dialog
     * cancels it while running.
     */
    private AsyncTask<String, Void, JSONObject> task;


    @Override
    public String getTitle() {
        return getMyString(R.string.title_AlbumPostFragment);
    }

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_AlbumPostFragment);
    }
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle saveInstanceState)
	{
		preCreateView();
		// A view that already exists (for example when returning from a pushed screen) is returned
		// as is, so the typed input survives and the setup below runs only once.
		if(baseView != null)
		{
			return baseView;
		}
		baseView = super.onCreateView(inflater, group, saveInstanceState);

		setContentView(R.layout.album_post);
		setOnClickListeners();

		title = (TextView) findViewById(R.id.album_post_edit_txt_title);
		comment = (TextView) findViewById(R.id.album_post_edit_txt_comment);
		tag = (TextView) findViewById(R.id.album_post_edit_txt_tag);
		carMaker = (TextView) findViewById(R.id.album_post_txt_maker);
		carModelLabel = (TextView) findViewById(R.id.album_post_label_model);
		carModel = (TextView) findViewById(R.id.album_post_txt_model);
		makermodelDelete = findViewById(R.id.album_makermodel_delete);
		showCameraInfo = (CheckedTextView) findViewById(R.id.album_post_checkedTxt_exif);
		showPhotoMap = (CheckedTextView) findViewById(R.id.album_post_checkedTxt_map);
		photoButtonText = (TextView) findViewById(R.id.album_post_txt_image);
		photoCount = (TextView) findViewById(R.id.album_post_txt_photocount);
		postBtn = (Button) findViewById(R.id.album_post_button_post);
		cautionText = (TextView) findViewById(R.id.album_post_cautionTxt);

        //注意書きのリンク押下を受け取る
        AnnotationMessageLayout annoText = (AnnotationMessageLayout) findViewById(R.id.annotation_message_area);
        annoText.setLinkOnClickListener(this);

		albumBean = new AlbumBean();
		albumPostBean = new AlbumBean();

        String gaLabel = baseBundle.getString("KEY_GA_LABEL");
        // An analytics label passed by the caller is recorded as a click event.
        if (StringUtils.isNotEmpty(gaLabel))
        {
            AnalyticsUtils.click(getActivity(), gaLabel);
        }

        if(baseBundle != null)
		{
			// Edit mode: the album detail is fetched from get.aspx and the form is filled when it
			// arrives.
			if(baseBundle.containsKey("KEY_URL_BEAN"))
			{
                // 編集ボタン押下時
				contentsId =  ((URLBean)baseBundle.getSerializable("KEY_URL_BEAN")).getContentsId();
				List<NameValuePair> nameValuePairs = WebAPIUtils.getAlbumDetailPara(getApplicationContext(), "0", PrefUtils.getUserId(getApplicationContext()), contentsId);
				task = new BaseTask(getActivity(), this, nameValuePairs,
					new TaskListener()
					{
						@Override
						public void onPostExecute(JSONObject obj)
						{
							// Both beans get the same values, so isChangeEditData reports no
							// change until the user edits something.
							setAlbumBeanFromJSON(albumBean, obj);
							setAlbumBeanFromJSON(albumPostBean, obj);
							setAlbumDetailToView(albumBean);
                            setButtonState(albumPostBean);

						}
					});
				task.execute(new String[] { StringUtils.concat(SystemState.URL_MAIN, "get.aspx") });
			}
			else
			{
                // 新規写真投稿時
				albumBean.setShowCameraInfo("1");
				albumPostBean.setShowCameraInfo("1");
				setAlbumDetailToView(albumBean);
			}

			// These defaults fill the views right away; in edit mode the later detail callback
			// rewrites title, comment and tag through setAlbumDetailToView.
			if(baseBundle.containsKey("KEY_DEFAULT_TITLE"))
			{
				String defaultTitile = baseBundle.getString("KEY_DEFAULT_TITLE");
				title.setText(defaultTitile);
			}
			if(baseBundle.containsKey("KEY_DEFAULT_TEXT"))
			{
				String defaultText = baseBundle.getString("KEY_DEFAULT_TEXT");
				comment.setText(defaultText);
			}
			if(baseBundle.containsKey("KEY_POST_TAG"))
			{
				tag.setText(baseBundle.getString("KEY_POST_TAG"));
			}
			if(baseBundle.containsKey("KEY_CALENDAR_ID"))
			{
				calendarId = baseBundle.getString("KEY_CALENDAR_ID");
			}
		}
        // With no contentsId yet the post button is hidden; in edit mode it stays hidden until the
        // detail callback calls this again.
        setButtonState(albumPostBean);

		return baseView;
	}

	/**
	 * 入力中の内容（タイトル/コメント/タグ、メーカー・モデル、Exif・Map共有、写真枚数）を保存する
	 */
	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		// Only displayed texts are saved: maker/model names without their ids, and the photo count
		// as shown, such as "3枚".
		outState.putInt("KEY_STATE_TO_COMMENT", stateToComment);
		// タイトル/コメント/タグ
		outState.putString("KEY_ALBUM_TITLE", title.getText().toString());
		outState.putString("KEY_ALBUM_COMMENT", comment.getText().toString());
		outState.putString("KEY_UPGRADE_TAG", tag.getText().toString());
		// メーカー/モデル
		outState.putString("KEY_CAR_MAKER", carMaker.getText().toString());
		outState.putString("KEY_CAR_MODEL", carModel.getText().toString());
		// Exif/Map
		outState.putBoolean("KEY_ALBUM_CAMERA_INFO", showCameraInfo.isChecked());
		outState.putBoolean("KEY_ALBUM_PHOTO_MAP", showPhotoMap.isChecked());
		// アップロード済み写真情報
		outState.putString("KEY_ALBUM_PHOTO_REMAIN_COUNT", photoCount.getText().toString());

	}

    @Override
	public void onViewStateRestored(Bundle savedInstanceState)
	{
		super.onViewStateRestored(savedInstanceState);
		// Maker and model are restored only when a maker name was saved, and the delete button is
		// shown with them.
		if(savedInstanceState != null)
		{
			stateToComment = savedInstanceState.getInt("KEY_STATE_TO_COMMENT");
			title.setText(savedInstanceState.getString("KEY_ALBUM_TITLE"));
			comment.setText(savedInstanceState.getString("KEY_ALBUM_COMMENT"));
			tag.setText(savedInstanceState.getString("KEY_UPGRADE_TAG"));
            if(StringUtils.isNotEmpty(savedInstanceState.getString("KEY_CAR_MAKER")))
            {
                carMaker.setText(savedInstanceState.getString("KEY_CAR_MAKER"));
                carModel.setText(savedInstanceState.getString("KEY_CAR_MODEL"));
                makermodelDelete.setVisibility(View.VISIBLE);
            }
			showCameraInfo.setChecked(savedInstanceState.getBoolean("KEY_ALBUM_CAMERA_INFO"));
			showPhotoMap.setChecked(savedInstanceState.getBoolean("KEY_ALBUM_PHOTO_MAP"));
			photoCount.setText(savedInstanceState.getString("KEY_ALBUM_PHOTO_REMAIN_COUNT"));
		}

        //SingletonStateを使って次画面からコメントを帰す
		if(SaveStateSingleton.getInstance().getComment() != null) {
			// Text handed back by the next screen through the singleton is routed by
			// stateToComment, then cleared so it is not applied twice.
			setCommentToTextView(SaveStateSingleton.getInstance().getComment());
			SaveStateSingleton.getInstance().setComment(null);
		}
	}

    /**
     * Decides from albumPostBean: the post button shows only for an existing album whose photo
     * count parses above zero. For example "3" shows it and relabels the photo button, while "0",
     * null or non-numeric text (parseInt throws and the count stays 0) hides it.
     */
    private void setButtonState(AlbumBean albumBean)
    {
        if(albumPostBean.getContentsId() != null )
        {   // 編集ボタンを押下時
            int photoCount = 0;
            try
            {
                photoCount = Integer.parseInt(albumPostBean.getPhotoCount());
            }
            catch (NumberFormatException localNumberFormatException)
            {
                ;
            }
            if (photoCount > 0)
            {
                this.postBtn.setVisibility(View.VISIBLE);
                this.photoButtonText.setText(EDIT_BUTTON_TEXT);
            }
            else
            {
                this.postBtn.setVisibility(View.GONE);
            }
        }
        else
        {
            this.postBtn.setVisibility(View.GONE);
        }
    }

	@Override
	public Dialog onCreateDialog(int id)
	{
		Dialog dialog;
		AlertDialog.Builder builder;
		switch(id)
		{
			// Save-before-editing-photos choice: item 0 posts the edits, and other items just
			// close the list.
			case DialogConst.ALBUM_PHOTO_EDIT:
				builder = new AlertDialog.Builder(getActivity());
				builder.setTitle(getString(R.string.album_post_photo_save_confirm));
				builder.setItems(R.array.album_post_edit_array, new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						switch(which)
						{
							case 0:
								postAlbum(albumPostBean, new TaskListener()
								{
									@Override
									public void onPostExecute(JSONObject obj)
									{
                                        try
                                        {
                                            // The returned id goes into both beans; then the
                                            // current input becomes the new baseline, so the saved
                                            // edits are not seen as changes later. A reply without
                                            // "id" leaves the screen where it is.
                                            albumBean.setContentsId(obj.getString("id"));
                                            albumPostBean.setContentsId(obj.getString("id"));

                                            setPostBean(albumBean);
                                            pushToAlbumPhotoPostFragment(albumPostBean);

                                        }
                                        catch (JSONException e)
                                        {
                                        }
									}
								});
						}
					}
				});
				dialog = builder.create();
				return dialog;
			// Shown when the photo button is pressed while AlbumPostService is still uploading.
			case DialogConst.ALBUM_PHOTO_UPLOADING:
				builder = new AlertDialog.Builder(getActivity());
				builder.setTitle("アルバム画像のアップロード完了まで、少々お待ちください");
				builder.setPositiveButton("OK",null);
				dialog = builder.create();
				return dialog;
			// Final post: item 0 saves, then closes this screen with RESULT_OK and shows a wait
			// message.
			case DialogConst.COMMON_POST:
				builder = new AlertDialog.Builder(getActivity());
				builder.setItems(R.array.album_post_post_array, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						switch(which)
						{
							case 0:
								postAlbum(albumPostBean, new TaskListener()
								{
									@Override
									public void onPostExecute(JSONObject obj)
									{
										setResult(Activity.RESULT_OK);
										finish();

										Toast.makeText(getApplicationContext(), R.string.common_wait_replication, Toast.LENGTH_LONG).show();
									}
								});
						}
					}
				});
				dialog = builder.create();
				return dialog;
			// Discard confirmation from onBackPressed: item 0 stops any running photo upload and
			// closes; other items keep the form.
			case DialogConst.COMMON_POST_BACK:
				builder = new AlertDialog.Builder(getActivity());
				builder.setItems(R.array.album_post_back_array, new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialogInterface, int item)
					{
						switch(item)
						{
							case 0:
								if(AlbumPostService.isUploading())
								{
									CommonUtils.debugLog("アップロード中に編集を破棄"+ contentsId);
									AlbumPostService.cancelUploading();
								}
								finish();
								break;
						}
					}
				});
                dialog = builder.create();
                return dialog;
			// Cancelling this dialog stops the running load or post task; touching outside does
			// not cancel it.
			case DialogConst.PROGRESS:
				ProgressDialog pdialog = new ProgressDialog(getActivity());
				pdialog.setTitle(R.string.dialog_title_connecting);
				pdialog.setCanceledOnTouchOutside(false);
				pdialog.setCancelable(true);
				pdialog.setOnCancelListener(new DialogInterface.OnCancelListener()
				{
					@Override
					public void onCancel(DialogInterface dialog)
					{
						if(task != null && task.getStatus() == AsyncTask.Status.RUNNING)
						{
							task.cancel(true);
						}
					}
				});
				return pdialog;
			default:
				return super.onCreateDialog(id);
		}
	}



	/**
	 * Each getString throws when its key is missing, and the single catch then skips every later
	 * field. For example, a reply without "tag" leaves tag, photo count, draft flag and
	 * hasRelation unchanged. hasRelation is written to the field, not to the bean passed in.
	 */
	public void setAlbumBeanFromJSON(AlbumBean albumBean, JSONObject obj)
	{
		try
		{
			albumBean.setContentsId(obj.getString("id"));
			albumBean.setTitle(obj.getString("title"));
			albumBean.setComment(obj.getString("text"));
			albumBean.setMakerId(obj.getString("brandid"));
			albumBean.setMakerName(obj.getString("brandname"));
			albumBean.setModelId(obj.getString("modelid"));
			albumBean.setModelName(obj.getString("modelname"));
			albumBean.setShowCameraInfo(obj.getString("showcamerainfo"));
			albumBean.setShowPhotoMap(obj.getString("showphotomap"));
			albumBean.setTag(obj.getString("tag"));
			albumBean.setPhotoCount(obj.getString("photocount"));
			albumBean.setIsdraft(obj.getString("isdraft"));
			hasRelation = obj.getString("hasrelation");
		}
		catch(JSONException localJSONException) {}
	}

	public void setAlbumDetailToView(AlbumBean albumBean)
	{
		title.setText(albumBean.getTitle());
		comment.setText(albumBean.getComment());
		tag.setText(albumBean.getTag());
		// Alternate labels are only applied, never reset, so a related album keeps them for the
		// life of this view.
		if(StringUtils.isNotEmpty(hasRelation) && hasRelation.equals("1"))
		{
			carModelLabel.setText(getString(R.string.album_post_model_1));
			showCameraInfo.setText(getString(R.string.album_post_exif_2));
			showPhotoMap.setText(getString(R.string.album_post_map_2));
			cautionText.setText(getString(R.string.album_post_caution_2));
		}
		carMaker.setText(albumBean.getMakerName());
		carModel.setText(albumBean.getModelName());
		// The delete button appears only when a model name is present and the album is not
		// related.
		if(StringUtils.isNotEmpty(albumBean.getModelName()))
		{
			makermodelDelete.setVisibility(View.VISIBLE);
			if(StringUtils.isNotEmpty(hasRelation) && hasRelation.equals("1"))
			{
				makermodelDelete.setVisibility(View.GONE);
			}
		}
		else
		{
			makermodelDelete.setVisibility(View.GONE);
		}
		showCameraInfo.setChecked("1".equals(albumBean.getShowCameraInfo()));
		showPhotoMap.setChecked("1".equals(albumBean.getShowPhotoMap()));
		// A null count shows as "0枚", and "5" shows as "5枚".
		photoCount.setText( (albumBean.getPhotoCount() == null?"0" : albumBean.getPhotoCount()) +"枚");
	}

	@Override
	public void onBackPressed()
	{
		// The working bean is refreshed from the views first, so the comparison sees the current
		// input.
		setPostBean(albumPostBean);
		if(isChangeEditData())
		{
			showDialog(DialogConst.COMMON_POST_BACK);
		}
		else
		{
			super.onBackPressed();
		}
	}

    /**
     * 利用規約リンクをクリックされた時の動作
     */
    @Override
    public void onClickTermsLink() {

        // Opens the terms screen with its accept button shown.
        BaseFragment fragment = new TermsFlagment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_SHOW_ACCEPT_BUTTON", true);
        fragment.setArguments(bundle);
        pushFragment(this, fragment);
    }

    /**
     * 投稿ガイドラインのリンクをクリックされた時の動作
     */
    @Override
    public void onClickGuidelineLink() {

        Context context = getApplicationContext();
        URLUtils.startContentDetailWithUrl(context ,getString(R.string.url_post_guideline),true,getId());
    }

    /**
     * Compares title, comment, tag, maker id, model id, Exif flag and map flag in that order,
     * stopping at the first pair that differs. A pair that is null in both beans is skipped. For
     * example, a new post starts with Exif "1" in both beans; unchecking it makes the working
     * value "0", so this returns true. Photo count and calendar id are not compared.
     */
    private boolean isChangeEditData()
	{
		boolean changeData = false;
		if((albumBean.getTitle() != null || albumPostBean.getTitle() != null)
			&& !StringUtils.equals(albumBean.getTitle(), albumPostBean.getTitle(), false))
		{
			changeData = true;
		}
		else
		{
			if((albumBean.getComment() != null || albumPostBean.getComment() != null)
				&& !StringUtils.equals(albumBean.getComment(), albumPostBean.getComment(), false))
			{
				changeData = true;
			}
			else
			{
				if((albumBean.getTag() != null || albumPostBean.getTag() != null)
					&& !StringUtils.equals(albumBean.getTag(), albumPostBean.getTag(), false))
				{
					changeData = true;
				}
				else
				{
					if((albumBean.getMakerId() != null || albumPostBean.getMakerId() != null)
						&& !StringUtils.equals(albumBean.getMakerId(), albumPostBean.getMakerId(), false))
					{
						changeData = true;
					}
					else
					{
						if((albumBean.getModelId() != null || albumPostBean.getModelId() != null)
							&& !StringUtils.equals(albumBean.getModelId(), albumPostBean.getModelId(), false))
						{
							changeData = true;
						}
						else
						{
							if((albumBean.getShowCameraInfo() != null || albumPostBean.getShowCameraInfo() != null)
								&& !StringUtils.equals(albumBean.getShowCameraInfo(), albumPostBean.getShowCameraInfo(), false))
							{
								changeData = true;
							}
							else
							{
								if(albumBean.getShowPhotoMap() != null || albumPostBean.getShowPhotoMap() != null)
								{
									changeData = !StringUtils.equals(albumBean.getShowPhotoMap(), albumPostBean.getShowPhotoMap(), false);
								}
							}
						}
					}
				}
			}
		}
		return changeData;
	}

	@Override
	public void finish()
	{
		// 遷移後の画面で使わない時は、アプリのステータスを開放する
		SaveStateSingleton.getInstance().setComment(null);
		super.finish();
	}

	@Override
	protected void setOnClickListeners()
	{
		// Each text row records its target in stateToComment and opens the editor with the current
		// text; the result returns under REQUEST_CODE_COMMENT.
		findViewById(R.id.album_post_layout_title).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Bundle bundle = new Bundle();
				stateToComment = STATE_COMMENT_TITLE;
				bundle.putString("KEY_ALBUM_TITLE", title.getText().toString());
				bundle.putInt("KEY_FROM_CONTENT", IntentConst.FROM_ALBUM);
				pushFragmentForResult(AlbumPostFragment.this, new CommonCommentFragment(), bundle, IntentConst.REQUEST_CODE_COMMENT);
			}
		});
		findViewById(R.id.album_post_layout_comment).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Bundle bundle = new Bundle();
				stateToComment = STATE_COMMENT_COMMENT;
				bundle.putString("KEY_ALBUM_COMMENT", comment.getText().toString());
				bundle.putInt("KEY_FROM_CONTENT", IntentConst.FROM_ALBUM);
				pushFragmentForResult(AlbumPostFragment.this, new CommonCommentFragment(), bundle, IntentConst.REQUEST_CODE_COMMENT);
			}
		});
		findViewById(R.id.album_post_layout_image).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Three cases: an upload in progress only shows a notice; an existing album is
				// saved first if edited; a new album is posted once to get its id.
				if(AlbumPostService.isUploading())
				{
					showDialog(DialogConst.ALBUM_PHOTO_UPLOADING);
				}
				else if(albumBean.getContentsId() != null)
				{	// 編集ボタンを押下時
					setPostBean(albumPostBean);
					if(isValidInput())
					{	// 編集した場合
						// Unchanged edits go straight to the photo screen without another save.
						if(isChangeEditData())
						{
							showDialog(DialogConst.ALBUM_PHOTO_EDIT);
						}
						else
						{	// 編集してない場合
							pushToAlbumPhotoPostFragment(albumPostBean);
						}
					}
				}
				else
				{	// 新規投稿の場合
					setPostBean(albumPostBean);
					if(isValidInput())
					{
						// A new album must exist on the server before photos can be attached, so
						// the form is posted first and the returned id is stored in both beans.
						postAlbum(albumPostBean, new TaskListener()
						{
							@Override
							public void onPostExecute(JSONObject obj)
							{
								try
								{
									albumBean.setContentsId(obj.getString("id"));
									albumPostBean.setContentsId(obj.getString("id"));

									setButtonState(albumPostBean);

									// Copying the input into the baseline keeps a later back press
									// from treating the saved text as unsaved.
									setPostBean(albumBean);
									pushToAlbumPhotoPostFragment(albumPostBean);

								}
								catch (JSONException localJSONException){}
							}
						});
					}
				}
			}
		});
		findViewById(R.id.album_post_layout_tag).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Bundle bundle = new Bundle();
				stateToComment = STATE_COMMENT_TAG;
				bundle.putString("KEY_UPGRADE_TAG", tag.getText().toString());
				bundle.putInt("KEY_FROM_CONTENT", IntentConst.FROM_ALBUM);

				pushFragmentForResult(AlbumPostFragment.this, new CommonCommentFragment(), bundle, IntentConst.REQUEST_CODE_COMMENT);
			}
		});
		findViewById(R.id.album_post_layout_maker_model).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The picker opens only when the album has no relation; the choice comes back in
				// onFragmentResult under REQUEST_CODE_CAR_SELECT.
				if(StringUtils.isEmpty(hasRelation) || (StringUtils.isNotEmpty(hasRelation) && hasRelation.equals("0")))
				{
					Bundle bundle = new Bundle();
					bundle.putInt("KEY_FROM_CONTENT", IntentConst.FROM_ALBUM);
					Intent i = new Intent(getContext(), SelectCarActivity.class);
					i.putExtra("extra-key-select-type", SelectCarActivity.SELECT_TYPE_ALBUM_POST);
					i.putExtra("extra-key-bundle",bundle);
					startActivityForResult(i,IntentConst.REQUEST_CODE_CAR_SELECT);
				}
			}
		});
		findViewById(R.id.album_makermodel_delete).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if(StringUtils.isEmpty(hasRelation) || (StringUtils.isNotEmpty(hasRelation) && hasRelation.equals("0")))
				{
					// Id "0" with empty names marks the car as cleared; setting the beans (not
					// null) makes setPostBean write the cleared values, so the difference from the
					// baseline ids counts as a change.
					makerBean = new BelovedCarSelectBean();
					makerBean.setId("0");
					makerBean.setName("");
					modelBean = new BelovedCarSelectBean();
					modelBean.setId("0");
					modelBean.setName("");
					setPostBean(albumPostBean);
					carMaker.setText("");
					carModel.setText("");
					makermodelDelete.setVisibility(View.GONE);
				}
			}
		});
		findViewById(R.id.album_post_checkedTxt_exif).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				CheckedTextView ctv = (CheckedTextView) v;
				// Clicking a CheckedTextView does not toggle it, so the state is flipped here; the
				// value reaches the beans only through setPostBean.
				ctv.setChecked(!ctv.isChecked());
			}
		});
		findViewById(R.id.album_post_checkedTxt_map).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				CheckedTextView ctv = (CheckedTextView) v;
				ctv.setChecked(!ctv.isChecked());
			}
		});
		findViewById(R.id.album_post_button_post).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Same checks as isValidInput: title first, then comment, with one message for the
				// first empty field.
				if(StringUtils.isEmpty(title.getText().toString()))
				{
					Toast.makeText(getApplicationContext(), R.string.validation_title, Toast.LENGTH_LONG).show();
				}
				else if(StringUtils.isEmpty(comment.getText().toString()))
				{
					Toast.makeText(getApplicationContext(), R.string.validation_comment, Toast.LENGTH_LONG).show();
				}
				else
				{
					setPostBean(albumPostBean);
					// The actual post happens only after the user picks item 0 in the COMMON_POST
					// dialog.
					showDialog(DialogConst.COMMON_POST);
				}
			}
		});
	}
	private boolean isValidInput() 
	{
		// Both fields must be non-empty; when both are empty, only the title message is shown.
		boolean ok = (StringUtils.isNotEmpty(title.getText().toString())
				&& StringUtils.isNotEmpty(comment.getText().toString()));
		if(StringUtils.isEmpty(title.getText().toString()))
		{
			Toast.makeText(getApplicationContext(), R.string.validation_title, Toast.LENGTH_LONG).show();
		}
		else if(StringUtils.isEmpty(comment.getText().toString()))
		{
			Toast.makeText(getApplicationContext(), R.string.validation_comment, Toast.LENGTH_LONG).show();
		}
		return ok;
	}

	@Override
	public void onFragmentResult(int requestCode, int resultCode, Bundle data)
	{
		super.onFragmentResult(requestCode, resultCode, data);
		// Set before the result check, so it also applies to cancelled results.
		notSendPVonBase = true;
		if(resultCode != Activity.RESULT_OK) { return; }
		switch(requestCode)
		{
			case IntentConst.REQUEST_CODE_ALBUM_PHOTO_POST:
				// Finishing the photo step closes this form as well.
				finish();
				break;
			case IntentConst.REQUEST_CODE_COMMENT:
				setCommentToTextView(data.getString("KEY_COMMENT"));
				break;
			case IntentConst.REQUEST_CODE_CAR_SELECT:
				// Both the maker and the model must be in the result, because the names are read
				// right away.
				makerBean = (BelovedCarSelectBean) data.getSerializable("KEY_CAR_MAKER");
				modelBean = (BelovedCarSelectBean) data.getSerializable("KEY_CAR_MODEL");
				carMaker.setText(makerBean.getName());
				carModel.setText(modelBean.getName());
				makermodelDelete.setVisibility(View.VISIBLE);
				break;
		}
	}

    /**
     * AlbumPostBean を構築する
     * @param albumBean AlbumBean
     */
    private void setPostBean(AlbumBean albumBean)
    {

		albumBean.setTitle(title.getText().toString());
		albumBean.setComment(comment.getText().toString());
		albumBean.setTag(tag.getText().toString());
		// Maker and model are copied only after the user has picked or cleared a car; otherwise
		// the loaded values stay in the bean.
		if(makerBean != null)
		{
			albumBean.setMakerId(makerBean.getId());
			albumBean.setMakerName(makerBean.getName());
			albumBean.setModelId(modelBean.getId());
			albumBean.setModelName(modelBean.getName());
		}
        // Checkboxes are stored as "1"/"0", the same form used by the server reply and by
        // isChangeEditData.
        albumBean.setShowCameraInfo(showCameraInfo.isChecked() ? "1" : "0");
        albumBean.setShowPhotoMap(showPhotoMap.isChecked() ? "1" : "0");

		// The calendar id starts as "", so it is set only when the screen was opened with
		// KEY_CALENDAR_ID.
		if(!calendarId.isEmpty())
		{
			albumBean.setCalendarId(calendarId);
		}
	}

	private void postAlbum(AlbumBean albumBean, TaskListener taskListener)
	{
		List<NameValuePair> nameValuePairs = WebAPIUtils.getAlbumPostPara(getApplicationContext(), albumBean, "1");
		// Replacing the task field lets the PROGRESS dialog cancel this post.
		task = new BaseTask(getActivity(), this, nameValuePairs, taskListener);
		task.execute(new String[]
			{ StringUtils.concat(SystemState.URL_MAIN, "update.aspx") });
	}

	private void pushToAlbumPhotoPostFragment(AlbumBean albumBean)
	{
		Bundle bundle = new Bundle();
		bundle.putSerializable("KEY_ALBUM_BEAN", albumBean);
		// The contents id is also sent under its own key, and the same bundle is given both as
		// arguments and to pushFragmentForResult.
		bundle.putString("KEY_CONTENTS_ID", albumBean.getContentsId());
		AlbumPhotoPostFragment fragment = new AlbumPhotoPostFragment();
		fragment.setArguments(bundle);
		pushFragmentForResult(AlbumPostFragment.this, fragment, bundle, IntentConst.REQUEST_CODE_ALBUM_PHOTO_POST);
	}

    /**
     * 対応するテキストビューにコメントをセットする
     * @param comment コメント
     */
    private void setCommentToTextView(String comment)
    {
        // Title and tag have their line feeds removed, while the comment keeps them; an unknown
        // state leaves every field as it is.
        switch (stateToComment)
        {
            case STATE_COMMENT_TITLE:
                AlbumPostFragment.this.title.setText(StringUtils.removeLineFeed(comment));
                break;
            case STATE_COMMENT_COMMENT:
                AlbumPostFragment.this.comment.setText(comment);
                break;
            case STATE_COMMENT_TAG:
                AlbumPostFragment.this.tag.setText(StringUtils.removeLineFeed(comment));
                break;
        }
    }
}
