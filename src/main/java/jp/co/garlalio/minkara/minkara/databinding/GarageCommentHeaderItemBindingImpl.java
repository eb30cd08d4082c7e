/*
 * Chooses one of three header messages from the bound GarageCommentHeaderItem's canComment,
 * isReachedLimit and isOthers flags, and writes only the visibility of three views. setBoundObject
 * and invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings snapshots and clears those bits, then computes the visibilities in stages,
 * reading a getter only once an earlier stage shows its value matters. Null Booleans from the item
 * become false through safeUnbox.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCommentHeaderItem;

public class GarageCommentHeaderItemBindingImpl extends GarageCommentHeaderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 4 and 5 are found by id; they get no data here but become the public commentWriteBtn
    // and mint fields.
    sViewsWithIds.put(R.id.comment_write_btn, 4);
    sViewsWithIds.put(R.id.mint, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final ConstraintLayout mboundView3;

  /**
   * All bits set at start; the constructor's invalidateAll narrows this to 0x2. 0x1 marks a new
   * bound object.
   */
  private long mDirtyFlags = -1L;
  public GarageCommentHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: 0 to 3 are the root and the three message views, and 4 and 5 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private GarageCommentHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets 0x2 instead of ORing, which still passes the 0x3 test, so all three visibilities are
      // recomputed.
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
    // Accepts only id 2, the id also sent to notifyPropertyChanged for the bound object; any other
    // id returns false.
    if (2 == variableId) {
      setBoundObject((GarageCommentHeaderItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBoundObject(@Nullable GarageCommentHeaderItem BoundObject) {
    this.mBoundObject = BoundObject;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clears the flags under the lock before reading the item, so a concurrent setBoundObject
      // schedules its own pass.
      mDirtyFlags = 0;
    }
    GarageCommentHeaderItem boundObject = mBoundObject;
    Boolean isOthers = null;
    boolean booleanCanComment = false;
    boolean notCanComment = false;
    boolean booleanIsReachedLimit = false;
    boolean notReachedLimit = false;
    boolean booleanIsOthers = false;
    int mboundView1Visibility = 0;
    int mboundView2Visibility = 0;
    int mboundView3Visibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // read boundObject.canComment
        booleanCanComment = ViewDataBinding.safeUnbox(boundObject != null ? boundObject.getCanComment() : null);
        if((dirtyFlags & 0x3L) != 0) {
            // 0x80 and 0x200 mark canComment as true and later permit the isReachedLimit read;
            // 0x2000 marks it as false and permits the first isOthers read.
            if(booleanCanComment) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }

        // read !boundObject.canComment
        notCanComment = !booleanCanComment;
        if((dirtyFlags & 0x3L) != 0) {
            if(notCanComment) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
    }
    // Only when commenting is allowed is isReachedLimit read, so a false canComment never calls
    // that getter.
    if ((dirtyFlags & 0x280L) != 0) {
        // read boundObject.isReachedLimit
        booleanIsReachedLimit = ViewDataBinding.safeUnbox(boundObject != null ? boundObject.isReachedLimit() : null);
        if ((dirtyFlags & 0x200L) != 0) {
            // read !boundObject.isReachedLimit
            notReachedLimit = !booleanIsReachedLimit;
        }
    }

    // On the cannot-comment path isOthers is read here; the can-comment path reads it later under
    // 0x808.
    if ((dirtyFlags & 0x2000L) != 0) {
        if (boundObject != null) {
            // read boundObject.isOthers
            isOthers = boundObject.isOthers();
        }
        booleanIsOthers = ViewDataBinding.safeUnbox(isOthers);
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // the limit only matters while commenting is allowed
        if (!booleanCanComment) {
            booleanIsReachedLimit = false;
            notReachedLimit = false;
        }
        // read (!canComment) && (isOthers)
        boolean notCanCommentAndIsOthers = notCanComment ? booleanIsOthers : false;
        if((dirtyFlags & 0x3L) != 0) {
            if(booleanIsReachedLimit) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(notReachedLimit) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(notCanCommentAndIsOthers) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        mboundView1Visibility = notCanCommentAndIsOthers ? View.VISIBLE : View.GONE;
    }

    // 0x8 (limit reached) or 0x800 (limit not reached) can only be set when canComment is true.
    // This read therefore serves the can-comment path, and on the other path booleanIsOthers keeps
    // its earlier value.
    if ((dirtyFlags & 0x808L) != 0) {
        // read boundObject.isOthers
        booleanIsOthers = ViewDataBinding.safeUnbox(boundObject != null ? boundObject.isOthers() : isOthers);
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // read (isReachedLimit) && (isOthers)
        boolean reachedLimitAndIsOthers = booleanIsReachedLimit ? booleanIsOthers : false;
        // read (!isReachedLimit) && (isOthers)
        if (!notReachedLimit) {
            // From here booleanIsOthers means isOthers and not at the limit, which also implies
            // canComment, because notReachedLimit stays false when commenting is not allowed.
            booleanIsOthers = false;
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(reachedLimitAndIsOthers) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(booleanIsOthers) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        // With isOthers true: canComment false shows mboundView1, a reached limit shows
        // mboundView2, otherwise mboundView3 shows. With isOthers false all three are GONE.
        // Example: canComment true, isReachedLimit false and isOthers true give mboundView3
        // VISIBLE and the other two GONE.
        mboundView2Visibility = reachedLimitAndIsOthers ? View.VISIBLE : View.GONE;
        mboundView3Visibility = booleanIsOthers ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // Only visibility is written in this pass; no text or click handler is set here.
        this.mboundView1.setVisibility(mboundView1Visibility);
        this.mboundView2.setVisibility(mboundView2Visibility);
        this.mboundView3.setVisibility(mboundView3Visibility);
    }
  }
}
