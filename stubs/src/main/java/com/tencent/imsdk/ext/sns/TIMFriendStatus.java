// Stand-in for the Tencent IM SDK type com.tencent.imsdk.ext.sns.TIMFriendStatus (used only as a parameter type).
package com.tencent.imsdk.ext.sns;

public class TIMFriendStatus {
}
