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

import app.viewbinding.BindingViews;
import app.viewbinding.RootBinding;

import markers.NonNullable;
import markers.Nullable2;

/**
 * The {@link ImageCardBinding} class.
 *
 */
public final class ImageCardBinding implements RootBinding {
	/** The {@code root} view. */
	@NonNullable
	private final ConstraintLayout root;

	/** The {@code actionButton} object. */
	@NonNullable
	public final ImageButton actionButton;

	/** The {@code contentLayout} object. */
	@NonNullable
	public final LinearLayout contentLayout;

	/** The {@code photoView} object. */
	@NonNullable
	public final ImageView photoView;

	/** The {@code cardView} object. */
	@NonNullable
	public final CardView cardView;

	/** The {@code badgeView} object. */
	@NonNullable
	public final ImageView badgeView;

	/** Constructor for the {@link ImageCardBinding} class. */
	private ImageCardBinding(@NonNullable final ConstraintLayout root, @NonNullable final ImageButton actionButton, @NonNullable final LinearLayout contentLayout, @NonNullable final ImageView photoView, @NonNullable final CardView cardView, @NonNullable final ImageView badgeView) {
		this.root = root;
		this.actionButton = actionButton;
		this.contentLayout = contentLayout;
		this.photoView = photoView;
		this.cardView = cardView;
		this.badgeView = badgeView;
	}

	@Override
	@NonNullable
	public final ConstraintLayout getRoot() {
		return this.root;
	}

	/** Creates a new instance of the {@link ImageCardBinding} class. */
	@NonNullable
	public static ImageCardBinding inflate(@NonNullable final LayoutInflater inflater) {
		// This inflates with no parent and no attachment.
		return ImageCardBinding.inflateAttached(inflater, null, false);
	}

	/** Creates a new instance of the {@link ImageCardBinding} class. */
	@NonNullable
	public static ImageCardBinding inflateAttached(@NonNullable final LayoutInflater inflater, @Nullable2 final ViewGroup parent, final boolean shouldAttach) {
		// The parent is only used for layout params here. Attaching happens below only when asked.
		final View root = inflater.inflate(R.layout.image_card, parent, false);
		// If shouldAttach is true, parent must not be null, or addView throws.
		if (shouldAttach) {
			parent.addView(root);
		}
		return ImageCardBinding.bind(root);
	}

	/** Constructs a new instance of the {@link ImageCardBinding} class. */
	@NonNullable
	public static ImageCardBinding bind(@NonNullable final View view) {
		// Each lookup updates the id first, so the thrown message names the view that was missing.
		int id = R.id.actionButton;
		final ImageButton actionButton = (ImageButton) (BindingViews.findChild(view, id));
		if (actionButton != null) {
			// The contentLayout field is found through R.id.cardContentLayout.
			id = R.id.cardContentLayout;
			final LinearLayout contentLayout = (LinearLayout) (BindingViews.findChild(view, id));
			if (contentLayout != null) {
				id = R.id.photoView;
				final ImageView photoView = (ImageView) (BindingViews.findChild(view, id));
				if (photoView != null) {
					// The cardView field is found through R.id.imageCardView.
					id = R.id.imageCardView;
					final CardView cardView = (CardView) (BindingViews.findChild(view, id));
					if (cardView != null) {
						id = R.id.badgeView;
						final ImageView badgeView = (ImageView) (BindingViews.findChild(view, id));
						if (badgeView != null) {
							// The root must be a ConstraintLayout, or this cast throws a
							// ClassCastException.
							return new ImageCardBinding((ConstraintLayout) (view), actionButton, contentLayout, photoView, cardView, badgeView);
						}
					}
				}
			}
		}
		// This is reached only when one of the five children is absent.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}
}
