// Stand-in for the maker's downloader: why a download failed.
package com.stark.downloader;

public class FailCause {
    private final String reason;
    private final Exception exception;

    FailCause(String reason, Exception exception) {
        this.reason = reason;
        this.exception = exception;
    }

    public String getReason() {
        return reason;
    }

    public Exception getException() {
        return exception;
    }
}
