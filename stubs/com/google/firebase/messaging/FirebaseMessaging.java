// Stand-in for FirebaseMessaging: the push service cannot be reached, so subscribing to a topic
// only records it in the topic subscriber, and every task is already complete.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    // the task of the topic subscriber
    public final Task<TopicSubscriber> topicsSubscriberTask = new Task<>(new TopicSubscriber());

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    // subscribes the subscriber to the topic
    public static Task<Void> subscribeToTopic(String topic, TopicSubscriber subscriber) {
        subscriber.topics.add(topic);
        return new Task<>(null);
    }
}
