package com.cydadex.musicplayer.network;

/**
 * Failure side of Result. It carries the exception, and equality and hash code depend only on that
 * exception.
 */
final public class ErrorResult <T> extends Result<T> {
    private final Exception exception;

    public ErrorResult(final Exception exception){
        this.exception = exception;
    }

    /**
     * Returns true if this instance is equal ot the specified [other] object.
     */
    @Override
    public boolean equals(final Object other) {
        if(this != other) {
            // Only another ErrorResult can be equal. The two exceptions then decide.
            return other instanceof ErrorResult && kotlin.jvm.internal.Intrinsics.areEqual(this.exception, ((ErrorResult)other).exception);
        }
        else {
            return true;
        }
    }

    /**
     * Returns a hash code value for the object.
     */
    @Override
    public int hashCode() {
        Exception exception = this.exception;
        // A null exception hashes to 0.
        return exception != null ? exception.hashCode() : 0;
    }

    /**
     * Returns a string representation of the object.
     */
    @Override
    public String toString() {
        return "ErrorResult(exception=" + this.exception + ")";
    }
}
