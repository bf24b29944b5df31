/*
 * Holds variable ids for data binding; _all, value 0, is the only one.
 */
package com.wellelor.ai.lawyer;

public class BR {
    public static final int _all = 0;
}
