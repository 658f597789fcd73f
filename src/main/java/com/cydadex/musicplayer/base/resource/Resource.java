/*
 * Holds one load outcome as a status plus optional data and message, with equality over all three
 * fields. The Companion's loading, success and error build each state through the masked
 * constructor, which nulls the fields that state leaves unset.
 */
package com.cydadex.musicplayer.base.resource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Resource<ResultType> {

    /**
     * Single Companion instance; the static loading() below delegates to it.
     */
    public static final Companion Companion = new Companion(null);


    private Status status;

    private ResultType data;

    private String message;


    public final ResultType getData() {

        return this.data;
    }

    public final Status getStatus() {

        return this.status;
    }


    public Resource(Status status, ResultType data, String message) {

        this.status = status;
        this.data = data;
        this.message = message;
    }


    @Override
    public boolean equals(Object other) {

        // The same reference short-circuits to true; otherwise status, data and message must all
        // match, with null equal only to null.
        if(this != other) {

            if(other instanceof Resource)  {

                if (Intrinsics.areEqual(status, ((Resource) other).status)) {

                    if (Intrinsics.areEqual(data, ((Resource) other).data)) {

                        if (Intrinsics.areEqual(message, ((Resource) other).message)) {

                            return true;
                        }
                    }
                }
            }

            return false;

        } else {

            return true;
        }
    }


    @Override
    public int hashCode() {

        Status status = this.status;
        // Combines fields as (status*31 + data)*31 + message, with null counting as 0; a loading
        // value hashes to its status hash times 961.
        int result = (status != null ? status.hashCode() : 0) * 31;
        ResultType data = this.data;
        result = (result + (data != null ? data.hashCode() : 0)) * 31;

        String message = this.message;
        return result + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {

        return "Resource(status=" + this.status + ", data=" + this.data + ", message=" + this.message + ")";
    }

    /** Bits of {@code mask} mark the arguments that fall back to null: 2 for data, 4 for message. */
    public Resource(Status status, Object data, String message, int mask, DefaultConstructorMarker marker) {
        this(status, (ResultType) ((mask & 2) != 0 ? null : data), (mask & 4) != 0 ? null : message);
    }

    /**
     * The loading state, as Kotlin callers write it (Resource.loading()).
     */
    public static <ResultType> Resource<ResultType> loading() {

        return Companion.loading();
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final <ResultType> Resource<ResultType> loading() {

            // Mask 6 is 2|4, so both data and message become null.
            return new Resource(Status.LOADING, null, null, 6, null);
        }

        public final <ResultType> Resource<ResultType> success(ResultType data) {

            // Mask 4 nulls only message, so data passes through as given, even null.
            return new Resource<>(Status.SUCCESS, data, null, 4, null);
        }

        public final <ResultType> Resource<ResultType> error(String message) {

            // Mask 2 nulls only data, keeping the given message.
            return new Resource(Status.ERROR, null, message, 2, null);
        }
    }
}
