/*
 * Gives typed access to the icon, label and SwitchCompat of the switch_row layout. inflate builds
 * the view tree and passes its root to bind, and callers with an existing root can call bind
 * directly. bind resolves the three children in order and builds the instance only when all exist;
 * otherwise it throws naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitix.connect.calverel.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwitchRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final SwitchCompat switchControl;

  /**
   * Private so that instances come only from bind, after all three views have been checked for
   * null.
   */
  private SwitchRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView labelText, @NonNull SwitchCompat switchControl) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.switchControl = switchControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that attaching happens only in the explicit addView below.
    // That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.switch_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Any break skips the return and lands on the throw after the block.
    missingId: {
      // Lookups go icon, label, switch, so if row_icon and row_switch are both missing, the
      // message names row_icon.
      id = R.id.row_icon;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.row_label;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.row_switch;
      // The view with row_switch must be a SwitchCompat or a subclass, or this cast throws
      // ClassCastException.
      SwitchCompat switchControl = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchControl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SwitchRowBinding((ConstraintLayout) rootView, iconImage, labelText, switchControl);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
