/*
 * Gives typed access to the views of the card_list layout, so callers can reach them without
 * repeated lookups. Both inflate overloads create the layout and then call bind. bind looks up
 * each required child by id in a fixed order and, when all are present, passes them to the private
 * constructor; the first id it cannot find ends the lookups with a NullPointerException naming
 * that resource. The header child is handed on to GalleryIndicatorsBinding.bind and kept here as a
 * nested binding, and every field is set once in the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitix.connect.customviews.Toolbar;
import com.lanvitix.connect.calverel.R;

public final class CardListBinding implements ViewBinding {
    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView descriptionView;

    /**
     * Nested binding for the header view; the views inside that view are reached through this
     * object's own fields, not through fields of this class.
     */
    @NonNull
    public final GalleryIndicatorsBinding header;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Exposed through getRoot. bind casts the root it is given to ConstraintLayout, so a card_list
     * root of any other type fails with ClassCastException before this field is set.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Parameters are in the order bind passes them, not the order the fields are declared, so a
     * change to the list must be mirrored at the call in bind.
     */
    private CardListBinding(@NonNull ConstraintLayout rootLayout, @NonNull GalleryIndicatorsBinding header,
            @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
            @NonNull ImageButton actionButton, @NonNull CardView cardView, @NonNull TextView descriptionView,
            @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull Button submitButton) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.descriptionView = descriptionView;
        this.header = header;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CardListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id.
        int id;
        missingId: {
            // id always holds the id being checked when a break leaves the block, so the first
            // absent view in this order is the one reported: with both toolbar and submit_button
            // missing, the message names toolbar.
            id = R.id.header;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // Only the header's presence is checked here; what it must contain is left to
            // GalleryIndicatorsBinding.bind, which runs before any later id is looked up.
            GalleryIndicatorsBinding binding_headerGroup = GalleryIndicatorsBinding.bind(header);
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.card_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.image_action_button;
            ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.description_text;
            TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.loading_progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.submit_button;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned a view, so no field of the new binding
            // is null.
            return new CardListBinding((ConstraintLayout) rootView, binding_headerGroup, contentLayout, recyclerView,
                    actionButton, cardView, descriptionView, progressBar, toolbar, submitButton);
        }
        // getResourceName gives the full name in the form package:id/entry, which tells the reader
        // which child of card_list is absent; no partial binding is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed to the inflater even when attaching, so inflate returns the layout's own
        // root rather than the parent, and bind receives the right view; a non-null parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.card_list, parent, false);
        // attachToParent set to true requires a non-null parent, because addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
