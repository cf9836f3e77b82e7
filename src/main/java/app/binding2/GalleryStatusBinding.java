/*
 * Gives typed access to the twelve children of the gallery_status layout. These include a circular
 * and a linear progress widget, three GalleryControlIndicator views, several texts, a card and an
 * image. inflate creates the view tree and passes its root to bind. bind resolves every child in a
 * fixed order and builds the instance only when none is missing, so callers can use each public
 * field without a null check. getRoot returns the root for attaching to a screen, and inflate can
 * also attach it directly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.lanvitix.connect.calverel.R;
import com.lanvitix.connect.calverel.control.customviews.GalleryControlIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GalleryStatusBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Two progress widgets with different types: this one uses the third-party CircularProgressBar
   * class, while progressBar below is the platform ProgressBar.
   */
  @NonNull
  public final CircularProgressBar circularProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  /**
   * The three indicator fields share the app's custom GalleryControlIndicator type. Each one is
   * found by its own id and is required separately.
   */
  @NonNull
  public final GalleryControlIndicator indicatorOne;

  @NonNull
  public final GalleryControlIndicator indicatorTwo;

  @NonNull
  public final GalleryControlIndicator indicatorThree;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  private GalleryStatusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull CircularProgressBar circularProgress, @NonNull ProgressBar progressBar,
      @NonNull TextView statusText, @NonNull GalleryControlIndicator indicatorOne,
      @NonNull GalleryControlIndicator indicatorTwo,
      @NonNull GalleryControlIndicator indicatorThree, @NonNull TextView countText,
      @NonNull LinearLayout infoLayout, @NonNull TextView footerText,
      @NonNull CardView cardView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.circularProgress = circularProgress;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.indicatorOne = indicatorOne;
    this.indicatorTwo = indicatorTwo;
    this.indicatorThree = indicatorThree;
    this.countText = countText;
    this.infoLayout = infoLayout;
    this.footerText = footerText;
    this.cardView = cardView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root's layout params for
    // that container. Attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.gallery_status, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Any break jumps past the return to the throw after the block, and id still holds the value
    // of the lookup that failed.
    missingId: {
      // Checks run top to bottom, so with gallery_title and gallery_image both missing, the error
      // names gallery_title and the other lookups never run.
      id = R.id.gallery_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.gallery_circular_progress;
      CircularProgressBar circularProgress =
          (CircularProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.gallery_progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // If the view with this id is not a GalleryControlIndicator or a subclass of it, the cast
      // throws ClassCastException instead of returning null.
      id = R.id.indicator_one;
      GalleryControlIndicator indicatorOne =
          (GalleryControlIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicatorOne == null) {
        break missingId;
      }

      id = R.id.indicator_two;
      GalleryControlIndicator indicatorTwo =
          (GalleryControlIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicatorTwo == null) {
        break missingId;
      }

      id = R.id.indicator_three;
      GalleryControlIndicator indicatorThree =
          (GalleryControlIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicatorThree == null) {
        break missingId;
      }

      id = R.id.gallery_count;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.gallery_info_layout;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.gallery_footer;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.gallery_card;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.gallery_image;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top-level view to be a ConstraintLayout.
      return new GalleryStatusBinding((ConstraintLayout) rootView, titleText, circularProgress,
          progressBar, statusText, indicatorOne, indicatorTwo, indicatorThree, countText,
          infoLayout, footerText, cardView, imageView);
    }
    // getResourceName gives the readable name of the missing id, so the message names the view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
