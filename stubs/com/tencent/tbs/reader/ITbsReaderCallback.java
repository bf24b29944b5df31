// Stand-in for Tencent's TBS file reader (not served): the reader's events.
package com.tencent.tbs.reader;

public interface ITbsReaderCallback {
    void onCallBackAction(Integer actionType, Object args, Object result);
}
