/*
 * Binds the tyre_selection tree: a LinearLayout root with fourteen required children, among them
 * six TextViews, three inner LinearLayouts, a circular progress bar, an ImageView, a Button, a
 * Toolbar and a TyreSelectionView. Both inflate methods end in bind, and bind can also wrap an
 * existing view. bind checks all fourteen ids in a fixed order and throws on the first one absent.
 * Only when every check passes does the private constructor store the views, so each public final
 * field is non-null. The root stays private behind getRoot.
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

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.lanvitix.connect.customviews.Toolbar;
import com.lanvitix.connect.tyreinflator.R;
import com.lanvitix.connect.tyreinflator.control.overview.selection.TyreSelectionView;

public final class TyreSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout statusLayout;

  /**
   * The bar's class comes from an external circular progress bar library, so the view with id
   * progress_bar must be that type or a subclass.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView detailText;

  /**
   * toolbar, caption_text, tyre_view, value_text, button_row and action_button are ids shared with
   * other bindings. R ids are app-wide, so each lookup only finds a view inside the tree passed to
   * bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TyreSelectionView tyreView;

  @NonNull
  public final TextView valueText;

  /**
   * Parameter order matches bind's lookup order. With six TextView and three LinearLayout
   * arguments, swapping two of the same type compiles but binds the wrong view to a field.
   */
  private TyreSelectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout statusLayout,
      @NonNull CircularProgressBar progressBar, @NonNull ImageView imageView,
      @NonNull TextView labelText, @NonNull TextView subtitleText, @NonNull LinearLayout buttonRow,
      @NonNull TextView headerText, @NonNull Button actionButton,
      @NonNull LinearLayout detailLayout, @NonNull TextView detailText, @NonNull Toolbar toolbar,
      @NonNull TextView captionText, @NonNull TyreSelectionView tyreView,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.statusLayout = statusLayout;
    this.progressBar = progressBar;
    this.imageView = imageView;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.buttonRow = buttonRow;
    this.headerText = headerText;
    this.actionButton = actionButton;
    this.detailLayout = detailLayout;
    this.detailText = detailText;
    this.toolbar = toolbar;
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
  public static TyreSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TyreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, since attach is false. The explicit addView
    // below attaches it, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.tyre_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TyreSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Fourteen lookups run from status_layout to value_text. If action_button is the first absent
    // one, the seven before it succeed, the message names action_button, and the six after it are
    // never searched.
    missingId: {
      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.button_row;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // The cast needs the root to be a LinearLayout. Any other root passes all fourteen lookups
      // and then fails here with a ClassCastException instead of the missing-view message.
      return new TyreSelectionBinding((LinearLayout) rootView, statusLayout, progressBar,
          imageView, labelText, subtitleText, buttonRow, headerText, actionButton, detailLayout,
          detailText, toolbar, captionText, tyreView, valueText);
    }
    // getResourceName converts the last tried id to its package:type/entry name, so the thrown
    // NullPointerException names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
