/*
 * A public class with no members; it holds no state and runs nothing.
 */
package com.zaldenex.crasheye;

public class SessionInfo {
}
