/*
 * Holds typed references to the eleven required child views of the form layout, along with its
 * LinearLayout root. inflate and inflateAttached both inflate that layout and hand the root to
 * bind. bind looks up each child in a fixed order and builds the instance only when all of them
 * are present. A missing child ends the lookup at once with an exception that names that child's
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitix.addvehicle.R;
import com.lanvitix.connect.addvehicle.customviews.AddVehiclePictureControl;
import com.lanvitix.connect.customviews.ConnectAutoCompleteTextViewLayout;
import com.lanvitix.connect.customviews.ConnectEditTextLayout;
import com.lanvitix.connect.customviews.Toolbar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The {@link FormBinding} class.
 *
 */
public final class FormBinding implements ViewBinding {
	/** The {@code root} view. */
	@NonNull
	private final LinearLayout root;

	/** The {@code pictureControl} object. */
	@NonNull
	public final AddVehiclePictureControl pictureControl;

	/** The {@code formLayout} object. */
	@NonNull
	public final LinearLayout formLayout;

	/** The {@code progressBar} object. */
	@NonNull
	public final ProgressBar progressBar;

	/** The {@code constraintLayout} object. */
	@NonNull
	public final ConstraintLayout constraintLayout;

	/** The {@code firstAutoCompleteField} object. */
	@NonNull
	public final ConnectAutoCompleteTextViewLayout firstAutoCompleteField;

	/** The {@code secondAutoCompleteField} object. */
	@NonNull
	public final ConnectAutoCompleteTextViewLayout secondAutoCompleteField;

	/** The {@code cardView} object. */
	@NonNull
	public final CardView cardView;

	/** The {@code firstEditField} object. */
	@NonNull
	public final ConnectEditTextLayout firstEditField;

	/** The {@code submitButton} object. */
	@NonNull
	public final Button submitButton;

	/** The {@code toolbar} object. */
	@NonNull
	public final Toolbar toolbar;

	/** The {@code secondEditField} object. */
	@NonNull
	public final ConnectEditTextLayout secondEditField;

	/** Constructor for the {@link FormBinding} class. */
	private FormBinding(@NonNull final LinearLayout root, @NonNull final AddVehiclePictureControl pictureControl, @NonNull final LinearLayout formLayout, @NonNull final ProgressBar progressBar, @NonNull final ConstraintLayout constraintLayout, @NonNull final ConnectAutoCompleteTextViewLayout firstAutoCompleteField, @NonNull final ConnectAutoCompleteTextViewLayout secondAutoCompleteField, @NonNull final CardView cardView, @NonNull final ConnectEditTextLayout firstEditField, @NonNull final Button submitButton, @NonNull final Toolbar toolbar, @NonNull final ConnectEditTextLayout secondEditField) {
		// The constructor only stores references. Every check that the views exist happens in
		// bind, which is why the constructor is private.
		this.root = root;
		this.pictureControl = pictureControl;
		this.formLayout = formLayout;
		this.progressBar = progressBar;
		this.constraintLayout = constraintLayout;
		this.firstAutoCompleteField = firstAutoCompleteField;
		this.secondAutoCompleteField = secondAutoCompleteField;
		this.cardView = cardView;
		this.firstEditField = firstEditField;
		this.submitButton = submitButton;
		this.toolbar = toolbar;
		this.secondEditField = secondEditField;
	}

	@Override
	@NonNull
	public final LinearLayout getRoot() {
		return this.root;
	}

	/** Creates a new instance of the {@link FormBinding} class. */
	@NonNull
	public static FormBinding inflate(@NonNull final LayoutInflater inflater) {
		// Same as inflateAttached with no parent and no attach, so the returned root has no
		// container layout parameters until the caller adds it somewhere.
		return FormBinding.inflateAttached(inflater, null, false);
	}

	/** Creates a new instance of the {@link FormBinding} class. */
	@NonNull
	public static FormBinding inflateAttached(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean shouldAttach) {
		// attachToRoot is always false here. With true, LayoutInflater would return the parent
		// rather than the inflated root, and bind would search the wrong view. Attaching is done
		// by the explicit addView below, which needs a non-null parent whenever shouldAttach is
		// true.
		final View root = inflater.inflate(R.layout.form, parent, false);
		if (shouldAttach) {
			parent.addView(root);
		}
		return FormBinding.bind(root);
	}

	/** Constructs a new instance of the {@link FormBinding} class. */
	@NonNull
	public static FormBinding bind(@NonNull final View view) {
		// Lookups run in the order below, and id tracks the current one. If, say, the toolbar is
		// missing, every earlier lookup has succeeded and the exception message names
		// R.id.toolbar.
		int id = R.id.pictureControl;
		final AddVehiclePictureControl pictureControl = (AddVehiclePictureControl) (ViewBindings.findChildViewById(view, id));
		if (pictureControl != null) {
			// The formLayout field is read from R.id.contentLayout, not from an ID named after the
			// field, so renaming the field or the ID must keep the two matched.
			id = R.id.contentLayout;
			final LinearLayout formLayout = (LinearLayout) (ViewBindings.findChildViewById(view, id));
			if (formLayout != null) {
				id = R.id.progressBar;
				final ProgressBar progressBar = (ProgressBar) (ViewBindings.findChildViewById(view, id));
				if (progressBar != null) {
					id = R.id.constraintLayout;
					final ConstraintLayout constraintLayout = (ConstraintLayout) (ViewBindings.findChildViewById(view, id));
					if (constraintLayout != null) {
						id = R.id.firstAutoCompleteField;
						final ConnectAutoCompleteTextViewLayout firstAutoCompleteField = (ConnectAutoCompleteTextViewLayout) (ViewBindings.findChildViewById(view, id));
						if (firstAutoCompleteField != null) {
							id = R.id.secondAutoCompleteField;
							final ConnectAutoCompleteTextViewLayout secondAutoCompleteField = (ConnectAutoCompleteTextViewLayout) (ViewBindings.findChildViewById(view, id));
							if (secondAutoCompleteField != null) {
								// In the same way, the cardView field comes from R.id.formCardView
								// rather than an ID called cardView.
								id = R.id.formCardView;
								final CardView cardView = (CardView) (ViewBindings.findChildViewById(view, id));
								if (cardView != null) {
									id = R.id.firstEditField;
									final ConnectEditTextLayout firstEditField = (ConnectEditTextLayout) (ViewBindings.findChildViewById(view, id));
									if (firstEditField != null) {
										id = R.id.submitButton;
										final Button submitButton = (Button) (ViewBindings.findChildViewById(view, id));
										if (submitButton != null) {
											id = R.id.toolbar;
											final Toolbar toolbar = (Toolbar) (ViewBindings.findChildViewById(view, id));
											if (toolbar != null) {
												id = R.id.secondEditField;
												final ConnectEditTextLayout secondEditField = (ConnectEditTextLayout) (ViewBindings.findChildViewById(view, id));
												if (secondEditField != null) {
													// Reached only when all eleven lookups returned
													// non-null. The root is cast to LinearLayout, so a
													// layout with a different root type throws
													// ClassCastException here.
													return new FormBinding((LinearLayout) (view), pictureControl, formLayout, progressBar, constraintLayout, firstAutoCompleteField, secondAutoCompleteField, cardView, firstEditField, submitButton, toolbar, secondEditField);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// getResourceName turns the numeric ID back into its package:type/name form for the
		// message. The exception type is NullPointerException even though the cause is a missing
		// view in the inflated layout.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}
}
