/*
 * Screen for picking a center from centers grouped by city. onCreate binds views, injects the
 * presenter, builds a header holding a 3-column city grid and the current-location text above the
 * center list, then asks the presenter for centers; setHeaderCity fills grid, list and location
 * from the global params. A city tap filters the list, and a center tap goes to resetCenter.
 * resetCenter either returns the choice to the caller when the "from" extra is non-empty, or
 * switches the global current center and reloads units.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.CenterCenterAdapter;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.CenterHeadAdapter;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.index.DaggerCityCenterActivityComponent;
import com.qualevel.crmapp.dagger.module.index.CityCenterActivityModule;
import com.qualevel.crmapp.model.CenterUnitJson;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.model.ResourceJson;
import com.qualevel.crmapp.presenter.CityCenterActivityPresenter;
import com.qualevel.crmapp.util.ClickUtil;
import com.qualevel.crmapp.util.KProgressHUDUtils;
import com.qualevel.crmapp.util.RegisterCommonUtils;
import com.qualevel.crmapp.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CityCenterActivity extends BaseStatusActivity implements CenterHeadAdapter.OnItemClick {
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	View header;
	RecyclerView rvHead;
	TextView tvCurrent;
	CenterHeadAdapter headAdapter;
	CenterCenterAdapter adapter;
	@Inject
	CityCenterActivityPresenter presenter;
	/**
	 * Non-empty means picker mode: the chosen center is sent back as a result instead of becoming
	 * the current center.
	 */
	String from = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.include_recycler);
		ButterKnife.bind(this);
		DaggerCityCenterActivityComponent.builder().cityCenterActivityModule(new CityCenterActivityModule(this)).build().inject(this);
		initView();
		presenter.getCenter();

	}

	private void initView() {
		initToolbar();
		setTitle(getString(R.string.change_center));
		Intent intent = getIntent();
		if (intent != null) {
			// getStringExtra returns null when the extra is absent, which replaces the "" default.
			from = intent.getStringExtra("from");
		}
		adapter = new CenterCenterAdapter(this, null);
		initHead();

	}

	private void initHead() {

		header = LayoutInflater.from(this).inflate(R.layout.include_center_header, null);
		tvCurrent = (TextView) header.findViewById(R.id.tv_current);
		rvHead = (RecyclerView) header.findViewById(R.id.rv_head);
		setVerticalManager(recyclerView);
		rvHead.setLayoutManager(new GridLayoutManager(this, 3));
		headAdapter = new CenterHeadAdapter(this);
		rvHead.setAdapter(headAdapter);
		headAdapter.setClick(this);
		recyclerView.setAdapter(adapter);
		// The city grid is added as a header view of the center adapter, so it scrolls with the
		// list.
		adapter.addHeaderView(header);
		adapter.setClick(new CenterCenterAdapter.OnCenterClick() {
			@Override
			public void onCenterClick(long id) {
				// Any exception thrown while switching centers is printed rather than allowed to
				// end the click handler.
				try {
					resetCenter(id);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Shows every city in both the grid and the list, marks the current atlas id in the list and
	 * updates the location text.
	 */
	public void setHeaderCity() {
		headAdapter.setList(getGlobalParams().getCenterListJsons());
		adapter.setNewData(getGlobalParams().getCenterListJsons());
		adapter.setId(getGlobalParams().getAtlasId());
		setLocation();
	}

	/**
	 * Uses the first center whose id equals the global atlas id; when none matches, the location
	 * text is left unchanged.
	 */
	private void setLocation() {
		for (CityCenterJson city : getGlobalParams().getCenterListJsons()) {
			for (CityCenterJson.CentersBean center : city.getCenters()) {
				if (getGlobalParams().getAtlasId() == center.getId()) {
					tvCurrent.setText(getString(R.string.text_center_location, city.getCity().getName(), center.getName()));
					return;
				}
			}
		}
	}

	@Override
	public void onClick(int position) {
		List<CityCenterJson> listResult = new ArrayList<>();
		// Position 0 shows all cities. Position n shows only city n - 1, so position 2 shows the
		// second city; a position beyond the list gives an empty list.
		if (position == 0) {
			listResult = getGlobalParams().getCenterListJsons();
		} else {
			if (getGlobalParams().getCenterListJsons() != null && getGlobalParams().getCenterListJsons().size() > position - 1) {
				listResult.add(getGlobalParams().getCenterListJsons().get(position - 1));
			}
		}
		adapter.setNewData(listResult);
	}

	private void resetCenter(long id) {
		for (CityCenterJson city : getGlobalParams().getCenterListJsons()) {
			for (CityCenterJson.CentersBean center : city.getCenters()) {
				if (id == center.getId()) {
					CenterUnitJson centerUnitJson = new CenterUnitJson();
					centerUnitJson.cityId = city.getCity().getId();
					centerUnitJson.id = center.getId();
					centerUnitJson.cityName = city.getCity().getName();
					centerUnitJson.keyfree = center.isKeyfree();
					centerUnitJson.name = center.getName();
					centerUnitJson.currencyType = center.getCurrencyType();
					centerUnitJson.rate = center.getRate();
					// When ClickUtil.isFastDoubleClick(3000) is true, the tap is dropped before
					// any state or result changes.
					if (ClickUtil.isFastDoubleClick(3000)) return;
					if (!StringUtils.isEmpty(from)) {
						// Result code 256 carries a label and the center id. "WP" callers get the
						// center name alone and the global rate is left as is; other callers get
						// city name plus center name, and the rate is updated.
						if ("WP".equals(from)) {
							setResult(256, new Intent().putExtra("from", centerUnitJson.name).putExtra("id", centerUnitJson.id));
						} else {
							setResult(256, new Intent().putExtra("from", centerUnitJson.cityName + centerUnitJson.name).putExtra("id", centerUnitJson.id));
							getGlobalParams().setRate(center.getRate());
						}
						finish();
						return;
					}
					// Outside picker mode the rate and name are stored even when the center does
					// not change.
					getGlobalParams().setRate(center.getRate());
					GlobalParams.getInstance().setAtlasName(centerUnitJson.name);
					// Choosing the current center just closes the screen, with no reload.
					if (centerUnitJson.id == GlobalParams.getInstance().getAtlasId()) {
						finish();
						return;
					} else {
						GlobalParams.getInstance().setAtlasId(centerUnitJson.id);
						// Non-cancellable progress dialog while units load; onDestroy dismisses
						// it.
						dialog = KProgressHUDUtils.getKProgressHUD(this);
						dialog.setCancellable(false);
						dialog.show();
						RegisterCommonUtils.initUnits(this, getGlobalParams(), centerUnitJson, false, new RegisterCommonUtils.OnDownLoadResImageListener() {
							@Override
							public void needDownLoadImage(ArrayList<ResourceJson.ResourceMedia> list) {
								CityCenterActivity.this.downloadResImage(list);
							}
						}, null);
					}
					return;
				}
			}
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	/**
	 * The list is not used; the callback only closes the screen.
	 */
	private void downloadResImage(List<ResourceJson.ResourceMedia> list) {
		finish();
	}
}
