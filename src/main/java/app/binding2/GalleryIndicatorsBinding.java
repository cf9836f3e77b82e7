/*
 * Binds the gallery_indicators layout to four GalleryControlIndicator views, kept in order as
 * first through fourth. bind checks all four IDs in that order and stops at the first one that is
 * absent, throwing with that ID's name; it builds the binding only when all four are found.
 * inflate always inflates without attaching, optionally adds the root to the parent itself, and
 * finishes through bind, so both entry points share one validation path.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitix.connect.calverel.R;
import com.lanvitix.connect.calverel.control.customviews.GalleryControlIndicator;

public final class GalleryIndicatorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final GalleryControlIndicator firstIndicator;

  @NonNull
  public final GalleryControlIndicator secondIndicator;

  @NonNull
  public final GalleryControlIndicator thirdIndicator;

  @NonNull
  public final GalleryControlIndicator fourthIndicator;

  private GalleryIndicatorsBinding(@NonNull ConstraintLayout root,
      @NonNull GalleryControlIndicator firstIndicator,
      @NonNull GalleryControlIndicator secondIndicator,
      @NonNull GalleryControlIndicator thirdIndicator,
      @NonNull GalleryControlIndicator fourthIndicator) {
    this.root = root;
    this.firstIndicator = firstIndicator;
    this.secondIndicator = secondIndicator;
    this.thirdIndicator = thirdIndicator;
    this.fourthIndicator = fourthIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GalleryIndicatorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_indicator;
      // findChildViewById returns the view typed to the variable it is assigned to, so a view with
      // this ID but of another class fails with a ClassCastException rather than returning null.
      GalleryControlIndicator firstIndicator = ViewBindings.findChildViewById(rootView, id);
      if (firstIndicator == null) {
        break missingId;
      }

      id = R.id.second_indicator;
      GalleryControlIndicator secondIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secondIndicator == null) {
        break missingId;
      }

      id = R.id.third_indicator;
      GalleryControlIndicator thirdIndicator = ViewBindings.findChildViewById(rootView, id);
      if (thirdIndicator == null) {
        break missingId;
      }

      id = R.id.fourth_indicator;
      GalleryControlIndicator fourthIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fourthIndicator == null) {
        break missingId;
      }

      return new GalleryIndicatorsBinding((ConstraintLayout) rootView, firstIndicator,
          secondIndicator, thirdIndicator, fourthIndicator);
    }
    // This line is reached only by a break, and id is then the indicator that was not found; for
    // example, if only the third is absent, id is R.id.third_indicator and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GalleryIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_indicators, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
