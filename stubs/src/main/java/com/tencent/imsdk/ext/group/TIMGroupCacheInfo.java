// Stand-in for the Tencent IM SDK type com.tencent.imsdk.ext.group.TIMGroupCacheInfo (used only as a parameter type).
package com.tencent.imsdk.ext.group;

public class TIMGroupCacheInfo {
}
