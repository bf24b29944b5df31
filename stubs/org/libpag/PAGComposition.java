// Replacement for libpag (its natives are Android-only): a loaded animation that a PAG view plays.
package org.libpag;

/**
 * Empty here, unlike libpag's composition, which has a width, a height and child layers.
 */
public class PAGComposition {
}
