/*
 * Binds layout requirements. inflate builds the tree, and bind looks up eleven children below the
 * root: four RequirementView rows, header texts and icon, a subtitle and a next button. Lookups
 * run in the order written, and the first absent id ends the search with a NullPointerException
 * naming it, so no partial binding is returned. Five of the ids, header_title, header_icon,
 * header_caption, header_footer and header_hint, are also bound by ConstraintHeaderBinding. Here
 * they are resolved within this tree only.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitix.connect.customviews.RequirementView;
import com.lanvitix.connect.tyreinflator.R;

/**
 * Holds the views of layout requirements, looked up once so callers need no repeated findViewById calls;
 * every field is non-null after bind returns.
 */
public final class RequirementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to first_requirement; the four RequirementView fields map to first_requirement through
   * fourth_requirement in order.
   */
  @NonNull
  public final RequirementView firstRequirement;

  @NonNull
  public final RequirementView secondRequirement;

  @NonNull
  public final TextView titleText;

  /**
   * Bound to requirements_subtitle, not to header_caption, which goes to captionText.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RequirementView thirdRequirement;

  @NonNull
  public final RequirementView fourthRequirement;

  /**
   * Bound to requirements_next_button.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView hintText;

  /**
   * Parameters follow the lookup order in bind. Many share a type, so reordering them would still
   * compile but store views in the wrong fields.
   */
  private RequirementsBinding(@NonNull LinearLayout rootView,
      @NonNull RequirementView firstRequirement, @NonNull RequirementView secondRequirement,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView iconImage,
      @NonNull RequirementView thirdRequirement, @NonNull RequirementView fourthRequirement,
      @NonNull Button actionButton, @NonNull TextView captionText, @NonNull TextView footerText,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.firstRequirement = firstRequirement;
    this.secondRequirement = secondRequirement;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.thirdRequirement = thirdRequirement;
    this.fourthRequirement = fourthRequirement;
    this.actionButton = actionButton;
    this.captionText = captionText;
    this.footerText = footerText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater does not attach, it returns the layout root that bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.requirements, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequirementsBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.first_requirement;
      // RequirementView is a custom class, and the generic lookup casts to it, so a view of
      // another type at this id throws ClassCastException.
      RequirementView firstRequirement = ViewBindings.findChildViewById(rootView, id);
      if (firstRequirement == null) {
        break missingId;
      }

      id = R.id.second_requirement;
      RequirementView secondRequirement = ViewBindings.findChildViewById(rootView, id);
      if (secondRequirement == null) {
        break missingId;
      }

      id = R.id.header_title;
      // header_title is looked up below this root only, so a header elsewhere in the window is not
      // picked up.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.requirements_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.header_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.third_requirement;
      RequirementView thirdRequirement = ViewBindings.findChildViewById(rootView, id);
      if (thirdRequirement == null) {
        break missingId;
      }

      id = R.id.fourth_requirement;
      RequirementView fourthRequirement = ViewBindings.findChildViewById(rootView, id);
      if (fourthRequirement == null) {
        break missingId;
      }

      id = R.id.requirements_next_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.header_caption;
      // The header_caption, header_footer and header_hint lookups come last, so a layout lacking
      // the header block reports header_title first, not these.
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.header_footer;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.header_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root is cast without any check. A layout whose root is not a LinearLayout throws
      // ClassCastException here, after all eleven children were found.
      return new RequirementsBinding((LinearLayout) rootView, firstRequirement, secondRequirement,
          titleText, subtitleText, iconImage, thirdRequirement, fourthRequirement, actionButton,
          captionText, footerText, hintText);
    }
    // For example, if the third and fourth rows are both absent, the first five checks pass, id is
    // left at third_requirement, and only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
