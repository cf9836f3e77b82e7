/*
 * Binds edit_text_form: an EditText with label and hint TextViews under a ConstraintLayout root.
 * inflate creates the tree and hands its root to bind. bind fetches all three children by ID
 * before the private constructor runs, so no instance exists with a view missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitix.connect.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditTextFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView label;

  private EditTextFormBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edit,
      @NonNull TextView hint, @NonNull TextView label) {
    this.rootView = rootView;
    this.edit = edit;
    this.hint = hint;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done by addView afterwards, so bind gets
    // the inflated root. That step requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_text_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextFormBinding bind(@NonNull View rootView) {
    EditText edit = (EditText) ViewBindings.findChildViewById(rootView, R.id.edit_text);
    if (edit == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
      rootView.getResources().getResourceName(R.id.edit_text)));
    }
    // The label and hint views come from the form_label and form_text IDs. Lookup runs edit,
    // label, hint, and the first one absent ends binding with its resource name.
    TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.form_label);
    if (label == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
      rootView.getResources().getResourceName(R.id.form_label)));
    }
    TextView hint = (TextView) ViewBindings.findChildViewById(rootView, R.id.form_text);
    if (hint == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
      rootView.getResources().getResourceName(R.id.form_text)));
    }
    // The cast expects a ConstraintLayout root; any other type throws ClassCastException.
    return new EditTextFormBinding((ConstraintLayout) rootView, edit, hint, label);
  }
}
