/*
 * Holds a direct reference to each view with an ID in the stream_list_insert_item layout, so
 * callers reach them without repeated lookups. An instance comes either from inflate, which builds
 * the layout from its resource and hands the root to bind, or from bind alone when the view tree
 * already exists. bind looks up each required child by ID in a fixed order and passes them all to
 * the private constructor, so a returned binding never holds a null field. If any ID is absent, no
 * binding is made and a NullPointerException names the first missing resource. The root
 * LinearLayout is exposed twice, through getRoot and through streamListInsertRoot.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

/**
 * Meets the ViewBinding contract by returning, from getRoot, the LinearLayout that bind received.
 */
public final class StreamListInsertItemBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the given root to LinearLayout, so a root of any other type
   * fails with ClassCastException and no binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomShadowClose;

  @NonNull
  public final View bottomShadowOpen;

  @NonNull
  public final LinearLayout bottomShadowRoot;

  @NonNull
  public final LinearLayout btnRoot;

  @NonNull
  public final LinearLayout captureArea;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView closeDescription;

  @NonNull
  public final LinearLayout closeDescriptionRoot;

  @NonNull
  public final View closeListRightShadow;

  @NonNull
  public final LinearLayout closeListRoot;

  @NonNull
  public final TextView closeSubDescription;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionRoot;

  @NonNull
  public final TextView dispTitle;

  /**
   * Typed as NoImageAsyncImageView, so the element carrying this ID must be that class or a
   * subclass; the generic result of findChildViewById is cast on assignment, and a mismatch throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final NoImageAsyncImageView headerImage;

  @NonNull
  public final ImageButton hideBtn;

  @NonNull
  public final LinearLayout hideCloseRoot;

  @NonNull
  public final LinearLayout imageRoot;

  @NonNull
  public final LinearLayout insertList;

  @NonNull
  public final View insertListRightShadow;

  @NonNull
  public final LinearLayout insertListRoot;

  /**
   * Same typing rule as headerImage: a layout element of another class under this ID makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final NoImageAsyncImageView mainImage;

  @NonNull
  public final ImageButton openBtn;

  @NonNull
  public final ImageView postBtnImage;

  @NonNull
  public final LinearLayout postBtnRoot;

  @NonNull
  public final TextView postBtnText;

  @NonNull
  public final ImageView sepalator;

  /**
   * Not found by ID but taken from the root itself, so it is the very object held in rootView and
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout streamListInsertRoot;

  @NonNull
  public final TextView subDescription;

  private StreamListInsertItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomShadowClose, @NonNull View bottomShadowOpen,
      @NonNull LinearLayout bottomShadowRoot, @NonNull LinearLayout btnRoot,
      @NonNull LinearLayout captureArea, @NonNull ImageButton closeBtn,
      @NonNull TextView closeDescription, @NonNull LinearLayout closeDescriptionRoot,
      @NonNull View closeListRightShadow, @NonNull LinearLayout closeListRoot,
      @NonNull TextView closeSubDescription, @NonNull TextView description,
      @NonNull LinearLayout descriptionRoot, @NonNull TextView dispTitle,
      @NonNull NoImageAsyncImageView headerImage, @NonNull ImageButton hideBtn,
      @NonNull LinearLayout hideCloseRoot, @NonNull LinearLayout imageRoot,
      @NonNull LinearLayout insertList, @NonNull View insertListRightShadow,
      @NonNull LinearLayout insertListRoot, @NonNull NoImageAsyncImageView mainImage,
      @NonNull ImageButton openBtn, @NonNull ImageView postBtnImage,
      @NonNull LinearLayout postBtnRoot, @NonNull TextView postBtnText,
      @NonNull ImageView sepalator, @NonNull LinearLayout streamListInsertRoot,
      @NonNull TextView subDescription) {
    this.rootView = rootView;
    this.bottomShadowClose = bottomShadowClose;
    this.bottomShadowOpen = bottomShadowOpen;
    this.bottomShadowRoot = bottomShadowRoot;
    this.btnRoot = btnRoot;
    this.captureArea = captureArea;
    this.closeBtn = closeBtn;
    this.closeDescription = closeDescription;
    this.closeDescriptionRoot = closeDescriptionRoot;
    this.closeListRightShadow = closeListRightShadow;
    this.closeListRoot = closeListRoot;
    this.closeSubDescription = closeSubDescription;
    this.description = description;
    this.descriptionRoot = descriptionRoot;
    this.dispTitle = dispTitle;
    this.headerImage = headerImage;
    this.hideBtn = hideBtn;
    this.hideCloseRoot = hideCloseRoot;
    this.imageRoot = imageRoot;
    this.insertList = insertList;
    this.insertListRightShadow = insertListRightShadow;
    this.insertListRoot = insertListRoot;
    this.mainImage = mainImage;
    this.openBtn = openBtn;
    this.postBtnImage = postBtnImage;
    this.postBtnRoot = postBtnRoot;
    this.postBtnText = postBtnText;
    this.sepalator = sepalator;
    this.streamListInsertRoot = streamListInsertRoot;
    this.subDescription = subDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored reference, the same object bind was given, not a new view.
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build LayoutParams for the root, and the result
   * is left detached.
   */
  @NonNull
  public static StreamListInsertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamListInsertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply LayoutParams for the root, while
    // attaching stays under this method's control; if attachToParent is true and parent is null,
    // the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.stream_list_insert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same whether or not the root was just added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required IDs, so it also serves views inflated
   * elsewhere, such as a reused list row.
   */
  @NonNull
  public static StreamListInsertItemBinding bind(@NonNull View rootView) {
    // Set to each ID just before it is looked up; when a lookup fails the block is left with id
    // still holding that ID, which the error path after the block reads.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and landing on the
    // throw; the return runs only when every lookup has succeeded.
    missingId: {
      id = R.id.bottomShadow_close;
      // Looks among the descendants of rootView; the order of these checks decides which ID is
      // reported, e.g. if both bottomShadow_close and subDescription are absent, the message names
      // bottomShadow_close because it is tried first.
      View bottomShadowClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadowClose == null) {
        break missingId;
      }

      id = R.id.bottomShadow_open;
      View bottomShadowOpen = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadowOpen == null) {
        break missingId;
      }

      id = R.id.bottomShadowRoot;
      LinearLayout bottomShadowRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadowRoot == null) {
        break missingId;
      }

      id = R.id.btnRoot;
      LinearLayout btnRoot = ViewBindings.findChildViewById(rootView, id);
      if (btnRoot == null) {
        break missingId;
      }

      id = R.id.captureArea;
      LinearLayout captureArea = ViewBindings.findChildViewById(rootView, id);
      if (captureArea == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.closeDescription;
      TextView closeDescription = ViewBindings.findChildViewById(rootView, id);
      if (closeDescription == null) {
        break missingId;
      }

      id = R.id.closeDescriptionRoot;
      LinearLayout closeDescriptionRoot = ViewBindings.findChildViewById(rootView, id);
      if (closeDescriptionRoot == null) {
        break missingId;
      }

      id = R.id.closeListRightShadow;
      View closeListRightShadow = ViewBindings.findChildViewById(rootView, id);
      if (closeListRightShadow == null) {
        break missingId;
      }

      id = R.id.closeListRoot;
      LinearLayout closeListRoot = ViewBindings.findChildViewById(rootView, id);
      if (closeListRoot == null) {
        break missingId;
      }

      id = R.id.closeSubDescription;
      TextView closeSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (closeSubDescription == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionRoot;
      LinearLayout descriptionRoot = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRoot == null) {
        break missingId;
      }

      id = R.id.dispTitle;
      TextView dispTitle = ViewBindings.findChildViewById(rootView, id);
      if (dispTitle == null) {
        break missingId;
      }

      id = R.id.headerImage;
      NoImageAsyncImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.hideBtn;
      ImageButton hideBtn = ViewBindings.findChildViewById(rootView, id);
      if (hideBtn == null) {
        break missingId;
      }

      id = R.id.hideCloseRoot;
      LinearLayout hideCloseRoot = ViewBindings.findChildViewById(rootView, id);
      if (hideCloseRoot == null) {
        break missingId;
      }

      id = R.id.imageRoot;
      LinearLayout imageRoot = ViewBindings.findChildViewById(rootView, id);
      if (imageRoot == null) {
        break missingId;
      }

      id = R.id.insertList;
      LinearLayout insertList = ViewBindings.findChildViewById(rootView, id);
      if (insertList == null) {
        break missingId;
      }

      id = R.id.insertListRightShadow;
      View insertListRightShadow = ViewBindings.findChildViewById(rootView, id);
      if (insertListRightShadow == null) {
        break missingId;
      }

      id = R.id.insertListRoot;
      LinearLayout insertListRoot = ViewBindings.findChildViewById(rootView, id);
      if (insertListRoot == null) {
        break missingId;
      }

      id = R.id.mainImage;
      NoImageAsyncImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.openBtn;
      ImageButton openBtn = ViewBindings.findChildViewById(rootView, id);
      if (openBtn == null) {
        break missingId;
      }

      id = R.id.postBtnImage;
      ImageView postBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (postBtnImage == null) {
        break missingId;
      }

      id = R.id.postBtnRoot;
      LinearLayout postBtnRoot = ViewBindings.findChildViewById(rootView, id);
      if (postBtnRoot == null) {
        break missingId;
      }

      id = R.id.postBtnText;
      TextView postBtnText = ViewBindings.findChildViewById(rootView, id);
      if (postBtnText == null) {
        break missingId;
      }

      id = R.id.sepalator;
      ImageView sepalator = ViewBindings.findChildViewById(rootView, id);
      if (sepalator == null) {
        break missingId;
      }

      // A cast rather than a lookup, so there is no null check; it throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout streamListInsertRoot = (LinearLayout) rootView;

      id = R.id.subDescription;
      TextView subDescription = ViewBindings.findChildViewById(rootView, id);
      if (subDescription == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so the first and second-to-last arguments
      // are the same object.
      return new StreamListInsertItemBinding((LinearLayout) rootView, bottomShadowClose,
          bottomShadowOpen, bottomShadowRoot, btnRoot, captureArea, closeBtn, closeDescription,
          closeDescriptionRoot, closeListRightShadow, closeListRoot, closeSubDescription,
          description, descriptionRoot, dispTitle, headerImage, hideBtn, hideCloseRoot, imageRoot,
          insertList, insertListRightShadow, insertListRoot, mainImage, openBtn, postBtnImage,
          postBtnRoot, postBtnText, sepalator, streamListInsertRoot, subDescription);
    }
    // Turns the numeric ID left in id into its full resource name, so the message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of a binding with null fields; e.g. when closeBtn is the
    // first absent view, the message is the fixed prefix followed by a name ending in id/closeBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
