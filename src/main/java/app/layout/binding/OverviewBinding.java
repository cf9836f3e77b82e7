/*
 * Binds the overview tree: a LinearLayout root with fifteen required children, among them four
 * ActionButtonView actions, load, unit and pressure-value controls, a TyreSelectionView, a Toolbar
 * and a RecyclerView. Both inflate methods end in bind, the only caller of the private
 * constructor. bind looks up all fifteen ids in a fixed order and fails on the first one absent,
 * so a built instance has every field set. The fields are public and final and are read directly;
 * only the root is private and reached through getRoot.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitix.connect.customviews.Toolbar;
import com.lanvitix.connect.tyreinflator.R;
import com.lanvitix.connect.tyreinflator.control.customviews.ActionButtonView;
import com.lanvitix.connect.tyreinflator.control.overview.customviews.LoadControl;
import com.lanvitix.connect.tyreinflator.control.overview.customviews.PressureUnitControl;
import com.lanvitix.connect.tyreinflator.control.overview.customviews.TyrePressureValueControl;
import com.lanvitix.connect.tyreinflator.control.overview.selection.TyreSelectionView;

public final class OverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * firstAction is bound to action_1, and secondAction, thirdAction and fourthAction map to
   * action_2, action_3 and action_4. Their lookups are spread through bind rather than run
   * together.
   */
  @NonNull
  public final ActionButtonView firstAction;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LoadControl loadControl;

  @NonNull
  public final LinearLayout pressureRow;

  @NonNull
  public final PressureUnitControl unitControl;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ActionButtonView secondAction;

  @NonNull
  public final ActionButtonView thirdAction;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * This field is filled from the view with id setpoint_control, not an id matching the field
   * name. Renaming or moving that view in the layout means changing that id here.
   */
  @NonNull
  public final TyrePressureValueControl pressureValueControl;

  @NonNull
  public final TyreSelectionView tyreSelection;

  @NonNull
  public final ActionButtonView fourthAction;

  @NonNull
  public final RecyclerView list;

  /**
   * Parameter order follows bind's lookup order. Four arguments are ActionButtonView, and two each
   * are LinearLayout and TextView, so swapping two of the same type would still compile while
   * binding the wrong view.
   */
  private OverviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull ActionButtonView firstAction, @NonNull LinearLayout contentLayout,
      @NonNull LoadControl loadControl, @NonNull LinearLayout pressureRow,
      @NonNull PressureUnitControl unitControl, @NonNull TextView infoText,
      @NonNull ActionButtonView secondAction, @NonNull ActionButtonView thirdAction,
      @NonNull Toolbar toolbar, @NonNull TextView titleText,
      @NonNull TyrePressureValueControl pressureValueControl,
      @NonNull TyreSelectionView tyreSelection, @NonNull ActionButtonView fourthAction,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.firstAction = firstAction;
    this.contentLayout = contentLayout;
    this.loadControl = loadControl;
    this.pressureRow = pressureRow;
    this.unitControl = unitControl;
    this.infoText = infoText;
    this.secondAction = secondAction;
    this.thirdAction = thirdAction;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.pressureValueControl = pressureValueControl;
    this.tyreSelection = tyreSelection;
    this.fourthAction = fourthAction;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, since attach is false. The explicit addView
    // below attaches it, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Fifteen checks run in field order. If action_4 is the only absent view, fourteen lookups
    // succeed first, the message names action_4, and list is never searched.
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.action_1;
      ActionButtonView firstAction = ViewBindings.findChildViewById(rootView, id);
      if (firstAction == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.load_control;
      LoadControl loadControl = ViewBindings.findChildViewById(rootView, id);
      if (loadControl == null) {
        break missingId;
      }

      id = R.id.pressure_row;
      LinearLayout pressureRow = ViewBindings.findChildViewById(rootView, id);
      if (pressureRow == null) {
        break missingId;
      }

      id = R.id.unit_control;
      PressureUnitControl unitControl = ViewBindings.findChildViewById(rootView, id);
      if (unitControl == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.action_2;
      ActionButtonView secondAction = ViewBindings.findChildViewById(rootView, id);
      if (secondAction == null) {
        break missingId;
      }

      id = R.id.action_3;
      ActionButtonView thirdAction = ViewBindings.findChildViewById(rootView, id);
      if (thirdAction == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.setpoint_control;
      TyrePressureValueControl pressureValueControl = ViewBindings.findChildViewById(rootView, id);
      if (pressureValueControl == null) {
        break missingId;
      }

      id = R.id.tyre_selection;
      TyreSelectionView tyreSelection = ViewBindings.findChildViewById(rootView, id);
      if (tyreSelection == null) {
        break missingId;
      }

      id = R.id.action_4;
      ActionButtonView fourthAction = ViewBindings.findChildViewById(rootView, id);
      if (fourthAction == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a LinearLayout. A different root type passes every
      // lookup and then fails here with a ClassCastException, not the missing-view error.
      return new OverviewBinding((LinearLayout) rootView, iconImage, firstAction, contentLayout,
          loadControl, pressureRow, unitControl, infoText, secondAction, thirdAction, toolbar,
          titleText, pressureValueControl, tyreSelection, fourthAction, list);
    }
    // getResourceName converts the last tried id to its package:type/entry name for the message.
    // The failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
