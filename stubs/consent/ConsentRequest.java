// Stand-in for Google's User Messaging Platform consent request parameters.
package consent;

import request.RequestBuilder;

public final class ConsentRequest {
    public final boolean underAgeOfConsent;

    public ConsentRequest(RequestBuilder builder) {
        this.underAgeOfConsent = builder.enabled;
    }
}
