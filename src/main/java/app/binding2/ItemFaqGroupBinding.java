/*
 * Gives typed access to the item_faq_group layout: a CardView root with one required RecyclerView,
 * list_view. Each inflate overload inflates the layout unattached, adds it to a parent if asked,
 * and passes the root to bind. Bind uses a labelled block rather than nested ifs: a failed lookup
 * breaks out to the shared error, and success returns from inside the block.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitix.connect.calverel.R;

/**
 * Binds R.layout.item_faq_group, a CardView round a required list (card_list, which CardListBinding
 * binds, has a ConstraintLayout root).
 */
public final class ItemFaqGroupBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final RecyclerView listView;

  private ItemFaqGroupBinding(@NonNull CardView root, @NonNull RecyclerView listView) {
    this.root = root;
    this.listView = listView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemFaqGroupBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that it is still in scope at the throw after
    // the break.
    int id;
    // With a single lookup, any failure always reports list_view.
    missingId: {
      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        // The break leaves the missingId block and falls through to the error below; the return
        // inside the block is the only exit on success.
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new ItemFaqGroupBinding((CardView) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemFaqGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind operates on the CardView root.
    View root = inflater.inflate(R.layout.item_faq_group, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
