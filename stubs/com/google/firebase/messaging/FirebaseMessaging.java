// Stand-in for FirebaseMessaging: the push service cannot be reached, so subscribing to a topic
// only records it in the topic subscriber, and every task is already complete.
package com.google.firebase.messaging;

import d.e.b.b.m.i;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    // the topic subscriber
    public final i<TopicSubscriber> h = new i<>(new TopicSubscriber());

    // getInstance
    public static FirebaseMessaging c() {
        return instance;
    }

    // subscribes the subscriber to the topic
    public static i<Void> g(String topic, TopicSubscriber subscriber) {
        subscriber.topics.add(topic);
        return new i<>(null);
    }
}
