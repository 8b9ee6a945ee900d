/*
 * Schedules synchronous tasks, either once after a delay or repeating with a period, and each call
 * returns an int ID. Cancelling takes a SwitchTask rather than that ID.
 */
package de.dalsadex.fb.api.sections;

import de.dalsadex.fb.ic.SwitchTask;

public interface APISection_Scheduler {

    public int scheduleSyncDelayedTask(Runnable task, long delay);

    public int scheduleSyncRepeatingTask(Runnable task, long delay, long period);

    public void cancelTask(SwitchTask switchTask);

}
