package com.qualevel.crmapp.util;

import android.content.Context;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.NoticeBean;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.network.NetWorkRequestUtil;
import com.qualevel.crmapp.tim.model.SystemBean;
import com.qualevel.crmapp.tim.model.SystemConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserNotificationUtil {

	private Map<String, SystemConversation> conversationMap;
	private int requestCount;
	private int requestIndex;
	private int unreadSum;//未读消息数
	

	private UserNotificationUtil(){
		initData();

	}
	
	public static UserNotificationUtil getInstance() {
		return SingletonHolder.instance;
	}
	
	private static class SingletonHolder {
		private static UserNotificationUtil instance = new UserNotificationUtil();
	}

	public void initData() {
		if(conversationMap == null){
			conversationMap = new HashMap<>();
		} else {
			conversationMap.clear();
		}

		addUserNotificationType( R.mipmap.im_icon_mes_fitness_notice,
				R.string.chat_sports,
				"sport_admin");
		addUserNotificationType(R.mipmap.im_icon_mes_office_notice,
				R.string.chat_workplace,
				"workplace_admin");
		addUserNotificationType(R.mipmap.im_icon_mes_kitchen_notice,
				R.string.chat_kitchen,
				"kitchen_admin");
		addUserNotificationType(R.mipmap.im_icon_mes_notice,
				R.string.chat_notice,
				"notice_admin");
		addUserNotificationType(R.mipmap.im_icon_mes_friend_notice,
				R.string.chat_dynamic,
				"dynamic_admin");
	}

	public void clear(){
		for( SystemConversation conversation : conversationMap.values() ){
			conversation.setLatestNotice( null );
		}

		NetWorkRequestUtil.getInstance().removeRequest( "getLatestUserNotifications" );
	}

	private void addUserNotificationType(int iconId, int resName, String identify) {
		SystemBean systemBean = new SystemBean();
		systemBean.setIcon(iconId);
		systemBean.setName(ContextUtil.getUtil().getContext().getString(resName));
		systemBean.setIdentify(identify);

		SystemConversation systemConversation = new SystemConversation(systemBean);
		conversationMap.put(identify, systemConversation);
	}

	/**
	 * 获取账号列表
	 */
	public ArrayList<SystemConversation> getIMAccountList(){
		ArrayList<SystemConversation> list = new ArrayList<>(conversationMap.values());
		Collections.sort(list, (o1, o2) -> {
			Date date1 = new Date(o1.getLastMessageTime());
			Date date2 = new Date(o2.getLastMessageTime());
			if (date1.before(date2)) {
				return 1;
			}
			return -1;
		});
		return list;
	}

	/**
	 * 标记已读
	 */
	public void clearUnreadSum(Context context){
		EventBusFactory.getBus().post(new Event.IMAccountUnreadSumRefresh(0L));
		BadgeUtil.setBadgeCount(context, 0);
	}

	public void fetchUnreadSum(final Context context ){

		BizDataRequest.requestUserUnreadNoticeSum(
				context,
				new BizDataRequest.OnRequestIntResult() {
						@Override
						public void onSuccess(int sum) {

							setUnreadSum( sum );
							EventBusFactory.getBus().post(new Event.IMAccountUnreadSumRefresh(sum));
							BadgeUtil.setBadgeCount(context, sum);
						}

						@Override
						public void onError(DcnException e) {

						}
					}
		);
	}

	public void fetchIMAccountsLatestNotice(final Context context){

		if( !NetWorkRequestUtil.getInstance().addRequest(
				"getLatestUserNotifications" ) ){
			return;
		}

		List<String> imAccounts = new ArrayList<>(conversationMap.keySet());

		requestCount = imAccounts.size();
		requestIndex = 0;

		for( String imAccount : imAccounts ){
			getLatestUserNotice(context, imAccount );
		}
	}

	private void getLatestUserNotice(final Context context, final String imAccount ){

		BizDataRequest.requestLatestUserNotice(
				context,
				imAccount,
				new BizDataRequest.OnResponseLatestUserNotice() {
					@Override
					public void onSuccess( NoticeBean notice ) {

						requestIndex++;
						setLatestNotice( imAccount, notice );

						if( requestCount == requestIndex ){

							NetWorkRequestUtil.getInstance().removeRequest(
									"getLatestUserNotifications" );

							EventBusFactory.getBus().post( new Event.IMAccountsLatestNoticeRefresh() );
						}
					}

					@Override
					public void onError( DcnException e ) {

						requestIndex++;

						if( requestCount == requestIndex ){

							NetWorkRequestUtil.getInstance().removeRequest(
									"getLatestUserNotifications");
						}
					}
				}
		);
	}

	/**
	 * 标记信息已读
	 */
	public void markUnreadNotice(Context context, SystemConversation systemConversation){
		if(systemConversation == null){
			return ;
		}
		systemConversation.readAllMessage(context);
	}

	private void setLatestNotice( String imAccount, NoticeBean notice ){

		if( imAccount == null || imAccount.isEmpty() )
			return;

		SystemConversation systemConversation = conversationMap.get(imAccount);
		if( systemConversation == null )
			return;

		systemConversation.setLatestNotice( notice );

		conversationMap.put(imAccount, systemConversation);
	}

	public int getUnreadSum() {
		return unreadSum;
	}

	public void setUnreadSum(int unreadSum) {
		this.unreadSum = unreadSum;
	}
}
