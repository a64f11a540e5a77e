// Stand-in for the Firebase Messaging topic subscriber: the push service cannot be reached, so it
// only keeps the topics subscribed.
package com.google.firebase.messaging;

import java.util.HashSet;
import java.util.Set;

public class TopicSubscriber {
    public final Set<String> topics = new HashSet<>();
}
