package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitix.addvehicle.R;
import com.lanvitix.connect.customviews.Toolbar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The {@link RecyclerBinding} class.
 *
 */
public final class RecyclerBinding implements ViewBinding {
	/** The {@code root} view. */
	@NonNull
	private final LinearLayout root;

	/** The {@code contentLayout} object. */
	@NonNull
	public final LinearLayout contentLayout;

	/** The {@code toolbar} object. */
	@NonNull
	public final Toolbar toolbar;

	/** The {@code recyclerView} object. */
	@NonNull
	public final RecyclerView recyclerView;

	/** Constructor for the {@link RecyclerBinding} class. */
	private RecyclerBinding(@NonNull final LinearLayout root, @NonNull final LinearLayout contentLayout, @NonNull final Toolbar toolbar, @NonNull final RecyclerView recyclerView) {
		this.root = root;
		this.contentLayout = contentLayout;
		this.toolbar = toolbar;
		this.recyclerView = recyclerView;
	}

	@Override
	@NonNull
	public final LinearLayout getRoot() {
		return this.root;
	}

	/** Creates a new instance of the {@link RecyclerBinding} class. */
	@NonNull
	public static RecyclerBinding inflate(@NonNull final LayoutInflater inflater) {
		// This inflates with no parent, so the root gets no parent layout params and is not
		// attached.
		return RecyclerBinding.inflateAttached(inflater, null, false);
	}

	/** Creates a new instance of the {@link RecyclerBinding} class. */
	@NonNull
	public static RecyclerBinding inflateAttached(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean shouldAttach) {
		// Attaching is done separately below, so the parent only supplies layout params here.
		final View root = inflater.inflate(R.layout.recycler, parent, false);
		// If shouldAttach is true with a null parent, addView throws a NullPointerException.
		if (shouldAttach) {
			parent.addView(root);
		}
		return RecyclerBinding.bind(root);
	}

	/** Constructs a new instance of the {@link RecyclerBinding} class. */
	@NonNull
	public static RecyclerBinding bind(@NonNull final View view) {
		// The contentLayout field is looked up under R.id.listLayout. If it is missing, that id
		// name is what the exception reports.
		int id = R.id.listLayout;
		final LinearLayout contentLayout = (LinearLayout) (ViewBindings.findChildViewById(view, id));
		if (contentLayout != null) {
			id = R.id.toolbar;
			final Toolbar toolbar = (Toolbar) (ViewBindings.findChildViewById(view, id));
			if (toolbar != null) {
				id = R.id.recyclerView;
				// The id is updated before each lookup, so a failure names the view that was
				// absent.
				final RecyclerView view2 = (RecyclerView) (ViewBindings.findChildViewById(view, id));
				if (view2 != null) {
					// The root must be a LinearLayout, or the cast throws a ClassCastException.
					return new RecyclerBinding((LinearLayout) (view), contentLayout, toolbar, view2);
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}
}
