/*
 * Binds the guideline_form layout: a ConstraintLayout root holding a Guideline, three buttons, a
 * progress bar, a RecyclerView, a title text, two labels and a toolbar. bind finds these ten
 * children by id in a set order and passes them by position to the private constructor; the first
 * id not found stops the lookups and is reported in a NullPointerException. The inflate overloads
 * only create the layout and optionally attach it before delegating to bind, so every instance
 * refers to views from one inflated tree.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitix.connect.customviews.Toolbar;
import com.lanvitix.connect.calverel.R;

public final class GuidelineFormBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The Guideline is required like every other view, though it serves only as a positioning
     * reference inside the ConstraintLayout and draws nothing.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * Three Button fields, and the three TextView fields headerText, firstLabel and secondLabel,
     * share types, so only the ids in bind and the argument positions keep them apart.
     */
    @NonNull
    public final Button firstButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Bound to the id title_text, not to an id named after the field.
     */
    @NonNull
    public final TextView headerText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    /**
     * Parameters follow the lookup order in bind. Because three Buttons and three TextViews are
     * passed by position, a reordered argument list still compiles but wires the wrong view to a
     * field.
     */
    private GuidelineFormBinding(@NonNull ConstraintLayout rootLayout,
                                 @NonNull Guideline guideline,
                                 @NonNull Button firstButton,
                                 @NonNull ProgressBar progressBar,
                                 @NonNull Button secondButton,
                                 @NonNull RecyclerView recyclerView,
                                 @NonNull TextView headerText,
                                 @NonNull Toolbar toolbar,
                                 @NonNull Button thirdButton,
                                 @NonNull TextView firstLabel,
                                 @NonNull TextView secondLabel) {
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.firstButton = firstButton;
        this.progressBar = progressBar;
        this.secondButton = secondButton;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.toolbar = toolbar;
        this.thirdButton = thirdButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static GuidelineFormBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id.
        int id;
        missingId: {
            // Each step sets id before its lookup, so when a break leaves the block, id holds the
            // id that failed; a layout lacking only second_button throws with second_button's
            // resource name.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.first_button;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.second_button;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.form_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // title_text and toolbar are also ids in other layouts bound here; the search stays
            // under this rootView, so the shared names do not clash.
            id = R.id.title_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.third_button;
            Button thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            id = R.id.first_label;
            TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R.id.second_label;
            TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            // Reached only after all ten lookups returned a view. The cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new GuidelineFormBinding((ConstraintLayout) rootView, guideline, firstButton, progressBar,
                    secondButton, recyclerView, headerText, toolbar, thirdButton, firstLabel, secondLabel);
        }
        // getResourceName gives the full package:id/entry name, so the message identifies the
        // missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GuidelineFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuidelineFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The inflater never attaches, so bind gets the layout root. A true attachToParent needs a
        // non-null parent for the addView call.
        View root = inflater.inflate(R.layout.guideline_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
