/*
 * Fills a comment row from the bound GarageCommentDetailItem. setBoundObject or invalidateAll sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later reads the item's CommentItem
 * and writes texts, the user image, visibilities and margins in one pass. mDirtyFlags is the state
 * these methods share and is only touched under the object's lock. No observable fields are
 * registered, so a change inside an item that is already bound appears only after setBoundObject
 * or invalidateAll is called again.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.extension.ExtViewLayout;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCommentDetailItem;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem;

public class GarageCommentDetailItemBindingImpl extends GarageCommentDetailItemBinding {

  /**
   * No layouts are included, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The two views reached by id rather than by binding tag go to slots 9 and 10 of the bindings
    // array; they receive no data and are exposed as commentUserAreaLayout and commentUserArea.
    sViewsWithIds.put(R.id.comment_user_area_layout, 9);
    sViewsWithIds.put(R.id.comment_user_area, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Unnamed LinearLayout in slot 5 whose left margin takes the same parent or child dimension as
   * the user icon and the comment text.
   */
  @NonNull
  private final LinearLayout mboundView5;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows it to 0x2. Bit 0x1 means a new bound object and 0x2 a full invalidate.
   */
  private long mDirtyFlags = -1L;
  public GarageCommentDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the slot count: slots 0 to 8 hold the root and the data-bound views, and 9 and 10 hold
    // the views from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private GarageCommentDetailItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order decides which view becomes which field, for example slot 6 is commentDate and
    // slot 1 commentUserIcon. Each cast must match the view type at that slot.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (jp.co.garlalio.minkara.minkarakt.view.common.textview.AutoLinkTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags the views carried so mapBindings could find them, which frees each view's
    // tag for other uses.
    this.commentDate.setTag(null);
    this.commentDeleteButton.setTag(null);
    this.commentMenuIcon.setTag(null);
    this.commentReplyButton.setTag(null);
    this.commentText.setTag(null);
    this.commentUserIcon.setTag(null);
    this.commentUserName.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    // Records this binding on the root view, so a later lookup on the same view can return this
    // object.
    setRootTag(root);
    // Schedules the first pass, so the views get their default values even if no item is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces the flags instead of ORing them; 0x2 alone passes the 0x3 test in executeBindings,
    // so every view is rewritten.
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted, the same id setBoundObject sends to notifyPropertyChanged. A
    // value of another type under that id fails the cast, and any other id returns false without
    // changing anything.
    if (2 == variableId) {
      setBoundObject((GarageCommentDetailItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBoundObject(@Nullable GarageCommentDetailItem BoundObject) {
    // The field is written before the dirty bit, so the pass the bit triggers sees the new item.
    // null is accepted and renders the defaults.
    this.mBoundObject = BoundObject;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered, so no field change can mark this
    // binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot-and-clear under the lock: a setBoundObject made while the views are being written
      // sets a fresh bit and schedules another pass, instead of being wiped by this one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so the whole pass uses one item even if the field is replaced
    // meanwhile.
    GarageCommentDetailItem boundObject = mBoundObject;
    CommentListItem commentItem = null;
    String commentItemComment = null;
    String commentItemPostDate = null;
    String commentItemUserImageUrl = null;
    String commentItemUserName = null;
    boolean commentItemDeleteAuth = false;
    boolean commentItemReplyAuth = false;
    boolean commentItemIsFirstOfThread = false;
    boolean commentItemIsParent = false;
    boolean commentItemShowVerticalIcon = false;
    boolean notCommentItemDeleteAuth = false;
    boolean notCommentItemReplyAuth = false;
    float mboundView0MarginTop = 0f;
    float mboundView5MarginLeft = 0f;
    float commentUserIconMarginLeft = 0f;
    float commentTextMarginLeft = 0f;
    int commentMenuIconVisibility = 0;

    // 0x3 covers both causes of a pass, so any pending pass recomputes everything. When
    // boundObject or its commentItem is null, every string stays null and every flag false.
    // isFirstOfThread picks detail_comment_first_margin_top for the root's top margin; otherwise
    // detail_comment_margin_top is used.
    if ((dirtyFlags & 0x3L) != 0) {
        if (boundObject != null) {
            // read boundObject.commentItem
            commentItem = boundObject.getCommentItem();
        }

        if (commentItem != null) {
            // read CommentItem.deleteAuth
            commentItemDeleteAuth = commentItem.getDeleteAuth();
            // read CommentItem.isFirstOfThread
            commentItemIsFirstOfThread = commentItem.isFirstOfThread();
            // read CommentItem.comment
            commentItemComment = commentItem.getComment();
            // read CommentItem.postDate
            commentItemPostDate = commentItem.getPostDate();
            // read CommentItem.replyAuth
            commentItemReplyAuth = commentItem.getReplyAuth();
            // read CommentItem.isParent
            commentItemIsParent = commentItem.isParent();
            // read CommentItem.userImageUrl
            commentItemUserImageUrl = commentItem.getUserImageUrl();
            // read CommentItem.userName
            commentItemUserName = commentItem.getUserName();
            // read CommentItem.showVerticalIcon
            commentItemShowVerticalIcon = commentItem.getShowVerticalIcon();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(commentItemIsFirstOfThread) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(commentItemIsParent) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(commentItemShowVerticalIcon) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read !CommentItem.deleteAuth
        notCommentItemDeleteAuth = !commentItemDeleteAuth;
        // read (CommentItem.isFirstOfThread) ? (@dimen/detail_comment_first_margin_top) : (@dimen/detail_comment_margin_top)
        mboundView0MarginTop = mboundView0.getResources().getDimension(commentItemIsFirstOfThread ? R.dimen.detail_comment_first_margin_top : R.dimen.detail_comment_margin_top);
        // read !CommentItem.replyAuth
        notCommentItemReplyAuth = !commentItemReplyAuth;

        // read (CommentItem.isParent) ? (@dimen/detail_comment_parent_left_margin) : (@dimen/detail_comment_child_left_margin)
        Resources mboundView5Resources = mboundView5.getResources();
        // The parent or child left dimension chosen here is chosen the same way for the user icon
        // and the comment text, each read through its own view's Resources, so all three indent
        // together; for example a reply with isParent false gets detail_comment_child_left_margin
        // on all three.
        mboundView5MarginLeft = commentItemIsParent ? mboundView5Resources.getDimension(R.dimen.detail_comment_parent_left_margin) : mboundView5Resources.getDimension(R.dimen.detail_comment_child_left_margin);
        Resources commentUserIconResources = commentUserIcon.getResources();
        commentUserIconMarginLeft = commentItemIsParent ? commentUserIconResources.getDimension(R.dimen.detail_comment_parent_left_margin) : commentUserIconResources.getDimension(R.dimen.detail_comment_child_left_margin);
        commentTextMarginLeft = commentItemIsParent ? commentText.getResources().getDimension(R.dimen.detail_comment_parent_left_margin) : commentText.getResources().getDimension(R.dimen.detail_comment_child_left_margin);

        // read CommentItem.showVerticalIcon ? View.VISIBLE : View.GONE
        commentMenuIconVisibility = commentItemShowVerticalIcon ? View.VISIBLE : View.GONE;
    }

    // The delete and reply buttons receive the negated auth flags. An item with deleteAuth false
    // passes true to setViewGone for the delete button, and a null item passes true for both.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.commentDate, commentItemPostDate);
        ExtViewLayout.setViewGone(this.commentDeleteButton, notCommentItemDeleteAuth);
        // The menu icon is VISIBLE only when showVerticalIcon is true and GONE otherwise, so it
        // takes no space when absent.
        this.commentMenuIcon.setVisibility(commentMenuIconVisibility);
        ExtViewLayout.setViewGone(this.commentReplyButton, notCommentItemReplyAuth);
        ExtViewLayout.setMarginLeft(this.commentText, commentTextMarginLeft);
        TextViewBindingAdapter.setText(this.commentText, commentItemComment);
        ExtViewLayout.setMarginLeft(this.commentUserIcon, commentUserIconMarginLeft);
        // The URL is null when there is no comment item; ExtImageView.setUserImageUrl receives it
        // as is.
        ExtImageView.setUserImageUrl(this.commentUserIcon, commentItemUserImageUrl);
        TextViewBindingAdapter.setText(this.commentUserName, commentItemUserName);
        ExtViewLayout.setMarginTop(this.mboundView0, mboundView0MarginTop);
        ExtViewLayout.setMarginLeft(this.mboundView5, mboundView5MarginLeft);
    }
  }
}
