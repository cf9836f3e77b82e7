/*
 * Binds the pressure_detail tree: a LinearLayout root with twelve required children, including six
 * TextViews, a circular progress bar, a Button, two inner LinearLayouts, a Toolbar and a
 * TyreSelectionView. Both inflate methods end in bind, which is also usable on an existing view.
 * bind finds every child before calling the private constructor, so no field of a built instance
 * is null. Callers read the public final fields directly and get the root through getRoot.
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

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.lanvitix.connect.customviews.Toolbar;
import com.lanvitix.connect.tyreinflator.R;
import com.lanvitix.connect.tyreinflator.control.overview.selection.TyreSelectionView;

public final class PressureDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hintText;

  /**
   * The progress view's class comes from an external circular progress bar library, so the
   * layout's view must be exactly that type or a subclass to be returned here.
   */
  @NonNull
  public final CircularProgressBar pressureProgress;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView footerText;

  /**
   * The ids toolbar, caption_text, tyre_view, value_text, button_row, action_button and unit_text
   * also appear in other bindings. R ids are app-wide, so each lookup finds whichever view carries
   * the id inside the tree given to bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TyreSelectionView tyreView;

  @NonNull
  public final TextView valueText;

  /**
   * The six TextView parameters and the two LinearLayout ones are interchangeable to the compiler,
   * so argument order must match the field each view belongs to.
   */
  private PressureDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView hintText,
      @NonNull CircularProgressBar pressureProgress, @NonNull TextView unitText,
      @NonNull TextView statusText, @NonNull LinearLayout buttonRow, @NonNull Button actionButton,
      @NonNull TextView footerText, @NonNull Toolbar toolbar, @NonNull LinearLayout rowLayout,
      @NonNull TextView captionText, @NonNull TyreSelectionView tyreView,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.pressureProgress = pressureProgress;
    this.unitText = unitText;
    this.statusText = statusText;
    this.buttonRow = buttonRow;
    this.actionButton = actionButton;
    this.footerText = footerText;
    this.toolbar = toolbar;
    this.rowLayout = rowLayout;
    this.captionText = captionText;
    this.tyreView = tyreView;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PressureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PressureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, since attach is false. The addView below needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pressure_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PressureDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run hint_text first and value_text last. If status_text is missing, hint_text,
    // pressure_progress and unit_text succeed, the message names status_text, and the eight later
    // ids are never searched.
    missingId: {
      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.pressure_progress;
      CircularProgressBar pressureProgress = ViewBindings.findChildViewById(rootView, id);
      if (pressureProgress == null) {
        break missingId;
      }

      id = R.id.unit_text;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.button_row;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.row_layout;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.tyre_view;
      TyreSelectionView tyreView = ViewBindings.findChildViewById(rootView, id);
      if (tyreView == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Another root type clears all twelve lookups
      // and then throws ClassCastException here.
      return new PressureDetailBinding((LinearLayout) rootView, hintText, pressureProgress,
          unitText, statusText, buttonRow, actionButton, footerText, toolbar, rowLayout,
          captionText, tyreView, valueText);
    }
    // getResourceName gives the full package:type/entry name of the last tried id, which the
    // NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
