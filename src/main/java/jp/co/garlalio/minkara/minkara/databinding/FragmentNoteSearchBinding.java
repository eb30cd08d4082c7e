/*
 * Binds the note search layout to typed fields; its root must be a ConstraintLayout that holds a
 * PartsNoteSearchListView with id list_view. Both inflate overloads end in bind, which looks up
 * the list view and then either builds the binding or throws with the name of the missing id.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.partsnote.PartsNoteSearchListView;

/**
 * Binding for fragment_note_search.xml.
 */
public final class FragmentNoteSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final PartsNoteSearchListView listView;
    
    private FragmentNoteSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull PartsNoteSearchListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static FragmentNoteSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static FragmentNoteSearchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so that root is the layout's own root rather than parent.
        // Attaching afterwards needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_note_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static FragmentNoteSearchBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view to report it.
        int id;
        missingId:
        {
            id = R.id.list_view;
            PartsNoteSearchListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            
            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new FragmentNoteSearchBinding((ConstraintLayout) rootView, listView);
        }
        // Turns the numeric id into its resource name so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
