/*
 * Wraps the carview_impression_pulldown_refresh_header layout, whose root is a LinearLayout. It
 * holds four required child views: three TextViews and a LinearLayout for the search settings.
 * Both inflate overloads end in bind. bind looks up each view in a fixed order and returns the
 * binding, or throws NullPointerException naming the first id that is absent.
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

@SuppressWarnings("ALL")
public final class CarviewImpressionPulldownRefreshHeaderBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the supplied view to LinearLayout, so another root type
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView notSerachViewForImpression;

    @NonNull
    public final LinearLayout searchSettingsInfo;

    @NonNull
    public final TextView selectedDateText;

    @NonNull
    public final TextView selectedMakerText;

    /**
     * Called only from bind once all four lookups have succeeded, so no field is null.
     */
    private CarviewImpressionPulldownRefreshHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView notSerachViewForImpression,
            @NonNull LinearLayout searchSettingsInfo, @NonNull TextView selectedDateText,
            @NonNull TextView selectedMakerText) {
        this.rootView = rootView;
        this.notSerachViewForImpression = notSerachViewForImpression;
        this.searchSettingsInfo = searchSettingsInfo;
        this.selectedDateText = selectedDateText;
        this.selectedMakerText = selectedMakerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarviewImpressionPulldownRefreshHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root has no container
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarviewImpressionPulldownRefreshHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for LayoutParams only; attachToRoot is false so the header root
        // comes back for bind.
        View root = inflater.inflate(R.layout.carview_impression_pulldown_refresh_header, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarviewImpressionPulldownRefreshHeaderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null result breaks out of this labelled block, so the return is skipped and id names
        // the view that was not found.
        missingId: {
            id = R.id.not_serach_view_for_impression;
            TextView notSerachViewForImpression = ViewBindings.findChildViewById(rootView, id);
            if (notSerachViewForImpression == null) {
                break missingId;
            }

            // Looked up separately from the two text views after it: the search covers every
            // descendant of the root, so views nested inside it are still found.
            id = R.id.search_settings_info;
            LinearLayout searchSettingsInfo = ViewBindings.findChildViewById(rootView, id);
            if (searchSettingsInfo == null) {
                break missingId;
            }

            id = R.id.selected_date_text;
            TextView selectedDateText = ViewBindings.findChildViewById(rootView, id);
            if (selectedDateText == null) {
                break missingId;
            }

            id = R.id.selected_maker_text;
            TextView selectedMakerText = ViewBindings.findChildViewById(rootView, id);
            if (selectedMakerText == null) {
                break missingId;
            }

            // Reached only when all four views exist; the root is cast to LinearLayout here.
            return new CarviewImpressionPulldownRefreshHeaderBinding((LinearLayout) rootView,
                    notSerachViewForImpression, searchSettingsInfo, selectedDateText,
                    selectedMakerText);
        }
        // Example: if selected_date_text is missing, id holds R.id.selected_date_text, and the
        // message ends with package:id/selected_date_text even though the two earlier lookups
        // succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
