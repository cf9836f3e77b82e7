/*
 * Binds the card_list_item layout: a CardView root with seven required children, namely a
 * LinearLayout, two ImageViews, three TextViews and a nested CardView. inflate builds the tree and
 * passes its root to bind. bind resolves every child by ID before the private constructor runs, so
 * a returned binding never holds a partly filled set of fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanvitix.connect.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout baseline;

  @NonNull
  public final ImageView end;

  /**
   * Separate from rootView: this is the CardView found under the root by item_frame, while getRoot
   * returns the outer card.
   */
  @NonNull
  public final CardView frame;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView primary;

  @NonNull
  public final ImageView start;

  @NonNull
  public final TextView tag;

  private CardListItemBinding(@NonNull CardView rootView, @NonNull LinearLayout baseline,
      @NonNull ImageView end, @NonNull CardView frame, @NonNull TextView hint,
      @NonNull TextView primary, @NonNull ImageView start, @NonNull TextView tag) {
    this.rootView = rootView;
    this.baseline = baseline;
    this.end = end;
    this.frame = frame;
    this.hint = hint;
    this.primary = primary;
    this.start = start;
    this.tag = tag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params while the
    // inflated card is still returned. A later addView does the attaching, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListItemBinding bind(@NonNull View rootView) {
    // Each lookup uses ViewBindings.findChildViewById to search below the root. IDs are checked in
    // the order baseline, end, frame, hint, primary, start, tag. The first one absent stops
    // binding with a NullPointerException that names its resource, and later ones are never
    // checked.
    LinearLayout baseline = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.item_baseline);
    if (baseline == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
      rootView.getResources().getResourceName(R.id.item_baseline)));
    }
    ImageView end = (ImageView) ViewBindings.findChildViewById(rootView, R.id.item_end);
    if (end == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
      rootView.getResources().getResourceName(R.id.item_end)));
    }
    // The cast expects item_frame to be a CardView; any other view type throws ClassCastException.
    CardView frame = (CardView) ViewBindings.findChildViewById(rootView, R.id.item_frame);
    if (frame == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
      rootView.getResources().getResourceName(R.id.item_frame)));
    }
    TextView hint = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_hint);
    if (hint == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
      rootView.getResources().getResourceName(R.id.item_hint)));
    }
    TextView primary = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_primary);
    if (primary == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
      rootView.getResources().getResourceName(R.id.item_primary)));
    }
    ImageView start = (ImageView) ViewBindings.findChildViewById(rootView, R.id.item_start);
    if (start == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
      rootView.getResources().getResourceName(R.id.item_start)));
    }
    TextView tag = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_tag);
    if (tag == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
      rootView.getResources().getResourceName(R.id.item_tag)));
    }
    // The root itself must also be a CardView. The constructor arguments follow field order, not
    // lookup order.
    return new CardListItemBinding((CardView) rootView, baseline, end, frame, hint, primary, start,
        tag);
  }
}
