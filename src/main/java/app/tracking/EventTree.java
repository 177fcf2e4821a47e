package app.tracking;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import capture.Subject;

/**
 * EventTree keeps EventGroups by their source name, in the order they were first added.
 */
public class EventTree extends Interval {


    /**
     * The map keeps no order, so this list records the order in which names first arrived;
     * getLastGroup depends on it.
     */
    public List<String>               keys;       // Group keys in insertion order
    public Map<String, EventGroup>    groups;     // EventGroups by key
    public String                     name;       // Tree description
    public EventGroup                 currentGroup;
    public ArrayList<Subject>         sources;


    /**
     * Creates an empty tree with the given name.
     */
    public EventTree(String name) { 
        keys   = new CopyOnWriteArrayList<String>();
        groups = new ConcurrentHashMap<String, EventGroup>();
        this.name = name;
    }


    // Number of groups whose source name is not "unknown"
    public Long countNonUnknown() {
        long count = 0;
        for (String key : this.groups.keySet()) {
            EventGroup group = this.groups.get(key);
            if ((group != null) && 
                    (group.source != null) &&
                    (group.source.getResource() != null) &&
                    (!group.source.getResource().name.equals("unknown"))) count++;
        }
        return count;
    }
    

    // Total number of Events across all groups
    public Long getTotalEventCount() {
        long events = 0;
        for (String key : this.groups.keySet()) {
            EventGroup group = this.groups.get(key);
            if (group != null) events += group.getEventCount();
        }
        return events;
    }

    
    // Sets the current EventGroup and adds it to the tree
    public void setCurrentGroup(EventGroup current) {
        // currentGroup is set even when addGroup skips the group or merges it away, so it can be
        // an object that is not in groups.
        this.currentGroup = current;
        this.addGroup(current);
    }


    // Gives back the current EventGroup
    public EventGroup getCurrentGroup() {
        return this.currentGroup;
    }


    // Add a new group by appending it.
    public void addGroup(EventGroup group) {

        // Ignore null groups
        if (group == null) { return; }
        

        // Skip groups without a source name
        if (group.source == null || 
                (group.source.getResource() == null) || 
                (group.source.getResource().name == null)) return;


        // Merge it into an existing group with the same name
        String key = group.source.getResource().name;
        EventGroup last = this.groups.get(key);
        if (last == group) return;
        // A second group with a known name is folded into the first and is not stored, so each
        // name appears once in keys.
        if (last != null) {
            last.mergeFrom(group);
        } else {
            this.keys.add(key);
            this.groups.put(key, group);
        }
    }


    // Gives back the most recently added group
    public EventGroup getLastGroup() {
        // Merging never moves a key, so this returns the group for the newest name, not the group
        // passed in most recently.
        int size = this.keys.size();
        if (size < 1) return null;
        String key = this.keys.get(size - 1);
        return this.groups.get(key);
    }


    /**
     * Get the name of the tree.
     * @return the name of the tree.
     */
    public String getName() {
        return this.name;
    }


    /**
     * Get the sum of the group totals for the whole tree.
     * @return the sum of the group totals in milliseconds.
     */
    public Long getTotalMillis() {
        long total = 0;
        for (String key : this.groups.keySet()) {
            EventGroup group = this.groups.get(key);
            // Each group contributes the sum of its events' clampedMillis.
            if (group != null) total += group.getTotalMillis();
        }
        return total;
    }


}
