/*
 * Keeps the user-name header of a garage page in sync with its data. Each setter or observable
 * change sets a bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears
 * those bits, reads only the values they cover and pushes them to the views. Bits 0x1 to 0x10
 * stand for the five observables registered in slots 0 to 4, 0x20 for the bound item, 0x40 for the
 * follow response and 0x80 for a full refresh, and each group of views is gated by a mask of the
 * bits it depends on. The bound item supplies the texts, the image and the follow flags, the
 * ObservableBoolean chooses between the edit and follow buttons, and the follow response turns
 * three flags into an icon type.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse;
import jp.co.garlalio.minkara.minkarakt.view.SelectableTextView;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageUserNameItem;

public class GarageUserNameItemBindingImpl extends GarageUserNameItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.garage_user_name_item_top, 11);
    sViewsWithIds.put(R.id.garage_user_name_item_barrier, 12);
    sViewsWithIds.put(R.id.garage_user_name_item_no_photo_icon, 13);
    sViewsWithIds.put(R.id.garage_user_name_item_follow, 14);
    sViewsWithIds.put(R.id.garage_user_name_item_follow_name, 15);
    sViewsWithIds.put(R.id.garage_user_name_item_follower, 16);
    sViewsWithIds.put(R.id.garage_user_name_item_follower_name, 17);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so a binding is pending even before the constructor's invalidateAll
   * narrows it to the full-refresh bit.
   */
  private long mDirtyFlags = -1L;

  public GarageUserNameItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The bindings array has 18 slots, one for each mapped view, numbered 0 to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private GarageUserNameItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 reserves observable slots 0 to 4, matching the registrations made in setIsMyGarage and
    // executeBindings; each cast matches the slot its view was mapped to.
    super(bindingComponent, root, 5
        , (TextView) bindings[10]
        , (Barrier) bindings[12]
        , (TextView) bindings[9]
        , (Button) bindings[5]
        , (View) bindings[14]
        , (ImageView) bindings[4]
        , (TextView) bindings[15]
        , (TextView) bindings[7]
        , (AppCompatTextView) bindings[3]
        , (View) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[8]
        , (ImageView) bindings[6]
        , (ImageView) bindings[13]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[11]
        , (SelectableTextView) bindings[1]
        );
    // Resets the tags of the views that receive values, now that they have been mapped to their
    // slots.
    this.garageCarStatesUnderItemShop.setTag(null);
    this.garageUserNameItemCommonFollower.setTag(null);
    this.garageUserNameItemEditButton.setTag(null);
    this.garageUserNameItemFollowButton.setTag(null);
    this.garageUserNameItemFollowValue.setTag(null);
    this.garageUserNameItemFollowedStatus.setTag(null);
    this.garageUserNameItemFollowerValue.setTag(null);
    this.garageUserNameItemIcon.setTag(null);
    this.garageUserNameItemPlusIcon.setTag(null);
    this.garageUserNameItemUserName.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first full pass so every view is filled once the variables are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is the full-refresh bit; it is part of every mask tested in executeBindings, so
        // every view is rewritten.
        mDirtyFlags = 128L;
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
    if (2 == variableId) {
      setBoundObject((GarageUserNameItem) variable);
    }
    else if (13 == variableId) {
      setFollowResponse((FollowResponse.Companion) variable);
    }
    else if (19 == variableId) {
      setIsMyGarage((ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBoundObject(@Nullable GarageUserNameItem BoundObject) {
    // The item's own observables are not registered here; executeBindings re-reads and
    // re-registers them because 0x20 is in each of its masks.
    this.mBoundObject = BoundObject;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setFollowResponse(@Nullable FollowResponse.Companion FollowResponse) {
    this.mFollowResponse = FollowResponse;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setIsMyGarage(@Nullable ObservableBoolean IsMyGarage) {
    // Watching the new value in slot 2 means a later flip calls onChangeIsMyGarage, which sets the
    // same 0x4 bit this setter sets; the new value replaces whatever slot 2 watched before.
    updateRegistration(2, IsMyGarage);
    this.mIsMyGarage = IsMyGarage;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBoundObjectNeedApproval((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeBoundObjectIsFollowing((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeIsMyGarage((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeBoundObjectFollowRelation((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeBoundObjectIsApplying((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBoundObjectNeedApproval(ObservableBoolean BoundObjectNeedApproval, int fieldId) {
    // Only fieldId 0, the whole-value change an ObservableBoolean or ObservableField reports when
    // set, counts here; other property ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBoundObjectIsFollowing(ObservableBoolean BoundObjectIsFollowing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsMyGarage(ObservableBoolean IsMyGarage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBoundObjectFollowRelation(ObservableField<String> BoundObjectFollowRelation, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBoundObjectIsApplying(ObservableBoolean BoundObjectIsApplying, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are taken and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GarageUserNameItem boundObject = mBoundObject;
    FollowResponse.Companion followResponse = mFollowResponse;
    ObservableBoolean isMyGarage = mIsMyGarage;
    ObservableBoolean boundObjectNeedApproval = null;
    ObservableBoolean boundObjectIsFollowing = null;
    ObservableBoolean boundObjectIsApplying = null;
    ObservableField<String> boundObjectFollowRelation = null;
    boolean boundObjectNeedApprovalGet = false;
    boolean boundObjectIsFollowingGet = false;
    boolean boundObjectIsApplyingGet = false;
    String followingCount = null;
    String followedCount = null;
    String profileImageUrl = null;
    String commonFollower = null;
    String userName = null;
    Boolean boundObjectIsPlusUser = null;
    String boundObjectFollowRelationGet = null;
    int boundObjectIsPlusUserViewVISIBLEViewGONE = 0;
    int boundObjectFollowRelationViewVISIBLEViewGONE = 0;
    int followResponseDivideFollowType = 0;
    boolean isMyGarageGet = false;
    int isMyGarageViewGONEViewVISIBLE = 0;
    int isMyGarageViewVISIBLEViewGONE = 0;

    // 0xfb covers every bit except 0x4, so a change to isMyGarage alone skips all reads from the
    // bound item.
    if ((dirtyFlags & 0xfbL) != 0) {
      // 0xa0 means the item was replaced (0x20) or a full refresh was requested (0x80); the plain
      // item values can only change when the item itself changes.
      if ((dirtyFlags & 0xa0L) != 0) {

        if (boundObject != null) {
          // read boundObject.followingCount
          followingCount = boundObject.getFollowingCount();
          // read boundObject.followedCount
          followedCount = boundObject.getFollowedCount();
          // read boundObject.profileImageUrl
          profileImageUrl = boundObject.getProfileImageUrl();
          // read boundObject.isPlusUser
          boundObjectIsPlusUser = boundObject.isPlusUser();
          // read boundObject.commonFollower
          commonFollower = boundObject.getCommonFollower();
          // read boundObject.userName
          userName = boundObject.getUserName();
        }

        // A null item or a null isPlusUser unboxes to false, which hides the plus icon and the
        // shop text.
        boolean boundObjectIsPlusUserUnboxed = ViewDataBinding.safeUnbox(boundObjectIsPlusUser);
        if ((dirtyFlags & 0xa0L) != 0) {
          if (boundObjectIsPlusUserUnboxed) {
            dirtyFlags |= 0x8000L;
          }
          else {
            dirtyFlags |= 0x4000L;
          }
        }

        // read boundObject.isPlusUser ? View.VISIBLE : View.GONE
        boundObjectIsPlusUserViewVISIBLEViewGONE = boundObjectIsPlusUserUnboxed ? View.VISIBLE : View.GONE;
      }
      // 0xf3 also includes 0x40, so a new follow response alone re-reads the three flags it needs;
      // the follow-icon type depends on all six of these bits.
      if ((dirtyFlags & 0xf3L) != 0) {

        if (boundObject != null) {
          // read boundObject.needApproval
          boundObjectNeedApproval = boundObject.getNeedApproval();
          // read boundObject.isFollowing
          boundObjectIsFollowing = boundObject.isFollowing();
          // read boundObject.isApplying
          boundObjectIsApplying = boundObject.isApplying();
        }
        // Registering every flag, even a null one, points slots 0, 1 and 4 at the current item's
        // observables; with a null item all three flags stay false.
        updateRegistration(0, boundObjectNeedApproval);
        updateRegistration(1, boundObjectIsFollowing);
        updateRegistration(4, boundObjectIsApplying);

        if (boundObjectNeedApproval != null) {
          boundObjectNeedApprovalGet = boundObjectNeedApproval.get();
        }
        if (boundObjectIsFollowing != null) {
          boundObjectIsFollowingGet = boundObjectIsFollowing.get();
        }
        if (boundObjectIsApplying != null) {
          boundObjectIsApplyingGet = boundObjectIsApplying.get();
        }
      }
      // 0xa8 means the item was replaced, a full refresh was requested, or followRelation changed
      // (0x8).
      if ((dirtyFlags & 0xa8L) != 0) {

        if (boundObject != null) {
          // read boundObject.followRelation
          boundObjectFollowRelation = boundObject.getFollowRelation();
        }
        updateRegistration(3, boundObjectFollowRelation);

        if (boundObjectFollowRelation != null) {
          // read boundObject.followRelation.get()
          boundObjectFollowRelationGet = boundObjectFollowRelation.get();
        }

        // Null and empty strings both count as having no relation; for example, "" gives GONE for
        // the status label.
        boolean hasFollowRelation = !TextUtils.isEmpty(boundObjectFollowRelationGet);
        if ((dirtyFlags & 0xa8L) != 0) {
          if (hasFollowRelation) {
            dirtyFlags |= 0x800L;
          }
          else {
            dirtyFlags |= 0x400L;
          }
        }

        // read TextUtils.isEmpty(boundObject.followRelation.get()) ? View.GONE : View.VISIBLE
        boundObjectFollowRelationViewVISIBLEViewGONE = hasFollowRelation ? View.VISIBLE : View.GONE;
      }
    }
    // Without a follow response the icon type stays 0, and the follow icon is still set from that
    // value.
    if ((dirtyFlags & 0xf3L) != 0 && followResponse != null) {
      // The flags are passed in this order: needApproval, isFollowing, isApplying.
      followResponseDivideFollowType = followResponse.divideFollowType(boundObjectNeedApprovalGet,
          boundObjectIsFollowingGet, boundObjectIsApplyingGet);
    }
    // 0x84 means isMyGarage changed (0x4) or a full refresh was requested; a null isMyGarage reads
    // as false.
    if ((dirtyFlags & 0x84L) != 0) {

      if (isMyGarage != null) {
        // read isMyGarage.get()
        isMyGarageGet = isMyGarage.get();
      }
      if ((dirtyFlags & 0x84L) != 0) {
        if (isMyGarageGet) {
          dirtyFlags |= 0x200L;
          dirtyFlags |= 0x2000L;
        }
        else {
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x1000L;
        }
      }

      // read isMyGarage.get() ? View.GONE : View.VISIBLE
      isMyGarageViewGONEViewVISIBLE = isMyGarageGet ? View.GONE : View.VISIBLE;
      // read isMyGarage.get() ? View.VISIBLE : View.GONE
      isMyGarageViewVISIBLEViewGONE = isMyGarageGet ? View.VISIBLE : View.GONE;
    }
    // The item's texts, image and plus visibility are written only under 0xa0, reusing the values
    // read above; null strings reach setText as null.
    if ((dirtyFlags & 0xa0L) != 0) {
        this.garageCarStatesUnderItemShop.setVisibility(boundObjectIsPlusUserViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.garageUserNameItemCommonFollower, commonFollower);
        TextViewBindingAdapter.setText(this.garageUserNameItemFollowValue, followingCount);
        TextViewBindingAdapter.setText(this.garageUserNameItemFollowerValue, followedCount);
        ExtImageView.setUriString(this.garageUserNameItemIcon, profileImageUrl, 4);
        this.garageUserNameItemPlusIcon.setVisibility(boundObjectIsPlusUserViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.garageUserNameItemUserName, userName);
    }
    if ((dirtyFlags & 0x84L) != 0) {
        // The two buttons are exclusive: on the viewer's own garage edit is shown and follow
        // hidden, otherwise the reverse; for example, isMyGarage false gives edit GONE and follow
        // VISIBLE.
        this.garageUserNameItemEditButton.setVisibility(isMyGarageViewVISIBLEViewGONE);
        this.garageUserNameItemFollowButton.setVisibility(isMyGarageViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xf3L) != 0) {
        // The icon is refreshed when any of the three flags, the item or the follow response is
        // dirty, or on a full refresh.
        ExtImageView.srcCompatForFollowIcon(this.garageUserNameItemFollowButton, followResponseDivideFollowType);
    }
    if ((dirtyFlags & 0xa8L) != 0) {
        this.garageUserNameItemFollowedStatus.setVisibility(boundObjectFollowRelationViewVISIBLEViewGONE);
        // The text is set even when the label is hidden, so it always matches the current
        // relation.
        TextViewBindingAdapter.setText(this.garageUserNameItemFollowedStatus, boundObjectFollowRelationGet);
    }
  }
}
