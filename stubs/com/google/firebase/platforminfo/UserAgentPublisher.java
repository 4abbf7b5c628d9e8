// Stand-in for Firebase's user-agent publisher (Firebase is not served).
package com.google.firebase.platforminfo;

public interface UserAgentPublisher {
}
