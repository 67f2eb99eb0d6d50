/*
 * Binds the frg_discover layout, a RelativeLayout holding an AMap 2D MapView, two RecyclerViews,
 * navigation and action buttons and nearby-count text, into one immutable holder. Creation runs
 * inflate, then bind, which resolves thirteen child ids one after another and either passes all of
 * them to the private constructor or throws for the first absent id. Holding the binding gives
 * callers direct field access to every child, including mapView, whose lifecycle the binding
 * itself does not drive.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;

public final class FrgDiscoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button gasStationBtn;

  @NonNull
  public final RecyclerView listRv;

  /**
   * Only held here; nothing in this class forwards lifecycle calls such as onCreate or onResume to
   * the map view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ParamImageButton moreBtn;

  @NonNull
  public final RelativeLayout navRl;

  @NonNull
  public final ParamImageButton navigateBtn;

  @NonNull
  public final TextView nearTip;

  @NonNull
  public final LinearLayoutCompat nearbyLl;

  @NonNull
  public final Button recruitListBtn;

  @NonNull
  public final Button repairBtn;

  /**
   * Distinct from listRv; both RecyclerViews are required, so the layout must declare each id.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Button startRideBtn;

  @NonNull
  public final TextView totalNearby;

  /**
   * Parameters arrive in the same order as the lookups in bind, and each is stored unchanged.
   */
  private FrgDiscoverBinding(@NonNull RelativeLayout rootView, @NonNull Button gasStationBtn,
      @NonNull RecyclerView listRv, @NonNull MapView mapView, @NonNull ParamImageButton moreBtn,
      @NonNull RelativeLayout navRl, @NonNull ParamImageButton navigateBtn,
      @NonNull TextView nearTip, @NonNull LinearLayoutCompat nearbyLl, @NonNull Button recruitListBtn,
      @NonNull Button repairBtn, @NonNull RecyclerView rv, @NonNull Button startRideBtn,
      @NonNull TextView totalNearby) {
    this.rootView = rootView;
    this.gasStationBtn = gasStationBtn;
    this.listRv = listRv;
    this.mapView = mapView;
    this.moreBtn = moreBtn;
    this.navRl = navRl;
    this.navigateBtn = navigateBtn;
    this.nearTip = nearTip;
    this.nearbyLl = nearbyLl;
    this.recruitListBtn = recruitListBtn;
    this.repairBtn = repairBtn;
    this.rv = rv;
    this.startRideBtn = startRideBtn;
    this.totalNearby = totalNearby;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps parent from receiving the view during inflation while still using it for layout
    // parameters; the addView call then attaches manually.
    View root = inflater.inflate(R.layout.frg_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgDiscoverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    // Each lookup overwrites id before searching, so at the break id names exactly the view that
    // was not found; for example, if only repairBtn is absent, the nine earlier lookups succeed
    // and the exception names repairBtn.
    missingId: {
      id = R.id.gasStationBtn;
      Button gasStationBtn = ViewBindings.findChildViewById(rootView, id);
      if (gasStationBtn == null) {
        break missingId;
      }

      id = R.id.listRv;
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      ParamImageButton moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.navRl;
      RelativeLayout navRl = ViewBindings.findChildViewById(rootView, id);
      if (navRl == null) {
        break missingId;
      }

      id = R.id.navigateBtn;
      ParamImageButton navigateBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigateBtn == null) {
        break missingId;
      }

      id = R.id.nearTip;
      TextView nearTip = ViewBindings.findChildViewById(rootView, id);
      if (nearTip == null) {
        break missingId;
      }

      id = R.id.nearbyLl;
      LinearLayoutCompat nearbyLl = ViewBindings.findChildViewById(rootView, id);
      if (nearbyLl == null) {
        break missingId;
      }

      id = R.id.recruitListBtn;
      Button recruitListBtn = ViewBindings.findChildViewById(rootView, id);
      if (recruitListBtn == null) {
        break missingId;
      }

      id = R.id.repairBtn;
      Button repairBtn = ViewBindings.findChildViewById(rootView, id);
      if (repairBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.startRideBtn;
      Button startRideBtn = ViewBindings.findChildViewById(rootView, id);
      if (startRideBtn == null) {
        break missingId;
      }

      id = R.id.totalNearby;
      TextView totalNearby = ViewBindings.findChildViewById(rootView, id);
      if (totalNearby == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast throws ClassCastException
      // unless the layout root is a RelativeLayout.
      return new FrgDiscoverBinding((RelativeLayout) rootView, gasStationBtn, listRv, mapView,
          moreBtn, navRl, navigateBtn, nearTip, nearbyLl, recruitListBtn, repairBtn, rv,
          startRideBtn, totalNearby);
    }
    // Turns the numeric id into its resource name so the NullPointerException message is readable,
    // for example ending in id/mapView when the map view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
