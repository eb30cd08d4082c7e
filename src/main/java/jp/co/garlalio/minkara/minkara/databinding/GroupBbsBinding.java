/*
 * Holds typed references to the views of the group_bbs layout: a FrameLayout root holding a reload
 * button, a header, a footer container, a custom web view and two included footer layouts. inflate
 * creates the layout and passes its root to bind, which looks up each child by id and wraps each
 * included footer in its own binding. The class keeps nothing beyond these references, and getRoot
 * returns the FrameLayout the layout was inflated into.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.common.CustomWebview;

public final class GroupBbsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button detailBtnReload;

  /**
   * The included footers are exposed as their own bindings instead of raw views; bind builds each
   * one only after finding its root view.
   */
  public final DetailFootter1btnBinding detailLayoutFootter1btn;

  public final DetailFootter3btnBinding detailLayoutFootter3btn;

  @NonNull
  public final FrameLayout groupBbsHeader;

  @NonNull
  public final LinearLayout groupBbsLayoutFootter;

  @NonNull
  public final CustomWebview groupBbsLayoutWebview;

  private GroupBbsBinding(@NonNull FrameLayout rootView, @NonNull Button detailBtnReload,
      DetailFootter1btnBinding detailLayoutFootter1btn,
      DetailFootter3btnBinding detailLayoutFootter3btn, @NonNull FrameLayout groupBbsHeader,
      @NonNull LinearLayout groupBbsLayoutFootter,
      @NonNull CustomWebview groupBbsLayoutWebview) {
    this.rootView = rootView;
    this.detailBtnReload = detailBtnReload;
    this.detailLayoutFootter1btn = detailLayoutFootter1btn;
    this.detailLayoutFootter3btn = detailLayoutFootter3btn;
    this.groupBbsHeader = groupBbsHeader;
    this.groupBbsLayoutFootter = groupBbsLayoutFootter;
    this.groupBbsLayoutWebview = groupBbsLayoutWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the root itself, so parent is needed only
    // when attachToParent is true; a null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.group_bbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBbsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block lets any failed lookup jump past the constructor, with id still holding
    // the view that was not found.
    missingId: {
      id = R.id.detail_btn_reload;
      Button detailBtnReload = ViewBindings.findChildViewById(rootView, id);
      if (detailBtnReload == null) {
        break missingId;
      }

      id = R.id.detail_layout_footter1btn;
      View detailLayoutFootter1btn = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutFootter1btn == null) {
        break missingId;
      }
      // The included footer's root is wrapped in its own binding, which resolves that footer's
      // child views.
      DetailFootter1btnBinding binding_detailLayoutFootter1btn = DetailFootter1btnBinding.bind(detailLayoutFootter1btn);

      id = R.id.detail_layout_footter3btn;
      View detailLayoutFootter3btn = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutFootter3btn == null) {
        break missingId;
      }
      DetailFootter3btnBinding binding_detailLayoutFootter3btn = DetailFootter3btnBinding.bind(detailLayoutFootter3btn);

      id = R.id.group_bbs_header;
      FrameLayout groupBbsHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupBbsHeader == null) {
        break missingId;
      }

      id = R.id.group_bbs_layout_footter;
      LinearLayout groupBbsLayoutFootter = ViewBindings.findChildViewById(rootView, id);
      if (groupBbsLayoutFootter == null) {
        break missingId;
      }

      id = R.id.group_bbs_layout_webview;
      CustomWebview groupBbsLayoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (groupBbsLayoutWebview == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind expects the root of this layout, which is of that
      // type.
      return new GroupBbsBinding((FrameLayout) rootView, detailBtnReload,
          binding_detailLayoutFootter1btn, binding_detailLayoutFootter3btn, groupBbsHeader,
          groupBbsLayoutFootter, groupBbsLayoutWebview);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
