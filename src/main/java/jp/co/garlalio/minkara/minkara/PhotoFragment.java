/*
 * Lets the user pick one photo from the camera or gallery through PhotoPreviewActivity, shows it,
 * and returns its local path and URL to the caller. The initial path and URL come from baseBundle
 * and are replaced by saved instance state. onViewStateRestored then decodes the local file or
 * starts PhotoTask to fetch the URL. A preview result is scaled to at most 1024x1024 and saved
 * into the app cache by setImage, and that cache path replaces the URL. SaveStateSingleton carries
 * the old and newly saved photo URIs between this fragment and the preview screen and is reset on
 * cancel and on confirm.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import jp.co.garlalio.minkara.minkara.asynctask.PhotoTask;
import jp.co.garlalio.minkara.minkara.bean.SaveStateSingleton;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.FileUtils;
import jp.co.garlalio.minkara.minkara.util.ImageUtils;
import jp.co.garlalio.minkara.minkara.util.PermissionUtil;
import jp.co.garlalio.minkara.minkara.util.PhotoUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkarakt.extension.ExtBitmapKt;

import kotlin.Pair;

/**
 * 写真選択フラグメント
 */
public class PhotoFragment extends BaseFragment {

	/**
	 * URI of the photo returned by the preview screen; onResume deletes this file when
	 * fileDeleteFlg is set.
	 */
	private Uri photoUri;
	private ImageView image;
	private ImageButton deleteBtn;
	private Bitmap bmp;
	/**
	 * Local file path of the shown photo; photoUrl is the remote image used when there is no
	 * readable local file. Either may be null, and confirm returns both.
	 */
	private String photoPath;
	private String photoUrl;
	private PhotoTask task;
	private boolean fileDeleteFlg;

	// タイトル
	@Override
	public String getTitle() {
		return getMyString(R.string.title_PhotoFragment);
	}

	// スクリーン名
	@Override
	protected String getScreenName() {
		// FROM_PROFILE_EDIT reports the profile screen name. Every other caller uses the default.
		if (baseBundle.containsKey("KEY_FROM_CONTENT") && baseBundle.getInt("KEY_FROM_CONTENT") == IntentConst.FROM_PROFILE_EDIT) {
			return getMyString(R.string.screen_PhotoFragment_profile);
		} else {
			return super.getScreenName();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
		// When the view already exists it is returned at once, so the bundle is not read again and
		// the fields keep their current values.
		preCreateView();
		if (baseView != null) {
			return baseView;
		}

		baseView = super.onCreateView(inflater, root, savedInstanceState);
		setContentView(R.layout.photo);
		setOnClickListeners();

		// Without external storage the fragment shows a toast and finishes, but setup below still
		// runs.
		if (!CommonUtils.isMountedExSD()) {
			Toast.makeText(getApplicationContext(), R.string.common_error_not_found_sdcard, Toast.LENGTH_SHORT).show();
			finish();
		}

		image = (ImageView) findViewById(R.id.photo_image);
		deleteBtn = (ImageButton) findViewById(R.id.photo_btn_delete);
		photoPath = baseBundle.getString("KEY_PHOTO_PATH");

		// photoUrl is only overwritten when the caller passed the key.
		if (baseBundle.containsKey("KEY_PHOTO_URL"))
			photoUrl = baseBundle.getString("KEY_PHOTO_URL");

		String title = baseBundle.getString("KEY_TITLE");
		if (!StringUtils.isEmpty(title)) {
			((TextView) findViewById(R.id.headerTitleText)).setText(title);
		}

		return baseView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Runs after onCreateView, so restored values replace those read from baseBundle.
		if (savedInstanceState != null) {
			photoPath = savedInstanceState.getString("KEY_PHOTO_PATH");
			photoUrl = savedInstanceState.getString("KEY_PHOTO_URL");
		}
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		// The local file takes priority; if it cannot be decoded, or there is no path, the URL is
		// fetched instead. With neither, no image is set here and deleteBtn keeps its layout
		// visibility.
		if (!StringUtils.isEmpty(photoPath)) {
			bmp = ImageUtils.getBitmapFromPath(photoPath);
			if (bmp != null) {
				image.setImageBitmap(bmp);
				deleteBtn.setVisibility(View.VISIBLE);
			} else {
				if (!StringUtils.isEmpty(photoUrl)) {
					task = new PhotoTask(getActivity(), this);
					task.execute(photoUrl);
				}
			}
		} else {
			if (!StringUtils.isEmpty(photoUrl)) {
				task = new PhotoTask(getActivity(), this);
				task.execute(photoUrl);
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// 保存したファイルの削除
		if (fileDeleteFlg) {
			fileDeleteFlg = false;
			FileUtils.deleteFile(getApplicationContext(), photoUri);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// When the preview for REQUEST_CODE_PHOTO_PREVIEW is cancelled, the temporary photo it saved
		// is deleted. The shared URIs are reset whether or not the delete throws.
		if (resultCode == Activity.RESULT_CANCELED) {
			try {
				if (SaveStateSingleton.getInstance().getSavedPhotoUri() != null && requestCode == IntentConst.REQUEST_CODE_PHOTO_PREVIEW) {
					FileUtils.deleteFile(getApplicationContext(), SaveStateSingleton.getInstance().getSavedPhotoUri());
				}
				SaveStateSingleton.getInstance().resetSavedPhotoUri();
				// 保存uriのリフレッシュ
				SaveStateSingleton.getInstance().resetOldPhotoUri();
			} catch (Exception e) {
				SaveStateSingleton.getInstance().resetSavedPhotoUri();
				// 保存uriのリフレッシュ
				SaveStateSingleton.getInstance().resetOldPhotoUri();
			}
		}

		// Only successful results go on; a cancelled preview was already cleaned up above.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}

		switch (requestCode) {
		case IntentConst.REQUEST_CODE_PHOTO_PREVIEW:
			// The URI from the extras may be replaced by PhotoUtils.compareUri using the result
			// intent; data is assumed non-null for RESULT_OK.
			photoUri = (Uri) data.getExtras().getParcelable("KEY_PHOTO_URI");
			photoUri = PhotoUtils.compareUri(data, photoUri);

			// 上限サイズを指定して取得
			Bitmap bitmap = ImageUtils.uri2bmp(getApplicationContext(), photoUri, 1024, 1024);

			// The URL is dropped from the field and from baseBundle so the new local image wins
			// both on confirm and on restore.
			photoUrl = null;
			baseBundle.remove("KEY_PHOTO_URL");
			setImage(bitmap);
			deleteBtn.setVisibility(View.VISIBLE);

			// 保存uriのリフレッシュ
			SaveStateSingleton.getInstance().resetSavedPhotoUri();
			break;
		}
	}

	@Override
	public Dialog onCreateDialog(int id) {
		switch (id) {
		case DialogConst.PROGRESS: {
			ProgressDialog progressDialog;

			progressDialog = new ProgressDialog(getActivity());
			progressDialog.setTitle(R.string.dialog_title_connecting);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setCancelable(true);
			progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					// DialogConst.PROGRESS must only be shown while task is set, or cancelling it
					// throws.
					task.cancel(true);
				}
			});
			return progressDialog;
		}
		case DialogConst.COMMON_POST_BACK:
			// 戻る確認
			return new AlertDialog.Builder(getActivity()).setItems(R.array.input_back_array, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Index 0 is the first entry of input_back_array; choosing any other entry
					// only dismisses the dialog.
					if (which == 0) {
						// 入力画面に戻る
						finish();
					}
				}
			}).create();
		case DialogConst.DELETE_PHOTO:
			return new AlertDialog.Builder(getActivity()).setTitle(R.string.dialog_title_confirm).setMessage(R.string.dialog_delete_image).setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// 画像を削除
					image.setImageBitmap(null);
					// Only bmp is recycled, which holds the bitmap decoded in onViewStateRestored;
					// a bitmap shown through setImage is not stored in bmp.
					ImageUtils.cleanUpBitmap(bmp);
					photoPath = null;
					photoUrl = null;
					deleteBtn.setVisibility(View.GONE);
				}
			}).setNegativeButton(R.string.dialog_btn_no, null).create();
		}
		return super.onCreateDialog(id);
	}

	@Override
	public void onClickBtn(View v) {
		switch (v.getId()) {
		// 選択
		case R.id.photo_btn_post:
			// The current path and URL, either possibly null, go into baseBundle, which is stored
			// in the singleton and returned as the result before both shared URIs are reset.
			baseBundle.putString("KEY_PHOTO_PATH", photoPath);
			baseBundle.putString("KEY_PHOTO_URL", photoUrl);
			SaveStateSingleton.getInstance().setPhotoBundleForPhotoFragment(baseBundle);
			setResult(Activity.RESULT_OK, baseBundle);
			SaveStateSingleton.getInstance().resetOldPhotoUri();
			SaveStateSingleton.getInstance().resetSavedPhotoUri();
			finish();
			break;
		case R.id.photo_btn_take_picture:
			// カメラから選択
			PermissionUtil.PermissionType.STORAGE.requestPermissions(getActivity(), granted -> {
				PermissionUtil.PermissionType.CAMERA.requestPermissions(getActivity(), granted2 -> {
					// The current photo path is handed to the preview screen as the old URI
					// through the singleton.
					if (photoPath != null) {
						SaveStateSingleton.getInstance().setOldPhotoUri(Uri.parse(photoPath));
					}
					Intent intent = new Intent(getApplicationContext(), PhotoPreviewActivity.class);
					intent.putExtra("KEY_PHOTO_SOURCE", IntentConst.PHOTO_SOURCE_CAMERA);
					startActivityForResult(intent, IntentConst.REQUEST_CODE_PHOTO_PREVIEW);
				}, true);
			}, true);
			break;
		case R.id.photo_btn_add_from_gallery:
			// ストレージから選択
			PermissionUtil.PermissionType.STORAGE.requestPermissions(getActivity(), granted -> {
				if (photoPath != null) {
					SaveStateSingleton.getInstance().setOldPhotoUri(Uri.parse(photoPath));
				}
				Intent intent = new Intent(getApplicationContext(), PhotoPreviewActivity.class);
				intent.putExtra("KEY_PHOTO_SOURCE", IntentConst.PHOTO_SOURCE_GALLERY);
				startActivityForResult(intent, IntentConst.REQUEST_CODE_PHOTO_PREVIEW);
			}, true);
			break;
		case R.id.photo_btn_delete:
			// 画像削除
			showDialog(DialogConst.DELETE_PHOTO);
			break;
		default:
			break;
		}
	}

	/**
	 * 画像セット
	 *
	 * @param bitmap 選択した画像(Bitmap)
	 */
	public void setImage(Bitmap bitmap) {
		image.setImageBitmap(bitmap);
		deleteBtn.setVisibility(View.VISIBLE);
		// The bitmap is written to the app cache under a name from PhotoUtils.getPhotoName, and
		// the second value of the returned pair becomes photoPath, so confirm returns the cached
		// file's path.
		Pair<?, String> resultImage = ExtBitmapKt.saveImageToAppCacheFolder(bitmap, PhotoUtils.getPhotoName());
		photoPath = resultImage.getSecond();
	}

	@Override
	public void onBackPressed() {
		showDialog(DialogConst.COMMON_POST_BACK);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// photoUri is saved under its own key, while path and URL use the keys that onViewCreated
		// reads back.
		if (photoUri != null) {
			outState.putString("cameraImageUri", photoUri.toString());
		}
		outState.putString("KEY_PHOTO_PATH", photoPath);
		outState.putString("KEY_PHOTO_URL", photoUrl);
	}

	@Override
	protected void setOnClickListeners() {
		setClickListener(R.id.photo_btn_post);
		setClickListener(R.id.photo_btn_take_picture);
		setClickListener(R.id.photo_btn_add_from_gallery);
		setClickListener(R.id.photo_btn_delete);
	}

}
