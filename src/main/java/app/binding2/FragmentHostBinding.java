/*
 * Wraps the fragment_host layout, whose only required child is a FragmentContainerView under a
 * ConstraintLayout root. inflate creates the layout and calls bind, which returns a binding if
 * fragment_container is found below the root and otherwise throws a NullPointerException naming
 * that id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitix.connect.calverel.R;

public final class FragmentHostBinding implements ViewBinding {
    /**
     * The container view for fragments on this screen; no instance exists without it, because bind
     * throws first.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    private final ConstraintLayout rootLayout;

    private FragmentHostBinding(@NonNull ConstraintLayout rootLayout, @NonNull FragmentContainerView fragmentContainer) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentHostBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id.
        int id;
        // With a single lookup, the exception, when thrown, can only name fragment_container.
        missingId: {
            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new FragmentHostBinding((ConstraintLayout) rootView, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent set to true requires a non-null parent. The inflater never attaches, so
        // root here is the layout's own root.
        View root = inflater.inflate(R.layout.fragment_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
