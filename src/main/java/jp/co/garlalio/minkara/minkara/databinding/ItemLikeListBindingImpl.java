/*
 * Binds a like-list row to a MarkLikeUser by writing its car name and user name into two text
 * views. The other views (follow button, user image, label, followed text, variable area and a
 * nested loading header) are only stored as fields for outside code; nothing here writes to them.
 * No observables are watched, so the texts change only when setBoundObject sets bit 0x1 or
 * invalidateAll sets bit 0x2. executeBindings applies the texts when either bit is set.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.MarkLikeUser;

/**
 * DataBinding用レイアウト
 * 
 * ItemLikeListのレイアウトファイル実態
 * 
 */
public class ItemLikeListBindingImpl extends ItemLikeListBinding {

    @Nullable
    // @formatter:off
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views with android ids go into fixed slots 3 to 8 of the bindings array. Slots 0 to 2 (row
     * root, user name, car name) come from binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.next_loading, 3);
        sViewsWithIds.put(R.id.user_label, 4);
        sViewsWithIds.put(R.id.user_image_url, 5);
        sViewsWithIds.put(R.id.btn_follow, 6);
        sViewsWithIds.put(R.id.variable_area, 7);
        sViewsWithIds.put(R.id.followed, 8);
    }

    /** プロパティ管理用フラグ */
    private long mDirtyFlags = -1L;
    // @formatter:on

    /**
     * コンストラクタ
     * 
     * @param bindingComponent
     * @param view
     */
    public ItemLikeListBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Nine slots cover indices 0 through 8, the highest index used in the id table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * プライベートコンストラクタ
     *
     * @param bindingComponent binding component
     * @param view view
     * @param bindings bindings
     */
    private ItemLikeListBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] bindings) {
        // nextLoading is wrapped as its own SwiperefreshHeadLayoutBinding only when slot 3 holds a
        // view; otherwise the field is null.
        super(bindingComponent, view, 0, (ImageView) bindings[6], (TextView) bindings[2], (TextView) bindings[8], (bindings[3] != null) ? SwiperefreshHeadLayoutBinding.bind((View) bindings[3]) : null, (FrameLayout) bindings[0], (NoImageAsyncImageView) bindings[5], (RelativeLayout) bindings[4], (TextView) bindings[1], (LinearLayout) bindings[7]);
        // Only the three tag-mapped views have their binding tags cleared; the id-mapped views
        // were found by id.
        carName.setTag(null);
        recyclerItem.setTag(null);
        userName.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    /**
     * 全プロパティ無効化
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces the starting -1, and because executeBindings tests the mask 0x3, the
            // texts are written on the first pass even with no bound object.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * バインディングをmDirtyFlagsをもとに決定
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * view modelを設定
     *
     * @param variableId variable id
     * @param variable variable
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 2 is the id that setBoundObject announces; any other id returns false.
        if (2 == variableId) {
            setBoundObject((MarkLikeUser) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * view modelを設定します
     *
     * @param BoundObject bound object
     */
    @Override
    public void setBoundObject(@Nullable final MarkLikeUser BoundObject) {
        this.mBoundObject = BoundObject;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * observable変更処理
     * 
     * @param localFieldId field id
     * @param object target
     * @param fieldId field id
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // No observables are registered, so field changes never trigger a rebind.
        return false;
    }

    /**
     * プロパティ反映(Layout本象部)
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        String boundObjectCarName = null;
        String boundObjectUserName = null;
        // boundObject != null
        boolean boundObjectJavaLangObjectNull = false;
        // boundObject
        MarkLikeUser boundObject = mBoundObject;

        // Example: setBoundObject(null) sets 0x1, so the mask matches but the null check fails.
        // Both names stay null, and both text views receive null.
        if ((dirtyFlags & 0x3L) != 0L) {

                // boundObjectがnullでないか
                boundObjectJavaLangObjectNull = boundObject != null;
                if (boundObjectJavaLangObjectNull) {

                    boundObjectCarName = boundObject.getCarName();

                    boundObjectUserName = boundObject.getUserName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0L) {
            // api target 1

            TextViewBindingAdapter.setText(this.carName, boundObjectCarName);
            TextViewBindingAdapter.setText(this.userName, boundObjectUserName);
        }
    }
}
