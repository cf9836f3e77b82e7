/*
 * Binds layout scroll_form, a form whose root is a ScrollView. bind looks up thirteen children by
 * id below the root, in the order written, and stores them in final fields. It throws
 * NullPointerException with the resource name of the first one that is absent. inflate builds the
 * tree and hands its root to bind. Several fields are named unlike their ids, so use the id in
 * bind to match a field to its view.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitix.connect.customviews.ConnectAutoCompleteTextViewLayout;
import com.lanvitix.connect.customviews.ConnectEditTextLayout;
import com.lanvitix.connect.tyreinflator.R;
import com.lanvitix.connect.tyreinflator.control.overview.customviews.PressureUnitControl;
import com.lanvitix.connect.tyreinflator.control.overview.customviews.TyreTypeControl;

/**
 * Holds the form views of layout scroll_form; the root is a ScrollView, so all of these sit inside its
 * single child.
 */
public final class ScrollFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound to tyre_settings_title.
   */
  @NonNull
  public final TextView labelText;

  /**
   * Bound to laden_pressure_layout. It has the same type as nameLayout, which holds
   * unladen_pressure_layout, so the two are told apart only by id.
   */
  @NonNull
  public final ConnectEditTextLayout inputLayout;

  @NonNull
  public final TextView errorText;

  /**
   * Bound to pressure_content_row; detailsRow and footerRow are separate rows looked up by their
   * own ids.
   */
  @NonNull
  public final LinearLayout contentRow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout detailsRow;

  /**
   * Bound to pressure_unit_control and typed as the custom PressureUnitControl.
   */
  @NonNull
  public final PressureUnitControl pressureUnit;

  @NonNull
  public final Button submitButton;

  /**
   * Bound to summer_winter_control.
   */
  @NonNull
  public final TyreTypeControl tyreTypeControl;

  /**
   * Bound to tyre_size_layout.
   */
  @NonNull
  public final ConnectAutoCompleteTextViewLayout autoCompleteLayout;

  @NonNull
  public final ConnectEditTextLayout nameLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout footerRow;

  /**
   * The order matches the lookups in bind. Three LinearLayout rows, two ConnectEditTextLayouts and
   * three TextViews share types, so a swap would still compile.
   */
  private ScrollFormBinding(@NonNull ScrollView rootView, @NonNull TextView labelText,
      @NonNull ConnectEditTextLayout inputLayout, @NonNull TextView errorText,
      @NonNull LinearLayout contentRow, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout detailsRow, @NonNull PressureUnitControl pressureUnit,
      @NonNull Button submitButton, @NonNull TyreTypeControl tyreTypeControl,
      @NonNull ConnectAutoCompleteTextViewLayout autoCompleteLayout,
      @NonNull ConnectEditTextLayout nameLayout, @NonNull TextView hintText,
      @NonNull LinearLayout footerRow) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.inputLayout = inputLayout;
    this.errorText = errorText;
    this.contentRow = contentRow;
    this.progressBar = progressBar;
    this.detailsRow = detailsRow;
    this.pressureUnit = pressureUnit;
    this.submitButton = submitButton;
    this.tyreTypeControl = tyreTypeControl;
    this.autoCompleteLayout = autoCompleteLayout;
    this.nameLayout = nameLayout;
    this.hintText = hintText;
    this.footerRow = footerRow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching makes the inflater return the ScrollView root, which bind casts.
    View root = inflater.inflate(R.layout.scroll_form, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollFormBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tyre_settings_title;
      // A ScrollView holds one child, so each lookup searches that child's subtree, and the root
      // itself is never matched.
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.laden_pressure_layout;
      // The lookup casts to ConnectEditTextLayout, so a view of another type at this id throws
      // ClassCastException before the null check.
      ConnectEditTextLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.pressure_error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.pressure_content_row;
      LinearLayout contentRow = ViewBindings.findChildViewById(rootView, id);
      if (contentRow == null) {
        break missingId;
      }

      id = R.id.tyre_settings_progress;
      // Bound to tyre_settings_progress; it is required like every other view, so a layout without
      // it cannot be bound.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.details_row;
      LinearLayout detailsRow = ViewBindings.findChildViewById(rootView, id);
      if (detailsRow == null) {
        break missingId;
      }

      // pressure_unit_control is used again in RadioGroupBinding for a RadioGroup; the two lookups run on different
      // trees, so each gets its own type.
      id = R.id.pressure_unit_control;
      // If the view at this id is not a PressureUnitControl, the assignment throws
      // ClassCastException instead of reaching the null check.
      PressureUnitControl pressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (pressureUnit == null) {
        break missingId;
      }

      id = R.id.tyre_settings_save_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.summer_winter_control;
      // The summer_winter_control id is cast to the custom TyreTypeControl.
      TyreTypeControl tyreTypeControl = ViewBindings.findChildViewById(rootView, id);
      if (tyreTypeControl == null) {
        break missingId;
      }

      id = R.id.tyre_size_layout;
      // The tyre_size_layout id is cast to ConnectAutoCompleteTextViewLayout.
      ConnectAutoCompleteTextViewLayout autoCompleteLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteLayout == null) {
        break missingId;
      }

      id = R.id.unladen_pressure_layout;
      // The unladen_pressure_layout id goes into the field named nameLayout.
      ConnectEditTextLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.pressure_hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.footer_row;
      LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of scroll_form is not a ScrollView.
      return new ScrollFormBinding((ScrollView) rootView, labelText, inputLayout, errorText,
          contentRow, progressBar, detailsRow, pressureUnit, submitButton, tyreTypeControl,
          autoCompleteLayout, nameLayout, hintText, footerRow);
    }
    // For example, a layout lacking only footer_row passes twelve checks, leaves id at footer_row,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
