/*
 * Note list for a car model that adds a note-post button on top of the shared content list.
 * Optional post defaults are read from KEY_NOTE_POST_INFO. The post button asks a logged-out user
 * to log in and opens registration. For a logged-in user it logs analytics and starts
 * NotePostActivity with the saved title and hash tag filled in. refresh drops those defaults.
 */
package jp.co.garlalio.minkara.minkara.tab.model;

import android.app.Activity;
import android.widget.Toast;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.UpgradeNotePostBean;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkarakt.App;
import jp.co.garlalio.minkara.minkarakt.view.carModel.NotePostInfo;
import jp.co.garlalio.minkara.minkarakt.view.note.post.NotePostActivity;

public class CarModelNoteListFragment extends CarModelContentListFragment {

    /**
     * Null when no post info was passed or after refresh; the post screen then opens with an empty
     * UpgradeNotePostBean.
     */
    protected NotePostInfo notePostInfo = null;

    @Override
    public void refresh() {
        super.refresh();
        notePostInfo = null;
    }

    @Override
    protected void getArgumentValues() {
        super.getArgumentValues();
        if(baseBundle != null) {
            if(baseBundle.containsKey("KEY_NOTE_POST_INFO")){
                notePostInfo = (NotePostInfo) baseBundle.getSerializable("KEY_NOTE_POST_INFO");
            }
        }
    }

    @Override
    protected void setOnClickListeners(){
        super.setOnClickListeners();

        // Runs before setMainView, so it looks up the list view itself; the model_note_list layout
        // must use NoteGridListSwitchView for this cast to succeed.
        NoteGridListSwitchView listView = (NoteGridListSwitchView) findViewById(R.id.listView);
        listView.onClickNotePostButtonListener = view -> {
            if(!PrefUtils.isLogin(getApplicationContext())) {
                //ログインしていない場合は、「ログインしてください」Toastを表示し、新規ログイン画面へ
                Toast.makeText(getApplicationContext(), R.string.need_login_toast_text, Toast.LENGTH_LONG).show();
                App.instance.startNewRegisterActivity();
            } else {
                Activity activity = getActivity();
                if(activity != null) {
                    // searchConditionBean is read at click time, after setMainView has loaded it.
                    // The keyword is set only for this click event and is reset to an empty string
                    // right after.
                    if(StringUtils.isNotEmpty(searchConditionBean.getKeyword())){
                        AnalyticsUtils.setSearchKeyword(activity, searchConditionBean.getKeyword());
                    }
                    AnalyticsUtils.click(activity,
                            activity.getString(R.string.event_label_car_model_bottom_post_button));
                    AnalyticsUtils.setSearchKeyword(activity, "");
                }

                //ログインしている場合は投稿画面に遷移
                UpgradeNotePostBean upgradeNotePostBean = new UpgradeNotePostBean();
                // Prefills the title and hash tag only when post info is present; otherwise the
                // bean is left as constructed.
                if(notePostInfo != null) {
                    upgradeNotePostBean.setTitle(notePostInfo.title);
                    upgradeNotePostBean.setTag(notePostInfo.hashTag);
                }
                NotePostActivity.NotePostActivityIntent.createIntent(getMyActivity())
                        .setUpgradeNotePostBean(upgradeNotePostBean)
                        .startActivity();

            }
        };
    }

    @Override
    protected String getTitleText() {
        return getMyString(R.string.common_note);
    }

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_CarModelNoteListFragment);
    }

    @Override
    protected String getModelContents(){
        return getMyString(R.string.analytics_note);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.model_note_list;
    }

}
