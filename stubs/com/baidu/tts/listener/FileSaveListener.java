// Stand-in for the speech module's file listener (not served): where the synthesized audio of one
// utterance is saved, as HSSpeechUtil and the app's AudioSaveListener use it.
package com.baidu.tts.listener;

import java.io.File;

public interface FileSaveListener {
    /** Starts the utterance's file. */
    void init(long utteranceId);

    /** The saved file of the utterance, or null when it has none yet. */
    File isDestFileExist();

    void write(byte[] data);

    void close();

    void delete();

    /** The utterance is complete: its file is kept. */
    void saveComplete();
}
