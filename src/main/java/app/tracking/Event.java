package app.tracking;

import java.util.Date;

import capture.Snapshot;

import util.TimeUtil;

import org.json.JSONObject;

/**
 * Event holds the snapshot, descriptive fields and timing values of a single captured event.
 */
public class Event extends Interval {


    public Snapshot   snapshot;     // Copy of the captured snapshot
    /**
     * Only updateSnapshot sets this, and clampedMillis uses it as the upper cap on base plus extra
     * millis.
     */
    public long       sizeBytes;    // Size estimate of the snapshot
    public String     code;
    public Event      parent;       // Parent event, if any
    public ws.Agent agent;
    public String     title;
    public String     summary;
    public String     mode;         // Defaults to "customized"
    /**
     * isSure and isMaybe test by substring, so one status can satisfy both, and a null status
     * satisfies neither.
     */
    public String     status;       // May contain "forsure" or "maybe"
    public String     digest;
    public String     origin;       // Defaults to "unknown"
    public Integer    score;

    public Date loadedAt;
    public Date requestedAt;
    public Date startedAt;
    public Date finishedAt;
    public Date respondedAt;
    public Date sentAt;
    public Date openedAt;
    public Date closedAt;
    public Date expiresAt;
    public Date lastSeenAt;

    public long baseMillis;
    public long extraMillis;
    public long offsetMillis;
    public long lagMillis;



    /**
     * Sets the default mode, origin and counters.
     */
    public Event() { 
        // The millis counters and the size start at zero, so with no snapshot clampedMillis gives
        // 0 for any non-negative base plus extra.
        mode         = "customized";
        origin       = "unknown";
        baseMillis   = 0;
        extraMillis  = 0;
        offsetMillis = 0;
        lagMillis    = 0;
        sizeBytes    = 0;
    }


    /**
     * Get this event's code.
     * @return the code for this event.
     */
    public String getCode() {
        return code;
    }


    /**
     * Combines the clamped millis plus the delay with the duration of this interval.
     * @return the combined cost
     */
    public Long totalCost() {

        // durationMillis is 0 unless both markStarted and markEnded ran, so an unmarked event
        // passes a total of 0 here.
        long spent = this.clampedMillis() + this.computeDelay();
        long total  = this.durationMillis();
        return TimeUtil.cost(spent, total);
    }


    /**
     * The offset may be negative, because computeDelay floors offset plus lag at zero.
     */
    public void setOffsetMillis(long millis) {
        offsetMillis = millis;
    }


    /**
     * Get this event's snapshot.
     * @return the snapshot for this event.
     */
    public Snapshot getSnapshot() {
        return snapshot;
    }


    /**
     * Whether the status contains "forsure".
     */
    public boolean isSure() { return this.status != null && this.status.contains("forsure"); }


    /**
     * Whether the status contains "maybe".
     */
    public boolean isMaybe() { return this.status != null && this.status.contains("maybe"); }


    /**
     * @return the agent record, if any
     */
    public ws.Agent getAgent() {
        return agent;
    }


    /**
     * What Event created this Event, if any.
     * @return the parent Event, or null
     */
    public Event getParent() {
        return parent;
    }


    /**
     * Get this event's score.
     * @return the score for this event, if any.
     */
    public Integer getScore() {
        return score;
    }


    /**
     * Get this event's status.
     * @return the status for this event, if any.
     */
    public String getStatus() {
        return status;
    }


    /**
     * Get this event's title.
     * @return an optional title
     */
    public String getTitle() {
        return this.title;
    }


    /**
     * Get this event's summary.
     * @return the summary for this event, if any.
     */
    public String getSummary() {
        return summary;
    }


    /**
     * Get this event's mode.
     * @return the mode, "customized" unless set otherwise
     */
    public String getMode() {
        return mode;
    }


    /**
     * Get this event's origin.
     * @return the origin for this event, "unknown" unless set otherwise.
     */
    public String getOrigin() {
        return origin;
    }
    

    /**
     * Get this event's digest.
     * @return the digest for this event, if any.
     */
    public String getDigest() {
        return digest;
    }


    public void setStartedAt(Date at) {
        this.startedAt = at;
    }


    public void setFinishedAt(Date at) {
        this.finishedAt = at;
    }

    public void setRequestedAt(Date at) {
        this.requestedAt = at;
    }
    public void setLoadedAt(Date at) {
        this.loadedAt = at;
    }
    
    public void setRespondedAt(Date at) {
        this.respondedAt = at;
    }


    public void setSentAt(Date at) {
        this.sentAt = at;
    }


    public void setOpenedAt(Date at) {
        this.openedAt = at;
    }


    public void setClosedAt(Date at) {
        this.closedAt = at;
    }


    public void setExpiresAt(Date at) {
        this.expiresAt = at;
    }


    public void setLastSeenAt(Date at) {
        this.lastSeenAt = at;
    }
    

    public void setBaseMillis(long base) {
        this.baseMillis = base;
    }


    public void setExtraMillis(long extra) {
        this.extraMillis = extra;
    }


    public void setLagMillis(long lag) {
        this.lagMillis = lag;
    }


    public void setCode(String code) {
        this.code = code;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public void setSummary(String summary) {
        this.summary = summary;
    }


    public void setMode(String mode) {
        this.mode = mode;
    }


    public void setOrigin(String origin) {
        this.origin = origin;
    }


    public void setScore(Integer score) {
        this.score = score;
    }


    public void setAgent(ws.Agent agent) {
        this.agent = agent;
    }


    /**
     * Set the digest.
     * @param digest
     */
    public void setDigest(String digest) {
        this.digest = digest;
    }


    /**
     * Set the status.
     * @param status
     */
    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Record the parent Event.
     * @param parent
     */
    public void setParent(Event parent) {
        this.parent = parent;
    }


    /**
     * Store a copy of the snapshot and estimate its size.
     */
    public void updateSnapshot(Snapshot snap) {

        // See if there is a snapshot at all
        if (snap == null) return;


        // Install a copy of the snapshot
        this.snapshot = new Snapshot(snap.address, snap.action, snap.data, null, snap.kind);


        // Copy over the sub-objects
        this.snapshot.extras = snap.extras;
        // extras and meta are assigned by reference, so both snapshots share them and a change
        // made through either one shows in both.
        this.snapshot.meta   = snap.meta;


        // Length of the data as JSON text
        long spaceEstimate = 0;
        if (snap.data != null) {
            // This counts characters of the JSON text, not encoded bytes. For data {"a":1} the
            // text is 7 characters, and a 10-byte payload then gives a size of 17.
            spaceEstimate = new JSONObject(snap.data).toString().length();
        }


        // Add the byte size of the payload
        if (snap.payload != null) {
            // The payload adds to the JSON length when both are present; a snapshot with neither
            // gets a size of 0.
            spaceEstimate += snap.payload.length;
        }


        // Save the total size
        this.sizeBytes = spaceEstimate;
    }


    /**
     * Offset plus lag, floored at zero. For example, offset -500 and lag 200 give 0, and offset
     * 300 and lag 200 give 500.
     */
    public Long computeDelay() {

        // Offset plus lag, never negative
        long delay = this.offsetMillis + this.lagMillis;
        if (delay < 0) delay = 0;
        return delay;
    }


    /**
     * Get this Event's size estimate
     * @return the size estimate of the snapshot
     */
    public long getSizeBytes() { 
        return this.sizeBytes; 
    }

    
    /**
     * This is final so that every interval helper below measures time through the same
     * TimeUtil.between call.
     */
    public final long elapsedMillis(Date start, Date end) {
        return TimeUtil.between(start, end);
    }
    

    public long requestToFinishMillis() {
        return this.elapsedMillis(this.requestedAt, this.finishedAt);
    }
    

    public long requestToExpiryMillis() {
        return this.elapsedMillis(this.requestedAt, this.expiresAt);
    }
    

    public long openToLoadMillis() {
        return this.elapsedMillis(this.openedAt, this.loadedAt);
    }
    

    public long sentToFinishMillis() {
        return this.elapsedMillis(this.sentAt, this.finishedAt);
    }
    

    public long respondToCloseMillis() {
        return this.elapsedMillis(this.respondedAt, this.closedAt);
    }


    public long startToLastSeenMillis() {
        return this.elapsedMillis(this.startedAt, this.lastSeenAt);
    }


    /**
     * Base plus extra millis, capped at the size estimate.
     */
     public Long clampedMillis() {

        // The cap is the size estimate
        long clamp = this.getSizeBytes();

        // Clamp it if it is too large
        long duration = this.baseMillis + this.extraMillis;
        // Only the top is capped. Base 300, extra 200 and size 400 give 400, but a negative sum is
        // returned as it is.
        return (duration > clamp) ? clamp : duration; 
    }
 
 
}
