/*
 * Binds layout radio_pair, whose group load_radio_group holds laden_radio and unladen_radio. bind
 * looks them up in the order laden_radio, group, unladen_radio and throws NullPointerException
 * naming the first that is absent. inflate builds the tree and passes its root to bind, which
 * casts it to LinearLayout. Same-typed fields are matched to views only by the ids used in bind.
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
 * Holds layout radio_pair's radio buttons and their group; the buttons are looked up from the root, so
 * they are found wherever they sit below it.
 */
public final class RadioPairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds laden_radio.
   */
  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Holds unladen_radio.
   */
  @NonNull
  public final RadioButton secondRadio;

  private RadioPairBinding(@NonNull LinearLayout rootView, @NonNull RadioButton firstRadio,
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
  public static RadioPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the layout root, which bind then checks.
    View root = inflater.inflate(R.layout.radio_pair, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioPairBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.laden_radio;
      // The search covers all views below rootView but skips rootView itself.
      RadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = R.id.load_radio_group;
      // The generic lookup casts to RadioGroup, so another view type at this id throws
      // ClassCastException before the null check.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.unladen_radio;
      RadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of radio_pair is not a LinearLayout.
      return new RadioPairBinding((LinearLayout) rootView, firstRadio, radioGroup, secondRadio);
    }
    // For example, with the group missing, laden_radio passes, id is left at load_radio_group, and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
