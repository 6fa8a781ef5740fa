/*
 * Holds a key pair together with a timestamp and gives each key as text: its encoded bytes in
 * Base64 that is URL-safe, unwrapped and unpadded. Equality and hashing cover both keys and the
 * timestamp, so the same keys stored at two different times count as different records.
 */
package com.google.firebase.iid;

import android.util.Base64;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.util.VisibleForTesting;

import java.security.KeyPair;

final class KeyPairInfo {
    private final KeyPair keyPair;
    final long timestamp;

    @VisibleForTesting
    KeyPairInfo(KeyPair keyPair, long timestamp) {
        this.keyPair = keyPair;
        this.timestamp = timestamp;
    }

    final String getEncodedPublicKey() {
        // The flags use - and _ in place of + and /, add no line breaks and drop the trailing =
        // padding.
        return Base64.encodeToString(this.keyPair.getPublic().getEncoded(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    final String getEncodedPrivateKey() {
        return Base64.encodeToString(this.keyPair.getPrivate().getEncoded(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    final long getTimestamp() {
        return this.timestamp;
    }

    final KeyPair getKeyPair() {
        return this.keyPair;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyPairInfo)) {
            return false;
        }
        KeyPairInfo keyPairInfo = (KeyPairInfo) obj;
        return this.timestamp == keyPairInfo.timestamp && this.keyPair.getPublic().equals(keyPairInfo.keyPair.getPublic()) && this.keyPair.getPrivate().equals(keyPairInfo.keyPair.getPrivate());
    }

    @Override
    public final int hashCode() {
        // Hashes the same three values that equals compares, so equal records always share a hash
        // code.
        return Objects.hashCode(this.keyPair.getPublic(), this.keyPair.getPrivate(), Long.valueOf(this.timestamp));
    }
}
