/*
 * Binds the home screen layout: a LinearLayout root holding a Banner, a search MaterialButton, a
 * SmartRefreshLayout, two RecyclerViews, a forecast LinearLayout, two forecast TextViews and a
 * divider View. Callers get an instance from inflate or from bind on an existing tree. bind
 * resolves all nine children by id before the constructor runs, so no public field is ever null.
 * An absent child aborts with the resource name of its id.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavonex.main.R;

public final class HomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView forecastCourse;

  @NonNull
  public final LinearLayout forecastLayout;

  /**
   * Comes from recycler_view, while moduleList below comes from module_recycler_view; the two are
   * separate lists.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView moduleList;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final MaterialButton search;

  @NonNull
  public final TextView goToForecast;

  /**
   * Bound from the id named view; any View type is accepted since no cast is applied.
   */
  @NonNull
  public final View divider;

  private HomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView forecastCourse, @NonNull LinearLayout forecastLayout,
      @NonNull RecyclerView list, @NonNull RecyclerView moduleList,
      @NonNull SmartRefreshLayout refresh, @NonNull MaterialButton search,
      @NonNull TextView goToForecast, @NonNull View divider) {
    this.rootView = rootView;
    this.banner = banner;
    this.forecastCourse = forecastCourse;
    this.forecastLayout = forecastLayout;
    this.list = list;
    this.moduleList = moduleList;
    this.refresh = refresh;
    this.search = search;
    this.goToForecast = goToForecast;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The optional addView
    // afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, banner first and view last, and absent views are
      // reported in that order. If btn_search and view are both absent, only btn_search is named.
      id = R.id.banner;
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_search;
      MaterialButton search = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.live_forecast_layout;
      LinearLayout forecastLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (forecastLayout == null) {
        break missingId;
      }

      id = R.id.module_recycler_view;
      RecyclerView moduleList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (moduleList == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Each cast throws ClassCastException if the view under that id has another type, for
      // example if refresh_layout were a plain LinearLayout.
      SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_forecast_live_course;
      TextView forecastCourse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forecastCourse == null) {
        break missingId;
      }

      id = R.id.tv_go_to_forecast_course;
      TextView goToForecast = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goToForecast == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new HomeBinding((LinearLayout) rootView, banner, forecastCourse, forecastLayout,
          list, moduleList, refresh, search, goToForecast, divider);
    }
    // Only reached through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
