/*
 * Binds the parts_category_list_row layout, holding its image and category text under a
 * LinearLayout root. inflate builds the row and bind resolves both children in order, image first.
 * bind passes them to the private constructor. A missing child raises NullPointerException with
 * its ID name, so a binding never holds a null field.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

/**
 * parts_category_list_row.xml用のViewBinding
 */
public final class PartsCategoryListRowBinding implements ViewBinding {
    /**
     * The root is cast to LinearLayout in bind, and getRoot hands it back under that type.
     */
    private final LinearLayout rootView;

    @NonNull
    public final ImageView partsCategoryListRowPartsImage;

    @NonNull
    public final TextView partsCategoryListRowTxtCategory;

    private PartsCategoryListRowBinding(LinearLayout rootView, ImageView partsCategoryListRowPartsImage,
                                        TextView partsCategoryListRowTxtCategory) {
        this.rootView = rootView;
        this.partsCategoryListRowPartsImage = partsCategoryListRowPartsImage;
        this.partsCategoryListRowTxtCategory = partsCategoryListRowTxtCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartsCategoryListRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives the root no parent to build layout params from; callers that have a parent for the
        // row use the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartsCategoryListRowBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind always receives the row's own root rather than
        // the parent. addView runs only if requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.parts_category_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartsCategoryListRowBinding bind(@NonNull View rootView) {
        // The image is looked up first, so if both views are missing the message names
        // parts_category_list_row_parts_image.
        int id = R.id.parts_category_list_row_parts_image;
        ImageView partsCategoryListRowPartsImage = ViewBindings.findChildViewById(rootView, id);
        if (partsCategoryListRowPartsImage != null) {
            id = R.id.parts_category_list_row_txt_category;
            TextView partsCategoryListRowTxtCategory = ViewBindings.findChildViewById(rootView, id);
            if (partsCategoryListRowTxtCategory != null) {
                return new PartsCategoryListRowBinding((LinearLayout) rootView,
                        partsCategoryListRowPartsImage, partsCategoryListRowTxtCategory);
            }
        }
        // id names the lookup that returned null, because the constructor call above is the only
        // way out on success.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
