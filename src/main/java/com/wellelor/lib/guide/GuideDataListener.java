/*
 * GuideBaseFragment implements this: each page must provide getSelectData, and getBurialId is the
 * page's class name.
 */
package com.wellelor.lib.guide;

import java.util.Map;

/**
 * A guide page that collects an answer: the values chosen on it, kept when the guide moves on, and
 * the name they are reported under. Written in Java so that callers read selectData and burialId as
 * properties while pages override getSelectData().
 */
public interface GuideDataListener {
    Map<String, Object> getSelectData();

    String getBurialId();
}
