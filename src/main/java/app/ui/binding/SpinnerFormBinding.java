/*
 * Binds spinner_form: a Spinner and one TextView under a ConstraintLayout root. inflate creates
 * the tree and passes the root to bind. bind resolves both children before constructing the
 * binding, so each instance has both fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitix.connect.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpinnerFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner edit;

  @NonNull
  public final TextView label;

  private SpinnerFormBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner edit,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.edit = edit;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but attached only afterwards, so the returned root
    // is the form itself. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.spinner_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerFormBinding bind(@NonNull View rootView) {
    Spinner edit = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner);
    if (edit == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
      rootView.getResources().getResourceName(R.id.spinner)));
    }
    // The label field is filled from the form_text ID. The spinner is checked first, so a layout
    // lacking both views reports only spinner.
    TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.form_text);
    if (label == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
      rootView.getResources().getResourceName(R.id.form_text)));
    }
    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
    return new SpinnerFormBinding((ConstraintLayout) rootView, edit, label);
  }
}
