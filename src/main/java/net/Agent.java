/*
 * Holds one upload's status and error text; isOk turns them into a single verdict.
 */
package net;

/**
 * The outcome of an upload: the HTTP status (-1 when the server could not be reached) and the
 * error text, if any.
 */
public final class Agent {
    public final int statusCode;
    public final String error;

    public Agent(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOk() {
        // Both conditions must hold, so a 200 that carries an error text and a 201 that carries
        // none both count as failures.
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{statusCode:" + statusCode + ", error:" + error + "}";
    }
}
