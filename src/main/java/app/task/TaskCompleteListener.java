/*
 * Completion listener for a void Play services task; the constructor keeps neither argument and
 * onComplete does nothing with the task.
 */
package app.task;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class TaskCompleteListener implements OnCompleteListener<Void> {
	public TaskCompleteListener(String tag, Context context) {
	}

	@Override
	public void onComplete(Task<Void> task) {
	}
}
