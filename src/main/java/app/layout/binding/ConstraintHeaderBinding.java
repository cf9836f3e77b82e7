/*
 * Binds layout constraint_header. inflate builds the tree, and bind looks up five children by id
 * in the order title, icon, caption, footer, hint, stopping at the first that is absent. Field
 * names do not follow the ids: header_caption goes to subtitleText, header_footer to valueText and
 * header_hint to unitText. The constructor only stores the views, and getRoot returns the
 * ConstraintLayout passed to bind.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitix.connect.tyreinflator.R;

/**
 * Holds the views of layout constraint_header; its header ids (title, icon, caption, footer, hint) are also used in
 * RequirementsBinding, since ids are only unique within one inflated tree.
 */
public final class ConstraintHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  /**
   * Holds header_footer, not a value-named id.
   */
  @NonNull
  public final TextView valueText;

  /**
   * Holds header_hint, not a unit-named id.
   */
  @NonNull
  public final TextView unitText;

  private ConstraintHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull TextView subtitleText, @NonNull TextView valueText,
      @NonNull TextView unitText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come from the layout alone and the root is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because attachToRoot is false, so the cast in bind
    // sees the ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.constraint_header, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintHeaderBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.header_title;
      // Lookups start below rootView, so a view with this id elsewhere in a larger tree is not
      // seen unless it sits under rootView.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.header_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.header_caption;
      // The caption id feeds subtitleText, so code that sets the subtitle changes the
      // header_caption view.
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.header_footer;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.header_hint;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of constraint_header is not a ConstraintLayout.
      return new ConstraintHeaderBinding((ConstraintLayout) rootView, titleText, iconImage,
          subtitleText, valueText, unitText);
    }
    // If only header_hint is missing, the four earlier lookups succeed and id still holds
    // R.id.header_hint when the block is left, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
