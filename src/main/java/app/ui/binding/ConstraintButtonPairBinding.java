/*
 * Binds constraint_button_pair: two ImageButtons and a TextView under a ConstraintLayout root.
 * inflate builds the view tree and passes the root to bind. bind resolves all three children
 * before constructing the binding, so every instance has each field non-null. The private
 * constructor leaves bind as the only way to create one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitix.connect.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintButtonPairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final TextView text;

  private ConstraintButtonPairBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton firstButton,
      @NonNull ImageButton secondButton, @NonNull TextView text) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintButtonPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintButtonPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, but attaching happens afterwards, so bind receives the
    // inflated root and not the parent. Setting attachToParent with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.constraint_button_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintButtonPairBinding bind(@NonNull View rootView) {
    // IDs are checked in the order first_button, second_button, button_pair_text. The first absent
    // ID throws a NullPointerException with its resource name, and later lookups are not reached.
    ImageButton firstButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.first_button);
    if (firstButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
      rootView.getResources().getResourceName(R.id.first_button)));
    }
    ImageButton secondButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.second_button);
    if (secondButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
      rootView.getResources().getResourceName(R.id.second_button)));
    }
    // The text field is filled from the button_pair_text ID.
    TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.button_pair_text);
    if (text == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
      rootView.getResources().getResourceName(R.id.button_pair_text)));
    }
    // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ConstraintButtonPairBinding((ConstraintLayout) rootView, firstButton, secondButton, text);
  }
}
