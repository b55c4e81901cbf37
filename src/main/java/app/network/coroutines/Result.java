/*
 * Two-case outcome type for network calls: Success wraps the data, and Error keeps the Retrofit
 * Response together with an int code. Both compare and hash by those held values, so two outcomes
 * holding equal values count as equal.
 */
package app.network.coroutines;

import ll.i_2;
import retrofit2.Response;

public abstract class Result<T> {

    public static final class Error<T> extends Result<T> {
        public final int code;
        public final Response<T> response;

        /**
         * response must not be null, because hashCode calls response.hashCode() directly. code is
         * stored as given and is not read from the response.
         */
        public Error(Response<T> response, int code) {
            this.response = response;
            this.code = code;
        }

        public final String toString() {
            return "Error(response=" + this.response + ", code=" + this.code + ')';
        }

        public final boolean equals(Object it) {
            if (this == it) {
                return true;
            }
            if (!(it instanceof Error)) {
                return false;
            }
            if (!i_2.a(this.response, ((Error) it).response)) {
                return false;
            }
            if (this.code != ((Error) it).code) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // With a response hashing to 7 and code 404, this gives 7 * 31 + 404 = 621.
            return (this.response.hashCode() * 31) + this.code;
        }
    }

    public static final class Success<T> extends Result<T> {
        public final T data;

        public Success(T t) {
            this.data = t;
        }

        public final String toString() {
            return "Success(data=" + this.data + ')';
        }

        public final boolean equals(Object it) {
            if (this == it) {
                return true;
            }
            if (!(it instanceof Success)) {
                return false;
            }
            if (!i_2.a(this.data, ((Success) it).data)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Null data hashes to 0, so Success(null) can still serve as a map key.
            return this.data == null ? 0 : this.data.hashCode();
        }
    }

    public Result() {
    }
}
