/*
 * Holds typed references to the views of the add_vehicle layout, so callers reach them without
 * repeated lookups. Both inflate paths end in bind. bind finds each required child by ID and then
 * passes the root and the children to the private constructor. If a child is missing, it throws an
 * exception instead of leaving a null field. getRoot returns the LinearLayout that bind was given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lanvitix.addvehicle.R;
import com.lanvitix.connect.addvehicle.customviews.AddVehiclePictureControl;
import com.lanvitix.connect.customviews.ConnectDropdownLayout;
import com.lanvitix.connect.customviews.Toolbar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The {@link AddVehicleBinding} class.
 *
 */
public final class AddVehicleBinding implements ViewBinding {
	/** The {@code root} view. */
	@NonNull
	private final LinearLayout root;

	/** The {@code pictureControl} object. */
	@NonNull
	public final AddVehiclePictureControl pictureControl;

	/** The {@code saveButton} object. */
	@NonNull
	public final Button saveButton;

	/** The {@code dropdownLayout} object. */
	@NonNull
	public final ConnectDropdownLayout dropdownLayout;

	/** The {@code contentLayout} object. */
	@NonNull
	public final LinearLayout contentLayout;

	/** The {@code toolbar} object. */
	@NonNull
	public final Toolbar toolbar;

	/** Constructor for the {@link AddVehicleBinding} class. */
	private AddVehicleBinding(@NonNull final LinearLayout root, @NonNull final AddVehiclePictureControl pictureControl, @NonNull final Button saveButton, @NonNull final ConnectDropdownLayout dropdownLayout, @NonNull final LinearLayout contentLayout, @NonNull final Toolbar toolbar) {
		this.root = root;
		this.pictureControl = pictureControl;
		this.saveButton = saveButton;
		this.dropdownLayout = dropdownLayout;
		this.contentLayout = contentLayout;
		this.toolbar = toolbar;
	}

	@Override
	@NonNull
	public final LinearLayout getRoot() {
		return this.root;
	}

	/** Creates a new instance of the {@link AddVehicleBinding} class. */
	@NonNull
	public static AddVehicleBinding inflate(@NonNull final LayoutInflater inflater) {
		// Passes no parent and no attach, so the inflated root gets no layout parameters from a
		// container and the caller must add getRoot somewhere itself.
		return AddVehicleBinding.inflateAttached(inflater, null, false);
	}

	/** Creates a new instance of the {@link AddVehicleBinding} class. */
	@NonNull
	public static AddVehicleBinding inflateAttached(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean shouldAttach) {
		// attachToRoot is false so that inflate returns the layout's own root, which bind needs,
		// and attaching is left to the shouldAttach flag. A true flag with a null parent fails at
		// addView.
		final View root = inflater.inflate(R.layout.add_vehicle, parent, false);
		if (shouldAttach) {
			parent.addView(root);
		}
		return AddVehicleBinding.bind(root);
	}

	/** Constructs a new instance of the {@link AddVehicleBinding} class. */
	@NonNull
	public static AddVehicleBinding bind(@NonNull final View view) {
		// The id variable always holds the ID currently being looked up, so when a lookup returns
		// null the exception below names that view. For example, if the save button is absent, id
		// is still R.id.saveButton when the checks fall through.
		int id = R.id.pictureControl;
		final AddVehiclePictureControl pictureControl = (AddVehiclePictureControl) (ViewBindings.findChildViewById(view, id));
		if (pictureControl != null) {
			id = R.id.saveButton;
			final Button saveButton = (Button) (ViewBindings.findChildViewById(view, id));
			if (saveButton != null) {
				id = R.id.dropdownLayout;
				final ConnectDropdownLayout dropdownLayout = (ConnectDropdownLayout) (ViewBindings.findChildViewById(view, id));
				if (dropdownLayout != null) {
					id = R.id.contentLayout;
					final LinearLayout contentLayout = (LinearLayout) (ViewBindings.findChildViewById(view, id));
					if (contentLayout != null) {
						id = R.id.toolbar;
						final Toolbar toolbar = (Toolbar) (ViewBindings.findChildViewById(view, id));
						if (toolbar != null) {
							// The root is cast to LinearLayout only after every child has been
							// found, so a layout whose root is another type throws
							// ClassCastException here.
							return new AddVehicleBinding((LinearLayout) (view), pictureControl, saveButton, dropdownLayout, contentLayout, toolbar);
						}
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}
}
