package net.unethicalite.api.events;

import lombok.Value;

// Stand-in for the unethicalite event that the client posts when an item enters or leaves the inventory
@Value
public class InventoryChanged {
    ChangeType changeType;
    int itemId;

    public enum ChangeType {
        ITEM_ADDED,
        ITEM_REMOVED
    }
}
