// Test hook of the stand-in speech recognizer (recog.MyRecognizer): what the microphone "hears".
package com.baidu.aip.asrwakeup3.core;

public final class StandInSpeech {
    /**
     * The text the next recognition session recognizes; the session takes it and leaves null. While
     * null, a session hears no speech and ends with the no-speech error after NO_SPEECH_TIMEOUT_MS.
     */
    public static volatile String nextText;

    public static final long NO_SPEECH_TIMEOUT_MS = 5000;

    private StandInSpeech() {
    }

    public static synchronized String take() {
        String text = nextText;
        nextText = null;
        return text;
    }
}
