// Stand-in for Baidu's speech-recognition core module (not served): one recognition result.
package com.baidu.aip.asrwakeup3.core.recog;

public class RecogResult {
    private final String[] resultsRecognition;
    private final int error;

    RecogResult(String[] resultsRecognition, int error) {
        this.resultsRecognition = resultsRecognition;
        this.error = error;
    }

    public String[] getResultsRecognition() {
        return resultsRecognition;
    }

    public int getError() {
        return error;
    }
}
