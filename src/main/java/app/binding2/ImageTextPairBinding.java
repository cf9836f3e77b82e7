/*
 * Gives typed access to the two image-and-text pairs of the image_text_pair layout. Callers reach
 * them either by inflating the layout or by binding a root they already hold. bind resolves the
 * four children in order and throws on the first one missing, so a constructed instance always has
 * all four fields set. getRoot returns the root for display.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitix.connect.calverel.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextPairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView secondLabel;

  /**
   * Private so that only bind can construct an instance, and only with all four views found.
   */
  private ImageTextPairBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
      @NonNull TextView firstLabel, @NonNull ImageView secondImage,
      @NonNull TextView secondLabel) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.firstLabel = firstLabel;
    this.secondImage = secondImage;
    this.secondLabel = secondLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching happens on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.image_text_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextPairBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // A break skips the return and falls through to the throw after the block.
    missingId: {
      id = R.id.first_image;
      ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      // The second pair is found by row_icon and row_label, the same ids that SwitchRowBinding
      // binds. Each search stays beneath this root, so the same ids in another layout do not
      // clash.
      id = R.id.row_icon;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.row_label;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ImageTextPairBinding((ConstraintLayout) rootView, firstImage, firstLabel,
          secondImage, secondLabel);
    }
    // Reports the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
