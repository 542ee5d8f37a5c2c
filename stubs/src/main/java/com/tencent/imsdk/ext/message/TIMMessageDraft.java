// Stand-in for the Tencent IM SDK type com.tencent.imsdk.ext.message.TIMMessageDraft (used only as a parameter type).
package com.tencent.imsdk.ext.message;

public class TIMMessageDraft {
}
