// Stand-in for the Tencent IM SDK type com.tencent.imsdk.ext.sns.TIMFriendFutureItem (used only as a parameter type).
package com.tencent.imsdk.ext.sns;

public class TIMFriendFutureItem {
}
