/*
 * Holds typed references to every view with an id that the activity_main layout declares, so
 * callers reach them as fields instead of looking them up. The two inflate methods build the view
 * tree from R.layout.activity_main and hand its root to bind. bind finds each of the 61 required
 * views under that root in a fixed order and passes them all to the private constructor. If any
 * lookup returns null, bind stops at that view and throws a NullPointerException naming its
 * resource id, so a binding either exists with every field set or is not created at all. All
 * fields are final and set once, so the binding keeps no state beyond those references.
 */
package com.seltatia.enactmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.seltatia.enactmonitor.GaugeView;
import com.seltatia.enactmonitor.R;
import com.seltatia.enactmonitor.SparklineView;

/**
 * Implements ViewBinding through getRoot; because the constructor is private, instances come only
 * from bind, either called directly or through one of the inflate methods.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Outermost view of the bound tree, kept private and exposed through getRoot. bind casts the
   * view it receives to CoordinatorLayout, so a root of any other type fails with
   * ClassCastException, and only after every child lookup has passed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below holds the child view whose id has the same name. bind refuses to build
   * a binding when any of them is absent, which is why every field is marked NonNull and callers
   * need no null checks.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Seven badge TextViews, one for each of the suffixes Co, No2, O3, Pm1, Pm10, Pm25 and So2, the
   * same suffixes the spark fields use.
   */
  @NonNull
  public final TextView badgeCo;

  @NonNull
  public final TextView badgeNo2;

  @NonNull
  public final TextView badgeO3;

  @NonNull
  public final TextView badgePm1;

  @NonNull
  public final TextView badgePm10;

  @NonNull
  public final TextView badgePm25;

  @NonNull
  public final TextView badgeSo2;

  /**
   * Six ProgressBars share those suffixes except Pm1, which has a badge and a spark but no bar, so
   * code looping over all seven suffixes cannot assume a bar exists for each.
   */
  @NonNull
  public final ProgressBar barCo;

  @NonNull
  public final ProgressBar barNo2;

  @NonNull
  public final ProgressBar barO3;

  @NonNull
  public final ProgressBar barPm10;

  @NonNull
  public final ProgressBar barPm25;

  @NonNull
  public final ProgressBar barSo2;

  /**
   * bind finds this custom view with the same typed lookup as the others, so the layout must
   * declare a GaugeView under this id or the assignment in bind fails with ClassCastException
   * rather than a missing-view error.
   */
  @NonNull
  public final GaugeView gaugeAqi;

  @NonNull
  public final ScrollView scrollLog;

  /**
   * Seven SparklineView fields, one per badge suffix including Pm1.
   */
  @NonNull
  public final SparklineView sparkCo;

  @NonNull
  public final SparklineView sparkNo2;

  @NonNull
  public final SparklineView sparkO3;

  @NonNull
  public final SparklineView sparkPm1;

  @NonNull
  public final SparklineView sparkPm10;

  @NonNull
  public final SparklineView sparkPm25;

  @NonNull
  public final SparklineView sparkSo2;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * tabEnvironment, tabGases, tabLog, tabParticles and tabSystem are five LinearLayouts found by
   * id; tabLayout, listed among them, is the TabLayout, a different type despite the shared
   * prefix.
   */
  @NonNull
  public final LinearLayout tabEnvironment;

  @NonNull
  public final LinearLayout tabGases;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLog;

  @NonNull
  public final LinearLayout tabParticles;

  @NonNull
  public final LinearLayout tabSystem;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvAqiLabel and tvAqiValue are TextViews separate from gaugeAqi, and bind requires all three.
   */
  @NonNull
  public final TextView tvAqiLabel;

  @NonNull
  public final TextView tvAqiValue;

  @NonNull
  public final TextView tvBattery;

  /**
   * Six bin TextViews. Field order follows the names as text, so tvBin100 comes before tvBin25 and
   * tvBin50 here, in the constructor and in bind.
   */
  @NonNull
  public final TextView tvBin03;

  @NonNull
  public final TextView tvBin05;

  @NonNull
  public final TextView tvBin10;

  @NonNull
  public final TextView tvBin100;

  @NonNull
  public final TextView tvBin25;

  @NonNull
  public final TextView tvBin50;

  @NonNull
  public final TextView tvBoard;

  /**
   * The Val TextViews cover Co, No2, O3, So2, Pm1, Pm10 and Pm25, plus tvHumVal, tvPresVal and
   * tvTempVal, which have no matching badge, bar or spark field.
   */
  @NonNull
  public final TextView tvCoVal;

  @NonNull
  public final TextView tvHumVal;

  @NonNull
  public final TextView tvIntervalLabel;

  @NonNull
  public final TextView tvLastSeen;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvNo2Val;

  @NonNull
  public final TextView tvNodeId;

  @NonNull
  public final TextView tvO3Val;

  /**
   * tvPm10Val precedes tvPm1Val because the order is by name text, where the digit 0 sorts before
   * the letter V. The constructor takes the two in that same order, so swapping two arguments of
   * one TextView type would still compile and mix the fields up.
   */
  @NonNull
  public final TextView tvPm10Val;

  @NonNull
  public final TextView tvPm1Val;

  @NonNull
  public final TextView tvPm25Val;

  @NonNull
  public final TextView tvPresVal;

  @NonNull
  public final TextView tvRssi;

  @NonNull
  public final TextView tvSampleInterval;

  @NonNull
  public final TextView tvSensorBoard;

  @NonNull
  public final TextView tvSo2Val;

  @NonNull
  public final TextView tvSsid;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTempVal;

  @NonNull
  public final TextView tvWifiModule;

  /**
   * Takes the root followed by the 61 views in field order. Many arguments share a type, so a
   * reordered call compiles yet wires fields to the wrong views; bind is the only caller and
   * passes each local under the matching name.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView badgeCo, @NonNull TextView badgeNo2,
      @NonNull TextView badgeO3, @NonNull TextView badgePm1, @NonNull TextView badgePm10,
      @NonNull TextView badgePm25, @NonNull TextView badgeSo2, @NonNull ProgressBar barCo,
      @NonNull ProgressBar barNo2, @NonNull ProgressBar barO3, @NonNull ProgressBar barPm10,
      @NonNull ProgressBar barPm25, @NonNull ProgressBar barSo2, @NonNull GaugeView gaugeAqi,
      @NonNull ScrollView scrollLog, @NonNull SparklineView sparkCo,
      @NonNull SparklineView sparkNo2, @NonNull SparklineView sparkO3,
      @NonNull SparklineView sparkPm1, @NonNull SparklineView sparkPm10,
      @NonNull SparklineView sparkPm25, @NonNull SparklineView sparkSo2,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout tabEnvironment,
      @NonNull LinearLayout tabGases, @NonNull TabLayout tabLayout, @NonNull LinearLayout tabLog,
      @NonNull LinearLayout tabParticles, @NonNull LinearLayout tabSystem,
      @NonNull Toolbar toolbar, @NonNull TextView tvAqiLabel, @NonNull TextView tvAqiValue,
      @NonNull TextView tvBattery, @NonNull TextView tvBin03, @NonNull TextView tvBin05,
      @NonNull TextView tvBin10, @NonNull TextView tvBin100, @NonNull TextView tvBin25,
      @NonNull TextView tvBin50, @NonNull TextView tvBoard, @NonNull TextView tvCoVal,
      @NonNull TextView tvHumVal, @NonNull TextView tvIntervalLabel, @NonNull TextView tvLastSeen,
      @NonNull TextView tvLog, @NonNull TextView tvNo2Val, @NonNull TextView tvNodeId,
      @NonNull TextView tvO3Val, @NonNull TextView tvPm10Val, @NonNull TextView tvPm1Val,
      @NonNull TextView tvPm25Val, @NonNull TextView tvPresVal, @NonNull TextView tvRssi,
      @NonNull TextView tvSampleInterval, @NonNull TextView tvSensorBoard,
      @NonNull TextView tvSo2Val, @NonNull TextView tvSsid, @NonNull TextView tvStatus,
      @NonNull TextView tvTempVal, @NonNull TextView tvWifiModule) {
    // Plain assignments with no checks; non-null values here rest on bind having tested each view
    // before the call.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.badgeCo = badgeCo;
    this.badgeNo2 = badgeNo2;
    this.badgeO3 = badgeO3;
    this.badgePm1 = badgePm1;
    this.badgePm10 = badgePm10;
    this.badgePm25 = badgePm25;
    this.badgeSo2 = badgeSo2;
    this.barCo = barCo;
    this.barNo2 = barNo2;
    this.barO3 = barO3;
    this.barPm10 = barPm10;
    this.barPm25 = barPm25;
    this.barSo2 = barSo2;
    this.gaugeAqi = gaugeAqi;
    this.scrollLog = scrollLog;
    this.sparkCo = sparkCo;
    this.sparkNo2 = sparkNo2;
    this.sparkO3 = sparkO3;
    this.sparkPm1 = sparkPm1;
    this.sparkPm10 = sparkPm10;
    this.sparkPm25 = sparkPm25;
    this.sparkSo2 = sparkSo2;
    this.swipeRefresh = swipeRefresh;
    this.tabEnvironment = tabEnvironment;
    this.tabGases = tabGases;
    this.tabLayout = tabLayout;
    this.tabLog = tabLog;
    this.tabParticles = tabParticles;
    this.tabSystem = tabSystem;
    this.toolbar = toolbar;
    this.tvAqiLabel = tvAqiLabel;
    this.tvAqiValue = tvAqiValue;
    this.tvBattery = tvBattery;
    this.tvBin03 = tvBin03;
    this.tvBin05 = tvBin05;
    this.tvBin10 = tvBin10;
    this.tvBin100 = tvBin100;
    this.tvBin25 = tvBin25;
    this.tvBin50 = tvBin50;
    this.tvBoard = tvBoard;
    this.tvCoVal = tvCoVal;
    this.tvHumVal = tvHumVal;
    this.tvIntervalLabel = tvIntervalLabel;
    this.tvLastSeen = tvLastSeen;
    this.tvLog = tvLog;
    this.tvNo2Val = tvNo2Val;
    this.tvNodeId = tvNodeId;
    this.tvO3Val = tvO3Val;
    this.tvPm10Val = tvPm10Val;
    this.tvPm1Val = tvPm1Val;
    this.tvPm25Val = tvPm25Val;
    this.tvPresVal = tvPresVal;
    this.tvRssi = tvRssi;
    this.tvSampleInterval = tvSampleInterval;
    this.tvSensorBoard = tvSensorBoard;
    this.tvSo2Val = tvSo2Val;
    this.tvSsid = tvSsid;
    this.tvStatus = tvStatus;
    this.tvTempVal = tvTempVal;
    this.tvWifiModule = tvWifiModule;
  }

  /**
   * Returns the same view that was given to bind. After inflate, this is the freshly inflated
   * root, attached to a parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent from which to build LayoutParams for
   * the root, and the returned root is not attached to anything.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView without a check.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. When parent is given, LayoutInflater still uses it to build matching LayoutParams
    // for that root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Adding the view here, rather than through inflate, keeps root as the value passed to bind,
      // and the view carries the LayoutParams built from parent in the previous step.
      parent.addView(root);
    }
    // bind can still throw after root has been added to parent, in which case the inflated tree
    // stays attached when the exception escapes.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required ids, such as one inflated elsewhere from
   * the same layout; it inflates nothing itself and only looks views up.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // Because id is reassigned before each lookup, its value after a break is exactly the id that
    // failed. For example, if badgeNo2 is absent, id equals R.id.badgeNo2 and the later ids are
    // never tried. Reaching the return at the end of the block means all 61 views were found.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the children of rootView and returns null when none has the id.
      // The result takes the type of the local it is assigned to, so a view of another class under
      // the same id throws ClassCastException here instead of breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.badgeCo;
      TextView badgeCo = ViewBindings.findChildViewById(rootView, id);
      if (badgeCo == null) {
        break missingId;
      }

      id = R.id.badgeNo2;
      TextView badgeNo2 = ViewBindings.findChildViewById(rootView, id);
      if (badgeNo2 == null) {
        break missingId;
      }

      id = R.id.badgeO3;
      TextView badgeO3 = ViewBindings.findChildViewById(rootView, id);
      if (badgeO3 == null) {
        break missingId;
      }

      id = R.id.badgePm1;
      TextView badgePm1 = ViewBindings.findChildViewById(rootView, id);
      if (badgePm1 == null) {
        break missingId;
      }

      id = R.id.badgePm10;
      TextView badgePm10 = ViewBindings.findChildViewById(rootView, id);
      if (badgePm10 == null) {
        break missingId;
      }

      id = R.id.badgePm25;
      TextView badgePm25 = ViewBindings.findChildViewById(rootView, id);
      if (badgePm25 == null) {
        break missingId;
      }

      id = R.id.badgeSo2;
      TextView badgeSo2 = ViewBindings.findChildViewById(rootView, id);
      if (badgeSo2 == null) {
        break missingId;
      }

      id = R.id.barCo;
      ProgressBar barCo = ViewBindings.findChildViewById(rootView, id);
      if (barCo == null) {
        break missingId;
      }

      id = R.id.barNo2;
      ProgressBar barNo2 = ViewBindings.findChildViewById(rootView, id);
      if (barNo2 == null) {
        break missingId;
      }

      id = R.id.barO3;
      ProgressBar barO3 = ViewBindings.findChildViewById(rootView, id);
      if (barO3 == null) {
        break missingId;
      }

      id = R.id.barPm10;
      ProgressBar barPm10 = ViewBindings.findChildViewById(rootView, id);
      if (barPm10 == null) {
        break missingId;
      }

      id = R.id.barPm25;
      ProgressBar barPm25 = ViewBindings.findChildViewById(rootView, id);
      if (barPm25 == null) {
        break missingId;
      }

      id = R.id.barSo2;
      ProgressBar barSo2 = ViewBindings.findChildViewById(rootView, id);
      if (barSo2 == null) {
        break missingId;
      }

      id = R.id.gaugeAqi;
      GaugeView gaugeAqi = ViewBindings.findChildViewById(rootView, id);
      if (gaugeAqi == null) {
        break missingId;
      }

      id = R.id.scrollLog;
      ScrollView scrollLog = ViewBindings.findChildViewById(rootView, id);
      if (scrollLog == null) {
        break missingId;
      }

      id = R.id.sparkCo;
      SparklineView sparkCo = ViewBindings.findChildViewById(rootView, id);
      if (sparkCo == null) {
        break missingId;
      }

      id = R.id.sparkNo2;
      SparklineView sparkNo2 = ViewBindings.findChildViewById(rootView, id);
      if (sparkNo2 == null) {
        break missingId;
      }

      id = R.id.sparkO3;
      SparklineView sparkO3 = ViewBindings.findChildViewById(rootView, id);
      if (sparkO3 == null) {
        break missingId;
      }

      id = R.id.sparkPm1;
      SparklineView sparkPm1 = ViewBindings.findChildViewById(rootView, id);
      if (sparkPm1 == null) {
        break missingId;
      }

      id = R.id.sparkPm10;
      SparklineView sparkPm10 = ViewBindings.findChildViewById(rootView, id);
      if (sparkPm10 == null) {
        break missingId;
      }

      id = R.id.sparkPm25;
      SparklineView sparkPm25 = ViewBindings.findChildViewById(rootView, id);
      if (sparkPm25 == null) {
        break missingId;
      }

      id = R.id.sparkSo2;
      SparklineView sparkSo2 = ViewBindings.findChildViewById(rootView, id);
      if (sparkSo2 == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tabEnvironment;
      LinearLayout tabEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tabEnvironment == null) {
        break missingId;
      }

      id = R.id.tabGases;
      LinearLayout tabGases = ViewBindings.findChildViewById(rootView, id);
      if (tabGases == null) {
        break missingId;
      }

      // With several ids missing, only the first in this name order is reported, so the error
      // names one absent view even when more are missing.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLog;
      LinearLayout tabLog = ViewBindings.findChildViewById(rootView, id);
      if (tabLog == null) {
        break missingId;
      }

      id = R.id.tabParticles;
      LinearLayout tabParticles = ViewBindings.findChildViewById(rootView, id);
      if (tabParticles == null) {
        break missingId;
      }

      id = R.id.tabSystem;
      LinearLayout tabSystem = ViewBindings.findChildViewById(rootView, id);
      if (tabSystem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAqiLabel;
      TextView tvAqiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiLabel == null) {
        break missingId;
      }

      id = R.id.tvAqiValue;
      TextView tvAqiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiValue == null) {
        break missingId;
      }

      id = R.id.tvBattery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tvBin03;
      TextView tvBin03 = ViewBindings.findChildViewById(rootView, id);
      if (tvBin03 == null) {
        break missingId;
      }

      id = R.id.tvBin05;
      TextView tvBin05 = ViewBindings.findChildViewById(rootView, id);
      if (tvBin05 == null) {
        break missingId;
      }

      id = R.id.tvBin10;
      TextView tvBin10 = ViewBindings.findChildViewById(rootView, id);
      if (tvBin10 == null) {
        break missingId;
      }

      id = R.id.tvBin100;
      TextView tvBin100 = ViewBindings.findChildViewById(rootView, id);
      if (tvBin100 == null) {
        break missingId;
      }

      id = R.id.tvBin25;
      TextView tvBin25 = ViewBindings.findChildViewById(rootView, id);
      if (tvBin25 == null) {
        break missingId;
      }

      id = R.id.tvBin50;
      TextView tvBin50 = ViewBindings.findChildViewById(rootView, id);
      if (tvBin50 == null) {
        break missingId;
      }

      id = R.id.tvBoard;
      TextView tvBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tvCoVal;
      TextView tvCoVal = ViewBindings.findChildViewById(rootView, id);
      if (tvCoVal == null) {
        break missingId;
      }

      id = R.id.tvHumVal;
      TextView tvHumVal = ViewBindings.findChildViewById(rootView, id);
      if (tvHumVal == null) {
        break missingId;
      }

      id = R.id.tvIntervalLabel;
      TextView tvIntervalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalLabel == null) {
        break missingId;
      }

      id = R.id.tvLastSeen;
      TextView tvLastSeen = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSeen == null) {
        break missingId;
      }

      id = R.id.tvLog;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tvNo2Val;
      TextView tvNo2Val = ViewBindings.findChildViewById(rootView, id);
      if (tvNo2Val == null) {
        break missingId;
      }

      id = R.id.tvNodeId;
      TextView tvNodeId = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeId == null) {
        break missingId;
      }

      id = R.id.tvO3Val;
      TextView tvO3Val = ViewBindings.findChildViewById(rootView, id);
      if (tvO3Val == null) {
        break missingId;
      }

      id = R.id.tvPm10Val;
      TextView tvPm10Val = ViewBindings.findChildViewById(rootView, id);
      if (tvPm10Val == null) {
        break missingId;
      }

      id = R.id.tvPm1Val;
      TextView tvPm1Val = ViewBindings.findChildViewById(rootView, id);
      if (tvPm1Val == null) {
        break missingId;
      }

      id = R.id.tvPm25Val;
      TextView tvPm25Val = ViewBindings.findChildViewById(rootView, id);
      if (tvPm25Val == null) {
        break missingId;
      }

      id = R.id.tvPresVal;
      TextView tvPresVal = ViewBindings.findChildViewById(rootView, id);
      if (tvPresVal == null) {
        break missingId;
      }

      id = R.id.tvRssi;
      TextView tvRssi = ViewBindings.findChildViewById(rootView, id);
      if (tvRssi == null) {
        break missingId;
      }

      id = R.id.tvSampleInterval;
      TextView tvSampleInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleInterval == null) {
        break missingId;
      }

      id = R.id.tvSensorBoard;
      TextView tvSensorBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorBoard == null) {
        break missingId;
      }

      id = R.id.tvSo2Val;
      TextView tvSo2Val = ViewBindings.findChildViewById(rootView, id);
      if (tvSo2Val == null) {
        break missingId;
      }

      id = R.id.tvSsid;
      TextView tvSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvSsid == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTempVal;
      TextView tvTempVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTempVal == null) {
        break missingId;
      }

      // This is the last lookup; once its check passes, every local in the block is non-null.
      id = R.id.tvWifiModule;
      TextView tvWifiModule = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiModule == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new ActivityMainBinding((CoordinatorLayout) rootView, appBarLayout, badgeCo, badgeNo2,
          badgeO3, badgePm1, badgePm10, badgePm25, badgeSo2, barCo, barNo2, barO3, barPm10,
          barPm25, barSo2, gaugeAqi, scrollLog, sparkCo, sparkNo2, sparkO3, sparkPm1, sparkPm10,
          sparkPm25, sparkSo2, swipeRefresh, tabEnvironment, tabGases, tabLayout, tabLog,
          tabParticles, tabSystem, toolbar, tvAqiLabel, tvAqiValue, tvBattery, tvBin03, tvBin05,
          tvBin10, tvBin100, tvBin25, tvBin50, tvBoard, tvCoVal, tvHumVal, tvIntervalLabel,
          tvLastSeen, tvLog, tvNo2Val, tvNodeId, tvO3Val, tvPm10Val, tvPm1Val, tvPm25Val,
          tvPresVal, tvRssi, tvSampleInterval, tvSensorBoard, tvSo2Val, tvSsid, tvStatus,
          tvTempVal, tvWifiModule);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name of the
    // form package:type/entry, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception escapes bind and both inflate methods, so a layout lacking any one of these
    // ids makes every attempt to create the binding fail at once, not at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
