/*
 * Holds the three child views of one car model code list row (comment text, date text and
 * thumbnail image) under a LinearLayout root. inflate builds the row from its layout resource and
 * hands the root to bind, which looks up each child by id and fails with a NullPointerException
 * naming the first id it cannot find.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public final class CarModelcodeListListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView carModelcodeListItemComment;

    @NonNull
    public final TextView carModelcodeListItemDate;

    @NonNull
    public final NoImageAsyncImageView carModelcodeListItemThumbnail;

    private CarModelcodeListListItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView carModelcodeListItemComment, @NonNull TextView carModelcodeListItemDate,
            @NonNull NoImageAsyncImageView carModelcodeListItemThumbnail) {
        this.rootView = rootView;
        this.carModelcodeListItemComment = carModelcodeListItemComment;
        this.carModelcodeListItemDate = carModelcodeListItemDate;
        this.carModelcodeListItemThumbnail = carModelcodeListItemThumbnail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarModelcodeListListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarModelcodeListListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent still supplies layout params; the view
        // is added to the parent below only when asked.
        View root = inflater.inflate(R.layout.car_modelcode_list_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarModelcodeListListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup breaks out of this labelled block on a missing view, leaving id set to the
        // failing resource, so the error below names exactly that view.
        missingId: {
            id = R.id.car_modelcode_list_item_comment;
            TextView carModelcodeListItemComment = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (carModelcodeListItemComment == null) {
                break missingId;
            }

            id = R.id.car_modelcode_list_item_date;
            TextView carModelcodeListItemDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (carModelcodeListItemDate == null) {
                break missingId;
            }

            id = R.id.car_modelcode_list_item_thumbnail;
            NoImageAsyncImageView carModelcodeListItemThumbnail = (NoImageAsyncImageView) ViewBindings.findChildViewById(rootView, id);
            if (carModelcodeListItemThumbnail == null) {
                break missingId;
            }

            // Reached only when all three children were found; the root is cast to LinearLayout.
            return new CarModelcodeListListItemBinding((LinearLayout) rootView,
                    carModelcodeListItemComment, carModelcodeListItemDate,
                    carModelcodeListItemThumbnail);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
