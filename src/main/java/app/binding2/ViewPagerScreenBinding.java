/*
 * Binds the view_pager_screen layout, which holds a ViewPager2, a form layout, an input layout, a
 * submit button, a progress bar and a toolbar under a ConstraintLayout root. bind finds the six
 * children by id in order and passes them to the private constructor. It stops at the first one
 * absent and throws a NullPointerException with that id's resource name. The inflate overloads
 * create the layout and delegate to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvitix.connect.customviews.ConnectEditTextLayout;
import com.lanvitix.connect.customviews.Toolbar;
import com.lanvitix.connect.calverel.R;

public final class ViewPagerScreenBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout formLayout;

    /**
     * Typed by the project's own view class; bind only requires a view of that type at
     * input_layout.
     */
    @NonNull
    public final ConnectEditTextLayout inputLayout;

    /**
     * Bound to form_submit_button, an id distinct from the submit_button used by card_list.
     */
    @NonNull
    public final Button submitButton;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments are matched by position. Each parameter type here is different, so a misordered
     * call in bind fails to compile rather than miswiring.
     */
    private ViewPagerScreenBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull LinearLayout formLayout,
                                   @NonNull ConnectEditTextLayout inputLayout,
                                   @NonNull Button submitButton,
                                   @NonNull ViewPager2 pager,
                                   @NonNull ProgressBar progressBar,
                                   @NonNull Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.formLayout = formLayout;
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
        this.pager = pager;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewPagerScreenBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id.
        int id;
        missingId: {
            // id is set before each lookup, so a break reports the id just tried; with pager and
            // toolbar both missing, pager is named.
            id = R.id.form_layout;
            LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
            if (formLayout == null) {
                break missingId;
            }

            id = R.id.input_layout;
            ConnectEditTextLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.form_submit_button;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // loading_progress is also the progress bar id in card_list; each binding searches
            // only under its own root, so the two do not interfere.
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

            // The cast throws ClassCastException if the root of view_pager_screen is not a
            // ConstraintLayout.
            return new ViewPagerScreenBinding((ConstraintLayout) rootView, formLayout, inputLayout, submitButton,
                    pager, progressBar, toolbar);
        }
        // The message carries the full package:id/entry name of the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewPagerScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPagerScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater is told not to attach, so bind gets the layout's own root. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.view_pager_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
