/*
 * Gives typed access to the views of the main_menu_mini_garage_not_login layout. Callers get an
 * instance either from inflate, which inflates without letting the inflater attach the view and
 * then calls bind, or from bind on a root they already have. bind checks fourteen child views one
 * after another, keeping the id of the current lookup so that the first missing view is named in
 * the thrown exception. The root is cast to ConstraintLayout and stored both as the root and as
 * mainMenuLayoutUser. Compared with the login binding it adds an alert text and a login button.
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

/**
 * Created only through bind, because the constructor is private; bind builds nothing until every
 * lookup succeeds, so each public field is non-null on an instance.
 */
public final class MainMenuMiniGarageNotLoginBinding implements ViewBinding {

    /**
     * Returned by getRoot; a layout whose top element is not a ConstraintLayout makes bind fail
     * with ClassCastException.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final TextView mainMenuAlertText;
    public final View mainMenuArrowIcon;
    public final ImageView mainMenuCarIcon;
    public final View mainMenuGrayLine;
    /**
     * Same object as rootView: bind assigns the cast root to both.
     */
    public final ConstraintLayout mainMenuLayoutUser;
    /**
     * Typed as plain View, so the layout may use any view class for this id; callers that need
     * button-specific methods must cast it themselves.
     */
    public final View mainMenuLoginButton;
    public final View mainMenuNoteIcon;
    public final TextView mainMenuNoteStr;
    public final TextView mainMenuNoteStr2;
    public final View mainMenuPartsIcon;
    public final TextView mainMenuPartsStr;
    public final TextView mainMenuPartsStr2;
    public final ImageView mainMenuUserPromotion;
    public final TextView mainMenuUserText;
    /**
     * Bound to R.id.main_nemu_user_name_other_text, not to the main_menu_user_name_other_text id
     * the other mini garage bindings use, so code shared across these bindings has to use this
     * field name.
     */
    public final TextView mainNemuUserNameOtherText;

    /**
     * Only assigns fields. Several parameters share View or TextView, so the argument order in
     * bind must follow this list exactly; a swap compiles but wires the wrong views.
     */
    private MainMenuMiniGarageNotLoginBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, TextView mainMenuAlertText, View mainMenuArrowIcon, ImageView mainMenuCarIcon, View mainMenuGrayLine, ConstraintLayout mainMenuLayoutUser, View mainMenuLoginButton, View mainMenuNoteIcon, TextView mainMenuNoteStr, TextView mainMenuNoteStr2, View mainMenuPartsIcon, TextView mainMenuPartsStr, TextView mainMenuPartsStr2, ImageView mainMenuUserPromotion, TextView mainMenuUserText, TextView mainNemuUserNameOtherText) {
        this.rootView = rootView;
        this.mainMenuAlertText = mainMenuAlertText;
        this.mainMenuArrowIcon = mainMenuArrowIcon;
        this.mainMenuCarIcon = mainMenuCarIcon;
        this.mainMenuGrayLine = mainMenuGrayLine;
        this.mainMenuLayoutUser = mainMenuLayoutUser;
        this.mainMenuLoginButton = mainMenuLoginButton;
        this.mainMenuNoteIcon = mainMenuNoteIcon;
        this.mainMenuNoteStr = mainMenuNoteStr;
        this.mainMenuNoteStr2 = mainMenuNoteStr2;
        this.mainMenuPartsIcon = mainMenuPartsIcon;
        this.mainMenuPartsStr = mainMenuPartsStr;
        this.mainMenuPartsStr2 = mainMenuPartsStr2;
        this.mainMenuUserPromotion = mainMenuUserPromotion;
        this.mainMenuUserText = mainMenuUserText;
        this.mainNemuUserNameOtherText = mainNemuUserNameOtherText;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attachment, so the root gets no parent-derived layout params until the
     * caller adds it to a container.
     */
    public static MainMenuMiniGarageNotLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it.
     */
    public static MainMenuMiniGarageNotLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view and makes it return the layout's own
        // root, which bind needs for its ConstraintLayout cast; parent still supplies layout
        // params.
        View root = inflater.inflate(R.layout.main_menu_mini_garage_not_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order and stop at the first null. Example: if
     * main_menu_login_button is missing, the first four lookups and the cast succeed, id is left
     * at R.id.main_menu_login_button, and that name appears in the exception.
     */
    public static MainMenuMiniGarageNotLoginBinding bind(View rootView) {
        // Checked first, so a layout missing several views always reports the earliest one in this
        // order, here the alert text.
        int id = R.id.main_menu_alert_text;
        TextView mainMenuAlertText = ViewBindings.findChildViewById(rootView, R.id.main_menu_alert_text);
        if (mainMenuAlertText != null) {
            id = R.id.main_menu_arrow_icon;
            View mainMenuArrowIcon = ViewBindings.findChildViewById(rootView, R.id.main_menu_arrow_icon);
            if (mainMenuArrowIcon != null) {
                id = R.id.main_menu_car_icon;
                ImageView mainMenuCarIcon = ViewBindings.findChildViewById(rootView, R.id.main_menu_car_icon);
                if (mainMenuCarIcon != null) {
                    id = R.id.main_menu_gray_line;
                    View mainMenuGrayLine = ViewBindings.findChildViewById(rootView, R.id.main_menu_gray_line);
                    if (mainMenuGrayLine != null) {
                        // The cast runs after the first four lookups, so a wrong root class gives
                        // ClassCastException rather than the missing-view exception.
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                        id = R.id.main_menu_login_button;
                        View mainMenuLoginButton = ViewBindings.findChildViewById(rootView, R.id.main_menu_login_button);
                        if (mainMenuLoginButton != null) {
                            id = R.id.main_menu_note_icon;
                            View mainMenuNoteIcon = ViewBindings.findChildViewById(rootView, R.id.main_menu_note_icon);
                            if (mainMenuNoteIcon != null) {
                                id = R.id.main_menu_note_str;
                                TextView mainMenuNoteStr = ViewBindings.findChildViewById(rootView, R.id.main_menu_note_str);
                                if (mainMenuNoteStr != null) {
                                    id = R.id.main_menu_note_str_2;
                                    TextView mainMenuNoteStr2 = ViewBindings.findChildViewById(rootView, R.id.main_menu_note_str_2);
                                    if (mainMenuNoteStr2 != null) {
                                        id = R.id.main_menu_parts_icon;
                                        View mainMenuPartsIcon = ViewBindings.findChildViewById(rootView, R.id.main_menu_parts_icon);
                                        if (mainMenuPartsIcon != null) {
                                            id = R.id.main_menu_parts_str;
                                            TextView mainMenuPartsStr = ViewBindings.findChildViewById(rootView, R.id.main_menu_parts_str);
                                            if (mainMenuPartsStr != null) {
                                                id = R.id.main_menu_parts_str_2;
                                                TextView mainMenuPartsStr2 = ViewBindings.findChildViewById(rootView, R.id.main_menu_parts_str_2);
                                                if (mainMenuPartsStr2 != null) {
                                                    id = R.id.main_menu_user_promotion;
                                                    ImageView mainMenuUserPromotion = ViewBindings.findChildViewById(rootView, R.id.main_menu_user_promotion);
                                                    if (mainMenuUserPromotion != null) {
                                                        id = R.id.main_menu_user_text;
                                                        TextView mainMenuUserText = ViewBindings.findChildViewById(rootView, R.id.main_menu_user_text);
                                                        if (mainMenuUserText != null) {
                                                            // The last lookup.
                                                            id = R.id.main_nemu_user_name_other_text;
                                                            TextView mainNemuUserNameOtherText = ViewBindings.findChildViewById(rootView, R.id.main_nemu_user_name_other_text);
                                                            if (mainNemuUserNameOtherText != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // views.
                                                                return new MainMenuMiniGarageNotLoginBinding((ConstraintLayout) rootView, mainMenuAlertText, mainMenuArrowIcon, mainMenuCarIcon, mainMenuGrayLine, constraintLayout, mainMenuLoginButton, mainMenuNoteIcon, mainMenuNoteStr, mainMenuNoteStr2, mainMenuPartsIcon, mainMenuPartsStr, mainMenuPartsStr2, mainMenuUserPromotion, mainMenuUserText, mainNemuUserNameOtherText);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name from getResourceName for the id that failed;
        // an id without a resource name makes getResourceName throw Resources.NotFoundException
        // instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
