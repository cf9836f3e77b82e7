/*
 * Binds layout tyre_type_control, a LinearLayout root holding a RadioGroup and two RadioButtons.
 * inflate builds the tree and calls bind. bind finds summer_radio, tyre_type_group and
 * winter_radio by ID in that order and constructs the binding only when all three exist.
 * firstButton is the summer button and secondButton the winter one.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitix.connect.tyreinflator.R;

/**
 * Binds layout tyre_type_control: two radio buttons and a radio group, all required.
 */
public final class TyreTypeControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton firstButton;

  @NonNull
  public final RadioGroup buttonGroup;

  @NonNull
  public final RadioButton secondButton;

  private TyreTypeControlBinding(@NonNull LinearLayout rootView, @NonNull RadioButton firstButton,
      @NonNull RadioGroup buttonGroup, @NonNull RadioButton secondButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.buttonGroup = buttonGroup;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TyreTypeControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TyreTypeControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the root is added by hand below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tyre_type_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TyreTypeControlBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of the block with id still at the ID that failed, so the thrown
    // message names it. For example, a layout without tyre_type_group reports that name and never
    // looks up winter_radio.
    missingId: {
      id = R.id.summer_radio;
      RadioButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.tyre_type_group;
      RadioGroup buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.winter_radio;
      RadioButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be one.
      return new TyreTypeControlBinding((LinearLayout) rootView, firstButton, buttonGroup,
          secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
