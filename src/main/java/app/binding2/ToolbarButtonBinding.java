/*
 * Binds the toolbar_button layout, a LinearLayout root with a button, an image view and a toolbar.
 * bind looks these up in that order and throws a NullPointerException naming the first missing id;
 * the inflate overloads create the layout and pass its root to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitix.connect.customviews.Toolbar;
import com.lanvitix.connect.calverel.R;

public final class ToolbarButtonBinding implements ViewBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The root type is LinearLayout. bind casts rootView to it, so this binding fits only a layout
     * whose root is a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    private ToolbarButtonBinding(@NonNull LinearLayout rootLayout, @NonNull Button actionButton,
            @NonNull ImageView iconView, @NonNull Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ToolbarButtonBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id.
        int id;
        missingId: {
            // Order matters for the error: with icon_view and toolbar both missing, icon_view is
            // reported.
            id = R.id.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all three views were found.
            return new ToolbarButtonBinding((LinearLayout) rootView, actionButton, iconView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ToolbarButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so bind gets this layout's root. Attaching happens through
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.toolbar_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
