/*
 * Two placements, each selecting the platform window animation a dialog uses.
 */
package com.telnono.androidx.dialog;

/**
 * Side from which a {@link SuperDialog} with the default animation comes in: CENTER fades and
 * scales in place, BOTTOM slides up from the bottom edge.
 */
public enum ShowDirection {
    CENTER,
    BOTTOM
}
