/*
 * Dialog that shows a list of strings above a cancel button, with the ListView sized to hold every
 * item. The constructor loads the layout, disables cancel on outside touch, binds the views, and
 * reads the item height and divider size. setItems then sets the list height, the adapter, and a
 * DismissingItemClickListener that wraps the caller's listener.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.app.Dialog;
import android.content.Context;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.util.AppUtils;

import java.util.List;

public class MyDialog extends Dialog {
	private String tag = MyDialog.class.getSimpleName();
	private Context context;
	@Bind(R.id.dialog_list)
	ListView listView;
	@Bind(R.id.btn_cancel)
	TextView cancel;
	private int itemHeight;
	private int dividerPx;
	 
	public MyDialog(Context context) {
		super(context, R.style.dialog);
		setContentView(R.layout.dialog_view);
		setCanceledOnTouchOutside(false);
		this.context = context;
		ButterKnife.bind(this);
		// getDimension returns pixels as a float; the cast drops the fraction.
		itemHeight = (int) context.getResources().getDimension(
				R.dimen.dialog_item_height);
		dividerPx = AppUtils.getDensityPx(context);
	}



	public final void setItems(final List<String> items,
			AdapterView.OnItemClickListener listener) {
		if (items == null) {
			throw new NullPointerException(tag + " get NULL !");
		}

		// Each row counts its item height plus one divider. For example, 48 px rows with 2 px
		// dividers and 5 items give (48+2)*5 = 250 px. An empty list gives a height of 0.
		int heightPx = (itemHeight + dividerPx) * items.size();
		listView.getLayoutParams().height = heightPx;
		// Each string is shown in the R.id.text view of a dialog_item row.
		listView.setAdapter(new ArrayAdapter(context, R.layout.dialog_item,
				R.id.text, items));
		listView.setOnItemClickListener(new DismissingItemClickListener(this,listener));
	}

	@OnClick(R.id.btn_cancel) public void onCancelClicked() {
		dismiss();
	}
}
