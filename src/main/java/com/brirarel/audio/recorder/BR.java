/*
 * Holds the single binding-variable id, _all, that the mapper resolves by name.
 */
package com.brirarel.audio.recorder;

public class BR {
  public static final int _all = 0;
}
