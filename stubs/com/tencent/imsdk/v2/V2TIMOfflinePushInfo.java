// Stand-in for the Tencent IM SDK (not served): the offline-push options of sendMessage; the stand-in
// pushes nothing, since the receiver's messages wait in memory.
package com.tencent.imsdk.v2;

/**
 * Unlike the SDK's class, this one has no setters for a title, description or extension.
 */
public class V2TIMOfflinePushInfo {
}
