/*
 * Binds the onboarding layout to its title text, ProgressDotsView, Toolbar and ViewPager2 under a
 * ConstraintLayout root. bind is the single gate: it finds each view by ID in field order and
 * either returns a fully populated binding or throws naming the first ID it could not find.
 * inflate builds the tree from the layout, attaches it to the parent only when asked, and then
 * runs the same bind check.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvitix.connect.customviews.Toolbar;
import com.lanvitix.connect.calverel.R;
import com.lanvitix.connect.calverel.setup.customviews.ProgressDotsView;

public final class OnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressDotsView progressDots;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 pager;

  private OnboardingBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
      @NonNull ProgressDotsView progressDots, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 pager) {
    this.root = root;
    this.titleText = titleText;
    this.progressDots = progressDots;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      // Each lookup must succeed before the next is tried, so only one missing ID is reported even
      // when several are absent.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.progress_dots;
      ProgressDotsView progressDots = ViewBindings.findChildViewById(rootView, id);
      if (progressDots == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast ties this binding to a ConstraintLayout root, and the fields keep the found views
      // for the binding's lifetime.
      return new OnboardingBinding((ConstraintLayout) rootView, titleText, progressDots, toolbar,
          pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself, though a non-null parent is
    // still used for layout parameters. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
