package com.dordefen.ditpquick.utilities;

/**
 * onStart, onSuccess and onFinish are required. The other callbacks are optional no‑ops.
 */
public abstract class ApiCallback {
    public abstract void onStart();

    public void onRetry() {
    }

    public abstract void onSuccess(byte[] result);

    public void onError(String errorString) {
    }

    public abstract void onFinish();

    /**
     * Called with the progress of the running request.
     * @param bytesWritten Number of bytes already transferred
     * @param totalSize    Total size of the transfer */
    public void onProgress(long bytesWritten, long totalSize) {
    }
}
