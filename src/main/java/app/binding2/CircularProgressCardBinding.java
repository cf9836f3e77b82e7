/*
 * Gives typed access to the children of the circular_progress_card layout so callers do not have
 * to look each one up themselves. Callers either inflate the layout, which passes the new root to
 * bind, or call bind on a root they already hold. bind looks up all eleven children in a fixed
 * order and calls the private constructor only when every lookup succeeds, so no field is null
 * afterwards. If a lookup fails, it throws instead. getRoot returns the root so a caller can place
 * it on screen.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.lanvitix.connect.calverel.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CircularProgressCardBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and read only through getRoot, which returns it with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private CircularProgressCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView labelThree, @NonNull TextView labelFour,
      @NonNull CircularProgressBar progressBar, @NonNull LinearLayout infoLayout,
      @NonNull Guideline guideline, @NonNull TextView valueOne, @NonNull TextView valueTwo,
      @NonNull TextView valueThree) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.progressBar = progressBar;
    this.infoLayout = infoLayout;
    this.guideline = guideline;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularProgressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater only uses parent to build the root's layout params;
    // attaching is decided on the next lines. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.circular_progress_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularProgressCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Each break skips the return and jumps to the throw after the block. The label has the same
    // name as the String local declared later, which Java allows because labels and variables are
    // kept apart.
    missingId: {
      // The lookup order decides which id is reported when several views are missing: if both
      // label_two and value_one are absent, the message names label_two.
      id = R.id.progress_card;
      // findChildViewById searches the views beneath rootView and returns null when no view has
      // the id. The cast fails if the view found has another type.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.label_one;
      TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.label_three;
      TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.label_four;
      TextView labelFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      // card_progress goes to progressBar, while progress_card above went to cardView. Swapping
      // the two ids would make one of the casts throw.
      id = R.id.card_progress;
      CircularProgressBar progressBar =
          (CircularProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.value_one;
      TextView valueOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.value_two;
      TextView valueTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = R.id.value_three;
      TextView valueThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Any other root type throws ClassCastException
      // here, even after every child was found.
      return new CircularProgressCardBinding((ConstraintLayout) rootView, cardView, labelOne,
          labelTwo, labelThree, labelFour, progressBar, infoLayout, guideline, valueOne, valueTwo,
          valueThree);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
