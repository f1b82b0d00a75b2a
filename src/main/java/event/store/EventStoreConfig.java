/*
 * Holds five immutable storage settings as public final fields and exposes them through the
 * getters that EventStoreConfigBase declares. equals, hashCode and toString give it value
 * semantics, so two configs holding the same five numbers compare equal.
 */
package event.store;

public final class EventStoreConfig extends EventStoreConfigBase {
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    /**
     * No range checks are made, so any value, including zero or a negative number, is stored
     * exactly as given.
     */
    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final long getMaxStorageSizeInBytes() {
        return maxStorageSizeInBytes;
    }

    @Override
    public final int getLoadBatchSize() {
        return loadBatchSize;
    }

    @Override
    public final int getCriticalSectionEnterTimeoutMs() {
        return criticalSectionEnterTimeoutMs;
    }

    @Override
    public final long getEventCleanUpAge() {
        return eventCleanUpAge;
    }

    @Override
    public final int getMaxBlobByteSizePerRow() {
        return maxBlobByteSizePerRow;
    }

    /**
     * Lists field names and values in declaration order, the same order that equals and hashCode
     * use.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EventStoreConfig{maxStorageSizeInBytes=");
        stringBuilder.append(maxStorageSizeInBytes);
        stringBuilder.append(", loadBatchSize=");
        stringBuilder.append(loadBatchSize);
        stringBuilder.append(", criticalSectionEnterTimeoutMs=");
        stringBuilder.append(criticalSectionEnterTimeoutMs);
        stringBuilder.append(", eventCleanUpAge=");
        stringBuilder.append(eventCleanUpAge);
        stringBuilder.append(", maxBlobByteSizePerRow=");
        stringBuilder.append(maxBlobByteSizePerRow);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // Accepts any EventStoreConfigBase, not only this class, and reads the other object
        // through its getters. A different subclass holding the same five values is therefore
        // equal, and any single mismatch flips isEqual to false.
        boolean isEqual = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventStoreConfigBase)) {
            return false;
        }
        EventStoreConfigBase eventStoreConfigBase = (EventStoreConfigBase) obj;
        if (!(maxStorageSizeInBytes == eventStoreConfigBase.getMaxStorageSizeInBytes() && loadBatchSize == eventStoreConfigBase.getLoadBatchSize() && criticalSectionEnterTimeoutMs == eventStoreConfigBase.getCriticalSectionEnterTimeoutMs() && eventCleanUpAge == eventStoreConfigBase.getEventCleanUpAge() && maxBlobByteSizePerRow == eventStoreConfigBase.getMaxBlobByteSizePerRow())) {
            isEqual = false;
        }
        return isEqual;
    }

    /**
     * Folds each long into an int by xoring its high 32 bits onto its low ones, then chains the
     * fields in declaration order, xoring each one in and multiplying by 1000003. A
     * maxStorageSizeInBytes below 2^32 has zero high bits, so it folds to itself before the first
     * xor.
     */
    @Override
    public final int hashCode() {
        int hash = ((((((((int) (this.maxStorageSizeInBytes ^ (this.maxStorageSizeInBytes >>> 32))) ^ 1000003) * 1000003) ^ this.loadBatchSize) * 1000003) ^ this.criticalSectionEnterTimeoutMs) * 1000003) ^ ((int) (this.eventCleanUpAge ^ (this.eventCleanUpAge >>> 32)));
        return (hash * 1000003) ^ this.maxBlobByteSizePerRow;
    }
}
