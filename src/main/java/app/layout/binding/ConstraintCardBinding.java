/*
 * Gives typed access to the six children of a constraint_card tree whose root is a
 * ConstraintLayout: title, subtitle, value and unit texts, an icon and a button. inflate builds
 * the tree and hands it to bind, which can also be used on an existing view. bind finds each child
 * below the root and only then calls the private constructor, so every public field is set once an
 * instance exists.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitix.connect.tyreinflator.R;

public final class ConstraintCardBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it as a ConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final Button cardButton;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView cardValue;

  private ConstraintCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cardTitle,
      @NonNull ImageView cardIcon, @NonNull Button cardButton, @NonNull TextView cardSubtitle,
      @NonNull TextView unitText, @NonNull TextView cardValue) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.cardIcon = cardIcon;
    this.cardButton = cardButton;
    this.cardSubtitle = cardSubtitle;
    this.unitText = unitText;
    this.cardValue = cardValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until something adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is false. The explicit addView
    // below does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.constraint_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run card_title, card_icon, card_button, card_subtitle, unit_text, card_value. If
    // only card_value is absent, the five before it succeed and the error names card_value.
    missingId: {
      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_button;
      Button cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.card_subtitle;
      TextView cardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitle == null) {
        break missingId;
      }

      id = R.id.unit_text;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.card_value;
      TextView cardValue = ViewBindings.findChildViewById(rootView, id);
      if (cardValue == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a ConstraintLayout. Any other root passes all six
      // lookups and then fails here with a ClassCastException instead of the missing-view error.
      return new ConstraintCardBinding((ConstraintLayout) rootView, cardTitle, cardIcon,
          cardButton, cardSubtitle, unitText, cardValue);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message is readable. The failure surfaces as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
