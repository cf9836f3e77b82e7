/*
 * Binds constraint_controls: a Button, three ImageViews and one TextView inside a ConstraintLayout
 * root. inflate creates the tree and delegates to bind. bind fetches each child by ID, rejects a
 * tree that lacks any of them, and only then builds the binding through the private constructor.
 * Callers read the public final fields directly, and getRoot gives the ConstraintLayout to place
 * in a hierarchy.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitix.connect.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView addOnIcon;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  private ConstraintControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull ImageView addOnIcon, @NonNull TextView captionText,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.addOnIcon = addOnIcon;
    this.captionText = captionText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attaching separately keeps the parent's layout params and still
    // hands bind the new root. A true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.constraint_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintControlsBinding bind(@NonNull View rootView) {
    // Lookups run left_icon, right_icon, action_button, add_on_icon, caption_text, which differs
    // from field order. If right_icon and caption_text are both absent, for example, the exception
    // names right_icon only.
    ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.left_icon);
    if (leftIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.left_icon)));
    }
    ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.right_icon);
    if (rightIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.right_icon)));
    }
    // The cast requires action_button to be a Button or a subclass of it; any other view there
    // throws ClassCastException.
    Button actionButton = (Button) ViewBindings.findChildViewById(rootView, R.id.action_button);
    if (actionButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.action_button)));
    }
    ImageView addOnIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.add_on_icon);
    if (addOnIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.add_on_icon)));
    }
    TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.caption_text);
    if (captionText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.caption_text)));
    }
    // The arguments are reordered to match the constructor's field order, and the root must be a
    // ConstraintLayout.
    return new ConstraintControlsBinding((ConstraintLayout) rootView, actionButton, addOnIcon, captionText, leftIcon, rightIcon);
  }
}
