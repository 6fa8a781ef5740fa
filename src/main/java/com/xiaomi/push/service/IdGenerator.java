/*
 * Produces random UUID strings used as message ids.
 */
package com.xiaomi.push.service;

import java.util.UUID;

public class IdGenerator {
    public static String nextId() {
        return UUID.randomUUID().toString();
    }
}
