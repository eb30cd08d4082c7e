/*
 * Binds the parts_category_search_list layout: five header text views, a free-input section with a
 * FocusManagableEditText, two AutoCompleteTextViews, two buttons and a scroll area, a ListView, a
 * no-data container and a PartsSearchListView, all under a LinearLayout root. inflate creates the
 * tree and passes it to bind. bind resolves the sixteen children in a fixed sequence, descending
 * one nested if per found view. Only when all sixteen are present does it call the private
 * constructor, and otherwise it throws NullPointerException naming the first missing ID. Several
 * IDs are the same ones bound by PartsCategoryListBinding, but parts_category_list_btn_free_input
 * is not required here.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.PartsSearchListView;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.FocusManagableEditText;

/**
 * parts_category_search_list.xml用のViewBinding
 */
public final class PartsCategorySearchListBinding implements ViewBinding {
    /**
     * The layout's top element, cast in bind and returned by getRoot as a LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * This field and the four numbered header fields that follow are separate IDs, headerTitleText
     * through headerTitleText4, and each must be a TextView or a subclass of one.
     */
    @NonNull
    public final TextView headerTitleText;

    @NonNull
    public final TextView headerTitleText1;

    @NonNull
    public final TextView headerTitleText2;

    @NonNull
    public final TextView headerTitleText3;

    @NonNull
    public final TextView headerTitleText4;

    /**
     * Uses the same ID as the free-input container in parts_category_list. The lookup is scoped to
     * this rootView, so it never finds the other layout's view.
     */
    @NonNull
    public final LinearLayout partsCategoryLayoutFreeInput;

    @NonNull
    public final FocusManagableEditText partsCategoryListEditTxtFreeInput;

    @NonNull
    public final LinearLayout partsCategoryListHeader;

    /**
     * This layout holds two list views: a plain ListView here and a PartsSearchListView further
     * down, each required and bound separately.
     */
    @NonNull
    public final ListView partsCategoryListListview;

    @NonNull
    public final LinearLayout partsCategoryListNodataMessage;

    /**
     * This button and the next come from parts_search_btn_free_input and
     * parts_search_btn_free_input_clear, and both must exist for bind to succeed.
     */
    @NonNull
    public final Button partsSearchBtnFreeInput;

    @NonNull
    public final Button partsSearchBtnFreeInputClear;

    /**
     * This field and the next are AutoCompleteTextViews looked up by
     * parts_search_edit_txt_free_maker and parts_search_edit_txt_free_parts, in that order.
     */
    @NonNull
    public final AutoCompleteTextView partsSearchEditTxtFreeMaker;

    @NonNull
    public final AutoCompleteTextView partsSearchEditTxtFreeParts;

    @NonNull
    public final ScrollView partsSearchLayoutFreeInputScrollArea;

    /**
     * Typed as the app's PartsSearchListView, so the view under parts_search_listview must be that
     * class or a subclass for the typed assignment in bind to pass.
     */
    @NonNull
    public final PartsSearchListView partsSearchListview;

    /**
     * Private, with sixteen child parameters in the same order as the lookups in bind. Only bind
     * calls it, after every argument has been checked for null.
     */
    private PartsCategorySearchListBinding(LinearLayout rootView,
                                           TextView headerTitleText,
                                           TextView headerTitleText1,
                                           TextView headerTitleText2,
                                           TextView headerTitleText3,
                                           TextView headerTitleText4,
                                           LinearLayout partsCategoryLayoutFreeInput,
                                           FocusManagableEditText partsCategoryListEditTxtFreeInput,
                                           LinearLayout partsCategoryListHeader,
                                           ListView partsCategoryListListview,
                                           LinearLayout partsCategoryListNodataMessage,
                                           Button partsSearchBtnFreeInput,
                                           Button partsSearchBtnFreeInputClear,
                                           AutoCompleteTextView partsSearchEditTxtFreeMaker,
                                           AutoCompleteTextView partsSearchEditTxtFreeParts,
                                           ScrollView partsSearchLayoutFreeInputScrollArea,
                                           PartsSearchListView partsSearchListview) {
        this.rootView = rootView;
        this.headerTitleText = headerTitleText;
        this.headerTitleText1 = headerTitleText1;
        this.headerTitleText2 = headerTitleText2;
        this.headerTitleText3 = headerTitleText3;
        this.headerTitleText4 = headerTitleText4;
        this.partsCategoryLayoutFreeInput = partsCategoryLayoutFreeInput;
        this.partsCategoryListEditTxtFreeInput = partsCategoryListEditTxtFreeInput;
        this.partsCategoryListHeader = partsCategoryListHeader;
        this.partsCategoryListListview = partsCategoryListListview;
        this.partsCategoryListNodataMessage = partsCategoryListNodataMessage;
        this.partsSearchBtnFreeInput = partsSearchBtnFreeInput;
        this.partsSearchBtnFreeInputClear = partsSearchBtnFreeInputClear;
        this.partsSearchEditTxtFreeMaker = partsSearchEditTxtFreeMaker;
        this.partsSearchEditTxtFreeParts = partsSearchEditTxtFreeParts;
        this.partsSearchLayoutFreeInputScrollArea = partsSearchLayoutFreeInputScrollArea;
        this.partsSearchListview = partsSearchListview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartsCategorySearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root gets no parent-derived layout params and stays
        // detached until the caller adds getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartsCategorySearchListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // attachToRoot is always false, so bind receives the layout root itself. With
        // attachToParent true the parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.parts_category_search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartsCategorySearchListBinding bind(@NonNull View rootView) {
        // Lookups follow the alphabetical order of the ID names, from headerTitleText to
        // parts_search_listview. id is overwritten before each one, so it always names the view in
        // question.
        int id = R.id.headerTitleText;
        TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
        if (headerTitleText != null) {
            id = R.id.headerTitleText1;
            TextView headerTitleText1 = ViewBindings.findChildViewById(rootView, id);
            if (headerTitleText1 != null) {
                id = R.id.headerTitleText2;
                TextView headerTitleText2 = ViewBindings.findChildViewById(rootView, id);
                if (headerTitleText2 != null) {
                    id = R.id.headerTitleText3;
                    TextView headerTitleText3 = ViewBindings.findChildViewById(rootView, id);
                    if (headerTitleText3 != null) {
                        id = R.id.headerTitleText4;
                        TextView headerTitleText4 = ViewBindings.findChildViewById(rootView, id);
                        if (headerTitleText4 != null) {
                            id = R.id.parts_category_layout_free_input;
                            LinearLayout partsCategoryLayoutFreeInput = ViewBindings.findChildViewById(rootView, id);
                            if (partsCategoryLayoutFreeInput != null) {
                                id = R.id.parts_category_list_edit_txt_free_input;
                                FocusManagableEditText partsCategoryListEditTxtFreeInput = ViewBindings.findChildViewById(rootView, id);
                                if (partsCategoryListEditTxtFreeInput != null) {
                                    id = R.id.parts_category_list_header;
                                    LinearLayout partsCategoryListHeader = ViewBindings.findChildViewById(rootView, id);
                                    if (partsCategoryListHeader != null) {
                                        id = R.id.parts_category_list_listview;
                                        ListView partsCategoryListListview = ViewBindings.findChildViewById(rootView, id);
                                        if (partsCategoryListListview != null) {
                                            // Tenth of sixteen lookups. If this ID is missing, the
                                            // nine views already found are discarded and the
                                            // exception names parts_category_list_nodata_message.
                                            id = R.id.parts_category_list_nodata_message;
                                            LinearLayout partsCategoryListNodataMessage = ViewBindings.findChildViewById(rootView, id);
                                            if (partsCategoryListNodataMessage != null) {
                                                id = R.id.parts_search_btn_free_input;
                                                Button partsSearchBtnFreeInput = ViewBindings.findChildViewById(rootView, id);
                                                if (partsSearchBtnFreeInput != null) {
                                                    id = R.id.parts_search_btn_free_input_clear;
                                                    Button partsSearchBtnFreeInputClear = ViewBindings.findChildViewById(rootView, id);
                                                    if (partsSearchBtnFreeInputClear != null) {
                                                        id = R.id.parts_search_edit_txt_free_maker;
                                                        AutoCompleteTextView partsSearchEditTxtFreeMaker = ViewBindings.findChildViewById(rootView, id);
                                                        if (partsSearchEditTxtFreeMaker != null) {
                                                            id = R.id.parts_search_edit_txt_free_parts;
                                                            AutoCompleteTextView partsSearchEditTxtFreeParts = ViewBindings.findChildViewById(rootView, id);
                                                            if (partsSearchEditTxtFreeParts != null) {
                                                                id = R.id.parts_search_layout_free_input_scroll_area;
                                                                ScrollView partsSearchLayoutFreeInputScrollArea = ViewBindings.findChildViewById(rootView, id);
                                                                if (partsSearchLayoutFreeInputScrollArea != null) {
                                                                    id = R.id.parts_search_listview;
                                                                    // Last lookup; success here means every required
                                                                    // view exists under rootView.
                                                                    PartsSearchListView partsSearchListview = ViewBindings.findChildViewById(rootView, id);
                                                                    if (partsSearchListview != null) {
                                                                        // The root cast happens only after all sixteen
                                                                        // lookups succeed, so a missing child is reported
                                                                        // before a wrong root type is.
                                                                        return new PartsCategorySearchListBinding((LinearLayout) rootView,
                                                                                headerTitleText, headerTitleText1, headerTitleText2, headerTitleText3, headerTitleText4,
                                                                                partsCategoryLayoutFreeInput, partsCategoryListEditTxtFreeInput, partsCategoryListHeader,
                                                                                partsCategoryListListview, partsCategoryListNodataMessage, partsSearchBtnFreeInput,
                                                                                partsSearchBtnFreeInputClear, partsSearchEditTxtFreeMaker, partsSearchEditTxtFreeParts,
                                                                                partsSearchLayoutFreeInputScrollArea, partsSearchListview);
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
            }
        }
        // Reached from whichever nested check failed first. id then holds that ID, and
        // getResourceName expands it to package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
