/*
 * Binds layout tyre_selection_view: four TyreSelectionTyre children and one ImageView under a
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind resolves
 * each child by ID in a fixed order and builds the binding only when all five are found. The field
 * names follow lookup order: firstTyre and secondTyre come from front_left_tyre and
 * front_right_tyre, thirdTyre and fourthTyre from rear_left_tyre and rear_right_tyre, and image
 * from car_image.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitix.connect.tyreinflator.R;
import com.lanvitix.connect.tyreinflator.control.overview.selection.TyreSelectionTyre;

/**
 * Typed access to the views of layout tyre_selection_view. Every field is non-null because bind fails before
 * construction if any view is absent.
 */
public final class TyreSelectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TyreSelectionTyre firstTyre;

  @NonNull
  public final TyreSelectionTyre secondTyre;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TyreSelectionTyre thirdTyre;

  @NonNull
  public final TyreSelectionTyre fourthTyre;

  private TyreSelectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TyreSelectionTyre firstTyre, @NonNull TyreSelectionTyre secondTyre,
      @NonNull ImageView image, @NonNull TyreSelectionTyre thirdTyre,
      @NonNull TyreSelectionTyre fourthTyre) {
    this.rootView = rootView;
    this.firstTyre = firstTyre;
    this.secondTyre = secondTyre;
    this.image = image;
    this.thirdTyre = thirdTyre;
    this.fourthTyre = fourthTyre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TyreSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent without attaching returns a standalone tree that has no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TyreSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it afterwards, so attachToParent true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.tyre_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TyreSelectionViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown and stop at the first miss. id then still holds that ID, so
    // if front_right_tyre is absent the message names it and the later views are never checked.
    missingId: {
      id = R.id.front_left_tyre;
      TyreSelectionTyre firstTyre = ViewBindings.findChildViewById(rootView, id);
      if (firstTyre == null) {
        break missingId;
      }

      id = R.id.front_right_tyre;
      TyreSelectionTyre secondTyre = ViewBindings.findChildViewById(rootView, id);
      if (secondTyre == null) {
        break missingId;
      }

      id = R.id.car_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rear_left_tyre;
      TyreSelectionTyre thirdTyre = ViewBindings.findChildViewById(rootView, id);
      if (thirdTyre == null) {
        break missingId;
      }

      id = R.id.rear_right_tyre;
      TyreSelectionTyre fourthTyre = ViewBindings.findChildViewById(rootView, id);
      if (fourthTyre == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new TyreSelectionViewBinding((ConstraintLayout) rootView, firstTyre, secondTyre,
          image, thirdTyre, fourthTyre);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
