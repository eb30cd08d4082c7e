/*
 * Gives typed access to the views of the main_menu_mini_garage_login layout, so callers avoid
 * repeated id lookups. A caller either inflates the layout through one of the inflate overloads,
 * which always end in bind, or passes an already inflated root straight to bind. bind looks up
 * thirteen child views in a fixed order and stops at the first one that is absent, throwing with
 * that view's id. Only when every lookup succeeds does it call the private constructor. After that
 * the binding just holds final references and does no further lookups.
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
 * Instances come only from bind, because the constructor is private, and bind constructs nothing
 * until every lookup has returned a view, so each public field is non-null on any instance.
 */
public final class MainMenuMiniGarageLoginBinding implements ViewBinding {

    /**
     * Top view of the layout, returned by getRoot; bind casts the given root to ConstraintLayout,
     * so a layout whose top element is another class fails with ClassCastException.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Typed as plain View, so any view class carrying this id is accepted; the TextView and
     * ImageView fields instead need a view of that class, or bind fails with ClassCastException at
     * the assignment.
     */
    public final View mainMenuArrowIcon;
    public final ImageView mainMenuCarIcon;
    public final View mainMenuGrayLine;
    /**
     * Not a separate child: bind stores the cast root view here, so this field and getRoot()
     * return the same object.
     */
    public final ConstraintLayout mainMenuLayoutUser;
    public final TextView mainMenuModelName;
    public final View mainMenuNoteIcon;
    public final TextView mainMenuNoteStr;
    public final TextView mainMenuNoteStr2;
    public final View mainMenuPartsIcon;
    public final TextView mainMenuPartsStr;
    public final TextView mainMenuPartsStr2;
    public final TextView mainMenuUserNameOtherText;
    public final ImageView mainMenuUserPromotion;
    public final TextView mainMenuUserText;

    /**
     * Only assigns fields. Several parameters share a type (View, TextView), so the argument order
     * in bind must match this list; a swapped pair would still compile but wire the wrong views.
     */
    private MainMenuMiniGarageLoginBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, View mainMenuArrowIcon, ImageView mainMenuCarIcon, View mainMenuGrayLine, ConstraintLayout mainMenuLayoutUser, TextView mainMenuModelName, View mainMenuNoteIcon, TextView mainMenuNoteStr, TextView mainMenuNoteStr2, View mainMenuPartsIcon, TextView mainMenuPartsStr, TextView mainMenuPartsStr2, TextView mainMenuUserNameOtherText, ImageView mainMenuUserPromotion, TextView mainMenuUserText) {
        this.rootView = rootView;
        this.mainMenuArrowIcon = mainMenuArrowIcon;
        this.mainMenuCarIcon = mainMenuCarIcon;
        this.mainMenuGrayLine = mainMenuGrayLine;
        this.mainMenuLayoutUser = mainMenuLayoutUser;
        this.mainMenuModelName = mainMenuModelName;
        this.mainMenuNoteIcon = mainMenuNoteIcon;
        this.mainMenuNoteStr = mainMenuNoteStr;
        this.mainMenuNoteStr2 = mainMenuNoteStr2;
        this.mainMenuPartsIcon = mainMenuPartsIcon;
        this.mainMenuPartsStr = mainMenuPartsStr;
        this.mainMenuPartsStr2 = mainMenuPartsStr2;
        this.mainMenuUserNameOtherText = mainMenuUserNameOtherText;
        this.mainMenuUserPromotion = mainMenuUserPromotion;
        this.mainMenuUserText = mainMenuUserText;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container until the caller adds it somewhere.
     */
    public static MainMenuMiniGarageLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws
     * NullPointerException; the inflater itself never attaches the view.
     */
    public static MainMenuMiniGarageLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
        // parent and only uses parent to build layout params; bind relies on getting that root so
        // it can cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.main_menu_mini_garage_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the id of the lookup in progress, so a null result falls out of the nested
     * ifs to the throw with that id. Example: if main_menu_gray_line is absent, the arrow and car
     * lookups succeed, id stays at R.id.main_menu_gray_line, and the message ends with that view's
     * resource name.
     */
    public static MainMenuMiniGarageLoginBinding bind(View rootView) {
        int id = R.id.main_menu_arrow_icon;
        View mainMenuArrowIcon = ViewBindings.findChildViewById(rootView, R.id.main_menu_arrow_icon);
        if (mainMenuArrowIcon != null) {
            id = R.id.main_menu_car_icon;
            ImageView mainMenuCarIcon = ViewBindings.findChildViewById(rootView, R.id.main_menu_car_icon);
            if (mainMenuCarIcon != null) {
                id = R.id.main_menu_gray_line;
                View mainMenuGrayLine = ViewBindings.findChildViewById(rootView, R.id.main_menu_gray_line);
                if (mainMenuGrayLine != null) {
                    // The cast sits mid-sequence, so a root that is not a ConstraintLayout fails
                    // with ClassCastException only after the first three lookups have succeeded.
                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                    id = R.id.main_menu_model_name;
                    TextView mainMenuModelName = ViewBindings.findChildViewById(rootView, R.id.main_menu_model_name);
                    if (mainMenuModelName != null) {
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
                                                id = R.id.main_menu_user_name_other_text;
                                                TextView mainMenuUserNameOtherText = ViewBindings.findChildViewById(rootView, R.id.main_menu_user_name_other_text);
                                                if (mainMenuUserNameOtherText != null) {
                                                    id = R.id.main_menu_user_promotion;
                                                    ImageView mainMenuUserPromotion = ViewBindings.findChildViewById(rootView, R.id.main_menu_user_promotion);
                                                    if (mainMenuUserPromotion != null) {
                                                        id = R.id.main_menu_user_text;
                                                        TextView mainMenuUserText = ViewBindings.findChildViewById(rootView, R.id.main_menu_user_text);
                                                        if (mainMenuUserText != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // views; the cast root is passed twice, as rootView
                                                            // and as mainMenuLayoutUser.
                                                            return new MainMenuMiniGarageLoginBinding((ConstraintLayout) rootView, mainMenuArrowIcon, mainMenuCarIcon, mainMenuGrayLine, constraintLayout, mainMenuModelName, mainMenuNoteIcon, mainMenuNoteStr, mainMenuNoteStr2, mainMenuPartsIcon, mainMenuPartsStr, mainMenuPartsStr2, mainMenuUserNameOtherText, mainMenuUserPromotion, mainMenuUserText);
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
        // getResourceName yields the full package:type/entry name of the failing id, such as one
        // ending in id/main_menu_user_text, and throws Resources.NotFoundException for an id that
        // has none.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
