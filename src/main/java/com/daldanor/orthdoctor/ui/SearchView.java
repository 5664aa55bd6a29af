/*
 * A patient search screen. Each text change in the search field runs a query through the
 * presenter, either by name or by diagnosis depending on the condition picked from a popup under
 * the filter label, and shows the matching EMR records in a list. SearchResultAdapter renders each
 * record: with avatar and star for the general type, or with sex for the filing type. Tapping a
 * row clears the search and uses Flow to move to the patient detail screen, passing the record id
 * and the EMR type. Views and the popup are set up in onFinishInflate.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnItemClick;
import butterknife.OnTouch;

import com.daldanor.orthdoctor.AppConfig;
import com.daldanor.orthdoctor.Paths;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.EMRType;
import com.daldanor.orthdoctor.bean.greendao.EMR;
import com.daldanor.orthdoctor.bean.greendao.Patient;
import com.daldanor.orthdoctor.pathview.HandlesBack;
import com.daldanor.orthdoctor.presenter.SearchPresenter;
import com.daldanor.orthdoctor.presenter.model.SearchModule;
import com.daldanor.orthdoctor.ui.customview.MyPopupWindow;
import com.daldanor.orthdoctor.util.FilterData;
import com.daldanor.orthdoctor.util.Hanyu;
import com.daldanor.orthdoctor.util.MLog;
import com.daldanor.orthdoctor.util.PatientUtils;
import com.daldanor.orthdoctor.util.Utils;
import com.daldanor.orthdoctor.view.ISearchView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import flow.Flow;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchView extends LinearLayout implements ISearchView, HandlesBack{
	private String TAG = SearchView.class.getSimpleName();
	
	@InjectView(R.id.search_key_et)
	EditText search_et;
	@InjectView(R.id.search_result)
	ListView search_result;
	@InjectView(R.id.search_filter)
	TextView filter;
	@Inject
	ImageLoader imageLoader;
	@Inject
	DisplayImageOptions options;
	private Hanyu hanyu;
	@Inject
	SearchPresenter presenter;
	private ArrayList<Patient> patientResult;
	private MyPopupWindow popupWindow;
	private SearchResultAdapter searchResultAdapter;
	private Context mContext;
	/**
	 * Replaced in onFinishInflate by the value of Paths.SearchView.EMR_TYPE; this default only
	 * holds before inflation finishes.
	 */
	private EMRType EMR_TYPE = EMRType.GENERAL;
	
	/**
	 * condition starts as the name option, and data holds the popup options in order: position 0
	 * is name and position 1 is diagnosis.
	 */
	public SearchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		condition = "姓名";
		data.add("姓名");
		data.add("诊断");
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Utils.plus receives a SearchModule built on this view; presenter, imageLoader and
		// options are read only later, from the text listener and from getView.
		Utils.plus(mContext, this, new SearchModule(this));
		ButterKnife.inject(this);
		// Read once here, so a later change to Paths.SearchView.EMR_TYPE does not affect this
		// view.
		EMR_TYPE = Paths.SearchView.EMR_TYPE;
		
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.simple_popupwindow_item, R.id.text1, data);
		// Popup creation waits until the filter label has been measured, because the popup's size
		// is derived from the label's width and height.
		Utils.waitForMeasure(filter, new Utils.OnMeasuredCallback() {
			@Override
			public void onMeasured(View view, int width, int height) {
				ListView contentView = new ListView(getContext());
				contentView.setBackgroundResource(R.drawable.rect_grap);
				contentView.setDivider(getResources().getDrawable(R.color.divide_line));
				contentView.setDividerHeight(2);
				contentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Positions map directly into data, so picking row 1 sets condition to the
						// diagnosis option and the label to that text followed by " ▼".
						condition = data.get(position);
						filter.setText(condition + " ▼");
						popupWindow.dismiss();
					}
				});
				// The popup is 2 px wider than the label and twice its height; for example, a
				// 100×40 label gives a 102×80 popup.
				popupWindow = new MyPopupWindow(contentView, width+2, height*2);
				popupWindow.setFocusable(true);
				popupWindow.setAdapter(adapter);
			}
		});
		
		search_et.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Reads the whole field text rather than the changed range, so every keystroke
				// searches the complete current input.
				String input = search_et.getText().toString();

				// An empty field hides the list without querying; any non-empty input is passed
				// through hanyu.getStringPinYin, with a new Hanyu created for each change, and
				// then searched.
				if(null != input && !input.equals("")){
					hanyu = new Hanyu();
					MLog.i(TAG, "input:" + input);
					input = hanyu.getStringPinYin(input);
					MLog.i(TAG, "input_pinyin:" + input);
					// 获取搜索结果
					List<EMR> result = new ArrayList<EMR>();
					// condition only ever takes a value from data, so one branch runs; otherwise
					// result stays the empty list.
					if(condition.equalsIgnoreCase("姓名")){
						result = presenter.searchEmrByName(input, EMR_TYPE);
						MLog.i(TAG, "search 姓名:" + result.size());
					}
					else if(condition.equalsIgnoreCase("诊断")){
						result = presenter.searchEmrByDiagnosis(input, EMR_TYPE);
						MLog.i(TAG, "search 诊断:" + result.size());
					}

					MLog.i(TAG, "result:" + result.size());
					// The adapter is created on the first non-empty search, and later searches
					// swap its list in place.
					if(searchResultAdapter == null){
						searchResultAdapter = new SearchResultAdapter(result);
						search_result.setAdapter(searchResultAdapter);
					}
					else{
						searchResultAdapter.refresh(result);
					}
					search_result.setVisibility(View.VISIBLE);
				}
				else{
					search_result.setVisibility(View.INVISIBLE);
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			@Override
			public void afterTextChanged(Editable s) { }
			});
	}
	
	/**
	 * Adapter over the list returned by the presenter; the item id is simply the position, and
	 * getCount and getItem read the current list directly.
	 */
	class SearchResultAdapter extends BaseAdapter{
		private List<FilterData.Filter> filters = new ArrayList<FilterData.Filter>();
		List<EMR> emrs;					// 患者数据源
		LayoutInflater inflater;
		
		public SearchResultAdapter(List<EMR> emrs) {
			this.emrs = emrs;
			this.inflater = LayoutInflater.from(mContext);
		}
		
		/**
		 * Keeps the caller's list reference instead of copying it, then asks the ListView to
		 * redraw.
		 */
		public void refresh(List<EMR> list){
			this.emrs = list;
			notifyDataSetChanged();
		}
		
		@Override
		public int getCount() {
			return emrs.size();
		}

		@Override
		public EMR getItem(int position) {
			return emrs.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// 获取患者信息
			EMR emr = getItem(position);
			
			ViewHold viewHold;
			if (null == convertView) {
				viewHold = new ViewHold();
				// Inflated without a parent; the holder is stored in the tag before injection, so
				// the recycled path can retrieve it.
				convertView = inflater.inflate(R.layout.patient_item, null);
				convertView.setTag(viewHold);
				ButterKnife.inject(viewHold, convertView);
			} else {
				viewHold = (ViewHold) convertView.getTag();
			}
			
			Patient patient = emr.getPatient();
			String realname = emr.getRealname();	// 真实姓名
			viewHold.name.setText(realname + "");
			// On screens narrower than 600, the name is limited to 3 ems.
			if(AppConfig.ScreenWidth < 600f){
				viewHold.name.setEms(3);
			}
			// 获取新的病程数目信息
			Integer emrCourNum = emr.getNewEmrCourseNum();
			// The badge appears only for a non-null, non-zero count; for example, 3 shows "3",
			// while 0 or null hides it.
			if(emrCourNum!=null && emrCourNum!=0){
				viewHold.nec_num.setVisibility(View.VISIBLE);
				viewHold.nec_num.setText(emrCourNum+"");
			}
			else {
				viewHold.nec_num.setVisibility(View.GONE);
			}
			
			// The general type shows avatar and star and hides sex; the filing type does the
			// reverse.
			if(EMR_TYPE == EMRType.GENERAL){
				viewHold.head_rlLayout.setVisibility(View.VISIBLE);
				viewHold.head.setVisibility(View.VISIBLE);
				viewHold.star.setVisibility(View.VISIBLE);
				viewHold.sex.setVisibility(View.GONE);
				// 头像
				String wx_headimgurl = patient.getWx_headimgurl();
				// The URL kept in the image tag lets a recycled row that already shows this URL
				// skip reloading; for example, scrolling back to the same patient does not request
				// the image again.
				if(URLUtil.isValidUrl(wx_headimgurl)){
					Object tag = viewHold.head.getTag();
					if(tag==null || !tag.equals(wx_headimgurl)){
						viewHold.head.setTag(wx_headimgurl);
						imageLoader.displayImage(wx_headimgurl, viewHold.head, options);
					}
				}
				else {
					// Clearing the tag makes sure that a later valid URL on this recycled row
					// always loads.
					viewHold.head.setTag(null);
					viewHold.head.setImageResource(R.drawable.def_head);
				}
				
				// 星标
				if(emr.getAttention() == 1){
					// An attention value of 1 shows the filled star, and any other value shows the
					// plain one.
					viewHold.star.setImageResource(R.drawable.star_s);
				}
				else {
					viewHold.star.setImageResource(R.drawable.star);
				}
			}
			else if(EMR_TYPE == EMRType.FILING){
				viewHold.head_rlLayout.setVisibility(View.GONE);
				viewHold.head.setVisibility(View.GONE);
				viewHold.star.setVisibility(View.GONE);
				viewHold.sex.setVisibility(View.VISIBLE);
				Integer sex = patient.getSex();
				// For a null sex or any value other than 0, 1 or 2, the text is left empty, so
				// a recycled row never shows the previous patient's sex.
				viewHold.sex.setText("");
				if(sex != null){
					switch (sex.intValue()) {
					case 0:
						viewHold.sex.setText("未知");
						break;
					case 1:
						viewHold.sex.setText("男");
						break;
					case 2:
						viewHold.sex.setText("女");
						break;
					default:
						break;
					}
				}
			}
			
			// 获取末次更新时间
			String updateDate = emr.getUpdateDate();
			viewHold.update.setText(updateDate);
			// 获取诊断
			viewHold.diagnosis.setText(emr.getDiagnosis());
			// 获取年龄
			String ageText = PatientUtils.getAgeText(emr, patient);
			viewHold.age.setText(ageText);
			// 获取门诊
			String clinic = emr.getClinic();
			viewHold.clinic.setText(clinic);
			// 获取资料完整度
			String complete = emr.getComplete();
			// INVISIBLE rather than GONE keeps the icon's space, so row layout stays the same
			// whether or not the icon shows.
			boolean needShowNoComplete = PatientUtils.needShowNoComplete(complete);
			viewHold.noComplete.setVisibility(needShowNoComplete?View.VISIBLE:View.INVISIBLE);
			return convertView;
		}
		
		// 复用的视图
		class ViewHold {
			@InjectView(R.id.patient_head)
			ImageView head;
			@InjectView(R.id.new_emr_course_number)
			TextView nec_num;
			@InjectView(R.id.patient_head_rlayout)
			RelativeLayout head_rlLayout;
			@InjectView(R.id.patient_age)
			TextView age;
			@InjectView(R.id.patient_nickname)
			TextView name;
			@InjectView(R.id.patient_sex)
			TextView sex;
			@InjectView(R.id.star)
			ImageView star;
			@InjectView(R.id.update_date)
			TextView update;
			@InjectView(R.id.no_complete)
			ImageView noComplete;
			@InjectView(R.id.patient_diagnosis)
			TextView diagnosis;
			@InjectView(R.id.clinic)
			TextView clinic;
		}
	}
	
	/**
	 * Current search condition; it holds one of the strings in data and selects which presenter
	 * search runs.
	 */
	String condition;
	ArrayList<String> data = new ArrayList<String>();
	@OnTouch(R.id.search_filter)
	public boolean onFilterTouch() {
		popupWindow.setAnimationStyle(8);
		// The popup drops below the filter label, shifted up 2 px.
		popupWindow.showAsDropDown(filter, 0, -2);
		return true;
	}

	@Override
	public boolean onBackPressed() {
		// Dismisses an open popup, but returns false whether or not one was open.
		if(popupWindow.isShowing()){
			popupWindow.dismiss();
		}
		return false;
	}
	
	@OnItemClick(R.id.search_result)
	public void onItemClicked(int position) {
		// The record is taken from the adapter's current list, so the position must come from the
		// list that is currently shown.
		EMR emr = searchResultAdapter.getItem(position);
		// Clearing the text also fires onTextChanged with empty input, which hides the list; the
		// next line hides it directly as well.
		search_et.setText("");
		search_result.setVisibility(View.INVISIBLE);
		Bundle bundle = new Bundle();
		bundle.putLong("emrId", emr.getId());
		bundle.putSerializable("emr_type", EMR_TYPE);
		// The detail screen receives only the record id and the EMR type, under the keys "emrId"
		// and "emr_type".
		Flow.get(mContext).set(new Paths.PatientDetail("患者详情", bundle));
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE); 
		// Hides the soft keyboard using the filter label's window token when this view leaves the
		// window.
		imm.hideSoftInputFromWindow(filter.getWindowToken(), 0); 
	}

	@Override
	public void showProgress() {}
	@Override
	public void showProgress(String message) {}
	@Override
	public void hideProgress() {}
	@Override
	public void showMessage(String message) {}
}
