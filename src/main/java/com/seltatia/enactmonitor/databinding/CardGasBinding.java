/*
 * Binds the gas card layout to typed references for its progress bar, sparkline view, and name,
 * value, unit and badge text views, with the card itself as root. Either inflate overload funnels
 * into bind. bind resolves all six children in a fixed order before the private constructor runs.
 * A binding therefore exists only when every child was found; otherwise a NullPointerException
 * names the first absent id.
 */
package com.seltatia.enactmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltatia.enactmonitor.R;
import com.seltatia.enactmonitor.SparklineView;

public final class CardGasBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar barGas;

  @NonNull
  public final SparklineView sparkGas;

  @NonNull
  public final TextView tvGasBadge;

  @NonNull
  public final TextView tvGasName;

  @NonNull
  public final TextView tvGasUnit;

  @NonNull
  public final TextView tvGasVal;

  /**
   * Reached only from bind, once all six lookups have returned non-null views.
   */
  private CardGasBinding(@NonNull CardView rootView, @NonNull ProgressBar barGas,
      @NonNull SparklineView sparkGas, @NonNull TextView tvGasBadge, @NonNull TextView tvGasName,
      @NonNull TextView tvGasUnit, @NonNull TextView tvGasVal) {
    this.rootView = rootView;
    this.barGas = barGas;
    this.sparkGas = sparkGas;
    this.tvGasBadge = tvGasBadge;
    this.tvGasName = tvGasName;
    this.tvGasUnit = tvGasUnit;
    this.tvGasVal = tvGasVal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the card with its CardView type kept, so callers can use card-specific methods
    // directly.
    return rootView;
  }

  @NonNull
  public static CardGasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card's own layout parameters go unresolved until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, still supplies layout parameters even though the inflater is told
    // not to attach. attachToParent true with a null parent is not allowed, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.card_gas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGasBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // The lookup order barGas, sparkGas, tvGasBadge, tvGasName, tvGasUnit, tvGasVal decides which
    // id is reported when several children are missing.
    missingId: {
      id = R.id.barGas;
      ProgressBar barGas = ViewBindings.findChildViewById(rootView, id);
      if (barGas == null) {
        break missingId;
      }

      id = R.id.sparkGas;
      SparklineView sparkGas = ViewBindings.findChildViewById(rootView, id);
      if (sparkGas == null) {
        break missingId;
      }

      id = R.id.tvGasBadge;
      TextView tvGasBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvGasBadge == null) {
        break missingId;
      }

      id = R.id.tvGasName;
      TextView tvGasName = ViewBindings.findChildViewById(rootView, id);
      if (tvGasName == null) {
        break missingId;
      }

      id = R.id.tvGasUnit;
      TextView tvGasUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGasUnit == null) {
        break missingId;
      }

      id = R.id.tvGasVal;
      TextView tvGasVal = ViewBindings.findChildViewById(rootView, id);
      if (tvGasVal == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView; any other root type fails
      // here with a ClassCastException.
      return new CardGasBinding((CardView) rootView, barGas, sparkGas, tvGasBadge, tvGasName,
          tvGasUnit, tvGasVal);
    }
    // id holds the last id tried. For example, if only tvGasUnit is absent, the four earlier
    // lookups succeed and the message names tvGasUnit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
