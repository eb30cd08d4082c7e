/*
 * Holds a view binding for a grid cell layout made of a LinearLayout with a thumbnail image view
 * and three text views for title, like count and comment count. inflate creates the cell without
 * attaching, attaches it only when asked, and passes it to bind. bind finds each child by id in a
 * fixed order and returns a binding holding all four, or throws naming the first id it could not
 * find. The fields are final and set once, so a binding always reflects the views present when it
 * was built.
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

public final class PagerGridItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView notePartsSearchGridCommentcount;

    @NonNull
    public final TextView notePartsSearchGridLikecount;

    /**
     * Holds the project's own image view type, so the view found under this id must be that class
     * or a subclass.
     */
    @NonNull
    public final NoImageAsyncImageView notePartsSearchGridThumbnail;

    @NonNull
    public final TextView notePartsSearchGridTitle;

    private PagerGridItemBinding(@NonNull LinearLayout rootView,
                                 @NonNull TextView notePartsSearchGridCommentcount,
                                 @NonNull TextView notePartsSearchGridLikecount,
                                 @NonNull NoImageAsyncImageView notePartsSearchGridThumbnail,
                                 @NonNull TextView notePartsSearchGridTitle) {
        this.rootView = rootView;
        this.notePartsSearchGridCommentcount = notePartsSearchGridCommentcount;
        this.notePartsSearchGridLikecount = notePartsSearchGridLikecount;
        this.notePartsSearchGridThumbnail = notePartsSearchGridThumbnail;
        this.notePartsSearchGridTitle = notePartsSearchGridTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PagerGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerGridItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the cell root; attaching is handled
        // separately so bind always receives that root.
        View root = inflater.inflate(R.layout.pager_grid_item, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true, or this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerGridItemBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its id before searching, so when the block is left early, id names
        // the child that was not found.
        missingId: {
            id = R.id.note_parts_search_grid_commentcount;
            TextView notePartsSearchGridCommentcount = ViewBindings.findChildViewById(rootView, id);
            if (notePartsSearchGridCommentcount == null) {
                break missingId;
            }

            id = R.id.note_parts_search_grid_likecount;
            TextView notePartsSearchGridLikecount = ViewBindings.findChildViewById(rootView, id);
            if (notePartsSearchGridLikecount == null) {
                break missingId;
            }

            id = R.id.note_parts_search_grid_thumbnail;
            // The typed lookup assigns the found view as NoImageAsyncImageView. A different view
            // type under this id would fail at this point rather than silently binding.
            NoImageAsyncImageView notePartsSearchGridThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (notePartsSearchGridThumbnail == null) {
                break missingId;
            }

            id = R.id.note_parts_search_grid_title;
            TextView notePartsSearchGridTitle = ViewBindings.findChildViewById(rootView, id);
            if (notePartsSearchGridTitle == null) {
                break missingId;
            }

            // The cast requires the cell root to be a LinearLayout.
            return new PagerGridItemBinding((LinearLayout) rootView,
                    notePartsSearchGridCommentcount, notePartsSearchGridLikecount,
                    notePartsSearchGridThumbnail, notePartsSearchGridTitle);
        }
        // The message names the first missing child. For example, a cell without a title view
        // reports note_parts_search_grid_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
