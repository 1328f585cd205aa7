// Stand-in for the builder of Google's User Messaging Platform consent request parameters.
package request;

public final class RequestBuilder {
    /** Whether the user is tagged as under the age of consent. */
    public boolean enabled;

    public RequestBuilder(int kind) {
    }
}
