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

import c.j0_2;
import c.k0_2;
import a1.c_2;
import a1.d_2;
import com.quavonex.main.R;

/**
 * Holds R.layout.home. All ten views are required. Some field names differ from their ids: search
 * is btn_search, forecastLayout is live_forecast_layout, forecastCourse is
 * tv_forecast_live_course, goToForecast is tv_go_to_forecast_course, and divider is view.
 */
public final class HomeBinding implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final Banner banner;

  @j0_2
  public final TextView forecastCourse;

  @j0_2
  public final LinearLayout forecastLayout;

  @j0_2
  public final RecyclerView list;

  @j0_2
  public final RecyclerView moduleList;

  @j0_2
  public final SmartRefreshLayout refresh;

  @j0_2
  public final MaterialButton search;

  @j0_2
  public final TextView goToForecast;

  @j0_2
  public final View divider;

  private HomeBinding(@j0_2 LinearLayout rootView, @j0_2 Banner banner,
      @j0_2 TextView forecastCourse, @j0_2 LinearLayout forecastLayout,
      @j0_2 RecyclerView list, @j0_2 RecyclerView moduleList,
      @j0_2 SmartRefreshLayout refresh, @j0_2 MaterialButton search,
      @j0_2 TextView goToForecast, @j0_2 View divider) {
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
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static HomeBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static HomeBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the root get layout params for it, and attaching is left to the flag. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static HomeBinding bind(@j0_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked alphabetically, from banner through view. list and moduleList are both
      // RecyclerViews, so swapping their ids would still cast fine but bind each field to the
      // other list.
      id = R.id.banner;
      Banner banner = (Banner) d_2.a(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_search;
      MaterialButton search = (MaterialButton) d_2.a(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.live_forecast_layout;
      LinearLayout forecastLayout = (LinearLayout) d_2.a(rootView, id);
      if (forecastLayout == null) {
        break missingId;
      }

      id = R.id.module_recycler_view;
      RecyclerView moduleList = (RecyclerView) d_2.a(rootView, id);
      if (moduleList == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView list = (RecyclerView) d_2.a(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refresh = (SmartRefreshLayout) d_2.a(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_forecast_live_course;
      TextView forecastCourse = (TextView) d_2.a(rootView, id);
      if (forecastCourse == null) {
        break missingId;
      }

      id = R.id.tv_go_to_forecast_course;
      TextView goToForecast = (TextView) d_2.a(rootView, id);
      if (goToForecast == null) {
        break missingId;
      }

      id = R.id.view;
      // There is no cast, so any view type carrying the id view is accepted.
      View divider = d_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which differs from the lookup
      // order.
      return new HomeBinding((LinearLayout) rootView, banner, forecastCourse, forecastLayout,
          list, moduleList, refresh, search, goToForecast, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
