// Stand-in for ZlwAudioRecorder (not served): the recording formats.
package com.zlw.main.recorderlib.recorder;

public class RecordConfig {
    public enum RecordFormat {
        /**
         * Only MP3 exists here; ZlwAudioRecorder's RecordFormat also has WAV and PCM.
         */
        MP3(".mp3");

        private final String extension;

        RecordFormat(String extension) {
            this.extension = extension;
        }

        public String getExtension() {
            return extension;
        }
    }
}
