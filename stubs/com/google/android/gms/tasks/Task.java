// Stand-in for Google Play services' Task: the work runs on a background thread; continuations and listeners run on the main thread, as with the real one.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Task<TResult> {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "task");
        thread.setDaemon(true);
        return thread;
    });

    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    /** Runs the work on a background thread; the task fails with whatever it throws. */
    public static <T> Task<T> call(final Callable<T> work) {
        final Task<T> task = new Task<>();
        BACKGROUND.execute(() -> {
            try {
                task.finish(work.call(), null);
            } catch (Exception e) {
                task.finish(null, e);
            }
        });
        return task;
    }

    private void finish(TResult result, Exception exception) {
        List<Runnable> toRun;
        synchronized (this) {
            this.result = result;
            this.exception = exception;
            complete = true;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : toRun) onMain(runnable);
    }

    private void whenComplete(Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                pending.add(runnable);
                return;
            }
        }
        onMain(runnable);
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public <R> Task<R> continueWith(final Continuation<TResult, R> continuation) {
        final Task<R> next = new Task<>();
        whenComplete(() -> {
            try {
                next.finish(continuation.then(this), null);
            } catch (RuntimeExecutionException e) {
                next.finish(null, (Exception) e.getCause());
            } catch (Exception e) {
                next.finish(null, e);
            }
        });
        return next;
    }

    public Task<TResult> addOnCompleteListener(final OnCompleteListener<TResult> listener) {
        whenComplete(() -> listener.onComplete(this));
        return this;
    }

    /**
     * Unlike the real Task, this stub has no cancelled state, so success means only that the task
     * completed without an exception.
     */
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized TResult getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (exception != null) throw new RuntimeExecutionException(exception);
        return result;
    }

    static class RuntimeExecutionException extends RuntimeException {
        RuntimeExecutionException(Exception cause) {
            super(cause);
        }
    }
}
