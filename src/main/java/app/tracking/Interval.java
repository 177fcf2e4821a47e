package app.tracking;

import java.util.Date;

import util.TimeUtil;

/**
* Tracks a start and an end time.
*/
public class Interval {


    public Date startAt = null;              // Start time marked as Date
    public Date endAt = null;                // End time marked as Date


    // Marks the start time
    public void markStarted() {
        // Each call replaces any earlier start, so a restart loses the first time.
        this.startAt = new Date();
    }

    // Marks the end time
    public void markEnded() {
        this.endAt = new Date();
    }

    
    /**
     * Get the start date.
     * @return Date when this was started.
     */
    public Date getStartAt() {
        return this.startAt;
    }
    

    // How long it ran, if it was marked started and ended
    public long durationMillis() {
        // An unmarked interval returns 0, the same value as a zero-length interval, so 0 does not
        // mean "not started".
        return ((this.startAt != null) && (this.endAt != null))
            ? TimeUtil.between(this.startAt, this.endAt)
            : 0;
    }


}
