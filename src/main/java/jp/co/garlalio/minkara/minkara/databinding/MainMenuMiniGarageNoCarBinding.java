/*
 * Gives typed access to the main_menu_mini_garage_no_car layout, built either by inflate, which
 * inflates and then calls bind, or by passing an existing root to bind. bind looks up six child
 * views in a fixed order, casts the root to ConstraintLayout and throws with the first missing id.
 * The private constructor runs only after every lookup has succeeded. Compared with the login
 * binding it has no gray line and no note or parts views.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class MainMenuMiniGarageNoCarBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final View mainMenuArrowIcon;
    public final ImageView mainMenuCarIcon;
    /**
     * Holds the root itself, not a child: bind passes the same cast root for this field and for
     * rootView.
     */
    public final ConstraintLayout mainMenuLayoutUser;
    public final TextView mainMenuModelName;
    public final TextView mainMenuUserNameOtherText;
    public final ImageView mainMenuUserPromotion;
    public final TextView mainMenuUserText;

    private MainMenuMiniGarageNoCarBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, View mainMenuArrowIcon, ImageView mainMenuCarIcon, ConstraintLayout mainMenuLayoutUser, TextView mainMenuModelName, TextView mainMenuUserNameOtherText, ImageView mainMenuUserPromotion, TextView mainMenuUserText) {
        this.rootView = rootView;
        this.mainMenuArrowIcon = mainMenuArrowIcon;
        this.mainMenuCarIcon = mainMenuCarIcon;
        this.mainMenuLayoutUser = mainMenuLayoutUser;
        this.mainMenuModelName = mainMenuModelName;
        this.mainMenuUserNameOtherText = mainMenuUserNameOtherText;
        this.mainMenuUserPromotion = mainMenuUserPromotion;
        this.mainMenuUserText = mainMenuUserText;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static MainMenuMiniGarageNoCarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only gives the inflater layout params; the view is attached by the addView below,
     * which needs a non-null parent when attachToParent is true.
     */
    public static MainMenuMiniGarageNoCarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_menu_mini_garage_no_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the lookup in progress, so the throw reports the first absent view. For example,
     * with main_menu_model_name missing, id is R.id.main_menu_model_name when control falls out of
     * the nested ifs.
     */
    public static MainMenuMiniGarageNoCarBinding bind(View rootView) {
        int id = R.id.main_menu_arrow_icon;
        View mainMenuArrowIcon = ViewBindings.findChildViewById(rootView, R.id.main_menu_arrow_icon);
        if (mainMenuArrowIcon != null) {
            id = R.id.main_menu_car_icon;
            ImageView mainMenuCarIcon = ViewBindings.findChildViewById(rootView, R.id.main_menu_car_icon);
            if (mainMenuCarIcon != null) {
                // A root that is not a ConstraintLayout fails here with ClassCastException, after
                // the arrow and car icons have been found.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                id = R.id.main_menu_model_name;
                TextView mainMenuModelName = ViewBindings.findChildViewById(rootView, R.id.main_menu_model_name);
                if (mainMenuModelName != null) {
                    id = R.id.main_menu_user_name_other_text;
                    TextView mainMenuUserNameOtherText = ViewBindings.findChildViewById(rootView, R.id.main_menu_user_name_other_text);
                    if (mainMenuUserNameOtherText != null) {
                        id = R.id.main_menu_user_promotion;
                        ImageView mainMenuUserPromotion = ViewBindings.findChildViewById(rootView, R.id.main_menu_user_promotion);
                        if (mainMenuUserPromotion != null) {
                            id = R.id.main_menu_user_text;
                            TextView mainMenuUserText = ViewBindings.findChildViewById(rootView, R.id.main_menu_user_text);
                            if (mainMenuUserText != null) {
                                // Reached only when all six lookups returned views.
                                return new MainMenuMiniGarageNoCarBinding((ConstraintLayout) rootView, mainMenuArrowIcon, mainMenuCarIcon, constraintLayout, mainMenuModelName, mainMenuUserNameOtherText, mainMenuUserPromotion, mainMenuUserText);
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup ends here, with the failing id's full resource name from getResourceName
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
