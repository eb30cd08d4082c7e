/*
 * Lets the user edit their own profile, identified by PrefUtils.getUserId. On a fresh creation the
 * profile is fetched from get.aspx. setDetail(JSONObject) copies the answer into a
 * ProfilePostBean, setDetail() spreads the bean over text views and index fields, and setPostBean
 * gathers them back before saving or posting. Pick lists change through dialogs built in
 * onCreateDialog. Free-text fields and the photo open other fragments whose results return through
 * onFragmentResult and are routed by stateToComment. Posting runs changemember.aspx with the
 * nickname and current prefecture, then update.aspx with the whole bean; after that the caches are
 * cleared and the screen closes.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.MembersIDTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.ProfilePostBean;
import jp.co.garlalio.minkara.minkara.bean.SaveStateSingleton;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.DateUtils;
import jp.co.garlalio.minkara.minkara.util.FileUtils;
import jp.co.garlalio.minkara.minkara.util.ImageUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;
import jp.co.garlalio.minkara.minkarakt.extension.ExtFile;
import jp.co.garlalio.minkara.minkarakt.model.ProfilePostCompleteActionEvent;
import jp.co.garlalio.minkara.minkarakt.model.RemoteConfigManager;
import jp.co.garlalio.minkara.minkarakt.model.RxBus;
import jp.co.garlalio.minkara.minkarakt.model.enums.RemoteConfigType;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
* プロフィール編集画面
*
*/
public class ProfileEditFragment extends BaseFragment {

    /**
     * Values of stateToComment, naming which text field a returned comment fills.
     * setCommentToTextView switches on them, and onClickBtn sets one just before opening each
     * comment screen.
     */
    private static final int STATE_COMMENT_NICKNAME = 0;
    private static final int STATE_COMMENT_INTRODUCTION = 1;
    private static final int STATE_COMMENT_CURRENT_CITY = 2;
    private static final int STATE_COMMENT_BIRTH_CITY = 3;
    private static final int STATE_COMMENT_AFFILIATION = 4;
    private static final int STATE_COMMENT_FAVORITE = 5;

    /**
     * Written to the saved Bundle under KEY_COMMENT_STATE, so a comment that arrives after the
     * fragment is rebuilt still reaches the field that opened the editor.
     */
    private int stateToComment;

    private NoImageAsyncImageView thumbnail;
    private FrameLayout noticeBtn;
    private RelativeLayout noticeBalloon;
    private ImageView noticeTriangle;
    /**
     * Carries profile data between the server JSON, the views and the saved state.
     * setDetail(JSONObject) fills it, setDetail() shows it, and setPostBean() refills it from the
     * views.
     */
    private ProfilePostBean postBean;
    private ScrollObservableScrollView scrollView;
    /**
     * Scroll position taken at each ACTION_DOWN; the scroll listener measures how far the view has
     * moved from it.
     */
    private int oldY;

    private TextView userNameTxt;
    private TextView introductionTxt;
    private TextView currentPrefecturesTxt;
    private CheckedTextView displayRegionTxt;
    private TextView currentCityTxt;
    private TextView currentCityOpenTxt;
    private TextView birthPrefecturesTxt;
    private TextView birthCityTxt;
    private TextView birthCityOpenTxt;
    private TextView yearMonthDayTxt;
    private TextView yearOpenTxt;
    private TextView monthDayOpenTxt;
    private TextView bloodTypeTxt;
    private TextView bloodTypeOpenTxt;
    private TextView sexTxt;
    private TextView sexOpenTxt;
    private TextView marriageTxt;
    private TextView marriageOpenTxt;
    private TextView occupationTxt;
    private TextView occupationOpenTxt;
    private TextView affiliationTxt;
    private TextView affiliationOpenTxt;
    private TextView hobbyTxt;
    private TextView favoriteTxt;

    /**
     * Display lists loaded from resources. The *Pos fields below index into them, and for the
     * prefecture, blood type, sex, marriage and occupation lists index 0 is shown as empty text.
     */
    private String[] prefArray;
    private String[] bloodtypeArray;
    private String[] sexArray;
    private String[] marriageArray;
    private String[] occupationArray;
    private String[] OpenArray;
    private String[] hobbyArray;
    /**
     * One flag per hobbyArray entry. Hobby ids sent to and read from the bean are these indexes
     * plus one, so id 3 is index 2.
     */
    private boolean[] hobbyCheckedArray;
    /**
     * Working copy edited by the hobby dialog. It becomes hobbyCheckedArray only when OK is
     * pressed, so Cancel leaves the committed choices as they were.
     */
    private boolean[] tempHobbyCheckedArray;

    /**
     * Value positions such as currentPrefPos and sexPos equal the bean's numbers. Every *OpenPos
     * is one less than the bean's range value: a bean value of 3 becomes 2 here, and setPostBean
     * adds the 1 back.
     */
    private int currentPrefPos;
    private int currentCityOpenPos;
    private int birthPrefPos;
    private int birthCityOpenPos;
    /**
     * month counts from 0 like DatePicker's, while the bean's month counts from 1. setDetail()
     * subtracts 1, and setPostBean and the date text add 1 back.
     */
    private int year;
    private int yearOpenPos;
    private int month;
    private int day;
    private int monthDayOpenPos;
    private int bloodtypePos;
    private int bloodtypeOpenPos;
    private int sexPos;
    private int sexOpenPos;
    private int marriagePos;
    private int marriageOpenPos;
    private int occupationPos;
    private int occupationOpenPos;
    private int affilicationOpenPos;

    /**
     * Chooses which field the shared range dialog writes. onClickBtn sets it to one of the STATE_*
     * values below before opening that dialog.
     */
    private int stateDisclosureRange;
    /**
     * One value per range row. setDisclosureRange maps each to its *OpenPos field and its text
     * view.
     */
    private final int STATE_CURRENT_CITY = 0;
    private final int STATE_BIRTH_CITY = 1;
    private final int STATE_YEAR = 2;
    private final int STATE_MONTH_DAY = 3;
    private final int STATE_BLOOD_TYPE = 4;
    private final int STATE_SEX = 5;
    private final int STATE_marriage = 6;
    private final int STATE_OCCUPATION = 7;
    private final int STATE_AFFILICATION = 8;

    /**
     * Bundle key for stateToComment, written in onSaveInstanceState and read in
     * onViewStateRestored.
     */
    private static final String KEY_COMMENT_STATE = "KEY_COMMENT_STATE";

    /**
     * Holds whichever request was started last. It is reassigned for the profile fetch, the member
     * change and the update.
     */
    private AsyncTask<String, Void, JSONObject> task;
    private List<NameValuePair> para;
    /**
     * Stays null until the first server load. setDetail(JSONObject) uses that null to tell the
     * first load from later ones.
     */
    private String imageUrl = null;
    private String imagePath;
    /**
     * Nickname as first loaded. membersListener compares it with the server's answer to decide
     * whether to send the nickname-change event.
     */
    private String oldNickName;

    /**
     * Second step of posting, called with the changemember.aspx answer. The update.aspx request is
     * started from here, so the full update follows the member change and never runs alongside it.
     */
    private TaskListener membersListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject jsonObject) {
            try {
                // The event is sent only when the returned "uh" differs from oldNickName. A
                // missing key or a null oldNickName lands in the catch, which only skips the
                // event; the update below still runs.
                if (!oldNickName.equals(jsonObject.getString("uh"))) {
                    AnalyticsUtils.sendAction(
                            getContext(),
                            getString(R.string.event_category_user_action),
                            getString(R.string.event_action_nickname_changed),
                            getString(R.string.event_label_nickname_changed),
                            null
                    );
                }
            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();
            }

            // post
            SaveStateSingleton.getInstance().setPhotoBundleForPhotoFragment(null);
            // setPostBean runs before getProfilePostPara so the request carries what is on screen
            // now, not what was loaded.
            setPostBean();
            para = WebAPIUtils.getProfilePostPara(getApplicationContext(), postBean);
            // CustomBaseTask is used here; its empty onPreExecute takes the place of BaseTask's
            // for this request.
            task = new CustomBaseTask(getActivity(), ProfileEditFragment.this, para, postListener);
            task.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
        }
    };

    /**
     * Last step of posting. It announces completion on RxBus, clears both cached image locations
     * and closes the screen, then shows a long toast built with the application context.
     */
    private TaskListener postListener = new TaskListener() {

        @Override
        public void onPostExecute(JSONObject jsonObject) {

            // 更新しましたビュー（Rxイベントキャッチ）
            RxBus.post(new ProfilePostCompleteActionEvent(null));

            // 保存しているプロフィール画像ファイルを削除する。
            ExtFile.INSTANCE.clearCacheDirectory("profile-image");

            // 保存されているプロフィール画像ファイルを削除する。
            deleteCacheImage();

            // 画面終了
            finish();
            Toast.makeText(getApplicationContext(), R.string.common_wait_replication_profile, Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Receives the get.aspx answer requested in onCreateView and hands it to
     * setDetail(JSONObject).
     */
    private TaskListener setDetailListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject jsonObject) {
            setDetail(jsonObject);
        }
    };

    @Override
    public String getTitle() {
        return getMyString(R.string.title_ProfileEditFragment);
    }

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_EditProfileFragment);
    }

    /**
     * If baseView already exists, it is returned at once: no lookups, list loads or fetch are
     * repeated, and the current field values stay. Otherwise the layout is inflated and bound, and
     * the profile is fetched only when savedInstanceState is null. A restored instance gets its
     * data in onViewStateRestored instead.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        preCreateView();
        if(baseView != null) {
            return baseView;
        }
        // 親
        baseView = super.onCreateView(inflater, container, savedInstanceState);

        // コンテントViewをセットして、レイアウトはプロフィール編集画面のレイアウトを設定
        setContentView(R.layout.profile_edit);
        setOnClickListeners();

        scrollView = (ScrollObservableScrollView) findViewById(R.id.profile_edit_scroll);
        thumbnail = (NoImageAsyncImageView) findViewById(R.id.profile_edit_thumbnail);
        noticeBtn = (FrameLayout) findViewById(R.id.profile_edit_notice_btn);
        noticeBalloon = (RelativeLayout) findViewById(R.id.profile_edit_icon_notice_balloon);
        noticeTriangle = (ImageView) findViewById(R.id.profile_edit_triangle);
        userNameTxt = (TextView) findViewById(R.id.profile_edit_txt_self_nickname);
        introductionTxt = (TextView) findViewById(R.id.profile_edit_txt_self_introduction);

        String sampleText = RemoteConfigManager.INSTANCE.getString(RemoteConfigType.PROFILE_INTRODUCTION_SAMPLE);
        // The remote text marks line breaks with a backslash followed by n. These become real
        // newlines, so the characters Line1\nLine2 give a two-line hint.
        sampleText = sampleText.replace("\\n", "\n");
        introductionTxt.setHint(sampleText);

        currentPrefecturesTxt = (TextView) findViewById(R.id.profile_edit_txt_current_prefectures);
        displayRegionTxt = (CheckedTextView) findViewById(R.id.profile_edit_checkedtxt_display_region);
        currentCityTxt = (TextView) findViewById(R.id.profile_edit_txt_current_city);
        currentCityOpenTxt = (TextView) findViewById(R.id.profile_edit_txt_current_city_open);
        birthPrefecturesTxt = (TextView) findViewById(R.id.profile_edit_txt_birth_prefectures);
        birthCityTxt = (TextView) findViewById(R.id.profile_edit_txt_birth_city);
        birthCityOpenTxt = (TextView) findViewById(R.id.profile_edit_txt_birth_city_open);
        yearMonthDayTxt = (TextView) findViewById(R.id.profile_edit_txt_year_month_day);
        yearOpenTxt = (TextView) findViewById(R.id.profile_edit_txt_year_open);
        monthDayOpenTxt = (TextView) findViewById(R.id.profile_edit_txt_month_day_open);
        bloodTypeTxt = (TextView) findViewById(R.id.profile_edit_txt_blood_type);
        bloodTypeOpenTxt = (TextView) findViewById(R.id.profile_edit_txt_blood_type_open);
        sexTxt = (TextView) findViewById(R.id.profile_edit_txt_sex);
        sexOpenTxt = (TextView) findViewById(R.id.profile_edit_txt_sex_open);
        marriageTxt = (TextView) findViewById(R.id.profile_edit_txt_marriage);
        marriageOpenTxt = (TextView) findViewById(R.id.profile_edit_txt_marriage_open);
        occupationTxt = (TextView) findViewById(R.id.profile_edit_txt_occupation);
        occupationOpenTxt = (TextView) findViewById(R.id.profile_edit_txt_occupation_open);
        affiliationTxt = (TextView) findViewById(R.id.profile_edit_txt_affiliation);
        affiliationOpenTxt = (TextView) findViewById(R.id.profile_edit_txt_affiliation_open);
        hobbyTxt = (TextView) findViewById(R.id.profile_edit_txt_hobby);
        favoriteTxt = (TextView) findViewById(R.id.profile_edit_txt_favorite);

        OpenArray = getStringArray(R.array.open_array);
        prefArray = getStringArray(R.array.prefecture_array);
        bloodtypeArray = getStringArray(R.array.bloodtype_array);
        sexArray = getStringArray(R.array.sex_array);
        marriageArray = getStringArray(R.array.marriage_array);
        occupationArray = getStringArray(R.array.occupation_array);
        hobbyArray = getStringArray(R.array.hobby_array);
        // Sized to hobbyArray and all false until setDetail() marks the loaded hobby ids.
        hobbyCheckedArray = new boolean[hobbyArray.length];

        // Starts empty. setDetail(JSONObject) fills it later, or onViewStateRestored replaces it
        // with the saved one.
        postBean = new ProfilePostBean();

        // 最初の起動
        if(savedInstanceState == null) {

            // Profile get parameters: "0" plus the stored user id.
            para = WebAPIUtils.getProfilePara(getApplicationContext(),"0", PrefUtils.getUserId(getApplicationContext()));
            task = new BaseTask(getActivity(), this, para, setDetailListener);
            task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
        }

        setScrollListener();

        return baseView;
    }

    /**
     * setPostBean first copies the on-screen values into the bean, so the saved bean holds unsent
     * edits as well as loaded data.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

        // 親
        super.onSaveInstanceState(outState);

        setPostBean();
        outState.putSerializable("KEY_PROFILE_BEAN", postBean);
        outState.putInt(KEY_COMMENT_STATE, stateToComment);
    }

    /**
     * When restoring, a pending photo bundle in SaveStateSingleton takes precedence, and only
     * imagePath, imageUrl and the thumbnail are set from it. Without one, the saved bean is read
     * back, shown through setDetail(), and the image fields are taken from it.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {

        // 親
        super.onViewStateRestored(savedInstanceState);

        // 復帰
        if(savedInstanceState != null) {

            if (SaveStateSingleton.getInstance().getPhotoBundleForPhotoFragment() != null) {
                Bundle parcel = SaveStateSingleton.getInstance().getPhotoBundleForPhotoFragment();

                imagePath = parcel.getString("KEY_PHOTO_PATH");
                imageUrl = parcel.getString("KEY_PHOTO_URL");
                // The thumbnail changes only if the file decodes to a bitmap; otherwise it keeps
                // its current image.
                Bitmap bitmap = ImageUtils.getBitmapFromPath(imagePath);
                if(bitmap != null) {
                    thumbnail.setImageBitmap(bitmap);
                }
            } else {
                // プロフィールBean
                postBean = (ProfilePostBean) savedInstanceState.getSerializable("KEY_PROFILE_BEAN");

                // セットデータ
                setDetail();

                imagePath = postBean.getImagePath();
                imageUrl = postBean.getImageUrl();
            }

            // stateToComment is restored before the pending comment below is applied, so the
            // comment reaches the field that opened the comment screen.
            stateToComment = savedInstanceState.getInt(KEY_COMMENT_STATE);
        }

        // コメントをテキストビューにセットする
        if (SaveStateSingleton.getInstance().getComment() != null) {
            setCommentToTextView(SaveStateSingleton.getInstance().getComment());
            SaveStateSingleton.getInstance().setComment(null);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Any result other than RESULT_OK is ignored and leaves every field as it was.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // REQUEST_CODE_PHOTO is the photo screen. REQUEST_CODE_COMMENT, REQUEST_CODE_CURRENT_CITY
        // and REQUEST_CODE_BIRTH_CITY are comment screens, all routed through stateToComment.
        switch (requestCode) {
            case IntentConst.REQUEST_CODE_PHOTO:
                // A null imagePath means no photo, so the thumbnail falls back to the user
                // placeholder. imageUrl still takes whatever the photo screen returned.
                imagePath = data.getString("KEY_PHOTO_PATH");
                imageUrl = data.getString("KEY_PHOTO_URL");
                if (imagePath != null) {
                    Bitmap bitmap = ImageUtils.getBitmapFromPath(imagePath);
                    if(bitmap != null) {
                        thumbnail.setImageBitmap(bitmap);
                    }
                } else {
                    thumbnail.setImageResource(R.drawable.nophoto_user);
                }
                break;
            case IntentConst.REQUEST_CODE_BIRTH_CITY:
                setCommentToTextView(data.getString("KEY_COMMENT"));
                break;
            case IntentConst.REQUEST_CODE_CURRENT_CITY:
                setCommentToTextView(data.getString("KEY_COMMENT"));
                break;
            case IntentConst.REQUEST_CODE_COMMENT:
                setCommentToTextView(data.getString("KEY_COMMENT"));
                break;
        }
    }


    /**
     * Builds each dialog by id. The listeners write only into the *Pos fields, the date fields and
     * the text views, never into the bean; setPostBean reads those fields later.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        AlertDialog.Builder builder;

        switch (id) {
            // 通信中
            case DialogConst.PROGRESS:
                ProgressDialog progressDialog = new ProgressDialog(getActivity());
                progressDialog.setTitle(R.string.dialog_title_connecting);
                // A touch outside does not cancel the progress dialog, but a cancel is still
                // allowed; the cancel listener does nothing further.
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(true);
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });
                return progressDialog;

            // 生年月日
            case DialogConst.DATE:
                // The picker opens at the year, month and day held when the dialog is built.
                // onClickBtn calls removeDialog before each showDialog for this id.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {

                        // The picked date moved 16 years later goes to DateUtils.isFuture. When
                        // that returns true, a toast shows and year, month and day stay unchanged.
                        if (DateUtils.isFuture(selectedYear + 16, selectedMonth, selectedDay)) {
                            Toast.makeText(getApplicationContext(), R.string.profile_edit_limit_age, Toast.LENGTH_SHORT).show();
                        } else {

                            year = selectedYear;
                            month = selectedMonth;
                            day = selectedDay;

                            // The text shows month + 1 because DatePicker months count from 0, so
                            // a picked month of 3 reads as 4. The parts are joined with "/".
                            yearMonthDayTxt.setText(StringUtils.concatChar("/",
                                    year,
                                    month + 1,
                                    day));
                        }
                    }
                }, year, month, day);
                return datePickerDialog;

            // 現住所の都道府県
            case DialogConst.CURRENT_PREF:
                builder = new AlertDialog.Builder(getActivity());
                builder.setItems(prefArray, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int pos) {
                        // Position 0 is stored like any other but shown as empty text; setPostBean
                        // sends it as region id "0".
                        currentPrefPos = pos;

                        if (currentPrefPos == 0) {
                            currentPrefecturesTxt.setText("");
                        } else {
                            currentPrefecturesTxt.setText(prefArray[pos]);
                        }
                    }
                });
                return builder.create();

            // 公開範囲
            case DialogConst.OPEN:
                builder = new AlertDialog.Builder(getActivity());
                builder.setItems(OpenArray, new DialogInterface.OnClickListener()  {
                    public void onClick(DialogInterface dialog, int pos) {

                        setDisclosureRange(pos);
                    }
                });
                return builder.create();

            // 出身地の都道府県
            case DialogConst.PREF:
                builder = new AlertDialog.Builder(getActivity());
                builder.setItems(prefArray, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int pos) {
                        // Same rule as the current prefecture: position 0 empties the text but is
                        // kept in birthPrefPos.
                        birthPrefPos = pos;

                        if(birthPrefPos == 0) {
                            birthPrefecturesTxt.setText("");
                        } else {
                            birthPrefecturesTxt.setText(prefArray[pos]);
                        }
                    }
                });
                return builder.create();

            // 血液型
            case DialogConst.BLOODTYPE:
                // The blood type, sex, marriage and occupation pickers all follow one pattern:
                // store the position, then show the list entry, or empty text for 0.
                builder = new AlertDialog.Builder(getActivity());
                builder.setItems(bloodtypeArray, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int pos) {
                        bloodtypePos = pos;

                        if(bloodtypePos == 0) {
                            bloodTypeTxt.setText("");
                        } else {
                            bloodTypeTxt.setText(bloodtypeArray[pos]);
                        }
                    }
                });
                return builder.create();

            // 性別
            case DialogConst.SEX:
                builder = new AlertDialog.Builder(getActivity());
                builder.setItems(sexArray, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int pos) {
                        sexPos = pos;

                        if(sexPos == 0) {
                            sexTxt.setText("");
                        } else {
                            sexTxt.setText(sexArray[pos]);
                        }
                    }
                });
                return builder.create();

            // 結婚
            case DialogConst.MARRIAGE:
                builder = new AlertDialog.Builder(getActivity());
                builder.setItems(marriageArray, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int pos) {
                        marriagePos = pos;

                        if(marriagePos == 0) {
                            marriageTxt.setText("");
                        } else {
                            marriageTxt.setText(marriageArray[pos]);
                        }
                    }
                });
                return builder.create();


            // 職業
            case DialogConst.OCCUPATION:
                builder = new AlertDialog.Builder(getActivity());
                builder.setItems(occupationArray, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int pos) {
                        occupationPos = pos;

                        if(occupationPos == 0) {
                            occupationTxt.setText("");
                        } else {
                            occupationTxt.setText(occupationArray[pos]);
                        }
                    }
                });
                return builder.create();

            // 趣味
            case DialogConst.HOBBY:
                builder = new AlertDialog.Builder(getActivity());
                // Android's multi-choice dialog writes each toggle into tempHobbyCheckedArray
                // itself, so this item listener needs no body.
                builder.setMultiChoiceItems(hobbyArray, tempHobbyCheckedArray, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int pos, boolean isChecked) {
                    }
                });
                builder.setPositiveButton(R.string.dialog_btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        // OK adopts the working copy as the committed array. The next hobby tap
                        // clones it again before editing, so the two arrays never change together.
                        hobbyCheckedArray = tempHobbyCheckedArray;

                        // Checked names are joined with "/" and the trailing "/" is removed. With
                        // indexes 0 and 2 checked, the text is hobbyArray[0]/hobbyArray[2]; with
                        // none checked, it is empty.
                        StringBuilder sb = new StringBuilder();
                        for (int j = 0; j < hobbyCheckedArray.length; j++) {
                            if (hobbyCheckedArray[j]) {
                                sb.append(hobbyArray[j]);
                                sb.append("/");
                            }
                        }
                        if (sb.length() > 0) {
                            sb.deleteCharAt(sb.length() - 1);
                        }

                        hobbyTxt.setText(sb.toString());
                    }
                });
                // Cancel closes the dialog without copying the working array, so the committed
                // choices stay.
                builder.setNegativeButton(R.string.dialog_btn_confirm_cancel, null);
                return builder.create();

            // 投稿確認
            case DialogConst.COMMON_POST:
                builder = new AlertDialog.Builder(getActivity());
                builder.setItems(R.array.profile_post_post_array, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int pos) {

                        // Only the first item starts posting; any other item just closes the
                        // dialog. The first request sends the nickname and currentPrefPos to
                        // changemember.aspx, and membersListener continues with the full update.
                        if (pos == 0) {

                            List<NameValuePair> memberInfoPara = WebAPIUtils.getMemberInfoPostPara(getContext(),
                                    userNameTxt.getText().toString(),
                                    currentPrefPos);
                            task = new MembersIDTask(getActivity(), ProfileEditFragment.this, memberInfoPara, membersListener);
                            task.execute(StringUtils.concat(SystemState.URL_ID_API, "changemember.aspx"));
                        }
                    }

                });
                return builder.create();

            // 戻る確認
            case DialogConst.COMMON_POST_BACK:
                builder = new AlertDialog.Builder(getActivity());
                builder.setItems(R.array.profile_post_back_array, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int pos) {
                        // The first item discards the edit: it clears the pending photo bundle and
                        // the cached images, then closes the screen. Other items only close the
                        // dialog.
                        if (pos == 0) {
                            SaveStateSingleton.getInstance().setPhotoBundleForPhotoFragment(null);
                            deleteCacheImage();
                            finish();
                        }
                    }
                });
                return builder.create();

            default:
                return super.onCreateDialog(id);

        }
    }

    /**
     * pos indexes OpenArray and is stored unchanged in the chosen *OpenPos field; setPostBean
     * turns it into pos + 1. A stateDisclosureRange not listed below changes nothing.
     */
    private void setDisclosureRange(int pos) {

        // The shared range dialog (DialogConst.OPEN) writes into whichever field
        // stateDisclosureRange names. onClickBtn sets it before each showDialog(DialogConst.OPEN).
        switch (stateDisclosureRange) {
            case STATE_CURRENT_CITY:
                currentCityOpenPos = pos;
                currentCityOpenTxt.setText(OpenArray[pos]);
                break;
            case STATE_BIRTH_CITY:
                birthCityOpenPos = pos;
                birthCityOpenTxt.setText(OpenArray[pos]);
                break;
            case STATE_YEAR:
                yearOpenPos = pos;
                yearOpenTxt.setText(OpenArray[pos]);
                break;
            case STATE_MONTH_DAY:
                monthDayOpenPos = pos;
                monthDayOpenTxt.setText(OpenArray[pos]);
                break;
            case STATE_BLOOD_TYPE:
                bloodtypeOpenPos = pos;
                bloodTypeOpenTxt.setText(OpenArray[pos]);
                break;
            case STATE_SEX:
                sexOpenPos = pos;
                sexOpenTxt.setText(OpenArray[pos]);
                break;
            case STATE_marriage:
                marriageOpenPos = pos;
                marriageOpenTxt.setText(OpenArray[pos]);
                break;
            case STATE_OCCUPATION:
                occupationOpenPos = pos;
                occupationOpenTxt.setText(OpenArray[pos]);
                break;
            case STATE_AFFILICATION:
                affilicationOpenPos = pos;
                affiliationOpenTxt.setText(OpenArray[pos]);
                break;
        }
    }

    /**
     * Copies every profile key from the get.aspx answer into postBean, then calls setDetail() to
     * show it. A missing key throws JSONException, which is caught and printed. In that case the
     * keys read before it stay in the bean, while oldNickName is not set and setDetail() is not
     * reached.
     */
    public void setDetail(JSONObject jsonObject) {

        try {
            postBean.setUserName(jsonObject.getString("username"));
            postBean.setIntroduction(jsonObject.getString("introduction"));
            postBean.setFavorite(jsonObject.getString("favorite"));
            postBean.setRegionshow(jsonObject.getString("regionshow"));
            postBean.setRegionId(jsonObject.getString("regionid"));
            postBean.setCity(jsonObject.getString("city"));
            // Each range value passes through the bean's setOpenConversion before being stored.
            // setDetail() later parses these as numbers and subtracts 1.
            postBean.setCityOpen(postBean.setOpenConversion(jsonObject.getString("cityopen")));
            postBean.setBirthRegionId(jsonObject.getString("birthregionid"));
            postBean.setBirthCity(jsonObject.getString("birthcity"));
            postBean.setBirthRegionOpen(postBean.setOpenConversion(jsonObject.getString("birthregionon")));
            postBean.setBirthYear(jsonObject.getString("birthyear"));
            postBean.setBirthYearOpen(postBean.setOpenConversion(jsonObject.getString("birthyearopen")));
            postBean.setBirthMonth(jsonObject.getString("birthmonth"));
            postBean.setBirthDate(jsonObject.getString("birthdate"));
            postBean.setBirthDayOpen(postBean.setOpenConversion(jsonObject.getString("birthdayopen")));
            postBean.setBloodType(jsonObject.getString("bloodtype"));
            postBean.setBloodTypeOpen(postBean.setOpenConversion(jsonObject.getString("bloodtypeopen")));
            postBean.setSex(jsonObject.getString("sex"));
            postBean.setSexOpen(postBean.setOpenConversion(jsonObject.getString("sexopen")));
            postBean.setJob(jsonObject.getString("job"));
            postBean.setJobOpen(postBean.setOpenConversion(jsonObject.getString("jobopen")));
            postBean.setDevName(jsonObject.getString("devname"));
            postBean.setDevNameOpen(postBean.setOpenConversion(jsonObject.getString("devnameopen")));
            postBean.setMarriage(jsonObject.getString("marriage"));
            postBean.setMarriageOpen(postBean.setOpenConversion(jsonObject.getString("marriageopen")));

            // hobby arrives as a bracketed list. Its first and last characters are dropped and
            // quotes are removed, so ["1","3"] becomes 1,3. An empty list [] leaves the bean's
            // hobby unchanged.
            String hobby = jsonObject.getString("hobby");
            String hobbyFormat = hobby.substring(1, hobby.length() - 1);

            if(hobbyFormat.length() > 0) {

                hobbyFormat = hobbyFormat.replace("\"","");
                postBean.setHobby(hobbyFormat);
            }

            // 1度しか取得しない！
            if(imageUrl == null) {
                // imageUrl is null only on the first load, so the server's image URL is taken
                // then. On later calls, imagePath comes from KEY_PHOTO_URI in the host intent's
                // extras, when extras exist.
                postBean.setImageUrl(jsonObject.getString("imageurl"));
                imageUrl = jsonObject.getString("imageurl");
            } else {
                // 画像戻った場合
                if(getIntent().getExtras() != null) {
                    Uri pictureUri = (Uri) getIntent().getExtras().getParcelable("KEY_PHOTO_URI");
                    imagePath = FileUtils.uri2Path(getApplicationContext(),pictureUri);
                }
            }

            // 最初の名前を取得
            oldNickName = postBean.getUserName();

            setDetail();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Spreads postBean over the views and index fields. Each numeric bean field must parse as an
     * int and fall inside its array, or Integer.parseInt or the array read throws.
     */
    public void setDetail() {
        userNameTxt.setText(postBean.getUserName());
        introductionTxt.setText(postBean.getIntroduction());
        thumbnail.setNophotoType(AsyncImageView.NoPhoto.USER);
        thumbnail.setImageResource(R.drawable.nophoto_user);
        thumbnail.loadThumbanail(postBean.getImageUrl());

        // The region id is used directly as an index into prefArray: "13" shows prefArray[13], and
        // "0" shows empty text.
        currentPrefPos = Integer.parseInt(postBean.getRegionId());
        currentPrefecturesTxt.setText(prefArray[currentPrefPos]);
        if(currentPrefPos == 0) {
            currentPrefecturesTxt.setText("");
        }
        // Only the exact string "1" checks the display-region box; setPostBean writes "1" or "0"
        // back.
        displayRegionTxt.setChecked(postBean.getRegionshow().equals("1"));
        currentCityTxt.setText(postBean.getCity());
        // Range values in the bean count from 1, so a value of "1" gives position 0, the first
        // OpenArray entry.
        currentCityOpenPos = Integer.parseInt(postBean.getCityOpen())-1;
        currentCityOpenTxt.setText(OpenArray[currentCityOpenPos]);
        birthPrefPos = Integer.parseInt(postBean.getBirthRegionId());
        birthPrefecturesTxt.setText(prefArray[birthPrefPos]);
        if(birthPrefPos == 0) {
            birthPrefecturesTxt.setText("");
        }
        birthCityTxt.setText(postBean.getBirthCity());
        birthCityOpenPos = Integer.parseInt(postBean.getBirthRegionOpen())-1;
        birthCityOpenTxt.setText(OpenArray[birthCityOpenPos]);

        // Zero in the bean means unset. Year 0 shows as 1980, month 0 (which is -1 after the
        // shift) as index 0, and day 0 as 1, so the picker always opens at a real date. If the
        // date is left untouched, setPostBean sends these values.
        year = Integer.parseInt(postBean.getBirthYear());
        month = Integer.parseInt(postBean.getBirthMonth()) - 1;
        day = Integer.parseInt(postBean.getBirthDate());

        if(year == 0) {
            year = 1980;
        }
        if(month == -1) {
            month = 0;
        }
        if(day == 0) {
            day = 1;
        }
        yearMonthDayTxt.setText(StringUtils.concatChar("/",
                year,
                month + 1,
                day));
        yearOpenPos = Integer.parseInt(postBean.getBirthYearOpen())-1;
        yearOpenTxt.setText(OpenArray[yearOpenPos]);
        monthDayOpenPos = Integer.parseInt(postBean.getBirthDayOpen())-1;
        monthDayOpenTxt.setText(OpenArray[monthDayOpenPos]);
        bloodtypePos = Integer.parseInt(postBean.getBloodType());
        bloodTypeTxt.setText(bloodtypeArray[bloodtypePos]);
        if(bloodtypePos == 0) {
            bloodTypeTxt.setText("");
        }
        bloodtypeOpenPos = Integer.parseInt(postBean.getBloodTypeOpen())-1;
        bloodTypeOpenTxt.setText(OpenArray[bloodtypeOpenPos]);
        sexPos = Integer.parseInt(postBean.getSex());
        sexTxt.setText(sexArray[sexPos]);
        if(sexPos == 0) {
            sexTxt.setText("");
        }
        sexOpenPos = Integer.parseInt(postBean.getSexOpen())-1;
        sexOpenTxt.setText(OpenArray[sexOpenPos]);
        marriagePos = Integer.parseInt(postBean.getMarriage());
        marriageTxt.setText(marriageArray[marriagePos]);
        if(marriagePos == 0) {
            marriageTxt.setText("");
        }
        marriageOpenPos = Integer.parseInt(postBean.getMarriageOpen())-1;
        marriageOpenTxt.setText(OpenArray[marriageOpenPos]);
        occupationPos = Integer.parseInt(postBean.getJob());
        occupationTxt.setText(occupationArray[occupationPos]);
        if(occupationPos == 0) {
            occupationTxt.setText("");
        }

        occupationOpenPos = Integer.parseInt(postBean.getJobOpen())-1;
        occupationOpenTxt.setText(OpenArray[occupationOpenPos]);
        affiliationTxt.setText(postBean.getDevName());
        affilicationOpenPos = Integer.parseInt(postBean.getDevNameOpen())-1;
        affiliationOpenTxt.setText(OpenArray[affilicationOpenPos]);

        // Bean hobby ids are split on spaces or commas, since spaces are turned into commas first.
        // Both "1 3" and "1,3" mark indexes 0 and 2.
        if (!StringUtils.isEmpty(postBean.getHobby())) {
            String work = postBean.getHobby().replace(" ", ",");
            String[] workHobbyArray = work.split(",");
            for (int i = 0; i < workHobbyArray.length; i++) {
                hobbyCheckedArray[Integer.parseInt(workHobbyArray[i]) -1] = true;
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < hobbyCheckedArray.length; i++) {
                if (hobbyCheckedArray[i]) {
                    sb.append(hobbyArray[i]);
                    sb.append("/");
                }
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }

            hobbyTxt.setText(sb.toString());
        }




        favoriteTxt.setText(postBean.getFavorite());

        // 通知用吹き出し
        int noticeBtnHalfWidth = (noticeBtn.getRight() - noticeBtn.getLeft()) / 2;
        // Centres the balloon's triangle under the notice button. With the button at left 40 and
        // 60 wide and a triangle 20 wide, x = 40 + 30 - 10 = 60. The sizes come from the views'
        // last layout.
        int triangleHalfWidth = (noticeTriangle.getRight() - noticeTriangle.getLeft()) / 2;

        noticeTriangle.setX((noticeBtn.getLeft() + noticeBtnHalfWidth) - triangleHalfWidth);
    }

    /**
     * Reverse of setDetail(): reads the views and index fields back into postBean as strings.
     * Range positions and month get + 1, so a round trip through setDetail() yields the same bean
     * values.
     */
    private void setPostBean() {

        postBean.setImagePath(imagePath);
        postBean.setImageUrl(imageUrl);
        postBean.setUserName(userNameTxt.getText().toString());
        postBean.setIntroduction(introductionTxt.getText().toString());

        String checkedFlag = "0";
        if (displayRegionTxt.isChecked()) {
            checkedFlag = "1";
        }
        postBean.setRegionshow(checkedFlag);
        postBean.setRegionId(String.valueOf(currentPrefPos));
        postBean.setCity(currentCityTxt.getText().toString());
        postBean.setCityOpen(String.valueOf(currentCityOpenPos + 1));
        postBean.setBirthRegionId(String.valueOf(birthPrefPos));
        postBean.setBirthCity(birthCityTxt.getText().toString());
        postBean.setBirthRegionOpen(String.valueOf(birthCityOpenPos + 1));
        postBean.setBirthYear(String.valueOf(year));
        postBean.setBirthMonth(String.valueOf(month + 1));
        postBean.setBirthDate(String.valueOf(day));
        postBean.setBirthYearOpen(String.valueOf(yearOpenPos + 1));
        postBean.setBirthDayOpen(String.valueOf(monthDayOpenPos + 1));
        postBean.setBloodType(String.valueOf(bloodtypePos));
        postBean.setBloodTypeOpen(String.valueOf(bloodtypeOpenPos + 1));
        postBean.setSex(String.valueOf(sexPos));
        postBean.setSexOpen(String.valueOf(sexOpenPos + 1));
        postBean.setMarriage(String.valueOf(marriagePos));
        postBean.setMarriageOpen(String.valueOf(marriageOpenPos + 1));
        postBean.setJob(String.valueOf(occupationPos));
        postBean.setJobOpen(String.valueOf(occupationOpenPos + 1));

        postBean.setDevName(affiliationTxt.getText().toString());
        postBean.setDevNameOpen(String.valueOf(affilicationOpenPos + 1));
        // Hobby ids are written as checked index + 1, separated by single spaces. Indexes 0 and 2
        // give "1 3"; none checked gives an empty string.
        StringBuilder hobby = new StringBuilder();
        for(int j = 0; j < hobbyArray.length; j++) {
            if(hobbyCheckedArray[j]) {
                hobby.append(j + 1);
                hobby.append(" ");
            }
        }
        if (hobby.length() > 0) {
            hobby.deleteCharAt(hobby.length() - 1);
        }
        postBean.setHobby(hobby.toString().length() > 0 ? hobby.toString() : "");
        postBean.setFavorite(favoriteTxt.getText().toString());
    }

    public void onBackPressed() {
        // Back asks for confirmation (DialogConst.COMMON_POST_BACK) instead of leaving at once.
        showDialog(DialogConst.COMMON_POST_BACK);
    }

    /**
     * Registers the tappable rows handled by onClickBtn. A new row needs both an entry here and a
     * case there.
     */
    protected void setOnClickListeners() {
        setClickListener(R.id.profile_edit_notice_btn);
        setClickListener(R.id.profile_edit_txt_self_introduction);
        setClickListener(R.id.profile_edit_icon);
        setClickListener(R.id.profile_edit_txt_self_nickname);
        setClickListener(R.id.profile_edit_layout_current_prefectures);
        setClickListener(R.id.profile_edit_checkedtxt_display_region);
        setClickListener(R.id.profile_edit_layout_current_city);
        setClickListener(R.id.profile_edit_layout_current_city_open);
        setClickListener(R.id.profile_edit_layout_birth_prefectures);
        setClickListener(R.id.profile_edit_layout_birth_city);
        setClickListener(R.id.profile_edit_layout_birth_city_open);
        setClickListener(R.id.profile_edit_layout_year);
        setClickListener(R.id.profile_edit_layout_year_open);
        setClickListener(R.id.profile_edit_layout_month_day_open);
        setClickListener(R.id.profile_edit_layout_blood_type);
        setClickListener(R.id.profile_edit_layout_blood_type_open);
        setClickListener(R.id.profile_edit_layout_sex);
        setClickListener(R.id.profile_edit_layout_sex_open);
        setClickListener(R.id.profile_edit_layout_marriage);
        setClickListener(R.id.profile_edit_layout_marriage_open);
        setClickListener(R.id.profile_edit_layout_occupation);
        setClickListener(R.id.profile_edit_layout_occupation_open);
        setClickListener(R.id.profile_edit_layout_affiliation);
        setClickListener(R.id.profile_edit_layout_affiliation_open);
        setClickListener(R.id.profile_edit_layout_hobby);
        setClickListener(R.id.profile_edit_txt_favorite);
        setClickListener(R.id.profile_edit_btn_post);
    }

    /**
     * Dispatches a tap by view id. Text rows set stateToComment, then open CommonCommentFragment
     * with the current text, a hint and a length limit. Pick rows open their dialog, and range
     * rows set stateDisclosureRange before opening the shared range dialog. After every case
     * except the notice button, a visible balloon is hidden.
     */
    protected void onClickBtn(View v) {

        // A fresh Bundle for each tap, filled only by the cases that open another screen.
        Bundle parcel = new Bundle();

        switch (v.getId()) {

            case R.id.profile_edit_notice_btn:
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so this toggles the balloon. The
                // return skips the hiding step at the end of the method.
                int visibility = 0;
                if(noticeBalloon.getVisibility() == View.VISIBLE) {
                    visibility = 4;
                }
                noticeBalloon.setVisibility(visibility);
                return;

            case R.id.profile_edit_txt_self_nickname:
                stateToComment = STATE_COMMENT_NICKNAME;
                CommonCommentFragment commonCommentFragment = new CommonCommentFragment();
                parcel.putString("KEY_PROFILE_ITEM", userNameTxt.getText().toString());
                parcel.putInt("KEY_PROFILE_ITEM_INPUT_HINT", R.string.profile_edit_nickname);
                // Length limits differ by field: 20 for the nickname, 500 for both cities and the
                // affiliation, 1000 for the introduction and 1500 for favorites.
                parcel.putInt("KEY_PROFILE_ITEM_INPUT_LENGTH", 20);
                parcel.putBoolean("KEY_RETURN_FLAG", true);
                // Nickname, affiliation, favorite and introduction all share REQUEST_CODE_COMMENT.
                // stateToComment, not the request code, tells their results apart.
                pushFragmentForResult(this, commonCommentFragment, parcel, IntentConst.REQUEST_CODE_COMMENT);
                break;

            case R.id.profile_edit_layout_birth_prefectures:
                showDialog(DialogConst.PREF);
                break;

            case R.id.profile_edit_layout_birth_city:
                stateToComment = STATE_COMMENT_BIRTH_CITY;
                CommonCommentFragment birthCityCommentFragment = new CommonCommentFragment();
                parcel.putString("KEY_PROFILE_ITEM", birthCityTxt.getText().toString());
                parcel.putInt("KEY_PROFILE_ITEM_INPUT_HINT", R.string.profile_edit_city);
                parcel.putInt("KEY_PROFILE_ITEM_INPUT_LENGTH", 500);
                pushFragmentForResult(this, birthCityCommentFragment, parcel, IntentConst.REQUEST_CODE_BIRTH_CITY);
                break;

            case R.id.profile_edit_layout_year:
                // DATE and HOBBY are removed before each show; both builders read fields that can
                // change between openings.
                removeDialog(DialogConst.DATE);
                showDialog(DialogConst.DATE);
                break;

            case R.id.profile_edit_layout_blood_type:
                showDialog(DialogConst.BLOODTYPE);
                break;

            case R.id.profile_edit_layout_sex:
                showDialog(DialogConst.SEX);
                break;

            case R.id.profile_edit_layout_marriage:
                showDialog(DialogConst.MARRIAGE);
                break;

            case R.id.profile_edit_layout_occupation:
                showDialog(DialogConst.OCCUPATION);
                break;

            case R.id.profile_edit_layout_hobby:

                // The dialog edits a clone, so toggles are kept only if OK adopts it.
                tempHobbyCheckedArray = hobbyCheckedArray.clone();

                removeDialog(DialogConst.HOBBY);
                showDialog(DialogConst.HOBBY);
                break;

            case R.id.profile_edit_layout_current_prefectures:
                showDialog(DialogConst.CURRENT_PREF);
                break;

            case R.id.profile_edit_checkedtxt_display_region:
                // Toggled here directly; setPostBean reads the checked state as "1" or "0".
                displayRegionTxt.setChecked(!displayRegionTxt.isChecked());
                break;

            case R.id.profile_edit_layout_current_city:
                stateToComment = STATE_COMMENT_CURRENT_CITY;
                CommonCommentFragment currentCityCommentFragment = new CommonCommentFragment();
                parcel.putString("KEY_PROFILE_ITEM", currentCityTxt.getText().toString());
                parcel.putInt("KEY_PROFILE_ITEM_INPUT_HINT", R.string.profile_edit_city);
                parcel.putInt("KEY_PROFILE_ITEM_INPUT_LENGTH", 500);
                pushFragmentForResult(this, currentCityCommentFragment, parcel, IntentConst.REQUEST_CODE_CURRENT_CITY);
                break;

            case R.id.profile_edit_layout_birth_city_open:
                stateDisclosureRange = STATE_BIRTH_CITY;
                showDialog(DialogConst.OPEN);
                break;

            case R.id.profile_edit_layout_current_city_open:
                stateDisclosureRange = STATE_CURRENT_CITY;
                showDialog(DialogConst.OPEN);
                break;

            case R.id.profile_edit_layout_year_open:
                stateDisclosureRange = STATE_YEAR;
                showDialog(DialogConst.OPEN);
                break;

            case R.id.profile_edit_layout_month_day_open:
                stateDisclosureRange = STATE_MONTH_DAY;
                showDialog(DialogConst.OPEN);
                break;

            case R.id.profile_edit_layout_blood_type_open:
                stateDisclosureRange = STATE_BLOOD_TYPE;
                showDialog(DialogConst.OPEN);
                break;

            case R.id.profile_edit_layout_sex_open:
                stateDisclosureRange = STATE_SEX;
                showDialog(DialogConst.OPEN);
                break;

            case R.id.profile_edit_layout_marriage_open:
                stateDisclosureRange = STATE_marriage;
                showDialog(DialogConst.OPEN);
                break;

            case R.id.profile_edit_layout_occupation_open:
                stateDisclosureRange = STATE_OCCUPATION;
                showDialog(DialogConst.OPEN);
                break;

            case R.id.profile_edit_layout_affiliation_open:
                stateDisclosureRange = STATE_AFFILICATION;
                showDialog(DialogConst.OPEN);
                break;



            case R.id.profile_edit_layout_affiliation:
                stateToComment = STATE_COMMENT_AFFILIATION;
                CommonCommentFragment affiliationCommentFragment = new CommonCommentFragment();
                parcel.putString("KEY_PROFILE_ITEM", affiliationTxt.getText().toString());
                parcel.putInt("KEY_PROFILE_ITEM_INPUT_HINT", R.string.profile_edit_affiliation_name);
                parcel.putInt("KEY_PROFILE_ITEM_INPUT_LENGTH", 500);
                pushFragmentForResult(this, affiliationCommentFragment, parcel, IntentConst.REQUEST_CODE_COMMENT);
                break;


            case R.id.profile_edit_txt_favorite:
                stateToComment = STATE_COMMENT_FAVORITE;
                CommonCommentFragment favoriteCommentFragment = new CommonCommentFragment();
                parcel.putString("KEY_PROFILE_ITEM", favoriteTxt.getText().toString());
                parcel.putInt("KEY_PROFILE_ITEM_INPUT_HINT", R.string.profile_edit_favorite);
                parcel.putInt("KEY_PROFILE_ITEM_INPUT_LENGTH", 1500);
                parcel.putBoolean("KEY_RETURN_FLAG", true);
                pushFragmentForResult(this, favoriteCommentFragment, parcel, IntentConst.REQUEST_CODE_COMMENT);
                break;
            case R.id.profile_edit_txt_self_introduction:
                stateToComment = STATE_COMMENT_INTRODUCTION;
                CommonCommentFragment introductionCommentFragment = new CommonCommentFragment();
                parcel.putString("KEY_PROFILE_ITEM", introductionTxt.getText().toString());
                parcel.putInt("KEY_PROFILE_ITEM_INPUT_HINT", R.string.profile_edit_self_introduction);
                parcel.putInt("KEY_PROFILE_ITEM_INPUT_LENGTH", 1000);
                parcel.putBoolean("KEY_RETURN_FLAG", true);
                pushFragmentForResult(this, introductionCommentFragment, parcel, IntentConst.REQUEST_CODE_COMMENT);
                break;

            case R.id.profile_edit_icon:
                PhotoFragment photoFragment = new PhotoFragment();
                // The photo screen gets the current path and URL and returns its choice under the
                // same keys through REQUEST_CODE_PHOTO.
                parcel.putString("KEY_PHOTO_PATH", imagePath);
                parcel.putString("KEY_PHOTO_URL", imageUrl);
                parcel.putInt("KEY_FROM_CONTENT", IntentConst.FROM_PROFILE_EDIT);
                pushFragmentForResult(this, photoFragment, parcel, IntentConst.REQUEST_CODE_PHOTO);
                break;


            case R.id.profile_edit_btn_post:
                
                // An empty introduction blocks posting. Otherwise the post confirmation dialog
                // (DialogConst.COMMON_POST) opens.
                if(StringUtils.isEmpty(introductionTxt.getText().toString())) {
                    Toast.makeText(getApplicationContext(), R.string.validation_introduction, Toast.LENGTH_SHORT).show();
                } else {
                    showDialog(DialogConst.COMMON_POST);
                }
                break;

        }

        // A tap on any other registered row hides a visible balloon.
        if(noticeBalloon.getVisibility() == View.VISIBLE) {
            noticeBalloon.setVisibility(4);
        }
    }

    // スクロールリスナー
    private void setScrollListener() {

        // Hides the balloon once the view has moved more than 150 px from where the last touch
        // began, in either direction. With oldY 300, a y of 451 or more, or 149 or less, hides it.
        scrollView.setOnScrollViewListener((x, y, oldX, oldScrollY) -> {

            if(oldY + 150 < y) { // 150以上スクロールダウンした

                if(noticeBalloon.getVisibility() == View.VISIBLE) {
                    noticeBalloon.setVisibility(4);
                }
            } else if(oldY - 150 > y) { // スクロールアップ

                if(noticeBalloon.getVisibility() == View.VISIBLE) {
                    noticeBalloon.setVisibility(4);
                }
            }
        });

        // Records the scroll position at each touch start for the listener above. Returning false
        // leaves the event to the scroll view.
        scrollView.setOnTouchListener((scrollview, ev) -> {

            if(ev.getAction() == MotionEvent.ACTION_DOWN) {
                oldY = scrollview.getScrollY();
            }
            return false;
        });
    }

    /**
     * Clearing the pending comment before closing keeps a later onViewStateRestored from applying
     * it to a new edit screen.
     */
    @Override
    public void finish() {
        // コメント情報をnullする
        SaveStateSingleton.getInstance().setComment(null);

        // 親
        super.finish();
    }

    /**
     * 状態に応じたコメントタイプにセットするメソッド
     *
     * @param comment
     */
    private void setCommentToTextView(String comment) {
        // Single-line fields (nickname, both cities and affiliation) have line feeds removed,
        // while introduction and favorite keep them. An unlisted stateToComment drops the comment.
        switch (stateToComment) {
            case STATE_COMMENT_NICKNAME:
                userNameTxt.setText(StringUtils.removeLineFeed(comment));
                break;
            case STATE_COMMENT_INTRODUCTION:
                introductionTxt.setText(comment);
                break;
            case STATE_COMMENT_CURRENT_CITY:
                currentCityTxt.setText(StringUtils.removeLineFeed(comment));
                break;
            case STATE_COMMENT_BIRTH_CITY:
                birthCityTxt.setText(StringUtils.removeLineFeed(comment));
                break;
            case STATE_COMMENT_AFFILIATION:
                affiliationTxt.setText(StringUtils.removeLineFeed(comment));
                break;
            case STATE_COMMENT_FAVORITE:
                favoriteTxt.setText(comment);
                break;

        }
    }

    /**
     * 画像保存フォルダに保存された画像を削除する。
     */
    private void deleteCacheImage() {
        // Clears the cache folder through ExtFile. postListener also clears the "profile-image"
        // directory just before calling this.
        ExtFile.INSTANCE.clearCacheFolder();
    }

    /**
     * ローディング出ないように設定したタスク
     */
    private class CustomBaseTask extends BaseTask {

        private CustomBaseTask(Activity parent, BaseFragment fragment, List<NameValuePair> para, TaskListener listener) {
            super(parent, fragment, para, listener);
        }

        /**
         * With no super call, none of BaseTask's onPreExecute work runs for the update request.
         */
        @Override
        protected void onPreExecute() {

        }
    }
}
