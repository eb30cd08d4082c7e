/*
 * Shows one list of saved drafts gathered from several sources, and lets the user reopen or delete
 * each one. onCreateView fills the list with local drafts from DraftListDao, adds parts-review
 * drafts asynchronously from DraftRepository, and starts BlogDraftTask against get.aspx when
 * online. setList then sorts the shared list newest-first and rebuilds the adapter. The same list
 * field is read and changed by the loaders, the delete paths and the result handler, and each item
 * is handled by its runtime type. Deletion takes two steps: prepareDeleteItem stores a position,
 * then the confirm dialog calls deleteItem, whose completion removes the row at that stored
 * position.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import jp.co.garlalio.minkara.minkara.adapter.DraftListAdapter;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.BlogDraftTask;
import jp.co.garlalio.minkara.minkara.asynctask.MessageDraftTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.BlogDraftBean;
import jp.co.garlalio.minkara.minkara.bean.BlogPostBean;
import jp.co.garlalio.minkara.minkara.bean.DraftListBean;
import jp.co.garlalio.minkara.minkara.bean.MessagePostBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.db.BelovedCarDao;
import jp.co.garlalio.minkara.minkara.db.BlogDao;
import jp.co.garlalio.minkara.minkara.db.DraftListDao;
import jp.co.garlalio.minkara.minkara.db.FuelDao;
import jp.co.garlalio.minkara.minkara.db.NoteDao;
import jp.co.garlalio.minkara.minkara.db.PartsReviewDao;
import jp.co.garlalio.minkara.minkara.db.PhotoGalleryDao;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.DateUtils;
import jp.co.garlalio.minkara.minkara.util.FileUtils;
import jp.co.garlalio.minkara.minkara.util.PermissionUtil;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkarakt.App;
import jp.co.garlalio.minkara.minkarakt.model.CarEditPostEvent;
import jp.co.garlalio.minkara.minkarakt.model.RxBus;
import jp.co.garlalio.minkara.minkarakt.model.UpGradeEvent;
import jp.co.garlalio.minkara.minkarakt.model.repository.DraftRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.sharedpreferences.entity.DraftItem;
import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditActivity;
import jp.co.garlalio.minkara.minkarakt.view.note.post.NotePostActivity;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.ReviewActivity;
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.PartsReviewItem;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONObject;

public class DraftListFragment extends BaseFragment implements AdapterView.OnItemClickListener {

  /**
   * Mixed list of DraftListBean, BlogDraftBean, MessagePostBean and DraftItem objects; every
   * branch below tells them apart with instanceof, so a new item type has to be handled in
   * deleteItem, onItemClick and StringComparator.getCompareDate.
   */
  private List<Object> list;
  private DraftListAdapter adapter;
  private List<NameValuePair> para;
  private ListView listView;
  /**
   * Most recently started request; the progress dialog's cancel listener cancels whichever task
   * this field holds at that moment.
   */
  private AsyncTask<String, Void, JSONObject> task;
  private boolean isDeleteMode;
  /**
   * Set in prepareDeleteItem and read again when a deletion finishes, which may be after a network
   * round trip, so the row it points at must not move in between.
   */
  private int deltetePositon;
  /**
   * Set by a REQUEST_CODE_FROM_DRAFT reload and consumed by the next getMessageDraft call, which
   * adds the CW parameter once and then clears it.
   */
  private boolean isUpdate;
  /**
   * Holds only the server-side parts-review delete subscription started in deleteItem; onDestroy
   * disposes it separately from compositeDisposable.
   */
  Disposable disposable = null;
  private DraftRepository draftRepository;
  /**
   * Owns the event-bus and parts-review loading subscriptions so onDestroy can stop them together.
   */
  private CompositeDisposable compositeDisposable = new CompositeDisposable();


  @Override
  public String getTitle() {
    return getMyString(R.string.title_DraftListFragment);
  }

  @Override
  protected String getScreenName() {
    return getMyString(R.string.screen_DraftListFragment);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A non-null baseView means the view was already built; returning it skips every load below,
    // so the list keeps its current content.
    preCreateView();
    if (baseView != null) {
      return baseView;
    }
    // The repository must exist before addPartsReviewDraftItem uses it a few lines below.
    init();
    baseView = super.onCreateView(inflater, container, savedInstanceState);

    setContentView(R.layout.draft_list);
    setOnClickListeners();
    list = new ArrayList<>();
    // Local drafts go in first; parts-review drafts are appended later, when the repository call
    // completes.
    list.addAll(DraftListDao.getList(getApplicationContext()));
    addPartsReviewDraftItem();

    listView = (ListView)findViewById(R.id.draft_list_listview);
    listView.setOnItemClickListener(this);

    // Offline, setList renders the local drafts at once; online, setList is not called here and
    // BlogDraftTask is started instead.
    final boolean isConnected = CommonUtils.isConnected(getApplicationContext());
    if (isConnected) {
      para = WebAPIUtils.getBlogDraftListPara(getApplicationContext());
      task = new BlogDraftTask(getActivity(), this, para);
      task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
    }
    else {
      setList();
    }


    // Removes a draft once it has been posted from a later screen. The loop scans every row and
    // keeps the last DraftListBean whose draft id equals the event's, then removes that index from
    // list; an event without a draft id removes nothing. This local variable is not the disposable
    // field and is tracked only through compositeDisposable.
    Disposable disposable = RxBus.INSTANCE.filter(CarEditPostEvent.class)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(carEditPostEvent -> {
          if(compositeDisposable.isDisposed() == false){
                /*次のFragmentでの投稿が完了したら該当Indexを削除*/
            Integer index = null;
            for (int i = 0; i < listView.getCount(); i++) {
              Integer draftId = carEditPostEvent.getDraftId();
              if(draftId != null) {
                if (listView.getItemAtPosition(i) instanceof DraftListBean && draftId == ((DraftListBean) listView.getItemAtPosition(i)).getDraftId()) {
                  index = i;
                }
              }
            }
            if(index != null) {
              list.remove((int) index);
              getMyActivity().runOnUiThread(() -> adapter.notifyDataSetChanged());
            }
          }
        });
    compositeDisposable.add(disposable);

    return baseView;
  }

  @Override
  public void onDestroy() {
    // Null when no server-side deletion was ever started.
    if (disposable != null) {
      disposable.dispose();
    }
    if(compositeDisposable != null){
      compositeDisposable.dispose();
    }
    super.onDestroy();
  }

  private void init() {
    if (draftRepository == null) {
      draftRepository = new DraftRepository(App.instance.minkaraComponent.minkaraAPI());
    }
  }

  /**
   * Returns without loading when no user id is stored. Drafts with a version above 1 are left out
   * of the list, and only the first of them posts an UpGradeEvent for the whole batch, tracked by
   * isUpdateNeeded. Each remaining draft's JSON is parsed into a PartsReviewItem to fill its title
   * and text before it is appended, and setList runs once after the whole batch.
   */
  private void addPartsReviewDraftItem() {
    String userIdStr = PrefUtils.getUserId(getContext());
    if (StringUtils.isEmpty(userIdStr)) {
      return;
    }
    // parseInt throws NumberFormatException if the stored id is not numeric.
    int userId = Integer.parseInt(userIdStr);
    compositeDisposable.add(draftRepository.getPartsReviewDraftList(userId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(reviewDraftItemList -> {
          boolean isUpdateNeeded = false;
          for (DraftItem draftItem : reviewDraftItemList) {
            if (draftItem.getVersion() > 1) {
              if (!isUpdateNeeded) {
                RxBus.INSTANCE.post(new UpGradeEvent(getString(R.string.draft_update_dialog_message)));
                isUpdateNeeded = true;
              }
            } else {
              PartsReviewItem item = new Gson().fromJson(draftItem.getDraftJson(), PartsReviewItem.class);
              // The title is maker and part joined by a slash, e.g. maker "A" and part "B" give "A
              // / B"; with no part name the title is empty even when a maker is set.
              if (!TextUtils.isEmpty(item.getPartsName())) {
                draftItem.setSaveTitle(item.getMakerName() + " / " + item.getPartsName());
              } else {
                draftItem.setSaveTitle("");
              }
              // A null body is stored as an empty string.
              draftItem.setSaveMainText(item.getMainText() != null ? item.getMainText() : "");
              list.add(draftItem);
            }
          }
          setList();
        }, throwable -> {
          // If the server fetch fails, the parts-review drafts stored on the device are listed
          // instead.
          List<Object> draftItemList = new ArrayList<>(draftRepository.getLocalPartsReviewDraftList());
          addList(draftItemList);
          setList();
        }));
  }

  @Override
  public void onResume() {
    super.onResume();
    // Paired with onFragmentResult, which sets this flag to true whenever a child screen returns.
    notSendPVonBase = false;
  }

  /**
   * 子画面から返ってくるとき
   */
  @Override
  public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    super.onFragmentResult(requestCode, resultCode, data);

    // Set before the result-code check, so a cancelled child screen sets it as well.
    notSendPVonBase = true;
    // 成功時以外は何もしない
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    switch (requestCode) {
      case IntentConst.REQUEST_CODE_FROM_POST_PART_REVIEW:
        if (data != null) {
          // Items are matched by entry timestamp rather than by position; equals compares the
          // boxed Long values, and a missing timestamp on either side never matches.
          DraftItem draftItem = (DraftItem) data.getSerializable("KEY_DRAFT_ITEM");
          if (draftItem != null) {
            for (int i = 0; i < list.size(); i++) {
              if (list.get(i) instanceof DraftItem) {
                Long listItemDate = ((DraftItem) list.get(i)).getEntryDateAt();
                Long newItemDate = draftItem.getEntryDateAt();
                if (listItemDate != null && newItemDate != null && listItemDate.equals(newItemDate)) {
                  // A true KEY_IS_DELETE_ITEM removes the matched item; an absent or false value
                  // replaces it with the returned DraftItem.
                  Boolean isDelete = (Boolean) data.getSerializable("KEY_IS_DELETE_ITEM");
                  if (isDelete != null && isDelete) {
                    list.remove(i);
                  } else {
                    list.set(i, draftItem);
                  }
                }
              }
            }
            // The adapter stays null until setList has run at least once.
            if (adapter != null) {
              adapter.notifyDataSetChanged();
            }
          }
        }
        break;
      // Returning OK from a pushed editor reloads everything: a new list, the parts-review drafts
      // again, and the blog-draft request with the CW parameter, while isUpdate carries the same
      // flag on to getMessageDraft. Unlike onCreateView, this path does not check connectivity.
      case IntentConst.REQUEST_CODE_FROM_DRAFT:
        list = new ArrayList<>();
        list.addAll(DraftListDao.getList(getApplicationContext()));
        addPartsReviewDraftItem();
        para = WebAPIUtils.getBlogDraftListPara(getApplicationContext());
        isUpdate = true;
        WebAPIUtils.setCWPara(para);
        task = new BlogDraftTask(getActivity(), this, para);
        task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
        break;
    }
  }

  /**
   * Requests message drafts from get.aspx; the CW parameter is added only on the first request
   * after a REQUEST_CODE_FROM_DRAFT reload, because isUpdate is cleared right after.
   */
  public void getMessageDraft() {
    para = WebAPIUtils.getMessagePara(getApplicationContext(), "0", String.valueOf(3), null);
    if (isUpdate) {
      WebAPIUtils.setCWPara(para);
    }
    isUpdate = false;
    task = new MessageDraftTask(getActivity(), getContext(), this, para);
    task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
  }

  public void setList() {
    // Callbacks can arrive after the fragment has detached; without an activity no adapter can be
    // built.
    if (getActivity() == null) {
      return;
    }
    // DESC (-1) puts the newest date first, as long as all date strings share one format.
    Collections.sort(list, new StringComparator(-1));
    // A new adapter is built on each call, so repeated calls from several loaders simply redraw
    // the current list.
    adapter = new DraftListAdapter(getActivity(), this, R.layout.draft_list_row, list);
    listView.setAdapter(adapter);
  }

  /**
   * Appends without sorting or redrawing; the new items only appear on screen once setList runs.
   */
  public void addList(List<Object> list) {
    this.list.addAll(list);
  }

  /**
   * Only stores the position; the deletion itself waits for the user to accept the DELETE_ITEM
   * dialog.
   */
  public void prepareDeleteItem(int position) {
    deltetePositon = position;
    showDialog(DialogConst.DELETE_ITEM);
  }

  public boolean isDeleteMode() {
    return isDeleteMode;
  }

  @Override
  protected Dialog onCreateDialog(final int id) {
    switch (id) {
      // Cancelling the connection dialog first renders whatever has loaded so far, then cancels
      // the running task.
      case DialogConst.PROGRESS: {
        ProgressDialog pDialog = new ProgressDialog(getActivity());
        pDialog.setTitle(R.string.dialog_title_connecting);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(true);
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
          @Override
          public void onCancel(DialogInterface dialog) {
            setList();
            task.cancel(true);
          }
        });
        return pDialog;
      }
      case DialogConst.DELETE_ITEM:
        return new AlertDialog.Builder(getActivity())
          .setTitle(R.string.dialog_title_confirm)
          .setMessage(R.string.dialog_delete_item_draft)
          .setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
              deleteItem();
            }
          })
          .setNegativeButton(R.string.dialog_btn_no, null)
          .create();
    }
    return super.onCreateDialog(id);
  }

  /**
   * Shared completion for server deletions of blog and message drafts; it removes the stored row
   * only after update.aspx answers.
   */
  private TaskListener deleteItemListener = new TaskListener() {
    public void onPostExecute(JSONObject json) {
      list.remove(deltetePositon);
      adapter.notifyDataSetChanged();
      Toast.makeText(getActivity(), R.string.common_deleted, Toast.LENGTH_SHORT).show();
    }
  };

  /**
   * Dispatches on the item's type. DraftListBean drafts are deleted at once through their DAO,
   * blog and message drafts through update.aspx and deleteItemListener, and DraftItem drafts
   * through the repository; a row is removed only when its path succeeds.
   */
  private void deleteItem() {

    Object item = listView.getItemAtPosition(deltetePositon);
    if (item instanceof DraftListBean) {
      DraftListBean srcBean = ((DraftListBean) item);

      // ローカル保存の下書きデータを削除する
      boolean deleteDraft;
      // Content ids map to DAOs: 1 blog, 2 parts review, 3 beloved car, 4 note, 5 photo gallery, 7
      // fuel. Each branch also resets the stored auto-save draft id to 0 when it points at the
      // deleted draft. Any other id, such as 6, deletes nothing and keeps the row.
      switch (srcBean.getContentsId()) {
        case 1:
          deleteDraft = BlogDao.deleteBlog(getApplicationContext(), ((DraftListBean) item).getDraftId());
          if (PrefUtils.getAutoSaveBlogDraftId(getApplicationContext()) == ((DraftListBean) item).getDraftId()) {
            PrefUtils.setAutoSaveBlogDraftId(getApplicationContext(), 0);
          }
          break;
        case 2:
          deleteDraft = PartsReviewDao.deletePartsReview(getApplicationContext(), ((DraftListBean) item).getDraftId());
          if (PrefUtils.getAutoSavePartsDraftId(getApplicationContext()) == ((DraftListBean) item).getDraftId()) {
            PrefUtils.setAutoSavePartsDraftId(getApplicationContext(), 0);
          }
          break;
        case 3:
          deleteDraft = BelovedCarDao.deleteBelovedCar(getApplicationContext(), ((DraftListBean) item).getDraftId());
          if (PrefUtils.getAutoSaveBelovedCarDraftId(getApplicationContext()) == ((DraftListBean) item).getDraftId()) {
            PrefUtils.setAutoSaveBelovedCarDraftId(getApplicationContext(), 0);
          }
          break;
        case 4:
          deleteDraft = NoteDao.deleteNote(getApplicationContext(), ((DraftListBean) item).getDraftId());
          if (PrefUtils.getAutoSaveNoteDraftId(getApplicationContext()) == ((DraftListBean) item).getDraftId()) {
            PrefUtils.setAutoSaveNoteDraftId(getApplicationContext(), 0);
          }
          break;
        case 5:
          deleteDraft = PhotoGalleryDao.deletePhotoGallery(getApplicationContext(), ((DraftListBean) item).getDraftId());
          if (PrefUtils.getAutoSavePhotoDraftId(getApplicationContext()) == ((DraftListBean) item).getDraftId()) {
            PrefUtils.setAutoSavePhotoDraftId(getApplicationContext(), 0);
          }
          break;
        case 7:
          deleteDraft = FuelDao.deleteFuel(getApplicationContext(), ((DraftListBean) item).getDraftId());
          if (PrefUtils.getAutoSaveFuelDraftId(getApplicationContext()) == ((DraftListBean) item).getDraftId()) {
            PrefUtils.setAutoSaveFuelDraftId(getApplicationContext(), 0);
          }
          break;
        default:
          deleteDraft = false;
      }

      if (deleteDraft) {
        // 下書きの一時フォルダも削除する
        FileUtils.deleteFile(StringUtils.concat(FileUtils.getAplPath(), "temporary", "/", ((DraftListBean) item).getDraftId(), "/"));
        list.remove(deltetePositon);
        adapter.notifyDataSetChanged();
        Toast.makeText(getActivity(), R.string.common_deleted, Toast.LENGTH_SHORT).show();
      }
    } else if (item instanceof BlogDraftBean) {
      BlogPostBean bean = new BlogPostBean();
      // The blog draft is identified by putting its id in the bean's contents id; the "0", "0"
      // arguments go into the update.aspx parameters unchanged.
      bean.setContentsId(((BlogDraftBean) item).getId());
      para = WebAPIUtils.getBlogPostPara(getApplicationContext(), bean, "0", "0");
      task = new BaseTask(getActivity(), this, para, deleteItemListener);
      task.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
    } else if (item instanceof MessagePostBean) {
      // Passes the same "3" that getMessageDraft uses when listing message drafts.
      para = WebAPIUtils.getMessageDeletePostPara(getApplicationContext(), ((MessagePostBean) item).getId(), String.valueOf(3));
      task = new BaseTask(getActivity(), this, para, deleteItemListener);
      task.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
    } else if (item instanceof DraftItem) {
      DraftItem draftItem = ((DraftItem) item);
      // Drafts with a server id are deleted on the server first, and locally only on success;
      // drafts never uploaded are removed locally at once. There is no observeOn, so both
      // callbacks run on the io thread and each UI step is posted with runOnUiThread.
      if (draftItem.getServerDraftId() != null) {
        disposable = draftRepository.deleteDraft(draftItem.getServerDraftId())
            .subscribeOn(Schedulers.io())
            .subscribe(response -> {
              deleteLocalReviewDraft(draftItem);
            }, throwable -> {
              getMyActivity().runOnUiThread(() -> showError(throwable));
            });
      } else {
        deleteLocalReviewDraft(draftItem);
      }
    }
  }

  /**
   * Can be called from a background thread: the repository deletion runs on the caller's thread
   * and only the list change is posted to the UI thread. It removes the row at the stored delete
   * position rather than searching for the item.
   */
  public void deleteLocalReviewDraft(DraftItem draftItem) {
    draftRepository.deleteLocalPartsReviewDraft(draftItem.getEntryDateAt());
    getMyActivity().runOnUiThread(() -> {
      list.remove(deltetePositon);
      adapter.notifyDataSetChanged();
      Toast.makeText(getActivity(), R.string.common_deleted, Toast.LENGTH_SHORT).show();
    });
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    BaseFragment nextFragment = null;
    Bundle bundle = new Bundle();
    // Clears keys left from a previous selection so the next screen does not receive stale ids.
    baseBundle.remove("KEY_DRAFT_ID");
    baseBundle.remove("KEY_CONTENTS_ID");
    baseBundle.remove("KEY_MESSAGE_POST_BEAN");

    final Object itemAtPosition = parent.getItemAtPosition(position);
    if (itemAtPosition instanceof DraftListBean) {
      final DraftListBean item = (DraftListBean) itemAtPosition;
      // Ids 3, 4 and 5 open their editors directly, or after a permission prompt, and return
      // early; 2 only shows an old-draft toast; 1 and 7 fall through to pushFragmentForResult with
      // the draft id.
      switch (item.getContentsId()) {
        case 1:
          nextFragment = new BlogPostFragment();
          bundle.putInt("KEY_DRAFT_ID", ((DraftListBean) itemAtPosition).getDraftId());
          break;
        case 2:
          Toast.makeText(getApplicationContext(), R.string.toast_message_error_old_draft, Toast.LENGTH_SHORT).show();
          return;
        case 3:
          CarEditActivity.CarEditActivityIntent intent = CarEditActivity.CarEditActivityIntent
              .createIntent(getApplicationContext())
              .setFlagActivityNewTask(true)
              .setDraftId(item.getDraftId());
          intent.startActivity();
          return;
        case 4:
          NotePostActivity.NotePostActivityIntent noteIntent = NotePostActivity.NotePostActivityIntent
              .createIntent(getActivity())
              .setFlagActivityNewTask()
              .setUpgradeNotePostBean(NoteDao.getNote(getApplicationContext(), item.getDraftId()));
          noteIntent.startActivity();
          return;
        case 5:
          // The photo editor is pushed from the permission callback rather than right away.
          PermissionUtil.PermissionType.STORAGE.requestPermissions(getActivity(), permissionResult -> {
            Bundle photoBundle = new Bundle();
            PhotoGalleryPostFragment photoGalleryPostFragment = new PhotoGalleryPostFragment();
            photoBundle.putInt("KEY_DRAFT_ID", ((DraftListBean) itemAtPosition).getDraftId());
            pushFragmentForResult(this, photoGalleryPostFragment, photoBundle, IntentConst.REQUEST_CODE_FROM_DRAFT);
          }, true);
          return;
        case 7:
          nextFragment = new FuelPostFragment();
          bundle.putInt("KEY_DRAFT_ID", ((DraftListBean) itemAtPosition).getDraftId());
          break;
        default:
          bundle.putInt("KEY_DRAFT_ID", ((DraftListBean) itemAtPosition).getDraftId());
          break;
      }
    } else if (itemAtPosition instanceof BlogDraftBean) {
      nextFragment = new BlogPostFragment();
      bundle.putString("KEY_CONTENTS_ID", ((BlogDraftBean) itemAtPosition).getId());
    } else if (itemAtPosition instanceof MessagePostBean) {
      nextFragment = new MessageSendFragment();
      bundle.putSerializable("KEY_MESSAGE_POST_BEAN", ((MessagePostBean) itemAtPosition));
    } else if (itemAtPosition instanceof DraftItem) {
      // Uses its own request code, so onFragmentResult updates just this item instead of reloading
      // the list.
      ReviewActivity.Companion.startActivityForResult(this, (DraftItem) itemAtPosition, IntentConst.REQUEST_CODE_FROM_POST_PART_REVIEW);
      return;
    }

    // REQUEST_CODE_FROM_DRAFT makes onFragmentResult rebuild the whole list when the pushed screen
    // returns OK.
    pushFragmentForResult(this, nextFragment, bundle, IntentConst.REQUEST_CODE_FROM_DRAFT);
  }

  @Override
  public void finish() {
    super.finish();
  }

  @Override
  protected void setOnClickListeners() {
    setClickListener(R.id.draft_list_btn_change_mode);
  }

  @Override
  protected void onClickBtn(View v) {
    switch (v.getId()) {
      case R.id.draft_list_btn_change_mode:
        // The button label names the mode the next tap switches to, and notifying the adapter
        // redraws every row after the flip.
        isDeleteMode = !isDeleteMode;
        Button button = (Button) findViewById(R.id.draft_list_btn_change_mode);
        if(isDeleteMode) {
          button.setText(R.string.draft_change_regular_mode);
        }else{
          button.setText(R.string.draft_change_delete_mode);
        }
        if (adapter != null) {
          adapter.notifyDataSetChanged();
        }
        break;
    }
  }

  /**
   * リストソート用
   */
  @SuppressWarnings({ "rawtypes", "unchecked" })
  class StringComparator implements Comparator<Object> {

    public static final int ASC = 1;
    public static final int DESC = -1;

    // Direction multiplier: ASC (1) keeps String order and DESC (-1) reverses it.
    private int sort = ASC;

    public StringComparator() {
    }

    public StringComparator(int param) {
      sort = param;
    }

    public int compare(Object arg0, Object arg1) {

      // Both items must implement Comparable or the sort in setList aborts with
      // IllegalArgumentException, although only their date strings are compared.
      if (!(arg0 instanceof Comparable) || !(arg1 instanceof Comparable)) {
        throw new IllegalArgumentException("arg0 & arg1 must implements interface of java.lang.Comparable.");
      }

      // Dates are compared as strings, so the order is chronological only for fixed-width formats;
      // e.g. a raw result of 1 becomes -1 under DESC, which puts the later date first.
      return getCompareDate(arg0).compareTo(getCompareDate(arg1)) * sort;
    }

    private String getCompareDate(Object listItem) {
      if (listItem instanceof DraftListBean) {
        return ((DraftListBean) listItem).getSaveDate();
      } else if (listItem instanceof BlogDraftBean) {
        return ((BlogDraftBean) listItem).getEntryDate();
      } else if (listItem instanceof MessagePostBean) {
        return ((MessagePostBean) listItem).getEntryDate();
      } else if (listItem instanceof DraftItem) {
        // new Date takes epoch milliseconds; formatting them as yyyy/MM/dd HH:mm:ss lets DraftItem
        // sort by string next to the other types.
        return DateUtils.toString(new Date(((DraftItem) listItem).getEditDateAt()), "yyyy/MM/dd HH:mm:ss");
      }
      return null;
    }
  }
}
