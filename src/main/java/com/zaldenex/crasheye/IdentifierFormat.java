/*
 * Report kinds; a constant's name becomes the collector URL path segment.
 */
package com.zaldenex.crasheye;

/** Report kinds, as named in a report's tag; invalid means no tag. */
public enum IdentifierFormat {
    invalid,
    crash
}
