package app.tracking;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import capture.Subject;

/**
 * EventGroup holds a list of Events that belong to the same Subject.
 */
public class EventGroup extends Interval {


    /**
     * A copy-on-write list lets getTotalMillis and mergeFrom iterate while other threads append;
     * each add copies the array.
     */
    public List<Event>            events = new CopyOnWriteArrayList<Event>();  // Events of this group
    public final Subject      		 source;    	       			          // The group's Subject


    public EventGroup(Subject start) {
        // EventTree files this group under the resource name of this source, which cannot be
        // reassigned.
        this.source = start;
    }


    /**
     * Append the given Events to this group, skipping nulls.
     * @param add the Events to append
     */
    public void addEvents(List<Event> add) {

        // Only proceed if we have something
        if ((add == null) || (add.size() == 0)) return;


        for (Event event : add) {

            // Ignore null Events
            if (event == null) continue;


            // Add to the list
            this.events.add(event);
        }
    }


    /**
     * Return a count of the number of Events
     * @return count of the number of Events.
     */
    public Integer getEventCount() {
        return this.events.size();
    }


    /**
     * Get the sum of the clamped millis of all the Events in this Group
     * @return the sum of the clamped millis of all the Events in this Group
     */
    public Long getTotalMillis() {
        
        // Bail if no events
        if (this.events.size() == 0) return 0L; 
        
        // Tally the totals
        long total = 0;
        for (Event next : this.events) {
            if (next == null) continue;
            // This sums clampedMillis only; delay and totalCost are not included.
            total += ((Event) next).clampedMillis();
        }
        return total;
    }


    /**
     * Get the last Event in the group.
     * @return the last Event inserted.
     */
    public Event getLastEvent() {

        // Check for an empty no-match case
        int size = this.events.size();
        if (size < 1) return null;


        // Get the last event
        return this.events.get(size - 1);
    }


    /**
     * Fold another group's interval and Events into this one.
     * @param other the group to merge in.
     */
    public void mergeFrom(EventGroup other) {

        
        // Check nulls
        if (other == null) return;
        

        // Check that the other group has a source
        Subject otherSrc = other.source;
        // If either group lacks a resource name the merge does nothing, and the other group's
        // events and times are dropped.
        if ((otherSrc == null) ||
            (otherSrc.getResource() == null) ||
            (otherSrc.getResource().name == null)){ return; }


        // Check this group has a source
        Subject thisSrc = this.source;
        if ((thisSrc == null) ||
            (thisSrc.getResource() == null) ||
            (thisSrc.getResource().name == null)){ return; }


        // Check the other group has any Events
        if ((other.events == null) || (other.events.size() == 0)) return;



        // Check the source location before merging
        if (!otherSrc.getResource().getLocation().equals(thisSrc.getResource().getLocation()))
            return;


        // Widen this group's interval to cover the other's
        if ((this.startAt != null) && (other.startAt != null) && (this.startAt.getTime() > other.startAt.getTime()))
            this.startAt = other.startAt;
        // The interval only widens when both ends are set; a null start or end here stays null and
        // is not taken from the other group.
        if ((this.endAt != null) && (other.endAt != null) && (this.endAt.getTime() < other.endAt.getTime()))
            this.endAt = other.endAt;


        // Add each Event in the list
        this.addEvents(other.events);
    }


}
