/*
 * Binds the setup_progress layout, whose root is a RelativeLayout, to ten views: title, subtitle,
 * status and footer texts, an action button and a next button, a status icon, a progress bar, a
 * content LinearLayout and a Toolbar. bind looks up the ten IDs one after another in that field
 * order. The first missing one ends the search with an exception naming it, so a binding never
 * holds a null view. inflate produces the tree from the layout, attaches it only when asked, and
 * validates it through the same bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitix.connect.customviews.Toolbar;
import com.lanvitix.connect.calverel.R;

public final class SetupProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button nextButton;

  private SetupProgressBinding(@NonNull RelativeLayout root, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull Button actionButton, @NonNull TextView statusText,
      @NonNull ImageView statusIcon, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout contentLayout, @NonNull TextView footerText,
      @NonNull Toolbar toolbar, @NonNull Button nextButton) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.statusText = statusText;
    this.statusIcon = statusIcon;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
    this.toolbar = toolbar;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SetupProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is titleText but the ID looked up is setup_title, so a rename on either side
      // must keep the layout ID and this reference in step.
      id = R.id.setup_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The search is limited to views under rootView, so a view with the same toolbar ID in
      // another layout cannot be picked up here.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The constructor receives the views in the order they were found, and all are non-null here
      // because each null led to the throw instead.
      return new SetupProgressBinding((RelativeLayout) rootView, titleText, subtitleText,
          actionButton, statusText, statusIcon, progressBar, contentLayout, footerText, toolbar,
          nextButton);
    }
    // With ten lookups, id records how far bind got: if the first nine exist and next_button does
    // not, id is R.id.next_button and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SetupProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setup_progress, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so a true attachToParent requires a non-null parent;
      // with the one-argument inflate the root stays detached.
      parent.addView(root);
    }
    return bind(root);
  }
}
