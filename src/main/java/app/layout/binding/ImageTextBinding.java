/*
 * Binds layout image_text_view, an icon beside a label under a LinearLayout root. inflate builds
 * the tree and passes its root to bind. bind finds image_text_icon and then image_text_label. It
 * either returns a binding holding both views plus the root, or throws NullPointerException naming
 * the first id it could not find.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitix.connect.tyreinflator.R;

/**
 * Holds the icon and label of layout image_text_view.
 */
public final class ImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  private ImageTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent: the root is neither given parent layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; the parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.image_text_view, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image_text_icon;
      // If the icon is absent, the block exits at once and the label is never looked up, so only
      // image_text_icon is reported.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.image_text_label;
      // findChildViewById casts to the declared type, so a view of another type at this id throws
      // ClassCastException here instead of reaching the null check.
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of image_text_view is not a LinearLayout.
      return new ImageTextBinding((LinearLayout) rootView, iconImage, labelText);
    }
    // This runs only after a break; the message carries the full resource name of whichever of the
    // two ids was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
