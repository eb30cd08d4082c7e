/*
 * Holds references to the views of one row of the top_group_list_item layout, including a
 * NoImageAsyncImageView thumbnail. inflate builds the tree and calls bind. bind resolves eight
 * required children in order and throws a NullPointerException naming the first missing one.
 * point_label is looked up without any check, so that one field may be null while the rest are
 * guaranteed present. The root is cast to LinearLayout.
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
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public final class TopGroupListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView body;

    @NonNull
    public final TextView category;

    @NonNull
    public final ImageView groupIcon;

    @NonNull
    public final TextView membersCount;

    @NonNull
    public final TextView point;

    /**
     * This is the only nullable field, so callers must check it before use; bind guarantees every
     * other view field is non-null.
     */
    @Nullable
    public final TextView pointLabel;

    @NonNull
    public final NoImageAsyncImageView thumbnail;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView updateDate;

    private TopGroupListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
            @NonNull TextView category, @NonNull ImageView groupIcon,
            @NonNull TextView membersCount, @NonNull TextView point, @Nullable TextView pointLabel,
            @NonNull NoImageAsyncImageView thumbnail, @NonNull TextView title,
            @NonNull TextView updateDate) {
        this.rootView = rootView;
        this.body = body;
        this.category = category;
        this.groupIcon = groupIcon;
        this.membersCount = membersCount;
        this.point = point;
        this.pointLabel = pointLabel;
        this.thumbnail = thumbnail;
        this.title = title;
        this.updateDate = updateDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached, with no parent layout params applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and calling addView separately keeps the inflated root
        // as the value passed to bind. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.top_group_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopGroupListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each required lookup sets id first and then breaks on null, so the catch-all error path
        // below always knows which id failed.
        missingId: {
            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.category;
            TextView category = ViewBindings.findChildViewById(rootView, id);
            if (category == null) {
                break missingId;
            }

            id = R.id.group_icon;
            ImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
            if (groupIcon == null) {
                break missingId;
            }

            id = R.id.membersCount;
            TextView membersCount = ViewBindings.findChildViewById(rootView, id);
            if (membersCount == null) {
                break missingId;
            }

            id = R.id.point;
            TextView point = ViewBindings.findChildViewById(rootView, id);
            if (point == null) {
                break missingId;
            }

            // Optional view: not present in every layout variant
            TextView pointLabel = ViewBindings.findChildViewById(rootView, R.id.point_label);

            // The optional point_label lookup above never assigns id and never breaks, so it
            // cannot cause the exception or appear in its message.
            id = R.id.thumbnail;
            NoImageAsyncImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.update_date;
            TextView updateDate = ViewBindings.findChildViewById(rootView, id);
            if (updateDate == null) {
                break missingId;
            }

            // pointLabel may be null here; every other argument has passed its null check. The
            // root cast throws ClassCastException if the root is not a LinearLayout.
            return new TopGroupListItemBinding((LinearLayout) rootView, body, category, groupIcon,
                    membersCount, point, pointLabel, thumbnail, title, updateDate);
        }
        // Converts the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
