/*
 * Wraps one downstream Subscriber so that signals from several threads reach it one at a time. The
 * monitor on this guards the emitting flag and the queue. A thread that finds another emitting
 * buffers its signal and returns, and the emitting thread delivers the buffer through drainLoop
 * once its own call ends. The volatile done flag gives a fast exit and is checked again under the
 * lock. The wrapper is also the Subscription handed downstream, so request and cancel pass through
 * it to upstream.
 */
package app.rx;

import flow.FlowSubscriber;

import helper.OpenHelperCallback;

import subscription.SubscriptionValidator;

import notification.ErrorNotice;

import notification.ObserverHelper;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Serializes access to the Subscriber 's onXXX methods so
 * multiple threads can interact with it in a FIFO serialized fashion.
 */
public final class SerializedSubscriber implements FlowSubscriber, Subscription {
    public final Subscriber downstream;

    public OpenHelperCallback queue;
    public boolean emitting;
    public volatile boolean done;

    public Subscription upstream;

    public SerializedSubscriber(final Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(final Subscription s) {
        // Only when validate accepts the new subscription is it stored and this wrapper passed
        // downstream.
        if (SubscriptionValidator.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object value) {
        if (done) {
            return;
        }

        // A null value cancels upstream and becomes an onError. This needs onSubscribe to have
        // stored upstream first.
        if (value == null) {
            upstream.cancel();

            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }
            // Another thread holds the emitter role, so the value goes into a lazily created queue
            // for that thread's drainLoop.
            if (emitting) {
                OpenHelperCallback q = queue;
                if (q == null) {
                    q = new OpenHelperCallback();
                    queue = q;
                }
                q.add(value);
                return;
            }

            emitting = true;
        }

        // The call runs outside the lock, so other threads can queue signals while downstream
        // handles this value.
        downstream.onNext(value);

        drainLoop();
    }

    @Override
    public void onError(final Throwable t) {
        // Once terminated, later errors go to com.bumptech.glide.d_2.Q instead of downstream.
        if (done) {
            com.bumptech.glide.d_2.Q(t);
            return;
        }

        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {

                if (emitting) {
                    done = true;
                    OpenHelperCallback q = queue;
                    if (q == null) {
                        q = new OpenHelperCallback();
                        queue = q;
                    }
                    // The error is wrapped in an ErrorNotice and written to the first element of
                    // the queue's items array. done is already set, so later signals are refused.
                    Object bufferedError = new ErrorNotice(t);
                    ((Object[]) q.items)[0] = bufferedError;
                    return;
                }
                // emitting is set with done and never cleared here, so no drain starts after the
                // terminal error.
                done = true;
                emitting = true;
                reportError = false;
            }
        }

        // True only when another thread set done between the unlocked check and the lock.
        if (reportError) {
            com.bumptech.glide.d_2.Q(t);
            return;
        }

        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }
            // While another thread emits, completion is queued as the COMPLETE marker. done is not
            // set in this branch.
            if (emitting) {
                OpenHelperCallback q = queue;
                if (q == null) {
                    q = new OpenHelperCallback();
                    queue = q;
                }
                q.add(ObserverHelper.COMPLETE);
                return;
            }
            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    /**
     * Under the lock it takes the whole queue and sets the field to null, then emits outside the
     * lock and repeats. For example, if A emits value 1 while B queues 2 and 3, A's next pass
     * delivers 2 and 3. The pass after that finds null and clears emitting. When emitTo returns
     * true, the loop stops with emitting still true.
     */
    public void drainLoop() {
        while (true) {
            OpenHelperCallback q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            if (q.emitTo(downstream)) {
                return;
            }
        }
    }

    /**
     * Both calls go straight to upstream without taking the lock.
     */
    @Override
    public void request(long n) {
        this.upstream.request(n);
    }
    @Override
    public void cancel() {
        this.upstream.cancel();
    }
}
