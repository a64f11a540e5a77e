package app.task;

import android.content.Context;

import d.e.b.b.m.d_2;
import d.e.b.b.m.i;

/**
 * Ignores its constructor arguments and does nothing when the task completes.
 */
public class TaskCompleteListener implements d_2<Void> {
	public TaskCompleteListener(String tag, Context context) {
	}

	@Override
	public void onComplete(i<Void> task) {
	}
}
