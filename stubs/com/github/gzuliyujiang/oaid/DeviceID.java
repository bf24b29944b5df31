// Stand-in for Android_CN_OAID (not served), the device's advertising id: a random id made on first use
// and kept in a file of the app, so it stays the same for the install. Answers on the main thread.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

public final class DeviceID {
    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            String id = read(context);
            handler.post(() -> getter.onOAIDGetComplete(id));
        } catch (IOException e) {
            handler.post(() -> getter.onOAIDGetError(e));
        }
    }

    /**
     * The library asks the device's OAID service, but here a random UUID is made once and kept in
     * the app's files.
     */
    static synchronized String read(Context context) throws IOException {
        File file = new File(context.getFilesDir(), "stand-in-oaid");
        if (file.isFile()) {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        String id = UUID.randomUUID().toString();
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), id.getBytes(StandardCharsets.UTF_8));
        return id;
    }
}
