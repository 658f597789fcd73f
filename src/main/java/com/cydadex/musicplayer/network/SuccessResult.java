package com.cydadex.musicplayer.network;

/**
 * Success side of Result. Equality and hash code depend only on the wrapped data.
 */
final public class SuccessResult <T> extends Result <T> {
    private final T data;

    public SuccessResult(final T data){
        this.data = data;
    }

    public final T getData() {
        return this.data;
    }

    /**
     * Returns true if this instance is equal ot the specified [other] object.
     */
    @Override
    public boolean equals(Object other) {
        if(this != other) {
            // Only another SuccessResult can be equal. The data values then decide.
            return other instanceof SuccessResult && kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((SuccessResult)other).data);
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
        T data = this.data;
        // Null data hashes to 0.
        return data != null ? data.hashCode() : 0;
    }

    /**
     * Returns a string representation of the object.
     */
    @Override
    public String toString() {
        // Prints as "Success", not "SuccessResult".
        return "Success(data=" + this.data + ")";
    }
}
