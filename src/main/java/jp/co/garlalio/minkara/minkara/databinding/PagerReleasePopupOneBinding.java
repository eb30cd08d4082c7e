/*
 * Gives typed access to the pager_release_popup_one layout. inflate builds the view tree and hands
 * it to bind, which looks up the image button, the NoImageAsyncImageView and the title text by ID
 * and passes them to the private constructor. The constructor keeps them in public final fields
 * beside the LinearLayout root. Callers then reach these children without their own findViewById
 * calls, and they attach or display getRoot when they did not ask inflate to attach it.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

/**
 * pager_release_popup_one.xml用のViewBinding
 */
public final class PagerReleasePopupOneBinding implements ViewBinding {
    /**
     * bind casts the view it is given to LinearLayout, so a layout whose root has another type
     * fails there with ClassCastException.
     */
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton popupClick;

    @NonNull
    public final NoImageAsyncImageView relasePopup1MainImage;

    @NonNull
    public final TextView releasePopupOneTitle;

    private PagerReleasePopupOneBinding(LinearLayout rootView, ImageButton popupClick,
                                        NoImageAsyncImageView relasePopup1MainImage, TextView releasePopupOneTitle) {
        this.rootView = rootView;
        this.popupClick = popupClick;
        this.relasePopup1MainImage = relasePopup1MainImage;
        this.releasePopupOneTitle = releasePopupOneTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PagerReleasePopupOneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to build layout parameters for the root
        // from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerReleasePopupOneBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, while
        // attaching is left to the next step. With attachToParent true and a null parent, addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.pager_release_popup_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerReleasePopupOneBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so a failed lookup is reported by name
        // below. For example, if popup_click is found but relase_popup_1_main_image is not, the
        // message names relase_popup_1_main_image.
        int id = R.id.popup_click;
        ImageButton popupClick = ViewBindings.findChildViewById(rootView, id);
        if (popupClick != null) {
            id = R.id.relase_popup_1_main_image;
            NoImageAsyncImageView relasePopup1MainImage = ViewBindings.findChildViewById(rootView, id);
            if (relasePopup1MainImage != null) {
                id = R.id.release_popup_one_title;
                TextView releasePopupOneTitle = ViewBindings.findChildViewById(rootView, id);
                if (releasePopupOneTitle != null) {
                    return new PagerReleasePopupOneBinding((LinearLayout) rootView, popupClick,
                            relasePopup1MainImage, releasePopupOneTitle);
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric ID into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
