/*
 * Looks up and holds the child views of the release_popup_dialog layout: a close button, three
 * page buttons, a ViewPager and a nested binding for an included page. inflate creates the view
 * tree and passes it to bind. bind finds each required child by id and either returns a binding
 * holding all of them, or throws naming the first id it could not find. No state changes after
 * construction; the fields only give typed access to views.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import jp.co.garlalio.minkara.minkara.R;

public final class ReleasePopupDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final PagerReleasePopupOneBinding includePagerReleasePopupOne;

  @NonNull
  public final Button pageOne;

  @NonNull
  public final Button pageThree;

  @NonNull
  public final Button pageTwo;

  @NonNull
  public final ViewPager releasePopupDialogViewpager;

  /**
   * Private, so instances come only from bind, which supplies all views only after every lookup
   * has succeeded.
   */
  private ReleasePopupDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButton,
      @NonNull PagerReleasePopupOneBinding includePagerReleasePopupOne, @NonNull Button pageOne,
      @NonNull Button pageThree, @NonNull Button pageTwo,
      @NonNull ViewPager releasePopupDialogViewpager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.includePagerReleasePopupOne = includePagerReleasePopupOne;
    this.pageOne = pageOne;
    this.pageThree = pageThree;
    this.pageTwo = pageTwo;
    this.releasePopupDialogViewpager = releasePopupDialogViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleasePopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleasePopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself. With attachToParent true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.release_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleasePopupDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the missing
    // view's id, so one throw below covers every case.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.include_pager_release_popup_one;
      View includePagerReleasePopupOne = ViewBindings.findChildViewById(rootView, id);
      if (includePagerReleasePopupOne == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding, so its views are reached through
      // includePagerReleasePopupOne rather than directly.
      PagerReleasePopupOneBinding binding_includePagerReleasePopupOne = PagerReleasePopupOneBinding.bind(includePagerReleasePopupOne);

      id = R.id.page_one;
      Button pageOne = ViewBindings.findChildViewById(rootView, id);
      if (pageOne == null) {
        break missingId;
      }

      id = R.id.page_three;
      Button pageThree = ViewBindings.findChildViewById(rootView, id);
      if (pageThree == null) {
        break missingId;
      }

      id = R.id.page_two;
      Button pageTwo = ViewBindings.findChildViewById(rootView, id);
      if (pageTwo == null) {
        break missingId;
      }

      id = R.id.release_popup_dialog_viewpager;
      ViewPager releasePopupDialogViewpager = ViewBindings.findChildViewById(rootView, id);
      if (releasePopupDialogViewpager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout's root to be a
      // RelativeLayout.
      return new ReleasePopupDialogBinding((RelativeLayout) rootView, closeButton,
          binding_includePagerReleasePopupOne, pageOne, pageThree, pageTwo,
          releasePopupDialogViewpager);
    }
    // Turns the numeric id into its resource name, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
