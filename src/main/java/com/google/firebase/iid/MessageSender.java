/*
 * Binder interface that delivers an Android Message to another process and may throw
 * RemoteException.
 */
package com.google.firebase.iid;

import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;

interface MessageSender extends IInterface {
    void send(Message message) throws RemoteException;
}
