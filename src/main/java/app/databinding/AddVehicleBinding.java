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

import app.viewbinding.BindingViews;
import app.viewbinding.RootBinding;

import markers.NonNullable;
import markers.Nullable2;

/**
 * The {@link AddVehicleBinding} class.
 *
 */
public final class AddVehicleBinding implements RootBinding {
	/** The {@code root} view. */
	@NonNullable
	private final LinearLayout root;

	/** The {@code pictureControl} object. */
	@NonNullable
	public final AddVehiclePictureControl pictureControl;

	/** The {@code saveButton} object. */
	@NonNullable
	public final Button saveButton;

	/** The {@code dropdownLayout} object. */
	@NonNullable
	public final ConnectDropdownLayout dropdownLayout;

	/** The {@code contentLayout} object. */
	@NonNullable
	public final LinearLayout contentLayout;

	/** The {@code toolbar} object. */
	@NonNullable
	public final Toolbar toolbar;

	/** Constructor for the {@link AddVehicleBinding} class. */
	private AddVehicleBinding(@NonNullable final LinearLayout root, @NonNullable final AddVehiclePictureControl pictureControl, @NonNullable final Button saveButton, @NonNullable final ConnectDropdownLayout dropdownLayout, @NonNullable final LinearLayout contentLayout, @NonNullable final Toolbar toolbar) {
		this.root = root;
		this.pictureControl = pictureControl;
		this.saveButton = saveButton;
		this.dropdownLayout = dropdownLayout;
		this.contentLayout = contentLayout;
		this.toolbar = toolbar;
	}

	@Override
	@NonNullable
	public final LinearLayout getRoot() {
		return this.root;
	}

	/** Creates a new instance of the {@link AddVehicleBinding} class. */
	@NonNullable
	public static AddVehicleBinding inflate(@NonNullable final LayoutInflater inflater) {
		// There is no parent and nothing is attached, so the layout is inflated without parent
		// layout params.
		return AddVehicleBinding.inflateAttached(inflater, null, false);
	}

	/** Creates a new instance of the {@link AddVehicleBinding} class. */
	@NonNullable
	public static AddVehicleBinding inflateAttached(@NonNullable final LayoutInflater inflater, @Nullable2 final ViewGroup parent, final boolean shouldAttach) {
		// Passing false here leaves the attaching to the step below. The parent is only used for
		// its layout params.
		final View root = inflater.inflate(R.layout.add_vehicle, parent, false);
		// If shouldAttach is true, parent must not be null, or addView throws a
		// NullPointerException.
		if (shouldAttach) {
			parent.addView(root);
		}
		return AddVehicleBinding.bind(root);
	}

	/** Constructs a new instance of the {@link AddVehicleBinding} class. */
	@NonNullable
	public static AddVehicleBinding bind(@NonNullable final View view) {
		// The id always holds the last view looked up. When a lookup returns null, the exception
		// below names that view.
		int id = R.id.pictureControl;
		final AddVehiclePictureControl pictureControl = (AddVehiclePictureControl) (BindingViews.findChild(view, id));
		if (pictureControl != null) {
			id = R.id.saveButton;
			final Button saveButton = (Button) (BindingViews.findChild(view, id));
			if (saveButton != null) {
				id = R.id.dropdownLayout;
				final ConnectDropdownLayout dropdownLayout = (ConnectDropdownLayout) (BindingViews.findChild(view, id));
				if (dropdownLayout != null) {
					id = R.id.contentLayout;
					final LinearLayout contentLayout = (LinearLayout) (BindingViews.findChild(view, id));
					if (contentLayout != null) {
						id = R.id.toolbar;
						final Toolbar toolbar = (Toolbar) (BindingViews.findChild(view, id));
						if (toolbar != null) {
							// The root view must be a LinearLayout, or this cast throws a
							// ClassCastException.
							return new AddVehicleBinding((LinearLayout) (view), pictureControl, saveButton, dropdownLayout, contentLayout, toolbar);
						}
					}
				}
			}
		}
		// This is reached only when one of the required child views is absent.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}
}
