/*
 * Binds the beloved_car_select_genre layout: a LinearLayout root holding two buttons, a header
 * layout, a footer layout and a ListView. inflate builds the tree and passes it to bind. bind
 * looks up the five views by id in a fixed order. It either returns a binding whose fields never
 * change or throws a NullPointerException naming the first absent id.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class BelovedCarSelectGenreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button belovedCarSelectGenreBtnCancel;

  @NonNull
  public final Button belovedCarSelectGenreBtnOk;

  @NonNull
  public final LinearLayout belovedCarSelectGenreHeader;

  @NonNull
  public final LinearLayout belovedCarSelectGenreLayoutFootter;

  @NonNull
  public final ListView belovedCarSelectGenreListview;

  /**
   * Private; bind is the only caller and passes only views it has null-checked.
   */
  private BelovedCarSelectGenreBinding(@NonNull LinearLayout rootView,
      @NonNull Button belovedCarSelectGenreBtnCancel, @NonNull Button belovedCarSelectGenreBtnOk,
      @NonNull LinearLayout belovedCarSelectGenreHeader,
      @NonNull LinearLayout belovedCarSelectGenreLayoutFootter,
      @NonNull ListView belovedCarSelectGenreListview) {
    this.rootView = rootView;
    this.belovedCarSelectGenreBtnCancel = belovedCarSelectGenreBtnCancel;
    this.belovedCarSelectGenreBtnOk = belovedCarSelectGenreBtnOk;
    this.belovedCarSelectGenreHeader = belovedCarSelectGenreHeader;
    this.belovedCarSelectGenreLayoutFootter = belovedCarSelectGenreLayoutFootter;
    this.belovedCarSelectGenreListview = belovedCarSelectGenreListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelovedCarSelectGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelovedCarSelectGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attachment happens in the explicit
    // addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.beloved_car_select_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelovedCarSelectGenreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when more than one view is missing:
      // the cancel button first, the list view last.
      id = R.id.beloved_car_select_genre_btn_cancel;
      Button belovedCarSelectGenreBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (belovedCarSelectGenreBtnCancel == null) {
        break missingId;
      }

      id = R.id.beloved_car_select_genre_btn_ok;
      Button belovedCarSelectGenreBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (belovedCarSelectGenreBtnOk == null) {
        break missingId;
      }

      id = R.id.beloved_car_select_genre_header;
      LinearLayout belovedCarSelectGenreHeader = ViewBindings.findChildViewById(rootView, id);
      if (belovedCarSelectGenreHeader == null) {
        break missingId;
      }

      id = R.id.beloved_car_select_genre_layout_footter;
      LinearLayout belovedCarSelectGenreLayoutFootter = ViewBindings.findChildViewById(rootView, id);
      if (belovedCarSelectGenreLayoutFootter == null) {
        break missingId;
      }

      id = R.id.beloved_car_select_genre_listview;
      ListView belovedCarSelectGenreListview = ViewBindings.findChildViewById(rootView, id);
      if (belovedCarSelectGenreListview == null) {
        break missingId;
      }

      return new BelovedCarSelectGenreBinding((LinearLayout) rootView,
          belovedCarSelectGenreBtnCancel, belovedCarSelectGenreBtnOk, belovedCarSelectGenreHeader,
          belovedCarSelectGenreLayoutFootter, belovedCarSelectGenreListview);
    }
    // Builds the message from the id left in place at the break, such as the listview id when only
    // the list view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
