/*
 * Wraps upgrade_category_list_row, a LinearLayout row with one TextView,
 * upgradeCategoryListRowTxtCategory. Instances are built only by bind, which both inflate
 * overloads call. A returned binding therefore always holds that TextView.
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

public final class UpgradeCategoryListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView upgradeCategoryListRowTxtCategory;

  private UpgradeCategoryListRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView upgradeCategoryListRowTxtCategory) {
    this.rootView = rootView;
    this.upgradeCategoryListRowTxtCategory = upgradeCategoryListRowTxtCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeCategoryListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeCategoryListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row itself for bind; with true it would
    // return parent. parent still sets the row's layout parameters.
    View root = inflater.inflate(R.layout.upgrade_category_list_row, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeCategoryListRowBinding bind(@NonNull View rootView) {
    // Each lookup that fails records its ID and jumps to the error below.
    int id;
    missingId: {
      // This is the only lookup, so the missing-ID exception can only name
      // upgrade_category_list_row_txt_category.
      TextView upgradeCategoryListRowTxtCategory = ViewBindings.findChildViewById(rootView,
          R.id.upgrade_category_list_row_txt_category);
      if (upgradeCategoryListRowTxtCategory == null) {
        id = R.id.upgrade_category_list_row_txt_category;
        break missingId;
      }
      // The cast throws a ClassCastException when the row's root is not a LinearLayout.
      return new UpgradeCategoryListRowBinding((LinearLayout) rootView,
          upgradeCategoryListRowTxtCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
