package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitix.addvehicle.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * The {@link TextBinding} class.
 *
 */
public final class TextBinding implements ViewBinding {
	/** The {@code root} view. */
	@NonNull
	private final TextView textView;

	/** Constructor for the {@link TextBinding} class. */
	private TextBinding(@NonNull final TextView textView) {
		this.textView = textView;
	}

	@Override
	@NonNull
	public final TextView getRoot() {
		return this.textView;
	}

	/** Creates a new instance of the {@link TextBinding} class. */
	@NonNull
	public static TextBinding inflate(@NonNull final LayoutInflater inflater) {
		// This inflates without a parent, so the text view is not attached.
		return TextBinding.inflateAttached(inflater, null, false);
	}

	/** Creates a new instance of the {@link TextBinding} class. */
	@NonNull
	public static TextBinding inflateAttached(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean shouldAttach) {
		// Inflation does not attach the view. A true shouldAttach with a null parent throws at
		// addView.
		final View root = inflater.inflate(R.layout.text, parent, false);
		if (shouldAttach) {
			parent.addView(root);
		}
		return TextBinding.bind(root);
	}

	/** Constructs a new instance of the {@link TextBinding} class. */
	@NonNull
	public static TextBinding bind(@NonNull final View view) {
		// The layout root is itself the TextView, so there are no child lookups. Only a null view
		// is rejected, and the message names "rootView".
		Objects.requireNonNull(view, "rootView");
		// A root that is not a TextView throws a ClassCastException here.
		return new TextBinding((TextView) (view));
	}
}
