/*
 * Binds the publish_users_select layout. It holds a search keyword field with its base and delete
 * views, a list view with a not-found panel, three footer3btn buttons, and a header with back and
 * check buttons plus a title. inflate builds the view tree and then calls bind, which looks up all
 * eleven ids one after another and constructs the binding only when every lookup has succeeded.
 * The first missing id stops the lookups and is named in a NullPointerException, so a returned
 * binding never holds a null field.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.FocusManagableEditText;
import jp.co.garlalio.minkara.minkara.widget.NextLoadingListView;

public final class PublishUsersSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button footer3btnBtnDeselectall;

  @NonNull
  public final Button footer3btnBtnPastpostlist;

  @NonNull
  public final Button footer3btnBtnSelectall;

  @NonNull
  public final NextLoadingListView friendListListview;

  @NonNull
  public final ImageButton headerBtnBack;

  @NonNull
  public final Button headerBtnCheck;

  @NonNull
  public final LinearLayout notFound;

  @NonNull
  public final LinearLayout searchKeywordBase;

  @NonNull
  public final ImageView searchKeywordDelete;

  /**
   * Typed as the FocusManagableEditText widget, so the layout must declare that class under
   * search_keyword_edittext; a plain EditText there throws ClassCastException during bind.
   */
  @NonNull
  public final FocusManagableEditText searchKeywordEdittext;

  @NonNull
  public final TextView titleText;

  /**
   * Receives the eleven views in the same order bind finds them; the root is kept private and
   * reached through getRoot.
   */
  private PublishUsersSelectBinding(@NonNull LinearLayout rootView,
      @NonNull Button footer3btnBtnDeselectall, @NonNull Button footer3btnBtnPastpostlist,
      @NonNull Button footer3btnBtnSelectall, @NonNull NextLoadingListView friendListListview,
      @NonNull ImageButton headerBtnBack, @NonNull Button headerBtnCheck,
      @NonNull LinearLayout notFound, @NonNull LinearLayout searchKeywordBase,
      @NonNull ImageView searchKeywordDelete,
      @NonNull FocusManagableEditText searchKeywordEdittext, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.footer3btnBtnDeselectall = footer3btnBtnDeselectall;
    this.footer3btnBtnPastpostlist = footer3btnBtnPastpostlist;
    this.footer3btnBtnSelectall = footer3btnBtnSelectall;
    this.friendListListview = friendListListview;
    this.headerBtnBack = headerBtnBack;
    this.headerBtnCheck = headerBtnCheck;
    this.notFound = notFound;
    this.searchKeywordBase = searchKeywordBase;
    this.searchKeywordDelete = searchKeywordDelete;
    this.searchKeywordEdittext = searchKeywordEdittext;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are built for the root from a parent and nothing
   * is attached.
   */
  @NonNull
  public static PublishUsersSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishUsersSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout's own root for bind to search; the parent
    // only supplies layout params until the view is added below.
    View root = inflater.inflate(R.layout.publish_users_select, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishUsersSelectBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Checks run in the order the fields are listed; the first failing one breaks out with id
    // still set to its value.
    missingId: {
      id = R.id.footer3btn_btn_deselectall;
      Button footer3btnBtnDeselectall = ViewBindings.findChildViewById(rootView, id);
      if (footer3btnBtnDeselectall == null) {
        break missingId;
      }

      id = R.id.footer3btn_btn_pastpostlist;
      Button footer3btnBtnPastpostlist = ViewBindings.findChildViewById(rootView, id);
      if (footer3btnBtnPastpostlist == null) {
        break missingId;
      }

      id = R.id.footer3btn_btn_selectall;
      Button footer3btnBtnSelectall = ViewBindings.findChildViewById(rootView, id);
      if (footer3btnBtnSelectall == null) {
        break missingId;
      }

      id = R.id.friend_list_listview;
      NextLoadingListView friendListListview = ViewBindings.findChildViewById(rootView, id);
      if (friendListListview == null) {
        break missingId;
      }

      id = R.id.header_btn_back;
      ImageButton headerBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBtnBack == null) {
        break missingId;
      }

      id = R.id.header_btn_check;
      Button headerBtnCheck = ViewBindings.findChildViewById(rootView, id);
      if (headerBtnCheck == null) {
        break missingId;
      }

      id = R.id.not_found;
      // not_found is required just like the list; a layout without it fails bind even when the
      // list view exists.
      LinearLayout notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.search_keyword_base;
      LinearLayout searchKeywordBase = ViewBindings.findChildViewById(rootView, id);
      if (searchKeywordBase == null) {
        break missingId;
      }

      id = R.id.search_keyword_delete;
      ImageView searchKeywordDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchKeywordDelete == null) {
        break missingId;
      }

      id = R.id.search_keyword_edittext;
      FocusManagableEditText searchKeywordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchKeywordEdittext == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one; any other class
      // throws ClassCastException here after all eleven lookups.
      return new PublishUsersSelectBinding((LinearLayout) rootView, footer3btnBtnDeselectall,
          footer3btnBtnPastpostlist, footer3btnBtnSelectall, friendListListview, headerBtnBack,
          headerBtnCheck, notFound, searchKeywordBase, searchKeywordDelete, searchKeywordEdittext,
          titleText);
    }
    // Example: if search_keyword_base and title_text are both missing, id was set to
    // search_keyword_base when its lookup broke out, so only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
