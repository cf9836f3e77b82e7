/*
 * Binds the list_screen layout: a ConstraintLayout root holding a RecyclerView, a progress bar, a
 * NestedScrollView, title and subtitle texts and a toolbar. bind looks each up by id in order and
 * builds the binding only when all six are found; otherwise it throws a NullPointerException
 * naming the first missing one. Both inflate overloads end in bind, so a binding from either one
 * carries the same guarantees.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitix.connect.customviews.Toolbar;
import com.lanvitix.connect.calverel.R;

public final class ListScreenBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * bind only requires that the scroll view and the recycler view exist somewhere under the
     * root; how they are nested is decided by the layout.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * titleView and subtitleView are both TextView, so they are matched only by title_text and
     * subtitle_text in bind and by their positions in the constructor.
     */
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final Toolbar toolbar;

    private ListScreenBinding(@NonNull ConstraintLayout rootLayout,
                              @NonNull RecyclerView recyclerView,
                              @NonNull ProgressBar progressBar,
                              @NonNull NestedScrollView scrollView,
                              @NonNull TextView titleView,
                              @NonNull TextView subtitleView,
                              @NonNull Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id.
        int id;
        missingId: {
            // The list is looked for under list_recycler_view. A layout whose list has another id
            // fails at this first lookup, and the message names list_recycler_view.
            id = R.id.list_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the list_screen root is not a
            // ConstraintLayout.
            return new ListScreenBinding((ConstraintLayout) rootView, recyclerView, progressBar, scrollView,
                    titleView, subtitleView, toolbar);
        }
        // The resource name of the failed id, as package:id/entry, goes into the message, and no
        // binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The inflater never attaches, so root is the layout's own root. A true attachToParent
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.list_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
