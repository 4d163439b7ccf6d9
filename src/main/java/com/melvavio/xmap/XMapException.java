/*
 * Checked exception with optional message and cause; the config factory wraps any parse failure in
 * it, and XMapper throws it for missing setup or unknown mapping names.
 */
package com.melvavio.xmap;

/**
 * The <b>XMapException</b> class is extend from Exception.
 *
 */
public class XMapException extends Exception {
    public XMapException(String message, Throwable cause) {
        super(message, cause);
    }

    public XMapException(Throwable cause) {
        super(cause);
    }

    public XMapException(String message) {
        super(message);
    }

    public XMapException() {
    }
}
