/*
 * Wraps the group_talk layout as typed references to its FrameLayout root and twenty-two
 * descendant views. Several of them are app-specific types, such as GroupTalkListView,
 * DetectableKeyboardEventLayout, AsyncImageView2 and AutoLinkTextView. Each inflate overload
 * inflates the layout and hands its root to bind, and bind can also be called on a view inflated
 * elsewhere. bind resolves each id in declaration order. It either returns a fully populated
 * instance or throws a NullPointerException for the first id it cannot find, so no public field is
 * ever null.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.GroupTalkListView;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView2;
import jp.co.garlalio.minkara.minkara.widget.DetectableKeyboardEventLayout;
import jp.co.garlalio.minkara.minkarakt.view.common.textview.AutoLinkTextView;

public final class GroupTalkBinding implements ViewBinding {
  /**
   * bind casts the view it is given to FrameLayout, so a different top-level element in group_talk
   * throws ClassCastException there rather than the missing-view message.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton groupTalkCameraBtn;

  @NonNull
  public final EditText groupTalkEdittext;

  @NonNull
  public final LinearLayout groupTalkFootter;

  @NonNull
  public final LinearLayout groupTalkHeader;

  @NonNull
  public final ImageView groupTalkIconNotification;

  @NonNull
  public final AsyncImageView2 groupTalkInputImage;

  @NonNull
  public final RelativeLayout groupTalkInputImageArea;

  @NonNull
  public final ImageButton groupTalkInputImageDelete;

  /**
   * Declared with the app's own list type, so callers reach its members without a cast. If the
   * layout declared another class under group_talk_list, the assignment in bind would throw
   * ClassCastException.
   */
  @NonNull
  public final GroupTalkListView groupTalkList;

  @NonNull
  public final ImageView groupTalkLockIcon;

  @NonNull
  public final RelativeLayout groupTalkMainArea;

  /**
   * Found by searching below rootView, not by checking rootView itself, so this id must belong to
   * a descendant of the FrameLayout root. If the root element carried this id, bind would report
   * it as missing.
   */
  @NonNull
  public final DetectableKeyboardEventLayout groupTalkParentLayout;

  @NonNull
  public final ImageView groupTalkReloadButton;

  @NonNull
  public final Button groupTalkSendBtn;

  /**
   * Plain View, like groupTalkThreadCommentShadow, so only the View API is reachable without a
   * cast, and any element type in the layout satisfies its lookup.
   */
  @NonNull
  public final View groupTalkThreadCommentBottomMargin;

  @NonNull
  public final AsyncImageView2 groupTalkThreadCommentImage;

  @NonNull
  public final ImageButton groupTalkThreadCommentOpenclose;

  @NonNull
  public final ScrollView groupTalkThreadCommentScroll;

  @NonNull
  public final View groupTalkThreadCommentShadow;

  @NonNull
  public final AutoLinkTextView groupTalkThreadCommentText;

  @NonNull
  public final TextView groupTalkThreadCommentToTop;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The constructor
   * stores each reference as given and checks nothing itself.
   */
  private GroupTalkBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton groupTalkCameraBtn, @NonNull EditText groupTalkEdittext,
      @NonNull LinearLayout groupTalkFootter, @NonNull LinearLayout groupTalkHeader,
      @NonNull ImageView groupTalkIconNotification, @NonNull AsyncImageView2 groupTalkInputImage,
      @NonNull RelativeLayout groupTalkInputImageArea,
      @NonNull ImageButton groupTalkInputImageDelete, @NonNull GroupTalkListView groupTalkList,
      @NonNull ImageView groupTalkLockIcon, @NonNull RelativeLayout groupTalkMainArea,
      @NonNull DetectableKeyboardEventLayout groupTalkParentLayout,
      @NonNull ImageView groupTalkReloadButton, @NonNull Button groupTalkSendBtn,
      @NonNull View groupTalkThreadCommentBottomMargin,
      @NonNull AsyncImageView2 groupTalkThreadCommentImage,
      @NonNull ImageButton groupTalkThreadCommentOpenclose,
      @NonNull ScrollView groupTalkThreadCommentScroll,
      @NonNull View groupTalkThreadCommentShadow,
      @NonNull AutoLinkTextView groupTalkThreadCommentText,
      @NonNull TextView groupTalkThreadCommentToTop, @NonNull TextView title) {
    this.rootView = rootView;
    this.groupTalkCameraBtn = groupTalkCameraBtn;
    this.groupTalkEdittext = groupTalkEdittext;
    this.groupTalkFootter = groupTalkFootter;
    this.groupTalkHeader = groupTalkHeader;
    this.groupTalkIconNotification = groupTalkIconNotification;
    this.groupTalkInputImage = groupTalkInputImage;
    this.groupTalkInputImageArea = groupTalkInputImageArea;
    this.groupTalkInputImageDelete = groupTalkInputImageDelete;
    this.groupTalkList = groupTalkList;
    this.groupTalkLockIcon = groupTalkLockIcon;
    this.groupTalkMainArea = groupTalkMainArea;
    this.groupTalkParentLayout = groupTalkParentLayout;
    this.groupTalkReloadButton = groupTalkReloadButton;
    this.groupTalkSendBtn = groupTalkSendBtn;
    this.groupTalkThreadCommentBottomMargin = groupTalkThreadCommentBottomMargin;
    this.groupTalkThreadCommentImage = groupTalkThreadCommentImage;
    this.groupTalkThreadCommentOpenclose = groupTalkThreadCommentOpenclose;
    this.groupTalkThreadCommentScroll = groupTalkThreadCommentScroll;
    this.groupTalkThreadCommentShadow = groupTalkThreadCommentShadow;
    this.groupTalkThreadCommentText = groupTalkThreadCommentText;
    this.groupTalkThreadCommentToTop = groupTalkThreadCommentToTop;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToRoot is false, so layout parameters match that
    // parent while the view stays unattached. The result is the layout's own root rather than the
    // parent, which keeps the FrameLayout cast in bind valid.
    View root = inflater.inflate(R.layout.group_talk, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupTalkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so a null result that breaks out of this labeled
    // block leaves id holding the missing view's id. For example, if group_talk_camera_btn and
    // group_talk_edittext are found but group_talk_footter is not, the remaining nineteen lookups
    // are skipped and the exception names group_talk_footter.
    missingId: {
      id = R.id.group_talk_camera_btn;
      // findChildViewById returns whatever type the assignment asks for, so each declared type
      // here must match the layout's element, or the assignment throws ClassCastException. A null
      // result means no child subtree of rootView holds the id.
      ImageButton groupTalkCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkCameraBtn == null) {
        break missingId;
      }

      id = R.id.group_talk_edittext;
      EditText groupTalkEdittext = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkEdittext == null) {
        break missingId;
      }

      id = R.id.group_talk_footter;
      LinearLayout groupTalkFootter = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkFootter == null) {
        break missingId;
      }

      id = R.id.group_talk_header;
      LinearLayout groupTalkHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkHeader == null) {
        break missingId;
      }

      id = R.id.group_talk_icon_notification;
      ImageView groupTalkIconNotification = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkIconNotification == null) {
        break missingId;
      }

      id = R.id.group_talk_input_image;
      AsyncImageView2 groupTalkInputImage = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkInputImage == null) {
        break missingId;
      }

      id = R.id.group_talk_input_image_area;
      RelativeLayout groupTalkInputImageArea = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkInputImageArea == null) {
        break missingId;
      }

      id = R.id.group_talk_input_image_delete;
      ImageButton groupTalkInputImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkInputImageDelete == null) {
        break missingId;
      }

      id = R.id.group_talk_list;
      GroupTalkListView groupTalkList = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkList == null) {
        break missingId;
      }

      id = R.id.group_talk_lock_icon;
      ImageView groupTalkLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkLockIcon == null) {
        break missingId;
      }

      id = R.id.group_talk_main_area;
      RelativeLayout groupTalkMainArea = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkMainArea == null) {
        break missingId;
      }

      id = R.id.group_talk_parent_layout;
      DetectableKeyboardEventLayout groupTalkParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkParentLayout == null) {
        break missingId;
      }

      id = R.id.group_talk_reload_button;
      ImageView groupTalkReloadButton = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkReloadButton == null) {
        break missingId;
      }

      id = R.id.group_talk_send_btn;
      Button groupTalkSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkSendBtn == null) {
        break missingId;
      }

      id = R.id.group_talk_thread_comment_bottom_margin;
      View groupTalkThreadCommentBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkThreadCommentBottomMargin == null) {
        break missingId;
      }

      id = R.id.group_talk_thread_comment_image;
      AsyncImageView2 groupTalkThreadCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkThreadCommentImage == null) {
        break missingId;
      }

      id = R.id.group_talk_thread_comment_openclose;
      ImageButton groupTalkThreadCommentOpenclose = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkThreadCommentOpenclose == null) {
        break missingId;
      }

      id = R.id.group_talk_thread_comment_scroll;
      ScrollView groupTalkThreadCommentScroll = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkThreadCommentScroll == null) {
        break missingId;
      }

      id = R.id.group_talk_thread_comment_shadow;
      View groupTalkThreadCommentShadow = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkThreadCommentShadow == null) {
        break missingId;
      }

      id = R.id.group_talk_thread_comment_text;
      AutoLinkTextView groupTalkThreadCommentText = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkThreadCommentText == null) {
        break missingId;
      }

      id = R.id.group_talk_thread_comment_to_top;
      TextView groupTalkThreadCommentToTop = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkThreadCommentToTop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups have succeeded. The arguments must follow the
      // constructor's parameter order. Several of them share a type, such as the three ImageButton
      // and the three ImageView references, so a swapped pair would still compile and bind the
      // wrong views.
      return new GroupTalkBinding((FrameLayout) rootView, groupTalkCameraBtn, groupTalkEdittext,
          groupTalkFootter, groupTalkHeader, groupTalkIconNotification, groupTalkInputImage,
          groupTalkInputImageArea, groupTalkInputImageDelete, groupTalkList, groupTalkLockIcon,
          groupTalkMainArea, groupTalkParentLayout, groupTalkReloadButton, groupTalkSendBtn,
          groupTalkThreadCommentBottomMargin, groupTalkThreadCommentImage,
          groupTalkThreadCommentOpenclose, groupTalkThreadCommentScroll, groupTalkThreadCommentShadow,
          groupTalkThreadCommentText, groupTalkThreadCommentToTop, title);
    }
    // getResourceName turns the id left by the failed lookup into its package:type/entry name, for
    // example a name ending in id/group_talk_footter, which then becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
