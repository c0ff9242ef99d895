/*
 * Binds the settings screen layout to typed references for its apply button, interval spinner and
 * server URL text view, so callers skip repeated view lookups. Both inflate overloads end in bind,
 * which resolves every child before the private constructor runs, so any binding that exists has
 * all three references set.
 */
package com.seltatia.enactmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltatia.enactmonitor.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Spinner spinnerInterval;

  @NonNull
  public final TextView tvServerUrl;

  /**
   * Private, so the only way to build an instance is through bind, after every lookup has
   * succeeded.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull Spinner spinnerInterval, @NonNull TextView tvServerUrl) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.spinnerInterval = spinnerInterval;
    this.tvServerUrl = tvServerUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Overrides with the narrower LinearLayout type, so callers get the root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container to resolve its layout parameters against,
    // and it stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; attaching happens only through
    // addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.spinnerInterval;
      Spinner spinnerInterval = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInterval == null) {
        break missingId;
      }

      id = R.id.tvServerUrl;
      TextView tvServerUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvServerUrl == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivitySettingsBinding((LinearLayout) rootView, btnApply, spinnerInterval,
          tvServerUrl);
    }
    // id still holds the value assigned just before the failed lookup. For example, if btnApply is
    // found but spinnerInterval is not, the message names spinnerInterval.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
