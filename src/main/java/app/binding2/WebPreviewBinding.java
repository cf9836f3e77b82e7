/*
 * Binds the web_preview layout to a CardView and a WebView that are checked, and to a back button,
 * image view, close button and Toolbar that are not. bind looks up views in field order, but only
 * the two checked lookups can abort, throwing with the missing ID's name. The other lookups store
 * whatever they return, possibly null. inflate produces the tree and goes through the same bind,
 * so callers must null-check the four nullable fields before using them.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitix.connect.customviews.Toolbar;
import com.lanvitix.connect.calverel.R;

public final class WebPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @Nullable
  public final ImageButton backButton;

  @NonNull
  public final CardView cardView;

  @Nullable
  public final ImageView imageView;

  @Nullable
  public final ImageButton closeButton;

  @Nullable
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private WebPreviewBinding(@NonNull ConstraintLayout root, @Nullable ImageButton backButton,
      @NonNull CardView cardView, @Nullable ImageView imageView,
      @Nullable ImageButton closeButton, @Nullable Toolbar toolbar, @NonNull WebView webView) {
    this.root = root;
    this.backButton = backButton;
    this.cardView = cardView;
    this.imageView = imageView;
    this.closeButton = closeButton;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebPreviewBinding bind(@NonNull View rootView) {
    // Only the card and the web view are required; the other views may be absent in some layout variants.
    int id;
    missingId: {
      // The unchecked lookups pass the ID in directly and leave id untouched, so id always names
      // card_view or web_view when the throw below runs.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, R.id.back_button);

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // A null result here is stored as it is, which is why the field is marked @Nullable.
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image_view);

      ImageButton closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);

      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      // If the card exists but the web view does not, id is R.id.web_view at this break and the
      // message names it.
      if (webView == null) {
        break missingId;
      }

      return new WebPreviewBinding((ConstraintLayout) rootView, backButton, cardView, imageView,
          closeButton, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WebPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since it is dereferenced to add the root.
    View root = inflater.inflate(R.layout.web_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
