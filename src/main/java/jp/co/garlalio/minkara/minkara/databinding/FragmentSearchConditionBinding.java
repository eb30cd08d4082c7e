/*
 * Wraps the fragment_search_condition layout, a LinearLayout root holding a header title, a
 * ScrollView, a keyword edit field, label views and several LinearLayout containers. The inflate
 * overloads end in bind, which looks up the ten child views by id in a fixed order and either
 * builds the binding or throws naming the first id it could not find. Once built, every public
 * field is non-null and lies inside rootView.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.FocusManagableEditText;

@SuppressWarnings("unchecked")
public final class FragmentSearchConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView modelContentHeaderTitle;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final LinearLayout searchConditionSettingDoneBtn;

  @NonNull
  public final TextView searchItemLabel;

  @NonNull
  public final TextView searchItemLabelClear;

  @NonNull
  public final FocusManagableEditText searchKeywordEdittext;

  @NonNull
  public final LinearLayout serachClearCondition;

  @NonNull
  public final LinearLayout serachItemBase;

  @NonNull
  public final LinearLayout serachItemsBase;

  @NonNull
  public final LinearLayout serachKeywordBase;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private FragmentSearchConditionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView modelContentHeaderTitle, @NonNull ScrollView scrollView1,
      @NonNull LinearLayout searchConditionSettingDoneBtn, @NonNull TextView searchItemLabel,
      @NonNull TextView searchItemLabelClear,
      @NonNull FocusManagableEditText searchKeywordEdittext,
      @NonNull LinearLayout serachClearCondition, @NonNull LinearLayout serachItemBase,
      @NonNull LinearLayout serachItemsBase, @NonNull LinearLayout serachKeywordBase) {
    this.rootView = rootView;
    this.modelContentHeaderTitle = modelContentHeaderTitle;
    this.scrollView1 = scrollView1;
    this.searchConditionSettingDoneBtn = searchConditionSettingDoneBtn;
    this.searchItemLabel = searchItemLabel;
    this.searchItemLabelClear = searchItemLabelClear;
    this.searchKeywordEdittext = searchKeywordEdittext;
    this.serachClearCondition = serachClearCondition;
    this.serachItemBase = serachItemBase;
    this.serachItemsBase = serachItemsBase;
    this.serachKeywordBase = serachKeywordBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated standalone; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because with true inflate would return the parent, not the
    // layout's root, and bind would search from the wrong view. Attaching is done by hand below,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchConditionBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, whichever one fails, it names that view when control
    // reaches the throw.
    int id;
    missingId: {
      // Lookups run top to bottom; if both the title and the scroll view were absent, only
      // model_content_header_title would be reported.
      id = R.id.model_content_header_title;
      TextView modelContentHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (modelContentHeaderTitle == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.search_condition_setting_done_btn;
      LinearLayout searchConditionSettingDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionSettingDoneBtn == null) {
        break missingId;
      }

      id = R.id.search_item_label;
      TextView searchItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchItemLabel == null) {
        break missingId;
      }

      id = R.id.search_item_label_clear;
      TextView searchItemLabelClear = ViewBindings.findChildViewById(rootView, id);
      if (searchItemLabelClear == null) {
        break missingId;
      }

      id = R.id.search_keyword_edittext;
      // The result's type comes from the assignment, so a view with this id but another type fails
      // with a cast error, not the missing-view exception.
      FocusManagableEditText searchKeywordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchKeywordEdittext == null) {
        break missingId;
      }

      id = R.id.serach_clear_condition;
      LinearLayout serachClearCondition = ViewBindings.findChildViewById(rootView, id);
      if (serachClearCondition == null) {
        break missingId;
      }

      id = R.id.serach_item_base;
      LinearLayout serachItemBase = ViewBindings.findChildViewById(rootView, id);
      if (serachItemBase == null) {
        break missingId;
      }

      id = R.id.serach_items_base;
      LinearLayout serachItemsBase = ViewBindings.findChildViewById(rootView, id);
      if (serachItemsBase == null) {
        break missingId;
      }

      id = R.id.serach_keyword_base;
      LinearLayout serachKeywordBase = ViewBindings.findChildViewById(rootView, id);
      if (serachKeywordBase == null) {
        break missingId;
      }

      // The root is cast without a check; bind must be given the layout's own LinearLayout top
      // view.
      return new FragmentSearchConditionBinding((LinearLayout) rootView, modelContentHeaderTitle,
          scrollView1, searchConditionSettingDoneBtn, searchItemLabel, searchItemLabelClear,
          searchKeywordEdittext, serachClearCondition, serachItemBase, serachItemsBase,
          serachKeywordBase);
    }
    // Reached only through a break; the message ends with the name of the missing view, such as
    // search_item_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
