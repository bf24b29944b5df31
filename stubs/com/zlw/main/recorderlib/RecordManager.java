// Stand-in for ZlwAudioRecorder (not served), a recorder device with no microphone: stop writes a valid
// MP3 of silence as long as the recording into the record dir, and hands the file to the result
// listener on the main thread.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordManager {
    /** One MPEG-1 Layer III frame: 32 kbit/s, 44.1 kHz, mono, every granule empty (silence). */
    private static final byte[] SILENT_FRAME = new byte[104];
    private static final double FRAME_MS = 1152 * 1000.0 / 44100;
    private static final RecordManager INSTANCE = new RecordManager();

    static {
        SILENT_FRAME[0] = (byte) 0xFF;
        SILENT_FRAME[1] = (byte) 0xFB;
        SILENT_FRAME[2] = (byte) 0x10;
        SILENT_FRAME[3] = (byte) 0xC0;
    }

    private Application app;
    private String recordDir;
    private RecordConfig.RecordFormat format = RecordConfig.RecordFormat.MP3;
    private RecordResultListener resultListener;
    private long startedAt = -1;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app, boolean showLog) {
        // showLog is ignored here; ZlwAudioRecorder uses it to switch its own logging on or off.
        this.app = app;
    }

    public void changeRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        this.format = format;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.resultListener = listener;
    }

    public void start() {
        // Only the start time is noted here; ZlwAudioRecorder starts capturing from the microphone
        // through its recording service.
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startedAt < 0) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - startedAt;
        startedAt = -1;
        File dir = recordDir != null ? new File(recordDir) : app.getCacheDir();
        String name = new SimpleDateFormat("'record_'yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        File file = new File(dir, name + format.getExtension());
        try {
            dir.mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                for (long i = Math.max(1, Math.round(duration / FRAME_MS)); i > 0; i--) {
                    out.write(SILENT_FRAME);
                }
            }
        } catch (IOException e) {
            return;
        }
        RecordResultListener listener = resultListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(file));
        }
    }
}
