/*
 * Lists the members of the company whose id comes from the "id" extra (0 when absent); the title
 * is the "companyName" extra or a fallback string. initData requests the members. On success
 * setList orders them owner, authorized, then others, and records the current user's role in type,
 * which is handed to the adapter before the data. A failed request leaves the list empty.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.adapter.CompanyMembersAdapter;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.CompanyMemberJson;
import com.qualevel.crmapp.model.CompanyMembersJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

import java.util.ArrayList;
import java.util.List;

public class CompanyMembersActivity extends BaseStatusActivity {
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	CompanyMembersAdapter adapter;
	long id;
	private ArrayList<CompanyMemberJson> members = new ArrayList<>();
	String type = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.include_recycler);
		ButterKnife.bind(this);
		initViews();
		initData();
	}

	private void initViews() {
		initToolbar();
		String company = getIntent().getStringExtra("companyName");
		setTitle(company == null ? getString(R.string.c_yg) : company);
		id = getIntent().getLongExtra("id", 0);
		setVerticalManager(recyclerView);
		adapter = new CompanyMembersAdapter(this);
		recyclerView.setAdapter(adapter);
	}

	private void initData() {
		BizDataRequest.requestGetCompanyMembers(this, id, statusLayout, new BizDataRequest.OnCompanyMembersRequestResult() {
			@RequiresApi(api = 23)
			@Override
			public void onSuccess(CompanyMembersJson bean) {
				List<CompanyMemberJson> list = bean.rows;
				setList(list);
				// The role is set before the data so rows are first drawn with it.
				adapter.setType(type);
				adapter.setNewData(members);
			}

			@Override
			public void onError(DcnException exception) {

			}
		});
	}

	/**
	 * Clears members and refills it grouped by role, keeping the server order inside each group.
	 * For example, EMPLOYEE A, OWNER B, AUTHORIZED C, EMPLOYEE D gives B, C, A, D. Any type other
	 * than OWNER or AUTHORIZED falls into the last group. type keeps its previous value when the
	 * logged-in user is not in the list.
	 */
	public void setList(List<CompanyMemberJson> list) {
		members.clear();
		List<CompanyMemberJson> Owner = new ArrayList<>();
		List<CompanyMemberJson> Authorized = new ArrayList<>();
		List<CompanyMemberJson> Employee = new ArrayList<>();
		for (CompanyMemberJson bean : list) {
			if (bean.type.equals("OWNER")) {
				Owner.add(bean);
			} else if (bean.type.equals("AUTHORIZED")) {
				Authorized.add(bean);
			} else {
				Employee.add(bean);
			}
			if (getGlobalParams().getPersonInfoJson().getId() == bean.id) {
				type = bean.type;
			}
		}
		members.addAll(Owner);
		members.addAll(Authorized);
		members.addAll(Employee);
	}
}
