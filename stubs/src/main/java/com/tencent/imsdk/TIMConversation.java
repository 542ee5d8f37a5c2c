// Stand-in for the Tencent IM SDK type com.tencent.imsdk.TIMConversation (used only as a parameter type).
package com.tencent.imsdk;

public class TIMConversation {
}
