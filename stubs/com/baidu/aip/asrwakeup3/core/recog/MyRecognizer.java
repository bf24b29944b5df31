// Stand-in for Baidu's speech-recognition core module (not served): a recognizer with no microphone or
// service. A session recognizes StandInSpeech.nextText, firing the listener on the main thread in a real
// session's order: ready, begin, partial result, end, final result, finish, exit. With no text it hears
// no speech and ends with an error after StandInSpeech.NO_SPEECH_TIMEOUT_MS.
package com.baidu.aip.asrwakeup3.core.recog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.aip.asrwakeup3.core.StandInSpeech;
import com.baidu.aip.asrwakeup3.core.recog.listener.IRecogListener;

import java.util.Map;

public class MyRecognizer {
    private static final int ERROR_NO_SPEECH = 3;
    private static final int SUB_ERROR_NO_SPEECH = 3101;

    private final IRecogListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable noSpeech = this::noSpeech;
    private boolean inited = true;
    private boolean waitingForSpeech;

    public MyRecognizer(Context context, IRecogListener listener) {
        this.listener = listener;
    }

    public boolean isInited() {
        return inited;
    }

    public void start(Map<String, Object> params) {
        if (!inited) {
            throw new IllegalStateException("recognizer released");
        }
        cancel();
        handler.post(listener::onAsrReady);
        String text = StandInSpeech.take();
        if (text == null) {
            waitingForSpeech = true;
            handler.postDelayed(noSpeech, StandInSpeech.NO_SPEECH_TIMEOUT_MS);
            return;
        }
        String[] result = {text};
        handler.post(listener::onAsrBegin);
        if (text.length() > 1) {
            String[] partial = {text.substring(0, text.length() / 2)};
            handler.post(() -> listener.onAsrPartialResult(partial, new RecogResult(partial, 0)));
        }
        handler.post(() -> {
            listener.onAsrEnd();
            RecogResult recogResult = new RecogResult(result, 0);
            listener.onAsrFinalResult(result, recogResult);
            listener.onAsrFinish(recogResult);
            listener.onAsrExit();
        });
    }

    /** Ends listening: a session still waiting for speech ends at once with the no-speech error. */
    public void stop() {
        if (waitingForSpeech) {
            handler.removeCallbacks(noSpeech);
            handler.post(noSpeech);
        }
    }

    /** Drops the session: no further callback. */
    public void cancel() {
        handler.removeCallbacksAndMessages(null);
        waitingForSpeech = false;
    }

    public void release() {
        cancel();
        inited = false;
    }

    private void noSpeech() {
        waitingForSpeech = false;
        RecogResult recogResult = new RecogResult(null, ERROR_NO_SPEECH);
        listener.onAsrFinishError(ERROR_NO_SPEECH, SUB_ERROR_NO_SPEECH, "no speech", recogResult);
        listener.onAsrExit();
    }
}
