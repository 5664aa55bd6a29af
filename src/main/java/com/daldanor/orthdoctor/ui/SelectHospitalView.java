/*
 * A layout for picking a hospital by drilling down from a province list to a city list to that
 * city's hospitals, with a search box that matches hospital names within the chosen city or
 * province. The constructor opens the resource database. onFinishInflate then binds the views and
 * loads the provinces, so every handler relies on that order. The province and city fields record
 * how far the user has drilled. canGoBack undoes one step at a time, and choosing a hospital or a
 * typed name stores it in temporary preferences before Flow goes back.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.resourcedao.District;
import com.daldanor.orthdoctor.bean.resourcedao.DistrictDao;
import com.daldanor.orthdoctor.bean.resourcedao.Hospital;
import com.daldanor.orthdoctor.bean.resourcedao.HospitalDao;
import com.daldanor.orthdoctor.bean.resourcedao.ResourceDaoMaster;
import com.daldanor.orthdoctor.bean.resourcedao.ResourceDaoSession;
import com.daldanor.orthdoctor.pathview.BackHandler;
import com.daldanor.orthdoctor.ui.customview.SideBar;
import com.daldanor.orthdoctor.util.DBHelper;
import com.daldanor.orthdoctor.util.Preferences;

import flow.Flow;

import java.util.List;

public class SelectHospitalView extends LinearLayout implements SearchView.OnQueryTextListener, View.OnFocusChangeListener, android.widget.SearchView.OnQueryTextListener, BackHandler {
  private String TAG = SelectHospitalView.class.getSimpleName();

  @Bind(R.id.search) SearchView searchView;
  @Bind(R.id.container) View container;
  @Bind(R.id.tv_submit) TextView tv_submit;
  @Bind(R.id.no_result) View noResult;
  @Bind(R.id.hospital_list) ListView listView;
  @Bind(R.id.side_bar) SideBar sideBar;
  @Bind(R.id.search_result) ListView searchResult;

  private Context context;
  /**
   * Both DAOs stay null if opening the database fails. onFinishInflate checks only districtDao, so
   * the hospital queries still assume a working database.
   */
  private HospitalDao hospitalDao;
  private DistrictDao districtDao;

  /**
   * Loaded once in onFinishInflate and reused each time showProvinces rebuilds the top-level list.
   */
  private List<District> provinces;
  /**
   * The last text searched. onTextViewSubmintClicked uses it as a free-text hospital name when
   * nothing matched.
   */
  private String keyword = "";

  /**
   * province is set by picking a level-1 district. city can be set while province is still null,
   * when a hot entry in the province list is not level 1.
   */
  private District province;
  private District city;

  public SelectHospitalView(Context context, AttributeSet attrs) {
    super(context, attrs);

    this.context = context;

    try {
      // A database failure is only printed, so the view still inflates but has an empty province
      // list.
      ResourceDaoMaster.DevOpenHelper helper = new ResourceDaoMaster.DevOpenHelper(this.context, "resource.db", null);
      ResourceDaoSession s = new ResourceDaoMaster(helper.getReadableDatabase()).newSession();
      this.hospitalDao = s.getHospitalDao();
      this.districtDao = s.getDistrictDao();
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Writes the hospital's name, id, city id and province id as strings, then leaves the screen
   * through Flow.
   */
  private void saveHospital(Hospital hospital) {
    Preferences.putTmpPreference(context, Preferences.hospital, hospital.getName());
    Preferences.putTmpPreference(context, Preferences.hospitalId, hospital.getId() + "");
    Preferences.putTmpPreference(context, Preferences.cityCode, hospital.getCityId() + "");
    Preferences.putTmpPreference(context, Preferences.provinceCode, hospital.getProvinceId() + "");
    Flow.get(this).goBack();
  }

  private void showSearchResults(List<Hospital> hospitals, String keyword) {
    // The raw keyword is stored before the null check below, so this.keyword can be null while the
    // label shows an empty name.
    this.keyword = keyword;
    if (hospitals.size() == 0) {
      noResult.setVisibility(View.VISIBLE);
      keyword = keyword == null ? "" : keyword;
      tv_submit.setText(String.format("点击这里使用“%s”", keyword));
      searchResult.setVisibility(View.GONE);
    } else {
      searchResult.setVisibility(View.VISIBLE);
      noResult.setVisibility(View.GONE);
      searchResult.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, hospitals));
    }
  }

  private void showProvinces() {
    listView.setAdapter(new DistrictAdapter(this, context, provinces));
    // The search box is hidden at the top level, because a search needs a province or city to
    // scope it. onItemClicked shows it again.
    searchView.setVisibility(View.GONE);
  }

  /**
   * Returns true when the back press only undid a step, and false when nothing is left to undo so
   * the host can leave the screen. A visible search is closed first. A hot city or a province with
   * no city returns to the provinces, and a province with a city returns to that province's
   * cities.
   */
  @Override
  public final boolean canGoBack() {
    boolean isDeplete = true;
    if (container.getVisibility() == GONE) {
      container.setVisibility(VISIBLE);
      container.requestFocus();
      searchResult.setVisibility(GONE);
      noResult.setVisibility(GONE);
      searchView.setQuery("", false);
    } else if (province == null) {
      if (city != null) {
        showProvinces();
        city = null;
      } else {
        isDeplete = false;
      }
    } else if (city == null) {
      showProvinces();
      province = null;
    } else {
      listView.setAdapter(new DistrictAdapter(this, context, DBHelper.getCity(districtDao, province.getId())));
      city = null;
    }
    return isDeplete;
  }

  @Override
  protected void onDetachedFromWindow() {

    super.onDetachedFromWindow();

    // 关闭输入法
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    // Hides the soft keyboard so it does not stay open after this view is gone.
    imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);

    keyword = "";

    if (districtDao != null) {
      provinces = DBHelper.getProvince(districtDao);
      // Only the leading run of hot provinces gets "*" as its first character. The loop stops at
      // the first non-hot entry, so for hot, hot, normal, hot only the first two are marked.
      for (District province : provinces) {
        if (province.getIsHot() == 1) {
          province.setFirstChar("*");
        } else {
          break;
        }
      }
      showProvinces();
    }

    // The side bar is given the list so it can act on the list's rows.
    sideBar.setListView(listView);

    //添加搜索
    searchView.setIconifiedByDefault(false);
    searchView.setOnQueryTextFocusChangeListener(SelectHospitalView.this);
    searchView.setOnQueryTextListener(SelectHospitalView.this);
  }

  @OnClick(R.id.search)
  public void onSearchClick(View view) {
    // Finds the search view's inner text field by resource name in the app package. If the field
    // is not found, the click does nothing.
    int id = context.getResources().getIdentifier("search_src_text", "id", context.getPackageName());
    EditText editText = (EditText) searchView.findViewById(id);
    if (editText != null) {
      searchView.setIconifiedByDefault(false);
      searchView.setIconified(false);
      // 弹出输入法
      editText.requestFocus();
      InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.showSoftInput(editText, 0);
    }
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    // Gaining focus swaps the district list for the search result list. Losing focus changes
    // nothing here.
    if (hasFocus) {
      container.setVisibility(GONE);
      searchResult.setVisibility(VISIBLE);
    }
  }

  @Override
  public boolean onQueryTextChange(String newText) {
    boolean isHandled = true;
    // Clearing the text restores the district list. Otherwise the city scope wins over the
    // province scope, so with both set, typing "ab" searches only that city. With neither set,
    // false is returned and nothing is searched.
    if (TextUtils.isEmpty(newText)) {
      container.setVisibility(VISIBLE);
      container.requestFocus();
      searchResult.setVisibility(GONE);
      noResult.setVisibility(GONE);
    } else if (city != null) {
      int pid = city.getId();
      showSearchResults(DBHelper.searchHospitalByCityId(hospitalDao, newText, pid), newText);
    } else if (province != null) {
      int pid = province.getId();
      showSearchResults(DBHelper.searchHospitalByProvinceId(hospitalDao, newText, pid), newText);
    } else {
      isHandled = false;
    }
    return isHandled;
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    //let it handled by onQueryTextChange()
    return false;
  }


  @OnItemClick(R.id.hospital_list)
  public void onItemClicked(int position) {
    Adapter adapter = listView.getAdapter();
    Object object = adapter.getItem(position);

    searchView.setVisibility(View.VISIBLE);
    if (object instanceof District) {
      District district = (District) object;
      // A level-1 entry becomes the province and clears any city, then its cities are listed. Any
      // other level becomes the city, and its hospitals are listed by parent id and own id.
      if (district.getLevel() == 1) {
        province = district;
        city = null;
        listView.setAdapter(new DistrictAdapter(this, context, DBHelper.getCity(districtDao, district.getId())));
      } else {
        city = district;
        List<Hospital> hospitals = DBHelper.getHospital(hospitalDao, district.getUpid(), district.getId());
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, hospitals));
      }
    } else {
      // Anything that is not a District is treated as a Hospital and saved.
      saveHospital((Hospital) object);
    }
    searchView.setFocusable(true);
    // Moving focus to the container keeps the search field from holding focus after a click.
    container.requestFocus();
  }

  @OnItemClick(R.id.search_result)
  public void onSearchResultClicked(int position) {
    Object object = searchResult.getAdapter().getItem(position);
    // Only Hospital items are acted on; other items are ignored.
    if (object instanceof Hospital) {
      saveHospital((Hospital) object);
    }
  }

  @OnClick(R.id.tv_submit)
  public void onTextViewSubmintClicked() {
    // Saves the typed name with an empty hospital id. The city code is the city's id or empty. The
    // province code is the province's id. If only a hot city is chosen, its parent id is used when
    // present. If there is no city, the province code is empty. A non-hot city without a province
    // leaves the earlier province code unchanged.
    if (!TextUtils.isEmpty(keyword)) {
      Preferences.putTmpPreference(context, Preferences.hospital, keyword);
      Preferences.putTmpPreference(context, Preferences.hospitalId, "");

      if (city != null) {
        Preferences.putTmpPreference(context, Preferences.cityCode, "" + city.getId());
      } else {
        Preferences.putTmpPreference(context, Preferences.cityCode, "");
      }

      if (province != null) {
        Preferences.putTmpPreference(context, Preferences.provinceCode, "" + province.getId());
      } else {
        if (city != null) {
          if (city.getIsHot() == 1) {    //热门地区：用上级编号作为省份
            Integer upid = city.getUpid();
            if(upid != null) {
              Preferences.putTmpPreference(context, Preferences.provinceCode, upid + "");
            }
          }
        } else {
          Preferences.putTmpPreference(context, Preferences.provinceCode, "");
        }
      }
      String fromPid = "pid=" + Preferences.getTmpPreference(context, Preferences.provinceCode);
      String fromCid = "cid=" + Preferences.getTmpPreference(context, Preferences.cityCode);

      Flow.get(this).goBack();
    }
  }
}
