/*
 * Binds the parts_category_list layout: a header, a free-input row with a button and a
 * FocusManagableEditText, and a ListView, all under a LinearLayout root. inflate builds the tree
 * and calls bind. bind looks up six children one by one, and each lookup runs only if the previous
 * one succeeded. When all six are found, the private constructor stores them in public final
 * fields. At the first missing ID, bind throws NullPointerException naming that ID instead of
 * returning a partial binding.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.FocusManagableEditText;

/**
 * parts_category_list.xml用のViewBinding
 */
public final class PartsCategoryListBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the inflated root to LinearLayout, so the layout's top
     * element must be one.
     */
    private final LinearLayout rootView;

    @NonNull
    public final TextView headerTitleText;

    /**
     * The generic lookup in bind is assigned straight to this type, so a view of another class
     * under parts_category_layout_free_input fails with ClassCastException at that assignment.
     */
    @NonNull
    public final LinearLayout partsCategoryLayoutFreeInput;

    @NonNull
    public final Button partsCategoryListBtnFreeInput;

    /**
     * The view at parts_category_list_edit_txt_free_input must be a FocusManagableEditText or a
     * subclass of it, or the typed assignment in bind fails.
     */
    @NonNull
    public final FocusManagableEditText partsCategoryListEditTxtFreeInput;

    @NonNull
    public final LinearLayout partsCategoryListHeader;

    @NonNull
    public final ListView partsCategoryListListview;

    /**
     * Private so that instances come only from bind, which passes only views it has already
     * checked for null.
     */
    private PartsCategoryListBinding(LinearLayout rootView, TextView headerTitleText,
                                     LinearLayout partsCategoryLayoutFreeInput,
                                     Button partsCategoryListBtnFreeInput,
                                     FocusManagableEditText partsCategoryListEditTxtFreeInput,
                                     LinearLayout partsCategoryListHeader,
                                     ListView partsCategoryListListview) {
        this.rootView = rootView;
        this.headerTitleText = headerTitleText;
        this.partsCategoryLayoutFreeInput = partsCategoryLayoutFreeInput;
        this.partsCategoryListBtnFreeInput = partsCategoryListBtnFreeInput;
        this.partsCategoryListEditTxtFreeInput = partsCategoryListEditTxtFreeInput;
        this.partsCategoryListHeader = partsCategoryListHeader;
        this.partsCategoryListListview = partsCategoryListListview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartsCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must place getRoot into
        // the hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartsCategoryListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent lets the inflater apply the root's layout attributes without attaching
        // it. Attaching happens next, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.parts_category_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartsCategoryListBinding bind(@NonNull View rootView) {
        // id is reassigned before each of the six lookups, so it always names the view being
        // searched for when the nesting ends early.
        int id = R.id.headerTitleText;
        TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
        if (headerTitleText != null) {
            id = R.id.parts_category_layout_free_input;
            LinearLayout partsCategoryLayoutFreeInput = ViewBindings.findChildViewById(rootView, id);
            if (partsCategoryLayoutFreeInput != null) {
                id = R.id.parts_category_list_btn_free_input;
                Button partsCategoryListBtnFreeInput = ViewBindings.findChildViewById(rootView, id);
                if (partsCategoryListBtnFreeInput != null) {
                    id = R.id.parts_category_list_edit_txt_free_input;
                    FocusManagableEditText partsCategoryListEditTxtFreeInput = ViewBindings.findChildViewById(rootView, id);
                    if (partsCategoryListEditTxtFreeInput != null) {
                        id = R.id.parts_category_list_header;
                        LinearLayout partsCategoryListHeader = ViewBindings.findChildViewById(rootView, id);
                        if (partsCategoryListHeader != null) {
                            id = R.id.parts_category_list_listview;
                            ListView partsCategoryListListview = ViewBindings.findChildViewById(rootView, id);
                            if (partsCategoryListListview != null) {
                                // Reached only after all six lookups returned non-null views; this
                                // cast is the point where a non-LinearLayout root would fail.
                                return new PartsCategoryListBinding((LinearLayout) rootView, headerTitleText,
                                        partsCategoryLayoutFreeInput, partsCategoryListBtnFreeInput,
                                        partsCategoryListEditTxtFreeInput, partsCategoryListHeader,
                                        partsCategoryListListview);
                            }
                        }
                    }
                }
            }
        }
        // For example, if headerTitleText is found but parts_category_layout_free_input is not, id
        // still equals R.id.parts_category_layout_free_input and the message shows its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
