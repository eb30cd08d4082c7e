/*
 * Binds the parts note manage layout to typed fields: a ConstraintLayout root with a tab strip, a
 * ViewPager, a search container, post menu and to-top buttons, and a three-slot multiple car
 * search suggestion panel. The inflate overloads inflate the layout and pass its root to bind.
 * bind resolves each of 22 child ids in a fixed order and returns a fully populated instance, or
 * throws naming the first id it could not find. Every field is final and non-null, so code holding
 * an instance can use the views without null checks.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.garlalio.minkara.minkara.R;

/**
 * Binding for fragment_parts_note_manage.xml.
 */
public final class FragmentPartsNoteManageBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is private, so callers reach it through
     * the ViewBinding interface.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ImageButton mainTabPostMenuBtn;
    
    /**
     * Rows 1 to 3 share their number with the multipleCarSearchSuggestButton and
     * multipleCarSearchSuggestCarModel fields below; bind looks up each of these nine views by its
     * own id.
     */
    @NonNull
    public final LinearLayout multipleCarSearchSuggest1;
    
    @NonNull
    public final LinearLayout multipleCarSearchSuggest2;
    
    @NonNull
    public final LinearLayout multipleCarSearchSuggest3;
    
    @NonNull
    public final ImageButton multipleCarSearchSuggestAddButton;
    
    /**
     * Typed as ConstraintLayout, so the view with this id in the layout must be one, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout multipleCarSearchSuggestBackgroundView;
    
    @NonNull
    public final ImageButton multipleCarSearchSuggestButton1;
    
    @NonNull
    public final ImageButton multipleCarSearchSuggestButton2;
    
    @NonNull
    public final ImageButton multipleCarSearchSuggestButton3;
    
    @NonNull
    public final TextView multipleCarSearchSuggestCarModel1;
    
    @NonNull
    public final TextView multipleCarSearchSuggestCarModel2;
    
    @NonNull
    public final TextView multipleCarSearchSuggestCarModel3;
    
    @NonNull
    public final ImageButton multipleCarSearchSuggestCloseButton;
    
    @NonNull
    public final ImageView multipleCarSearchSuggestFukidashiBg;
    
    @NonNull
    public final ImageView multipleCarSearchSuggestFukidashiPoint;
    
    @NonNull
    public final TextView multipleCarSearchSuggestTitle;
    
    @NonNull
    public final FrameLayout notePartsSearchContainer;
    
    @NonNull
    public final LinearLayout postMenuButtonBase;
    
    /**
     * Declared as a plain View, so a view of any type carrying the space id satisfies it.
     */
    @NonNull
    public final View space;
    
    @NonNull
    public final TabLayout tab;
    
    @NonNull
    public final ImageButton toTopBtn;
    
    @NonNull
    public final ViewPager viewPager;
    
    /**
     * Private, so instances come only from bind, which passes the views in the same order as the
     * field declarations.
     */
    private FragmentPartsNoteManageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton mainTabPostMenuBtn,
            @NonNull LinearLayout multipleCarSearchSuggest1,
            @NonNull LinearLayout multipleCarSearchSuggest2,
            @NonNull LinearLayout multipleCarSearchSuggest3,
            @NonNull ImageButton multipleCarSearchSuggestAddButton,
            @NonNull ConstraintLayout multipleCarSearchSuggestBackgroundView,
            @NonNull ImageButton multipleCarSearchSuggestButton1,
            @NonNull ImageButton multipleCarSearchSuggestButton2,
            @NonNull ImageButton multipleCarSearchSuggestButton3,
            @NonNull TextView multipleCarSearchSuggestCarModel1,
            @NonNull TextView multipleCarSearchSuggestCarModel2,
            @NonNull TextView multipleCarSearchSuggestCarModel3,
            @NonNull ImageButton multipleCarSearchSuggestCloseButton,
            @NonNull ImageView multipleCarSearchSuggestFukidashiBg,
            @NonNull ImageView multipleCarSearchSuggestFukidashiPoint,
            @NonNull TextView multipleCarSearchSuggestTitle,
            @NonNull FrameLayout notePartsSearchContainer,
            @NonNull LinearLayout postMenuButtonBase, @NonNull View space, @NonNull TabLayout tab,
            @NonNull ImageButton toTopBtn, @NonNull ViewPager viewPager) {
        // Plain assignments: each view reference is stored and no view is touched.
        this.rootView = rootView;
        this.mainTabPostMenuBtn = mainTabPostMenuBtn;
        this.multipleCarSearchSuggest1 = multipleCarSearchSuggest1;
        this.multipleCarSearchSuggest2 = multipleCarSearchSuggest2;
        this.multipleCarSearchSuggest3 = multipleCarSearchSuggest3;
        this.multipleCarSearchSuggestAddButton = multipleCarSearchSuggestAddButton;
        this.multipleCarSearchSuggestBackgroundView = multipleCarSearchSuggestBackgroundView;
        this.multipleCarSearchSuggestButton1 = multipleCarSearchSuggestButton1;
        this.multipleCarSearchSuggestButton2 = multipleCarSearchSuggestButton2;
        this.multipleCarSearchSuggestButton3 = multipleCarSearchSuggestButton3;
        this.multipleCarSearchSuggestCarModel1 = multipleCarSearchSuggestCarModel1;
        this.multipleCarSearchSuggestCarModel2 = multipleCarSearchSuggestCarModel2;
        this.multipleCarSearchSuggestCarModel3 = multipleCarSearchSuggestCarModel3;
        this.multipleCarSearchSuggestCloseButton = multipleCarSearchSuggestCloseButton;
        this.multipleCarSearchSuggestFukidashiBg = multipleCarSearchSuggestFukidashiBg;
        this.multipleCarSearchSuggestFukidashiPoint = multipleCarSearchSuggestFukidashiPoint;
        this.multipleCarSearchSuggestTitle = multipleCarSearchSuggestTitle;
        this.notePartsSearchContainer = notePartsSearchContainer;
        this.postMenuButtonBase = postMenuButtonBase;
        this.space = space;
        this.tab = tab;
        this.toTopBtn = toTopBtn;
        this.viewPager = viewPager;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, whether or not it was attached to
        // a parent.
        return rootView;
    }
    
    @NonNull
    public static FragmentPartsNoteManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static FragmentPartsNoteManageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so layout params are generated for the root, but attach false so root
        // stays the layout root that bind expects; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_parts_note_manage, parent, false);
        if (attachToParent) {
            // addView keeps the layout params generated during inflation, because parent was
            // passed to inflate.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static FragmentPartsNoteManageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view to report it.
        int id;
        // Labeled block: each lookup sets id before searching, so a break leaves id holding the id
        // that failed. Only the first missing view in this order is reported, even when several
        // are absent.
        missingId:
        {
            // Checked first, so this id is the one reported when a layout lacking all of these
            // views is bound.
            id = R.id.main_tab_post_menu_btn;
            // findChildViewById searches the children of rootView but not rootView itself. Because
            // its return type is generic, a view of the wrong class fails with ClassCastException
            // at this assignment instead of returning null.
            ImageButton mainTabPostMenuBtn = ViewBindings.findChildViewById(rootView, id);
            if (mainTabPostMenuBtn == null) {
                break missingId;
            }
            
            // These three ids are spelled multiple_carSearch_suggest_*, unlike the
            // multiple_car_search_suggest_* ids below; each must match the layout id exactly.
            id = R.id.multiple_carSearch_suggest_1;
            LinearLayout multipleCarSearchSuggest1 = ViewBindings.findChildViewById(rootView, id);
            if (multipleCarSearchSuggest1 == null) {
                break missingId;
            }
            
            id = R.id.multiple_carSearch_suggest_2;
            LinearLayout multipleCarSearchSuggest2 = ViewBindings.findChildViewById(rootView, id);
            if (multipleCarSearchSuggest2 == null) {
                break missingId;
            }
            
            id = R.id.multiple_carSearch_suggest_3;
            LinearLayout multipleCarSearchSuggest3 = ViewBindings.findChildViewById(rootView, id);
            if (multipleCarSearchSuggest3 == null) {
                break missingId;
            }
            
            id = R.id.multiple_car_search_suggest_add_button;
            ImageButton multipleCarSearchSuggestAddButton = ViewBindings.findChildViewById(rootView, id);
            if (multipleCarSearchSuggestAddButton == null) {
                break missingId;
            }
            
            id = R.id.multiple_car_search_suggest_background_view;
            ConstraintLayout multipleCarSearchSuggestBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (multipleCarSearchSuggestBackgroundView == null) {
                break missingId;
            }
            
            id = R.id.multiple_car_search_suggest_button_1;
            ImageButton multipleCarSearchSuggestButton1 = ViewBindings.findChildViewById(rootView, id);
            if (multipleCarSearchSuggestButton1 == null) {
                break missingId;
            }
            
            id = R.id.multiple_car_search_suggest_button_2;
            ImageButton multipleCarSearchSuggestButton2 = ViewBindings.findChildViewById(rootView, id);
            if (multipleCarSearchSuggestButton2 == null) {
                break missingId;
            }
            
            id = R.id.multiple_car_search_suggest_button_3;
            ImageButton multipleCarSearchSuggestButton3 = ViewBindings.findChildViewById(rootView, id);
            if (multipleCarSearchSuggestButton3 == null) {
                break missingId;
            }
            
            id = R.id.multiple_car_search_suggest_car_model_1;
            TextView multipleCarSearchSuggestCarModel1 = ViewBindings.findChildViewById(rootView, id);
            if (multipleCarSearchSuggestCarModel1 == null) {
                break missingId;
            }
            
            id = R.id.multiple_car_search_suggest_car_model_2;
            TextView multipleCarSearchSuggestCarModel2 = ViewBindings.findChildViewById(rootView, id);
            if (multipleCarSearchSuggestCarModel2 == null) {
                break missingId;
            }
            
            id = R.id.multiple_car_search_suggest_car_model_3;
            TextView multipleCarSearchSuggestCarModel3 = ViewBindings.findChildViewById(rootView, id);
            if (multipleCarSearchSuggestCarModel3 == null) {
                break missingId;
            }
            
            id = R.id.multiple_car_search_suggest_close_button;
            ImageButton multipleCarSearchSuggestCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (multipleCarSearchSuggestCloseButton == null) {
                break missingId;
            }
            
            id = R.id.multiple_car_search_suggest_fukidashi_bg;
            ImageView multipleCarSearchSuggestFukidashiBg = ViewBindings.findChildViewById(rootView, id);
            if (multipleCarSearchSuggestFukidashiBg == null) {
                break missingId;
            }
            
            id = R.id.multiple_car_search_suggest_fukidashi_point;
            ImageView multipleCarSearchSuggestFukidashiPoint = ViewBindings.findChildViewById(rootView, id);
            if (multipleCarSearchSuggestFukidashiPoint == null) {
                break missingId;
            }
            
            id = R.id.multiple_car_search_suggest_title;
            TextView multipleCarSearchSuggestTitle = ViewBindings.findChildViewById(rootView, id);
            if (multipleCarSearchSuggestTitle == null) {
                break missingId;
            }
            
            id = R.id.note_parts_search_container;
            FrameLayout notePartsSearchContainer = ViewBindings.findChildViewById(rootView, id);
            if (notePartsSearchContainer == null) {
                break missingId;
            }
            
            id = R.id.post_menu_button_base;
            LinearLayout postMenuButtonBase = ViewBindings.findChildViewById(rootView, id);
            if (postMenuButtonBase == null) {
                break missingId;
            }
            
            // Looked up as View, so only the presence of the id is checked, not the view's type.
            id = R.id.space;
            View space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }
            
            id = R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }
            
            id = R.id.to_top_btn;
            ImageButton toTopBtn = ViewBindings.findChildViewById(rootView, id);
            if (toTopBtn == null) {
                break missingId;
            }
            
            // Last lookup; reaching the return means all 22 views were found.
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            
            // Requires the root to be a ConstraintLayout; a root of another type throws
            // ClassCastException here, after every lookup has already succeeded.
            return new FragmentPartsNoteManageBinding((ConstraintLayout) rootView,
                    mainTabPostMenuBtn, multipleCarSearchSuggest1, multipleCarSearchSuggest2,
                    multipleCarSearchSuggest3, multipleCarSearchSuggestAddButton,
                    multipleCarSearchSuggestBackgroundView, multipleCarSearchSuggestButton1,
                    multipleCarSearchSuggestButton2, multipleCarSearchSuggestButton3,
                    multipleCarSearchSuggestCarModel1, multipleCarSearchSuggestCarModel2,
                    multipleCarSearchSuggestCarModel3, multipleCarSearchSuggestCloseButton,
                    multipleCarSearchSuggestFukidashiBg, multipleCarSearchSuggestFukidashiPoint,
                    multipleCarSearchSuggestTitle, notePartsSearchContainer, postMenuButtonBase,
                    space, tab, toTopBtn, viewPager);
        }
        // For example, if tab is absent, id still holds R.id.tab, and the message ends with its
        // full resource name in package:id/tab form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
