/*
 * An empty class with no members or behaviour of its own.
 */
package com.wellelor.ai.lawyer;

public class DataBindingTriggerClass {
}
