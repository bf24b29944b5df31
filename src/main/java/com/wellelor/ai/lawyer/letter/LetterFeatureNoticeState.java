/*
 * Decides whether to show a one-time letter feature notice, and records that it was shown both in
 * memory and as a marker file in the given directory.
 */
package com.wellelor.ai.lawyer.letter;

import java.io.File;
import java.io.IOException;
import java.net.URI;

final class LetterFeatureNoticeState {
    private final File marker;
    private boolean shown;

    LetterFeatureNoticeState(File directory) {
        marker = new File(directory, "letter-feature-notice-shown");
    }

    boolean shouldShow(boolean nativeApp, boolean umamiReady, String url) {
        if (!nativeApp || !umamiReady || shown || marker.exists() || url == null) return false;
        try {
            // Shows only for a trimmed https URL that has a host and no user info; any parse error
            // returns false.
            URI uri = new URI(url.trim());
            return "https".equals(uri.getScheme())
                    && uri.getHost() != null
                    && uri.getUserInfo() == null;
        } catch (Exception ignored) {
            return false;
        }
    }

    void markShown() throws IOException {
        // The flag is set before the file is created, so if creation throws, the notice still
        // stays hidden for this instance.
        shown = true;
        marker.createNewFile();
    }
}
