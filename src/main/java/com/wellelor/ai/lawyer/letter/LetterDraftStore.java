/*
 * Keeps one JSON letter draft per user in a file under the given directory, named by a hash of the
 * user id. Every read and save passes the JSON through sanitize, which rebuilds it from a fixed
 * set of validated keys and rejects anything out of range. save treats updatedAt as an optimistic
 * version: the caller supplies the stored value as baseVersion, and a mismatch raises
 * DRAFT_CONFLICT. paid consumes a matching payment notification and, if that notification refers
 * to the current draft revision, starts a fresh empty draft. The non-private methods are
 * synchronized on the store, so their read-modify-write sequences do not interleave within one
 * instance.
 */
package com.wellelor.ai.lawyer.letter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

final class LetterDraftStore {
    /**
     * A limit of 262144 bytes, checked both on the file length before reading and on the
     * serialized JSON before writing.
     */
    private static final int MAX_BYTES = 256 * 1024;
    private final File directory;

    LetterDraftStore(File directory) {
        this.directory = directory;
    }

    private File file(String userId) throws Exception {
        if (userId == null || userId.trim().isEmpty()) throw new IllegalArgumentException("未登录");
        // SHA-256 gives 32 bytes, written out as 64 lowercase hex digits, so every file name is 69
        // characters including ".json", whatever characters the user id contains.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(userId.getBytes(StandardCharsets.UTF_8));
        StringBuilder name = new StringBuilder();
        for (byte value : digest) name.append(String.format("%02x", value & 0xff));
        return new File(directory, name + ".json");
    }

    synchronized JSONObject read(String userId) throws Exception {
        File file = file(userId);
        // A user with no file has no draft; this null is what lets save treat the first write as
        // revision 0.
        if (!file.exists()) return null;
        if (file.length() > MAX_BYTES) throw new IllegalArgumentException("草稿过大");
        try (FileInputStream input = new FileInputStream(file);
             ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = input.read(buffer)) != -1) output.write(buffer, 0, read);
            return sanitize(new JSONObject(new String(output.toByteArray(), StandardCharsets.UTF_8)));
        }
    }

    synchronized void save(String userId, JSONObject draft) throws Exception {
        JSONObject clean = sanitize(draft);
        JSONObject current = read(userId);
        // The stored updatedAt serves as the revision; with nothing stored it is 0, so a first
        // save must send baseVersion 0 or leave it out.
        long currentRevision = current == null ? 0 : current.getLong("updatedAt");
        // Saving content identical to what is stored returns before the version check, so
        // repeating a save of the same draft does not raise a conflict.
        if (current != null && current.toString().equals(clean.toString())) return;
        // Example: stored updatedAt is 1000; a draft with baseVersion 1000 and updatedAt 1200 is
        // written, while baseVersion 900, or an updatedAt of 1000 or less, throws DRAFT_CONFLICT.
        // baseVersion is read from the raw draft because sanitize drops that key.
        if (currentRevision != draft.optLong("baseVersion", 0L)
                || current != null && currentRevision >= clean.getLong("updatedAt")) {
            throw new IllegalStateException("DRAFT_CONFLICT");
        }
        write(userId, clean);
    }

    synchronized void paid(String userId, JSONObject ref) throws Exception {
        String orderId = ref.getString("orderId");
        String draftId = ref.getString("draftId");
        long revision = ref.getLong("revision");
        // getString and getLong throw if a key is missing; beyond that, orderId must be decimal
        // digits and revision must not be negative.
        if (!orderId.matches("[0-9]+") || revision < 0) {
            throw new IllegalArgumentException("支付通知无效");
        }
        JSONObject draft = read(userId);
        // With nothing stored there is no notification to consume, so the call does nothing.
        if (draft == null) return;
        JSONArray notices = draft.getJSONArray("notifications");
        JSONArray kept = new JSONArray();
        boolean matched = false;
        // Every notification equal on orderId, draftId and revision is dropped; all others are
        // kept in their original order.
        for (int i = 0; i < notices.length(); i++) {
            JSONObject notice = notices.getJSONObject(i);
            if (orderId.equals(notice.getString("orderId"))
                    && draftId.equals(notice.getString("draftId"))
                    && revision == notice.getLong("revision")) matched = true;
            else kept.put(notice);
        }
        // If no notification matched, the file is left unchanged.
        if (!matched) return;
        // The reset happens only when the paid draft and revision are still the current ones; a
        // notice for an older revision or another draft only removes the notification. The reset
        // gives a new random draftId, revision 0 and empty fields and materials, while orders and
        // updatedAt are kept.
        if (draftId.equals(draft.getString("draftId")) && revision == draft.getLong("revision")) {
            draft.put("draftId", UUID.randomUUID().toString()).put("revision", 0);
            // The empty fields object is filled back out with empty strings by sanitize on the
            // next read.
            draft.put("fields", new JSONObject()).put("materials", new JSONArray());
        }
        draft.put("notifications", kept);
        write(userId, draft);
    }

    private void write(String userId, JSONObject draft) throws Exception {
        if (!directory.isDirectory() && !directory.mkdirs())
            throw new IllegalStateException("无法创建草稿目录");
        File target = file(userId);
        File temp = new File(directory, target.getName() + ".tmp");
        byte[] bytes = draft.toString().getBytes(StandardCharsets.UTF_8);
        if (bytes.length > MAX_BYTES) throw new IllegalArgumentException("草稿过大");
        // Content goes to a .tmp sibling and is synced to disk before the rename, so the target
        // holds either the old draft or the complete new one; if any step throws, the rename is
        // never reached.
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write(bytes);
            out.getFD().sync();
        }
        if (!temp.renameTo(target)) throw new IllegalStateException("无法保存草稿");
    }

    private JSONObject mark(JSONObject input) throws Exception {
        String id = input.getString("draftId");
        long revision = input.getLong("revision");
        // draftId must be 1 to 100 characters, and revision must be between 0 and 2^53−1, the
        // largest integer a double holds exactly.
        if (id.isEmpty() || id.length() > 100 || revision < 0
                || revision > 9_007_199_254_740_991L) {
            throw new IllegalArgumentException("草稿版本无效");
        }
        // Returns a new object holding only these two keys, which callers then extend.
        return new JSONObject().put("draftId", id).put("revision", revision);
    }

    private JSONObject sanitize(JSONObject source) throws Exception {
        // getInt throws if schema is missing, so only documents with schema 1 pass.
        if (source == null || source.getInt("schema") != 1) {
            throw new IllegalArgumentException("草稿格式无效");
        }
        long updatedAt = source.getLong("updatedAt");
        if (updatedAt < 0 || updatedAt > 9_007_199_254_740_991L) {
            throw new IllegalArgumentException("草稿时间无效");
        }
        JSONObject clean = mark(source).put("schema", 1).put("updatedAt", updatedAt);
        JSONObject fields = new JSONObject();
        JSONObject origin = source.optJSONObject("fields");
        // Only these six field keys survive, and absent ones become empty strings; description may
        // run to 10000 characters, the others to 100.
        for (String key : new String[]{"clientName", "phone", "recipientName", "recipientPhone",
                "disputeType", "description"}) {
            String value = origin == null ? "" : origin.optString(key, "");
            if (value.length() > (key.equals("description") ? 10000 : 100)) {
                throw new IllegalArgumentException("草稿字段过长");
            }
            fields.put(key, value);
        }
        clean.put("fields", fields);

        JSONArray materials = new JSONArray();
        JSONArray sourceMaterials = source.optJSONArray("materials");
        if (sourceMaterials != null) {
            if (sourceMaterials.length() > 100) throw new IllegalArgumentException("材料过多");
            for (int i = 0; i < sourceMaterials.length(); i++) {
                JSONObject item = sourceMaterials.getJSONObject(i);
                // Material ids must be decimal digits; each item is copied with only id, name and
                // size, and a missing name or size throws.
                if (!item.getString("id").matches("[0-9]+")) {
                    throw new IllegalArgumentException("材料编号无效");
                }
                materials.put(new JSONObject()
                        .put("id", item.getString("id"))
                        .put("name", item.getString("name"))
                        .put("size", item.getLong("size")));
            }
        }
        clean.put("materials", materials);

        JSONObject orders = new JSONObject();
        JSONObject sourceOrders = source.optJSONObject("orders");
        if (sourceOrders != null) {
            if (sourceOrders.length() > 100) throw new IllegalArgumentException("关联订单过多");
            Iterator<String> keys = sourceOrders.keys();
            while (keys.hasNext()) {
                String orderId = keys.next();
                // Order keys must be decimal digits; each entry is reduced to the draftId and
                // revision checked by mark, plus requestId and fingerprint when present.
                if (!orderId.matches("[0-9]+")) throw new IllegalArgumentException("订单编号无效");
                JSONObject entry = sourceOrders.getJSONObject(orderId);
                JSONObject out = mark(entry);
                String requestId = entry.optString("requestId", "");
                String fingerprint = entry.optString("fingerprint", "");
                if (!requestId.isEmpty()) {
                    // requestId must be 1 to 64 letters, digits, underscores or hyphens, and
                    // fingerprint exactly 64 lowercase hex digits; an empty value in either means
                    // the key is left out rather than rejected.
                    if (!requestId.matches("[A-Za-z0-9_-]{1,64}")) {
                        throw new IllegalArgumentException("支付请求编号无效");
                    }
                    out.put("requestId", requestId);
                }
                if (!fingerprint.isEmpty()) {
                    if (!fingerprint.matches("[a-f0-9]{64}")) {
                        throw new IllegalArgumentException("支付参数摘要无效");
                    }
                    out.put("fingerprint", fingerprint);
                }
                orders.put(orderId, out);
            }
        }
        clean.put("orders", orders);

        JSONArray notifications = new JSONArray();
        JSONArray sourceNotices = source.optJSONArray("notifications");
        if (sourceNotices != null) {
            if (sourceNotices.length() > 100) throw new IllegalArgumentException("通知过多");
            for (int i = 0; i < sourceNotices.length(); i++) {
                JSONObject item = sourceNotices.getJSONObject(i);
                if (!item.getString("orderId").matches("[0-9]+")) {
                    throw new IllegalArgumentException("订单编号无效");
                }
                // Each notice is stored as draftId, revision and orderId, the three values paid
                // compares against.
                notifications.put(mark(item).put("orderId", item.getString("orderId")));
            }
        }
        return clean.put("notifications", notifications);
    }
}
