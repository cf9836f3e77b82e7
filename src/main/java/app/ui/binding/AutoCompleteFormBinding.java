/*
 * Holds typed references to the views of the auto_complete_form layout: an AutoCompleteTextView
 * and two TextViews under a ConstraintLayout root. The inflate overloads build the view tree and
 * hand its root to bind. bind looks up each child by ID once, so callers need no repeated
 * findViewById calls. Instances come only from bind through the private constructor, so every
 * field is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitix.connect.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AutoCompleteFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView edit;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView label;

  private AutoCompleteFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView edit, @NonNull TextView hint, @NonNull TextView label) {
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
  public static AutoCompleteFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCompleteFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params from it.
    // Attaching inside inflate would return the parent rather than the new root, and bind could
    // not use that. With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.auto_complete_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCompleteFormBinding bind(@NonNull View rootView) {
    AutoCompleteTextView edit = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.auto_complete);
    // A missing child ends binding at once with a NullPointerException that names the absent
    // resource, so no binding is ever left with a null field.
    if (edit == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.auto_complete)));
    }
    // Lookups run in the order edit, label, hint. If several IDs are missing, only the first of
    // these is reported.
    TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.form_label);
    if (label == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.form_label)));
    }
    TextView hint = (TextView) ViewBindings.findChildViewById(rootView, R.id.form_text);
    if (hint == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.form_text)));
    }
    // The cast requires the layout root to be a ConstraintLayout; any other type throws
    // ClassCastException.
    return new AutoCompleteFormBinding((ConstraintLayout) rootView, edit, hint, label);
  }
}
