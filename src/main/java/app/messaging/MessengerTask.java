/*
 * Sends a connection's pending requests to the remote service one Message at a time, or, for any
 * other kind, calls H on a FederatedSignInActivity and clears its static d. The send loop takes
 * the connection lock only to move a request from the pending queue into the active map and to
 * schedule a BroadcastPresenter for it 30 seconds later. It then builds and sends the message
 * outside the lock and goes round again until the queue is empty or the state changes.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.firebase.auth.internal.FederatedSignInActivity;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

// Runs either the send loop of a connection (kind 0) or the sign-in activity cleanup.
public final class MessengerTask implements Runnable {
        public final int kind;
        public final Object target;

        public MessengerTask(Object target, int kind) {
            this.kind = kind;
            this.target = target;
        }

        @Override
        public final void run() {
            switch (this.kind) {
                case 0: {
                    MessengerConnection connection = (MessengerConnection) this.target;
                    while (true) {
                        StationTouchListener request;
                        synchronized (connection) {
                            // Requests are sent only in state 2; in any other state the loop
                            // returns and leaves the queue as it is.
                            if (connection.state == 2) {
                                if (connection.pendingRequests.isEmpty()) {
                                    // An empty queue ends the loop, calling checkIdle while still
                                    // inside the connection's lock.
                                    connection.checkIdle();
                                    return;
                                }
                                request = connection.pendingRequests.poll();
                                // The request is stored under its id, the same value that travels
                                // as arg1 in the message below.
                                connection.activeRequests.put(request.id, request);
                                connection.client.scheduler.schedule(new BroadcastPresenter(connection, request), 30L, TimeUnit.SECONDS);
                            } else {
                                return;
                            }
                        }
                        if (Log.isLoggable("MessengerIpcClient", 3)) {
                            String valueOf = String.valueOf(request);
                            Log.d("MessengerIpcClient", new StringBuilder(valueOf.length() + 8).append("Sending ").append(valueOf).toString());
                        }
                        Context context = connection.client.context;
                        Messenger messenger = connection.replyMessenger;
                        Message obtain = Message.obtain();
                        obtain.what = request.what;
                        obtain.arg1 = request.id;
                        // replyTo gives the service the connection's own messenger to answer on.
                        obtain.replyTo = messenger;
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("oneWay", request.isOneWay());
                        bundle.putString("pkg", context.getPackageName());
                        bundle.putBundle("data", request.data);
                        obtain.setData(bundle);
                        try {
                            // The wrapper holds either a plain Messenger in b or a
                            // ParcelableMessenger in c; b is tried first. When both are null, the
                            // IllegalStateException is not caught here and ends the loop.
                            androidx.appcompat.widget.n_2 wrapper = connection.serviceMessenger;
                            Messenger messenger2 = (Messenger) wrapper.b;
                            if (messenger2 != null) {
                                messenger2.send(obtain);
                            } else {
                                ParcelableMessenger parcelableMessenger = (ParcelableMessenger) wrapper.c;
                                if (parcelableMessenger != null) {
                                    Messenger messenger3 = parcelableMessenger.messenger;
                                    Objects.requireNonNull(messenger3);
                                    messenger3.send(obtain);
                                } else {
                                    throw new IllegalStateException("Both messengers are null");
                                }
                            }
                        } catch (RemoteException e) {
                            // Only RemoteException is caught; after fail records code 2, the loop
                            // goes round and re-checks the state under the lock.
                            connection.fail(2, e.getMessage());
                        }
                    }
                }
                // Case 0 leaves only through its returns or a thrown exception, so it never falls
                // through to this branch.
                default: {
                    FederatedSignInActivity activity = (FederatedSignInActivity) this.target;
                    Handler handler = FederatedSignInActivity.c;
                    activity.H();
                    FederatedSignInActivity.d = null;
                    return;
                }
            }
        }
    }
