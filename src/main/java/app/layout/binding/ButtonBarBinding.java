/*
 * Binds the views of layout button_bar. inflate builds the tree from the layout and hands its root
 * to bind, which can also be called on a tree inflated elsewhere. bind looks up the row, the two
 * buttons and the status text by id and stores them in final fields. Lookups run in a fixed order
 * and stop at the first missing id, whose resource name becomes the message of a
 * NullPointerException.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitix.connect.tyreinflator.R;

/**
 * Holds layout button_bar; buttonRow is a nested row, distinct from the root.
 */
public final class ButtonBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final TextView statusText;

  private ButtonBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonRow,
      @NonNull Button leftButton, @NonNull Button rightButton, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.buttonRow = buttonRow;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent. A parent, when given, only supplies layout params, and attaching is done on the next
    // line.
    View root = inflater.inflate(R.layout.button_bar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBarBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.pressure_button_row;
      // findChildViewById searches the descendants of rootView but not rootView itself, so an id
      // set on the root never matches. If rootView is not a ViewGroup, nothing is found and this
      // first id is reported.
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.tyre_pressure_minus_button;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.tyre_pressure_plus_button;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.tyre_pressure_value;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of button_bar is not a LinearLayout.
      return new ButtonBarBinding((LinearLayout) rootView, buttonRow, leftButton, rightButton,
          statusText);
    }
    // This is reached only through a break, and id then holds the first lookup that failed. For
    // example, with both buttons absent the message names tyre_pressure_minus_button, because the
    // plus button is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
