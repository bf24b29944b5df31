/*
 * Runs a home-screen check at most once per key, using a generation counter so that results from
 * superseded or abandoned checks are ignored.
 */
package com.wellelor.ai.lawyer.letter;

final class LetterHomeCheckGate {
    private String activeKey;
    private String completedKey;
    private long generation;

    long begin(String key) {
        // -1 means skip: the key is already running or has already succeeded.
        if (key.equals(activeKey) || key.equals(completedKey)) return -1;
        activeKey = key;
        completedKey = null;
        return ++generation;
    }

    boolean isCurrent(long value) {
        return value == generation;
    }

    void finish(long value, boolean succeeded) {
        if (!isCurrent(value)) return;
        // Only a success is remembered, so after a failure the same key can begin again.
        completedKey = succeeded ? activeKey : null;
        activeKey = null;
    }

    void leave() {
        // Bumping the generation makes every outstanding value stale, so their finish calls are
        // ignored.
        generation++;
        activeKey = null;
        completedKey = null;
    }
}
