/*
 * View binding for the fragment_carview_activity_base layout: a LinearLayout root that contains
 * two included layouts, body and header. bind finds each included root by id and wraps it in that
 * layout's own binding through its bind method. Those bindings then perform their own child
 * lookups and may throw for views missing inside them. inflate builds the layout, optionally
 * attaches it, and delegates to bind.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class FragmentCarviewActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included body layout rather than a plain view.
   */
  @NonNull
  public final CarviewActivityBodyBinding body;

  @NonNull
  public final CarviewActivityHeaderBinding header;

  private FragmentCarviewActivityBaseBinding(@NonNull LinearLayout rootView,
      @NonNull CarviewActivityBodyBinding body, @NonNull CarviewActivityHeaderBinding header) {
    this.rootView = rootView;
    this.body = body;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarviewActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarviewActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_carview_activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarviewActivityBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.body;
      // Found as a plain View first, because the nested binding needs the included layout's root.
      View body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      // The body's own bind runs before the header is looked up, so a fault inside the body
      // surfaces first.
      CarviewActivityBodyBinding bodyBinding = CarviewActivityBodyBinding.bind(body);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // As with the body, a view missing inside the header throws from the header binding's bind,
      // not from the shared error below.
      CarviewActivityHeaderBinding headerBinding = CarviewActivityHeaderBinding.bind(header);

      // The cast requires a LinearLayout root.
      return new FragmentCarviewActivityBaseBinding((LinearLayout) rootView, bodyBinding,
          headerBinding);
    }
    // Reports only a missing body or header root; faults inside them are thrown by their own
    // bindings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
