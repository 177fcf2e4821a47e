/*
 * Runs delayed one-shot tasks and repeating tasks from a single Timer that fires once per second.
 * addTask queues a task and starts the timer lazily. On each tick, runDueTasks walks the queue,
 * lets every task decide through runIfDue whether it is due, and drops one-shot tasks that have
 * run. Due times are checked only on ticks, so a task runs on the first tick at or after its due
 * time. Actions run one after another on the Timer thread.
 */
package scheduling;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

import util.TimeUtil;

public class TaskScheduler {

	public static final TaskScheduler INSTANCE = new TaskScheduler();

	public Timer timer;
	public final ConcurrentLinkedQueue<ScheduledTask> tasks = new ConcurrentLinkedQueue<>();

	public long tickCount = 0;

	public static TaskScheduler getInstance() {
		return INSTANCE;
	}

	public static void onTimerTick(TaskScheduler scheduler)

	{
		scheduler.tick();
	}

	/**
	 * Synchronized so that concurrent addTask calls create at most one Timer. The first tick fires
	 * immediately.
	 */
	public final synchronized void startTimer()
	{
		if (timer != null)
			return;

		timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				TaskScheduler.onTimerTick(TaskScheduler.this);
			}
		}, 0, 1000);
	}

	public final void tick() {
		tickCount++;
		runDueTasks();
	}

	public final void runTask(ScheduledTask r)
	{
		ScheduledTask.execute(r);
	}

	public void addTask(ScheduledTask task) {
		if (task == null)
			return;

		tasks.add(task);
		startTimer();
	}

	/**
	 * Returns a new list, so changes to it do not touch the queue.
	 */
	public ArrayList<ScheduledTask> getTasksByTag(String tag)
	{
		ArrayList<ScheduledTask> res = new ArrayList<ScheduledTask>();
		for (ScheduledTask t : tasks)
		{
			// a null tag matches only tasks without a tag
			if (((tag == null) && (t.tag == null)) || ((t.tag != null) && (t.tag.equals(tag))))
				res.add(t);
		}
		return res;
	}

	public void removeTask(ScheduledTask task) {
		if (task == null)
			return;

		tasks.remove(task);
	}

	public boolean hasTag(String tag) {
		for (ScheduledTask t : tasks)
		{
			if (((tag == null) && (t.tag == null)) || ((t.tag != null) && (t.tag.equals(tag))))
				return true;
		}
		return false;
	}

	/**
	 * Iteration over a ConcurrentLinkedQueue is weakly consistent. Removing while looping, or
	 * adding from another thread, therefore throws no ConcurrentModificationException.
	 */
	public final void runDueTasks()
	{
		for (ScheduledTask t : tasks)
		{
			runTask(t);
			if (t.isFinished())
				removeTask(t);
		}
	}

	public static class ScheduledTask
	{
		public final String tag;
		public final int delay;
		public final int interval;
		// 0 = run once after the delay, 1 = repeat every interval
		public final int kind;
		public final Runnable action;
		public long startTime;
		public long nextRunTime;
		public long runCount = 0;
		public boolean running = false;

        public boolean isRunning() {
            return running;
        }

        public boolean isDue() {
			long now = TimeUtil.currentTime();
			if (kind == 0) {
				return (runCount < 1) && (now >= nextRunTime);
			}
			else if (kind == 1) {
				return now >= nextRunTime;
			} else
				return false;
		}

		/**
		 * An action that throws is swallowed, so nextRunTime still advances and the timer thread
		 * keeps ticking. With a null action nothing happens and runCount stays 0.
		 */
		public final synchronized void runIfDue() {
			if (!isDue())
				return;
			if (action != null)
			{
				running = true;
				runCount++;
				try
				{
					action.run();
				}
				catch (Exception e)
				{
				}
				// Measured after the action finishes, so the period drifts by the action's run
				// time. Example: interval 5000, an action started at 12000 that ends at 12300
				// gives a next run at 17300.
				nextRunTime = TimeUtil.currentTime() + interval;
				running = false;
			}
		}

		public static void execute(ScheduledTask t) {
			t.runIfDue();
		}

		public ScheduledTask(String tag, int delay, int interval, Runnable action) {
			this.kind = 1;
			this.tag = tag;
			this.delay = delay;
			this.interval = interval;
			this.action = action;
			this.startTime = TimeUtil.currentTime();
			this.nextRunTime = this.startTime + this.delay;
		}

		public ScheduledTask(String tag, int timeout, Runnable action) {
			this.kind = 0;
			this.tag = tag;
			this.delay = timeout;
			this.interval = 0;
			this.action = action;
			this.startTime = TimeUtil.currentTime();
			this.nextRunTime = this.startTime + this.delay;
		}

		/**
		 * Repeating tasks never finish; only removeTask takes them out of the queue.
		 */
		public boolean isFinished() {
			if (this.kind == 0) {
				return this.runCount > 0;
			}
			else
				return false;
		}

	}
}
