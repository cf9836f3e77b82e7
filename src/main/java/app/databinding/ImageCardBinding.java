/*
 * Binds the views of the image_card layout, whose root is a ConstraintLayout, to typed fields. The
 * inflate methods inflate that layout and pass the root to bind. bind requires five children (two
 * image views, an image button, a linear layout and a card) before it calls the private
 * constructor. The first child it cannot find stops the lookup with an exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitix.addvehicle.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The {@link ImageCardBinding} class.
 *
 */
public final class ImageCardBinding implements ViewBinding {
	/** The {@code root} view. */
	@NonNull
	private final ConstraintLayout root;

	/** The {@code actionButton} object. */
	@NonNull
	public final ImageButton actionButton;

	/** The {@code contentLayout} object. */
	@NonNull
	public final LinearLayout contentLayout;

	/** The {@code photoView} object. */
	@NonNull
	public final ImageView photoView;

	/** The {@code cardView} object. */
	@NonNull
	public final CardView cardView;

	/** The {@code badgeView} object. */
	@NonNull
	public final ImageView badgeView;

	/** Constructor for the {@link ImageCardBinding} class. */
	private ImageCardBinding(@NonNull final ConstraintLayout root, @NonNull final ImageButton actionButton, @NonNull final LinearLayout contentLayout, @NonNull final ImageView photoView, @NonNull final CardView cardView, @NonNull final ImageView badgeView) {
		this.root = root;
		this.actionButton = actionButton;
		this.contentLayout = contentLayout;
		this.photoView = photoView;
		this.cardView = cardView;
		this.badgeView = badgeView;
	}

	@Override
	@NonNull
	public final ConstraintLayout getRoot() {
		return this.root;
	}

	/** Creates a new instance of the {@link ImageCardBinding} class. */
	@NonNull
	public static ImageCardBinding inflate(@NonNull final LayoutInflater inflater) {
		return ImageCardBinding.inflateAttached(inflater, null, false);
	}

	/** Creates a new instance of the {@link ImageCardBinding} class. */
	@NonNull
	public static ImageCardBinding inflateAttached(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean shouldAttach) {
		// Since attachToRoot is false, the returned View is the card root itself, which bind
		// needs. A true shouldAttach adds it to parent, which must then be non-null.
		final View root = inflater.inflate(R.layout.image_card, parent, false);
		if (shouldAttach) {
			parent.addView(root);
		}
		return ImageCardBinding.bind(root);
	}

	/** Constructs a new instance of the {@link ImageCardBinding} class. */
	@NonNull
	public static ImageCardBinding bind(@NonNull final View view) {
		// Each lookup searches the root's descendants. id keeps the ID last tried, so the
		// exception at the end names the first child that was absent.
		int id = R.id.actionButton;
		final ImageButton actionButton = (ImageButton) (ViewBindings.findChildViewById(view, id));
		if (actionButton != null) {
			// Field names and IDs differ here: contentLayout is read from R.id.cardContentLayout,
			// and further down cardView is read from R.id.imageCardView.
			id = R.id.cardContentLayout;
			final LinearLayout contentLayout = (LinearLayout) (ViewBindings.findChildViewById(view, id));
			if (contentLayout != null) {
				id = R.id.photoView;
				final ImageView photoView = (ImageView) (ViewBindings.findChildViewById(view, id));
				if (photoView != null) {
					id = R.id.imageCardView;
					final CardView cardView = (CardView) (ViewBindings.findChildViewById(view, id));
					if (cardView != null) {
						id = R.id.badgeView;
						final ImageView badgeView = (ImageView) (ViewBindings.findChildViewById(view, id));
						if (badgeView != null) {
							// The root must be a ConstraintLayout, matching getRoot's return type.
							// Any other root type throws ClassCastException at this cast.
							return new ImageCardBinding((ConstraintLayout) (view), actionButton, contentLayout, photoView, cardView, badgeView);
						}
					}
				}
			}
		}
		// Reached when any lookup returned null. For example, a layout without the badge view
		// fails here with R.id.badgeView in the message.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}
}
