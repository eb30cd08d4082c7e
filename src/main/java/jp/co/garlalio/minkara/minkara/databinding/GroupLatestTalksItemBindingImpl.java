/*
 * Shows one GroupLatestTalksItem. Its talks value supplies the title, latest comment, group name,
 * group image and a relative update date, and its groupPush and talkPush flags choose the
 * notification icon. Three observables are watched through registration slots 0 (talkPush), 1
 * (talks) and 2 (groupPush). Their callbacks, setBoundObject and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings re-reads only the values whose bits are set
 * and writes the texts and the icon under separate masks, so a flag change does not rewrite the
 * texts and a new talk does not touch the icon.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.extension.ExtLongKt;
import jp.co.garlalio.minkara.minkarakt.extension.ExtStringKt;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GroupLatestTalksResponse;
import jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksItem;

public class GroupLatestTalksItemBindingImpl extends GroupLatestTalksItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The bottom layout is found by its view id and stored at index 7. It has no bound value,
        // so it is not among the views whose tags are cleared below.
        sViewsWithIds.put(R.id.group_latest_talks_group_item_bottom_layout, 7);
    }

    public GroupLatestTalksItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped: 0 root, 1 group image, 2 title, 3 body, 4 update date, 5 group
        // name, 6 notification icon and 7 bottom layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GroupLatestTalksItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved, one each for talkPush, talks and groupPush.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.groupLatestTalksGroupItemBody.setTag(null);
        this.groupLatestTalksGroupItemGroupName.setTag(null);
        this.groupLatestTalksGroupItemIconNotification.setTag(null);
        this.groupLatestTalksGroupItemImage.setTag(null);
        this.groupLatestTalksGroupItemRoot.setTag(null);
        this.groupLatestTalksGroupItemTitleText.setTag(null);
        this.groupLatestTalksGroupItemUpdateDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 talkPush changed, 0x2 talks changed, 0x4 groupPush changed, 0x8
                // new bound object, 0x10 full refresh. 0x10 alone makes both the text part and the
                // icon part of executeBindings run.
                mDirtyFlags = 0x10L;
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
            setBoundObject((jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksItem BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized(this) {
            // 0x8 lies in both masks 0x1a and 0x1d, so a new item causes talks and groupPush to be
            // read and registered again, and talkPush too when groupPush is on.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each slot number matches the one passed to updateRegistration in
                // executeBindings, which is what makes these casts hold.
                return onChangeBoundObjectTalkPush((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBoundObjectTalks((androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GroupLatestTalksResponse.Talks>) object, fieldId);
            case 2 :
                return onChangeBoundObjectGroupPush((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoundObjectTalkPush(androidx.databinding.ObservableBoolean BoundObjectTalkPush, int fieldId) {
        // A change with fieldId 0 sets this observable's bit and returns true to request a rebind;
        // other field ids are ignored. The two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectTalks(androidx.databinding.ObservableField<jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GroupLatestTalksResponse.Talks> BoundObjectTalks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoundObjectGroupPush(androidx.databinding.ObservableBoolean BoundObjectGroupPush, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed inside the lock, so a change arriving during this
            // pass sets fresh bits and gets its own pass.
            mDirtyFlags = 0;
        }
        GroupLatestTalksItem boundObject = mBoundObject;
        ObservableBoolean boundObjectTalkPush = null;
        ObservableField<GroupLatestTalksResponse.Talks> boundObjectTalks = null;
        boolean boundObjectTalkPushGet = false;
        ObservableBoolean boundObjectGroupPush = null;
        GroupLatestTalksResponse.Talks boundObjectTalksGet = null;
        boolean boundObjectGroupPushGet = false;
        long extLongKtDateFormatPatternToLongAndroidxDatabindingViewD = 0;
        String boundObjectTalksGetLatestComment = null;
        String boundObjectTalksGetUpdateDate = null;
        String boundObjectTalksGetGroupImageUrl = null;
        String boundObjectTalksGetGroupName = null;
        String stringGroupNameBoundObjectTalksGetGroupName = null;
        String boundObjectTalksGetTitle = null;
        String extLongKtGetTimeSpanShortestOneYearAndroidxDatabindingViewD = null;
        int groupLatestTalksGroupItemIconNotificationAndroidDrawableIconNotificationOnBlue21x22GroupLatestTalksGroupItemIc = 0;

        // 0x1f covers all five input bits; the two inner masks split them between the texts and
        // the icon.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1a means talks changed, new item or full refresh, which are the inputs that can
            // alter any text or the image.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (boundObject != null) {
                    // read BoundObject.talks
                    boundObjectTalks = boundObject.getTalks();
                }
                // Registering here moves the listener to the current talks field, so a later
                // change to it reaches onChangeBoundObjectTalks.
                updateRegistration(1, boundObjectTalks);

                if (boundObjectTalks != null) {
                    // read BoundObject.talks.get()
                    boundObjectTalksGet = boundObjectTalks.get();
                }

                // When talks holds no value, every string stays null and is still passed to the
                // views below.
                if (boundObjectTalksGet != null) {
                    // read BoundObject.talks.get().latestComment
                    boundObjectTalksGetLatestComment = boundObjectTalksGet.getLatestComment();
                    // read BoundObject.talks.get().updateDate
                    boundObjectTalksGetUpdateDate = boundObjectTalksGet.getUpdateDate();
                    // read BoundObject.talks.get().groupImageUrl
                    boundObjectTalksGetGroupImageUrl = boundObjectTalksGet.getGroupImageUrl();
                    // read BoundObject.talks.get().groupName
                    boundObjectTalksGetGroupName = boundObjectTalksGet.getGroupName();
                    // read BoundObject.talks.get().title
                    boundObjectTalksGetTitle = boundObjectTalksGet.getTitle();
                }

                // The update date and a pattern read from a string resource go to
                // ExtStringKt.dateFormatPatternToLong. This call runs even when the date is null.
                extLongKtDateFormatPatternToLongAndroidxDatabindingViewD = ExtStringKt.dateFormatPatternToLong(boundObjectTalksGetUpdateDate, groupLatestTalksGroupItemUpdateDate.getResources().getString(R.string.garage_string_participate_event_date_prev_format));

                // read (" - ") + (BoundObject.talks.get().groupName)
                stringGroupNameBoundObjectTalksGetGroupName = (" - ") + (boundObjectTalksGetGroupName);
                // ExtLongKt.getTimeSpanShortestOneYear turns the long from the previous step into
                // the string shown in the update date view.
                extLongKtGetTimeSpanShortestOneYearAndroidxDatabindingViewD = ExtLongKt.getTimeSpanShortestOneYear(extLongKtDateFormatPatternToLongAndroidxDatabindingViewD);
            }

            // 0x1d means talkPush changed, groupPush changed, new item or full refresh, which are
            // the inputs of the notification icon.
            if ((dirtyFlags & 0x1dL) != 0) {

                if (boundObject != null) {
                    // read BoundObject.groupPush
                    boundObjectGroupPush = boundObject.getGroupPush();
                }
                updateRegistration(2, boundObjectGroupPush);

                if (boundObjectGroupPush != null) {
                    // read BoundObject.groupPush.get()
                    boundObjectGroupPushGet = boundObjectGroupPush.get();
                }
                // The local bit 0x100 records that groupPush is on, so the next block also reads
                // talkPush; 0x80 marks it off.
                if(boundObjectGroupPushGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // talkPush is read and registered only when groupPush is on. When groupPush is off, the
        // icon is the gray one whatever talkPush holds.
        if ((dirtyFlags & 0x100L) != 0) {

                if (boundObject != null) {
                    // read BoundObject.talkPush
                    boundObjectTalkPush = boundObject.getTalkPush();
                }
            updateRegistration(0, boundObjectTalkPush);

                if (boundObjectTalkPush != null) {
                    // read BoundObject.talkPush.get()
                    boundObjectTalkPushGet = boundObjectTalkPush.get();
                }
        }

        if ((dirtyFlags & 0x1dL) != 0) {

                // read BoundObject.groupPush.get() ? BoundObject.talkPush.get() : false
                if (!boundObjectGroupPushGet) {
                    // Example: groupPush true with talkPush true gives the blue icon. groupPush
                    // true with talkPush false, or groupPush false with either talkPush value,
                    // gives the gray icon.
                    boundObjectTalkPushGet = false;
                }
                dirtyFlags |= boundObjectTalkPushGet ? 0x40L : 0x20L;

                groupLatestTalksGroupItemIconNotificationAndroidDrawableIconNotificationOnBlue21x22GroupLatestTalksGroupItemIc = ((boundObjectTalkPushGet) ? (R.drawable.icon_notification_on_blue_21x22) : (R.drawable.icon_notification_off_gray_21x22));
        }
        // The writes use the same mask as the reads, so the texts and image are set only in a pass
        // where they were recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {
                TextViewBindingAdapter.setText(this.groupLatestTalksGroupItemBody, boundObjectTalksGetLatestComment);
                TextViewBindingAdapter.setText(this.groupLatestTalksGroupItemGroupName, stringGroupNameBoundObjectTalksGetGroupName);
                ExtImageView.setUriString(this.groupLatestTalksGroupItemImage, boundObjectTalksGetGroupImageUrl);
                TextViewBindingAdapter.setText(this.groupLatestTalksGroupItemTitleText, boundObjectTalksGetTitle);
                TextViewBindingAdapter.setText(this.groupLatestTalksGroupItemUpdateDate, extLongKtGetTimeSpanShortestOneYearAndroidxDatabindingViewD);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
                // The icon is written whenever its inputs were evaluated, even if the chosen
                // drawable is unchanged.
                ExtImageView.srcCompat(this.groupLatestTalksGroupItemIconNotification, groupLatestTalksGroupItemIconNotificationAndroidDrawableIconNotificationOnBlue21x22GroupLatestTalksGroupItemIc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
