/*
 * Binds layout radio_group. bind looks up bar_radio, the group pressure_unit_control and psi_radio
 * under the root, in that order. It stops at the first absent one by throwing NullPointerException
 * with that view's resource name. inflate builds the tree and delegates to bind, so both ways in
 * end in the same checks. The binding only holds references, so any checked state stays in the
 * views.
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
 * Same field set as RadioPairBinding, but bound to layout radio_group with different ids, so the two are
 * not interchangeable.
 */
public final class RadioGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds bar_radio.
   */
  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Holds psi_radio.
   */
  @NonNull
  public final RadioButton secondRadio;

  private RadioGroupBinding(@NonNull LinearLayout rootView, @NonNull RadioButton firstRadio,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton secondRadio) {
    this.rootView = rootView;
    this.firstRadio = firstRadio;
    this.radioGroup = radioGroup;
    this.secondRadio = secondRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching yields a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.radio_group, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioGroupBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bar_radio;
      // bar_radio is checked before its group, so a layout missing both reports bar_radio.
      RadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = R.id.pressure_unit_control;
      // findChildViewById is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment rather than at the null check.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.psi_radio;
      RadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of radio_group is not a LinearLayout.
      return new RadioGroupBinding((LinearLayout) rootView, firstRadio, radioGroup, secondRadio);
    }
    // The id still holds the lookup that failed. For example, if only psi_radio is absent, the
    // first two checks pass and the message names psi_radio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
