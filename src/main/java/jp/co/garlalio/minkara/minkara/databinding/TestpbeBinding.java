/*
 * Holds typed references to the thirteen views of the testpbe layout under its LinearLayout root:
 * four Buttons, a Spinner, an EditText, four label TextViews and three SelectableTextView fields.
 * Callers either use an inflate overload or call bind on an existing tree, and both paths end in
 * bind. bind resolves each child by id in a fixed order and builds the holder only after every
 * lookup succeeds. All fields are final and set once in the private constructor, so they keep
 * pointing at the views found during that bind.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.SelectableTextView;

public final class TestpbeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button decryptButton;

  @NonNull
  public final TextView decryptedLabelText;

  /**
   * Declared as SelectableTextView, so the view with this id must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException rather than the missing-id error.
   * encryptedText and rawKeyText carry the same requirement.
   */
  @NonNull
  public final SelectableTextView decryptedText;

  @NonNull
  public final Spinner derivationMethodSpinner;

  @NonNull
  public final Button encryptButton;

  @NonNull
  public final TextView encryptedLabelText;

  @NonNull
  public final SelectableTextView encryptedText;

  @NonNull
  public final Button listAlgsButton;

  @NonNull
  public final TextView passwordLabelText;

  @NonNull
  public final EditText passwordText;

  @NonNull
  public final TextView rawKeyLabelText;

  @NonNull
  public final SelectableTextView rawKeyText;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after
   * finding it non-null.
   */
  private TestpbeBinding(@NonNull LinearLayout rootView, @NonNull Button clearButton,
      @NonNull Button decryptButton, @NonNull TextView decryptedLabelText,
      @NonNull SelectableTextView decryptedText, @NonNull Spinner derivationMethodSpinner,
      @NonNull Button encryptButton, @NonNull TextView encryptedLabelText,
      @NonNull SelectableTextView encryptedText, @NonNull Button listAlgsButton,
      @NonNull TextView passwordLabelText, @NonNull EditText passwordText,
      @NonNull TextView rawKeyLabelText, @NonNull SelectableTextView rawKeyText) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.decryptButton = decryptButton;
    this.decryptedLabelText = decryptedLabelText;
    this.decryptedText = decryptedText;
    this.derivationMethodSpinner = derivationMethodSpinner;
    this.encryptButton = encryptButton;
    this.encryptedLabelText = encryptedLabelText;
    this.encryptedText = encryptedText;
    this.listAlgsButton = listAlgsButton;
    this.passwordLabelText = passwordLabelText;
    this.passwordText = passwordText;
    this.rawKeyLabelText = rawKeyLabelText;
    this.rawKeyText = rawKeyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestpbeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestpbeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching still applies the root's XML layout_ attributes
    // through parent's LayoutParams type; the later addView does the attaching. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.testpbe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestpbeBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the listed order, and each one searches among rootView's descendants. When
    // several views are missing, only the first in this order is reported. For example, if both
    // decrypt_button and raw_key_text are absent, the exception names decrypt_button.
    missingId: {
      id = R.id.clear_button;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.decrypt_button;
      Button decryptButton = ViewBindings.findChildViewById(rootView, id);
      if (decryptButton == null) {
        break missingId;
      }

      id = R.id.decrypted_label_text;
      TextView decryptedLabelText = ViewBindings.findChildViewById(rootView, id);
      if (decryptedLabelText == null) {
        break missingId;
      }

      id = R.id.decrypted_text;
      SelectableTextView decryptedText = ViewBindings.findChildViewById(rootView, id);
      if (decryptedText == null) {
        break missingId;
      }

      id = R.id.derivation_method_spinner;
      Spinner derivationMethodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (derivationMethodSpinner == null) {
        break missingId;
      }

      id = R.id.encrypt_button;
      Button encryptButton = ViewBindings.findChildViewById(rootView, id);
      if (encryptButton == null) {
        break missingId;
      }

      id = R.id.encrypted_label_text;
      TextView encryptedLabelText = ViewBindings.findChildViewById(rootView, id);
      if (encryptedLabelText == null) {
        break missingId;
      }

      id = R.id.encrypted_text;
      SelectableTextView encryptedText = ViewBindings.findChildViewById(rootView, id);
      if (encryptedText == null) {
        break missingId;
      }

      id = R.id.list_algs_button;
      Button listAlgsButton = ViewBindings.findChildViewById(rootView, id);
      if (listAlgsButton == null) {
        break missingId;
      }

      id = R.id.password_label_text;
      TextView passwordLabelText = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabelText == null) {
        break missingId;
      }

      id = R.id.password_text;
      EditText passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.raw_key_label_text;
      TextView rawKeyLabelText = ViewBindings.findChildViewById(rootView, id);
      if (rawKeyLabelText == null) {
        break missingId;
      }

      id = R.id.raw_key_text;
      SelectableTextView rawKeyText = ViewBindings.findChildViewById(rootView, id);
      if (rawKeyText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null. The cast requires the inflated
      // root to be a LinearLayout, otherwise a ClassCastException is thrown instead.
      return new TestpbeBinding((LinearLayout) rootView, clearButton, decryptButton,
          decryptedLabelText, decryptedText, derivationMethodSpinner, encryptButton,
          encryptedLabelText, encryptedText, listAlgsButton, passwordLabelText, passwordText,
          rawKeyLabelText, rawKeyText);
    }
    // id still holds the value from the lookup that failed. For example, it is R.id.password_text
    // when every earlier view was found but that one was not. getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
