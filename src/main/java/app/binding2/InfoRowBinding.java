/*
 * Binds the info_row layout, a LinearLayout whose six required children, an icon and five text
 * views, are kept as fields. bind checks the ids in order and either builds the binding or throws
 * a NullPointerException with the resource name of the first missing id. inflate creates the
 * layout and then delegates to bind.
 */
package app.binding2;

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

import com.lanvitix.connect.calverel.R;

public final class InfoRowBinding implements ViewBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final TextView labelView;

    /**
     * The root is a LinearLayout, so getRoot returns that type and bind casts rootView to it; a
     * root of another type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueView;

    /**
     * Parameters run title, icon, value, label, detail, footer, which is the order bind passes
     * them. Because five of them are TextView, a swap among the text views compiles yet binds the
     * wrong view to a field.
     */
    private InfoRowBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleView, @NonNull ImageView iconView,
            @NonNull TextView valueView, @NonNull TextView labelView, @NonNull TextView detailView,
            @NonNull TextView footerView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.labelView = labelView;
        this.detailView = detailView;
        this.footerView = footerView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static InfoRowBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id.
        int id;
        missingId: {
            // row_title is checked first, so it is the id reported whenever it is missing,
            // whatever else is absent too.
            id = R.id.row_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.row_icon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.row_value;
            TextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            id = R.id.row_label;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = R.id.row_detail;
            TextView detailView = ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }

            id = R.id.row_footer;
            TextView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            // Reached only after all six lookups returned views.
            return new InfoRowBinding((LinearLayout) rootView, titleView, iconView, valueView, labelView, detailView,
                    footerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // id holds the failed lookup's value when the block is left early, so the message names
        // exactly one missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InfoRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so bind receives the row's own root. Attaching is
        // done by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.info_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
