/* Stand-in for Firebase Cloud Messaging's pending-request holder (package-private in firebase-messaging
   24.1.0): the task source (b) that a finished task completes. */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public class x_2 {
    public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();
}
