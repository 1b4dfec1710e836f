/*
 * Shows the category list in a popup as a four-column vertical grid and reports a tapped item's
 * position to the listener given to setOnClick. The constructor inflates the layout, binds the
 * list to the adapter, wires three tap handlers and sets the window options. Tapping an item
 * dismisses the popup and then reports the position. Tapping the blank area or the close button
 * only dismisses it.
 */
package com.zendelia.funlife.ui.widget.popupwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.funlife.R;
import com.zendelia.funlife.adapter.AllCategoriesAdapter;
import com.zendelia.funlife.bean.CategoryDataBean;

import java.util.List;

public class AllCategoriesPopupWindow extends PopupWindow {

	/**
	 * Set after construction through setOnClick. While it is null, item taps are ignored and do
	 * not even dismiss the popup.
	 */
	private OnClickListener onClickListener;

	private final ImageView btnClose;
	private final AllCategoriesAdapter categoriesAdapter;
	private final RecyclerView rvAllCategories;
	private final View morePopBlank;

	public AllCategoriesPopupWindow(Activity context, List<CategoryDataBean.DataBean.ChildrenBean> arrayList) {
		LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		@SuppressLint("InflateParams") View contentView = mLayoutInflater.inflate(R.layout.layout_popup_all_categories, null);
		setContentView(contentView);
		rvAllCategories = contentView.findViewById(R.id.rv_all_categories);
		morePopBlank = contentView.findViewById(R.id.more_pop_blank);
		// This id is resolved from a different R class than the other two views.
		btnClose = contentView.findViewById(com.zendelia.funlife.kstq.R.id.btn_close);

		rvAllCategories.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
		categoriesAdapter = new AllCategoriesAdapter(context, arrayList);
		rvAllCategories.setAdapter(categoriesAdapter);

		// Dismisses before calling back, so the listener runs with the popup already closed.
		categoriesAdapter.setOnItemClickListener((adapter, view, position) -> {
			if (onClickListener != null) {
				dismiss();
				onClickListener.onClick(position);
			}
		});
		morePopBlank.setOnClickListener(v -> dismiss());
		btnClose.setOnClickListener(view -> dismiss());
		// Full width, and only as tall as the grid content needs.
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setFocusable(false);
		// The window is not focusable but accepts outside touches. A transparent ColorDrawable
		// with color 0 is set as its background.
		this.setOutsideTouchable(true);
		this.update();
		setBackgroundDrawable(new ColorDrawable(0));

		this.setAnimationStyle(android.R.style.Animation_Dialog);
	}

	public void setOnClick(OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	public interface OnClickListener {
		void onClick(int position);
	}

}
