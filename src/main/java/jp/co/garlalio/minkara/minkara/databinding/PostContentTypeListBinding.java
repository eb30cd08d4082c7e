/*
 * Exposes the post_content_type_list layout's ListView and title TextView through a ViewBinding
 * whose root is a LinearLayout. Both inflate overloads funnel into bind, which refuses to build
 * the object unless both views are found under the root.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class PostContentTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView contenttypeListListview;

  @NonNull
  public final TextView postContentTypeListTitle;

  private PostContentTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView contenttypeListListview, @NonNull TextView postContentTypeListTitle) {
    this.rootView = rootView;
    this.contenttypeListListview = contenttypeListListview;
    this.postContentTypeListTitle = postContentTypeListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostContentTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root has no parent to build LayoutParams from until
    // a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostContentTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_content_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostContentTypeListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // The list is looked up first, then the title. If both are missing, the exception names
    // contenttype_list_listview.
    missingId: {
      id = R.id.contenttype_list_listview;
      ListView contenttypeListListview = ViewBindings.findChildViewById(rootView, id);
      if (contenttypeListListview == null) {
        break missingId;
      }

      id = R.id.post_content_type_list_title;
      TextView postContentTypeListTitle = ViewBindings.findChildViewById(rootView, id);
      if (postContentTypeListTitle == null) {
        break missingId;
      }

      return new PostContentTypeListBinding((LinearLayout) rootView, contenttypeListListview,
          postContentTypeListTitle);
    }
    // This is reached only through a break, with id naming the view that was not found. The result
    // is a NullPointerException rather than a partially filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
