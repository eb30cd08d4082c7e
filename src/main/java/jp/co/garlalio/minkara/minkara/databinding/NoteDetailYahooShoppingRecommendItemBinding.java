/*
 * Gives typed access to the note_detail_yahoo_shopping_recommend_item layout. It exposes the
 * category text view and the image view as fields, and holds one bindable cell-data value; a
 * concrete subclass decides how that value reaches the views. Callers get an instance either from
 * the inflate overloads, which build the layout, or from bind, which wraps a view that is already
 * inflated. Both routes go through ViewDataBinding and use the default binding component unless
 * the caller passes one.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailYahooShoppingRecommendCellData;

public abstract class NoteDetailYahooShoppingRecommendItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView category;
    @NonNull
    public final ImageView image;
    /**
     * Backing value returned by getCellData. Only setCellData in a subclass assigns it, so it
     * stays null until that call.
     */
    @Bindable
    protected NoteDetailYahooShoppingRecommendCellData mCellData;

    protected NoteDetailYahooShoppingRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                          TextView category, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        this.image = image;
    }

    /**
     * Implementations store the value and schedule a rebind, so the views pick up the new data on
     * the next binding pass; null is accepted.
     */
    public abstract void setCellData(@Nullable NoteDetailYahooShoppingRecommendCellData cellData);

    @Nullable
    public NoteDetailYahooShoppingRecommendCellData getCellData() {
        return mCellData;
    }

    @NonNull
    public static NoteDetailYahooShoppingRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new layout is added under root. The four-argument overload
        // does the work, here given the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoteDetailYahooShoppingRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.note_detail_yahoo_shopping_recommend_item, root, attachToRoot, component);
    }

    @NonNull
    public static NoteDetailYahooShoppingRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoteDetailYahooShoppingRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable Object component) {
        // A null parent and false are passed, so the layout is built without a parent and the
        // returned root is not attached to any view group.
        return ViewDataBinding.inflateInternal(inflater, R.layout.note_detail_yahoo_shopping_recommend_item, null, false, component);
    }

    public static NoteDetailYahooShoppingRecommendItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoteDetailYahooShoppingRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout, because the binding is
        // resolved by that layout id.
        return (NoteDetailYahooShoppingRecommendItemBinding) bind(component, view, R.layout.note_detail_yahoo_shopping_recommend_item);
    }
}
