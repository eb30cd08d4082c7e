/*
 * Binds the stream_setting layout: a LinearLayout root with twelve required children. These are a
 * save Button, nine CheckedTextViews, a FrameLayout header and a title TextView. The binding holds
 * only view references; it reads and stores no checked state, so that state stays in each
 * CheckedTextView. inflate creates the tree and passes it to bind, which checks every ID in a
 * fixed order before constructing. If any ID is absent, bind throws a NullPointerException that
 * names the first missing one.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class StreamSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button settingBtnSave;

  /**
   * Each CheckedTextView field exposes one toggle from the layout; reading or changing its checked
   * state goes through the view itself.
   */
  @NonNull
  public final CheckedTextView settingCheckedtxtAlbum;

  @NonNull
  public final CheckedTextView settingCheckedtxtBelovedCar;

  @NonNull
  public final CheckedTextView settingCheckedtxtBlog;

  @NonNull
  public final CheckedTextView settingCheckedtxtFuel;

  @NonNull
  public final CheckedTextView settingCheckedtxtLapTime;

  @NonNull
  public final CheckedTextView settingCheckedtxtNanishiteru;

  @NonNull
  public final CheckedTextView settingCheckedtxtNote;

  @NonNull
  public final CheckedTextView settingCheckedtxtParts;

  @NonNull
  public final CheckedTextView settingCheckedtxtPhoto;

  /**
   * Typed FrameLayout, so bind's cast requires setting_layout_menu_header to be a FrameLayout in
   * the layout file.
   */
  @NonNull
  public final FrameLayout settingLayoutMenuHeader;

  @NonNull
  public final TextView streamSettingTitle;

  /**
   * Twelve positional view arguments, nine of the same CheckedTextView type, so reordering them
   * here or at the call in bind would still compile but would wire fields to the wrong views.
   */
  private StreamSettingBinding(@NonNull LinearLayout rootView, @NonNull Button settingBtnSave,
      @NonNull CheckedTextView settingCheckedtxtAlbum,
      @NonNull CheckedTextView settingCheckedtxtBelovedCar,
      @NonNull CheckedTextView settingCheckedtxtBlog,
      @NonNull CheckedTextView settingCheckedtxtFuel,
      @NonNull CheckedTextView settingCheckedtxtLapTime,
      @NonNull CheckedTextView settingCheckedtxtNanishiteru,
      @NonNull CheckedTextView settingCheckedtxtNote,
      @NonNull CheckedTextView settingCheckedtxtParts,
      @NonNull CheckedTextView settingCheckedtxtPhoto,
      @NonNull FrameLayout settingLayoutMenuHeader, @NonNull TextView streamSettingTitle) {
    this.rootView = rootView;
    this.settingBtnSave = settingBtnSave;
    this.settingCheckedtxtAlbum = settingCheckedtxtAlbum;
    this.settingCheckedtxtBelovedCar = settingCheckedtxtBelovedCar;
    this.settingCheckedtxtBlog = settingCheckedtxtBlog;
    this.settingCheckedtxtFuel = settingCheckedtxtFuel;
    this.settingCheckedtxtLapTime = settingCheckedtxtLapTime;
    this.settingCheckedtxtNanishiteru = settingCheckedtxtNanishiteru;
    this.settingCheckedtxtNote = settingCheckedtxtNote;
    this.settingCheckedtxtParts = settingCheckedtxtParts;
    this.settingCheckedtxtPhoto = settingCheckedtxtPhoto;
    this.settingLayoutMenuHeader = settingLayoutMenuHeader;
    this.streamSettingTitle = streamSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView; a non-null
   * parent with false only supplies layout params while inflating.
   */
  @NonNull
  public static StreamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stream_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and the first null breaks out, so with both
    // setting_checkedtxt_blog and setting_checkedtxt_note missing, the exception names blog, since
    // it is looked up earlier.
    missingId: {
      // The generic lookup casts to Button, so a view of a different class under setting_btn_save
      // throws ClassCastException rather than reaching the missing-view path.
      Button settingBtnSave = ViewBindings.findChildViewById(rootView, R.id.setting_btn_save);
      if (settingBtnSave == null) {
        id = R.id.setting_btn_save;
        break missingId;
      }

      // The nine CheckedTextView lookups below share one pattern; adding a toggle to the layout
      // needs a field, a constructor parameter, a lookup here and a matching argument in the
      // constructor call.
      CheckedTextView settingCheckedtxtAlbum = ViewBindings.findChildViewById(rootView, R.id.setting_checkedtxt_album);
      if (settingCheckedtxtAlbum == null) {
        id = R.id.setting_checkedtxt_album;
        break missingId;
      }

      CheckedTextView settingCheckedtxtBelovedCar = ViewBindings.findChildViewById(rootView, R.id.setting_checkedtxt_beloved_car);
      if (settingCheckedtxtBelovedCar == null) {
        id = R.id.setting_checkedtxt_beloved_car;
        break missingId;
      }

      CheckedTextView settingCheckedtxtBlog = ViewBindings.findChildViewById(rootView, R.id.setting_checkedtxt_blog);
      if (settingCheckedtxtBlog == null) {
        id = R.id.setting_checkedtxt_blog;
        break missingId;
      }

      CheckedTextView settingCheckedtxtFuel = ViewBindings.findChildViewById(rootView, R.id.setting_checkedtxt_fuel);
      if (settingCheckedtxtFuel == null) {
        id = R.id.setting_checkedtxt_fuel;
        break missingId;
      }

      CheckedTextView settingCheckedtxtLapTime = ViewBindings.findChildViewById(rootView, R.id.setting_checkedtxt_lap_time);
      if (settingCheckedtxtLapTime == null) {
        id = R.id.setting_checkedtxt_lap_time;
        break missingId;
      }

      CheckedTextView settingCheckedtxtNanishiteru = ViewBindings.findChildViewById(rootView, R.id.setting_checkedtxt_nanishiteru);
      if (settingCheckedtxtNanishiteru == null) {
        id = R.id.setting_checkedtxt_nanishiteru;
        break missingId;
      }

      CheckedTextView settingCheckedtxtNote = ViewBindings.findChildViewById(rootView, R.id.setting_checkedtxt_note);
      if (settingCheckedtxtNote == null) {
        id = R.id.setting_checkedtxt_note;
        break missingId;
      }

      CheckedTextView settingCheckedtxtParts = ViewBindings.findChildViewById(rootView, R.id.setting_checkedtxt_parts);
      if (settingCheckedtxtParts == null) {
        id = R.id.setting_checkedtxt_parts;
        break missingId;
      }

      CheckedTextView settingCheckedtxtPhoto = ViewBindings.findChildViewById(rootView, R.id.setting_checkedtxt_photo);
      if (settingCheckedtxtPhoto == null) {
        id = R.id.setting_checkedtxt_photo;
        break missingId;
      }

      FrameLayout settingLayoutMenuHeader = ViewBindings.findChildViewById(rootView, R.id.setting_layout_menu_header);
      if (settingLayoutMenuHeader == null) {
        id = R.id.setting_layout_menu_header;
        break missingId;
      }

      TextView streamSettingTitle = ViewBindings.findChildViewById(rootView, R.id.stream_setting_title);
      if (streamSettingTitle == null) {
        id = R.id.stream_setting_title;
        break missingId;
      }

      // Reached only after all twelve lookups returned views; casting the root to LinearLayout
      // throws ClassCastException for any other root class.
      return new StreamSettingBinding((LinearLayout) rootView, settingBtnSave,
          settingCheckedtxtAlbum, settingCheckedtxtBelovedCar, settingCheckedtxtBlog,
          settingCheckedtxtFuel, settingCheckedtxtLapTime, settingCheckedtxtNanishiteru,
          settingCheckedtxtNote, settingCheckedtxtParts, settingCheckedtxtPhoto,
          settingLayoutMenuHeader, streamSettingTitle);
    }
    // The stored ID is turned into its resource name, so the message names the view, e.g.
    // stream_setting_title when only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
