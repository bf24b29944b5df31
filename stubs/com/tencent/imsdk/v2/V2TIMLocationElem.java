// Stand-in for the Tencent IM SDK (not served): a location element; the app sends none.
package com.tencent.imsdk.v2;

/**
 * Unlike the SDK's element, this one has no description, longitude or latitude getters.
 */
public class V2TIMLocationElem extends V2TIMElem {
}
