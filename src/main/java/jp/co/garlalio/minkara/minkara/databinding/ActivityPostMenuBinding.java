/*
 * Holds direct references to the views of the activity_post_menu layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout without attaching it and then call
 * bind. bind looks up 27 child views by id in a fixed order and passes them all to the private
 * constructor, and getRoot returns the root itself. Lookup stops at the first id that finds no
 * view and throws a NullPointerException naming that id, so a binding is never built with a null
 * field. All fields are final and set once in the constructor.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.post.PostMenuOtherItemsListView;

public final class ActivityPostMenuBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the value getRoot returns. It is cast to RelativeLayout, so
   * binding a root of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Seven LinearLayout fields, one for each suffix Album, Blog, Fuel, Nani, Note, Parts and Photo.
   * The same seven suffixes recur in the imageBtn and text fields below, and bind finds each field
   * by its own id.
   */
  @NonNull
  public final LinearLayout btnPostAlbum;

  @NonNull
  public final LinearLayout btnPostBlog;

  @NonNull
  public final LinearLayout btnPostFuel;

  @NonNull
  public final LinearLayout btnPostNani;

  @NonNull
  public final LinearLayout btnPostNote;

  @NonNull
  public final LinearLayout btnPostParts;

  @NonNull
  public final LinearLayout btnPostPhoto;

  /**
   * ImageButton fields for the same seven suffixes. Each is looked up separately by id, so nothing
   * in this class ties a button to the LinearLayout with the matching suffix.
   */
  @NonNull
  public final ImageButton imageBtnPostAlbum;

  @NonNull
  public final ImageButton imageBtnPostBlog;

  @NonNull
  public final ImageButton imageBtnPostFuel;

  @NonNull
  public final ImageButton imageBtnPostNani;

  @NonNull
  public final ImageButton imageBtnPostNote;

  @NonNull
  public final ImageButton imageBtnPostParts;

  @NonNull
  public final ImageButton imageBtnPostPhoto;

  /**
   * A FrameLayout container; this class only exposes it and places nothing in it.
   */
  @NonNull
  public final FrameLayout postFragmentContainer;

  @NonNull
  public final ImageButton postMenuCloseBtn;

  /**
   * Typed as the app's own PostMenuOtherItemsListView rather than a framework view class.
   */
  @NonNull
  public final PostMenuOtherItemsListView postMenuOtherItemsListview;

  @NonNull
  public final LinearLayout postMenuOtherItemsNewLabel;

  @NonNull
  public final ImageButton postMenuOthersBtn;

  @NonNull
  public final TextView postMenuOthersBtnText;

  /**
   * TextView fields, again one for each of the seven suffixes.
   */
  @NonNull
  public final TextView textPostAlbum;

  @NonNull
  public final TextView textPostBlog;

  @NonNull
  public final TextView textPostFuel;

  @NonNull
  public final TextView textPostNani;

  @NonNull
  public final TextView textPostNote;

  @NonNull
  public final TextView textPostParts;

  @NonNull
  public final TextView textPostPhoto;

  /**
   * Private, so instances come from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityPostMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnPostAlbum, @NonNull LinearLayout btnPostBlog,
      @NonNull LinearLayout btnPostFuel, @NonNull LinearLayout btnPostNani,
      @NonNull LinearLayout btnPostNote, @NonNull LinearLayout btnPostParts,
      @NonNull LinearLayout btnPostPhoto, @NonNull ImageButton imageBtnPostAlbum,
      @NonNull ImageButton imageBtnPostBlog, @NonNull ImageButton imageBtnPostFuel,
      @NonNull ImageButton imageBtnPostNani, @NonNull ImageButton imageBtnPostNote,
      @NonNull ImageButton imageBtnPostParts, @NonNull ImageButton imageBtnPostPhoto,
      @NonNull FrameLayout postFragmentContainer, @NonNull ImageButton postMenuCloseBtn,
      @NonNull PostMenuOtherItemsListView postMenuOtherItemsListview,
      @NonNull LinearLayout postMenuOtherItemsNewLabel, @NonNull ImageButton postMenuOthersBtn,
      @NonNull TextView postMenuOthersBtnText, @NonNull TextView textPostAlbum,
      @NonNull TextView textPostBlog, @NonNull TextView textPostFuel, @NonNull TextView textPostNani,
      @NonNull TextView textPostNote, @NonNull TextView textPostParts,
      @NonNull TextView textPostPhoto) {
    this.rootView = rootView;
    this.btnPostAlbum = btnPostAlbum;
    this.btnPostBlog = btnPostBlog;
    this.btnPostFuel = btnPostFuel;
    this.btnPostNani = btnPostNani;
    this.btnPostNote = btnPostNote;
    this.btnPostParts = btnPostParts;
    this.btnPostPhoto = btnPostPhoto;
    this.imageBtnPostAlbum = imageBtnPostAlbum;
    this.imageBtnPostBlog = imageBtnPostBlog;
    this.imageBtnPostFuel = imageBtnPostFuel;
    this.imageBtnPostNani = imageBtnPostNani;
    this.imageBtnPostNote = imageBtnPostNote;
    this.imageBtnPostParts = imageBtnPostParts;
    this.imageBtnPostPhoto = imageBtnPostPhoto;
    this.postFragmentContainer = postFragmentContainer;
    this.postMenuCloseBtn = postMenuCloseBtn;
    this.postMenuOtherItemsListview = postMenuOtherItemsListview;
    this.postMenuOtherItemsNewLabel = postMenuOtherItemsNewLabel;
    this.postMenuOthersBtn = postMenuOthersBtn;
    this.postMenuOthersBtnText = postMenuOthersBtnText;
    this.textPostAlbum = textPostAlbum;
    this.textPostBlog = textPostBlog;
    this.textPostFuel = textPostFuel;
    this.textPostNani = textPostNani;
    this.textPostNote = textPostNote;
    this.textPostParts = textPostParts;
    this.textPostPhoto = textPostPhoto;
  }

  /**
   * Returns the same RelativeLayout given to bind, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent whose layout params could apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so bind receives the
    // layout root rather than the parent that LayoutInflater returns on attach. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_post_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostMenuBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores id before searching, so after any break id names the lookup
    // that failed. Only when every lookup succeeds is the return inside the block reached.
    missingId: {
      id = R.id.btn_post_album;
      // Lookups run in the order shown, and a layout missing several views reports only the first.
      // For example, with btn_post_blog and text_post_photo both absent, only btn_post_blog is
      // named.
      LinearLayout btnPostAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnPostAlbum == null) {
        break missingId;
      }

      id = R.id.btn_post_blog;
      LinearLayout btnPostBlog = ViewBindings.findChildViewById(rootView, id);
      if (btnPostBlog == null) {
        break missingId;
      }

      id = R.id.btn_post_fuel;
      LinearLayout btnPostFuel = ViewBindings.findChildViewById(rootView, id);
      if (btnPostFuel == null) {
        break missingId;
      }

      id = R.id.btn_post_nani;
      LinearLayout btnPostNani = ViewBindings.findChildViewById(rootView, id);
      if (btnPostNani == null) {
        break missingId;
      }

      id = R.id.btn_post_note;
      LinearLayout btnPostNote = ViewBindings.findChildViewById(rootView, id);
      if (btnPostNote == null) {
        break missingId;
      }

      id = R.id.btn_post_parts;
      LinearLayout btnPostParts = ViewBindings.findChildViewById(rootView, id);
      if (btnPostParts == null) {
        break missingId;
      }

      id = R.id.btn_post_photo;
      LinearLayout btnPostPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPostPhoto == null) {
        break missingId;
      }

      id = R.id.image_btn_post_album;
      ImageButton imageBtnPostAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnPostAlbum == null) {
        break missingId;
      }

      id = R.id.image_btn_post_blog;
      ImageButton imageBtnPostBlog = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnPostBlog == null) {
        break missingId;
      }

      id = R.id.image_btn_post_fuel;
      ImageButton imageBtnPostFuel = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnPostFuel == null) {
        break missingId;
      }

      id = R.id.image_btn_post_nani;
      ImageButton imageBtnPostNani = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnPostNani == null) {
        break missingId;
      }

      id = R.id.image_btn_post_note;
      ImageButton imageBtnPostNote = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnPostNote == null) {
        break missingId;
      }

      id = R.id.image_btn_post_parts;
      ImageButton imageBtnPostParts = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnPostParts == null) {
        break missingId;
      }

      id = R.id.image_btn_post_photo;
      ImageButton imageBtnPostPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnPostPhoto == null) {
        break missingId;
      }

      id = R.id.post_fragment_container;
      FrameLayout postFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (postFragmentContainer == null) {
        break missingId;
      }

      id = R.id.post_menu_close_btn;
      ImageButton postMenuCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (postMenuCloseBtn == null) {
        break missingId;
      }

      id = R.id.post_menu_other_items_listview;
      // The assignment casts the found view to PostMenuOtherItemsListView. A view of another class
      // under this id throws ClassCastException instead of taking the missing-id path.
      PostMenuOtherItemsListView postMenuOtherItemsListview = ViewBindings.findChildViewById(rootView, id);
      if (postMenuOtherItemsListview == null) {
        break missingId;
      }

      id = R.id.post_menu_other_items_new_label;
      LinearLayout postMenuOtherItemsNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (postMenuOtherItemsNewLabel == null) {
        break missingId;
      }

      id = R.id.post_menu_others_btn;
      ImageButton postMenuOthersBtn = ViewBindings.findChildViewById(rootView, id);
      if (postMenuOthersBtn == null) {
        break missingId;
      }

      id = R.id.post_menu_others_btn_text;
      TextView postMenuOthersBtnText = ViewBindings.findChildViewById(rootView, id);
      if (postMenuOthersBtnText == null) {
        break missingId;
      }

      id = R.id.text_post_album;
      TextView textPostAlbum = ViewBindings.findChildViewById(rootView, id);
      if (textPostAlbum == null) {
        break missingId;
      }

      id = R.id.text_post_blog;
      TextView textPostBlog = ViewBindings.findChildViewById(rootView, id);
      if (textPostBlog == null) {
        break missingId;
      }

      id = R.id.text_post_fuel;
      TextView textPostFuel = ViewBindings.findChildViewById(rootView, id);
      if (textPostFuel == null) {
        break missingId;
      }

      id = R.id.text_post_nani;
      TextView textPostNani = ViewBindings.findChildViewById(rootView, id);
      if (textPostNani == null) {
        break missingId;
      }

      id = R.id.text_post_note;
      TextView textPostNote = ViewBindings.findChildViewById(rootView, id);
      if (textPostNote == null) {
        break missingId;
      }

      id = R.id.text_post_parts;
      TextView textPostParts = ViewBindings.findChildViewById(rootView, id);
      if (textPostParts == null) {
        break missingId;
      }

      id = R.id.text_post_photo;
      TextView textPostPhoto = ViewBindings.findChildViewById(rootView, id);
      if (textPostPhoto == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned a view; rootView is cast to RelativeLayout here.
      return new ActivityPostMenuBinding((RelativeLayout) rootView, btnPostAlbum, btnPostBlog,
          btnPostFuel, btnPostNani, btnPostNote, btnPostParts, btnPostPhoto, imageBtnPostAlbum,
          imageBtnPostBlog, imageBtnPostFuel, imageBtnPostNani, imageBtnPostNote,
          imageBtnPostParts, imageBtnPostPhoto, postFragmentContainer, postMenuCloseBtn,
          postMenuOtherItemsListview, postMenuOtherItemsNewLabel, postMenuOthersBtn,
          postMenuOthersBtnText, textPostAlbum, textPostBlog, textPostFuel, textPostNani,
          textPostNote, textPostParts, textPostPhoto);
    }
    // getResourceName turns the failing int id into its resource name, which is appended to the
    // message. The resulting NullPointerException reports a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
