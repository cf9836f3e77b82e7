/*
 * Holds typed references to the views of the dashboard_tiles layout: a header card, a footer, two
 * tiles, a status text, a storage card and a toolbar. inflate creates the layout and hands its
 * root to bind. bind looks up the seven children by id in order and passes them to the private
 * constructor, or throws a NullPointerException naming the first id it cannot find. The root
 * itself is not looked up; it is cast to ConstraintLayout and returned from getRoot.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitix.connect.customviews.Toolbar;
import com.lanvitix.connect.calverel.R;
import com.lanvitix.connect.calverel.control.customviews.FooterView;
import com.lanvitix.connect.calverel.control.customviews.StorageCardView;
import com.lanvitix.connect.calverel.control.customviews.TileView;

public final class DashboardTilesBinding implements ViewBinding {

    /**
     * Returned by getRoot with its ConstraintLayout type, so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final CardView headerCard;

    @NonNull
    public final FooterView footer;

    /**
     * firstTile and secondTile share a type, so only the ids first_tile and second_tile in bind,
     * and the argument positions, tell them apart.
     */
    @NonNull
    public final TileView firstTile;

    @NonNull
    public final TileView secondTile;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final StorageCardView storageCard;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments are matched by position; swapping firstTile and secondTile at the call in bind
     * would still compile and attach each field to the other tile.
     */
    private DashboardTilesBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull CardView headerCard,
                                  @NonNull FooterView footer,
                                  @NonNull TileView firstTile,
                                  @NonNull TileView secondTile,
                                  @NonNull TextView statusText,
                                  @NonNull StorageCardView storageCard,
                                  @NonNull Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.headerCard = headerCard;
        this.footer = footer;
        this.firstTile = firstTile;
        this.secondTile = secondTile;
        this.statusText = statusText;
        this.storageCard = storageCard;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DashboardTilesBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first miss; with footer and storage_card
            // both missing, only footer is named in the exception.
            id = R.id.header_card;
            CardView headerCard = ViewBindings.findChildViewById(rootView, id);
            if (headerCard == null) {
                break missingId;
            }

            id = R.id.footer;
            FooterView footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.first_tile;
            TileView firstTile = ViewBindings.findChildViewById(rootView, id);
            if (firstTile == null) {
                break missingId;
            }

            id = R.id.second_tile;
            TileView secondTile = ViewBindings.findChildViewById(rootView, id);
            if (secondTile == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.storage_card;
            StorageCardView storageCard = ViewBindings.findChildViewById(rootView, id);
            if (storageCard == null) {
                break missingId;
            }

            // toolbar is also an id in the other layouts bound here; the search stays under this
            // rootView, so only this layout's toolbar is found.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of dashboard_tiles is not a
            // ConstraintLayout.
            return new DashboardTilesBinding((ConstraintLayout) rootView, headerCard, footer, firstTile, secondTile,
                    statusText, storageCard, toolbar);
        }
        // id still holds the value that failed, and its resource name goes into the message, so
        // the error points at the exact child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DashboardTilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardTilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The inflater never attaches here, so root is the layout's own root and can be passed to
        // bind; attaching, when asked for, is done by addView below.
        View root = inflater.inflate(R.layout.dashboard_tiles, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
