// Stand-in for Fabric's RetryPolicy (io.fabric.sdk.android): only what this project calls.
package io.fabric.sdk.android.services.concurrency.internal;

/**
 * Decides whether a failed task is tried again.
 */
public interface RetryPolicy {
    boolean shouldRetry(int retries, Throwable e);
}
